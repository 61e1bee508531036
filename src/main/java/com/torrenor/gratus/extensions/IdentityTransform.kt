/*
 * Returns the RequestOptions unchanged. IDENTITY is the only instance and is loadOssImage's
 * default transform.
 */
package com.torrenor.gratus.extensions

import com.bumptech.glide.request.RequestOptions

internal class IdentityTransform private constructor() : (RequestOptions) -> RequestOptions {
    override fun invoke(options: RequestOptions): RequestOptions = options

    companion object {
        val IDENTITY = IdentityTransform()
    }
}
