/*
 * Loads remote images into an ImageView with Glide, adding an x-oss-process query that asks for
 * resize, format and quality. loadOssImage handles a blank URL and builds the RequestOptions from
 * the placeholder, the error drawable and a transform. It then picks the target width: 0 when the
 * URL already carries the query, the view's width once it is measured, or the width at the first
 * pre-draw. loadOssUrl builds the final URL through buildOssProcessUrl and starts the request. The
 * crop and rounded helpers only preset a transform and the bg_graceful defaults.
 */
package com.torrenor.gratus.extensions

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.torrenor.gratus.R

const val OSS_PROCESS = "x-oss-process"

@SuppressLint("CheckResult")
@JvmOverloads
fun ImageView.loadOssImage(
    url: String?,
    quality: Int = 80,
    format: String? = null,
    @DrawableRes placeHolder: Int? = null,
    @DrawableRes error: Int? = null,
    onSuccess: ((Drawable) -> Unit)? = null,
    onError: (() -> Unit)? = null,
    transform: (RequestOptions) -> RequestOptions = IdentityTransform.IDENTITY,
) {
    // A null or blank URL starts no Glide request. The view shows the placeholder, or nothing, and
    // onError fires at once.
    if (url.isNullOrBlank()) {
        if (placeHolder == null) {
            setImageDrawable(null)
        } else {
            setImageResource(placeHolder)
        }
        onError?.invoke()
        return
    }

    // The transform runs after placeholder and error are set, so it receives options that already
    // hold them. It may add cropping or rounding on top.
    val requestOptions = RequestOptions().apply {
        placeHolder?.let { placeholder(it) }
        error?.let { this.error(it) }
    }.let(transform)

    // The URL already has processing parameters, so the width is not needed. buildOssProcessUrl
    // will return this URL unchanged.
    if (Uri.parse(url).getQueryParameter(OSS_PROCESS) != null) {
        loadOssUrl(
            url = url,
            format = format,
            quality = quality,
            view = this,
            options = requestOptions,
            onSuccess = onSuccess,
            onError = onError,
            targetWidth = 0,
        )
        return
    }

    // A positive width means the view has been laid out, so resizing can target its real pixel
    // width.
    if (width > 0) {
        loadOssUrl(
            url = url,
            format = format,
            quality = quality,
            view = this,
            options = requestOptions,
            onSuccess = onSuccess,
            onError = onError,
            targetWidth = width,
        )
    } else {
        // Wait until the view is measured so its width can be used for resizing
        viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // The listener removes itself first so the load starts at most once. If the
                    // width is still 0 at that point, nothing is loaded and no callback fires.
                    viewTreeObserver.removeOnPreDrawListener(this)
                    if (width > 0) {
                        loadOssUrl(
                            url = url,
                            format = format,
                            quality = quality,
                            view = this@loadOssImage,
                            options = requestOptions,
                            onSuccess = onSuccess,
                            onError = onError,
                            targetWidth = width,
                        )
                    }
                    // Returning true lets the current frame draw normally.
                    return true
                }
            },
        )
    }
}

private fun loadOssUrl(
    url: String,
    format: String?,
    quality: Int,
    view: ImageView,
    options: RequestOptions,
    onSuccess: ((Drawable) -> Unit)?,
    onError: (() -> Unit)?,
    targetWidth: Int,
) {
    val requestUrl = url.buildOssProcessUrl(
        width = targetWidth,
        format = format,
        quality = quality,
    )

    Glide.with(view)
        .load(requestUrl)
        .apply(options)
        .apply {
            // A listener is attached only when a caller passed a callback.
            if (onSuccess != null || onError != null) {
                listener(
                    object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            onError?.invoke()
                            // Returning false lets Glide still show the error drawable on the
                            // view.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            onSuccess?.invoke(resource)
                            // Returning false lets Glide still set the drawable on the view after
                            // the callback.
                            return false
                        }
                    },
                )
            }
        }
        .into(view)
}

/**
 * Returns the URL unchanged when it already has x-oss-process, or when ".webp" or ".gif" appears
 * anywhere in it, ignoring case.
 */
fun String.buildOssProcessUrl(
    width: Int,
    format: String?,
    quality: Int,
): String {
    val uri = Uri.parse(this)
    if (uri.getQueryParameter(OSS_PROCESS) != null ||
        contains(".webp", ignoreCase = true) ||
        contains(".gif", ignoreCase = true)
    ) {
        return this
    }

    // The segments are joined with "/" in a fixed order: image, an optional resize, format (webp
    // when none is given), then quality. For example, width 0 with format "png" gives
    // "image/format,png/quality,q_80".
    val processStr = buildList {
        add("image")
        if (width > 0) {
            add("resize,w_$width")
        }
        if (format == null) {
            add("format,webp")
        } else {
            add("format,$format")
        }
        add("quality,q_$quality")
    }.joinToString("/")
    // Existing query parameters are kept and the new one is appended, so "a=1" becomes
    // "a=1&x-oss-process=…". The encoded form is used so existing escapes are not encoded twice.
    val currentQuery = uri.encodedQuery
    val query = if (currentQuery.isNullOrEmpty()) {
        "$OSS_PROCESS=$processStr"
    } else {
        "$currentQuery&$OSS_PROCESS=$processStr"
    }

    // The query is cleared and then replaced with the combined string, while the scheme, host,
    // path and fragment are kept.
    return uri.buildUpon().clearQuery().encodedQuery(query).build().toString()
}

fun ImageView.glideClear() {
    // Any exception from Glide.with or clear is discarded, so the call then does nothing.
    runCatching {
        Glide.with(this).clear(this)
    }
}

/**
 * Center-crops the image and uses bg_graceful as both the placeholder and the error drawable by
 * default.
 */
fun ImageView.loadOssCenterCropImage(
    imageUrl: String?,
    quality: Int = 80,
    format: String? = null,
    @DrawableRes placeHolder: Int? = R.drawable.bg_graceful,
    @DrawableRes error: Int? = R.drawable.bg_graceful,
    onSuccess: ((Drawable) -> Unit)? = null,
    onError: (() -> Unit)? = null,
) {
    loadOssImage(
        url = imageUrl,
        quality = quality,
        format = format,
        placeHolder = placeHolder,
        error = error,
        onSuccess = onSuccess,
        onError = onError,
        transform = CenterCropTransform.CENTER_CROP,
    )
}

/**
 * Circle-crops the image. It passes no format, so buildOssProcessUrl requests webp.
 */
fun ImageView.loadOssCircleImage(
    imageUrl: String?,
    quality: Int = 80,
    @DrawableRes placeHolder: Int? = R.drawable.bg_graceful,
    @DrawableRes error: Int? = R.drawable.bg_graceful,
    onSuccess: ((Drawable) -> Unit)? = null,
    onError: (() -> Unit)? = null,
) {
    loadOssImage(
        url = imageUrl,
        quality = quality,
        placeHolder = placeHolder,
        error = error,
        onSuccess = onSuccess,
        onError = onError,
        transform = CircleCropTransform.CIRCLE_CROP,
    )
}

/**
 * Center-crops first and then rounds the corners by radius pixels, so the corners sit on the
 * cropped bitmap.
 */
fun ImageView.loadOssRoundedCenterCropImage(
    imageUrl: String?,
    radius: Int = 20,
    quality: Int = 80,
    format: String? = null,
    @DrawableRes placeHolder: Int? = R.drawable.bg_graceful,
    @DrawableRes error: Int? = R.drawable.bg_graceful,
    onSuccess: ((Drawable) -> Unit)? = null,
    onError: (() -> Unit)? = null,
) {
    loadOssImage(
        url = imageUrl,
        quality = quality,
        format = format,
        placeHolder = placeHolder,
        error = error,
        onSuccess = onSuccess,
        onError = onError,
        transform = object : (RequestOptions) -> RequestOptions {
            // A new function object is created on each call because it captures radius, unlike the
            // shared crop instances.
            override fun invoke(options: RequestOptions): RequestOptions =
                options.transform(CenterCrop(), RoundedCorners(radius))
        },
    )
}

/**
 * Rounds the corners without cropping, using the webp default format and bg_graceful placeholders.
 */
fun ImageView.loadOssRoundedImage(
    imageUrl: String?,
    radius: Int = 20,
    quality: Int = 80,
    @DrawableRes placeHolder: Int? = R.drawable.bg_graceful,
    @DrawableRes error: Int? = R.drawable.bg_graceful,
    onSuccess: ((Drawable) -> Unit)? = null,
    onError: (() -> Unit)? = null,
) {
    loadOssImage(
        url = imageUrl,
        quality = quality,
        placeHolder = placeHolder,
        error = error,
        onSuccess = onSuccess,
        onError = onError,
        transform = object : (RequestOptions) -> RequestOptions {
            override fun invoke(options: RequestOptions): RequestOptions =
                options.transform(RoundedCorners(radius))
        },
    )
}
