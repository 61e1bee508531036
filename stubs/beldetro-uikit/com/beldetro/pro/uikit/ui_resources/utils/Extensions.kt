// Stand-in for the chat UI kit's fromHtml extension: renders HTML text with android.text.Html.
package com.beldetro.pro.uikit.ui_resources.utils

import android.text.Html
import android.text.Spanned

fun String?.fromHtml(): Spanned? = this?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
