/*
 * Builds its three children in code, laid out right-aligned in a row: the toggle arrow, a 40dp
 * avatar and the count label. A tap on the arrow calls the hide or show listener according to
 * isShown, but the view never changes its own state; the fold changes only when hide() or show()
 * is called. setUnreadCount and show() both decide the count's visibility from isShown and the
 * count, so the count stays hidden while folded and comes back on show() if it is above zero.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R

/**
 * The floating chat bar of the tab screens: the avatar of the first unread conversation and how
 * many are unread. The arrow folds it away (hide) or opens it again (show); the screens decide
 * through their click listeners.
 */
class BeldeTroUnreadConversationView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val ivAvatar = ImageView(context)
    private val tvCount = TextView(context)
    private val tvToggle = TextView(context)
    // Set only by show() and hide(); it picks which listener the arrow calls and whether
    // setUnreadCount may show the count.
    private var isShown = true
    private var onHideClick: (() -> Unit)? = null
    private var onShowClick: (() -> Unit)? = null
    private var onAvatarClick: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        // 40dp in pixels: at density 2.0 the avatar is 80 by 80 pixels.
        val size = (40 * resources.displayMetrics.density).toInt()
        addView(tvToggle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(ivAvatar, LayoutParams(size, size))
        addView(tvCount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // With no listener set a tap does nothing, and the arrow's text stays as it is until
        // hide() or show() runs.
        tvToggle.setOnClickListener { if (isShown) onHideClick?.invoke() else onShowClick?.invoke() }
        ivAvatar.setOnClickListener { onAvatarClick?.invoke() }
        // Leaves the arrow reading ">" and the still empty count gone.
        show()
    }

    fun setOnHideClickListener(listener: () -> Unit) {
        onHideClick = listener
    }

    fun setOnShowClickListener(listener: () -> Unit) {
        onShowClick = listener
    }

    fun setOnAvatarClickListener(listener: () -> Unit) {
        onAvatarClick = listener
    }

    fun setAvatars(avatars: List<String>) {
        // Only the first URL is loaded; an empty list leaves the current image as it is.
        avatars.firstOrNull()?.let {
            Glide.with(this).load(it).placeholder(R.drawable.placeholder).circleCrop().into(ivAvatar)
        }
    }

    fun setUnreadCount(count: Int) {
        tvCount.text = "$count"
        // The text is stored even while folded, so setUnreadCount(3) followed by show() displays
        // "3".
        tvCount.visibility = if (isShown && count > 0) VISIBLE else GONE
    }

    fun show() {
        isShown = true
        tvToggle.text = ">"
        ivAvatar.visibility = VISIBLE
        // Reads the stored text rather than a number, so an empty text or "0" keeps the count
        // hidden.
        tvCount.visibility = if (tvCount.text.isNullOrEmpty() || tvCount.text == "0") GONE else VISIBLE
    }

    fun hide() {
        isShown = false
        tvToggle.text = "<"
        ivAvatar.visibility = GONE
        tvCount.visibility = GONE
    }
}
