/*
 * Extension helpers for Uri that rewrite and merge query parameters, work out MIME types and file
 * extensions, decode image URIs and read tracking or cart data from deep-link queries. Image
 * decoding opens the content stream three times: a bounds-only pass feeds calculateInSampleSize, a
 * sampled decode makes the bitmap, and getExifOrientation reads the rotation applied last. Type
 * lookups fall back to "image/jpeg" and "jpg" when nothing is found.
 */
package com.torrenor.gratus.extensions

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torrenor.gratus.api.model.request.SaveUtmTrackingForAccessRequestModel
import com.torrenor.gratus.api.model.response.ItemTypeIdsModel
import java.io.InputStream
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Returns this same instance when the key already has the value; otherwise it rebuilds the query
 * and puts the key last, e.g. ?a=1&b=2 with a=3 gives ?b=2&a=3.
 */
fun Uri.addOrModifyQueryParameter(key: String, value: String): Uri {
    if (getQueryParameter(key) == value) {
        return this
    }

    // Uri.Builder only appends, so without clearing the query the key would appear twice.
    val newUri = buildUpon().clearQuery()

    // re-append previous query parameters
    queryParameterNames.forEach {
        if (it != key) {
            newUri.appendQueryParameter(it, getQueryParameter(it))
        }
    }

    return newUri.appendQueryParameter(key, value).build()
}

/**
 * Appends without removing anything, so a key already present appears twice and getQueryParameter
 * still returns the earlier value.
 */
fun Uri.addQueryParameters(queryParameters: Map<String, String>): Uri {
    val uri = buildUpon()
    queryParameters.forEach { (key, value) ->
        uri.appendQueryParameter(key, value)
    }
    return uri.build()
}

/**
 * A null bundle gives an empty map, so the result equals this URI; entries that getString returns
 * null for are dropped.
 */
fun Uri.addQueryParametersFromBundle(bundle: Bundle?): Uri {
    return addQueryParameters(
        (bundle?.keySet() ?: emptySet()).mapNotNull {
            bundle?.getString(it)?.let { v ->
                it to v
            }
        }.toMap()
    )
}

/**
 * Copies only the first value of each of the other URI's parameters; a null uri leaves this URI's
 * query as it was.
 */
fun Uri.addQueryParametersFromUri(uri: Uri?): Uri {
    return addQueryParameters(
        (uri?.queryParameterNames ?: emptySet()).mapNotNull {
            uri?.getQueryParameter(it)?.let { v ->
                it to v
            }
        }.toMap()
    )
}

val Uri.absolutePath: String
    get() = "$scheme://$authority$path"

fun Uri.getDecodedBitmap(context: Context, reqWidth: Int, reqHeight: Int): Bitmap? {
    var stream: InputStream? = null
    val options = BitmapFactory.Options()
    // With inJustDecodeBounds the decode returns no bitmap but fills outWidth and outHeight for
    // calculateInSampleSize.
    options.inJustDecodeBounds = true
    stream = context.contentResolver.openInputStream(this)
    BitmapFactory.decodeStream(stream, null, options)
    stream?.close()

    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
    options.inJustDecodeBounds = false
    // A new stream is opened because the first was read and closed.
    stream = context.contentResolver.openInputStream(this)
    var result = BitmapFactory.decodeStream(stream, null, options)
    stream?.close()

    // check orientation
    val rotate = getExifOrientation(context)
    // Only a decoded bitmap is rotated, and only for the three rotation values; every other EXIF
    // orientation leaves it unchanged.
    if (result != null) {
        if (rotate == ExifInterface.ORIENTATION_ROTATE_90) {
            result = TransformationUtils.rotateImage(result, 90)
        } else if (rotate == ExifInterface.ORIENTATION_ROTATE_180) {
            result = TransformationUtils.rotateImage(result, 180)
        } else if (rotate == ExifInterface.ORIENTATION_ROTATE_270) {
            result = TransformationUtils.rotateImage(result, 270)
        }
    }
    return result
}

/**
 * Falls back to "jpg" when MimeTypeMap has no extension for the type.
 */
fun Uri.getExtension(application: Application): String {
    val mimeType = getMimeType(application)
    val mimeTypeMap = MimeTypeMap.getSingleton()
    return mimeTypeMap.getExtensionFromMimeType(mimeType) ?: "jpg"
}

fun Uri.getMimeType(application: Application): String {
    val mimeType: String? = if (scheme == ContentResolver.SCHEME_CONTENT) {
        application.contentResolver.getType(this)
    } else {
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(this.toString())
        MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileExtension.lowercase(Locale.ENGLISH))
    }
    return mimeType ?: "image/jpeg"
}

/**
 * A null receiver returns an empty model with srcQueryStr left unset.
 */
fun Uri?.getSaveUtmTrackingForAccessRequestBody(url: String?): SaveUtmTrackingForAccessRequestModel {

    val model = SaveUtmTrackingForAccessRequestModel()
    if (null != this) {
        try {
            val keys = this.queryParameterNames
            if (null != keys) {
                for (i in keys) {
                    if (null == i) continue
                    // Only these six keys are read; if an exception is thrown, the fields already
                    // set are kept and the rest stay unset.
                    when (i) {
                        "campaign_code" -> model.campaignCode = this.getQueryParameter(i)
                        "utm_campaign" -> model.utmCampaign = this.getQueryParameter(i)
                        "utm_content" -> model.utmContent = this.getQueryParameter(i)
                        "utm_medium" -> model.utmMedium = this.getQueryParameter(i)
                        "utm_source" -> model.utmSource = this.getQueryParameter(i)
                        "utm_term" -> model.utmTerm = this.getQueryParameter(i)
                    }
                }
            }
        } catch (e: Exception) {
        }

        model.srcQueryStr = url?.replace("gratus://", "/")
    }
    return model
}

fun Uri.isImage(application: Application): Boolean {
    // This is a substring test, so the "image/jpeg" fallback for an unknown type also counts as an
    // image.
    return getMimeType(application).contains("image")
}

/**
 * Each dimension's ratio to the request is rounded to the nearest whole number and the smaller is
 * kept; e.g. 4000x3000 against 1000x1000 gives 4 and 3, so 3; an image within both bounds gets 1.
 */
private fun calculateInSampleSize(
    options: BitmapFactory.Options,
    reqWidth: Int,
    reqHeight: Int
): Int {
    // Raw height and width of image
    val (height, width) = options.run { outHeight to outWidth }
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {
        val halfHeight: Int = (height.toFloat() / reqHeight).roundToInt()
        val halfWidth: Int = (width.toFloat() / reqWidth).roundToInt()
        inSampleSize = if (halfHeight < halfWidth) halfHeight else halfWidth
    }

    return inSampleSize
}

/**
 * Returns ORIENTATION_NORMAL when the stream can't be opened or EXIF parsing throws.
 */
private fun Uri.getExifOrientation(context: Context): Int {
    val inputStream = context.contentResolver.openInputStream(this)
    var rotation = ExifInterface.ORIENTATION_NORMAL
    if (inputStream != null) {
        try {
            rotation = ExifInterface(inputStream).getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
        } catch (e: Exception) {
        }
    }
    inputStream?.close()
    return rotation

}

/**
 * Copies each query parameter as a string property, except item_type_id, which becomes an
 * "item_type_ids" array; a null receiver gives an empty object.
 */
fun Uri?.getSaveShoppingCartForExternalSkinSnapItemUpdateRequestBody(gson: Gson): JsonObject {
    val jsonObject = JsonObject()
    this?.queryParameterNames?.forEach {
        this.getQueryParameter(it)?.let {param ->
            if (it == "item_type_id") {
                val list: MutableList<ItemTypeIdsModel> = ArrayList()
                // A non-numeric value adds no item, so the list is sent empty.
                param.toIntOrNull()?.let { id -> list.add(ItemTypeIdsModel(id)) }
                // Serialising to a string and parsing back turns the list into a JsonArray that
                // JsonObject.add accepts.
                val gsonList: String = gson.toJson(list)
                jsonObject.add(
                    "item_type_ids", gson.fromJson(
                        gsonList,
                        JsonArray::class.java
                    )
                )
            } else {
                jsonObject.addProperty(it, param)
            }
        }
    }

    return jsonObject
}
