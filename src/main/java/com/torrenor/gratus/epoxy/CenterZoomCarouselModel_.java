/*
 * Describes a full-width CenterZoomCarousel row for an Epoxy controller: the view is built in
 * code, and the model stores its settings until bind pushes them into it. Each setter calls
 * onMutation before storing its value, and setters that pick one option out of a group also record
 * the choice in setFlags, which bind reads to decide which setter of the view to call.
 * bind(object) applies every setting, while bind(object, previousModel) applies only settings that
 * differ from the previous model. A Paris style is applied before the settings and tagged on the
 * view so an unchanged style is not reapplied, and addTo refuses a model whose models list was
 * never set.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.airbnb.epoxy.Carousel;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class CenterZoomCarouselModel_ extends EpoxyModel<CenterZoomCarousel> implements GeneratedModel<CenterZoomCarousel>, CenterZoomCarouselModelBuilder {
  /**
   * The four lifecycle listeners take part in equals and hashCode only by whether they are set, so
   * replacing one listener with another does not make two models differ.
   */
  private OnModelBoundListener<CenterZoomCarouselModel_, CenterZoomCarousel> onBoundListener;
  private OnModelUnboundListener<CenterZoomCarouselModel_, CenterZoomCarousel> onUnboundListener;
  private OnModelVisibilityStateChangedListener<CenterZoomCarouselModel_, CenterZoomCarousel> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CenterZoomCarouselModel_, CenterZoomCarousel> onVisibilityChangedListener;

  /**
   * Starts out null and is marked as set by bit 10 of setFlags; addTo throws if models(...) was
   * never called, and reset sets it back to null.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models;

  /**
   * Called when snap position changes.
   */
  @Nullable("")
  private KeyedListener<?, Function1<Integer, Unit>> snapPositionListener = null;

  /**
   * Unlike snapPositionListener, which is compared with equals, both factories are compared only
   * by null-ness in equals, hashCode and the diffing bind.
   */
  @Nullable("")
  private CustomCarousel.LayoutManagerFactory layoutFactory = null;

  @Nullable("")
  private CustomCarousel.SnapHelperFactory snapFactory = null;

  /**
   * Has no bit in setFlags; the full bind always pushes it, and the diffing bind pushes it only
   * when it differs from the previous model.
   */
  private boolean cyclicEnabled = false;

  /**
   * If true, setHasFixedSize(true) is called on the carousel.
   */
  private boolean fixedSizeEnabled = false;
  /**
   * see Carousel#setNumViewsToShowOnScreen
   */
  private float numViewsToShowOnScreen = 0F;

  /**
   * see Carousel#setInitialPrefetchItemCount
   */
  private int initialPrefetchItemCount = 0;

  /**
   * see Carousel#setPaddingRes
   */
  @DimenRes
  private int paddingRes = 0;

  /**
   * see Carousel#setPaddingDp
   */
  @Dimension(unit = Dimension.DP)
  private int paddingDp = -1;

  /**
   * Carousel.Padding object to set for the carousel.
   */
  @androidx.annotation.Nullable
  private Carousel.Padding padding = null;

  /**
   * Records which setters were called: bit 5 numViewsToShowOnScreen, bit 6
   * initialPrefetchItemCount, bits 7, 8 and 9 paddingRes, paddingDp and padding, bit 10 models.
   * Bits 5-6 and bits 7-9 each form a group in which setting one bit clears the others, so at most
   * one bit per group is set at a time.
   */
  private final BitSet setFlags = new BitSet(12);

  /**
   * Holds defaultStyle after construction or reset until style(...) replaces it; bind compares it
   * with the style saved on the view.
   */
  private Style style;
  /**
   * Built once per class and shared; it is the starting style of every model and the reference
   * that handlePreBind checks a new style against.
   */
  private static final Style defaultStyle = new CenterZoomCarouselStyleApplier.StyleBuilder()
      .addDefault()
      .build();
  /**
   * Used only by withDefaultStyle; being weak, its style can be collected, and a new one is then
   * built on the next call.
   */
  private static WeakReference<Style> cachedStyle;

  public CenterZoomCarouselModel_() {
    super();
    style = defaultStyle;
  }

  /**
   * The base class adds the model and the debug validation runs before the models requirement is
   * checked, so a missing list fails only after those steps.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(10)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * Models of this class always get their view from buildView, so there is no layout resource to
   * return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Float.compare on numViewsToShowOnScreen treats NaN as equal to NaN and 0.0f as different from
   * -0.0f, unlike ==.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CenterZoomCarouselModel_)) return false;
    if (!super.equals(o)) return false;

    CenterZoomCarouselModel_ that = (CenterZoomCarouselModel_) o;

    if ((onBoundListener == null) != (that.onBoundListener == null)) return false;
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (snapPositionListener != null ? !snapPositionListener.equals(that.snapPositionListener) : that.snapPositionListener != null) return false;
    if ((layoutFactory == null) != (that.layoutFactory == null)) return false;
    if ((snapFactory == null) != (that.snapFactory == null)) return false;
    if (fixedSizeEnabled != that.fixedSizeEnabled) return false;
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) return false;
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) return false;
    if (paddingRes != that.paddingRes) return false;
    if (paddingDp != that.paddingDp) return false;
    if (padding != null ? !padding.equals(that.padding) : that.padding != null) return false;
    if (models != null ? !models.equals(that.models) : that.models != null) return false;
    return style != null ? style.equals(that.style) : that.style == null;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals field by field, with listeners and factories counted as 1 when set and 0 when
   * not.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (snapPositionListener != null ? snapPositionListener.hashCode() : 0);
    result = 31 * result + (layoutFactory != null ? 1 : 0);
    result = 31 * result + (snapFactory != null ? 1 : 0);
    result = 31 * result + (fixedSizeEnabled ? 1 : 0);
    // -0.0f != +0.0f is false, so -0.0f also hashes to 0 here even though equals tells the two
    // apart; unequal objects may share a hash, so the contract still holds.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen;
  }

  /**
   * Returns -1 until paddingDp is called, and paddingRes or padding set it back to -1.
   */
  @Dimension(unit = Dimension.DP)
  public int paddingDpInt() {
    return paddingDp;
  }

  @androidx.annotation.Nullable
  public Carousel.Padding paddingPadding() {
    return padding;
  }

  @DimenRes
  public int paddingResInt() {
    return paddingRes;
  }

  /**
   * Lists the settings only; none of the listeners, snapPositionListener included, appears in the
   * text.
   */
  @Override
  public String toString() {
    return "CenterZoomCarouselModel_{" +
        "layoutManagerFactory_LayoutManagerFactory=" + layoutFactory +
        ", snapHelperFactory_SnapHelperFactory=" + snapFactory +
        ", cyclic_Boolean=" + cyclicEnabled +
        ", hasFixedSize_Boolean=" + fixedSizeEnabled +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount +
        ", paddingRes_Int=" + paddingRes +
        ", paddingDp_Int=" + paddingDp +
        ", padding_Padding=" + padding +
        ", models_List=" + models +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Creates the carousel with the parent's context, filling the parent's width and wrapping its
   * content in height, with margin-capable layout params.
   */
  @Override
  public CenterZoomCarousel buildView(ViewGroup parent) {
    CenterZoomCarousel v = new CenterZoomCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public CenterZoomCarouselModel_ cyclic(boolean cyclic) {
    onMutation();
    this.cyclicEnabled = cyclic;
    return this;
  }

  /**
   * The bound listener runs first, then the validation checks that it did not mutate the model,
   * and only then does the view finish its setup through postBindSetup.
   */
  @Override
  public void handlePostBind(final CenterZoomCarousel object, int position) {
    OnModelBoundListener<CenterZoomCarouselModel_, CenterZoomCarousel> listener = onBoundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  /**
   * Runs before bind. When the model's style differs from the one tagged on the view, it checks on
   * a background executor that the style sets the same attributes as defaultStyle; a mismatch is
   * thrown as IllegalStateException on that executor thread rather than to the caller, and binding
   * does not wait for the check.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final CenterZoomCarousel object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            CenterZoomCarouselStyleApplier proxy = new CenterZoomCarouselStyleApplier(object);
            StyleApplierUtils.Companion.assertSameAttributes(proxy, CenterZoomCarouselModel_.this.style, defaultStyle);
          } catch (AssertionError error) {
            throw new IllegalStateException("CenterZoomCarouselModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public CenterZoomCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.fixedSizeEnabled = hasFixedSize;
    return this;
  }


  @Override
  public CenterZoomCarouselModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears the numViewsToShowOnScreen choice, so the later of the two calls wins. Example:
   * numViewsToShowOnScreen(2.5f) then initialPrefetchItemCount(3) leaves bit 6 set, bit 5 clear
   * and 0F stored, and bind calls setInitialPrefetchItemCount(3).
   */
  @Override
  public CenterZoomCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    setFlags.set(6);
    setFlags.clear(5);
    numViewsToShowOnScreen = 0F;
    onMutation();
    this.initialPrefetchItemCount = initialPrefetchItemCount;
    return this;
  }

  /**
   * Only buildView can make the view, so a layout resource is refused here just as
   * getDefaultLayout refuses one.
   */
  @Override
  public CenterZoomCarouselModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CenterZoomCarouselModel_ layoutManagerFactory(@Nullable("") CustomCarousel.LayoutManagerFactory layoutManagerFactory) {
    onMutation();
    this.layoutFactory = layoutManagerFactory;
    return this;
  }

  /**
   * A null list is rejected before any flag or field changes, leaving the model as it was.
   */
  @Override
  public CenterZoomCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    setFlags.set(10);
    onMutation();
    this.models = models;
    return this;
  }

  /**
   * Mirror of initialPrefetchItemCount: sets bit 5, clears bit 6 and zeroes the prefetch count.
   */
  @Override
  public CenterZoomCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    setFlags.set(5);
    setFlags.clear(6);
    initialPrefetchItemCount = 0;
    onMutation();
    this.numViewsToShowOnScreen = numViewsToShowOnScreen;
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ onBind(OnModelBoundListener<CenterZoomCarouselModel_, CenterZoomCarousel> listener) {
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ onUnbind(OnModelUnboundListener<CenterZoomCarouselModel_, CenterZoomCarousel> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  /**
   * padding, paddingDp and paddingRes exclude one another: each sets its own bit, clears the other
   * two and restores their defaults, 0 for paddingRes and -1 for paddingDp, so only the last one
   * called reaches the view.
   */
  @Override
  public CenterZoomCarouselModel_ padding(@androidx.annotation.Nullable Carousel.Padding padding) {
    setFlags.set(9);
    setFlags.clear(7);
    paddingRes = 0;
    setFlags.clear(8);
    paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ paddingDp(@Dimension(unit = Dimension.DP) int paddingDp) {
    setFlags.set(8);
    setFlags.clear(7);
    paddingRes = 0;
    setFlags.clear(9);
    padding = null;
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ paddingRes(@DimenRes int paddingResId) {
    setFlags.set(7);
    setFlags.clear(8);
    paddingDp = -1;
    setFlags.clear(9);
    padding = null;
    onMutation();
    this.paddingRes = paddingResId;
    return this;
  }

  /**
   * Clears every bit of setFlags and sets models back to null, so models(...) must be called again
   * before the model can pass addTo.
   */
  @Override
  public CenterZoomCarouselModel_ reset() {
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    this.setFlags.clear();
    snapPositionListener = null;
    layoutFactory = null;
    snapFactory = null;
    cyclicEnabled = false;
    fixedSizeEnabled = false;
    numViewsToShowOnScreen = 0F;
    initialPrefetchItemCount = 0;
    paddingRes = 0;
    paddingDp = -1;
    padding = null;
    models = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ snapHelperFactory(@Nullable("") CustomCarousel.SnapHelperFactory snapHelperFactory) {
    onMutation();
    this.snapFactory = snapHelperFactory;
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ snapPositionChangeListener(@Nullable("") KeyedListener<?, Function1<Integer, Unit>> listener) {
    onMutation();
    this.snapPositionListener = listener;
    return this;
  }

  /**
   * No null check is made; bind reapplies the style only when it differs from the style saved on
   * the view, or from the previous model's style in the diffing bind.
   */
  @Override
  public CenterZoomCarouselModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The default style is added to the builder before the callback runs, so the callback's
   * attributes are layered on top of the defaults.
   */
  @Override
  public CenterZoomCarouselModel_ styleBuilder(StyleBuilderCallback<CenterZoomCarouselStyleApplier.StyleBuilder> builderCallback) {
    CenterZoomCarouselStyleApplier.StyleBuilder builder = new CenterZoomCarouselStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * The unbound listener runs while the view still holds its settings; afterwards the snap
   * listener is removed and the view's content is cleared through clearView and clear.
   */
  @Override
  public void unbind(CenterZoomCarousel object) {
    super.unbind(object);
    OnModelUnboundListener<CenterZoomCarouselModel_, CenterZoomCarousel> listener = onUnboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    object.setSnapPositionChangeListener(null);
    object.clearView();
    object.clear();
  }

  /**
   * Builds a style the same way defaultStyle is built but keeps it only through the weak
   * cachedStyle, so repeated calls share one instance while something still holds it.
   */
  @Override
  public CenterZoomCarouselModel_ withDefaultStyle() {
    Style defaultStyle = cachedStyle != null ? cachedStyle.get() : null;
    if (defaultStyle == null) {
      CenterZoomCarouselStyleApplier.StyleBuilder builder = new CenterZoomCarouselStyleApplier.StyleBuilder();
      defaultStyle = builder.addDefault().build();
      cachedStyle = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * Full bind: the style goes first, then the base bind, then every setting in the order shown,
   * with the padding and item-count groups choosing their view setter from setFlags.
   */
  @Override
  public void bind(final CenterZoomCarousel object) {
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CenterZoomCarouselStyleApplier(object).apply(this.style);
      // We save the current applied style so that it can be compared in a subsequent bind.
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Bits are checked in the order 7, 8, 9; with none set, the else branch sends the default -1
    // to setPaddingDp.
    if (setFlags.get(7)) {
      object.setPaddingRes(paddingRes);
    } else if (setFlags.get(8)) {
      object.setPaddingDp(paddingDp);
    } else if (setFlags.get(9)) {
      object.setPadding(padding);
    } else {
      object.setPaddingDp(paddingDp);
    }
    object.setHasFixedSize(fixedSizeEnabled);
    // With neither bit set, setNumViewsToShowOnScreen receives the default 0F.
    if (setFlags.get(5)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (setFlags.get(6)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    object.setSnapHelperFactory(snapFactory);
    object.setCyclic(cyclicEnabled);
    object.setModels(models);
    object.setLayoutManagerFactory(layoutFactory);
    object.setSnapPositionChangeListener(snapPositionListener);
  }

  /**
   * The model's own listener sees the event before the base class handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CenterZoomCarousel object) {
    OnModelVisibilityChangedListener<CenterZoomCarouselModel_, CenterZoomCarousel> listener = onVisibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CenterZoomCarousel object) {
    OnModelVisibilityStateChangedListener<CenterZoomCarouselModel_, CenterZoomCarousel> listener = onVisibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CenterZoomCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public boolean cyclic() {
    return cyclicEnabled;
  }

  public boolean hasFixedSize() {
    return fixedSizeEnabled;
  }

  @Nullable("")
  public CustomCarousel.LayoutManagerFactory layoutManagerFactory() {
    return layoutFactory;
  }

  @Override
  public CenterZoomCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable("")
  public CustomCarousel.SnapHelperFactory snapHelperFactory() {
    return snapFactory;
  }

  /**
   * Called when snap position changes.
   */
  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> snapPositionChangeListener() {
    return snapPositionListener;
  }

  @NonNull
  public List<? extends EpoxyModel<?>> models() {
    return models;
  }

  @Override
  public CenterZoomCarouselModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CenterZoomCarouselModel_, CenterZoomCarousel> visibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CenterZoomCarouselModel_, CenterZoomCarousel> visibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CenterZoomCarouselModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Diffing bind: only settings that differ from previousModel are pushed, and a previous model of
   * any other type falls back to the full bind. The style is compared here with the previous
   * model's style, not with the tag on the view.
   */
  @Override
  public void bind(CenterZoomCarousel object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CenterZoomCarouselModel_)) {
      bind(object);
      return;
    }
    CenterZoomCarouselModel_ that = (CenterZoomCarouselModel_) previousModel;
    if (!Objects.equals(this.style, that.style)) {
      new CenterZoomCarouselStyleApplier(object).apply(this.style);
      // We save the current applied style so that it can be compared in a subsequent bind.
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Within a group, a value is reapplied only when the same source is used and its value
    // changed. Example: if the previous model used padding and this one none, the last branch
    // resets the view with setPaddingDp(-1).
    if (setFlags.get(7)) {
      if (this.paddingRes != that.paddingRes) {
        object.setPaddingRes(this.paddingRes);
      }
    } else if (setFlags.get(8)) {
      if (this.paddingDp != that.paddingDp) {
        object.setPaddingDp(this.paddingDp);
      }
    } else if (setFlags.get(9)) {
      // When the previous model took its padding from another setter, the padding object is
      // applied without comparing.
      if (that.setFlags.get(9)) {
        if ((this.padding != null) ? !this.padding.equals(that.padding) : that.padding != null) {
          object.setPadding(this.padding);
        }
      } else {
        object.setPadding(padding);
      }
    } else if (that.setFlags.get(7) || that.setFlags.get(8) || that.setFlags.get(9)) {
      object.setPaddingDp(this.paddingDp);
    }
    if (this.fixedSizeEnabled != that.fixedSizeEnabled) {
      object.setHasFixedSize(this.fixedSizeEnabled);
    }
    // Same rule for the item-count group: with neither bit set now but one set before, the view
    // gets setNumViewsToShowOnScreen(0F).
    if (setFlags.get(5)) {
      if (Float.compare(that.numViewsToShowOnScreen, this.numViewsToShowOnScreen) != 0) {
        object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
      }
    } else if (setFlags.get(6)) {
      if (this.initialPrefetchItemCount != that.initialPrefetchItemCount) {
        object.setInitialPrefetchItemCount(this.initialPrefetchItemCount);
      }
    } else if (that.setFlags.get(5) || that.setFlags.get(6)) {
      object.setNumViewsToShowOnScreen(this.numViewsToShowOnScreen);
    }
    // Factories are sent again only when one of the two models has one and the other does not, in
    // line with equals.
    if ((snapFactory == null) != (that.snapFactory == null)) {
      object.setSnapHelperFactory(snapFactory);
    }
    if (this.cyclicEnabled != that.cyclicEnabled) {
      object.setCyclic(this.cyclicEnabled);
    }
    // Lists are compared with equals, so a new list holding equal models is not sent again.
    if (models != null ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
    if ((layoutFactory == null) != (that.layoutFactory == null)) {
      object.setLayoutManagerFactory(layoutFactory);
    }
    if ((snapPositionListener != null) ? !snapPositionListener.equals(that.snapPositionListener)
        : that.snapPositionListener != null) {
      object.setSnapPositionChangeListener(snapPositionListener);
    }
  }

  /**
   * The carousel always spans every column of a grid layout.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Asks Epoxy to save and restore the carousel's view state when it is recycled.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }
}
