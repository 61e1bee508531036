/*
 * Describes one full-width banner slider row for an Epoxy controller and pushes its settings into
 * a BannerSliderView that is built in code rather than inflated from a layout. Callers chain the
 * setter methods, each of which calls onMutation before storing its value, and then add the model
 * with addTo. Epoxy later calls buildView, handlePreBind, bind, handlePostBind and finally unbind.
 * The model holds a Paris Style and twenty-nine view properties as fields. The one-argument bind
 * copies every property onto the view, while the two-argument bind compares against the previously
 * bound model and calls only the setters whose value changed. equals and hashCode cover the same
 * fields, so Epoxy's diffing and its check that a model is not altered after being added both
 * depend on them.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.banner.Banner;
import com.torrenor.gratus.model.tuples.Quadruple;
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface, so every setter, id overload and visibility method returns
 * this concrete type and calls can be chained. Style handling goes through
 * BannerSliderViewStyleApplier in three places: bind applies the style, handlePreBind checks it,
 * and styleBuilder builds it.
 */
public class BannerSliderViewModel_ extends EpoxyModel<BannerSliderView> implements GeneratedModel<BannerSliderView>, BannerSliderViewModelBuilder {
  /**
   * Weak cache for withDefaultStyle. It starts null, and once no model holds the cached Style it
   * can be collected, after which withDefaultStyle builds a fresh one. It is separate from
   * defaultStyle below.
   */
  private static WeakReference<Style> defaultStyleRef;
  /**
   * Built once when the class loads. It is the initial and reset value of style, and the baseline
   * that handlePreBind passes to assertSameAttributes.
   */
  private static final Style defaultStyle = new BannerSliderViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Lifecycle callbacks set through onBind, onUnbind and the two visibility methods. equals and
   * hashCode look only at whether each one is null, so replacing one non-null listener with
   * another neither makes two models unequal nor trips the post-add validation.
   */
  private OnModelBoundListener<BannerSliderViewModel_, BannerSliderView> onBindListener;
  private OnModelUnboundListener<BannerSliderViewModel_, BannerSliderView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<BannerSliderViewModel_, BannerSliderView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<BannerSliderViewModel_, BannerSliderView> onVisibilityChangedListener;
  /**
   * Must stay non-null: the banners setter throws on null. It starts as
   * BannerSliderView.DEFAULT_BANNERS, and reset restores that value. The same rule holds for
   * imageUrls, indicatorAnimationType and indicatorPosition below.
   */
  @NotNull(exception = Exception.class, value = "") 
  private List<? extends Banner> banners = BannerSliderView.DEFAULT_BANNERS;
  @NotNull(exception = Exception.class, value = "") 
  private List<String> imageUrls = BannerSliderView.DEFAULT_IMAGE_URLS;
  @NotNull(exception = Exception.class, value = "") 
  private AnimationType indicatorAnimationType = BannerSliderView.DEFAULT_INDICATOR_ANIMATION_TYPE;
  /**
   * The four colour fields use null to mean unset. bind hands null straight to the matching view
   * setter, and reset returns each to null.
   */
  @Nullable("") 
  private Integer indicatorSelectedColor = null;
  @Nullable("") 
  private Integer indicatorUnselectedColor = null;
  @Nullable("") 
  private Integer indicatorSelectedColorInt = null;
  @Nullable("") 
  private Integer indicatorUnselectedColorInt = null;
  @NotNull(exception = Exception.class, value = "") 
  private BannerSliderView.IndicatorPosition indicatorPosition = BannerSliderView.DEFAULT_INDICATOR_POSITION;
  /**
   * Defaults to 8f and goes back to 8f on reset. Comparisons use Float.compare rather than ==, see
   * equals.
   */
  private float indicatorMarginBottomDp = 8f;
  /**
   * initialItem defaults to 0 and offscreenPageLimit to 1. The model checks neither against the
   * banner count or any other range.
   */
  private int initialItem = 0;
  private int offscreenPageLimit = 1;
  /**
   * The five radius fields use null to mean not set. They are passed to the view as boxed Floats,
   * so null reaches the view unchanged.
   */
  @Nullable("") 
  private Float imageRadius = null;
  @Nullable("") 
  private Float imageRadiusTopLeft = null;
  @Nullable("") 
  private Float imageRadiusTopRight = null;
  @Nullable("") 
  private Float imageRadiusBottomLeft = null;
  @Nullable("") 
  private Float imageRadiusBottomRight = null;
  /**
   * Defaults to 3000L and is restored by reset. The setter accepts any long, including zero or a
   * negative value.
   */
  private long slideInterval = 3000L;
  /**
   * Unlike the lifecycle callbacks, these twelve keyed listeners are compared with their own
   * equals in equals, hashCode and the two-argument bind. A listener that compares unequal
   * therefore both marks the model as changed and causes its view setter to run again. unbind sets
   * all twelve to null on the view.
   */
  @Nullable("") 
  private KeyedListener<?, Function1<Integer, Unit>> bannerClickListener = null;
  @Nullable("") 
  private KeyedListener<?, Function1<Integer, Unit>> btnPlayClickListener = null;
  @Nullable("") 
  private KeyedListener<?, Function1<Integer, Unit>> btnLearnMoreClickListener = null;
  @Nullable("") 
  private KeyedListener<?, Function1<Integer, Unit>> btnAddToCartClickListener = null;
  @Nullable("") 
  private KeyedListener<?, Function1<Integer, Unit>> btnLeftClickListener = null;
  @Nullable("") 
  private KeyedListener<?, Function1<Integer, Unit>> btnRightClickListener = null;
  @Nullable("") 
  private KeyedListener<?, Function1<Integer, Unit>> btnProductDetailClickListener = null;
  @Nullable("") 
  private KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> enterFullscreenListener = null;
  @Nullable("") 
  private KeyedListener<?, Function1<Integer, Unit>> pageChangeListener = null;
  @Nullable("") 
  private KeyedListener<?, Function2<Integer, Boolean, Unit>> videoPlayListener = null;
  @Nullable("") 
  private KeyedListener<?, Function2<Integer, Boolean, Unit>> videoPauseListener = null;
  @Nullable("") 
  private KeyedListener<?, Function1<Triple<Integer, Integer, Boolean>, Unit>> muteListener = null;
  /**
   * Starts as the shared defaultStyle. bind and handlePreBind compare it with Objects.equals
   * against the style tag saved on the view.
   */
  private Style style = defaultStyle;

  /**
   * The base registration runs first, then Epoxy's debug validation hook. The later
   * validateStateHasNotChangedSinceAdded calls are checked against this registration, so setters
   * must not be called on this model after addTo.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * Views come only from buildView, so any path that asks for a layout resource fails at once
   * instead of inflating something unrelated.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Runs before bind. It first rejects a model whose state changed after being added. If the
   * view's saved style tag differs from this model's style, it queues a style check on
   * AsyncTask.THREAD_POOL_EXECUTOR. That check runs on a pool thread, so its IllegalStateException
   * is thrown there and not to Epoxy's caller, and binding continues regardless.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BannerSliderView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // When the tag already equals style, the view was last styled with this exact Style, so the
    // background check is skipped.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Asks Paris to assert that style and defaultStyle define the same attributes for this
            // view's applier. A mismatch surfaces as an AssertionError.
            StyleApplierUtils.Companion.assertSameAttributes(new BannerSliderViewStyleApplier(view), style, defaultStyle);
          } catch (AssertionError e) {
            // Wraps the assertion text with the adapter position. For position 3 the message
            // starts "BannerSliderViewModel_ model at position 3 has an invalid style:", followed
            // by a blank line and the assertion detail.
            throw new IllegalStateException("BannerSliderViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The order matters. onBindListener runs before the validation, so a listener that changes this
   * model fails with the "during the bind call" message. postBindSetup runs last, after bind has
   * already pushed every property onto the view.
   */
  @Override
  public void handlePostBind(BannerSliderView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  /**
   * Applies style only when it differs from the style tag saved on the view, which avoids
   * reapplying Paris attributes to a recycled view that already has them. It then calls super.bind
   * and all twenty-nine setters unconditionally. Because the setters run after the style is
   * applied, any property touched by both ends up with the setter's value.
   */
  @Override
  public void bind(BannerSliderView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      BannerSliderViewStyleApplier styleApplier = new BannerSliderViewStyleApplier(object);
      styleApplier.apply(style);
      // The tag is written only after apply succeeds, so later binds and handlePreBind compare
      // against the style the view actually has.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageRadiusBottomRight(imageRadiusBottomRight);
    object.setBtnAddToCartClickListener(btnAddToCartClickListener);
    object.setPageChangeListener(pageChangeListener);
    object.setIndicatorUnselectedColor(indicatorUnselectedColor);
    object.setInitialItem(initialItem);
    object.setSlideInterval(slideInterval);
    object.setIndicatorSelectedColor(indicatorSelectedColor);
    object.setVideoPlayListener(videoPlayListener);
    object.setIndicatorSelectedColorInt(indicatorSelectedColorInt);
    object.setImageRadius(imageRadius);
    object.setVideoPauseListener(videoPauseListener);
    object.setBannerClickListener(bannerClickListener);
    object.setImageRadiusTopLeft(imageRadiusTopLeft);
    object.setBtnPlayClickListener(btnPlayClickListener);
    object.setBtnLeftClickListener(btnLeftClickListener);
    object.setIndicatorAnimationType(indicatorAnimationType);
    object.setOffscreenPageLimit(offscreenPageLimit);
    object.setBtnRightClickListener(btnRightClickListener);
    object.setImageRadiusBottomLeft(imageRadiusBottomLeft);
    object.setBanners(banners);
    object.setBtnLearnMoreClickListener(btnLearnMoreClickListener);
    object.setMuteListener(muteListener);
    object.setBtnProductDetailClickListener(btnProductDetailClickListener);
    object.setIndicatorMarginBottomDp(indicatorMarginBottomDp);
    object.setImageUrls(imageUrls);
    object.setEnterFullscreenListener(enterFullscreenListener);
    object.setIndicatorPosition(indicatorPosition);
    object.setIndicatorUnselectedColorInt(indicatorUnselectedColorInt);
    object.setImageRadiusTopRight(imageRadiusTopRight);
  }

  /**
   * Epoxy calls this when the same view was last bound to previousModel. If that model is another
   * type, the code falls back to the full bind. Otherwise it compares the style with that.style
   * instead of the view tag, then calls a setter only where this model's value differs from the
   * previous one's.
   */
  @Override
  public void bind(BannerSliderView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof BannerSliderViewModel_)) {
      bind(object);
      return;
    }
    BannerSliderViewModel_ that = (BannerSliderViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      BannerSliderViewStyleApplier styleApplier = new BannerSliderViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // A null-safe inequality test. The setter runs when exactly one side is null, or when both are
    // non-null and equals is false. For example, a previous value of 12f and a current value of
    // null calls setImageRadiusBottomRight(null), while 12f on both sides skips the call.
    if ((imageRadiusBottomRight != null ? !imageRadiusBottomRight.equals(that.imageRadiusBottomRight) : that.imageRadiusBottomRight != null)) {
      object.setImageRadiusBottomRight(imageRadiusBottomRight);
    }
    if ((btnAddToCartClickListener != null ? !btnAddToCartClickListener.equals(that.btnAddToCartClickListener) : that.btnAddToCartClickListener != null)) {
      object.setBtnAddToCartClickListener(btnAddToCartClickListener);
    }
    if ((pageChangeListener != null ? !pageChangeListener.equals(that.pageChangeListener) : that.pageChangeListener != null)) {
      object.setPageChangeListener(pageChangeListener);
    }
    if ((indicatorUnselectedColor != null ? !indicatorUnselectedColor.equals(that.indicatorUnselectedColor) : that.indicatorUnselectedColor != null)) {
      object.setIndicatorUnselectedColor(indicatorUnselectedColor);
    }
    // Primitive fields compare with != directly. An initialItem going from 0 to 2 calls
    // setInitialItem(2), and 2 to 2 does nothing.
    if (initialItem != that.initialItem) {
      object.setInitialItem(initialItem);
    }
    if (slideInterval != that.slideInterval) {
      object.setSlideInterval(slideInterval);
    }
    if ((indicatorSelectedColor != null ? !indicatorSelectedColor.equals(that.indicatorSelectedColor) : that.indicatorSelectedColor != null)) {
      object.setIndicatorSelectedColor(indicatorSelectedColor);
    }
    if ((videoPlayListener != null ? !videoPlayListener.equals(that.videoPlayListener) : that.videoPlayListener != null)) {
      object.setVideoPlayListener(videoPlayListener);
    }
    if ((indicatorSelectedColorInt != null ? !indicatorSelectedColorInt.equals(that.indicatorSelectedColorInt) : that.indicatorSelectedColorInt != null)) {
      object.setIndicatorSelectedColorInt(indicatorSelectedColorInt);
    }
    if ((imageRadius != null ? !imageRadius.equals(that.imageRadius) : that.imageRadius != null)) {
      object.setImageRadius(imageRadius);
    }
    if ((videoPauseListener != null ? !videoPauseListener.equals(that.videoPauseListener) : that.videoPauseListener != null)) {
      object.setVideoPauseListener(videoPauseListener);
    }
    if ((bannerClickListener != null ? !bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener != null)) {
      object.setBannerClickListener(bannerClickListener);
    }
    if ((imageRadiusTopLeft != null ? !imageRadiusTopLeft.equals(that.imageRadiusTopLeft) : that.imageRadiusTopLeft != null)) {
      object.setImageRadiusTopLeft(imageRadiusTopLeft);
    }
    if ((btnPlayClickListener != null ? !btnPlayClickListener.equals(that.btnPlayClickListener) : that.btnPlayClickListener != null)) {
      object.setBtnPlayClickListener(btnPlayClickListener);
    }
    if ((btnLeftClickListener != null ? !btnLeftClickListener.equals(that.btnLeftClickListener) : that.btnLeftClickListener != null)) {
      object.setBtnLeftClickListener(btnLeftClickListener);
    }
    if ((indicatorAnimationType != null ? !indicatorAnimationType.equals(that.indicatorAnimationType) : that.indicatorAnimationType != null)) {
      object.setIndicatorAnimationType(indicatorAnimationType);
    }
    if (offscreenPageLimit != that.offscreenPageLimit) {
      object.setOffscreenPageLimit(offscreenPageLimit);
    }
    if ((btnRightClickListener != null ? !btnRightClickListener.equals(that.btnRightClickListener) : that.btnRightClickListener != null)) {
      object.setBtnRightClickListener(btnRightClickListener);
    }
    if ((imageRadiusBottomLeft != null ? !imageRadiusBottomLeft.equals(that.imageRadiusBottomLeft) : that.imageRadiusBottomLeft != null)) {
      object.setImageRadiusBottomLeft(imageRadiusBottomLeft);
    }
    // List.equals compares element by element. A new list holding equal banners does not call
    // setBanners, and neither does the same list instance, since it always equals itself.
    if ((banners != null ? !banners.equals(that.banners) : that.banners != null)) {
      object.setBanners(banners);
    }
    if ((btnLearnMoreClickListener != null ? !btnLearnMoreClickListener.equals(that.btnLearnMoreClickListener) : that.btnLearnMoreClickListener != null)) {
      object.setBtnLearnMoreClickListener(btnLearnMoreClickListener);
    }
    if ((muteListener != null ? !muteListener.equals(that.muteListener) : that.muteListener != null)) {
      object.setMuteListener(muteListener);
    }
    if ((btnProductDetailClickListener != null ? !btnProductDetailClickListener.equals(that.btnProductDetailClickListener) : that.btnProductDetailClickListener != null)) {
      object.setBtnProductDetailClickListener(btnProductDetailClickListener);
    }
    // Float.compare treats two NaN values as equal and tells 0.0f apart from -0.0f, unlike ==. The
    // margin setter therefore runs for a change from 0.0f to -0.0f.
    if (Float.compare(that.indicatorMarginBottomDp, indicatorMarginBottomDp) != 0) {
      object.setIndicatorMarginBottomDp(indicatorMarginBottomDp);
    }
    if ((imageUrls != null ? !imageUrls.equals(that.imageUrls) : that.imageUrls != null)) {
      object.setImageUrls(imageUrls);
    }
    if ((enterFullscreenListener != null ? !enterFullscreenListener.equals(that.enterFullscreenListener) : that.enterFullscreenListener != null)) {
      object.setEnterFullscreenListener(enterFullscreenListener);
    }
    if ((indicatorPosition != null ? !indicatorPosition.equals(that.indicatorPosition) : that.indicatorPosition != null)) {
      object.setIndicatorPosition(indicatorPosition);
    }
    if ((indicatorUnselectedColorInt != null ? !indicatorUnselectedColorInt.equals(that.indicatorUnselectedColorInt) : that.indicatorUnselectedColorInt != null)) {
      object.setIndicatorUnselectedColorInt(indicatorUnselectedColorInt);
    }
    if ((imageRadiusTopRight != null ? !imageRadiusTopRight.equals(that.imageRadiusTopRight) : that.imageRadiusTopRight != null)) {
      object.setImageRadiusTopRight(imageRadiusTopRight);
    }
  }

  /**
   * The model's listener is notified before the base class handles the visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BannerSliderView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards the visible percentages and pixel sizes to the listener first, then lets the base
   * class handle them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BannerSliderView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Creates a new view from the parent's context on every call. The view gets MarginLayoutParams
   * with wrap-content width and height, so it needs no layout resource.
   */
  @Override
  public BannerSliderView buildView(ViewGroup parent) {
    BannerSliderView v = new BannerSliderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Always returns the full span count, so the slider takes a whole row in a grid. For example,
   * spanCount 2 gives 2.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    return spanCount;
  }

  /**
   * Returning true makes Epoxy save this view's state when it is unbound and restore it when a
   * model with the same id binds again.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  /**
   * The base unbind runs first, then onUnbindListener, then all twelve keyed listeners are cleared
   * so the view keeps no callbacks from this model. clear() runs last. Data properties such as
   * banners stay on the view until the next bind overwrites them.
   */
  @Override
  public void unbind(BannerSliderView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setBannerClickListener(null);
    object.setBtnPlayClickListener(null);
    object.setBtnLearnMoreClickListener(null);
    object.setBtnAddToCartClickListener(null);
    object.setBtnLeftClickListener(null);
    object.setBtnRightClickListener(null);
    object.setBtnProductDetailClickListener(null);
    object.setEnterFullscreenListener(null);
    object.setPageChangeListener(null);
    object.setVideoPlayListener(null);
    object.setVideoPauseListener(null);
    object.setMuteListener(null);
    object.clear();
  }

  /**
   * The null check comes before onMutation, so a rejected call leaves the model unmarked and
   * unchanged. The list reference itself is stored, so changing its contents after addTo changes
   * hashCode and trips the post-add validation.
   */
  @Override
  public BannerSliderViewModel_ banners(@NotNull(exception = Exception.class, value = "") List<? extends Banner> banners) {
    if (banners == null) {
      throw new IllegalArgumentException("banners cannot be null");
    }
    onMutation();
    this.banners = banners;
    return this;
  }

  /**
   * Returns the stored reference, not a copy.
   */
  @NotNull(exception = Exception.class, value = "")
  public List<? extends Banner> banners() {
    return this.banners;
  }

  /**
   * Same rule as banners: null throws before onMutation, and the reference is stored as given.
   */
  @Override
  public BannerSliderViewModel_ imageUrls(@NotNull(exception = Exception.class, value = "") List<String> imageUrls) {
    if (imageUrls == null) {
      throw new IllegalArgumentException("imageUrls cannot be null");
    }
    onMutation();
    this.imageUrls = imageUrls;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<String> imageUrls() {
    return this.imageUrls;
  }

  /**
   * Rejects null before onMutation. The value is later compared with equals, both in the diffed
   * bind and in equals.
   */
  @Override
  public BannerSliderViewModel_ indicatorAnimationType(@NotNull(exception = Exception.class, value = "") AnimationType indicatorAnimationType) {
    if (indicatorAnimationType == null) {
      throw new IllegalArgumentException("indicatorAnimationType cannot be null");
    }
    onMutation();
    this.indicatorAnimationType = indicatorAnimationType;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public AnimationType indicatorAnimationType() {
    return this.indicatorAnimationType;
  }

  /**
   * The nullable setters have no check: passing null clears the value back to unset, and bind
   * forwards that null to the view.
   */
  @Override
  public BannerSliderViewModel_ indicatorSelectedColor(@Nullable("") Integer indicatorSelectedColor) {
    onMutation();
    this.indicatorSelectedColor = indicatorSelectedColor;
    return this;
  }

  @Nullable("")
  public Integer indicatorSelectedColor() {
    return this.indicatorSelectedColor;
  }

  @Override
  public BannerSliderViewModel_ indicatorUnselectedColor(@Nullable("") Integer indicatorUnselectedColor) {
    onMutation();
    this.indicatorUnselectedColor = indicatorUnselectedColor;
    return this;
  }

  @Nullable("")
  public Integer indicatorUnselectedColor() {
    return this.indicatorUnselectedColor;
  }

  @Override
  public BannerSliderViewModel_ indicatorSelectedColorInt(@Nullable("") Integer indicatorSelectedColorInt) {
    onMutation();
    this.indicatorSelectedColorInt = indicatorSelectedColorInt;
    return this;
  }

  @Nullable("")
  public Integer indicatorSelectedColorInt() {
    return this.indicatorSelectedColorInt;
  }

  @Override
  public BannerSliderViewModel_ indicatorUnselectedColorInt(@Nullable("") Integer indicatorUnselectedColorInt) {
    onMutation();
    this.indicatorUnselectedColorInt = indicatorUnselectedColorInt;
    return this;
  }

  @Nullable("")
  public Integer indicatorUnselectedColorInt() {
    return this.indicatorUnselectedColorInt;
  }

  /**
   * Rejects null before onMutation, keeping the non-null invariant that bind relies on when it
   * passes the value through.
   */
  @Override
  public BannerSliderViewModel_ indicatorPosition(@NotNull(exception = Exception.class, value = "") BannerSliderView.IndicatorPosition indicatorPosition) {
    if (indicatorPosition == null) {
      throw new IllegalArgumentException("indicatorPosition cannot be null");
    }
    onMutation();
    this.indicatorPosition = indicatorPosition;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public BannerSliderView.IndicatorPosition indicatorPosition() {
    return this.indicatorPosition;
  }

  /**
   * Accepts any float, including negative values and NaN. Only equality through Float.compare is
   * used afterwards.
   */
  @Override
  public BannerSliderViewModel_ indicatorMarginBottomDp(float indicatorMarginBottomDp) {
    onMutation();
    this.indicatorMarginBottomDp = indicatorMarginBottomDp;
    return this;
  }

  public float indicatorMarginBottomDp() {
    return this.indicatorMarginBottomDp;
  }

  /**
   * Not checked against the number of banners here. The view receives the value as given.
   */
  @Override
  public BannerSliderViewModel_ initialItem(int initialItem) {
    onMutation();
    this.initialItem = initialItem;
    return this;
  }

  public int initialItem() {
    return this.initialItem;
  }

  /**
   * Stored as given with no lower bound. The view's setter receives it on the next bind in which
   * it differs.
   */
  @Override
  public BannerSliderViewModel_ offscreenPageLimit(int offscreenPageLimit) {
    onMutation();
    this.offscreenPageLimit = offscreenPageLimit;
    return this;
  }

  public int offscreenPageLimit() {
    return this.offscreenPageLimit;
  }

  /**
   * Sets the shared radius. The four corner fields are separate and are compared and bound
   * independently of this one.
   */
  @Override
  public BannerSliderViewModel_ imageRadius(@Nullable("") Float imageRadius) {
    onMutation();
    this.imageRadius = imageRadius;
    return this;
  }

  @Nullable("")
  public Float imageRadius() {
    return this.imageRadius;
  }

  @Override
  public BannerSliderViewModel_ imageRadiusTopLeft(@Nullable("") Float imageRadiusTopLeft) {
    onMutation();
    this.imageRadiusTopLeft = imageRadiusTopLeft;
    return this;
  }

  @Nullable("")
  public Float imageRadiusTopLeft() {
    return this.imageRadiusTopLeft;
  }

  @Override
  public BannerSliderViewModel_ imageRadiusTopRight(@Nullable("") Float imageRadiusTopRight) {
    onMutation();
    this.imageRadiusTopRight = imageRadiusTopRight;
    return this;
  }

  @Nullable("")
  public Float imageRadiusTopRight() {
    return this.imageRadiusTopRight;
  }

  @Override
  public BannerSliderViewModel_ imageRadiusBottomLeft(@Nullable("") Float imageRadiusBottomLeft) {
    onMutation();
    this.imageRadiusBottomLeft = imageRadiusBottomLeft;
    return this;
  }

  @Nullable("")
  public Float imageRadiusBottomLeft() {
    return this.imageRadiusBottomLeft;
  }

  @Override
  public BannerSliderViewModel_ imageRadiusBottomRight(@Nullable("") Float imageRadiusBottomRight) {
    onMutation();
    this.imageRadiusBottomRight = imageRadiusBottomRight;
    return this;
  }

  @Nullable("")
  public Float imageRadiusBottomRight() {
    return this.imageRadiusBottomRight;
  }

  /**
   * Stored in milliseconds as given, and compared with != in the diffed bind.
   */
  @Override
  public BannerSliderViewModel_ slideInterval(long slideInterval) {
    onMutation();
    this.slideInterval = slideInterval;
    return this;
  }

  public long slideInterval() {
    return this.slideInterval;
  }

  /**
   * The listener setters accept null, which removes the listener from the view on the next bind.
   * The key part of KeyedListener takes part in equals through KeyedListener's own equals.
   */
  @Override
  public BannerSliderViewModel_ bannerClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> bannerClickListener) {
    onMutation();
    this.bannerClickListener = bannerClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> bannerClickListener() {
    return this.bannerClickListener;
  }

  @Override
  public BannerSliderViewModel_ btnPlayClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnPlayClickListener) {
    onMutation();
    this.btnPlayClickListener = btnPlayClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> btnPlayClickListener() {
    return this.btnPlayClickListener;
  }

  @Override
  public BannerSliderViewModel_ btnLearnMoreClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnLearnMoreClickListener) {
    onMutation();
    this.btnLearnMoreClickListener = btnLearnMoreClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> btnLearnMoreClickListener() {
    return this.btnLearnMoreClickListener;
  }

  @Override
  public BannerSliderViewModel_ btnAddToCartClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnAddToCartClickListener) {
    onMutation();
    this.btnAddToCartClickListener = btnAddToCartClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> btnAddToCartClickListener() {
    return this.btnAddToCartClickListener;
  }

  @Override
  public BannerSliderViewModel_ btnLeftClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnLeftClickListener) {
    onMutation();
    this.btnLeftClickListener = btnLeftClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> btnLeftClickListener() {
    return this.btnLeftClickListener;
  }

  @Override
  public BannerSliderViewModel_ btnRightClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnRightClickListener) {
    onMutation();
    this.btnRightClickListener = btnRightClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> btnRightClickListener() {
    return this.btnRightClickListener;
  }

  @Override
  public BannerSliderViewModel_ btnProductDetailClickListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> btnProductDetailClickListener) {
    onMutation();
    this.btnProductDetailClickListener = btnProductDetailClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> btnProductDetailClickListener() {
    return this.btnProductDetailClickListener;
  }

  /**
   * The listener receives a Quadruple of Integer, String, Boolean and Integer. What those values
   * mean is decided by the view that invokes it.
   */
  @Override
  public BannerSliderViewModel_ enterFullscreenListener(@Nullable("") KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> enterFullscreenListener) {
    onMutation();
    this.enterFullscreenListener = enterFullscreenListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Quadruple<Integer, String, Boolean, Integer>, Unit>> enterFullscreenListener() {
    return this.enterFullscreenListener;
  }

  @Override
  public BannerSliderViewModel_ pageChangeListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> pageChangeListener) {
    onMutation();
    this.pageChangeListener = pageChangeListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> pageChangeListener() {
    return this.pageChangeListener;
  }

  @Override
  public BannerSliderViewModel_ videoPlayListener(@Nullable("") KeyedListener<?, Function2<Integer, Boolean, Unit>> videoPlayListener) {
    onMutation();
    this.videoPlayListener = videoPlayListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function2<Integer, Boolean, Unit>> videoPlayListener() {
    return this.videoPlayListener;
  }

  @Override
  public BannerSliderViewModel_ videoPauseListener(@Nullable("") KeyedListener<?, Function2<Integer, Boolean, Unit>> videoPauseListener) {
    onMutation();
    this.videoPauseListener = videoPauseListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function2<Integer, Boolean, Unit>> videoPauseListener() {
    return this.videoPauseListener;
  }

  @Override
  public BannerSliderViewModel_ muteListener(@Nullable("") KeyedListener<?, Function1<Triple<Integer, Integer, Boolean>, Unit>> muteListener) {
    onMutation();
    this.muteListener = muteListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Triple<Integer, Integer, Boolean>, Unit>> muteListener() {
    return this.muteListener;
  }

  /**
   * Reuses the weakly cached default Style when it is still reachable. It builds and caches a new
   * one when the reference is null or has been cleared. The first call builds and caches, and
   * later calls return the same instance for as long as some model holds it.
   */
  @Override
  public BannerSliderViewModel_ withDefaultStyle() {
    Style style;
    if (defaultStyleRef != null) {
      style = defaultStyleRef.get();
    }  else {
      style = null;
    }
    if (style == null) {
      style = new BannerSliderViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(style);
    }
    return style(style);
  }

  /**
   * Accepts null without a check. equals and hashCode handle a null style, and the style is
   * compared against the view tag on bind.
   */
  @Override
  public BannerSliderViewModel_ style(Style  style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder starts from addDefault, and the callback adds to that base, so attributes the
   * callback does not set keep their default values.
   */
  @Override
  public BannerSliderViewModel_ styleBuilder(StyleBuilderCallback<BannerSliderViewStyleApplier.StyleBuilder> builderCallback) {
    BannerSliderViewStyleApplier.StyleBuilder styleBuilder = new BannerSliderViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * The four lifecycle listener setters call onMutation like the property setters. Only the null
   * or non-null state of these listeners affects equals and hashCode.
   */
  @Override
  public BannerSliderViewModel_ onBind(
      OnModelBoundListener<BannerSliderViewModel_, BannerSliderView> listener) {
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public BannerSliderViewModel_ onUnbind(
      OnModelUnboundListener<BannerSliderViewModel_, BannerSliderView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public BannerSliderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BannerSliderViewModel_, BannerSliderView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public BannerSliderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BannerSliderViewModel_, BannerSliderView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this, so an id can sit anywhere in a
   * setter chain without losing the concrete type.
   */
  @Override
  public BannerSliderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BannerSliderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BannerSliderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BannerSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BannerSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BannerSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view is built in buildView and no layout resource is ever used.
   */
  @Override
  public BannerSliderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Delegates to the base class and returns this for chaining.
   */
  @Override
  public BannerSliderViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate to the base class, which keeps the shown state used by
   * Epoxy.
   */
  @Override
  public BannerSliderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BannerSliderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BannerSliderViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The identity shortcut and type check come first, then the base class fields, then each field
   * of this model. The lifecycle listeners compare by nullness only, the keyed listeners and data
   * fields by equals, the float by Float.compare, and style comes last.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BannerSliderViewModel_)) return false;
    if (!super.equals(o)) return false;
    BannerSliderViewModel_ that = (BannerSliderViewModel_) o;
    // Two different non-null onBind listeners pass this test. Only one model having a listener and
    // the other not makes them unequal.
    if (((onBindListener == null) != (that.onBindListener == null))) {
      return false;
    }
    if (((onUnbindListener == null) != (that.onUnbindListener == null))) {
      return false;
    }
    if (((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))) {
      return false;
    }
    if (((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))) {
      return false;
    }
    if ((banners != null ? !banners.equals(that.banners) : that.banners != null)) {
      return false;
    }
    if ((imageUrls != null ? !imageUrls.equals(that.imageUrls) : that.imageUrls != null)) {
      return false;
    }
    if ((indicatorAnimationType != null ? !indicatorAnimationType.equals(that.indicatorAnimationType) : that.indicatorAnimationType != null)) {
      return false;
    }
    if ((indicatorSelectedColor != null ? !indicatorSelectedColor.equals(that.indicatorSelectedColor) : that.indicatorSelectedColor != null)) {
      return false;
    }
    if ((indicatorUnselectedColor != null ? !indicatorUnselectedColor.equals(that.indicatorUnselectedColor) : that.indicatorUnselectedColor != null)) {
      return false;
    }
    if ((indicatorSelectedColorInt != null ? !indicatorSelectedColorInt.equals(that.indicatorSelectedColorInt) : that.indicatorSelectedColorInt != null)) {
      return false;
    }
    if ((indicatorUnselectedColorInt != null ? !indicatorUnselectedColorInt.equals(that.indicatorUnselectedColorInt) : that.indicatorUnselectedColorInt != null)) {
      return false;
    }
    if ((indicatorPosition != null ? !indicatorPosition.equals(that.indicatorPosition) : that.indicatorPosition != null)) {
      return false;
    }
    // Float.compare is used for the same reasons as in the diffed bind: it is consistent for NaN
    // and separates signed zeros.
    if (Float.compare(that.indicatorMarginBottomDp, indicatorMarginBottomDp) != 0) {
      return false;
    }
    if (initialItem != that.initialItem) {
      return false;
    }
    if (offscreenPageLimit != that.offscreenPageLimit) {
      return false;
    }
    if ((imageRadius != null ? !imageRadius.equals(that.imageRadius) : that.imageRadius != null)) {
      return false;
    }
    if ((imageRadiusTopLeft != null ? !imageRadiusTopLeft.equals(that.imageRadiusTopLeft) : that.imageRadiusTopLeft != null)) {
      return false;
    }
    if ((imageRadiusTopRight != null ? !imageRadiusTopRight.equals(that.imageRadiusTopRight) : that.imageRadiusTopRight != null)) {
      return false;
    }
    if ((imageRadiusBottomLeft != null ? !imageRadiusBottomLeft.equals(that.imageRadiusBottomLeft) : that.imageRadiusBottomLeft != null)) {
      return false;
    }
    if ((imageRadiusBottomRight != null ? !imageRadiusBottomRight.equals(that.imageRadiusBottomRight) : that.imageRadiusBottomRight != null)) {
      return false;
    }
    if (slideInterval != that.slideInterval) {
      return false;
    }
    if ((bannerClickListener != null ? !bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener != null)) {
      return false;
    }
    if ((btnPlayClickListener != null ? !btnPlayClickListener.equals(that.btnPlayClickListener) : that.btnPlayClickListener != null)) {
      return false;
    }
    if ((btnLearnMoreClickListener != null ? !btnLearnMoreClickListener.equals(that.btnLearnMoreClickListener) : that.btnLearnMoreClickListener != null)) {
      return false;
    }
    if ((btnAddToCartClickListener != null ? !btnAddToCartClickListener.equals(that.btnAddToCartClickListener) : that.btnAddToCartClickListener != null)) {
      return false;
    }
    if ((btnLeftClickListener != null ? !btnLeftClickListener.equals(that.btnLeftClickListener) : that.btnLeftClickListener != null)) {
      return false;
    }
    if ((btnRightClickListener != null ? !btnRightClickListener.equals(that.btnRightClickListener) : that.btnRightClickListener != null)) {
      return false;
    }
    if ((btnProductDetailClickListener != null ? !btnProductDetailClickListener.equals(that.btnProductDetailClickListener) : that.btnProductDetailClickListener != null)) {
      return false;
    }
    if ((enterFullscreenListener != null ? !enterFullscreenListener.equals(that.enterFullscreenListener) : that.enterFullscreenListener != null)) {
      return false;
    }
    if ((pageChangeListener != null ? !pageChangeListener.equals(that.pageChangeListener) : that.pageChangeListener != null)) {
      return false;
    }
    if ((videoPlayListener != null ? !videoPlayListener.equals(that.videoPlayListener) : that.videoPlayListener != null)) {
      return false;
    }
    if ((videoPauseListener != null ? !videoPauseListener.equals(that.videoPauseListener) : that.videoPauseListener != null)) {
      return false;
    }
    if ((muteListener != null ? !muteListener.equals(that.muteListener) : that.muteListener != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the same fields as equals, in the same order, into a running value multiplied by 31 at
   * each step. Each lifecycle listener adds only 1 or 0, which keeps hashCode consistent with
   * equals comparing them by nullness.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (banners != null ? banners.hashCode() : 0);
    result = 31 * result + (imageUrls != null ? imageUrls.hashCode() : 0);
    result = 31 * result + (indicatorAnimationType != null ? indicatorAnimationType.hashCode() : 0);
    result = 31 * result + (indicatorSelectedColor != null ? indicatorSelectedColor.hashCode() : 0);
    result = 31 * result + (indicatorUnselectedColor != null ? indicatorUnselectedColor.hashCode() : 0);
    result = 31 * result + (indicatorSelectedColorInt != null ? indicatorSelectedColorInt.hashCode() : 0);
    result = 31 * result + (indicatorUnselectedColorInt != null ? indicatorUnselectedColorInt.hashCode() : 0);
    result = 31 * result + (indicatorPosition != null ? indicatorPosition.hashCode() : 0);
    // A margin of 8f adds Float.floatToIntBits(8f), which is 1090519040. -0.0f compares equal to
    // +0.0f here, so it adds 0. equals still separates the two, which is allowed since unequal
    // objects may share a hash.
    result = 31 * result + (indicatorMarginBottomDp != +0.0f ? Float.floatToIntBits(indicatorMarginBottomDp) : 0);
    result = 31 * result + initialItem;
    result = 31 * result + offscreenPageLimit;
    result = 31 * result + (imageRadius != null ? imageRadius.hashCode() : 0);
    result = 31 * result + (imageRadiusTopLeft != null ? imageRadiusTopLeft.hashCode() : 0);
    result = 31 * result + (imageRadiusTopRight != null ? imageRadiusTopRight.hashCode() : 0);
    result = 31 * result + (imageRadiusBottomLeft != null ? imageRadiusBottomLeft.hashCode() : 0);
    result = 31 * result + (imageRadiusBottomRight != null ? imageRadiusBottomRight.hashCode() : 0);
    // Folds the high 32 bits into the low ones. For 3000L the high half is zero, so 3000 is added.
    result = 31 * result + (int) (slideInterval ^ (slideInterval >>> 32));
    result = 31 * result + (bannerClickListener != null ? bannerClickListener.hashCode() : 0);
    result = 31 * result + (btnPlayClickListener != null ? btnPlayClickListener.hashCode() : 0);
    result = 31 * result + (btnLearnMoreClickListener != null ? btnLearnMoreClickListener.hashCode() : 0);
    result = 31 * result + (btnAddToCartClickListener != null ? btnAddToCartClickListener.hashCode() : 0);
    result = 31 * result + (btnLeftClickListener != null ? btnLeftClickListener.hashCode() : 0);
    result = 31 * result + (btnRightClickListener != null ? btnRightClickListener.hashCode() : 0);
    result = 31 * result + (btnProductDetailClickListener != null ? btnProductDetailClickListener.hashCode() : 0);
    result = 31 * result + (enterFullscreenListener != null ? enterFullscreenListener.hashCode() : 0);
    result = 31 * result + (pageChangeListener != null ? pageChangeListener.hashCode() : 0);
    result = 31 * result + (videoPlayListener != null ? videoPlayListener.hashCode() : 0);
    result = 31 * result + (videoPauseListener != null ? videoPauseListener.hashCode() : 0);
    result = 31 * result + (muteListener != null ? muteListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data fields and style with a suffix naming each type, then appends the base class
   * string. Every listener field is left out.
   */
  @Override
  public String toString() {
    return "BannerSliderViewModel_{" +
        "banners_List=" + banners +
        ", imageUrls_List=" + imageUrls +
        ", indicatorAnimationType_AnimationType=" + indicatorAnimationType +
        ", indicatorSelectedColor_Integer=" + indicatorSelectedColor +
        ", indicatorUnselectedColor_Integer=" + indicatorUnselectedColor +
        ", indicatorSelectedColorInt_Integer=" + indicatorSelectedColorInt +
        ", indicatorUnselectedColorInt_Integer=" + indicatorUnselectedColorInt +
        ", indicatorPosition_IndicatorPosition=" + indicatorPosition +
        ", indicatorMarginBottomDp_Float=" + indicatorMarginBottomDp +
        ", initialItem_Int=" + initialItem +
        ", offscreenPageLimit_Int=" + offscreenPageLimit +
        ", imageRadius_Float=" + imageRadius +
        ", imageRadiusTopLeft_Float=" + imageRadiusTopLeft +
        ", imageRadiusTopRight_Float=" + imageRadiusTopRight +
        ", imageRadiusBottomLeft_Float=" + imageRadiusBottomLeft +
        ", imageRadiusBottomRight_Float=" + imageRadiusBottomRight +
        ", slideInterval_Long=" + slideInterval +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Puts every field back to the same value as its declaration initializer, clears all four
   * lifecycle listeners and the twelve keyed listeners, and restores defaultStyle before calling
   * the base reset. No onMutation call is made here.
   */
  @Override
  public BannerSliderViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    this.banners = BannerSliderView.DEFAULT_BANNERS;
    this.imageUrls = BannerSliderView.DEFAULT_IMAGE_URLS;
    this.indicatorAnimationType = BannerSliderView.DEFAULT_INDICATOR_ANIMATION_TYPE;
    this.indicatorSelectedColor = null;
    this.indicatorUnselectedColor = null;
    this.indicatorSelectedColorInt = null;
    this.indicatorUnselectedColorInt = null;
    this.indicatorPosition = BannerSliderView.DEFAULT_INDICATOR_POSITION;
    this.indicatorMarginBottomDp = 8f;
    this.initialItem = 0;
    this.offscreenPageLimit = 1;
    this.imageRadius = null;
    this.imageRadiusTopLeft = null;
    this.imageRadiusTopRight = null;
    this.imageRadiusBottomLeft = null;
    this.imageRadiusBottomRight = null;
    this.slideInterval = 3000L;
    this.bannerClickListener = null;
    this.btnPlayClickListener = null;
    this.btnLearnMoreClickListener = null;
    this.btnAddToCartClickListener = null;
    this.btnLeftClickListener = null;
    this.btnRightClickListener = null;
    this.btnProductDetailClickListener = null;
    this.enterFullscreenListener = null;
    this.pageChangeListener = null;
    this.videoPlayListener = null;
    this.videoPauseListener = null;
    this.muteListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }
}
