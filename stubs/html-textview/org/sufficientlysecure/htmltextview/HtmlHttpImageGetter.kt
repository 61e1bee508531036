// Stand-in for html-textview's HtmlHttpImageGetter: an <img src="url"> is loaded with Glide; the text view shows
// the picture, at most as wide as the view, once it has arrived.
package org.sufficientlysecure.htmltextview

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class HtmlHttpImageGetter(private val view: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val holder = Holder()
        if (source != null) {
            Glide.with(view.context.applicationContext).load(source).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    val maxWidth = view.width - view.paddingLeft - view.paddingRight
                    // A picture wider than the view's content width is scaled down to fit here.
                    // html-textview scales only when matchParentWidth is set, and then to the
                    // view's full width, up or down.
                    val scale = if (maxWidth > 0 && resource.intrinsicWidth > maxWidth) maxWidth.toFloat() / resource.intrinsicWidth else 1f
                    holder.picture = resource
                    holder.setBounds(0, 0, (resource.intrinsicWidth * scale).toInt(), (resource.intrinsicHeight * scale).toInt())
                    resource.bounds = holder.bounds
                    view.text = view.text
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
        }
        return holder
    }

    private class Holder : Drawable() {
        var picture: Drawable? = null

        override fun draw(canvas: Canvas) {
            picture?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {}

        override fun setColorFilter(colorFilter: ColorFilter?) {}

        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.TRANSLUCENT
    }
}
