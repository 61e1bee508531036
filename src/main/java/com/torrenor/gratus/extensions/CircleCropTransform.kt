/*
 * Applies Glide's circle crop to a RequestOptions. The private constructor makes the shared
 * CIRCLE_CROP object the only instance.
 */
package com.torrenor.gratus.extensions

import com.bumptech.glide.request.RequestOptions

internal class CircleCropTransform private constructor() : (RequestOptions) -> RequestOptions {
    override fun invoke(options: RequestOptions): RequestOptions = options.circleCrop()

    companion object {
        val CIRCLE_CROP = CircleCropTransform()
    }
}
