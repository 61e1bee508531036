// Stand-in for html-textview's OnClickATagListener: told of a link tap; answers true when it handled the tap.
package org.sufficientlysecure.htmltextview

import android.view.View

fun interface OnClickATagListener {
    fun onClick(widget: View, spannedText: String?, href: String?): Boolean
}
