/*
 * Applies Glide's center crop to a RequestOptions. The private constructor makes the shared
 * CENTER_CROP object the only instance.
 */
package com.torrenor.gratus.extensions

import com.bumptech.glide.request.RequestOptions

internal class CenterCropTransform private constructor() : (RequestOptions) -> RequestOptions {
    override fun invoke(options: RequestOptions): RequestOptions = options.centerCrop()

    companion object {
        val CENTER_CROP = CenterCropTransform()
    }
}
