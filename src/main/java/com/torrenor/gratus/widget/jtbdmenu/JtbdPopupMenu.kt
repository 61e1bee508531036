/*
 * Builds a white, wrap-content PopupWindow whose content is a vertical list of TextViews made from
 * the entities, and opens it under an anchor. Showing it sets the host Activity window's alpha to
 * the stored value. Each dismiss, whether through the listener set at construction or one set
 * later, puts the alpha back to 1.
 */
package com.torrenor.gratus.widget.jtbdmenu

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/**
 * Drop-down list of JtbdMenuItemEntity texts shown under an anchor view. A tap on a clickable
 * item reports its position and closes the menu. While shown, the host activity's window is
 * dimmed to the alpha given by setAlpha.
 */
class JtbdPopupMenu(private val context: Context) : PopupWindow(context) {

    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    private var onMenuItemClick: ((Int) -> Unit)? = null

    /**
     * 1 leaves the host window undimmed; setAlpha only stores the value, which takes effect at the
     * next showAsDropDown.
     */
    private var windowAlpha = 1f

    init {
        contentView = list
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.WHITE))
        super.setOnDismissListener { setWindowAlpha(1f) }
    }

    fun setAlpha(alpha: Float) {
        windowAlpha = alpha
    }

    fun setMargin(left: Int, top: Int, right: Int, bottom: Int) {
        list.setPadding(left, top, right, bottom)
    }

    fun setMenuItems(items: List<JtbdMenuItemEntity>) {
        // Old rows are removed, so each call replaces the list rather than adding to it.
        list.removeAllViews()
        items.forEachIndexed { position, item ->
            list.addView(TextView(context).apply {
                text = item.text
                setTextSize(item.textSizeUnit, item.textSize)
                setTextColor(item.textColor)
                // 12 dp in pixels: with density 2 the padding is 24 px on each side.
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(pad, pad, pad, pad)
                if (item.clickable) {
                    setOnClickListener {
                        // position is the item's index in the list passed to setMenuItems.
                        onMenuItemClick?.invoke(position)
                        dismiss()
                    }
                }
            })
        }
    }

    fun setOnMenuItemClickListener(listener: (Int) -> Unit) {
        onMenuItemClick = listener
    }

    override fun setOnDismissListener(listener: OnDismissListener?) {
        // The restore step is wrapped around the caller's listener, so setting a listener does not
        // drop it.
        super.setOnDismissListener {
            setWindowAlpha(1f)
            listener?.onDismiss()
        }
    }

    fun setClickDismissible(dismissible: Boolean) {
        // Both flags follow the one switch; with true the popup takes focus and a touch outside it
        // closes it.
        isOutsideTouchable = dismissible
        isFocusable = dismissible
    }

    fun setAnimationEnable(enable: Boolean) {
        // 0 turns animation off for the popup.
        animationStyle = if (enable) android.R.style.Animation_Dialog else 0
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        setWindowAlpha(windowAlpha)
    }

    /**
     * Nothing is dimmed when the context is not an Activity; the attributes are assigned back so
     * the window applies the new alpha.
     */
    private fun setWindowAlpha(alpha: Float) {
        (context as? Activity)?.window?.let { it.attributes = it.attributes.apply { this.alpha = alpha } }
    }
}
