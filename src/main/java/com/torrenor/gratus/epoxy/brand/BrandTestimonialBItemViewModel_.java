/*
 * Holds the data for one BrandTestimonialBItemView in an Epoxy list and pushes it onto that view,
 * which buildView creates in code, so layout resources are rejected. Setters call onMutation
 * before writing a field. The one-argument bind applies the Paris style only when it differs from
 * the style tagged on the view and then sets every field. The two-argument bind compares against
 * the previous model and calls only the setters whose values changed. handlePreBind and
 * handlePostBind bracket binding with state checks and, for a new style, a background attribute
 * check; equals and hashCode tell changed models from unchanged ones.
 */
package com.torrenor.gratus.epoxy.brand;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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
 * A {@link com.airbnb.epoxy.EpoxyModel} that builds its view in code instead of
 * using a layout XML and styles it with {@link com.airbnb.paris.styles.Style}s.
 * <p>
 * This model binds a {@link com.torrenor.gratus.epoxy.brand.BrandTestimonialBItemView}.
 * <p>
 * The default style is {@link com.torrenor.gratus.epoxy.brand.BrandTestimonialBItemViewStyleApplier.StyleBuilder#addDefault()}.
 */
public class BrandTestimonialBItemViewModel_ extends EpoxyModel<BrandTestimonialBItemView> implements GeneratedModel<BrandTestimonialBItemView>, BrandTestimonialBItemViewModelBuilder {
  /**
   * Listeners take part in equals and hashCode only by whether they are set, never by which
   * instance is held.
   */
  private OnModelBoundListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> onVisibilityChangedListener_epoxyGeneratedModel;
  @Nullable
  private String imageUrl_String = null;
  @ColorInt
  private int overlayColor_Int = 0;
  private boolean isSelected_Boolean = false;
  @Nullable
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;
  /**
   * This starts as the shared static default; static initializers run before any instance exists,
   * so defaultStyle is already built here.
   */
  private Style style = defaultStyle;

  /**
   * The default is built once when the class loads and shared by every instance; reset restores it
   * and getDefaultStyle returns it.
   */
  private static final Style defaultStyle = new BrandTestimonialBItemViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * This cache serves only withDefaultStyle and is held weakly, so its style can be collected once
   * nothing else refers to it.
   */
  private static WeakReference<Style> defaultStyleRef;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView makes the view instead, so this model has no layout id to give.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(BrandTestimonialBItemView viewToBind) {
    // The view's tag records the last style applied to it, so a recycled view already styled with
    // an equal style skips reapplying it. For example, two models both holding defaultStyle style
    // a reused view only once.
    if (!Objects.equals(style, viewToBind.getTag(R.id.epoxy_saved_view_style))) {
      new BrandTestimonialBItemViewStyleApplier(viewToBind).apply(style);
      viewToBind.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(viewToBind);

    // Every field is set, nulls included, so nothing from the view's earlier model survives a full
    // bind.
    viewToBind.setImageUrl(imageUrl_String);
    viewToBind.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    viewToBind.setIsSelected(isSelected_Boolean);
    viewToBind.setOverlayColor(overlayColor_Int);
  }

  @Override
  public void bind(final BrandTestimonialBItemView viewToBind, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so it falls back to the
    // full bind.
    if (!(previousModel instanceof BrandTestimonialBItemViewModel_)) {
      bind(viewToBind);
      return;
    }
    BrandTestimonialBItemViewModel_ that = (BrandTestimonialBItemViewModel_) previousModel;

    // This compares with the previous model's style, not the view tag, and refreshes the tag
    // whenever it applies a new style.
    if (!Objects.equals(style, that.style)) {
      new BrandTestimonialBItemViewStyleApplier(viewToBind).apply(style);
      viewToBind.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(viewToBind);

    // The comparison is null-aware: a change from a URL to null, or from null to a URL, calls the
    // setter, while equal strings skip it.
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      viewToBind.setImageUrl(imageUrl_String);
    }
    if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      viewToBind.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    // For example, if the previous model had isSelected false and this one true,
    // setIsSelected(true) runs, while an overlay color of 0 on both models skips setOverlayColor.
    if (isSelected_Boolean != that.isSelected_Boolean) {
      viewToBind.setIsSelected(isSelected_Boolean);
    }
    if (overlayColor_Int != that.overlayColor_Int) {
      viewToBind.setOverlayColor(overlayColor_Int);
    }
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BrandTestimonialBItemView view) {
    // The model's own listener runs before the base class handles the new state.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, BrandTestimonialBItemView view) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BrandTestimonialBItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ layout(@LayoutRes int layoutRes) {
    // This follows the same rule as getDefaultLayout: the view always comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BrandTestimonialBItemViewModel_ onBind(
      OnModelBoundListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> listener) {
    // onMutation runs before the write so the base model can reject changes made after the model
    // was added to a controller; every setter below keeps this order.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ onUnbind(
      OnModelUnboundListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandTestimonialBItemViewModel_, BrandTestimonialBItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ imageUrl(@Nullable String imageUrl) {
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  @Nullable
  public String imageUrl() {
    return imageUrl_String;
  }

  @Override
  public BrandTestimonialBItemViewModel_ overlayColor(@ColorInt int overlayColor) {
    onMutation();
    this.overlayColor_Int = overlayColor;
    return this;
  }

  @ColorInt
  public int overlayColor() {
    return overlayColor_Int;
  }

  @Override
  public BrandTestimonialBItemViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  @Override
  public BrandTestimonialBItemViewModel_ keyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  @Override
  public BrandTestimonialBItemViewModel_ withDefaultStyle() {
    // It reuses the cached default while that is still reachable; otherwise it builds a new one
    // and caches it, so repeated calls usually share one Style object.
    Style defaultStyle = (defaultStyleRef != null) ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new BrandTestimonialBItemViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public BrandTestimonialBItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ styleBuilder(
      StyleBuilderCallback<BrandTestimonialBItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    BrandTestimonialBItemViewStyleApplier.StyleBuilder builder = new BrandTestimonialBItemViewStyleApplier.StyleBuilder();
    // addDefault runs before the callback, and the result goes through style(), so it counts as a
    // mutation like any other setter.
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public BrandTestimonialBItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandTestimonialBItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandTestimonialBItemView view,
      final int position) {
    // This throws if any field changed between addTo and this bind, and puts the position in the
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style not yet on the view is checked, which is the same test bind uses to decide
    // whether to apply it.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Check off the main thread that the style only sets attributes the default style has
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // This compares the attributes set by this model's style with those of the static
            // default style; a mismatch arrives as an AssertionError.
            StyleApplierUtils.Companion.assertSameAttributes(new BrandTestimonialBItemViewStyleApplier(view), getStyle(BrandTestimonialBItemViewModel_.this), BrandTestimonialBItemViewModel_.getDefaultStyle());
          } catch (AssertionError error) {
            // It is rethrown with the position so the failing model can be found; the throw
            // happens on the pool thread, not the binding thread.
            throw new IllegalStateException("BrandTestimonialBItemViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final BrandTestimonialBItemView view, final int position) {
    // The bind listener runs after bind, and the check that follows catches a listener that
    // changes the model.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BrandTestimonialBItemView viewToPool) {
    // The base unbind runs first, then the listener, and then the nullable fields are cleared so
    // the pooled view lets go of the URL and click listener. Selection and overlay color stay on
    // the view until the next bind.
    super.unbind(viewToPool);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, viewToPool);
    }

    viewToPool.setImageUrl(null);
    viewToPool.setKeyedOnClickListener(null);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public BrandTestimonialBItemViewModel_ reset() {
    // Every field returns to its initial value and the style to the shared default before the base
    // class resets its own state.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    imageUrl_String = null;
    overlayColor_Int = 0;
    isSelected_Boolean = false;
    keyedOnClickListener_KeyedListener = null;
    this.style = defaultStyle;

    super.reset();

    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BrandTestimonialBItemViewModel_)) {
      return false;
    }
    // Base equality is checked before any field of this class.
    if (!super.equals(o)) {
      return false;
    }
    BrandTestimonialBItemViewModel_ that = (BrandTestimonialBItemViewModel_) o;
    // Only presence matters here: two models with different non-null bind listeners are equal, so
    // swapping listener instances does not count as a change.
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
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (overlayColor_Int != that.overlayColor_Int) {
      return false;
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      return false;
    }
    // Styles compare with their own equals; models holding the shared defaultStyle compare the
    // same object with itself.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one field's hash, and a listener adds 1 if set or 0 if
    // not, matching equals. For example, with only a bind listener set, this line yields 31*base +
    // 1.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    // The color int is added directly, so a color of 0 adds nothing beyond the multiplication.
    result = 31 * result + overlayColor_Int;
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BrandTestimonialBItemViewModel_{" +
        "imageUrl_String=" + imageUrl_String +
        ", overlayColor_Int=" + overlayColor_Int +
        ", isSelected_Boolean=" + isSelected_Boolean +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public BrandTestimonialBItemView buildView(ViewGroup parent) {
    // The view is built in code with the parent's context and gets layout params that wrap content
    // in both directions.
    BrandTestimonialBItemView view = new BrandTestimonialBItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * The background Runnable in handlePreBind calls this static accessor to read this model's
   * style.
   */
  static Style getStyle(BrandTestimonialBItemViewModel_ that) {
    return that.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
