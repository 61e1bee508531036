// Stand-in for html-textview's HtmlResImageGetter: an <img src="name"> shows the app's drawable of that name at
// its own size; an unknown name gives no picture.
package org.sufficientlysecure.htmltextview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Html
import androidx.core.content.ContextCompat

class HtmlResImageGetter(private val context: Context) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable? {
        val id = context.resources.getIdentifier(source ?: return null, "drawable", context.packageName)
        if (id == 0) return null
        return ContextCompat.getDrawable(context, id)?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }
    }
}
