// Stand-in for the chat UI kit's MediaUtils: the intents that take a photo or pick an image.
package com.beldetro.pro.uikit.ui_resources.utils

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

object MediaUtils {
    @JvmStatic
    fun openCamera(activity: Activity): Intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

    @JvmStatic
    fun openGallery(activity: Activity): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
}
