/*
 * Epoxy binds a horizontal banner carousel through the annotated properties, then calls
 * postBindSetup to apply them. That sets the slide interval, indicator style and placement, corner
 * radius, adapter callbacks and banner list, then the page listener and initial item.
 * BannerPagerAdapter renders the pages and reports user actions through setter callbacks. The view
 * wraps each action with the pager's current item and passes it to the matching KeyedListener.
 * Listener props are nulled on recycle, when clear also detaches the page listener; the adapter is
 * attached and detached together with the window.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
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
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBannerSliderBinding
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
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType

@Styleable
@ModelView(saveViewState = true)
class BannerSliderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Inflated directly into this layout, so viewPager and dotsIndicator are children of this
   * ConstraintLayout; applyIndicatorStyle depends on that when it clones and edits their
   * constraints by id.
   */
  private val binding: ViewHolderBannerSliderBinding =
    ViewHolderBannerSliderBinding.inflate(LayoutInflater.from(context), this)

  /**
   * One adapter for the view's lifetime; each bind replaces its callbacks and banner list rather
   * than creating a new adapter.
   */
  private val bannerPagerAdapter = BannerPagerAdapter()
  /**
   * Kept as a single instance so attachPageListener can remove it and add it again without
   * stacking copies across rebinds.
   */
  private val viewPagerListener = object : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
      // Reads pageChangeListener at call time, so the latest bound callback receives the call;
      // after recycling the prop is null and nothing is called.
      pageChangeListener?.callback?.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
  }

  init {
    with(binding) {
      viewPager.adapter = bannerPagerAdapter
      // The adapter is also registered as a page listener of its pager, once only; unlike
      // viewPagerListener it is never removed.
      viewPager.addOnPageChangeListener(bannerPagerAdapter)
      // The indicator is tied to the pager only here; later binds change the adapter's list but
      // never the pager itself.
      dotsIndicator.setViewPager(viewPager)
      dotsIndicator.setDynamicCount(true)
    }
  }

  @set:ModelProp(defaultValue = "DEFAULT_BANNERS")
  var banners: List<Banner> = DEFAULT_BANNERS

  @set:ModelProp(defaultValue = "DEFAULT_IMAGE_URLS")
  var imageUrls: List<String> = DEFAULT_IMAGE_URLS

  /**
   * Color resource id; when set it takes precedence over indicatorSelectedColorInt, and when both
   * are null the theme default is used.
   */
  @set:ModelProp
  var indicatorSelectedColor: Int? = null
  @set:ModelProp
  var indicatorUnselectedColor: Int? = null
  /**
   * Raw ARGB value, used only when indicatorSelectedColor is null.
   */
  @ColorInt
  @set:ModelProp
  var indicatorSelectedColorInt: Int? = null
  @ColorInt
  @set:ModelProp
  var indicatorUnselectedColorInt: Int? = null

  /**
   * REVERSE_FILL also sets the indicator stroke width to 1.
   */
  @set:ModelProp(defaultValue = "DEFAULT_INDICATOR_ANIMATION_TYPE")
  var indicatorAnimationType: AnimationType = DEFAULT_INDICATOR_ANIMATION_TYPE

  @set:ModelProp(defaultValue = "DEFAULT_INDICATOR_POSITION")
  var indicatorPosition: IndicatorPosition = DEFAULT_INDICATOR_POSITION

  /**
   * Converted from dp to pixels and applied as the indicator's bottom margin for every position,
   * including TOP and LEFT.
   */
  @set:ModelProp(defaultValue = "DEFAULT_MARGIN_BOTTOM_DP")
  var indicatorMarginBottomDp: Float = DEFAULT_MARGIN_BOTTOM_DP

  /**
   * Applied on every bind, so a rebind moves the pager back to this item even if the user had
   * swiped elsewhere.
   */
  @set:ModelProp(defaultValue = "DEFAULT_INITIAL_ITEM")
  var initialItem: Int = DEFAULT_INITIAL_ITEM

  @set:ModelProp(defaultValue = "DEFAULT_OFFSCREEN_PAGE_LIMIT")
  var offscreenPageLimit: Int = DEFAULT_OFFSCREEN_PAGE_LIMIT

  /**
   * A uniform radius; when it is non-null, the four per-corner values are ignored.
   */
  @set:ModelProp
  var imageRadius: Float? = null
  @set:ModelProp
  var imageRadiusTopLeft: Float? = null
  @set:ModelProp
  var imageRadiusTopRight: Float? = null
  @set:ModelProp
  var imageRadiusBottomLeft: Float? = null
  @set:ModelProp
  var imageRadiusBottomRight: Float? = null

  /**
   * Passed to the pager on every bind, before applyIndicatorStyle starts or stops auto-scroll.
   */
  @set:ModelProp(defaultValue = "DEFAULT_SLIDE_INTERVAL")
  var slideInterval: Long = DEFAULT_SLIDE_INTERVAL

  /**
   * Like each action listener below, it receives the pager's current item, not an index reported
   * by the clicked page.
   */
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var bannerClickListener: KeyedListener<*, ((Int) -> Unit)>? = null
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var btnLeftClickListener: KeyedListener<*, ((Int) -> Unit)>? = null
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var btnRightClickListener: KeyedListener<*, ((Int) -> Unit)>? = null
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var btnPlayClickListener: KeyedListener<*, ((Int) -> Unit)>? = null
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var btnLearnMoreClickListener: KeyedListener<*, ((Int) -> Unit)>? = null
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var btnAddToCartClickListener: KeyedListener<*, ((Int) -> Unit)>? = null
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var btnProductDetailClickListener: KeyedListener<*, ((Int) -> Unit)>? = null
  /**
   * The Int is the current item; the other three values are passed through from the adapter's
   * callback.
   */
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var enterFullscreenListener: KeyedListener<*, ((Quadruple<Int, String, Boolean, Int>) -> Unit)>? = null
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var pageChangeListener: KeyedListener<*, ((Int) -> Unit)>? = null
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var videoPlayListener: KeyedListener<*, ((Int, Boolean) -> Unit)>? = null
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var videoPauseListener: KeyedListener<*, ((Int, Boolean) -> Unit)>? = null
  /**
   * Built as (current item, adapter's first value, adapter's second value).
   */
  @set:ModelProp(ModelProp.Option.NullOnRecycle)
  var muteListener: KeyedListener<*, ((Triple<Int, Int, Boolean>) -> Unit)>? = null

  /**
   * Only the list and the offscreen limit change here; the pager and its adapter stay the same.
   */
  private fun bindBanners() {
    when {
      // banners takes precedence; imageUrls is used only when banners is empty. With both empty,
      // the adapter is given an empty list.
      banners.isNotEmpty() -> {
        bannerPagerAdapter.setBanners(banners)
      }
      imageUrls.isNotEmpty() -> {
        // Each URL becomes a NetworkImageBanner, so a URL list is shown like plain image banners.
        bannerPagerAdapter.setBanners(imageUrls.map { NetworkImageBanner(it) })
      }
      else -> bannerPagerAdapter.setBanners(emptyList())
    }
    binding.viewPager.offscreenPageLimit = offscreenPageLimit
  }

  private fun bindListeners() {
    // A tap on a dot moves the pager to that page, which in turn fires onPageSelected.
    binding.dotsIndicator.setClickListener { page -> setCurrentPageFromDots(this, page) }
    // The lambdas read the listener props when they run, not when they are set, so re-registering
    // on each bind only refreshes the adapter's references.
    bannerPagerAdapter.setBannerClickListener { bannerClickListener?.callback?.invoke(binding.viewPager.currentItem) }
    bannerPagerAdapter.setBtnLearnMoreClickListener {
      btnLearnMoreClickListener?.callback?.invoke(binding.viewPager.currentItem)
    }
    bannerPagerAdapter.setBtnPlayClickListener { btnPlayClickListener?.callback?.invoke(binding.viewPager.currentItem) }
    bannerPagerAdapter.setBtnAddToCartClickListener {
      btnAddToCartClickListener?.callback?.invoke(binding.viewPager.currentItem)
    }
    bannerPagerAdapter.setBtnLeftClickListener { btnLeftClickListener?.callback?.invoke(binding.viewPager.currentItem) }
    bannerPagerAdapter.setBtnRightClickListener { btnRightClickListener?.callback?.invoke(binding.viewPager.currentItem) }
    bannerPagerAdapter.setBtnProductDetailClickListener {
      btnProductDetailClickListener?.callback?.invoke(binding.viewPager.currentItem)
    }
    bannerPagerAdapter.setEnterFullscreenListener {
      enterFullscreenListener?.callback?.invoke(
          Quadruple(binding.viewPager.currentItem, it.first, it.second, it.third)
      )
    }
    // The adapter supplies the Boolean; the current item is added in front of it.
    bannerPagerAdapter.setVideoPlayListener { videoPlayListener?.callback?.invoke(binding.viewPager.currentItem, it) }
    bannerPagerAdapter.setVideoPauseListener { videoPauseListener?.callback?.invoke(binding.viewPager.currentItem, it) }
    bannerPagerAdapter.setMuteListener {
      muteListener?.callback?.invoke(
          Triple(binding.viewPager.currentItem, it.first, it.second)
      )
    }
  }

  private fun setCurrentPageFromDots(view: BannerSliderView, page: Int) {
    view.binding.viewPager.setCurrentItem(page)
  }

  /**
   * For example, with imageRadius null and only three corners set, the last branch runs and every
   * corner gets 0f; any partial set of corners is dropped.
   */
  private fun applyImageRadius() {
    if (imageRadius != null) {
      bannerPagerAdapter.setImageRadius(imageRadius!!)
    } else if (imageRadiusTopLeft != null &&
        imageRadiusTopRight != null &&
        imageRadiusBottomLeft != null &&
        imageRadiusBottomRight != null) {
      bannerPagerAdapter.setImageRadius(
          imageRadiusTopLeft!!,
          imageRadiusTopRight!!,
          imageRadiusBottomLeft!!,
          imageRadiusBottomRight!!
      )
    } else {
      bannerPagerAdapter.setImageRadius(0f)
    }
  }

  private fun attachPageListener() {
    // Removing first makes the add idempotent: a rebind without recycling would otherwise register
    // the listener twice and report each selection twice.
    binding.viewPager.removeOnPageChangeListener(viewPagerListener)
    binding.viewPager.addOnPageChangeListener(viewPagerListener)

    // Captured before the move, so the check below can tell whether setCurrentItem actually
    // changed the page.
    val previousItem = binding.viewPager.currentItem
    binding.viewPager.setCurrentItem(initialItem)
    // Called directly only when the item did not change, because the pager reports a selection
    // only on a change, so re-binding at the same item would otherwise not notify
    // pageChangeListener.
    if (binding.viewPager.currentItem == previousItem) viewPagerListener.onPageSelected(initialItem)
  }

  /**
   * The first two cases cover an empty banners list, so the size check is reached only with
   * exactly one banner. For example, one video banner stops auto-scroll and hides the dots, while
   * two banners with one YoutubeBanner stop auto-scroll but keep the dots visible.
   */
  private fun applyIndicatorStyle() {
    // update indicators.
    when {
      banners.isEmpty() && imageUrls.isEmpty() -> {
        binding.viewPager.stopAutoScroll()
        binding.dotsIndicator.visibility = View.INVISIBLE
      }
      // Here imageUrls supplies the pages, and this case shows the dots and auto-scrolls whatever
      // the number of URLs.
      banners.isEmpty() && imageUrls.isNotEmpty() -> {
        binding.viewPager.startAutoScroll()
        binding.dotsIndicator.visibility = View.VISIBLE
      }
      banners.size <= 1 -> {
        binding.viewPager.stopAutoScroll()
        // Resets to the first page; attachPageListener later sets initialItem again after this.
        binding.viewPager.currentItem = 0
        binding.dotsIndicator.visibility = View.INVISIBLE
      }
      // Any page of these types stops auto-scroll for the whole carousel, even when the other
      // pages are plain images.
      banners.any { it is YoutubeBanner || it is AliCloudBanner || it is JtbdBanner || it is NetworkVideoBanner || it is LocalVideoBanner || it is GroupBuyBanner } -> {
        binding.viewPager.stopAutoScroll()
        binding.dotsIndicator.visibility = View.VISIBLE
      }
      else -> {
        binding.viewPager.startAutoScroll()
        binding.dotsIndicator.visibility = View.VISIBLE
      }
    }
    binding.dotsIndicator.setAnimationType(indicatorAnimationType)
    // The stroke width is set only for REVERSE_FILL and is not reset when another type is bound
    // later.
    if (indicatorAnimationType == AnimationType.REVERSE_FILL) {
      binding.dotsIndicator.setStrokeWidth(1)
    }
    if (indicatorSelectedColor != null) {
      // The prop is a resource id, so it is resolved through the context; a raw ARGB value here
      // would be read as an id.
      binding.dotsIndicator.setSelectedColor(ContextCompat.getColor(context, indicatorSelectedColor!!))
    } else if (indicatorSelectedColorInt != null) {
      binding.dotsIndicator.setSelectedColor(indicatorSelectedColorInt!!)
    } else {
      binding.dotsIndicator.setSelectedColor(ContextCompat.getColor(context, DEFAULT_INDICATOR_SELECTED_COLOR))
    }

    if (indicatorUnselectedColor != null) {
      binding.dotsIndicator.setUnselectedColor(ContextCompat.getColor(context, indicatorUnselectedColor!!))
    } else if (indicatorUnselectedColorInt != null) {
      binding.dotsIndicator.setUnselectedColor(indicatorUnselectedColorInt!!)
    } else {
      binding.dotsIndicator.setUnselectedColor(
          ContextCompat.getColor(context, DEFAULT_INDICATOR_UNSELECTED_COLOR)
      )
    }

    // Cloning copies the constraints currently applied, so anything a branch below leaves
    // untouched keeps the value from the layout or an earlier bind.
    val constrainSet = ConstraintSet()
    constrainSet.clone(this)
    constrainSet.constrainHeight(R.id.dotsIndicator, LayoutParams.WRAP_CONTENT)

    when (indicatorPosition) {
      IndicatorPosition.LEFT -> {
        // centerVertically ties both the top and bottom of the dots to the pager; a bias of 0 puts
        // them at the start side, and 1 at the end side.
        constrainSet.centerVertically(R.id.dotsIndicator, R.id.viewPager)
        constrainSet.setHorizontalBias(R.id.dotsIndicator, 0f)
      }
      IndicatorPosition.RIGHT -> {
        constrainSet.centerVertically(R.id.dotsIndicator, R.id.viewPager)
        constrainSet.setHorizontalBias(R.id.dotsIndicator, 1f)
      }
      IndicatorPosition.TOP -> {
        // Clearing the opposite side leaves the dots anchored only to the pager's top, inset by
        // padding_s, instead of stretched between two anchors.
        constrainSet.clear(R.id.dotsIndicator, ConstraintSet.BOTTOM)
        constrainSet.connect(
            R.id.dotsIndicator,
            ConstraintSet.TOP,
            R.id.viewPager,
            ConstraintSet.TOP,
            resources.getDimensionPixelOffset(R.dimen.padding_s)
        )
        constrainSet.setHorizontalBias(R.id.dotsIndicator, .5f)
      }
      IndicatorPosition.BOTTOM -> {
        constrainSet.clear(R.id.dotsIndicator, ConstraintSet.TOP)
        constrainSet.connect(
            R.id.dotsIndicator,
            ConstraintSet.BOTTOM,
            R.id.viewPager,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelOffset(R.dimen.padding_s)
        )
        constrainSet.setHorizontalBias(R.id.dotsIndicator, .5f)
      }
      IndicatorPosition.TOP_LEFT -> {
        constrainSet.clear(R.id.dotsIndicator, ConstraintSet.BOTTOM)
        constrainSet.connect(
            R.id.dotsIndicator,
            ConstraintSet.TOP,
            R.id.viewPager,
            ConstraintSet.TOP,
            resources.getDimensionPixelOffset(R.dimen.padding_s)
        )
        constrainSet.setHorizontalBias(R.id.dotsIndicator, 0f)
      }
      IndicatorPosition.TOP_RIGHT -> {
        constrainSet.clear(R.id.dotsIndicator, ConstraintSet.BOTTOM)
        constrainSet.connect(
            R.id.dotsIndicator,
            ConstraintSet.TOP,
            R.id.viewPager,
            ConstraintSet.TOP,
            resources.getDimensionPixelOffset(R.dimen.padding_s)
        )
        constrainSet.setHorizontalBias(R.id.dotsIndicator, 1f)
      }
      IndicatorPosition.BOTTOM_LEFT -> {
        constrainSet.clear(R.id.dotsIndicator, ConstraintSet.TOP)
        constrainSet.connect(
            R.id.dotsIndicator,
            ConstraintSet.BOTTOM,
            R.id.viewPager,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelOffset(R.dimen.padding_s)
        )
        constrainSet.setHorizontalBias(R.id.dotsIndicator, 0f)
      }
      IndicatorPosition.BOTTOM_RIGHT -> {
        constrainSet.clear(R.id.dotsIndicator, ConstraintSet.TOP)
        constrainSet.connect(
            R.id.dotsIndicator,
            ConstraintSet.BOTTOM,
            R.id.viewPager,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelOffset(R.dimen.padding_s)
        )
        constrainSet.setHorizontalBias(R.id.dotsIndicator, 1f)
      }
      IndicatorPosition.OUTSIDE_BOTTOM -> {
        // The dots are placed below the pager; the horizontal bias and the bottom anchor are not
        // reset here and keep whatever the cloned set holds.
        constrainSet.connect(
            R.id.dotsIndicator,
            ConstraintSet.TOP,
            R.id.viewPager,
            ConstraintSet.BOTTOM,
            resources.getDimensionPixelOffset(R.dimen.padding_s)
        )
      }
      IndicatorPosition.NONE -> {
        // NONE changes only the height to MATCH_CONSTRAINT; the visibility chosen earlier in this
        // method is left as it is.
        constrainSet.constrainHeight(R.id.dotsIndicator, LayoutParams.MATCH_CONSTRAINT)
      }
    }
    // For example, 8 dp at a density of 2 gives 16 px; toInt() truncates any fraction.
    constrainSet.setMargin(
        R.id.dotsIndicator,
        ConstraintSet.BOTTOM,
        SizeUtils.dpToPx(context, indicatorMarginBottomDp).toInt()
    )
    // Nothing takes effect until the edited set is applied back to this layout.
    constrainSet.applyTo(this)
  }

  @OnViewRecycled
  fun clear() {
    binding.viewPager.removeOnPageChangeListener(viewPagerListener)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    // The adapter's attach and detach follow the window lifecycle rather than Epoxy binds.
    bannerPagerAdapter.attach()
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    bannerPagerAdapter.detach()
  }

  /**
   * Runs after every bind, so the order matters: the page listener is attached and the initial
   * item selected after indicator style, radius, listeners and banners are applied.
   */
  @AfterPropsSet
  fun postBindSetup() {
    // Set first so that applyIndicatorStyle, which may start auto-scroll, runs with the new
    // interval.
    binding.viewPager.setSlideInterval(slideInterval)
    applyIndicatorStyle()
    applyImageRadius()
    bindListeners()
    bindBanners()
    attachPageListener()
  }

  /**
   * Each value has its own branch in applyIndicatorStyle; a new value needs a branch there,
   * because the when is exhaustive.
   */
  enum class IndicatorPosition {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT,
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT,
    OUTSIDE_BOTTOM,
    NONE
  }

  companion object {
    const val DEFAULT_SLIDE_INTERVAL = 3000L
    const val DEFAULT_INITIAL_ITEM = 0
    const val DEFAULT_OFFSCREEN_PAGE_LIMIT = 1

    @JvmField
    val DEFAULT_BANNERS: List<Banner> = emptyList()
    @JvmField
    val DEFAULT_IMAGE_URLS: List<String> = emptyList()
    @JvmField
    val DEFAULT_INDICATOR_ANIMATION_TYPE: AnimationType = AnimationType.NONE
    @JvmField
    val DEFAULT_INDICATOR_POSITION: IndicatorPosition = IndicatorPosition.BOTTOM

    /**
     * A color resource id, resolved with ContextCompat.getColor when the indicator is styled.
     */
    const val DEFAULT_INDICATOR_SELECTED_COLOR: Int = R.color.theme
    const val DEFAULT_INDICATOR_UNSELECTED_COLOR: Int = android.R.color.darker_gray

    const val DEFAULT_MARGIN_BOTTOM_DP = 8f

    /**
     * Default Paris style for this view, built by extending Base_Styleable_Varying_Height_Width.
     */
    @Style
    val defaultStyle: com.airbnb.paris.styles.Style =
        ExtendableStyleBuilder<BannerSliderView>().add(R.style.Base_Styleable_Varying_Height_Width).build()
  }
}
