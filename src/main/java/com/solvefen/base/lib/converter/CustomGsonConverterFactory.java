package com.solvefen.base.lib.converter;

import com.google.gson.Gson;

/**
 * JsonConverterFactory under the name the REST services use.
 */
public class CustomGsonConverterFactory extends JsonConverterFactory {

    /**
     * Private, so instances come only from create, which returns this subtype.
     */
    private CustomGsonConverterFactory(Gson gson) {
        super(gson);
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }
}
