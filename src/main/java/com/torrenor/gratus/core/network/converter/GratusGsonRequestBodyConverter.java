/*
 * Serializes an outgoing Retrofit body with its Gson adapter, parses the text back into a
 * JsonObject and re-nests it. Four device fields are added to the object, which becomes the only
 * element of an array under t_PARAMS, beside app_client_id and system_language_id at the top
 * level. The helpers are read on every conversion, so current device and API values go into each
 * request.
 */
package com.torrenor.gratus.core.network.converter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import com.torrenor.gratus.api.helper.ApiHelper;
import com.torrenor.gratus.api.helper.DeviceHelper;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class GratusGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
    private static final Charset utf8Charset = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> typeAdapter;

    private final DeviceHelper deviceHelper;
    private final ApiHelper apiHelper;

    GratusGsonRequestBodyConverter(Gson gson, TypeAdapter<T> typeAdapter, DeviceHelper deviceHelper, ApiHelper apiHelper) {
        this.gson = gson;
        this.typeAdapter = typeAdapter;
        this.deviceHelper = deviceHelper;
        this.apiHelper = apiHelper;
    }

    /**
     * The array always holds exactly one element: the caller's object after the device fields are
     * added.
     */
    private JsonArray wrapInArray(@Nullable JsonObject jsonObject) {
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(addDeviceParams(jsonObject));
        return jsonArray;
    }

    private JsonObject wrapWithCommonParams(@Nullable JsonObject jsonObject) {
        JsonObject commonParams = createCommonParams();
        // Example: a body {"a":1} is sent as
        // {"app_client_id":…,"system_language_id":…,"t_PARAMS":[{"a":1,"device_id":…,"device_type_id":…,"app_version_name":…,"device_os_version":…}]}.
        commonParams.add("t_PARAMS", wrapInArray(jsonObject));
        return commonParams;
    }

    private JsonObject createCommonParams() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("app_client_id", apiHelper.getAppClientId());
        jsonObject.addProperty("system_language_id", apiHelper.getSystemLanguageId());
        return jsonObject;
    }

    private JsonObject addDeviceParams(@Nullable JsonObject jsonObject) {
        // A null object is replaced by an empty one, so the device fields are still sent.
        // addProperty replaces any member of the same name, so a body field called device_id is
        // overwritten.
        JsonObject object = jsonObject == null ? new JsonObject() : jsonObject;
        object.addProperty("device_id", deviceHelper.getDeviceId());
        object.addProperty("device_type_id", deviceHelper.getDeviceTypeId());
        object.addProperty("app_version_name", deviceHelper.getAppVersionName());
        object.addProperty("device_os_version", deviceHelper.getDeviceOSVersion());
        return object;
    }

    @Override
    public RequestBody convert(@NonNull T value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        typeAdapter.write(jsonWriter, value);
        // Closing the JsonWriter flushes the OutputStreamWriter's pending bytes into the okio
        // buffer. Reading the buffer before this could see partial JSON.
        jsonWriter.close();
        JsonParser jsonParser = new JsonParser();
        // getAsJsonObject throws when the serialized value is not a JSON object, for example a
        // list or a plain string, so only object-shaped request types can pass through this
        // converter.
        JsonObject jsonObject = jsonParser.parse(buffer.readByteString().utf8()).getAsJsonObject();
        JsonElement wrappedJsonElement = wrapWithCommonParams(jsonObject);
        return RequestBody.create(mediaType, wrappedJsonElement.toString());
    }
}
