package com.torrenor.gratus.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a Bearer authorization header to outgoing requests when an access token is set.
 */
class AuthorizationHeaderInterceptor : Interceptor {

    /**
     * Volatile so a token set on one thread is seen by OkHttp's worker threads.
     */
    @Volatile
    var accessToken: String? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // With no token, the request goes out without an Authorization header.
        accessToken?.let { token ->
            requestBuilder.addHeader("Authorization", "Bearer $token")
        }
        return chain.proceed(requestBuilder.build())
    }
}
