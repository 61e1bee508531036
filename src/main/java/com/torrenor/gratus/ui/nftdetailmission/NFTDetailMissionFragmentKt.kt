@file:JvmName("NFTDetailMissionFragmentKt")

package com.torrenor.gratus.ui.nftdetailmission

import android.os.Bundle
import android.view.View
import android.widget.TextView
import org.sufficientlysecure.htmltextview.HtmlTextView

/**
 * A null text hides the view with GONE, so it takes no space and keeps its old HTML. Any non-null
 * text, even empty, shows it.
 */
fun HtmlTextView.autoSetHTML(text: String?) {
    if (null != text) {
        visibility = View.VISIBLE
        setHtml(text)
    } else {
        visibility = View.GONE
    }
}

fun TextView.autoSetText(text: String?) {
    if (null != text) {
        visibility = View.VISIBLE
        this.text = text
    } else {
        visibility = View.GONE
    }
}

/**
 * Returns null when the bundle holds nothing under "ARG_RESPONSE".
 */
fun Bundle.toMissionDialogFragmentResponse(): NFTDetailMissionFragment.Response? {
    return this.getParcelable("ARG_RESPONSE")
}
