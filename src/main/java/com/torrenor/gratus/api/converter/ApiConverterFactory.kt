package com.torrenor.gratus.api.converter

import com.torrenor.gratus.api.helper.TrackingHelper
import com.torrenor.gratus.api.model.response.ResponseResultResponseModel
import com.torrenor.gratus.api.model.response.WrapperResponseModel
import com.torrenor.gratus.core.exception.NetworkException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Unwraps the reply envelope for calls that return ResponseResultResponseModel: the body is read
 * as WrapperResponseModel by the next converter (Gson), a response_code other than 200 becomes a
 * NetworkException with the server's message, and the response_result is handed on. Other types
 * are left to the next converter.
 */
class ApiConverterFactory(private val trackingHelper: TrackingHelper) : Converter.Factory() {

    override fun responseBodyConverter(
            type: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != ResponseResultResponseModel::class.java) {
            return null
        }
        val delegate = retrofit.nextResponseBodyConverter<WrapperResponseModel>(
                this, WrapperResponseModel::class.java, annotations)
        return Converter<ResponseBody, ResponseResultResponseModel> { body ->
            val wrapper = delegate.convert(body)
            if (wrapper?.responseCode != SUCCESS) {
                throw NetworkException(wrapper?.responseMessage ?: "")
            }
            wrapper.responseResult ?: throw NetworkException(wrapper.responseMessage ?: "")
        }
    }

    companion object {
        private const val SUCCESS = 200
    }
}
