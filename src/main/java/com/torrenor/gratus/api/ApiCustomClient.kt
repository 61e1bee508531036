/*
 * Declares two Retrofit POST endpoints, both replying with ResponseResultResponseModel. One sends
 * a Gson JsonObject as the access-log body for a user click. The other uploads a skin-snap photo
 * as a multipart request with a part named "json" and a file part.
 */
package com.torrenor.gratus.api

import androidx.annotation.NonNull
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.response.ResponseResultResponseModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiCustomClient {

    @POST("AccessLog/SaveAccessLogForUserClick")
    fun saveAccessLogForUserClick(
            @NonNull @Body model: JsonObject
    ): Observable<ResponseResultResponseModel>

    @POST("SkinSnapIndicator/SaveSkinSnapForPhotoUpload")
    @Multipart
    fun saveSkinSnapForPhotoUpload(
            @Part("json") json: RequestBody,
            @Part file: MultipartBody.Part
    ): Observable<ResponseResultResponseModel>
}
