/*
 * Turns Retrofit failures into display text: getErrorMessage parses the HTTP error body, and
 * isNetworkError checks only the failed response's status.
 */
package com.torrenor.gratus.api.helper

import com.torrenor.gratus.api.model.response.WrapperResponseModel
import retrofit2.HttpException
import retrofit2.Retrofit

class ApiExceptionHelperV2(retrofit: Retrofit) {

    /**
     * Created once in the constructor, so every error body is read into WrapperResponseModel by
     * the same converter.
     */
    private val converter = retrofit.responseBodyConverter<WrapperResponseModel>(
        WrapperResponseModel::class.java,
        arrayOfNulls<Annotation>(0)
    )

    fun getErrorMessage(throwable: Throwable): String = if (throwable is HttpException) {
        // Once an error body exists, the result is never null. A parse failure yields the
        // exception text, and a null message yields an empty string, so throwable.message is used
        // only when there is no error body.
        throwable.response()?.errorBody()?.let {
            (try {
                // try to parse it first
                converter.convert(it)?.responseMessage?.replace("<br */*>".toRegex(), "\n")
            } catch (e: Exception) {
                e.message
            }) ?: ""
        }
            ?: throwable.message ?: ""
    } else throwable.message ?: ""

    fun isNetworkError(throwable: Throwable): Boolean {
        if (throwable is HttpException) {
            val response = throwable.response()
            if (response != null) {
                return response.code() == 404
            }
        }

        return false
    }
}
