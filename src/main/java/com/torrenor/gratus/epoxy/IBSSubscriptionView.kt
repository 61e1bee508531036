/*
 * Shows a subscription card in an Epoxy list: profile and header images, the plan with its end
 * date and remaining points, a subscribe button, a title, a more-detail link, a next-treatment
 * date and a description. Each annotated setter writes into one or more views of the binding. The
 * visibility setters take a View visibility constant such as VISIBLE or GONE.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderIbsSubscriptionBinding
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import kotlin.jvm.JvmOverloads

@Styleable
@StabilityInferred(parameters = 0)
@ModelView(fullSpan = false)
class IBSSubscriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared above the init block so it is already inflated when init sets the more-detail text.
     */
    private val binding = ViewHolderIbsSubscriptionBinding.inflate(LayoutInflater.from(context), this)

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        // A plain load into ivProfile, with no transformation and no error drawable.
        Glide.with(context)
            .load(imageUrl)
            .into(binding.ivProfile)
    }

    @ModelProp
    fun setBackgroundImageUrl(imageUrl: String) {
        // Center-crops, then rounds only the top two corners using the corner_radius_s dimension.
        // getDimension returns that value in pixels and toInt truncates it. A failed load shows
        // the placeholder.
        Glide.with(context)
            .load(imageUrl)
            .transform(
                CenterCrop(),
                RoundedCornersTransformation(
                    resources.getDimension(R.dimen.corner_radius_s).toInt(),
                    0,
                    RoundedCornersTransformation.CornerType.TOP
                )
            )
            .error(R.drawable.group_option_placeholder)
            .into(binding.ivTopBg)
    }

    @ModelProp
    fun setPlanVisibility(visibility: Int) {
        // Shows or hides the plan name, end date and all four remaining-points views in one step
        // with the same constant.
        listOf(
            binding.tvPlanName,
            binding.tvPlanEndDt,
            binding.ivMemberPointRemainingBg,
            binding.tvMemberPointRemainingTitle,
            binding.ivMemberPointRemaining,
            binding.tvMemberPointRemaining,
        ).forEach { it.visibility = visibility }
    }

    @TextProp
    fun setPlanName(name: CharSequence) {
        binding.tvPlanName.text = name
    }

    @TextProp
    fun setPlanEndDate(endDate: CharSequence) {
        binding.tvPlanEndDt.text = endDate
    }

    @TextProp
    fun setPoint(point: CharSequence) {
        binding.tvMemberPointRemaining.text = point
    }

    @TextProp
    fun setSubscribe(subscribe: CharSequence) {
        binding.btnSubscribe.text = subscribe
    }

    @ModelProp
    fun setSubscribeBtnVisibility(visibility: Int) {
        binding.btnSubscribe.visibility = visibility
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        binding.tvTitle.text = title
    }

    @TextProp
    fun setDesc(desc: CharSequence) {
        // Appends " >" to the given text, replacing the default text that init set.
        binding.tvMoreDetail.text = "$desc >"
    }

    @ModelProp
    fun setNextTreatmentDtVisibility(visibility: Int) {
        binding.tvNextTreatmentDt.visibility = visibility
    }

    @TextProp
    fun setNextTreatmentDt(nextTreatmentDt: CharSequence) {
        binding.tvNextTreatmentDt.text = nextTreatmentDt
    }

    @TextProp
    fun setSubscriptionDesc(desc: CharSequence) {
        binding.tvSubscriptionDesc.text = desc
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnSubscribeClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // A null listener clears the click handler. NullOnRecycle makes Epoxy send null on
        // recycle, so handlers from a previous item do not stay attached.
        binding.btnSubscribe.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnMoreDetailClickListener(listener: KeyedListener<*, OnClickListener>?) {
        binding.tvMoreDetail.setOnClickListener(listener?.callback)
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    init {
        // This is the link's default text until setDesc is bound and overwrites it.
        binding.tvMoreDetail.text = context.getString(R.string.common_more_detail) + " >"
    }
}
