/*
 * Holds the data for one testimonial row in an Epoxy list and pushes it onto a
 * BrandTestimonialBView that is created in code. Chained setters record text, colour, image URL,
 * style and listener values, and each setter first calls onMutation. equals and hashCode cover
 * every bound field, which lets Epoxy detect changes and lets the debug checks confirm the model
 * did not change after addTo. bind copies every value onto a view. bind(view, previousModel)
 * copies only the fields that differ from the previous model. unbind runs the unbind listener and
 * clears the colours and image URL.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

/**
 * Acts as both the model and its own builder, so each setter returns this with the concrete type
 * for chaining.
 */
public class BrandTestimonialBViewModel_ extends EpoxyModel<BrandTestimonialBView> implements GeneratedModel<BrandTestimonialBView>, BrandTestimonialBViewModelBuilder {
  /**
   * The four listeners take part in equals and hashCode only through whether they are set.
   * Replacing one lambda with another therefore leaves two models equal.
   */
  private OnModelBoundListener<BrandTestimonialBViewModel_, BrandTestimonialBView> onBindListener;

  private OnModelUnboundListener<BrandTestimonialBViewModel_, BrandTestimonialBView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<BrandTestimonialBViewModel_, BrandTestimonialBView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BrandTestimonialBViewModel_, BrandTestimonialBView> onVisibilityChangedListener;

  /**
   * A null colour is passed to the view on bind, and unbind also sets each colour back to null.
   */
  @ColorInt
  @org.jetbrains.annotations.Nullable(value = "")
  private Integer testimonialTitleColor;

  @ColorInt
  @org.jetbrains.annotations.Nullable(value = "")
  private Integer testimonialSubTitleColor;

  @ColorInt
  @org.jetbrains.annotations.Nullable(value = "")
  private Integer testimonialDescColor;

  @org.jetbrains.annotations.Nullable(value = "")
  private String testimonialImageUrl;

  /**
   * Each text holder starts empty. reset replaces it with a fresh holder instead of clearing the
   * old one.
   */
  private StringAttributeData testimonialTitle = new StringAttributeData(null);

  private StringAttributeData testimonialSubTitle = new StringAttributeData(null);

  private StringAttributeData testimonialDesc = new StringAttributeData(null);

  /**
   * Built once when the class loads. It is the starting style for every instance and the reference
   * the background style check compares against.
   */
  private static final Style defaultStyle =
   new BrandTestimonialBViewStyleApplier.StyleBuilder().addDefault() .build() ;

  /**
   * Separate from defaultStyle and used only by withDefaultStyle. Because the reference is weak,
   * the style it holds can be collected and is then rebuilt on demand.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model with the controller's debug validation, which records the model's state
    // at this point. The validateStateHasNotChangedSinceAdded calls later compare against that
    // record.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BrandTestimonialBViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrandTestimonialBViewModel_ that = (BrandTestimonialBViewModel_) o;
    // Compares whether each listener is set, not the listener itself. For example, two models that
    // both have some onBind listener still match here.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    // Null-safe comparison: two null values count as equal, and a null value never equals a set
    // one.
    if (testimonialTitleColor != null ? !testimonialTitleColor.equals(that.testimonialTitleColor) : that.testimonialTitleColor != null) {
      return false;
    }
    if (testimonialSubTitleColor != null ? !testimonialSubTitleColor.equals(that.testimonialSubTitleColor) : that.testimonialSubTitleColor != null) {
      return false;
    }
    if (testimonialDescColor != null ? !testimonialDescColor.equals(that.testimonialDescColor) : that.testimonialDescColor != null) {
      return false;
    }
    if (testimonialImageUrl != null ? !testimonialImageUrl.equals(that.testimonialImageUrl) : that.testimonialImageUrl != null) {
      return false;
    }
    if (testimonialTitle != null ? !testimonialTitle.equals(that.testimonialTitle) : that.testimonialTitle != null) {
      return false;
    }
    if (testimonialSubTitle != null ? !testimonialSubTitle.equals(that.testimonialSubTitle) : that.testimonialSubTitle != null) {
      return false;
    }
    if (testimonialDesc != null ? !testimonialDesc.equals(that.testimonialDesc) : that.testimonialDesc != null) {
      return false;
    }
    // Style equality decides whether a view must be restyled. bind(view, model) uses the same
    // comparison between this model and the previous one.
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 when set and 0 when not. With only onBind set, this
    // step contributes 31*result + 1, and the other three listener steps add 0.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (testimonialTitleColor != null ? testimonialTitleColor.hashCode() : 0);
    result = 31 * result + (testimonialSubTitleColor != null ? testimonialSubTitleColor.hashCode() : 0);
    result = 31 * result + (testimonialDescColor != null ? testimonialDescColor.hashCode() : 0);
    result = 31 * result + (testimonialImageUrl != null ? testimonialImageUrl.hashCode() : 0);
    result = 31 * result + (testimonialTitle != null ? testimonialTitle.hashCode() : 0);
    result = 31 * result + (testimonialSubTitle != null ? testimonialSubTitle.hashCode() : 0);
    result = 31 * result + (testimonialDesc != null ? testimonialDesc.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BrandTestimonialBViewModel_{" +
        "testimonialTitleColor_Integer=" + testimonialTitleColor +
        ", testimonialSubTitleColor_Integer=" + testimonialSubTitleColor +
        ", testimonialDescColor_Integer=" + testimonialDescColor +
        ", testimonialImageUrl_String=" + testimonialImageUrl +
        ", testimonialTitle_StringAttributeData=" + testimonialTitle +
        ", testimonialSubTitle_StringAttributeData=" + testimonialSubTitle +
        ", testimonialDesc_StringAttributeData=" + testimonialDesc +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public BrandTestimonialBView buildView(ViewGroup parent) {
    // The view is created with the parent's context and wraps its content in both directions.
    // MarginLayoutParams leaves room for margins that a style may set.
    Context context = parent.getContext();
    BrandTestimonialBView v = new BrandTestimonialBView(context);
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePostBind(BrandTestimonialBView object, int position) {
    // The listener runs after the view is bound. The validation that follows then catches a
    // listener that mutated this model during bind.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandTestimonialBView object,
      final int position) {
    // Fails if any setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the style differs from the one saved on the view's tag. It runs on
    // a background pool thread, so any IllegalStateException it raises is thrown on that thread
    // and not in the bind caller.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style with those of the static default
            // style. A mismatch raises AssertionError, which is rethrown with the row position in
            // its message.
            StyleApplierUtils.Companion.assertSameAttributes(new BrandTestimonialBViewStyleApplier(object), getStyleOf(BrandTestimonialBViewModel_.this), getDefaultStyle());
          } catch (AssertionError ex) {
            throw new IllegalStateException("BrandTestimonialBViewModel_ model at position " + position + " has an invalid style:\n\n" + ex.getMessage());

          }
        }
      });
    }
  }

  @Override
  public BrandTestimonialBViewModel_ hide() {
    // Delegates to the base model and narrows the return type so chaining keeps this class's
    // setters.
    super.hide();
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ layout(@LayoutRes int arg0) {
    // Rejected because buildView always creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BrandTestimonialBViewModel_ onBind(OnModelBoundListener<BrandTestimonialBViewModel_, BrandTestimonialBView> listener) {
    // onMutation runs before the assignment so the base model sees the change before any field
    // differs.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ onUnbind(OnModelUnboundListener<BrandTestimonialBViewModel_, BrandTestimonialBView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ reset() {
    // Restores every field to its initial value, with style going back to the static defaultStyle.
    // The base reset runs last.
    this.onBindListener = null;
    this.onUnbindListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    testimonialTitleColor = null;
    testimonialSubTitleColor = null;
    testimonialDescColor = null;
    testimonialImageUrl = null;
    testimonialTitle = new StringAttributeData(null);
    testimonialSubTitle = new StringAttributeData(null);
    testimonialDesc = new StringAttributeData(null);
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ styleBuilder(StyleBuilderCallback<BrandTestimonialBViewStyleApplier.StyleBuilder> builderCallback) {
    // Seeds the builder with addDefault before the callback runs, then goes through style() so the
    // change is registered by onMutation.
    BrandTestimonialBViewStyleApplier.StyleBuilder styleBuilder = new BrandTestimonialBViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialDescColor(@org.jetbrains.annotations.Nullable(value = "") @ColorInt Integer testimonialDescColor) {
    onMutation();
    this.testimonialDescColor = testimonialDescColor;
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialDescQuantityRes(@PluralsRes int testimonialDescRes,
      int quantity, Object... testimonialDescFormatArgs) {
    onMutation();
    // The holder keeps the resource, quantity and args and resolves them only when a Context is
    // supplied at bind.
    testimonialDesc.setValue(testimonialDescRes, quantity, testimonialDescFormatArgs);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialImageUrl(@org.jetbrains.annotations.Nullable(value = "") String testimonialImageUrl) {
    onMutation();
    this.testimonialImageUrl = testimonialImageUrl;
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialSubTitleColor(@org.jetbrains.annotations.Nullable(value = "") @ColorInt Integer testimonialSubTitleColor) {
    onMutation();
    this.testimonialSubTitleColor = testimonialSubTitleColor;
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialSubTitleQuantityRes(@PluralsRes int testimonialSubTitleRes,
      int quantity, Object... testimonialSubTitleFormatArgs) {
    onMutation();
    testimonialSubTitle.setValue(testimonialSubTitleRes, quantity, testimonialSubTitleFormatArgs);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialTitleColor(@org.jetbrains.annotations.Nullable(value = "") @ColorInt Integer testimonialTitleColor) {
    onMutation();
    this.testimonialTitleColor = testimonialTitleColor;
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialTitleQuantityRes(@PluralsRes int testimonialTitleRes,
      int quantity, Object... testimonialTitleFormatArgs) {
    onMutation();
    testimonialTitle.setValue(testimonialTitleRes, quantity, testimonialTitleFormatArgs);
    return this;
  }

  @Override
  public void unbind(BrandTestimonialBView object) {
    // Runs the base unbind, then the caller's listener, then clears the colours and image URL. The
    // text fields are left on the view until the next bind overwrites them.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setTestimonialTitleColor(null);
    object.setTestimonialSubTitleColor(null);
    object.setTestimonialDescColor(null);
    object.setTestimonialImageUrl(null);
  }

  @Override
  public BrandTestimonialBViewModel_ withDefaultStyle() {
    // Reuses the cached style while it is still reachable. Otherwise it builds a new default style
    // and caches it weakly.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new BrandTestimonialBViewStyleApplier.StyleBuilder().addDefault() .build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(BrandTestimonialBView object) {
    // The view's tag records the last style applied to it, so a recycled view that already carries
    // this style is not restyled.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new BrandTestimonialBViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setTestimonialSubTitleColor(testimonialSubTitleColor);
    // Text is resolved against the view's context at bind time, so resource-based values follow
    // that context's configuration.
    object.setTestimonialSubTitle(testimonialSubTitle.toString(object.getContext()));
    object.setTestimonialTitleColor(testimonialTitleColor);
    object.setTestimonialDesc(testimonialDesc.toString(object.getContext()));
    object.setTestimonialTitle(testimonialTitle.toString(object.getContext()));
    object.setTestimonialDescColor(testimonialDescColor);
    object.setTestimonialImageUrl(testimonialImageUrl);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BrandTestimonialBView object) {
    // The caller's listener runs before the base model's handling.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BrandTestimonialBView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BrandTestimonialBViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialDesc(@androidx.annotation.Nullable CharSequence testimonialDesc) {
    onMutation();
    this.testimonialDesc.setValue(testimonialDesc);
    return this;
  }

  /**
   * Plain accessors return the stored value without resolving or copying it.
   */
  @org.jetbrains.annotations.Nullable(value = "")
  @ColorInt
  public Integer testimonialDescColor() {
    return testimonialDescColor;
  }

  @org.jetbrains.annotations.Nullable(value = "")
  public String testimonialImageUrl() {
    return testimonialImageUrl;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialSubTitle(@androidx.annotation.Nullable CharSequence testimonialSubTitle) {
    onMutation();
    this.testimonialSubTitle.setValue(testimonialSubTitle);
    return this;
  }

  @org.jetbrains.annotations.Nullable(value = "")
  @ColorInt
  public Integer testimonialSubTitleColor() {
    return testimonialSubTitleColor;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialTitle(@androidx.annotation.Nullable CharSequence testimonialTitle) {
    onMutation();
    this.testimonialTitle.setValue(testimonialTitle);
    return this;
  }

  @org.jetbrains.annotations.Nullable(value = "")
  @ColorInt
  public Integer testimonialTitleColor() {
    return testimonialTitleColor;
  }

  @Override
  public BrandTestimonialBViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandTestimonialBViewModel_, BrandTestimonialBView> listener) {
    onMutation();
    onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandTestimonialBViewModel_, BrandTestimonialBView> listener) {
    onMutation();
    onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialTitle(@StringRes int testimonialTitleRes) {
    onMutation();
    testimonialTitle.setValue(testimonialTitleRes);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialSubTitle(@StringRes int testimonialSubTitleRes) {
    onMutation();
    testimonialSubTitle.setValue(testimonialSubTitleRes);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialDesc(@StringRes int testimonialDescRes) {
    onMutation();
    testimonialDesc.setValue(testimonialDescRes);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialTitle(@StringRes int testimonialTitleRes,
      Object... testimonialTitleFormatArgs) {
    onMutation();
    testimonialTitle.setValue(testimonialTitleRes, testimonialTitleFormatArgs);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialSubTitle(@StringRes int testimonialSubTitleRes,
      Object... testimonialSubTitleFormatArgs) {
    onMutation();
    testimonialSubTitle.setValue(testimonialSubTitleRes, testimonialSubTitleFormatArgs);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ testimonialDesc(@StringRes int testimonialDescRes,
      Object... testimonialDescFormatArgs) {
    onMutation();
    testimonialDesc.setValue(testimonialDescRes, testimonialDescFormatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getTestimonialDesc(Context context) {
    return testimonialDesc.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getTestimonialSubTitle(Context context) {
    return testimonialSubTitle.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getTestimonialTitle(Context context) {
    return testimonialTitle.toString(context);
  }

  @Override
  public BrandTestimonialBViewModel_ id(long id) {
    // Each id overload forwards to the base model and returns this so chaining continues.
    super.id(id);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BrandTestimonialBViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * Partial bind: the view is assumed to show the previous model, so only fields that differ from
   * it are pushed. For example, when just the title changed, only setTestimonialTitle runs.
   */
  @Override
  public void bind(BrandTestimonialBView object, EpoxyModel model) {
    // A previous model of another type gives nothing to compare against, so every field is bound.
    if (!(model instanceof BrandTestimonialBViewModel_)) {
      bind(object);
      return;
    }
    BrandTestimonialBViewModel_ that = (BrandTestimonialBViewModel_)model;
    // Compares with the previous model's style, not the view tag, and updates the tag so a later
    // full bind sees the same style.
    if (!Objects.equals(style, that.style)) {
      new BrandTestimonialBViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (testimonialSubTitleColor != null ? !testimonialSubTitleColor.equals(that.testimonialSubTitleColor) : that.testimonialSubTitleColor != null) {
      object.setTestimonialSubTitleColor(testimonialSubTitleColor);
    }
    if (testimonialSubTitle != null ? !testimonialSubTitle.equals(that.testimonialSubTitle) : that.testimonialSubTitle != null) {
      object.setTestimonialSubTitle(testimonialSubTitle.toString(object.getContext()));
    }
    if (testimonialTitleColor != null ? !testimonialTitleColor.equals(that.testimonialTitleColor) : that.testimonialTitleColor != null) {
      object.setTestimonialTitleColor(testimonialTitleColor);
    }
    if (testimonialDesc != null ? !testimonialDesc.equals(that.testimonialDesc) : that.testimonialDesc != null) {
      object.setTestimonialDesc(testimonialDesc.toString(object.getContext()));
    }
    if (testimonialTitle != null ? !testimonialTitle.equals(that.testimonialTitle) : that.testimonialTitle != null) {
      object.setTestimonialTitle(testimonialTitle.toString(object.getContext()));
    }
    if (testimonialDescColor != null ? !testimonialDescColor.equals(that.testimonialDescColor) : that.testimonialDescColor != null) {
      object.setTestimonialDescColor(testimonialDescColor);
    }
    if (testimonialImageUrl != null ? !testimonialImageUrl.equals(that.testimonialImageUrl) : that.testimonialImageUrl != null) {
      object.setTestimonialImageUrl(testimonialImageUrl);
    }
  }

  /**
   * Static accessor that gives the background style check in handlePreBind this model's style.
   */
  static Style getStyleOf(BrandTestimonialBViewModel_ viewModel) {
    return viewModel.style;
  }

  /**
   * Returns the static style built at class load, not the weakly cached one used by
   * withDefaultStyle.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
