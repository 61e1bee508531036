/*
 * Checks OkHttp responses for a body that contains the response code 603 marker, and when it finds
 * one, publishes the full body text on a relay in the companion object. The whole body is
 * buffered, and only copies of that buffer are read, so the response goes back with its body still
 * unread. The response itself is never changed.
 */
package com.torrenor.gratus.api.interceptor

import com.jakewharton.rxrelay2.PublishRelay
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import timber.log.Timber

class MaintenanceInterceptor : Interceptor {

    companion object {
        /**
         * The relay sits in the companion, so all instances share it. A PublishRelay passes a body
         * only to subscribers that are attached when it is emitted.
         */
        val maintenanceRelay by lazy { PublishRelay.create<String>() }
    }

    private val UTF8: Charset = Charset.forName("UTF-8")

    private val maintenanceResponseMarker = "{\"response_code\":603,"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        response.body?.let { responseBody ->

            val contentLength = responseBody.contentLength()
            var charset: Charset = UTF8
            // the charset is taken from the response body's content type
            val contentType = responseBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(UTF8) ?: charset
            }

            // contentLength() returns -1 when the length is unknown, so such bodies are still
            // scanned. Only a declared empty body is skipped.
            if (contentLength != 0L) {
                val source: BufferedSource = responseBody.source()
                source.request(Long.MAX_VALUE) // Buffer the entire body.
                // Reads use this clone, so the source buffer keeps every byte for the next reader
                // of the body.
                val buffer: Buffer = source.buffer.clone()

                // read the buffered copy in chunks of 4000 bytes
                while (buffer.size > 4000) {
                    // For a 9000-byte body, the loop reads 4000 and then 4000, leaving 1000 for
                    // the final read. A body of exactly 4000 bytes skips the loop.
                    val bodyString = buffer.readString(4000, charset)
                    Timber.d("intercept: $bodyString")
                    // maintenance failure code: {"response_code":603,
                    Timber.d("intercept: bodyString: true/false: ${bodyString.contains(maintenanceResponseMarker)}")
                    // The full body is emitted from a new clone, not just the chunk that matched.
                    if (bodyString.contains(maintenanceResponseMarker)) {
                        // maintenance
                        maintenanceRelay.accept(source.buffer.clone().readString(charset))
                    }
                }

                val bodyString = buffer.readString(charset)
                Timber.d("intercept: $bodyString")
                // maintenance failure code: {"response_code":603,
                Timber.d("intercept: bodyString: true/false: ${bodyString.contains(maintenanceResponseMarker)}")
                if (bodyString.contains(maintenanceResponseMarker)) {
                    // maintenance
                    maintenanceRelay.accept(source.buffer.clone().readString(charset))
                }
            }
        }

        // The original response is returned whether or not the marker matched.
        return response
    }
}
