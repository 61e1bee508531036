/*
 * Delegates two upload calls to the client and unwraps each response so callers get only the inner
 * result model. Arguments pass through unchanged.
 */
package com.torrenor.gratus.api

import androidx.annotation.NonNull
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.response.SaveAccessLogForUserClickResponseModel
import com.torrenor.gratus.api.model.response.SaveSkinSnapForPhotoUploadResponseModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ApiCustomManager(private val apiClient: ApiCustomClient) {

    fun saveAccessLogForUserClick(@NonNull model: JsonObject):
            Observable<SaveAccessLogForUserClickResponseModel> {

        // If the unwrapped field is null, RxJava 2's map signals an error rather than emitting.
        return apiClient.saveAccessLogForUserClick(model)
                .map { it.saveAccessLogForUserClick }
    }

    fun saveSkinSnapForPhotoUpload(
            json: RequestBody,
            file: MultipartBody.Part): Observable<SaveSkinSnapForPhotoUploadResponseModel> {

        // The JSON part and file part go through as built by the caller.
        return apiClient.saveSkinSnapForPhotoUpload(json, file)
                .map { it.saveSkinSnapForPhotoUpload }
    }

}
