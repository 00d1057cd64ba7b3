/*
 * Retrofit converter factory that handles String bodies only. For any other type both methods
 * return null, which tells Retrofit to try the next registered factory.
 */
package com.solvefen.pelledor.http;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 以String收发请求体的Converter
 */
public class StringConverterFactory extends Converter.Factory {

    public static StringConverterFactory create() {
        return new StringConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The check compares the exact class, so a type such as CharSequence gets null and falls
        // through to other factories.
        return type == String.class ? new StringResponseBodyConverter() : null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return type == String.class ? new StringRequestBodyConverter() : null;
    }
}
