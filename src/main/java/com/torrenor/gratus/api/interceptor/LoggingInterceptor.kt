package com.torrenor.gratus.api.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import timber.log.Timber

/**
 * Logs each call at the chosen level: NONE logs nothing, BASIC the request line and the status,
 * HEADERS adds the headers, BODY adds the bodies. The response body is peeked, so the caller
 * still reads it whole.
 */
class LoggingInterceptor : Interceptor {

    enum class Level { NONE, BASIC, HEADERS, BODY }

    @Volatile
    private var level: Level = Level.NONE

    fun setLevel(level: Level): LoggingInterceptor {
        this.level = level
        return this
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val level = level
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }

        Timber.tag(TAG).d("--> ${request.method} ${request.url}")
        if (level >= Level.HEADERS) {
            request.headers.forEach { (name, value) -> Timber.tag(TAG).d("$name: $value") }
        }
        if (level == Level.BODY) {
            request.body?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                Timber.tag(TAG).d(buffer.readUtf8())
            }
        }

        val startNs = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - startNs) / 1_000_000

        Timber.tag(TAG).d("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        if (level >= Level.HEADERS) {
            response.headers.forEach { (name, value) -> Timber.tag(TAG).d("$name: $value") }
        }
        if (level == Level.BODY) {
            Timber.tag(TAG).d(response.peekBody(Long.MAX_VALUE).string())
        }
        return response
    }

    companion object {
        private const val TAG = "OkHttp"
    }
}
