/*
 * Turns a String into a request body by UTF-8 encoding it into an in-memory buffer and labelling
 * it as JSON, without adding quotes or escaping.
 */
package com.solvefen.pelledor.http;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class StringRequestBodyConverter implements Converter<String, RequestBody> {
  private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
  private static final Charset UTF_8 = Charset.forName("UTF-8");

  StringRequestBodyConverter() {
  }

  @Override public RequestBody convert(String value) throws IOException {
    Buffer buffer = new Buffer();
    Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
    writer.write(value);
    // Closing flushes the writer's encoded characters into the buffer; reading before closing
    // could drop them.
    writer.close();
    return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
  }
}
