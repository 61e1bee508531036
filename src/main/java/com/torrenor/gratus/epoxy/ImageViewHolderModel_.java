/*
 * Epoxy model for an ImageViewHolder that is built in code: it holds a required image URL, an
 * enabled flag, a click listener, a Paris style and optional lifecycle listeners, and pushes them
 * onto the view when it binds. Every setter calls onMutation before changing state, so Epoxy can
 * tell when a model changes after it is added; addTo throws if imageUrl was never set. Binding
 * against a previous model of the same class updates only the values that differ. equals and
 * hashCode count listeners and the click handler only by whether they are present.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated Epoxy model for {@link ImageViewHolder}.
 */
public class ImageViewHolderModel_ extends EpoxyModel<ImageViewHolder>
    implements GeneratedModel<ImageViewHolder>, ImageViewHolderModelBuilder {
  private OnModelBoundListener<ImageViewHolderModel_, ImageViewHolder> boundListener;

  private OnModelUnboundListener<ImageViewHolderModel_, ImageViewHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<ImageViewHolderModel_, ImageViewHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<ImageViewHolderModel_, ImageViewHolder> visibilityListener;

  /**
   * Only bit 1 is used in this class: imageUrl sets it, reset clears it and addTo checks it.
   */
  private final BitSet requiredFlags = new BitSet(4);

  private boolean enabled = true;

  @NotNull(exception = Exception.class, value = "")
  private String imageUrlValue;

  @Nullable("")
  private View.OnClickListener clickHandler = null;

  /**
   * Built once when the class loads; reset puts this same instance back and getDefaultStyle
   * returns it.
   */
  private static final Style defaultStyle =
      new ImageViewHolderStyleApplier.StyleBuilder().addDefault().build();

  private Style style = defaultStyle;

  /**
   * A weak reference lets the garbage collector drop the cached style; withDefaultStyle rebuilds
   * it on demand.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-value check runs after the model has already been handed to the controller, so
    // a model without imageUrl fails at that point, not earlier.
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  @Override
  public void bind(final ImageViewHolder object) {
    // The view tag holds the last Style applied to it, so a recycled view that already carries an
    // equal style skips re-styling; a fresh view has no tag and is always styled.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      ImageViewHolderStyleApplier applier = new ImageViewHolderStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrlValue);
    object.setClickListener(clickHandler);
    object.setIsEnabled(enabled);
  }

  @Override
  public void bind(final ImageViewHolder object, EpoxyModel previousModel) {
    // With no previous model, or one of another class, nothing can be compared, so a full bind
    // runs.
    if (!(previousModel instanceof ImageViewHolderModel_)) {
      bind(object);
      return;
    }
    ImageViewHolderModel_ that = (ImageViewHolderModel_) previousModel;
    // Here the comparison is with the previous model's style rather than the view tag; the tag is
    // still updated so later full binds see the current style.
    if (!Objects.equals(style, that.style)) {
      ImageViewHolderStyleApplier applier = new ImageViewHolderStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // The image URL is pushed only when it differs, with a null-safe comparison of the two
    // strings.
    if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) {
      object.setImageUrl(imageUrlValue);
    }
    // Only a switch between null and non-null reaches the view here, matching the presence-only
    // check in equals.
    if ((clickHandler == null) != (that.clickHandler == null)) {
      object.setClickListener(clickHandler);
    }
    if (enabled != that.enabled) {
      object.setIsEnabled(enabled);
    }
  }

  @Override
  public void unbind(ImageViewHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The unbound listener runs first and sees the view as it was; the click listener is then
    // cleared so a recycled view does not keep this model's handler.
    object.setClickListener(null);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ImageViewHolder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute check runs on AsyncTask's thread pool, so any IllegalStateException it
      // raises is thrown on a pool thread, not on the thread that binds the view.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Asserts that the model's style sets the same attributes as the default style, judged
            // against this view's applier.
            StyleApplierUtils.Companion.assertSameAttributes(new ImageViewHolderStyleApplier(object), styleOf(ImageViewHolderModel_.this), getDefaultStyle());
          } catch (AssertionError error) {
            throw new IllegalStateException("ImageViewHolderModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final ImageViewHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Validation comes after the bound listener, so a listener that changes the model during bind
    // is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ImageViewHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ImageViewHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ImageViewHolderModel_ isEnabled(boolean isEnabled) {
    onMutation();
    this.enabled = isEnabled;
    return this;
  }

  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public ImageViewHolderModel_ imageUrl(
      @NotNull(exception = Exception.class, value = "") String imageUrl) {
    // Null is rejected before the required flag is set, so a failed call leaves the model still
    // missing its URL.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    requiredFlags.set(1);
    onMutation();
    this.imageUrlValue = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrlValue;
  }

  @Override
  public ImageViewHolderModel_ clickListener(@Nullable View.OnClickListener clickHandler) {
    onMutation();
    this.clickHandler = clickHandler;
    return this;
  }

  @Override
  public ImageViewHolderModel_ clickListener(
      @Nullable OnModelClickListener<ImageViewHolderModel_, ImageViewHolder> clickHandler) {
    onMutation();
    if (clickHandler == null) {
      this.clickHandler = null;
    } else {
      // The model-aware listener is wrapped in a View.OnClickListener, so both overloads store the
      // same field type.
      this.clickHandler = new WrappedEpoxyModelClickListener<>(clickHandler);
    }
    return this;
  }

  @Nullable("")
  public View.OnClickListener clickListener() {
    return clickHandler;
  }

  @Override
  public ImageViewHolderModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ImageViewHolderModel_ onBind(
      OnModelBoundListener<ImageViewHolderModel_, ImageViewHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ImageViewHolderModel_ onUnbind(
      OnModelUnboundListener<ImageViewHolderModel_, ImageViewHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ImageViewHolderModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageViewHolderModel_, ImageViewHolder> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ImageViewHolderModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageViewHolderModel_, ImageViewHolder> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ImageViewHolderModel_ reset() {
    // Every field goes back to its initial value, including the required flag, so imageUrl must be
    // set again before the model is added.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFlags.clear();
    enabled = true;
    imageUrlValue = null;
    clickHandler = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  static Style styleOf(ImageViewHolderModel_ model) {
    return model.style;
  }

  @Override
  public ImageViewHolderModel_ styleBuilder(
      StyleBuilderCallback<ImageViewHolderStyleApplier.StyleBuilder> builderCallback) {
    ImageViewHolderStyleApplier.StyleBuilder boundStyleBuilder = new ImageViewHolderStyleApplier.StyleBuilder();
    // The callback builds on top of the default style, and the result goes through style(), so
    // onMutation is still called.
    builderCallback.buildStyle(boundStyleBuilder.addDefault());
    return style(boundStyleBuilder.build());
  }

  @Override
  public ImageViewHolderModel_ withDefaultStyle() {
    // The cached style is reused while something else still holds it; once it has been collected,
    // get() returns null and a new one is built and cached.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new ImageViewHolderStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<Style>(style);
    }
    return style(style);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so layout resources are refused in both places.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ImageViewHolderModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ImageViewHolder buildView(ViewGroup parent) {
    ImageViewHolder v = new ImageViewHolder(parent.getContext());
    // Both dimensions wrap content; a parent that needs other sizes has to override them after the
    // view is created.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ImageViewHolderModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImageViewHolderModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImageViewHolderModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ImageViewHolderModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ImageViewHolderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImageViewHolderModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageViewHolderModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageViewHolderModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageViewHolderModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2Array) {
    super.id(key1, key2Array);
    return this;
  }

  @Override
  public ImageViewHolderModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public String toString() {
    return "ImageViewHolderModel_{"
        + "isEnabled_Boolean=" + enabled
        + ", imageUrl_String=" + imageUrlValue
        + ", clickListener_OnClickListener=" + clickHandler
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ImageViewHolderModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ImageViewHolderModel_ that = (ImageViewHolderModel_) o;
    // Listeners compare by presence only: two models with different non-null bound listeners are
    // equal here.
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
    if (enabled != that.enabled) {
      return false;
    }
    if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) {
      return false;
    }
    if ((clickHandler == null) != (that.clickHandler == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field folds in as result = 31 * result + part; listeners and the click handler add 1 or
    // 0, so the hash stays consistent with the presence-only checks in equals.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (enabled ? 1 : 0);
    result = 31 * result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    result = 31 * result + (clickHandler != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
