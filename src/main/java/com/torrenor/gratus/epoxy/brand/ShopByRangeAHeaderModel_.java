/*
 * Holds the display state for one ShopByRangeAHeader row in an Epoxy list and pushes it onto the
 * view. Chained setters record an image URL, an arrow drawable, two arrow colours, a keyed click
 * listener and a Paris style, and each one calls onMutation first. The view is built in code, so
 * the layout-resource paths throw. On bind, the style is applied only when it differs from the one
 * tagged on the view, and then the properties are copied; the diffing bind overload copies only
 * those that differ from the previous model. equals and hashCode compare the properties, the style
 * and whether each lifecycle listener is set.
 */
package com.torrenor.gratus.epoxy.brand;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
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
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Implements ShopByRangeAHeaderModelBuilder with covariant returns, so every chained call keeps
 * the concrete model type.
 */
public class ShopByRangeAHeaderModel_ extends EpoxyModel<ShopByRangeAHeader> implements GeneratedModel<ShopByRangeAHeader>, ShopByRangeAHeaderModelBuilder {
  /**
   * The four lifecycle listeners count in equals and hashCode only by whether they are null, not
   * by identity, and reset clears all of them.
   */
  private OnModelBoundListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> boundListener;

  private OnModelUnboundListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> unboundListener;

  private OnModelVisibilityStateChangedListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> visibilityChangedListener;

  /**
   * Null is allowed and is passed straight to the view; unbind also pushes null here.
   */
  @Nullable("")
  private String imageUrl;

  @DrawableRes
  private int arrowDrawableRes;

  /**
   * Packed ARGB value, not a resource id; the default 0 is fully transparent black.
   */
  @ColorInt
  private int arrowColor;

  @ColorInt
  private int arrowBackgroundColor;

  /**
   * Compared with KeyedListener.equals in both bind and equals, so that equality decides whether
   * the view gets the listener again.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> toggleTabListener;

  /**
   * Built once when the class loads and shared by all instances; the constructor and reset fall
   * back to it, and handlePreBind checks custom styles against it.
   */
  private static final Style defaultStyle = new ShopByRangeAHeaderStyleApplier.StyleBuilder().addDefault().build();

  private Style style;

  /**
   * Weakly held cache for withDefaultStyle only, separate from defaultStyle; once collected it is
   * rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef = null;


  /**
   * Starts from the same values that reset restores, so a fresh model and a reset model compare
   * equal.
   */
  public ShopByRangeAHeaderModel_() {
  super();
    this.imageUrl = null;
    this.arrowDrawableRes = 0;
    this.arrowColor = 0;
    this.arrowBackgroundColor = 0;
    this.toggleTabListener = null;
    this.style = defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo so the controller already holds the model; it pairs with the
    // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so a layout resource never exists for this model.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShopByRangeAHeader buildView(ViewGroup parent) {
    ShopByRangeAHeader view = new ShopByRangeAHeader(parent.getContext());
    // Wraps content in both directions; MarginLayoutParams rather than plain LayoutParams lets
    // margins be set on it later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(final ShopByRangeAHeader object) {
     // The style last applied is kept as a view tag, so a recycled view that already carries an
     // equal style skips the re-apply; on a fresh view the tag is null and the style is applied.
     if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      ShopByRangeAHeaderStyleApplier applier = new ShopByRangeAHeaderStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // Every property is pushed, including null and 0, so a recycled view keeps nothing from the
    // model it showed before.
    object.setImageUrl(imageUrl);
    object.setArrowDrawableRes(arrowDrawableRes);
    object.setToggleTabListener(toggleTabListener);
    object.setArrowBackgroundColor(arrowBackgroundColor);
    object.setArrowColor(arrowColor);
  }

  @Override
  public void bind(final ShopByRangeAHeader object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof ShopByRangeAHeaderModel_)) {
      bind(object);
      return;
    }
    ShopByRangeAHeaderModel_ that = (ShopByRangeAHeaderModel_) previousModel;

     // Compares with the previous model's style rather than the view tag, relying on the view
     // still showing that model's style.
     if (!Objects.equals(style, that.style)) {
      ShopByRangeAHeaderStyleApplier applier = new ShopByRangeAHeaderStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // Null-aware comparison: null against null skips the call, while "a" against null pushes "a"
    // and null against "a" pushes null.
    if ((this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if (this.arrowDrawableRes != that.arrowDrawableRes) {
      object.setArrowDrawableRes(arrowDrawableRes);
    }
    if ((this.toggleTabListener != null ? !this.toggleTabListener.equals(that.toggleTabListener) : that.toggleTabListener != null)) {
      object.setToggleTabListener(toggleTabListener);
    }
    if (this.arrowBackgroundColor != that.arrowBackgroundColor) {
      object.setArrowBackgroundColor(arrowBackgroundColor);
    }
    if (this.arrowColor != that.arrowColor) {
      object.setArrowColor(arrowColor);
    }
  }

  @Override
  public void unbind(ShopByRangeAHeader object) {
    super.unbind(object);
    if (unboundListener != null) {
      // The listener sees the view before the URL and click listener are cleared; the drawable and
      // colours stay on the view until the next bind overwrites them.
      unboundListener.onModelUnbound(this, object);
    }
    object.setImageUrl(null);
    object.setToggleTabListener(null);
  }

  @Override
  public ShopByRangeAHeaderModel_ imageUrl(@Nullable("")String imageUrl) {
    // onMutation runs before the value is stored, so a change to a model already added to a
    // controller is reported before any state changes; every setter below follows this pattern.
    onMutation();
    this.imageUrl = imageUrl;

    return this;
  }

  @Nullable("")
  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public ShopByRangeAHeaderModel_ arrowDrawableRes(@DrawableRes int arrowDrawableRes) {
    onMutation();
    this.arrowDrawableRes = arrowDrawableRes;

    return this;
  }

  @DrawableRes
  public int arrowDrawableRes() {
    return this.arrowDrawableRes;
  }

  @Override
  public ShopByRangeAHeaderModel_ arrowColor(@ColorInt int arrowColor) {
    onMutation();
    this.arrowColor = arrowColor;

    return this;
  }

  @ColorInt
  public int arrowColor() {
    return this.arrowColor;
  }

  @Override
  public ShopByRangeAHeaderModel_ arrowBackgroundColor(@ColorInt int arrowBackgroundColor) {
    onMutation();
    this.arrowBackgroundColor = arrowBackgroundColor;

    return this;
  }

  @ColorInt
  public int arrowBackgroundColor() {
    return this.arrowBackgroundColor;
  }

  @Override
  public ShopByRangeAHeaderModel_ toggleTabListener(@Nullable("") KeyedListener<?, View.OnClickListener> toggleTabListener) {
    onMutation();
    this.toggleTabListener = toggleTabListener;

    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> toggleTabListener() {
    return this.toggleTabListener;
  }

  @Override
  public ShopByRangeAHeaderModel_ style(Style style) {
    // No null check: passing null makes bind compare null with the view tag and apply a null
    // style.
    onMutation();
    this.style = style;

    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ withDefaultStyle() {
    // Reuses the cached default while it is still reachable, otherwise builds one from addDefault
    // and caches it weakly; the result is a separate instance from the static defaultStyle.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
    ShopByRangeAHeaderStyleApplier.StyleBuilder builder = new ShopByRangeAHeaderStyleApplier.StyleBuilder();
    builder.addDefault();

    defaultStyle = builder.build();
    defaultStyleRef = new WeakReference<Style>(defaultStyle);
     }

    return style(defaultStyle);
  }

  @Override
  public ShopByRangeAHeaderModel_ styleBuilder(StyleBuilderCallback<ShopByRangeAHeaderStyleApplier.StyleBuilder> builderCallback) {
    // The callback gets a builder that already holds the defaults, so it only adds overrides, and
    // each call yields a new Style.
    ShopByRangeAHeaderStyleApplier.StyleBuilder builder = new ShopByRangeAHeaderStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ShopByRangeAHeaderModel_ id(long id) {
    // The id overloads and the show, hide and spanSizeOverride wrappers delegate to EpoxyModel and
    // return this for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShopByRangeAHeaderModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ onBind(OnModelBoundListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> boundListener) {
    // Setting a listener goes through onMutation too, since it takes part in equals.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ onUnbind(OnModelUnboundListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateChangedListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ShopByRangeAHeaderModel_, ShopByRangeAHeader> visibilityChangedListener) {
    onMutation();
    this.visibilityChangedListener = visibilityChangedListener;
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShopByRangeAHeaderModel_ reset() {
    // Clears the listeners and restores the constructor defaults before super.reset runs.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    this.imageUrl = null;
    this.arrowDrawableRes = 0;
    this.arrowColor = 0;
    this.arrowBackgroundColor = 0;
    this.toggleTabListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShopByRangeAHeaderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ShopByRangeAHeaderModel_ that = (ShopByRangeAHeaderModel_) o;

    // Listeners match on null-ness alone: two models with different non-null bind listeners still
    // compare equal.
    if ((this.boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((this.unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if ((this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if (this.arrowDrawableRes != that.arrowDrawableRes) {
      return false;
    }
    if (this.arrowColor != that.arrowColor) {
      return false;
    }
    if (this.arrowBackgroundColor != that.arrowBackgroundColor) {
      return false;
    }
    if ((this.toggleTabListener != null ? !this.toggleTabListener.equals(that.toggleTabListener) : that.toggleTabListener != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when unset, so equal models hash alike;
    // integer overflow simply wraps.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + arrowDrawableRes;
    result = 31 * result + arrowColor;
    result = 31 * result + arrowBackgroundColor;
    result = 31 * result + (toggleTabListener != null ? toggleTabListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ShopByRangeAHeaderModel_{" +
        "imageUrl_String=" + imageUrl +
        ", arrowDrawableRes_Int=" + arrowDrawableRes +
        ", arrowColor_Int=" + arrowColor +
        ", arrowBackgroundColor_Int=" + arrowBackgroundColor +
        ", toggleTabListener_KeyedListener=" + toggleTabListener +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final ShopByRangeAHeader object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    // Validation runs after the bound listener, so a change made during bind or by the listener is
    // reported together with the position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShopByRangeAHeader object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style not yet tagged on the view is checked; the check runs on AsyncTask's pool and
    // fails with the position when the style sets attributes the default style does not.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
    AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        try {
          StyleApplierUtils.Companion.assertSameAttributes(new ShopByRangeAHeaderStyleApplier(object), getStyle(ShopByRangeAHeaderModel_.this), getDefaultStyle());
        } catch (AssertionError ex) {
          throw new IllegalStateException("ShopByRangeAHeaderModel_ model at position " + position + " has an invalid style:\n\n" + ex.getMessage());
        }
      }
    });
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShopByRangeAHeader object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShopByRangeAHeader object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public int getSpanSize(int spanCount, int position, int totalSpanCount) {
    // Always takes the full row: with a span count of 3 it returns 3.
    return spanCount;
  }

  /**
   * Static accessors let the anonymous Runnable in handlePreBind read the model's style and the
   * default style.
   */
  static Style getStyle(ShopByRangeAHeaderModel_ model) {
      return model.style;
    }

  static Style getDefaultStyle() {
        return defaultStyle;
    }
}
