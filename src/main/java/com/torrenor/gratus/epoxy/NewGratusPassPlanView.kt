/*
 * Renders one Gratus pass plan card in an Epoxy list. During bind, the generated model calls each
 * @ModelProp setter, and each setter writes straight into a child view of the inflated binding.
 * The card keeps no other state. Text setters take non-null Strings and visibility setters take
 * raw View visibility constants. The click setters take a nullable KeyedListener and attach only
 * its inner callback.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderNewGratusPassPlanBinding

@Styleable
@ModelView(fullSpan = false)
class NewGratusPassPlanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument binding inflate attaches the layout's views directly under this
     * ConstraintLayout during construction, so every setter can rely on the child views already
     * existing.
     */
    private val binding = ViewHolderNewGratusPassPlanBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        const val DEFAULT_VISIBILITY = View.GONE
        const val DEFAULT_IMAGE_RESOURCE = 0

        // Paris reads this @Style field as the view's default style, which here is a shared style
        // resource.
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }

    @ModelProp
    fun setBg(@DrawableRes resId: Int) {
        binding.ivBg.setImageResource(resId)
    }

    @ModelProp
    fun setDescription(description: String) {
        binding.tvDescription.text = description
    }

    @ModelProp
    fun setDescriptionTreatment(descriptionTreatment: String) {
        binding.tvDescriptionTreatment.text = descriptionTreatment
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(callback: KeyedListener<*, View.OnClickListener>?) {
        // Epoxy passes null on recycle because of NullOnRecycle. The safe call then gives
        // setOnClickListener null, which removes the card's listener so a recycled card cannot
        // fire an old callback.
        setOnClickListener(callback?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnLearnMoreClickListener(callback: KeyedListener<*, View.OnClickListener>?) {
        // The text and the icon get the same listener, or both lose it when callback is null, so
        // tapping either one behaves the same.
        listOf(
            binding.tvLearnMore,
            binding.ivLearnMore
        ).forEach {
            it.setOnClickListener(callback?.callback)
        }
    }

    @ModelProp
    fun setLearnMoreVisibility(visibility: Int) {
        // Shows or hides the learn-more text and icon together; visibility is a View constant such
        // as View.VISIBLE or View.GONE.
        listOf(
            binding.tvLearnMore,
            binding.ivLearnMore
        ).forEach {
            it.visibility = visibility
        }
    }

    @ModelProp
    fun setRegularPrice(regularPrice: String) {
        binding.tvRegularPrice.text = regularPrice
    }

    @ModelProp
    fun setRemark(remark: String) {
        binding.tvRemark.text = remark
    }

    @ModelProp
    fun setScheduleDate(scheduleDate: String) {
        binding.tvScheduleDate.text = scheduleDate
    }

    @ModelProp
    fun setScheduleDateVisibility(visibility: Int) {
        // The schedule date's visibility is a separate prop from its text, so the text can be set
        // while the field stays hidden.
        binding.tvScheduleDate.visibility = visibility
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }
}
