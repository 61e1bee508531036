/*
 * Shows an indicator card as an Epoxy view, with a title, up to four comparison rows, cause and
 * skin-condition texts, an optional chart button and a paged image banner. Epoxy calls each
 * annotated setter on bind, and each one writes a single value into the inflated binding. One
 * BannerPagerAdapter is shared by the pager, its page-change events and the dots indicator: the
 * setters give it banners and a click callback, and the window attach and detach hooks call its
 * attach and detach. The init block wires the pager before any setter runs.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderIndicatorLevelBinding
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.epoxy.banner.BannerPagerAdapter
import kotlin.jvm.JvmOverloads

@Styleable
@ModelView(fullSpan = false)
class IndicatorLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Internal, so other code in this module can reach the inflated views directly.
     */
    internal val binding: ViewHolderIndicatorLevelBinding = ViewHolderIndicatorLevelBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Lives as long as the view, so banners and the click callback survive each rebind and are
     * only replaced.
     */
    private val bannerAdapter = BannerPagerAdapter()

    /**
     * The pager gets its adapter and change listener first, and only then is the dots indicator
     * bound to that pager.
     */
    init {
        with(binding) {
            viewPager.adapter = bannerAdapter
            viewPager.addOnPageChangeListener(bannerAdapter)
            // The corner radius is read once from a dimension resource and converted to pixels by
            // getDimension.
            bannerAdapter.setImageRadius(context.resources.getDimension(R.dimen.corner_radius_s))
            dotsIndicator.setViewPager(viewPager)
            dotsIndicator.setDynamicCount(true)
        }
    }

    /**
     * Calls to the adapter's attach and detach are paired with the window lifecycle, so each time
     * a recycled view enters the window, it is matched by a detach when the view leaves.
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
     * With NullOnRecycle, Epoxy passes null when the view is recycled. The adapter's click lambda
     * stays set but then calls nothing. The page index is read when the click happens, not when
     * the listener is set, so a tap while page 2 is shown calls callback(2).
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBannerKeyedOnClickListener(listener: KeyedListener<*, (Int) -> Unit>?) {
        // Passes the index of the page currently shown by the pager to the callback
        bannerAdapter.setBannerClickListener { listener?.callback?.invoke(binding.viewPager.currentItem) }
    }

    /**
     * The click listener stays on btnChart even when a null listener is passed; a tap then does
     * nothing.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setBtnChartKeyedOnClickListener(listener: KeyedListener<*, () -> Unit>?) {
        binding.btnChart.setOnClickListener { listener?.callback?.invoke() }
    }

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
    fun setComparisonFeature1(comparisonFeature: String) {
        binding.tvComparisonFeature1.text = comparisonFeature
    }

    @ModelProp
    fun setComparisonFeature2(comparisonFeature: String) {
        binding.tvComparisonFeature2.text = comparisonFeature
    }

    @ModelProp
    fun setComparisonFeature3(comparisonFeature: String) {
        binding.tvComparisonFeature3.text = comparisonFeature
    }

    @ModelProp
    fun setComparisonFeature4(comparisonFeature: String) {
        binding.tvComparisonFeature4.text = comparisonFeature
    }

    /**
     * The visibility constant, such as View.GONE, is applied to all three views of row 1 at once:
     * the feature text, the level text and the worst-indicator icon. Rows 2 to 4 follow the same
     * pattern.
     */
    @ModelProp
    fun setIndicator1Visibility(visibility: Int) {
        with(binding) {
            listOf(tvComparisonFeature1, tvIndicatorLevel1, ivWorstIndicator1).forEach { it.visibility = visibility }
        }
    }

    @ModelProp
    fun setIndicator2Visibility(visibility: Int) {
        with(binding) {
            listOf(tvComparisonFeature2, tvIndicatorLevel2, ivWorstIndicator2).forEach { it.visibility = visibility }
        }
    }

    @ModelProp
    fun setIndicator3Visibility(visibility: Int) {
        with(binding) {
            listOf(tvComparisonFeature3, tvIndicatorLevel3, ivWorstIndicator3).forEach { it.visibility = visibility }
        }
    }

    @ModelProp
    fun setIndicator4Visibility(visibility: Int) {
        with(binding) {
            listOf(tvComparisonFeature4, tvIndicatorLevel4, ivWorstIndicator4).forEach { it.visibility = visibility }
        }
    }

    @ModelProp
    fun setIndicatorLevel1(indicatorLevel: String) {
        binding.tvIndicatorLevel1.text = indicatorLevel
    }

    /**
     * Expects a resolved color value, not a color resource id; the level text and its color are
     * set by separate props.
     */
    @ModelProp
    fun setIndicatorLevel1Color(@ColorInt color: Int) {
        binding.tvIndicatorLevel1.setTextColor(color)
    }

    @ModelProp
    fun setIndicatorLevel2(indicatorLevel: String) {
        binding.tvIndicatorLevel2.text = indicatorLevel
    }

    @ModelProp
    fun setIndicatorLevel2Color(@ColorInt color: Int) {
        binding.tvIndicatorLevel2.setTextColor(color)
    }

    @ModelProp
    fun setIndicatorLevel3(indicatorLevel: String) {
        binding.tvIndicatorLevel3.text = indicatorLevel
    }

    @ModelProp
    fun setIndicatorLevel3Color(@ColorInt color: Int) {
        binding.tvIndicatorLevel3.setTextColor(color)
    }

    @ModelProp
    fun setIndicatorLevel4(indicatorLevel: String) {
        binding.tvIndicatorLevel4.text = indicatorLevel
    }

    @ModelProp
    fun setIndicatorLevel4Color(@ColorInt color: Int) {
        binding.tvIndicatorLevel4.setTextColor(color)
    }

    @ModelProp
    fun setIndicatorLevelTitle(indicatorLevelTitle: String) {
        binding.tvIndicatorLevelTitle.text = indicatorLevelTitle
    }

    @ModelProp
    fun setIndicatorName(indicatorName: String) {
        binding.tvIndicatorName.text = indicatorName
    }

    /**
     * True makes the label, icon and button VISIBLE together; false makes all three GONE, so they
     * take no space.
     */
    @ModelProp
    fun setIsButtonVisible(isVisible: Boolean) {
        with(binding) {
            listOf(tvChart, ivChart, btnChart).forEach { it.isVisible = isVisible }
        }
    }

    @ModelProp
    fun setSkinConditionsDescription(skinConditionsDescription: String) {
        binding.tvSkinConditionsDescription.text = skinConditionsDescription
    }

    /**
     * The adapter gets the list before the dots are updated. Both an empty list and a list of one
     * banner hide the dots, since only two or more passes the size check.
     */
    @ModelProp
    fun setSkinSnapReportImageBanners(banners: List<Banner>) {
        bannerAdapter.setBanners(banners)
        // Do not show dotsIndicator if there's only single banner
        binding.dotsIndicator.isVisible = banners.size > 1
    }

    /**
     * Takes a drawable resource id, so unlike the banner images it is loaded from local resources.
     */
    @ModelProp
    fun setWorstIndicator1(@DrawableRes resId: Int) {
        binding.ivWorstIndicator1.setImageResource(resId)
    }

    @ModelProp
    fun setWorstIndicator2(@DrawableRes resId: Int) {
        binding.ivWorstIndicator2.setImageResource(resId)
    }

    @ModelProp
    fun setWorstIndicator3(@DrawableRes resId: Int) {
        binding.ivWorstIndicator3.setImageResource(resId)
    }

    @ModelProp
    fun setWorstIndicator4(@DrawableRes resId: Int) {
        binding.ivWorstIndicator4.setImageResource(resId)
    }
}
