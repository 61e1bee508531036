/*
 * Shows one testimonial card as an Epoxy model view. Epoxy first stores the testimonial through
 * setTestimonial, then calls initView once all props are bound. initView loads the profile image
 * with Glide and fills the name, highlight and comment text views.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAiBodySnapTestimonialBinding
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse.Testimonial

@Styleable
@ModelView(fullSpan = false)
class AiBodySnapTestimonialView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated views straight onto this ConstraintLayout.
     */
    private val binding = ViewHolderAiBodySnapTestimonialBinding.inflate(LayoutInflater.from(context), this)

    var mTestimonial: Testimonial? = null

    /**
     * DoNotHash keeps the testimonial out of the generated model's equals and hashCode, so a
     * changed testimonial alone does not make Epoxy rebind.
     */
    @ModelProp(ModelProp.Option.DoNotHash)
    fun setTestimonial(mTestimonial: Testimonial?) {
        this.mTestimonial = mTestimonial
    }

    /**
     * Runs after every prop is set, so mTestimonial is current here; a null testimonial or null
     * field leaves the matching text view empty.
     */
    @AfterPropsSet
    fun initView() {
        Glide.with(context)
            .load(mTestimonial?.testimonialProfileImage?.filePath)
            .into(binding.ivProfilePic)

        binding.tvName.text = mTestimonial?.testimonialName
        binding.tvTitle.text = mTestimonial?.testimonialHighlight
        binding.tvDesc.text = mTestimonial?.testimonialComment
    }

    companion object {
        /**
         * Paris applies this as the default style for the view.
         */
        @Style
        private val defaultStyleRes: Int = R.style.Base_Styleable_Varying_Height_Width

        val defaultStyle: Int
            get() = defaultStyleRes
    }
}
