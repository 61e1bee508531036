/*
 * Binds one channel row for an Epoxy list. The generated model calls each prop setter to push the
 * channel name, editor name, publish date, picture, like count and follow button state into views
 * held by the binding. Click handlers arrive wrapped, and only their callback is attached, so the
 * row, bookmark, follow and like targets each get their own. Props marked to null on recycle are
 * cleared when the row is recycled, so a reused view keeps no stale handler.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommunityChannelBinding

@Styleable
@ModelView(fullSpan = false)
class CommunityChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as parent, so its children are attached directly and are
     * reached through the binding fields.
     */
    private val binding = ViewHolderCommunityChannelBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBookmarkKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // A null listener clears the bookmark handler, and recycling passes null here.
        binding.ivBookmark.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setBookmarkRes(@DrawableRes id: Int) {
        binding.ivBookmark.setImageResource(id)
    }

    @ModelProp
    fun setBookmarkVisibility(visibility: Int) {
        binding.ivBookmark.visibility = visibility
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnFollowKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.tvFollow.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setChannelEditorName(editorName: String) {
        binding.tvChannelEditorName.text = editorName
    }

    @ModelProp
    fun setChannelEditorNameVisibility(visibility: Int) {
        binding.tvChannelEditorName.visibility = visibility
    }

    @ModelProp
    fun setChannelName(title: String) {
        binding.tvChannelName.text = title
    }

    @ModelProp
    fun setFollowBtnImageResource(@DrawableRes resId: Int) {
        binding.tvFollow.setBackgroundResource(resId)
    }

    @ModelProp
    fun setFollowBtnText(text: String) {
        binding.tvFollow.text = text
    }

    @ModelProp
    fun setFollowBtnTextColorRes(color: Int) {
        // The argument is resolved as a colour resource ID against this view's context, so passing
        // a raw colour value instead of an ID makes the lookup fail.
        binding.tvFollow.setTextColor(ContextCompat.getColor(context, color))
    }

    @ModelProp
    fun setFollowBtnVisibility(visibility: Int) {
        binding.tvFollow.visibility = visibility
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // Loads the picture asynchronously and shows the placeholder drawable if the load fails.
        Glide.with(context)
                .load(imageUrl)
                .error(R.drawable.placeholder)
                .into(binding.ivPic)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Sets the listener on the whole row rather than on a child, so it receives taps that no
        // clickable child consumes.
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setLikeCount(count: Int) {
        // Shown as the raw number with no formatting, so 1200 appears as "1200".
        binding.tvLike.text = count.toString()
    }

    @ModelProp
    fun setLikeCountColorRes(@ColorRes color: Int) {
        binding.tvLike.setTextColor(ContextCompat.getColor(context, color))
    }

    @ModelProp
    fun setLikeCountVisibility(visibility: Int) {
        binding.tvLike.visibility = visibility
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setLikeOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.ivLike.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setLikeRes(@DrawableRes id: Int) {
        binding.ivLike.setImageResource(id)
    }

    @ModelProp
    fun setPublishDate(date: String) {
        binding.tvPublishDate.text = date
    }

    @ModelProp
    fun setPublishDateVisibility(visibility: Int) {
        binding.tvPublishDate.visibility = visibility
    }

    /**
     * Epoxy passes null to callback props when the view is recycled, which detaches the report
     * handler the same way the null-on-recycle props are cleared.
     */
    @CallbackProp
    fun setReportClickListener(clickListener: View.OnClickListener?) {
        binding.tvReport.setOnClickListener(clickListener)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
