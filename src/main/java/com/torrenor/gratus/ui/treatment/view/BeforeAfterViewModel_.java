/*
 * Describes one before/after comparison row for an Epoxy list and binds it to a BeforeAfterView
 * that it builds in code. It holds two image strings, a guide-line position, a tracking
 * JsonObject, a swipe callback and a Paris style. Each setter calls onMutation and returns this,
 * so values chain while the row is built and later changes are caught once the model is added.
 * When binding, the style is applied only if it differs from the style saved in the view's tag,
 * and then the properties are pushed; the diffing bind overload pushes only what changed since the
 * previous model. equals, hashCode and that diff treat listeners, the callback and the tracking
 * object only by whether they are null.
 */
package com.torrenor.gratus.ui.treatment.view;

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
import com.google.gson.JsonObject;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Generated file. Do not modify!
 */
@SuppressWarnings({
    "unchecked", "deprecation"
})
public class BeforeAfterViewModel_ extends EpoxyModel<BeforeAfterView>
    implements GeneratedModel<BeforeAfterView>, BeforeAfterViewModelBuilder {
  // Weak cache for the default style that withDefaultStyle builds on demand; once no model holds
  // that style it can be collected, and the next call rebuilds it.
  private static WeakReference<Style> defaultStyleRef;

  // Starting style for new and reset models, and the reference style for the background attribute
  // check in handlePreBind.
  private static final Style defaultStyle = new BeforeAfterViewStyleApplier.StyleBuilder().addDefault().build();

  private OnModelBoundListener<BeforeAfterViewModel_, BeforeAfterView> boundListener;

  private OnModelUnboundListener<BeforeAfterViewModel_, BeforeAfterView> unboundListener;

  private OnModelVisibilityStateChangedListener<BeforeAfterViewModel_, BeforeAfterView> visibilityStateListener;

  private OnModelVisibilityChangedListener<BeforeAfterViewModel_, BeforeAfterView> visibilityListener;

  @Nullable
  private JsonObject trackingObject = null;

  @Nullable
  private String beforeImage = null;

  @Nullable
  private String afterImage = null;

  // Zero until set, and compared with Float.compare, so NaN equals NaN but 0.0f and -0.0f differ.
  private float guideLine = 0F;

  // Handed to the view on bind as a function of a Float and a JsonObject, and cleared from the
  // view on unbind.
  @Nullable
  private Function2<? super Float, ? super JsonObject, Unit> swipeCallback = null;

  private Style style = defaultStyle;

  // Static accessor used by the background check in handlePreBind to read this model's style.
  static Style styleOf(BeforeAfterViewModel_ model$$) {
    return model$$.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  // Registers the model with the controller first, then runs Epoxy's debug validation on the added
  // model.
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource; layout() throws for the
    // same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BeforeAfterViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BeforeAfterViewModel_ that = (BeforeAfterViewModel_) o;
    // Style is compared by value, unlike the listeners below.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    // Listeners, the tracking object and the swipe callback count as equal whenever both are set,
    // so two different non-null lambdas leave models equal.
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
    if ((trackingObject == null) != (that.trackingObject == null)) {
      return false;
    }
    if (beforeImage != null ? !beforeImage.equals(that.beforeImage) : that.beforeImage != null) {
      return false;
    }
    if (afterImage != null ? !afterImage.equals(that.afterImage) : that.afterImage != null) {
      return false;
    }
    // Example: 0.5f against 0.5f gives 0 and the models match; 0.0f against -0.0f gives nonzero
    // and they differ.
    if (Float.compare(that.guideLine, guideLine) != 0) {
      return false;
    }
    if ((swipeCallback == null) != (that.swipeCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @SuppressWarnings("checkstyle:MagicNumber")
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Fields compared only by null-ness add 1 or 0 each, matching equals so equal models always
    // hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (trackingObject != null ? 1 : 0);
    result = 31 * result + (beforeImage != null ? beforeImage.hashCode() : 0);
    result = 31 * result + (afterImage != null ? afterImage.hashCode() : 0);
    // Both +0.0f and -0.0f contribute 0 here because != compares numerically; any other value
    // contributes its IEEE bit pattern.
    result = 31 * result + (guideLine != +0.0f ? Float.floatToIntBits(guideLine) : 0);
    result = 31 * result + (swipeCallback != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the swipe callback are left out of the text.
    return "BeforeAfterViewModel_{"
        + "trackingObject_JsonObject=" + trackingObject
        + ", beforeImage_String=" + beforeImage
        + ", afterImage_String=" + afterImage
        + ", guideLine_Float=" + guideLine
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  @SuppressWarnings("checkstyle:MethodLength")
  public void handlePreBind(final EpoxyViewHolder holder, final BeforeAfterView view, final int position) {
    // Fails if a setter ran after the model was added, naming the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Runs only when the view does not already carry this style. The attribute comparison against
    // the default style happens on a background pool, so binding is not held up, and a mismatch is
    // rethrown as IllegalStateException on that pool thread.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new BeforeAfterViewStyleApplier(view), styleOf(BeforeAfterViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("BeforeAfterViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(BeforeAfterView object, int position) {
    // The bound listener runs before the check, so a listener that changes this model makes the
    // check throw.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(BeforeAfterView view) {
    // The tag records the last style applied to this view, so a recycled view that already has the
    // same style is not styled again.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new BeforeAfterViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setSwipeCallback(swipeCallback);
    view.setGuideLine(guideLine);
    view.setBeforeImage(beforeImage);
    view.setAfterImage(afterImage);
    view.setTrackingObject(trackingObject);
  }

  @SuppressWarnings("checkstyle:MethodLength")
  @Override
  public void bind(BeforeAfterView view, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every property is
    // pushed.
    if (!(previousModel instanceof BeforeAfterViewModel_)) {
      bind(view);
      return;
    }
    BeforeAfterViewModel_ that = (BeforeAfterViewModel_) previousModel;
    // Here the style is diffed against the previous model rather than against the view's tag.
    if (!Objects.equals(style, that.style)) {
      new BeforeAfterViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // This matches equals: a new non-null callback that replaces an old non-null one counts as
    // unchanged and is not pushed.
    if ((swipeCallback == null) != (that.swipeCallback == null)) {
      view.setSwipeCallback(swipeCallback);
    }
    if (Float.compare(that.guideLine, guideLine) != 0) {
      view.setGuideLine(guideLine);
    }
    if (beforeImage != null ? !beforeImage.equals(that.beforeImage) : that.beforeImage != null) {
      view.setBeforeImage(beforeImage);
    }
    if (afterImage != null ? !afterImage.equals(that.afterImage) : that.afterImage != null) {
      view.setAfterImage(afterImage);
    }
    if ((trackingObject == null) != (that.trackingObject == null)) {
      view.setTrackingObject(trackingObject);
    }
  }

  @Override
  public void unbind(BeforeAfterView view) {
    // The unbound listener is notified first, then the callback is removed from the view so the
    // recycled view no longer calls this model's callback.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setSwipeCallback(null);
  }

  @Override
  public BeforeAfterViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BeforeAfterViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BeforeAfterViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BeforeAfterViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BeforeAfterViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BeforeAfterViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  // Tells Epoxy to save and restore this view's state across recycling.
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public BeforeAfterViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BeforeAfterViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BeforeAfterViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  // onMutation lets Epoxy reject changes made after the model was added to a controller.
  @Override
  public BeforeAfterViewModel_ trackingObject(@Nullable JsonObject trackingObject) {
    onMutation();
    this.trackingObject = trackingObject;
    return this;
  }

  @Nullable
  public JsonObject trackingObject() {
    return trackingObject;
  }

  @Override
  public BeforeAfterViewModel_ beforeImage(@Nullable String beforeImage) {
    onMutation();
    this.beforeImage = beforeImage;
    return this;
  }

  @Nullable
  public String beforeImage() {
    return beforeImage;
  }

  @Override
  public BeforeAfterViewModel_ afterImage(@Nullable String afterImage) {
    onMutation();
    this.afterImage = afterImage;
    return this;
  }

  @Nullable
  public String afterImage() {
    return afterImage;
  }

  @Override
  public BeforeAfterViewModel_ guideLine(float guideLine) {
    onMutation();
    this.guideLine = guideLine;
    return this;
  }

  public float guideLine() {
    return guideLine;
  }

  @Override
  public BeforeAfterViewModel_ swipeCallback(@Nullable Function2<? super Float, ? super JsonObject, Unit> swipeCallback) {
    onMutation();
    this.swipeCallback = swipeCallback;
    return this;
  }

  @Nullable
  public Function2<? super Float, ? super JsonObject, Unit> swipeCallback() {
    return swipeCallback;
  }

  @Override
  public BeforeAfterViewModel_ onBind(
      OnModelBoundListener<BeforeAfterViewModel_, BeforeAfterView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BeforeAfterViewModel_ onUnbind(
      OnModelUnboundListener<BeforeAfterViewModel_, BeforeAfterView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public BeforeAfterViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BeforeAfterViewModel_, BeforeAfterView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public BeforeAfterViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BeforeAfterViewModel_, BeforeAfterView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  // The user listener runs before the base class handles the visibility state.
  @Override
  public void onVisibilityStateChanged(int visibilityState, BeforeAfterView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BeforeAfterView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BeforeAfterViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BeforeAfterViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  // Reuses the cached default style while it is still alive, otherwise builds and caches a new
  // one; it is set through style(), so it counts as a mutation.
  @Override
  public BeforeAfterViewModel_ withDefaultStyle() {
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new BeforeAfterViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public BeforeAfterViewModel_ styleBuilder(
      StyleBuilderCallback<BeforeAfterViewStyleApplier.StyleBuilder> callback) {
    // The callback receives a builder that already holds the default style, so it only adds or
    // overrides attributes.
    BeforeAfterViewStyleApplier.StyleBuilder builder = new BeforeAfterViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  // Restores every field to its initial value, including defaultStyle, before the base class
  // resets ids and visibility.
  @Override
  public BeforeAfterViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    trackingObject = null;
    beforeImage = null;
    afterImage = null;
    guideLine = 0F;
    swipeCallback = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public BeforeAfterViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  // The view fills the parent's width and wraps its content height.
  @Override
  public BeforeAfterView buildView(ViewGroup parent) {
    BeforeAfterView v = new BeforeAfterView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}
