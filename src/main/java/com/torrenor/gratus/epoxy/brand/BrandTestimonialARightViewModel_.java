/*
 * An Epoxy model that holds the display state for a BrandTestimonialARightView created in code and
 * copies that state onto the view when bound. Each setter calls onMutation before storing its
 * value. Text is kept in StringAttributeData and resolved against the view's context only at bind
 * time. bind(view) applies every value, while bind(view, previous) applies only values that differ
 * from the previous model. equals and hashCode cover the same fields so Epoxy diffing can see a
 * change, with listeners counted only by whether they are set.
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

import org.jetbrains.annotations.Nullable;

public class BrandTestimonialARightViewModel_ extends EpoxyModel<BrandTestimonialARightView> implements GeneratedModel<BrandTestimonialARightView>, BrandTestimonialARightViewModelBuilder {
  /**
   * The four listeners are set through the onX methods and cleared by reset. equals and hashCode
   * only check whether each one is null.
   */
  private OnModelBoundListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> boundListener;

  private OnModelUnboundListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> unboundListener;

  private OnModelVisibilityStateChangedListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> visibilityStateListener;

  private OnModelVisibilityChangedListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> visibilityListener;

  /**
   * Cleared on the view by unbind, so a recycled view does not keep the previous model's image.
   */
  @Nullable("")
  private String imageUrl = null;
  /**
   * Each color stays 0 until its setter is called, and reset sets it back to 0.
   */
  @ColorInt
  private int titleColor_Int = 0;
  @ColorInt
  private int subTitleColor_Int = 0;
  @ColorInt
  private int descColor_Int = 0;
  @ColorInt
  private int themeColor_Int = 0;

  /**
   * Holds whichever text form was set last: plain text, a resource, a formatted resource or a
   * plural. It becomes a CharSequence only when resolved with a Context.
   */
  private StringAttributeData titleData = new StringAttributeData(null);

  private StringAttributeData subTitleData = new StringAttributeData(null);

  private StringAttributeData descData = new StringAttributeData(null);

  /**
   * Built once when the class loads. It serves as the initial value of style, the value reset
   * restores, and the reference style in the attribute check in handlePreBind.
   */
  private static final Style defaultStyle = new BrandTestimonialARightViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Used only by withDefaultStyle. Because the reference is weak, the cached style can be
   * collected and then rebuilt on a later call.
   */
  private static WeakReference<Style> defaultStyleRef;

  private Style style = defaultStyle;

  /**
   * Static accessor used by the background check in handlePreBind to read this model's current
   * style.
   */
  static Style getStyle(BrandTestimonialARightViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state at the time it is added, so validateStateHasNotChangedSinceAdded can later
    // detect a mutation made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandTestimonialARightView object,
      final int position) {
    // Throws if any setter ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The view stores the last style applied to it as a tag. The check runs only when that tag
    // differs from this model's style, which is exactly when bind will reapply the style.
    if (!java.util.Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on AsyncTask's thread pool rather than the UI thread. Any
      // exception it throws is therefore raised on a worker thread, not inside the bind call.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new BrandTestimonialARightViewStyleApplier(object), getStyle(BrandTestimonialARightViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // Rethrows with the adapter position and the assertion text so the model with the
            // invalid style can be found.
            throw new IllegalStateException("BrandTestimonialARightViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(BrandTestimonialARightView object, int position) {
    // The bound listener runs before the second validation. If the listener changes the model, the
    // check on the next line reports it.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is always built in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(BrandTestimonialARightView object) {
    // Skips restyling when the view already carries this style. For example, a recycled view last
    // bound with defaultStyle is not restyled when this model also uses defaultStyle.
    if (!java.util.Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
        (new BrandTestimonialARightViewStyleApplier(object)).apply(this.style);

      // Records the applied style so the next bind and handlePreBind can compare against it.
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }

    // The base bind runs after styling and before the setters.
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setDescColor(descColor_Int);
    // Text is resolved on every bind against the view's own context, so resource and plural forms
    // follow that context's configuration.
    object.setSubTitle(subTitleData.toString(object.getContext()));
    object.setTitleColor(titleColor_Int);
    object.setSubTitleColor(subTitleColor_Int);
    object.setThemeColor(themeColor_Int);
    object.setTitle(titleData.toString(object.getContext()));
    object.setDesc(descData.toString(object.getContext()));
  }

  @Override
  public void bind(BrandTestimonialARightView object, EpoxyModel model) {
    // A previous model of another type gives no basis for a diff, so every value is applied.
    if (!(model instanceof BrandTestimonialARightViewModel_)) {
      bind(object);
      return;
    }
    BrandTestimonialARightViewModel_ that = (BrandTestimonialARightViewModel_) model;
    // Compares with the previous model's style rather than the view's tag, but still updates the
    // tag so later full binds stay accurate.
    if (!java.util.Objects.equals(this.style, that.style)) {
        (new BrandTestimonialARightViewStyleApplier(object)).apply(this.style);

      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }

    super.bind(object);
    // Null-safe comparison. If both URLs are null nothing is set; if the previous URL was "a" and
    // this one is null, setImageUrl(null) is called.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if (descColor_Int != that.descColor_Int) {
      object.setDescColor(descColor_Int);
    }
    // StringAttributeData equality decides whether the text is resolved and set again; identical
    // data skips the context lookup.
    if ((subTitleData != null ? !subTitleData.equals(that.subTitleData) : that.subTitleData != null)) {
      object.setSubTitle(subTitleData.toString(object.getContext()));
    }
    if (titleColor_Int != that.titleColor_Int) {
      object.setTitleColor(titleColor_Int);
    }
    if (subTitleColor_Int != that.subTitleColor_Int) {
      object.setSubTitleColor(subTitleColor_Int);
    }
    if (themeColor_Int != that.themeColor_Int) {
      object.setThemeColor(themeColor_Int);
    }
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if ((descData != null ? !descData.equals(that.descData) : that.descData != null)) {
      object.setDesc(descData.toString(object.getContext()));
    }
  }

  @Override
  public BrandTestimonialARightViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Changing the layout is rejected because the view is built in code and getDefaultLayout has no
   * resource to return.
   */
  @Override
  public BrandTestimonialARightViewModel_ layout(@LayoutRes int value) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BrandTestimonialARightViewModel_ onBind(
      OnModelBoundListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> listener) {
    // Every setter calls onMutation before writing its field, so Epoxy is notified of the change
    // before it happens.
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ onUnbind(
      OnModelUnboundListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandTestimonialARightViewModel_, BrandTestimonialARightView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void unbind(BrandTestimonialARightView object) {
    // Runs the base unbind first, then the unbound listener, and finally clears the image URL on
    // the view. Text and colors are left on the view and are overwritten by the next full bind.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setImageUrl(null);
  }

  @Override
  public BrandTestimonialARightViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ imageUrl(@Nullable("") String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Nullable("")
  public String imageUrl() {
    return imageUrl;
  }

  /**
   * Default: 0
   */
  @Override
  public BrandTestimonialARightViewModel_ titleColor(@ColorInt int titleColor) {
    onMutation();
    this.titleColor_Int = titleColor;
    return this;
  }

  @ColorInt
  public int titleColor() {
    return titleColor_Int;
  }

  /**
   * Default: 0
   */
  @Override
  public BrandTestimonialARightViewModel_ subTitleColor(@ColorInt int subTitleColor) {
    onMutation();
    this.subTitleColor_Int = subTitleColor;
    return this;
  }

  @ColorInt
  public int subTitleColor() {
    return subTitleColor_Int;
  }

  /**
   * Default: 0
   */
  @Override
  public BrandTestimonialARightViewModel_ descColor(@ColorInt int descColor) {
    onMutation();
    this.descColor_Int = descColor;
    return this;
  }

  @ColorInt
  public int descColor() {
    return descColor_Int;
  }

  /**
   * Default: 0
   */
  @Override
  public BrandTestimonialARightViewModel_ themeColor(@ColorInt int themeColor) {
    onMutation();
    this.themeColor_Int = themeColor;
    return this;
  }

  @ColorInt
  public int themeColor() {
    return themeColor_Int;
  }

  @Override
  public BrandTestimonialARightViewModel_ withDefaultStyle() {
    // Reuses the cached default style while it is still reachable. Otherwise it builds a new one
    // and caches it weakly.
    Style style = defaultStyleRef != null ? (Style) defaultStyleRef.get() : null;
    if(style == null) {
        style = (new BrandTestimonialARightViewStyleApplier.StyleBuilder()).addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }

    return this.style(style);
  }

  @Override
  public BrandTestimonialARightViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ styleBuilder( StyleBuilderCallback<BrandTestimonialARightViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The builder begins with the default style, so the callback can only add to or override it
    // and cannot start from empty.
    BrandTestimonialARightViewStyleApplier.StyleBuilder builder = new BrandTestimonialARightViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return this.style(builder.build());
  }

  /**
   * Default: null
   */
  @Override
  public BrandTestimonialARightViewModel_ title( @androidx.annotation.Nullable CharSequence title) {
    onMutation();
    // Overwrites any earlier form. For example, title("x") followed by title(R.string.y) leaves
    // only the resource.
    this.titleData.setValue(title);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ title(@StringRes int stringRes) {
    onMutation();
    this.titleData.setValue(stringRes);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.titleData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.titleData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    // Resolves the stored title with the given context. As annotated, the result may be null.
    return this.titleData.toString(context);
  }

  /**
   * Default: null
   */
  @Override
  public BrandTestimonialARightViewModel_ subTitle( @androidx.annotation.Nullable CharSequence subTitle) {
    onMutation();
    this.subTitleData.setValue(subTitle);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ subTitle(@StringRes int stringRes) {
    onMutation();
    this.subTitleData.setValue(stringRes);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ subTitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.subTitleData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ subTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.subTitleData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getSubTitle(Context context) {
    return this.subTitleData.toString(context);
  }

  /**
   * Default: null
   */
  @Override
  public BrandTestimonialARightViewModel_ desc( @androidx.annotation.Nullable CharSequence desc) {
    onMutation();
    this.descData.setValue(desc);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ desc(@StringRes int stringRes) {
    onMutation();
    this.descData.setValue(stringRes);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ desc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.descData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BrandTestimonialARightViewModel_ descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.descData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getDesc(Context context) {
    return this.descData.toString(context);
  }

  @Override
  public BrandTestimonialARightViewModel_ reset() {
    // Restores every field to its initializer value. The text holders are replaced with new
    // StringAttributeData objects instead of being cleared in place, and super.reset runs last.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    imageUrl = null;
    titleColor_Int = 0;
    subTitleColor_Int = 0;
    descColor_Int = 0;
    themeColor_Int = 0;
    this.titleData = new StringAttributeData(null);
    this.subTitleData = new StringAttributeData(null);
    this.descData = new StringAttributeData(null);
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BrandTestimonialARightView object) {
    // Notifies this model's listener before the base class handles the visibility state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BrandTestimonialARightView object) {
    if (visibilityListener != null) {
      // The listener receives both percentages and pixel sizes of the visible area, and the base
      // class is called with the same values afterwards.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public String toString() {
    return "BrandTestimonialARightViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", titleColor_Int=" + titleColor_Int
        + ", subTitleColor_Int=" + subTitleColor_Int
        + ", descColor_Int=" + descColor_Int
        + ", themeColor_Int=" + themeColor_Int
        + ", title_StringAttributeData=" + titleData
        + ", subTitle_StringAttributeData=" + subTitleData
        + ", desc_StringAttributeData=" + descData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because getDefaultLayout throws for this view.
    return 0;
  }

  @Override
  public BrandTestimonialARightView buildView(ViewGroup parent) {
    // The view is created from the parent's context and given wrap-content MarginLayoutParams
    // before Epoxy adds it.
    BrandTestimonialARightView v = new BrandTestimonialARightView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BrandTestimonialARightViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrandTestimonialARightViewModel_ that = (BrandTestimonialARightViewModel_) o;
    // Listeners count only by presence. Two models holding different non-null listeners compare
    // equal, so swapping one listener for another is not seen as a change.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (titleColor_Int != that.titleColor_Int) {
      return false;
    }
    if (subTitleColor_Int != that.subTitleColor_Int) {
      return false;
    }
    if (descColor_Int != that.descColor_Int) {
      return false;
    }
    if (themeColor_Int != that.themeColor_Int) {
      return false;
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      return false;
    }
    if (subTitleData != null ? !subTitleData.equals(that.subTitleData) : that.subTitleData != null) {
      return false;
    }
    if (descData != null ? !descData.equals(that.descData) : that.descData != null) {
      return false;
    }
    // Style is compared last with Style.equals, so an equal style built separately still matches.
    return (style != null ? style.equals(that.style) : that.style == null);
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals, with each listener contributing 1 or 0, so models that
    // compare equal also hash equal.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + titleColor_Int;
    result = 31 * result + subTitleColor_Int;
    result = 31 * result + descColor_Int;
    result = 31 * result + themeColor_Int;
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (subTitleData != null ? subTitleData.hashCode() : 0);
    result = 31 * result + (descData != null ? descData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
