/*
 * Holds the settings of one community carousel row in an Epoxy list and pushes them onto a
 * HomeJTBDCommunityCarousel when the row is bound. Setters store values and mark in setFlags which
 * of several exclusive options was chosen; equals and hashCode compare those values so Epoxy can
 * diff old and new models. Binding applies the style, then padding, fixed size, visible count or
 * prefetch, span count and the child models; the two-argument bind sets only what changed. The
 * child list is required before addTo, and handlePreBind and handlePostBind check that the model
 * was not changed after being added.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class HomeJTBDCommunityCarouselModel_ extends EpoxyModel<HomeJTBDCommunityCarousel> implements GeneratedModel<HomeJTBDCommunityCarousel>, HomeJTBDCommunityCarouselModelBuilder {
  /**
   * Listener fields start null and are called only when set; reset clears them.
   */
  private OnModelBoundListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit indices in use: 2 numViewsToShowOnScreen, 3 initialPrefetchItemCount, 4 paddingRes, 5
   * paddingDp, 6 padding object, 7 models. Setters of each exclusive group set their own bit and
   * clear the others, so at most one of 2–3 and one of 4–6 is set.
   */
  private final BitSet setFlags = new BitSet(9);

  private int spanCount_Int = 0;

  private boolean hasFixedSize_Boolean = false;

  private float numViewsToShowOnScreen_Float = 0F;

  private int initialPrefetchItemCount_Int = 0;

  @DimenRes
  private int paddingRes_Int = 0;

  @Dimension(
      unit = 0
  )
  private int paddingDp_Int = -1;

  @Nullable
  private Carousel.Padding padding_Padding = null;

  /**
   * Null until models() is called, despite the annotation; addTo rejects a model whose bit 7 is
   * unset.
   */
  @NonNull
  private List<? extends EpoxyModel<?>> models_List;

  /**
   * Every new or reset model starts with the shared default style, so a model bound without a
   * style call still gets the carousel defaults.
   */
  private Style style = defaultStyle;

  /**
   * Built once when the class loads, from StyleBuilder.addDefault, which adds the carousel
   * companion's default style.
   */
  private static final Style defaultStyle = new HomeJTBDCommunityCarouselStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weak cache used only by withDefaultStyle; if the collector clears it, the next call builds a
   * new default style.
   */
  private static WeakReference<Style> defaultStyleRef;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeJTBDCommunityCarouselModel_)) return false;
    if (!super.equals(o)) return false;
    HomeJTBDCommunityCarouselModel_ that = (HomeJTBDCommunityCarouselModel_) o;
    // Listeners count only by being null or not, which matches hashCode giving 1 or 0 for each.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (spanCount_Int != that.spanCount_Int) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    // Float.compare separates 0.0f from -0.0f and treats NaN as equal to itself, unlike ==.
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + spanCount_Int;
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // 0.0f and -0.0f both hash to 0 here; equal models still always hash the same, which is all
    // hashCode needs.
    result = 31 * result + (numViewsToShowOnScreen_Float != 0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is registered before the models check below.
    addWithDebugValidation(controller);

    // Bit 7 is set only by models(), so a model built without child models fails here when added,
    // not later at bind time.
    if (!setFlags.get(7)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views are made in code by buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this view's state when it is recycled.
    return true;
  }

  @Override
  public void bind(HomeJTBDCommunityCarousel object) {
    // The view's style tag records the last style applied, so a recycled view already holding this
    // style skips restyling.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new HomeJTBDCommunityCarouselStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Padding takes the single chosen option; with none chosen, setPaddingDp gets paddingDp_Int,
    // which is -1 unless changed.
    if (setFlags.get(4)) {
      object.setPaddingRes(paddingRes_Int);
    } else if (setFlags.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (setFlags.get(6)) {
      object.setPadding(padding_Padding);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    // Same rule for the visible-count pair: numViewsToShowOnScreen wins if chosen, otherwise
    // prefetch if chosen, otherwise numViewsToShowOnScreen with its default 0F.
    if (setFlags.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if (setFlags.get(3)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setSpanCount(spanCount_Int);
    // Child models go last, after every layout option has been set on the view.
    object.setModels(models_List);
  }

  /**
   * Binds only the values that differ from the previously bound model.
   */
  @Override
  public void bind(HomeJTBDCommunityCarousel object, EpoxyModel<?> previousModel) {
    // A previous model of another class shares no fields to compare, so everything is bound in
    // full.
    if (!(previousModel instanceof HomeJTBDCommunityCarouselModel_)) {
      bind(object);
      return;
    }
    HomeJTBDCommunityCarouselModel_ that = (HomeJTBDCommunityCarouselModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag as in
    // the one-argument bind.
    if (!Objects.equals(style, that.style)) {
      new HomeJTBDCommunityCarouselStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (setFlags.get(4)) {
      // Only the value is compared; for example, previous paddingDp(8) and this paddingRes(some
      // dimen) give 0 there against a nonzero id here, so the resource is applied.
      if (paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else if (setFlags.get(5)) {
      if (paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else if (setFlags.get(6)) {
      // The previous padding object is compared only if that model also used the padding option;
      // otherwise its value says nothing about the view, so padding is always set.
      if (that.setFlags.get(6)) {
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else if (that.setFlags.get(4) || that.setFlags.get(5) || that.setFlags.get(6)) {
      // No padding set here but the previous model had one: fall back to the default.
      object.setPaddingDp(paddingDp_Int);
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    // If this model uses neither option but the previous one used either, the view is reset to
    // numViewsToShowOnScreen with this model's value.
    if (setFlags.get(2)) {
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else if (setFlags.get(3)) {
      if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else if (that.setFlags.get(2) || that.setFlags.get(3)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    if (spanCount_Int != that.spanCount_Int) {
      object.setSpanCount(spanCount_Int);
    }
    // The child models are sent again only when the lists are unequal, so an equal rebuilt list
    // causes no update.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row; with totalSpanCount 3 the result is 3, whatever the position.
    return totalSpanCount;
  }

  @Override
  public void unbind(HomeJTBDCommunityCarousel object) {
    super.unbind(object);
    // The unbind listener sees the view before clear is called on it.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  /**
   * Static accessors let the background style check read the style without the model's private
   * fields.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  static Style getStyle(HomeJTBDCommunityCarouselModel_ model) {
    return model.style;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeJTBDCommunityCarousel object, final int position) {
    // Throws if a setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks only when the view would be restyled; the check runs on AsyncTask's pool, so
      // binding does not wait for it.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes of this model's style with those of the default style for
            // this view.
            StyleApplierUtils.Companion.assertSameAttributes(new HomeJTBDCommunityCarouselStyleApplier(object), getStyle(HomeJTBDCommunityCarouselModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // The AssertionError becomes an IllegalStateException naming the adapter position,
            // thrown on the pool thread.
            throw new IllegalStateException("HomeJTBDCommunityCarouselModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(HomeJTBDCommunityCarousel object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bind listener, so a change made by that listener is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeJTBDCommunityCarousel object) {
    // The listener runs before EpoxyModel's own handling of the event.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeJTBDCommunityCarousel object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeJTBDCommunityCarousel buildView(ViewGroup parent) {
    // Built in code: full parent width, height sized to the content.
    HomeJTBDCommunityCarousel v = new HomeJTBDCommunityCarousel(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
    ViewGroup.MarginLayoutParams.MATCH_PARENT,
    ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ spanCount(int spanCount) {
    // onMutation comes before each field write, as in every setter, so EpoxyModel sees the change
    // before it happens.
    onMutation();
    this.spanCount_Int = spanCount;
    return this;
  }

  public int spanCount() {
    return spanCount_Int;
  }

  public boolean hasFixedSize() {
    return hasFixedSize_Boolean;
  }

  public float numViewsToShowOnScreenFloat() {
    return numViewsToShowOnScreen_Float;
  }

  public int initialPrefetchItemCountInt() {
    return initialPrefetchItemCount_Int;
  }

  @DimenRes
  public int paddingResInt() {
    return paddingRes_Int;
  }

  @Dimension(
      unit = 0
  )
  public int paddingDpInt() {
    return paddingDp_Int;
  }

  @Nullable
  public Carousel.Padding paddingPadding() {
    return padding_Padding;
  }

  public @NonNull
  List<? extends EpoxyModel<?>> models() {
    return models_List;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ hasFixedSize(boolean hasFixedSize) {
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ numViewsToShowOnScreen(float numViewsToShowOnScreen) {
    // Choosing this clears the prefetch bit and resets its value to 0, so equals and hashCode
    // ignore the discarded option; after initialPrefetchItemCount(5) then
    // numViewsToShowOnScreen(2.5f), bind calls setNumViewsToShowOnScreen(2.5f) only.
    setFlags.set(2);
    setFlags.clear(3);
    initialPrefetchItemCount_Int = 0;
    onMutation();
    this.numViewsToShowOnScreen_Float = numViewsToShowOnScreen;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ initialPrefetchItemCount(int initialPrefetchItemCount) {
    // Reverse of numViewsToShowOnScreen: sets bit 3, clears bit 2 and puts the visible count back
    // to 0F.
    setFlags.set(3);
    setFlags.clear(2);
    numViewsToShowOnScreen_Float = 0F;
    onMutation();
    this.initialPrefetchItemCount_Int = initialPrefetchItemCount;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ paddingRes(@DimenRes int paddingRes) {
    // Each padding setter sets its bit, clears the other two and restores their defaults (res 0,
    // dp -1, object null).
    setFlags.set(4);
    setFlags.clear(5);
    paddingDp_Int = -1;
    setFlags.clear(6);
    padding_Padding = null;
    onMutation();
    this.paddingRes_Int = paddingRes;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ paddingDp(
      @Dimension(
          unit = 0
      ) int paddingDp) {
    setFlags.set(5);
    setFlags.clear(4);
    paddingRes_Int = 0;
    setFlags.clear(6);
    padding_Padding = null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ padding(@Nullable Carousel.Padding padding) {
    // A null Padding still sets bit 6, so bind passes null to setPadding rather than using the dp
    // fallback.
    setFlags.set(6);
    setFlags.clear(4);
    paddingRes_Int = 0;
    setFlags.clear(5);
    paddingDp_Int = -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ models(@NonNull List<? extends EpoxyModel<?>> models) {
    // Checked at run time as well, because callers can ignore the NonNull annotation; the list
    // reference is stored as given.
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    setFlags.set(7);
    onMutation();
    this.models_List = models;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ style(Style value) {
    // Accepts any Style, null included; equals and both bind methods compare styles with
    // null-tolerant checks.
    onMutation();
    this.style = value;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ styleBuilder(StyleBuilderCallback<HomeJTBDCommunityCarouselStyleApplier.StyleBuilder> builderCallback) {
    // The callback adds its attributes to a builder that already holds the default style.
    HomeJTBDCommunityCarouselStyleApplier.StyleBuilder builder = new HomeJTBDCommunityCarouselStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ withDefaultStyle() {
    // The default style is cached weakly and re-used.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;

    // A freshly built default is stored weakly again, so later calls share it while it is still
    // reachable.
    if (defaultStyle == null) {
      defaultStyle = new HomeJTBDCommunityCarouselStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }

    return style(defaultStyle);
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1,id2);
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this view is created in code and has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ onBind(
      OnModelBoundListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ onUnbind(
      OnModelUnboundListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeJTBDCommunityCarouselModel_, HomeJTBDCommunityCarousel> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeJTBDCommunityCarouselModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    // Returns every field to its initial value, so a reset model again needs models() before addTo
    // will accept it.
    setFlags.clear();
    spanCount_Int = 0;
    hasFixedSize_Boolean = false;
    numViewsToShowOnScreen_Float = 0F;
    initialPrefetchItemCount_Int = 0;
    paddingRes_Int = 0;
    paddingDp_Int = -1;
    padding_Padding = null;
    models_List = null;
    // The shared static default, not the weakly cached one from withDefaultStyle.
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Lists the stored values; listeners and setFlags are left out.
    return "HomeJTBDCommunityCarouselModel_{" +
        "spanCount_Int=" + spanCount_Int +
        ", hasFixedSize_Boolean=" + hasFixedSize_Boolean +
        ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float +
        ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int +
        ", paddingRes_Int=" + paddingRes_Int +
        ", paddingDp_Int=" + paddingDp_Int +
        ", padding_Padding=" + padding_Padding +
        ", models_List=" + models_List +
        ", style=" + style +
        "}" + super.toString();
  }
}
