/*
 * An image view that, when tapped while showing a bitmap, writes that bitmap as a PNG into the
 * app's data directory, opens FullScreenImageActivity with the file's path, and then calls
 * onImageClick. All three constructors call initView, which loads the corner icon and installs the
 * click listener. onDraw overlays that icon only under the same bitmap condition that isAviable
 * checks.
 */
package com.torrenor.gratus.page.common.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.torrenor.gratus.R
import com.torrenor.gratus.page.common.activity.FullScreenImageActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FullScreenImageView : AppCompatImageView {
    /**
     * Loaded in initView and drawn at its intrinsic size, anchored to the view's bottom-right
     * corner.
     */
    var icon: Drawable? = null
    /**
     * Runs only after the activity has been started, so an IOException while writing the file
     * skips it.
     */
    var onImageClick: () -> Unit = {}

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView()
    }

    fun initView() {
        icon = ContextCompat.getDrawable(context, R.drawable.skinsnap_enlarge_icon)

        setOnClickListener { v ->
            if (!isAviable) {
                return@setOnClickListener
            }
            try {
                // The file name is fixed, so each tap overwrites the image saved by the previous
                // tap.
                val file = File(context.applicationInfo.dataDir, "fullView.png")

                // save bitmap to the app data directory
                var b: Bitmap? = null
                val d = drawable
                if (d is BitmapDrawable) {
                    b = d.bitmap
                }
                // The isAviable check above ensures b is non-null here; PNG is lossless, so
                // quality 100 does not change the output.
                FileOutputStream(file.path).use { out -> b!!.compress(Bitmap.CompressFormat.PNG, 100, out) }

                //open new activity
                val intent = FullScreenImageActivity.newInstance(context, file.absolutePath)

                context.startActivity(intent)

                onImageClick()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    val isAviable: Boolean
        get() {
            val d = drawable
            return d != null && d is BitmapDrawable && d.bitmap != null
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val d = drawable

        if (d != null && d is BitmapDrawable && d.bitmap != null) {
            if (icon != null) {
                // For example, a 400x300 view with a 48x48 icon gets bounds (352, 252, 400, 300).
                icon!!.setBounds(width - icon!!.intrinsicWidth, height - icon!!.intrinsicHeight, width, height)
            }
            icon?.draw(canvas)
        }
    }
}
