/*
 * Downloads a URL into a Bitmap with Glide, blocking the caller until decoding finishes.
 */
package com.torrenor.gratus.ui.brand

import android.app.Application
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

internal class BrandBitmapLoader(val viewModel: BrandViewModel, val url: String) {

    fun load(): Bitmap {
        // DATA caches only the raw fetched bytes on disk; get() rethrows a failed load as an
        // exception.
        return Glide.with(viewModel.getApplication<Application>())
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .submit()
                .get()
    }

}
