/*
 * Builds Glide bitmap requests for a URL or a drawable resource with the same options: automatic
 * disk caching, no animation, and decoding at the source's full size instead of the target view's
 * size. Callers still choose the target.
 */
package com.torrenor.gratus.extensions

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

fun RequestManager.loadImage(url: String): RequestBuilder<Bitmap> {
    return this
        .asBitmap()
        .apply(
            RequestOptions.diskCacheStrategyOf(
                DiskCacheStrategy.AUTOMATIC
            ).dontAnimate().override(
                Target.SIZE_ORIGINAL
            )
        )
        .load(
            url
        )
}

fun RequestManager.loadImageResource(@DrawableRes resId: Int): RequestBuilder<Bitmap> {
    return this
        .asBitmap()
        .apply(
            RequestOptions.diskCacheStrategyOf(
                DiskCacheStrategy.AUTOMATIC
            ).dontAnimate().override(
                Target.SIZE_ORIGINAL
            )
        )
        .load(
            resId
        )
}
