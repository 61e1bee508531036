/*
 * Shows one review (comment, date, member name, star rating) with a report action as an Epoxy
 * model view styled through Paris. Each annotated setter writes its value straight into the
 * inflated binding when Epoxy binds the model.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderReviewBinding

@Styleable
@ModelView(fullSpan = false)
class ReviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children sit inside this
     * ConstraintLayout.
     */
    private val binding: ViewHolderReviewBinding = ViewHolderReviewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    @ModelProp
    fun setComment(comment: String) {
        binding.tvComment.text = comment

    }

    @ModelProp
    fun setCommentDate(commentDate: String) {
        binding.tvCommentDate.text = commentDate

    }

    @ModelProp
    fun setMemberName(memberName: String) {
        binding.tvMemberName.text = memberName
    }

    @ModelProp
    fun setRating(rating: Float) {
        binding.rbRatingBar.rating = rating
    }

    /**
     * As a callback prop this is nullable, and Epoxy passes null on recycle, which detaches the
     * handler from the report label.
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
