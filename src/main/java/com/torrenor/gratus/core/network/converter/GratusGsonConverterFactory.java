/*
 * Plugs into Retrofit as its JSON converter source. For each body type it asks Gson for a
 * TypeAdapter and hands it to one of two converters. The request converter also receives the
 * device and API helpers so it can add common fields. The response converter only parses. The
 * three fields are set once in the constructor and shared by every converter this factory creates.
 */
package com.torrenor.gratus.core.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter factory that wraps request bodies with common app and device parameters.
 */
public class GratusGsonConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final DeviceHelper deviceHelper;
    private final ApiHelper apiHelper;

    public GratusGsonConverterFactory(Gson gson, DeviceHelper deviceHelper, ApiHelper apiHelper) {
        this.gson = gson;
        this.deviceHelper = deviceHelper;
        this.apiHelper = apiHelper;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Annotations are ignored and a converter is always returned, so every request body type
        // Retrofit asks about is wrapped with the common parameters.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GratusGsonRequestBodyConverter<>(gson, adapter, deviceHelper, apiHelper);
    }


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GratusGsonResponseBodyConverter<>(gson, adapter);
    }
}
