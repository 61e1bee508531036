/*
 * Renders one reply with a profile picture, a name, the comment text followed by a smaller gray
 * date, and a like count with a like button. Epoxy first sets every prop, storing the text in
 * lateinit properties and the like styling and listener in private fields. Only then does it call
 * the @AfterPropsSet method, which writes all of them into the binding in one pass. The like
 * button's handler reads the stored listener at click time, so a later listener change, or a
 * recycle that nulls it, takes effect without reattaching anything.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderReplyBinding

@Styleable
@ModelView(fullSpan = false)
class ReplyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val replyBinding = ViewHolderReplyBinding.inflate(
            LayoutInflater.from(context), this)

    /**
     * Every lateinit prop must be set before init runs, or reading it throws
     * UninitializedPropertyAccessException; Epoxy treats non-null props without a default as
     * required.
     */
    @set:ModelProp
    lateinit var name: String

    @set:ModelProp
    lateinit var comment: String

    @set:ModelProp
    lateinit var date: String

    @set:ModelProp
    lateinit var likeCount: String

    @set:ModelProp
    lateinit var profileImageUrl: String

    /**
     * These fields back the like props; they start at the companion defaults and reach the views
     * only inside init.
     */
    private var likeImageRes: Int = DEFAULT_IMAGE_RESOURCE
    private var likeColor: Int = DEFAULT_TEXT_COLOR
    private var likeKeyedOnClickListener: KeyedListener<*, () -> Unit>? = null

    /**
     * Runs after Epoxy has set all props for a bind, so it can read every lateinit property and
     * backing field together.
     */
    @AfterPropsSet
    fun init() {
        Glide.with(this)
                .load(profileImageUrl)
                .placeholder(R.drawable.member_profile_placeholder)
                .error(R.drawable.member_profile_placeholder)
                .into(replyBinding.ivProfile)

        replyBinding.tvName.text = name

        val commentSize = resources.getDimensionPixelSize(R.dimen.text_normal)
        val dateSize = resources.getDimensionPixelSize(R.dimen.text_xs)
        // Comment and date share one TextView but get their own sizes. For comment "Nice" and date
        // "2d", the text becomes "Nice 2d", with text_normal over the first four characters and a
        // gray text_xs span over the last two.
        val span = SpannableStringBuilder()
        val spannedComment = SpannableString(comment)
        spannedComment.setSpan(AbsoluteSizeSpan(commentSize), 0, comment.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        span.append(spannedComment)
        span.append(" ")
        val spannedDate = SpannableString(date)
        spannedDate.setSpan(AbsoluteSizeSpan(dateSize), 0, date.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannedDate.setSpan(ForegroundColorSpan(Color.GRAY), 0, date.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        span.append(spannedDate)
        // BufferType.SPANNABLE keeps the size and color spans on the displayed text.
        replyBinding.tvComment.setText(span, TextView.BufferType.SPANNABLE)

        replyBinding.tvLike.text = likeCount
        replyBinding.tvLike.setTextColor(likeColor)

        replyBinding.ivLike.setImageResource(likeImageRes)

        // The lambda looks up likeKeyedOnClickListener on every click instead of capturing its
        // value at bind time.
        replyBinding.btnLike.setOnClickListener {
            likeKeyedOnClickListener?.callback?.invoke()
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnLikeKeyedOnClickListener(keyedOnClickListener: KeyedListener<*, () -> Unit>?) {
        likeKeyedOnClickListener = keyedOnClickListener
    }

    @ModelProp(defaultValue = "DEFAULT_IMAGE_RESOURCE")
    fun setLikeImageResource(imageRes: Int) {
        likeImageRes = imageRes
    }

    @ModelProp(defaultValue = "DEFAULT_TEXT_COLOR")
    fun setLikeTextColor(textColor: Int) {
        likeColor = textColor
    }

    /**
     * These getters return the values the matching setters stored.
     */
    fun getBtnLikeKeyedOnClickListener(): KeyedListener<*, () -> Unit>? {
        return likeKeyedOnClickListener
    }

    fun getLikeImageResource(): Int {
        return likeImageRes
    }

    fun getLikeTextColor(): Int {
        return likeColor
    }

    companion object {
        const val DEFAULT_IMAGE_RESOURCE = 0
        const val DEFAULT_TEXT_COLOR = 0

        @Style
        private val replyStyleRes = R.style.Base_Styleable_Varying_Height_Width

        fun getDefaultStyle() = replyStyleRes
    }
}
