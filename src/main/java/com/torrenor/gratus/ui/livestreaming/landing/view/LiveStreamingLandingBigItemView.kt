/*
 * Shows one full-width live-stream room card in an Epoxy list. Epoxy first sets the room item, the
 * status text and the click callbacks, then calls the after-props hook, which binds everything
 * from the item. The hook loads the background and avatar images and fills in the title and
 * channel name. It shows a schedule date only for rooms in the booked status, and styles the
 * status tag one way when the viewer has booked the room and another way in every other case.
 */
package com.torrenor.gratus.ui.livestreaming.landing.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderLiveStreamingLandingBigBinding
import com.torrenor.gratus.model.ChatRoom
import com.torrenor.gratus.ui.livestreaming.landing.data.RoomStatus
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate

@Styleable
@ModelView(
    autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT,
    fullSpan = true
)
class LiveStreamingLandingBigItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated once at construction and attached to this layout, so every prop setter and the bind
     * hook write into the same child views.
     */
    val binding =
        ViewHolderLiveStreamingLandingBigBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Must be set before initView runs, because reading a lateinit property that was never set
     * throws.
     */
    @ModelProp
    lateinit var item: ChatRoom

    @AfterPropsSet
    fun initView() {
        // Each image load is wrapped on its own, so an exception thrown while starting one load is
        // swallowed and the rest of the card is still bound.
        runCatching {
            Glide.with(this)
                .load(item.chatRoomContent?.thumbnail?.value)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .into(binding.bg)
        }
        runCatching {
            Glide.with(this)
                .load(item.communityChannel?.profileImage?.value)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .circleCrop()
                .into(binding.avatar)
        }
        // A missing title becomes empty text. The channel name has no fallback and may be set to
        // null.
        binding.title.text = item.chatRoomContent?.title?.value ?: ""
        binding.name.text = item.communityChannel?.communityChannelName
        // The date is shown only when both conditions hold. For example, a room with status 4302
        // that has a schedule still hides it. The pattern puts two spaces between the date and the
        // time.
        if (item.startDtSchedule != null && RoomStatus.BOOK == item.statusId) {
            binding.date.visibility = View.VISIBLE
            binding.date.text = item.startDtSchedule!!.toDate().format("yyyy-MM-dd  HH:mm")
        } else {
            binding.date.visibility = View.GONE
        }

        // A booked room in status 4301 gets the booked background, gray text and booked icon.
        // Every other case gets white text and the status icon, which is null for unknown codes
        // and so clears any start icon.
        if (item.isBooked && RoomStatus.BOOK == item.statusId) {
            binding.statusTag.background = ContextCompat.getDrawable(
                context,
                R.drawable.livestreaming_tag_booked_round_left
            )
            binding.statusTag.setTextColor(ContextCompat.getColor(context, R.color.gray9))
            val drawable = ContextCompat.getDrawable(context, R.drawable.livestreaming_booked)
            binding.statusTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable, null, null, null
            )
        } else {
            binding.statusTag.background = ContextCompat.getDrawable(
                context,
                R.drawable.livestreaming_tag_round_left
            )
            binding.statusTag.setTextColor(ContextCompat.getColor(context, R.color.white))
            val status = RoomStatus(item.statusId)
            binding.statusTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
                status.getIcon(context), null, null, null
            )
        }
        // Hidden for every item, whatever the room data holds.
        binding.viewNum.visibility = View.GONE
    }

    /**
     * Sets the click listener for the whole card; passing null removes the listener.
     */
    @CallbackProp
    fun setItemClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    @CallbackProp
    fun setShareClickListener(clickListener: OnClickListener?) {
        binding.share.setOnClickListener(clickListener)
    }

    /**
     * The tag text comes from this separate prop, not from statusId, so the two must be kept in
     * step by the caller.
     */
    @TextProp
    fun setStatusTagText(title: CharSequence?) {
        binding.statusTag.text = title
    }

    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable
    }
}
