/*
 * Turns app strings into display objects and classifies or rewrites them. Strings become bitmaps
 * (from base64 data or as QR codes), spans (bold, clickable, coloured, highlighted), HTML
 * fragments and colour ints. Link helpers check URLs against the app host from
 * WebServiceUtils.getHostWebUrl, the app scheme, a fixed site host and localhost, then rewrite
 * them into deep links or in-app URLs. Almost every helper is a stateless extension. The one
 * exception is the shared listTagHandler object, which keeps its list state between tags.
 */
package com.torrenor.gratus.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import android.widget.ImageView

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.google.common.base.Strings
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix
import com.torrenor.gratus.R
import com.torrenor.gratus.extensions.addOrModifyQueryParameter

import java.util.EnumMap
import java.util.regex.Matcher
import java.util.regex.Pattern


import org.apache.commons.text.StringEscapeUtils
import org.xml.sax.XMLReader

fun String.base64ToBitmap(): Bitmap? {
    var result: Bitmap? = null
    // Only the text after the first "base64," is decoded, so a full data URI works. Without that
    // marker the result stays null. BitmapFactory also yields null when the bytes are not an
    // image.
    val preffix = "base64,"
    val index = this.indexOf(preffix)
    if (index >= 0) {
        val base64Image = this.substring(index + preffix.length)
        val decodeString = Base64.decode(base64Image, Base64.DEFAULT)
        result = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.size)
    }
    return result
}


fun String?.fromHtml(): Spanned? =
    if (this != null) {
        HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        null
    }

fun String.removeSpan(): String {
    return this.replace("<span>", "")
        .replace("</span>", "")
}

fun String?.toBold(suffix: String = ""): Spannable {
    val sb = SpannableStringBuilder()
    if (this != null) {
        val normal = SpannableString(this)
        normal.setSpan(
            StyleSpan(Typeface.BOLD), 0, this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.append(normal)
    }

    // The suffix stays unbolded and gets a leading space. A null receiver with suffix "5"
    // therefore gives " 5", while "Total".toBold("5") gives "Total 5" with only "Total" bold.
    if (!suffix.isBlank())
        sb.append(" ${suffix}")
    return SpannableString.valueOf(sb)
}

fun String?.spanToSmall(): String? {
    // A null receiver stays null. CRLF line breaks become <br /> so they survive HTML rendering.
    return this?.replace("<span>", "<span><small>")
        ?.replace("</span>", "</small></span>")
        ?.replace("\r\n", "<br />")
}

/**
 * Any parse failure, such as an empty or malformed string, gives white instead of throwing.
 */
fun String.toColor(): Int = try {
    Color.parseColor(this)
} catch (e: Throwable) {
    Color.WHITE
}

fun String.spanReplacement(
    color: String = "#FF465C",
    isBig: Boolean = true,
    isUnderline: Boolean = true
): String {
    // Closing tags are built in reverse order of the opening ones, so the nesting stays balanced:
    // "<span ...><big><u>" closes as "</u></big></span>". Only bare <span> tags are replaced; a
    // span that has attributes is left as it is.
    val tagFront = StringBuilder()
    val tagBack = StringBuilder()

    tagFront.append("<span style=\"color:${color}\">")
    if (isBig) {
        tagFront.append("<big>")
    }
    if (isUnderline) {
        tagFront.append("<u>")
        tagBack.append("</u>")
    }
    if (isBig) {
        tagBack.append("</big>")
    }
    tagBack.append("</span>")

    return this.replace("<span>", tagFront.toString())
        .replace("</span>", tagBack.toString())
}

// Renders <ul>/<ol> list items; each <li> is seen once opening and once closing
private val listTagHandler = object : Html.TagHandler {
    // These fields live in one shared object, so their values carry over from one parsed document
    // to the next.
    private var listType: String? = null
    private var firstItem = true
    private var itemNumber = 1
    override fun handleTag(
        opening: Boolean,
        tag: String,
        output: Editable,
        xmlReader: XMLReader
    ) {
        if (tag == "ul") {
            listType = "ul"
        } else if (tag == "ol") {
            listType = "ol"
        }
        // Each li arrives twice, once opening and once closing, and firstItem flips each time.
        // Text is therefore appended only on the first of each pair. Any li not inside a ul,
        // including one with no list seen yet, takes the numbered branch.
        if (tag == "li") {
            if (listType == "ul") {
                if (firstItem) {
                    output.append("\n\t\u2022")
                    firstItem = false
                } else {
                    firstItem = true
                }
            } else {
                if (firstItem) {
                    output.append("\n\t${itemNumber++}. ")
                    firstItem = false
                } else {
                    firstItem = true
                }
            }
        }
    }
}

fun String.unescapeHtml(): String {
    return StringEscapeUtils.unescapeHtml4(this)
}

/**
 * The receiver is inserted into the div without escaping.
 */
fun String.toHTMLTextCenter(textAlign: String = "center", textSize: Int = 14): String {
    return "<div style='text-align:${textAlign};font-size: ${textSize}px;'>${this}</div>"
}

fun String.toHTMLFromImageUrl(): String {
    return "<div style=\"text-overflow: ellipsis; overflow: hidden; display: -webkit-box; -webkit-box-orient: vertical; \">" +
            "<img src=\"${this}\">" +
            "</div>"
}


@ColorInt
fun String?.toARGB(@ColorInt colorInt: Int = Color.WHITE): Int {

    return when {
        // An empty non-null string throws on this[0].
        this == null -> colorInt
        this[0] == '#' -> {
            // Use a long to avoid rollovers on #ffXXXXXX
            var color = this.substring(1).toLong(16)
            when {
                this.length == 7 -> {
                    // Set the alpha value
                    color = color or 0x00000000ff000000
                }
                // For "#RGB", each digit is doubled and alpha is forced opaque: "#F0A" becomes
                // "#FF00AA", which gives 0xFFFF00AA.
                this.length == 4 -> {
                    val red = this.substring(1, 2)
                    val green = this.substring(2, 3)
                    val blue = this.substring(3, 4)
                    val colorString = "#${""}${Strings.repeat(red, 2)}${
                        Strings.repeat(
                            green,
                            2
                        )
                    }${Strings.repeat(blue, 2)}"
                    color = colorString.substring(1).toLong(16) or 0x00000000ff000000
                }
                // "#ARGB" shorthand. Each digit is doubled, giving "#AARRGGBB", which is already in
                // ARGB order.
                this.length == 5 -> {
                    val alpha = this.substring(1, 2)
                    val red = this.substring(2, 3)
                    val green = this.substring(3, 4)
                    val blue = this.substring(4, 5)
                    val colorString =
                        "#${Strings.repeat(alpha, 2)}${Strings.repeat(red, 2)}${
                            Strings.repeat(
                                green,
                                2
                            )
                        }${Strings.repeat(blue, 2)}"
                    // Alpha is already in the leading byte
                    color = Color.parseColor(colorString).toLong()
                }
                this.length == 9 -> {
                    // The 9-character form is read as #RRGGBBAA. For "#11223344", parseColor gives
                    // 0x11223344. Shifting left by 24 moves 0x44 into the alpha byte, and the
                    // unsigned shift right by 8 supplies 0x112233. The result is 0x44112233.
                    color = Color.parseColor(this).let { (it shl 24 or (it ushr 8)).toLong() }
                }
                else -> throw IllegalArgumentException("Unknown color")
            }

            color.toInt()
        }
        else -> throw IllegalArgumentException("Unknown color")
    }
}


/**
 * Matching is on the lowercased string and needs at least one character after the scheme.
 */
fun String.isLocalShare(): Boolean = this
    .lowercase()
    .matches("^share://.+".toRegex())

fun String.isWhatsappUrl(): Boolean = this
    .lowercase()
    .matches("^whatsapp://.+".toRegex())

/**
 * The http or https scheme is optional, but a path after "localhost/" is required.
 */
internal val String.isLocalhost: Boolean
    get() = this
        .lowercase()
        .matches("^((https?)://)?localhost/.+".toRegex())

/**
 * At most one subdomain label made of digits and letters may come before the domain.
 */
fun String.isFacebookUrl(): Boolean = this
    .lowercase()
    .matches("^((https?)://)?([0-9a-z]*\\.)?facebook.com/.+".toRegex())

val String.isGratusSchema
    get() = this.startsWith("shopapp://", ignoreCase = true)


fun String.isShortenUrl(): Boolean = isGratusLink(prefixExtend = "s/")

/**
 * The lowercased URL counts as an app link if it starts with the web host, the app scheme or the
 * fixed site host, each followed by the prefix. It also counts if it is a relative path starting
 * with "/" plus the prefix, or a localhost URL. With an empty prefix, any string starting with "/"
 * counts.
 */
fun String.isGratusLink(prefixExtend: String = ""): Boolean = this
    .lowercase()
    .let { url ->
        url.startsWith(
            (WebServiceUtils.getHostWebUrl() + "/$prefixExtend").lowercase()
        ) || url.startsWith("shopapp://$prefixExtend") || url.startsWith("/$prefixExtend") || url.startsWith(
            "https://www.shop.example/$prefixExtend"
        ) || url.matches(
            "^((https?)://)?localhost/$prefixExtend.+".toRegex()
        )
    }


/**
 * Matching ignores case, so upper-case iframe tags are wrapped too.
 */
fun String.replaceIFrame() =
    replace("<iframe", "<div class=\"video-wrapper\"><iframe", true)
        .replace("</iframe>", "</iframe></div>", true)

// Wraps an embedded KKBOX widget in a div that opens the widget's link on click
fun String.toClickableIFrame(): String {
    // The end index comes from the first closing iframe tag anywhere in the text. The range check
    // keeps the widget match only when that closing tag comes after it.
    val start = indexOf("<iframe src=\"https://widget.kkbox.com")
    val end = indexOf("</iframe>") + "</iframe>".length
    if (start in 0 until end) {
        val iframe = substring(start, end)
        // The URL runs from the first "http" inside the iframe up to the next quote, which is the
        // src value.
        val link = iframe.substring(iframe.indexOf("http"))
        val url = link.substring(0, link.indexOf("\""))
        return replace(
            iframe,
            "<div onclick=\"location.href='$url';\">" +
                    iframe.replace(
                        "<iframe src",
                        "<iframe style=\"pointer-events: none;\" data-comment=\"comment\" src"
                    ) +
                    "</div>"
        )
    }
    return this
}

fun String.isValidEmail(): Boolean = android.util.Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String.toPasswordStr(): String {
    // RSA encryption through RSAUtils is applied only when RSAUtils.isRsaEncrypted() is true;
    // otherwise the text is returned unchanged.
    return if (RSAUtils.isRsaEncrypted()) {
        RSAUtils.encrypt(this)
    } else {
        this
    }
}

/**
 * Allows digits with an optional fractional part: "12.5" passes, while "-1" and ".5" fail.
 */
fun String.isNumber(): Boolean = this.matches("\\d+(?:\\.\\d+)?".toRegex())

fun String.isValidPassword(): Boolean {
    // Needs six or more ASCII letters or digits and nothing else, so "abc12" and "abc 123" both
    // fail.
    return this.matches(
        Regex("[A-Za-z\\d]{6,}")
    )
}

fun String.isValidPhone(): Boolean {
    return android.util.Patterns.PHONE.matcher(this).matches()
}

fun String.isSystemDefaultCountryCode(): Boolean = this == "852"

fun String.isValidPhone(countryCode: String): Boolean {
    // Only the length is checked, not the characters: 852 needs 8, 86 needs 11, and other codes
    // allow 8 to 11.
    val length = length
    return when (countryCode) {
        "852" -> length == 8
        "86" -> length == 11
        else -> length in (8..11)
    }
}

fun String?.visibility(): Int {
    // Blank text counts as absent, so a whitespace-only string hides the view.
    return if (this.isNullOrBlank()) {
        View.GONE
    } else {
        View.VISIBLE
    }
}

fun String?.reverseVisibility(): Int {
    return if (this.isNullOrBlank()) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun String.getYoutubeVideoId(): String {
    val pattern =
        Pattern.compile(
                "http(?:s)?://(?:m.)?(?:www.)?youtu(?:.be/|(?:be-nocookie|be).com/(?:watch|[\\w]+\\?(?:feature=[\\w]+.[\\w]+&)?v=|v/|e/|embed/|live/|shorts/|user/(?:[\\w#]+/)+))([^&#?\n]+)",
                Pattern.CASE_INSENSITIVE)

    val matcher: Matcher = pattern.matcher(this)

    // find() searches anywhere in the text, and group 1 stops at &, #, ? or a newline, so a
    // trailing time query is dropped. When nothing matches, the input is returned unchanged, which
    // lets a bare video ID pass through.
    return if (matcher.find()) {
        matcher.group(1) ?: ""
    } else {
        this
    }
}

fun String.toDeepLink(): String {
    // Absolute paths and anything with a scheme are kept as they are, while "shop/1" becomes
    // "/shop/1".
    return when {
        this.startsWith("/") -> {
            this
        }
        this.contains("://") -> {
            this
        }
        else -> "/$this"
    }
}


fun String.toGratusDeepLink(): String {
    // Each prefix is removed at most once, in this order, and matching is case-sensitive.
    return removePrefix(WebServiceUtils.getHostWebUrl())
            .removePrefix("https://www.shop.example")
            .removePrefix("http://localhost")
            .removePrefix("https://localhost")
}

fun String.toYoutubeImageUrl(): String {
    // The receiver is expected to be a video ID, such as the one getYoutubeVideoId returns.
    return "https://img.youtube.com/vi/$this/hqdefault.jpg"
}

fun String.toYoutubeVideoUrl(): String {
    return "https://youtu.be/$this"
}

fun String.uriEncode(): String {
    return Uri.encode(this)
}

fun String.uriDecode(): String {
    return Uri.decode(this)
}

fun String.toInAppUrl(): String {
    val uri = Uri.parse(this)
    // The parsed Uri goes to addOrModifyQueryParameter with view=in-app, and the result is
    // returned as text.
    return uri.addOrModifyQueryParameter("view", "in-app").toString()
}

fun String.toSpannableString(
        matcher: String,
        underline: Boolean = true,
        listener: () -> Unit = {}
): SpannableString {
    // Only the first occurrence is spanned. For "Agree to Terms" with "Terms", the span covers 9
    // to 14. A missing matcher puts the span at index 0 for matcher.length characters, and setSpan
    // throws if that runs past the end.
    val index = indexOf(matcher).coerceAtLeast(0)
    val clickSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            listener()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The ClickableSpan default sets the link colour and underline; only the underline is
            // then overridden.
            super.updateDrawState(ds)
            ds.isUnderlineText = underline
        }
    }
    return SpannableString(this).apply {
        this.setSpan(
            clickSpan,
            index,
            index + matcher.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun String.toSpannableLinkString(
    pattern: Pattern,
    underline: Boolean = true,
    listener: (String) -> Unit = {}
): SpannableString {
    val m = pattern.matcher(this)
    val spanned = SpannableString(this).apply {
        while (m.find()) {
            // The listener receives the whole matched text, not a capture group.
            val str = m.group()
            // The span position comes from m.start(), so each occurrence of a match text gets its
            // own span.
            val index = m.start()
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener(str)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = underline
                }
            }, index, index + str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    return spanned
}

/**
 * Colours the app's own links in this text (web, shortened or scheme links, as isGratusLink tells)
 * and makes each clickable, handing its URL to onLinkClick. Other URLs stay plain text.
 */
fun String.toGratusLinkSpannableString(
    @ColorInt color: Int,
    onLinkClick: (String) -> Unit
): SpannableString = SpannableString(this).apply {
    val m = android.util.Patterns.WEB_URL.matcher(this@toGratusLinkSpannableString)
    while (m.find()) {
        val url = m.group()
        if (!url.isGratusLink()) continue
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onLinkClick(url)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The colour is set after super, so the given colour replaces the link colour
                // while the default underline stays.
                ds.color = color
            }
        }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.toQRCode(imgView: ImageView): Bitmap? {
    if (this.isEmpty()) return null

    val hintMap = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
    hintMap[EncodeHintType.CHARACTER_SET] = "UTF-8"
    // A zero margin drops the quiet zone, so the code fills the whole bitmap.
    hintMap[EncodeHintType.MARGIN] = 0

    val matrix: BitMatrix = try {
        MultiFormatWriter().encode(
            this,  // Input String
            BarcodeFormat.QR_CODE,  // Barcode Format
            imgView.measuredWidth,  // Width of Bitmap
            imgView.measuredWidth, // Height of Bitmap
            hintMap
        )
    } catch (e: IllegalArgumentException) {
        return null
    }

    val width = matrix.width
    val height = matrix.height
    val pixels = IntArray(width * height)
    for (y in 0 until height) {
        val offset = y * width
        for (x in 0 until width) {
            // Pixels are stored row by row at y * width + x. Set modules become black, and the
            // rest take the base_background colour.
            pixels[offset + x] = if (matrix.get(x, y)) Color.BLACK else ContextCompat.getColor(
                imgView.context,
                R.color.base_background
            )
        }
    }
    val qrBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)

    return qrBitmap
}

fun String.highlight(matcher: String, @ColorInt color: Int): SpannableString =
    indexOf(matcher).coerceAtLeast(0).let {
        SpannableString(this).apply {
            setSpan(
                ForegroundColorSpan(color),
                it,
                it + matcher.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
