/*
 * Shows one comment row: the author's name and profile picture, the comment text, its date, a like
 * button with count, icon and colour, and a reply button. Each Epoxy prop setter writes directly
 * to one view in the inflated binding. The profile picture is loaded through Glide, and a
 * placeholder is shown while it loads and when it fails. Each button prop wraps the keyed callback
 * in a fresh click listener.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderCommentBinding

@Styleable
@ModelView(fullSpan = false)
class CommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewHolderCommentBinding = ViewHolderCommentBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnLikeKeyedOnOnClickListener(listener: KeyedListener<*, Function0<Unit>>?) {
        // The lambda captures the nullable listener. After recycling passes null, a listener is
        // still installed, but the safe calls make a tap do nothing.
        binding.btnLike.setOnClickListener { listener?.callback?.invoke() }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnReplyKeyedOnClickListener(listener: KeyedListener<*, Function0<Unit>>?) {
        binding.btnReply.setOnClickListener { listener?.callback?.invoke() }
    }

    @ModelProp
    fun setComment(comment: String) {
        binding.tvComment.text = comment
    }

    @ModelProp
    fun setDate(date: String) {
        binding.tvDate.text = date
    }

    @ModelProp
    fun setLikeCount(count: String) {
        binding.tvLike.text = count
    }

    @ModelProp
    fun setLikeImageResource(@DrawableRes resId: Int) {
        // The liked state is given as a separate icon resource here and a text colour in
        // setLikeTextColor; this view does not tie them together.
        binding.ivLike.setImageResource(resId)
    }

    @ModelProp
    fun setLikeTextColor(color: Int) {
        binding.tvLike.setTextColor(color)
    }

    @ModelProp
    fun setName(name: String) {
        binding.tvName.text = name
    }

    @ModelProp
    fun setProfileImageUrl(imageUrl: String) {
        // Glide.with(this) ties the request to this view's context. Loading into the ImageView
        // replaces any request still running for it. The same placeholder covers both loading and
        // error.
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.member_profile_placeholder)
            .error(R.drawable.member_profile_placeholder)
            .into(binding.ivProfile)
    }

    companion object {
        /**
         * Here the default style is a plain style resource id, not a built Paris Style.
         */
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

}
