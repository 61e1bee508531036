/*
 * Holds the display state for an ImageInsideTitleView and writes it onto that view for Epoxy: a
 * rounded-image flag, an image URL, a keyed click listener, a title, and a Paris style. Builder
 * setters call onMutation and then store their value, and addTo refuses the model unless a title
 * was set. A full bind applies the style only when the view's saved style tag differs, then sets
 * every property. The diff bind compares against the previous model and touches only the
 * properties that changed. Unbind clears the click listener and recycles the view, and reset
 * returns every field to its initial value.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import com.airbnb.epoxy.R;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that binds an {@link ImageInsideTitleView}, which is created programmatically
 * rather than from a layout resource.
 */
public class ImageInsideTitleViewModel_ extends EpoxyModel<ImageInsideTitleView>
    implements GeneratedModel<ImageInsideTitleView>, ImageInsideTitleViewModelBuilder {
  /**
   * Shared by all instances and weakly held, so the default style built by withDefaultStyle can be
   * collected when no model uses it and is rebuilt on the next call.
   */
  private static WeakReference cachedDefaultStyle;
  /**
   * Bit 3 records that one of the title setters ran; addTo requires it and reset clears it.
   */
  private final BitSet changedFields = new BitSet(5);
  /**
   * Built once when the class loads; it is the starting value of currentStyle and the reference
   * style that handlePreBind checks the current style against.
   */
  private static final Style DEFAULT_STYLE = new ImageInsideTitleViewStyleApplier.StyleBuilder().addDefault().build();
  private OnModelVisibilityStateChangedListener visibilityStateListener;
  private OnModelVisibilityChangedListener visibilityListener;
  private OnModelBoundListener bindListener;
  private OnModelUnboundListener unboundListener;
  private boolean roundedImageValue = false;
  private String imageUrlValue = null;
  private KeyedListener onClickListener = null;
  private StringAttributeData titleData = new StringAttributeData();
  /**
   * Compared with the style tag saved on the view, so an unchanged style is never reapplied.
   */
  private Style currentStyle = DEFAULT_STYLE;

  @Override
  public ImageInsideTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The view is always built in code by buildView, so a layout resource has nowhere to go.
   */
  @Override
  public ImageInsideTitleViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ImageInsideTitleViewModel_ onBind(
      OnModelBoundListener<ImageInsideTitleViewModel_, ImageInsideTitleView> listener) {
    // onMutation runs before the store so Epoxy can catch a change made after the model was added
    // to a controller.
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ onUnbind(
      OnModelUnboundListener<ImageInsideTitleViewModel_, ImageInsideTitleView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageInsideTitleViewModel_, ImageInsideTitleView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageInsideTitleViewModel_, ImageInsideTitleView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ImageInsideTitleViewModel_ withDefaultStyle() {
    // Reuses the cached style if it is still alive; otherwise builds a new one and caches it
    // again.
    Style defaultStyle = cachedDefaultStyle != null ? (Style) cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new ImageInsideTitleViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @SuppressWarnings("unchecked")
  @Override
  public ImageInsideTitleViewModel_ style(Style style) {
    onMutation();
    currentStyle = style;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ImageInsideTitleViewModel_ styleBuilder(StyleBuilderCallback<ImageInsideTitleViewStyleApplier.StyleBuilder> builderCallback) {
    ImageInsideTitleViewStyleApplier.StyleBuilder styleBuilder = new ImageInsideTitleViewStyleApplier.StyleBuilder();
    // Defaults are added before the callback runs, so the callback's attributes are layered on top
    // of the default style.
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public ImageInsideTitleViewModel_ roundedImage(boolean roundedImage) {
    onMutation();
    this.roundedImageValue = roundedImage;
    return this;
  }

  public boolean roundedImage() {
    return roundedImageValue;
  }

  @Override
  public ImageInsideTitleViewModel_ imageUrl(@Nullable("") String imageUrl) {
    onMutation();
    this.imageUrlValue = imageUrl;
    return this;
  }

  @Nullable("")
  public String imageUrl() {
    return imageUrlValue;
  }

  @Override
  public ImageInsideTitleViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> value) {
    onMutation();
    this.onClickListener = value;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return onClickListener;
  }

  @Override
  public ImageInsideTitleViewModel_ title(@NonNull CharSequence value) {
    onMutation();
    // The title is marked as set before the null check, so a null value still throws here rather
    // than later in addTo.
    changedFields.set(3);
    if (value == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    titleData.setValue(value);
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ title(@StringRes int stringRes) {
    onMutation();
    changedFields.set(3);
    // Only the resource id is stored; it is turned into text at bind time using the view's
    // context.
    titleData.setValue(stringRes);
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    changedFields.set(3);
    titleData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    changedFields.set(3);
    titleData.setValue(pluralRes, quantity, args);
    return this;
  }

  /**
   * Resource-based titles need a Context to resolve; for example, a plurals title with quantity 2
   * yields the string for 2 under the given context's locale.
   */
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ImageInsideTitleView view,
      final int position) {
    // Throws if any setter ran after the model was added but before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Validation runs only when the view does not already carry this style. An invalid style
    // raises IllegalStateException on the pool thread, not on the caller's thread.
    if (!Objects.equals(currentStyle, view.getTag(R.id.epoxy_saved_view_style))) {
      // Style validation runs off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new ImageInsideTitleViewStyleApplier(view), currentStyle, DEFAULT_STYLE);
          } catch(AssertionError e) {
            throw new IllegalStateException("ImageInsideTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });

    }
  }

  @Override
  public void handlePostBind(ImageInsideTitleView object, int position) {
    // The bind listener runs first, then the mutation check runs, so a listener that changes the
    // model is caught before postBindSetup.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public ImageInsideTitleView buildView(ViewGroup parent) {
    // Wrap-content margin params give the new view a size until its parent lays it out.
    ImageInsideTitleView view = new ImageInsideTitleView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public void bind(ImageInsideTitleView view) {
    // Saving the style as a tag after applying it lets a later bind of the same style skip the
    // applier.
    if (!Objects.equals(currentStyle, view.getTag(R.id.epoxy_saved_view_style))) {
      new ImageInsideTitleViewStyleApplier(view).apply(currentStyle);
      view.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    // super.bind runs before the property setters, and the title is resolved with the view's own
    // context.
    super.bind(view);
    view.setRoundedImage(roundedImageValue);
    view.setImageUrl(imageUrlValue);
    view.setKeyedOnClickListener(onClickListener);
    view.setTitle(titleData.toString(view.getContext()));
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public void bind(ImageInsideTitleView view, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff, so every property is set.
    if (!(previousModel instanceof ImageInsideTitleViewModel_)) {
      bind(view);
      return;
    }
    ImageInsideTitleViewModel_ that = (ImageInsideTitleViewModel_) previousModel;
    // Here the check is against the previous model's style, not the view tag, and the tag is
    // refreshed when it changes.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new ImageInsideTitleViewStyleApplier(view).apply(currentStyle);
      view.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(view);
    if (roundedImageValue != that.roundedImageValue) {
      view.setRoundedImage(roundedImageValue);
    }
    // Null-safe comparison: a previous URL "a" and a current null differ, so setImageUrl(null) is
    // called; null on both sides skips the call.
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) {
      view.setImageUrl(imageUrlValue);
    }
    if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) {
      view.setKeyedOnClickListener(onClickListener);
    }
    // A title built from the same resource and arguments compares equal, so the text is not
    // resolved again.
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) {
      view.setTitle(titleData.toString(view.getContext()));
    }
  }

  @Override
  public void unbind(ImageInsideTitleView view) {
    // The unbind listener sees the view before its click listener is cleared and it is recycled.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setKeyedOnClickListener(null);
    view.recycle();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ImageInsideTitleView object) {
    // Each visibility listener is called before the superclass handling.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ImageInsideTitleView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ImageInsideTitleViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // This check runs only after super.addTo and the debug validation, so a model with no title
    // fails at this point.
    if (!changedFields.get(3)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImageInsideTitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    ImageInsideTitleViewModel_ that = (ImageInsideTitleViewModel_) o;
    // Listeners are only compared by whether they are set
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // The value fields and the style are compared with null-safe equals, matching the checks the
    // diff bind uses.
    if ((roundedImageValue != that.roundedImageValue)) return false;
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) return false;
    if ((onClickListener != null ? !onClickListener.equals(that.onClickListener) : that.onClickListener != null)) return false;
    if ((titleData != null ? !titleData.equals(that.titleData) : that.titleData != null)) return false;
    if ((currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals; two models that differ only in which bind
    // listener instance they hold hash the same.
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (roundedImageValue ? 1 : 0);
    result = 31 * result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? onClickListener.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The superclass text is appended after the closing brace of this model's fields.
    return "ImageInsideTitleViewModel_{"
        + "roundedImage_Boolean=" + roundedImageValue
        + ", imageUrl_String=" + imageUrlValue
        + ", keyedOnClickListener_KeyedListener=" + onClickListener
        + ", title_StringAttributeData=" + titleData
        + ", style=" + currentStyle +  "}" + super.toString();
  }

  @Override
  public ImageInsideTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ImageInsideTitleViewModel_ reset() {
    bindListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // Clearing the bits makes a title required again before the next addTo.
    changedFields.clear();
    roundedImageValue = false;
    imageUrlValue = null;
    onClickListener = null;
    // A fresh StringAttributeData is created instead of changing the old one, which another model
    // may still compare against.
    titleData = new StringAttributeData();
    currentStyle = DEFAULT_STYLE;
    super.reset();
    return this;
  }
}
