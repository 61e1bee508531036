/*
 * Shows a paging banner carousel with a dot indicator as an Epoxy model view, styled through
 * Paris. Epoxy sets the properties, then calls postBindSetup, which sets up the indicator and
 * autoscroll, the image corner radius, click forwarding, the page list and finally the starting
 * page, in that order. The pager adapter owns the banner pages and reports taps, which
 * bindListeners turns into calls on the keyed listener properties, passing the pager's current
 * position. A separate page-change listener reports selected pages and is removed on recycle,
 * while the adapter is attached and detached along with the window.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.bannerStyle
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusPassBannerSliderBinding
import com.torrenor.gratus.epoxy.banner.AliCloudBanner
import com.torrenor.gratus.epoxy.banner.Banner
import com.torrenor.gratus.epoxy.banner.BannerPagerAdapter
import com.torrenor.gratus.epoxy.banner.GroupBuyBanner
import com.torrenor.gratus.epoxy.banner.JtbdBanner
import com.torrenor.gratus.epoxy.banner.LocalVideoBanner
import com.torrenor.gratus.epoxy.banner.NetworkImageBanner
import com.torrenor.gratus.epoxy.banner.NetworkVideoBanner
import com.torrenor.gratus.epoxy.banner.YoutubeBanner
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.widget.WrapHeightAutoScrollViewPager
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

/**
 * With saveViewState set, Epoxy saves this view's state when it is recycled and restores it when
 * the same model is bound again.
 */
@Styleable("GratusPassBannerSliderView")
@ModelView(saveViewState = true)
class GratusPassBannerSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Picks where updateIndicator anchors the dots relative to the pager; OUTSIDE_BOTTOM is the
     * only value that places them below the pager rather than over it.
     */
    enum class IndicatorPosition {
        TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT, OUTSIDE_BOTTOM
    }

    companion object {
        const val DEFAULT_OFFSCREEN_PAGE_LIMIT = 1
        /**
         * Color resource ids, not packed ARGB values: updateIndicator resolves them with
         * ContextCompat.getColor, so a raw color int passed to the color props would be looked up
         * as a resource id.
         */
        const val DEFAULT_INDICATOR_SELECTED_COLOR = R.color.theme
        const val DEFAULT_INDICATOR_UNSELECTED_COLOR = android.R.color.darker_gray
        @JvmField
        val DEFAULT_INDICATOR_POSITION = IndicatorPosition.BOTTOM
        const val DEFAULT_MARGIN_BOTTOM_DP = 8f
        const val DEFAULT_INITIAL_ITEM = 0

        @JvmField
        val DEFAULT_IMAGE_URLS: List<String> = emptyList()
        @JvmField
        val DEFAULT_BANNERS: List<Banner> = emptyList()
        @JvmField
        val DEFAULT_INDICATOR_ANIMATION_TYPE = AnimationType.NONE

        /**
         * Applies the same base style resource to this view and, through the bannerStyle
         * extension, to its banner child.
         */
        @Style
        val defaultStyle: com.airbnb.paris.styles.Style = ExtendableStyleBuilder<GratusPassBannerSliderView>()
            .apply {
                add(R.style.Base_Styleable_Varying_Height_Width)
                bannerStyle(R.style.Base_Styleable_Varying_Height_Width)
            }
            .build()
    }

    /**
     * Inflated with this view as the parent, so dotsIndicator and viewPager are direct children,
     * which the ConstraintSet in updateIndicator needs to reposition them.
     */
    private val binding = ViewHolderGratusPassBannerSliderBinding.inflate(LayoutInflater.from(context), this)
    private val bannerViewLazy = lazy { binding.viewPager }
    internal val bannerView: WrapHeightAutoScrollViewPager
        get() = bannerViewLazy.value
    private val bannerAdapter: BannerPagerAdapter = BannerPagerAdapter()

    /**
     * When non-empty, it wins over imageUrls in applyBanners; updateIndicator looks only at this
     * list.
     */
    @set:ModelProp(defaultValue = "DEFAULT_BANNERS")
    var banners: List<Banner> = DEFAULT_BANNERS

    @set:ModelProp(defaultValue = "DEFAULT_IMAGE_URLS")
    var imageUrls: List<String> = DEFAULT_IMAGE_URLS

    @set:ModelProp(defaultValue = "DEFAULT_INDICATOR_ANIMATION_TYPE")
    var indicatorAnimationType: AnimationType = DEFAULT_INDICATOR_ANIMATION_TYPE

    @set:ModelProp(defaultValue = "DEFAULT_INDICATOR_SELECTED_COLOR")
    var indicatorSelectedColor: Int = DEFAULT_INDICATOR_SELECTED_COLOR

    @set:ModelProp(defaultValue = "DEFAULT_INDICATOR_UNSELECTED_COLOR")
    var indicatorUnselectedColor: Int = DEFAULT_INDICATOR_UNSELECTED_COLOR

    @set:ModelProp(defaultValue = "DEFAULT_INDICATOR_POSITION")
    var indicatorPosition: IndicatorPosition = DEFAULT_INDICATOR_POSITION

    @set:ModelProp(defaultValue = "DEFAULT_MARGIN_BOTTOM_DP")
    var indicatorMarginBottomDp: Float = DEFAULT_MARGIN_BOTTOM_DP

    @set:ModelProp(defaultValue = "DEFAULT_OFFSCREEN_PAGE_LIMIT")
    var offscreenPageLimit: Int = DEFAULT_OFFSCREEN_PAGE_LIMIT

    @set:ModelProp(defaultValue = "DEFAULT_INITIAL_ITEM")
    var initialItem: Int = DEFAULT_INITIAL_ITEM

    /**
     * A non-null imageRadius overrides all four corner values in applyImageRadius.
     */
    @set:ModelProp var imageRadius: Float? = null
    @set:ModelProp var imageRadiusTopLeft: Float? = null
    @set:ModelProp var imageRadiusTopRight: Float? = null
    @set:ModelProp var imageRadiusBottomLeft: Float? = null
    @set:ModelProp var imageRadiusBottomRight: Float? = null

    /**
     * NullOnRecycle makes Epoxy set these to null on recycle, so a reused view does not call the
     * previous model's callbacks.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var bannerClickListener: KeyedListener<*, (Int) -> Unit>? = null
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var btnPlayClickListener: KeyedListener<*, (Int) -> Unit>? = null
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var btnLearnMoreClickListener: KeyedListener<*, (Int) -> Unit>? = null
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var btnAddToCartClickListener: KeyedListener<*, (Int) -> Unit>? = null
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var btnLeftClickListener: KeyedListener<*, (Int) -> Unit>? = null
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var btnRightClickListener: KeyedListener<*, (Int) -> Unit>? = null
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var btnProductDetailClickListener: KeyedListener<*, (Int) -> Unit>? = null
    /**
     * The Quadruple carries the pager's current position, then the url, the fullscreen flag and
     * the video type from the adapter.
     */
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var enterFullscreenListener: KeyedListener<*, (Quadruple<Int, String, Boolean, Int>) -> Unit>? = null
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var pageChangeListener: KeyedListener<*, (Int) -> Unit>? = null
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var videoPlayListener: KeyedListener<*, (Int) -> Unit>? = null
    @set:ModelProp(ModelProp.Option.NullOnRecycle) var videoPauseListener: KeyedListener<*, (Int) -> Unit>? = null

    /**
     * These hooks are set once for the view's lifetime; only pageListener is re-registered on each
     * bind and removed on recycle.
     */
    init {
        bannerView.adapter = bannerAdapter
        bannerView.addOnPageChangeListener(bannerAdapter)
        binding.dotsIndicator.setViewPager(bannerView)
        binding.dotsIndicator.setDynamicCount(true)
    }

    /**
     * banners takes priority over imageUrls. When both are empty, the adapter is given an empty
     * list.
     */
    private fun applyBanners() {
        if (banners.isNotEmpty()) bannerAdapter.setBanners(banners)
        else if (imageUrls.isNotEmpty()) bannerAdapter.setBanners(imageUrls.map { NetworkImageBanner(it) })
        else bannerAdapter.setBanners(emptyList())
        // Applied on every bind, so a changed offscreenPageLimit takes effect even when the banner
        // list is unchanged.
        bannerView.offscreenPageLimit = offscreenPageLimit
    }

    private fun bindListeners() {
        // Tapping a dot jumps the pager to that dot's index.
        binding.dotsIndicator.setClickListener { bannerView.currentItem = it }

        // Each lambda reads its listener property at event time, so a null listener drops the
        // event, and the position passed on is always the pager's current item, not an index
        // reported by the adapter.
        bannerAdapter.setBannerClickListener { bannerClickListener?.callback?.invoke(bannerView.currentItem) }
        bannerAdapter.setBtnPlayClickListener { btnPlayClickListener?.callback?.invoke(bannerView.currentItem) }
        bannerAdapter.setBtnLearnMoreClickListener { btnLearnMoreClickListener?.callback?.invoke(bannerView.currentItem) }
        bannerAdapter.setBtnAddToCartClickListener { btnAddToCartClickListener?.callback?.invoke(bannerView.currentItem) }
        bannerAdapter.setBtnLeftClickListener { btnLeftClickListener?.callback?.invoke(bannerView.currentItem) }
        bannerAdapter.setBtnRightClickListener { btnRightClickListener?.callback?.invoke(bannerView.currentItem) }
        bannerAdapter.setBtnProductDetailClickListener { btnProductDetailClickListener?.callback?.invoke(bannerView.currentItem) }
        // The adapter's payload is destructured into url, fullscreen flag and video type, and the
        // current position is prepended.
        bannerAdapter.setEnterFullscreenListener { (url, isFullscreen, videoType) ->
            enterFullscreenListener?.callback?.invoke(Quadruple(bannerView.currentItem, url, isFullscreen, videoType))
        }
        bannerAdapter.setVideoPlayListener { videoPlayListener?.callback?.invoke(bannerView.currentItem) }
        bannerAdapter.setVideoPauseListener { videoPauseListener?.callback?.invoke(bannerView.currentItem) }
    }

    private fun applyImageRadius() {
        val radius = imageRadius
        val tl = imageRadiusTopLeft
        val tr = imageRadiusTopRight
        val bl = imageRadiusBottomLeft
        val br = imageRadiusBottomRight

        // Example: with imageRadius null, topLeft 8 and topRight 8 but both bottom corners null,
        // the per-corner branch fails and every corner gets 0f.
        when {
            radius != null -> bannerAdapter.setImageRadius(radius)
            tl != null && tr != null && bl != null && br != null -> {
                bannerAdapter.setImageRadius(tl, tr, bl, br)
            }
            else -> {
                bannerAdapter.setImageRadius(0f)
            }
        }
    }

    /**
     * Forwards only page selections; scroll progress and scroll state are ignored.
     */
    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            pageChangeListener?.callback?.invoke(position)
        }
        override fun onPageScrollStateChanged(state: Int) {}
    }

    private fun registerPageListener() {
        // Captured before the jump so the check below can tell whether setting currentItem
        // actually moved the pager.
        val previousItem = bannerView.currentItem
        bannerView.apply {
            // postBindSetup runs on every bind, so removing first keeps a single registration;
            // adding twice would report each selection twice.
            removeOnPageChangeListener(pageListener)
            addOnPageChangeListener(pageListener)
            currentItem = initialItem
        }
        // Called by hand only when the pager is already on that page and selects nothing new, so
        // pageChangeListener still receives initialItem.
        if (bannerView.currentItem == previousItem) pageListener.onPageSelected(initialItem)
    }

    /**
     * Visibility and autoscroll depend only on banners, not imageUrls, so a list built from
     * imageUrls alone falls into the empty branch, with autoscroll stopped and the dots hidden.
     */
    private fun updateIndicator() {
        when {
            banners.isEmpty() -> {
                bannerView.stopAutoScroll()
                binding.dotsIndicator.visibility = View.INVISIBLE
            }
            // Reached only with exactly one banner, since the empty case is handled above; the
            // dots are hidden and the pager is reset to page 0.
            banners.size <= 1 -> {
                bannerView.stopAutoScroll()
                bannerView.currentItem = 0
                binding.dotsIndicator.visibility = View.INVISIBLE
            }
            // If any page is a video, YouTube or group-buy banner, autoscroll stays off but the
            // dots stay visible. For example, an image plus a YoutubeBanner does not scroll, while
            // two image banners do.
            banners.any { banner ->
                when (banner) {
                    is YoutubeBanner,
                    is AliCloudBanner,
                    is JtbdBanner,
                    is NetworkVideoBanner,
                    is LocalVideoBanner,
                    is GroupBuyBanner -> true

                    else -> false
                }
            } -> {
                bannerView.stopAutoScroll()
                binding.dotsIndicator.visibility = View.VISIBLE
            }
            else -> {
                // Reached only with two or more banners, none of them the types listed above.
                bannerView.startAutoScroll()
                binding.dotsIndicator.visibility = View.VISIBLE
            }
        }
        binding.dotsIndicator.setAnimationType(indicatorAnimationType)
        // Resolved on every bind, so the indicator tracks the color resource props and the current
        // theme.
        binding.dotsIndicator.setSelectedColor(ContextCompat.getColor(context, indicatorSelectedColor))
        binding.dotsIndicator.setUnselectedColor(ContextCompat.getColor(context, indicatorUnselectedColor))

        // Cloning copies the live constraints, so anything a branch does not clear or reset
        // carries over from the previous bind.
        val set = ConstraintSet()
        set.clone(this)
        when (indicatorPosition) {
            IndicatorPosition.TOP -> {
                set.clear(R.id.dotsIndicator, ConstraintSet.BOTTOM)
                set.connect(
                    R.id.dotsIndicator, ConstraintSet.TOP,
                    R.id.viewPager, ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.padding_s)
                )
                set.setHorizontalBias(R.id.dotsIndicator, 0.5f)
            }

            IndicatorPosition.BOTTOM -> {
                // Each top or bottom case clears the opposite vertical anchor first, so switching
                // between top and bottom positions does not leave the dots pinned to both edges.
                set.clear(R.id.dotsIndicator, ConstraintSet.TOP)
                set.connect(
                    R.id.dotsIndicator, ConstraintSet.BOTTOM,
                    R.id.viewPager, ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(R.dimen.padding_s)
                )
                set.setHorizontalBias(R.id.dotsIndicator, 0.5f)
            }

            IndicatorPosition.LEFT -> {
                // LEFT and RIGHT center the dots vertically on the pager and push them to one side
                // through horizontal bias 0 or 1.
                set.centerVertically(R.id.dotsIndicator, R.id.viewPager)
                set.setHorizontalBias(R.id.dotsIndicator, 0f)
            }

            IndicatorPosition.RIGHT -> {
                set.centerVertically(R.id.dotsIndicator, R.id.viewPager)
                set.setHorizontalBias(R.id.dotsIndicator, 1f)
            }

            IndicatorPosition.TOP_LEFT -> {
                set.clear(R.id.dotsIndicator, ConstraintSet.BOTTOM)
                set.connect(
                    R.id.dotsIndicator, ConstraintSet.TOP,
                    R.id.viewPager, ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.padding_s)
                )
                set.setHorizontalBias(R.id.dotsIndicator, 0f)
            }

            IndicatorPosition.TOP_RIGHT -> {
                set.clear(R.id.dotsIndicator, ConstraintSet.BOTTOM)
                set.connect(
                    R.id.dotsIndicator, ConstraintSet.TOP,
                    R.id.viewPager, ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.padding_s)
                )
                set.setHorizontalBias(R.id.dotsIndicator, 1f)
            }

            IndicatorPosition.BOTTOM_LEFT -> {
                set.clear(R.id.dotsIndicator, ConstraintSet.TOP)
                set.connect(
                    R.id.dotsIndicator, ConstraintSet.BOTTOM,
                    R.id.viewPager, ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(R.dimen.padding_s)
                )
                set.setHorizontalBias(R.id.dotsIndicator, 0f)
            }

            IndicatorPosition.BOTTOM_RIGHT -> {
                set.clear(R.id.dotsIndicator, ConstraintSet.TOP)
                set.connect(
                    R.id.dotsIndicator, ConstraintSet.BOTTOM,
                    R.id.viewPager, ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(R.dimen.padding_s)
                )
                set.setHorizontalBias(R.id.dotsIndicator, 1f)
            }

            // No horizontal bias is set here, so the bias left from the cloned constraints stays
            // in place.
            IndicatorPosition.OUTSIDE_BOTTOM -> {
                set.clear(R.id.dotsIndicator, ConstraintSet.BOTTOM)
                set.connect(
                    R.id.dotsIndicator, ConstraintSet.TOP,
                    R.id.viewPager, ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(R.dimen.padding_s)
                )
            }
        }
        // Runs for every position, so for the bottom cases it replaces the padding_s margin that
        // connect just set on the bottom edge.
        set.setMargin(R.id.dotsIndicator, ConstraintSet.BOTTOM, SizeUtils.dpToPx(context, indicatorMarginBottomDp).toInt())
        set.applyTo(this)
    }

    @OnViewRecycled
    fun clear() {
        // Only the page listener is detached; the adapter stays registered as a listener from
        // init.
        bannerView.removeOnPageChangeListener(pageListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The adapter's attach and detach calls are tied to this view's window attachment, not to
        // Epoxy binding.
        bannerAdapter.attach()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        bannerAdapter.detach()
    }

    @AfterPropsSet
    fun postBindSetup() {
        // applyBanners runs after updateIndicator and bindListeners, and registerPageListener runs
        // last, so the starting page is selected only after the adapter has the current list.
        updateIndicator()
        applyImageRadius()
        bindListeners()
        applyBanners()
        registerPageListener()
    }
}
