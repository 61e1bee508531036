/*
 * Renders a report card as an Epoxy model view: each prop setter writes one value into the
 * inflated binding, either a text, an image, a visibility or a click callback. A banner pager with
 * a dots indicator is wired once in init and shares one adapter with the banner and banner-click
 * setters. The adapter is attached in onAttachedToWindow and detached in onDetachedFromWindow, so
 * each attach is paired with a detach as the view enters and leaves the window.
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
import com.torrenor.gratus.databinding.ViewHolderFeatureCountBinding
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.epoxy.banner.BannerPagerAdapter

@Styleable
@ModelView(fullSpan = false)
class FeatureCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    internal val binding = ViewHolderFeatureCountBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A single adapter owned by this view; init, the lifecycle hooks, the banner setter and the
     * banner click setter all act on this same instance.
     */
    private val bannerAdapter = BannerPagerAdapter()

    /**
     * The pager receives its adapter before the indicator is bound to it, and the corner radius
     * comes from a dimension resource already converted to pixels.
     */
    init {
        binding.viewPager.adapter = bannerAdapter
        bannerAdapter.setImageRadius(context.resources.getDimension(R.dimen.corner_radius_s))
        binding.dotsIndicator.setViewPager(binding.viewPager)
        binding.dotsIndicator.setDynamicCount(true)
    }

    /**
     * Rows in a RecyclerView are detached and reattached as they scroll or recycle, so this can
     * run many times per instance, each time matched by the detach below.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bannerAdapter.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bannerAdapter.detach()
    }

    /**
     * The lambda reads currentItem when a banner is clicked, not when the prop is set, so the
     * callback gets the page shown at tap time, e.g. 2 for the third page. On recycle Epoxy passes
     * null and the click does nothing.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBannerKeyedOnClickListener(listener: KeyedListener<*, (Int) -> Unit>?) {
        bannerAdapter.setBannerClickListener { listener?.callback?.invoke(binding.viewPager.currentItem) }
    }

    /**
     * A null listener on recycle leaves a do-nothing click listener on the button rather than
     * removing it.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnChartKeyedOnClickListener(listener: KeyedListener<*, () -> Unit>?) {
        binding.btnChart.setOnClickListener { listener?.callback?.invoke() }
    }

    /**
     * Plain String props like this one are required by Epoxy and are written to their TextView
     * unchanged.
     */
    @ModelProp
    fun setButtonText(buttonText: String) {
        binding.tvChart.text = buttonText
    }

    @ModelProp
    fun setCausesDescription(causesDescription: String) {
        binding.tvCausesDescription.text = causesDescription
    }

    @ModelProp
    fun setCausesTitle(causesTitle: String) {
        binding.tvCausesTitle.text = causesTitle
    }

    @ModelProp
    fun setComparisonDescription(comparisonDescription: String) {
        binding.tvComparisonDescription.text = comparisonDescription
    }

    @ModelProp
    fun setComparisonFeature(comparisonFeature: String) {
        binding.tvComparisonFeature.text = comparisonFeature
    }

    @ModelProp
    fun setFeatureCount(featureCount: String) {
        binding.tvFeatureCount.text = featureCount
    }

    @ModelProp
    fun setFeatureCount1(featureCount1: String) {
        binding.tvFeatureCount1.text = featureCount1
    }

    @ModelProp
    fun setFeatureCount1Display(featureCount1Display: String) {
        binding.tvFeatureCount1Display.text = featureCount1Display
    }

    @ModelProp
    fun setFeatureCount2(featureCount2: String) {
        binding.tvFeatureCount2.text = featureCount2
    }

    @ModelProp
    fun setFeatureCount2Display(featureCount2Display: String) {
        binding.tvFeatureCount2Display.text = featureCount2Display
    }

    @ModelProp
    fun setFeatureCount3(featureCount3: String) {
        binding.tvFeatureCount3.text = featureCount3
    }

    @ModelProp
    fun setFeatureCount3Display(featureCount3Display: String) {
        binding.tvFeatureCount3Display.text = featureCount3Display
    }

    @ModelProp
    fun setFeatureCount4(featureCount4: String) {
        binding.tvFeatureCount4.text = featureCount4
    }

    @ModelProp
    fun setFeatureCount4Display(featureCount4Display: String) {
        binding.tvFeatureCount4Display.text = featureCount4Display
    }

    /**
     * Takes a raw View visibility constant (VISIBLE, INVISIBLE or GONE) and applies it as is,
     * separately from the text set above.
     */
    @ModelProp
    fun setFeatureCount4DisplayVisibility(visibility: Int) {
        binding.tvFeatureCount4Display.visibility = visibility
    }

    @ModelProp
    fun setFeatureCount4Visibility(visibility: Int) {
        binding.tvFeatureCount4.visibility = visibility
    }

    @ModelProp
    fun setFeatureCountIndicatorImageResource(@DrawableRes resId: Int) {
        binding.ivFeatureCountIndicator.setImageResource(resId)
    }

    @ModelProp
    fun setIndicatorName(indicatorName: String) {
        binding.tvIndicatorName.text = indicatorName
    }

    @ModelProp
    fun setIndicatorValueNormal(indicatorValueNormal: String) {
        binding.tvIndicatorValueNormal.text = indicatorValueNormal
    }

    /**
     * One visibility value covers both the title label and the value, so they show or hide
     * together.
     */
    @ModelProp
    fun setIndicatorValueNormalVisibility(visibility: Int) {
        binding.tvIndicatorValueNormalTitle.visibility = visibility
        binding.tvIndicatorValueNormal.visibility = visibility
    }

    /**
     * false maps to GONE, not INVISIBLE, so the label, icon and button stop taking layout space
     * together.
     */
    @ModelProp
    fun setIsButtonVisible(isVisible: Boolean) {
        listOf(binding.tvChart, binding.ivChart, binding.btnChart).forEach {
            it.visibility = if (isVisible)
                View.VISIBLE
            else
                View.GONE
        }
    }

    @ModelProp
    fun setMelasmaVascularDescription(melasmaVascularDescription: String) {
        binding.tvMelasmaVascularDescription.text = melasmaVascularDescription
    }

    @ModelProp
    fun setMelasmaVascularDescriptionVisibility(visibility: Int) {
        binding.tvMelasmaVascularDescription.visibility = visibility
    }

    @ModelProp
    fun setSkinConditionsDescription(skinConditionsDescription: String) {
        binding.tvSkinConditionsDescription.text = skinConditionsDescription
    }

    /**
     * The dots appear only for more than one banner: 0 or 1 banner gives GONE, 3 banners gives
     * VISIBLE.
     */
    @ModelProp
    fun setSkinSnapReportImageBanners(banners: List<Banner>) {
        bannerAdapter.setBanners(banners)
        binding.dotsIndicator.visibility = if (banners.size > 1) View.VISIBLE else View.GONE
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
