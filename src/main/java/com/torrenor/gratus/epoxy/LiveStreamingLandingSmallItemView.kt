/*
 * Renders one Epoxy row for a chat room. Epoxy sets the required item prop, then calls initView,
 * which fills the thumbnail, title, channel name, optional scheduled date and the status tag's
 * look from it. The tag's text and the row and share click handlers arrive through their own
 * props. A complete tag therefore needs both setStatusTagText and initView: the text comes from
 * the first, and the background, color and icon come from the second.
 */
package com.torrenor.gratus.epoxy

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
import com.torrenor.gratus.databinding.ViewHolderLiveStreamingLandingSmallBinding
import com.torrenor.gratus.model.ChatRoom
import com.torrenor.gratus.ui.livestreaming.landing.data.RoomStatus
import com.torrenor.gratus.utils.format
import com.torrenor.gratus.utils.toDate

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class LiveStreamingLandingSmallItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Paris applies this resource as the view's default style.
     */
    companion object {
        @Style
        val defaultStyle: Int = R.style.Base_Styleable
    }

    //Required Parameter
    @ModelProp
    lateinit var item: ChatRoom

    /**
     * Passing true attaches the inflated layout to this view as soon as it is constructed.
     */
    private val binding =
        ViewHolderLiveStreamingLandingSmallBinding.inflate(LayoutInflater.from(context), this, true)

    @AfterPropsSet
    fun initView() {
        // The placeholder shows while loading and on failure, so a null thumbnail value still
        // leaves a drawable in bg.
        Glide.with(this)
            .load(item.chatRoomContent?.thumbnail?.value)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(binding.bg)

        // A missing title shows as an empty string, while a missing channel name sets the text to
        // null.
        binding.title.text = item.chatRoomContent?.title?.value ?: ""
        binding.name.text = item.communityChannel?.communityChannelName

        // 4301: scheduled room status
        if (item.startDtSchedule != null && 4301 == item.statusId) {
            // The date shows only when a start schedule exists and the status matches. Otherwise
            // it is GONE, so the row takes no space for it.
            binding.date.visibility = View.VISIBLE
            // The pattern places two spaces between the date and the time.
            binding.date.text = item.startDtSchedule.toDate().format("yyyy-MM-dd  HH:mm")
        } else {
            binding.date.visibility = View.GONE
        }

        // The booked look applies only when the room is booked and also has the scheduled status.
        // Every other combination falls to the else branch.
        if (item.isBooked && 4301 == item.statusId) {
            binding.statusTag.background =
                ContextCompat.getDrawable(context, R.drawable.livestreaming_tag_booked_round_both)

            binding.statusTag.setTextColor(ContextCompat.getColor(context, R.color.gray9))
            val imgBooked =
                ContextCompat.getDrawable(context, R.drawable.livestreaming_booked)
            binding.statusTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
                imgBooked,
                null,
                null,
                null
            )
        } else {
            binding.statusTag.background =
                ContextCompat.getDrawable(context, R.drawable.livestreaming_tag_round_both)
            binding.statusTag.setTextColor(ContextCompat.getColor(context, R.color.white))
            // The tag's leading icon is chosen by RoomStatus from the statusId.
            val status = RoomStatus(item.statusId)
            status.getIcon(context).let {
                binding.statusTag.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    it,
                    null,
                    null,
                    null
                )
            }
        }

        // viewNum is hidden for every item in this row.
        binding.viewNum.visibility = View.GONE
    }

    @CallbackProp
    fun setItemClickListener(clickListener: OnClickListener?)
    {
        // This sets the whole row's listener, and a null listener removes it.
        setOnClickListener(clickListener)
    }

    @TextProp
    fun setStatusTagText(title: CharSequence?) {
        // Only the text is set here, because initView sets the tag's colors and icon.
        binding.statusTag.text = title
    }

    @CallbackProp
    fun setShareClickListener(clickListener: OnClickListener?)
    {
        // This listener goes only on the share view, apart from the row listener.
        binding.share.setOnClickListener(clickListener)
    }
}
