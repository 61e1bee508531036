/*
 * Builds a row of equally wide share buttons from a list of share items and sends their taps to
 * the caller's callbacks. Each setData call clears the row and rebuilds it, so a second call
 * replaces the buttons instead of adding more. A tap always reports the item first. It then either
 * passes the item's url to the deep-link callback or packs the item's share fields into a
 * ContentDialogShare for the share callback.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.model.GetWorkOrderForCompletedOrderV3Response.ShareItem
import com.torrenor.gratus.model.common.ContentDialogShare
import com.torrenor.gratus.page.share.view.ShareItemView

/**
 * A row of share buttons, one per item. An item with a url opens it as a deep link; any other item
 * shares its content.
 */
class SocialShareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    fun setData(
        items: List<ShareItem>?,
        onShareClicked: (share: ContentDialogShare, module: String?, appPageId: Int?, appPageSectionId: Int?) -> Unit,
        onItemShown: (item: ShareItem) -> Unit,
        onItemClicked: (item: ShareItem) -> Unit,
        onDeeplinkClicked: (url: String) -> Unit,
        onError: (message: String) -> Unit
    ) {
        removeAllViews()
        // A null list leaves the row empty. onItemShown runs once per item, right after that
        // item's view is added.
        items?.forEach { item ->
            val itemView = ShareItemView(context)
            itemView.isEnabled = true
            itemView.binding.tvTitle.text = item.name
            // A failure while starting the icon load is swallowed, so one bad icon cannot stop the
            // rest of the row from being built.
            runCatching {
                Glide.with(itemView).load(item.icon).placeholder(R.drawable.placeholder).into(itemView.binding.ivIcon)
            }
            itemView.setOnClickListener {
                // If any callback throws, the rest of the tap is skipped and the error's message,
                // when it has one, goes to onError.
                runCatching {
                    onItemClicked(item)
                    val url = item.url
                    if (!url.isNullOrBlank()) {
                        onDeeplinkClicked(url)
                    } else {
                        onShareClicked(
                            ContentDialogShare(item.shareTitle, item.shareDesc, item.shareUrl, item.shareImageUrl, item.trackingObject),
                            item.name,
                            null,
                            item.appPageSectionId
                        )
                    }
                }.onFailure { error -> error.message?.let(onError) }
            }
            // Zero width with weight 1 splits the row evenly, so three items get a third of the
            // width each.
            addView(itemView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            onItemShown(item)
        }
    }
}
