/*
 * Holds the display state of one BrandStoryView and pushes it onto the view when the list binds
 * it. That state is colors, two image strings, padding, a play-button flag, title and description
 * text, an image click listener and a Paris Style. Each setter calls onMutation, stores the value
 * and returns this so calls can be chained. bind(object) applies every property, while
 * bind(object, previousModel) applies only those that differ from the previous model.
 * handlePreBind and handlePostBind surround binding with checks that the model was not changed
 * after being added, and equals and hashCode cover the same properties.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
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
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Views are built in code by buildView, so every layout-resource entry point throws instead of
 * inflating.
 */
public class BrandStoryViewModel_ extends EpoxyModel<BrandStoryView> implements GeneratedModel<BrandStoryView>, BrandStoryViewModelBuilder {
  /**
   * The four listeners count only by whether they are set in equals and hashCode, so replacing one
   * non-null listener with another does not make two models unequal.
   */
  private OnModelBoundListener<BrandStoryViewModel_, BrandStoryView> boundListener;

  private OnModelUnboundListener<BrandStoryViewModel_, BrandStoryView> unboundListener;

  private OnModelVisibilityStateChangedListener<BrandStoryViewModel_, BrandStoryView> visibilityStateListener;

  private OnModelVisibilityChangedListener<BrandStoryViewModel_, BrandStoryView> visibilityListener;

  /**
   * The primitive fields start at the same values that reset restores, so a reset model binds
   * exactly like a new one.
   */
  @ColorInt
  private int titleColor = 0;

  @ColorInt
  private int descColor = 0;

  private boolean showPlayButton = false;

  @Nullable("")
  private String brandImage = null;

  private int brandImagePadding = 0;

  @ColorInt
  private int brandImageBackgroundColor = 0;

  @Nullable("")
  private String backgroundImage = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnImageClickListener = null;

  /**
   * Title text is held as either a plain CharSequence or a string or plural resource with format
   * arguments, and is resolved only when a Context is supplied at bind time or through getTitle.
   */
  private StringAttributeData titleAttributeData = new StringAttributeData(null);

  private StringAttributeData descAttributeData = new StringAttributeData(null);

  /**
   * Style starts as the shared defaultStyle; the static field is initialized when the class loads,
   * before any instance field initializer runs, so it is already set here.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is first added by the superclass, then registered for debug validation, which the
    // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind rely on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BrandStoryViewModel_ isShowPlayButton(boolean isShowPlayButton) {
    // onMutation runs before the field changes, so a model that may no longer be changed is
    // stopped before its state moves; every setter below follows the same order.
    this.onMutation();
    this.showPlayButton = isShowPlayButton;
    return this;
  }

  public boolean isShowPlayButton() {
    return showPlayButton;
  }

  @Override
  public BrandStoryViewModel_ brandImage(@Nullable("") String brandImage) {
    this.onMutation();
    this.brandImage = brandImage;
    return this;
  }

  @Nullable("")
  public String brandImage() {
    return brandImage;
  }

  @Override
  public BrandStoryViewModel_ brandImagePadding(int brandImagePadding) {
    this.onMutation();
    this.brandImagePadding = brandImagePadding;
    return this;
  }

  public int brandImagePadding() {
    return brandImagePadding;
  }

  @Override
  public BrandStoryViewModel_ descColor(@ColorInt int descColor) {
    this.onMutation();
    this.descColor = descColor;
    return this;
  }

  @ColorInt
  public int descColor() {
    return descColor;
  }

  @Override
  public BrandStoryViewModel_ brandImageBackgroundColor(@ColorInt int brandImageBackgroundColor) {
    this.onMutation();
    this.brandImageBackgroundColor = brandImageBackgroundColor;
    return this;
  }

  @ColorInt
  public int brandImageBackgroundColor() {
    return brandImageBackgroundColor;
  }

  @Override
  public BrandStoryViewModel_ backgroundImage(@Nullable("") String backgroundImage) {
    this.onMutation();
    this.backgroundImage = backgroundImage;
    return this;
  }

  @Nullable("")
  public String backgroundImage() {
    return backgroundImage;
  }

  @Override
  public BrandStoryViewModel_ titleColor(@ColorInt int titleColor) {
    this.onMutation();
    this.titleColor = titleColor;
    return this;
  }

  @ColorInt
  public int titleColor() {
    return titleColor;
  }

  @Override
  public BrandStoryViewModel_ keyedOnImageClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnImageClickListener) {
    this.onMutation();
    this.keyedOnImageClickListener = keyedOnImageClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnImageClickListener() {
    return keyedOnImageClickListener;
  }

  @Override
  public BrandStoryViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    this.onMutation();
    // Each title overload replaces whatever form the previous call stored, so the last call wins,
    // whether it gave text, a resource or a plural.
    titleAttributeData.setValue(title);
    return this;
  }

  @Override
  public BrandStoryViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    titleAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BrandStoryViewModel_ title(@StringRes int stringRes) {
    this.onMutation();
    titleAttributeData.setValue(stringRes);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    // The result depends on the Context passed in, because resource-based titles are formatted
    // against that Context's resources.
    return titleAttributeData.toString(context);
  }

  @Override
  public BrandStoryViewModel_ titleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    // The quantity picks the plural form, and formatArgs fill its placeholders; for example
    // quantity 3 with argument 3 selects the "other" form in English.
    titleAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public BrandStoryViewModel_ desc(@androidx.annotation.Nullable CharSequence desc) {
    this.onMutation();
    descAttributeData.setValue(desc);
    return this;
  }

  @Override
  public BrandStoryViewModel_ desc(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    descAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BrandStoryViewModel_ desc(@StringRes int stringRes) {
    this.onMutation();
    descAttributeData.setValue(stringRes);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getDesc(Context context) {
    return descAttributeData.toString(context);
  }

  @Override
  public BrandStoryViewModel_ descQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    descAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public BrandStoryViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * Applies the view's default style, reusing a cached instance while it is still referenced.
   */
  @Override
  public BrandStoryViewModel_ withDefaultStyle() {
    // The cache is checked first, so repeated calls share one Style object as long as something
    // still holds a strong reference to it.
    Style result = null;
    if (defaultStyleReference != null) {
      result = defaultStyleReference.get();
    }
    if (result == null) {
      // Once the weak reference has been cleared, an equal Style is rebuilt from the same defaults
      // used for defaultStyle and cached again.
      result = new BrandStoryViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleReference = new WeakReference<>(result);
    }
    return style(result);
  }

  /**
   * Shared by all instances of this model; the garbage collector may clear it whenever no model
   * still holds the cached Style.
   */
  private static WeakReference<Style> defaultStyleReference;

  @Override
  public BrandStoryViewModel_ styleBuilder(StyleBuilderCallback<BrandStoryViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The builder starts from the view's defaults, so the callback only needs to override the
    // attributes it changes.
    BrandStoryViewStyleApplier.StyleBuilder builder = new BrandStoryViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    // Each call builds a new Style object, so whether later binds skip restyling depends on
    // Style.equals and not on identity.
    return style(builder.build());
  }

  @Override
  public BrandStoryViewModel_ onBind(OnModelBoundListener<BrandStoryViewModel_, BrandStoryView> listener)
       {
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BrandStoryViewModel_ onUnbind(
      OnModelUnboundListener<BrandStoryViewModel_, BrandStoryView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public BrandStoryViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandStoryViewModel_, BrandStoryView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public BrandStoryViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandStoryViewModel_, BrandStoryView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void unbind(BrandStoryView object) {
    // The unbound listener sees the view before the images and click listener are cleared below.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Only the image strings and the click listener are cleared, so a recycled view does not keep
    // them; colors, padding and text stay until the next bind overwrites them.
    object.setBrandImage(null);
    object.setBackgroundImage(null);
    object.setKeyedOnImageClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BrandStoryView object) {
    // The model's own listener runs before the superclass handling, and the same order is used for
    // onVisibilityChanged.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BrandStoryView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BrandStoryView buildView(ViewGroup parent) {
    BrandStoryView v = new BrandStoryView(parent.getContext());
    // Wrap-content margin layout params are set, so the parent can size the view to its content
    // and apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(BrandStoryView object) {
    // Apply the style only if it differs from the one saved on the view
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new BrandStoryViewStyleApplier(object).apply(style);
      // The applied style is recorded on the view so a later bind with an equal style can skip
      // reapplying it.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    // The style is applied before the properties, so each setter below runs after the style's
    // attributes and its value takes precedence over anything the style set.
    super.bind(object);
    object.setIsShowPlayButton(showPlayButton);
    object.setBrandImage(brandImage);
    object.setBrandImagePadding(brandImagePadding);
    object.setDescColor(descColor);
    object.setBrandImageBackgroundColor(brandImageBackgroundColor);
    object.setBackgroundImage(backgroundImage);
    object.setTitleColor(titleColor);
    // Title and description are resolved with the view's own Context, so resource text follows
    // that Context's configuration.
    object.setTitle(titleAttributeData.toString(object.getContext()));
    object.setDesc(descAttributeData.toString(object.getContext()));
    object.setKeyedOnImageClickListener(keyedOnImageClickListener);
  }

  @Override
  public void bind(final BrandStoryView object, EpoxyModel previousModel) {
    // A null or different-class previous model fails instanceof, so the full bind runs and every
    // property is set.
    if (!(previousModel instanceof BrandStoryViewModel_)) {
      bind(object);
      return;
    }
    // Apply the style only if it differs from the previous model's
    BrandStoryViewModel_ that = (BrandStoryViewModel_) previousModel;
    // The style is compared with the previous model's style and not with the view's tag, on the
    // assumption that the view was last bound to that model.
    if (!Objects.equals(style, that.style)) {
      new BrandStoryViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // Each property is pushed only when it differs from the previous model; for example, if only
    // titleColor changed from 0 to a new color, only setTitleColor runs.
    if (showPlayButton != that.showPlayButton) {
      object.setIsShowPlayButton(showPlayButton);
    }
    // Null-safe comparison: two null values count as equal, and a null on just one side counts as
    // a change.
    if ((brandImage != null ? !brandImage.equals(that.brandImage) : that.brandImage != null)) {
      object.setBrandImage(brandImage);
    }
    if (brandImagePadding != that.brandImagePadding) {
      object.setBrandImagePadding(brandImagePadding);
    }
    if (descColor != that.descColor) {
      object.setDescColor(descColor);
    }
    if (brandImageBackgroundColor != that.brandImageBackgroundColor) {
      object.setBrandImageBackgroundColor(brandImageBackgroundColor);
    }
    if ((backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)) {
      object.setBackgroundImage(backgroundImage);
    }
    if (titleColor != that.titleColor) {
      object.setTitleColor(titleColor);
    }
    // The text is compared as stored data, not as resolved text, so a resource and a literal with
    // the same wording still count as different and are set again.
    if ((titleAttributeData != null ? !titleAttributeData.equals(that.titleAttributeData) : that.titleAttributeData != null)) {
      object.setTitle(titleAttributeData.toString(object.getContext()));
    }
    if ((descAttributeData != null ? !descAttributeData.equals(that.descAttributeData) : that.descAttributeData != null)) {
      object.setDesc(descAttributeData.toString(object.getContext()));
    }
    if ((keyedOnImageClickListener != null ? !keyedOnImageClickListener.equals(that.keyedOnImageClickListener) : that.keyedOnImageClickListener != null)) {
      object.setKeyedOnImageClickListener(keyedOnImageClickListener);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandStoryView object,
      final int position) {
    // The message names the pre-bind phase, so a failure shows the model changed between being
    // added to the controller and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Check off the main thread that the style sets the same attributes as the default style
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on the AsyncTask thread pool and does not hold up binding;
      // any exception is raised on a pool thread and not from handlePreBind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(
          new Runnable() {
            @Override
            public void run() {
              try {
                // The check compares the attributes set by this model's style with those of the
                // default style, so a custom style may not set attributes the default leaves out.
                StyleApplierUtils.Companion.assertSameAttributes(
                    new BrandStoryViewStyleApplier(object), getStyle(BrandStoryViewModel_.this), getDefaultStyle());
              } catch (AssertionError e) {
                // The AssertionError is rethrown with the adapter position added, so the failing
                // model can be found.
                throw new IllegalStateException("BrandStoryViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
              }
            }
          });
    }
  }

  @Override
  public void handlePostBind(BrandStoryView object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is caught by
    // the validation that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BrandStoryViewModel_ reset() {
    // Every field goes back to its initial value, and the text holders are replaced by new empty
    // instances instead of being cleared in place.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    titleColor = 0;
    descColor = 0;
    showPlayButton = false;
    brandImage = null;
    brandImagePadding = 0;
    brandImageBackgroundColor = 0;
    backgroundImage = null;
    keyedOnImageClickListener = null;
    titleAttributeData = new StringAttributeData(null);
    descAttributeData = new StringAttributeData(null);
    style = defaultStyle;
    // The superclass reset runs last, after this model's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public BrandStoryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BrandStoryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandStoryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Built once for the class and shared by every instance; it is the style new and reset models
   * start with and the reference style for the pre-bind check.
   */
  private static final Style defaultStyle = new BrandStoryViewStyleApplier.StyleBuilder().addDefault().build();

  // Accessors used by the background style check in handlePreBind
  static Style getStyle(BrandStoryViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Both layout paths throw, since the view is built in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BrandStoryViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BrandStoryViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in order: identity, type, superclass state, listener presence, each property,
    // then style.
    if (o == this) {
      return true;
    }
    if (!(o instanceof BrandStoryViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BrandStoryViewModel_ that = (BrandStoryViewModel_) o;
    // Listeners are compared only by presence, the same rule hashCode uses, so equal models always
    // produce equal hash codes.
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
    if (titleColor != that.titleColor) {
      return false;
    }
    if (descColor != that.descColor) {
      return false;
    }
    if (showPlayButton != that.showPlayButton) {
      return false;
    }
    if ((brandImage != null ? !brandImage.equals(that.brandImage) : that.brandImage != null)) {
      return false;
    }
    if (brandImagePadding != that.brandImagePadding) {
      return false;
    }
    if (brandImageBackgroundColor != that.brandImageBackgroundColor) {
      return false;
    }
    if ((backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)) {
      return false;
    }
    if ((keyedOnImageClickListener != null ? !keyedOnImageClickListener.equals(that.keyedOnImageClickListener) : that.keyedOnImageClickListener != null)) {
      return false;
    }
    if ((titleAttributeData != null ? !titleAttributeData.equals(that.titleAttributeData) : that.titleAttributeData != null)) {
      return false;
    }
    if ((descAttributeData != null ? !descAttributeData.equals(that.descAttributeData) : that.descAttributeData != null)) {
      return false;
    }
    // Style equality decides whether two models built through styleBuilder compare equal, since
    // each call makes a new Style object.
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each term uses the same rule as equals; for example, a set bound listener adds 1 and an
    // unset one adds 0 before the next multiplication by 31.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Color ints are added as they are, so overflow on negative or large colors just wraps, as the
    // int arithmetic allows.
    result = 31 * result + titleColor;
    result = 31 * result + descColor;
    result = 31 * result + (showPlayButton ? 1 : 0);
    result = 31 * result + (brandImage != null ? brandImage.hashCode() : 0);
    result = 31 * result + brandImagePadding;
    result = 31 * result + brandImageBackgroundColor;
    result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
    result = 31 * result + (keyedOnImageClickListener != null ? keyedOnImageClickListener.hashCode() : 0);
    result = 31 * result + (titleAttributeData != null ? titleAttributeData.hashCode() : 0);
    result = 31 * result + (descAttributeData != null ? descAttributeData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than the image click listener are left out of this text, and the
    // superclass's description is appended after the closing brace.
    return "BrandStoryViewModel_{"
        + "titleColor_Int=" + titleColor
        + ", descColor_Int=" + descColor
        + ", isShowPlayButton_Boolean=" + showPlayButton
        + ", brandImage_String=" + brandImage
        + ", brandImagePadding_Int=" + brandImagePadding
        + ", brandImageBackgroundColor_Int=" + brandImageBackgroundColor
        + ", backgroundImage_String=" + backgroundImage
        + ", keyedOnImageClickListener_KeyedListener=" + keyedOnImageClickListener
        + ", title_StringAttributeData=" + titleAttributeData
        + ", desc_StringAttributeData=" + descAttributeData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public BrandStoryViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    // Each id overload passes its key to the superclass and returns this so id calls can be
    // chained with the setters.
    super.id(ids);
    return this;
  }

  @Override
  public BrandStoryViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandStoryViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BrandStoryViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandStoryViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BrandStoryViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }
}
