/*
 * Describes one full-width retry row for an Epoxy list: the view is built in code rather than from
 * a layout, styled with a Paris Style, and given an optional click listener. Each setter calls
 * onMutation before changing a field, so it fails once the model is in a controller and pre-bind
 * and post-bind can check the model was not changed after adding. bind applies the style only when
 * it differs from the one tagged on the view. The two-argument bind diffs against the previous
 * model instead. equals and hashCode compare listeners only by whether they are set, and compare
 * style by value.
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
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class RetryViewModel_ extends EpoxyModel<RetryView> implements GeneratedModel<RetryView>, RetryViewModelBuilder {

  /**
   * Built once from RetryView's default style. It is the starting style, the target of reset, and
   * the reference for the attribute check in handlePreBind.
   */
  private static final Style defaultStyle = new RetryViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weak cache for withDefaultStyle. It is separate from defaultStyle and is rebuilt whenever the
   * referent has been collected.
   */
  private static WeakReference<Style> defaultStyleRef = null;

  private OnModelBoundListener<RetryViewModel_, RetryView> boundListener;
  private OnModelUnboundListener<RetryViewModel_, RetryView> unboundListener;
  private OnModelVisibilityStateChangedListener<RetryViewModel_, RetryView> visibilityStateListener;
  private OnModelVisibilityChangedListener<RetryViewModel_, RetryView> visibilityListener;
  /**
   * Null means no listener. bind passes this to the view, and unbind clears the view's listener.
   */
  @Nullable("")
  private View.OnClickListener clickListener = null;
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the validateStateHasNotChangedSinceAdded calls in
    // pre-bind and post-bind can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout resource fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RetryViewModel_)) return false;
    if (!super.equals(o)) return false;
    RetryViewModel_ that = (RetryViewModel_) o;
    // Listeners count only by being set or unset. Two models holding different non-null listeners
    // are equal, so a new listener instance alone does not make the diff rebind the view.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when unset, matching equals, so models that are equal
    // also hash the same.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RetryViewModel_{"
        + "clickListener_OnClickListener=" + clickListener + ", style=" + style + "}"
        + super.toString();
  }

  @Override
  public RetryView buildView(ViewGroup parent) {
    RetryView v = new RetryView(parent.getContext());
    // Fills the parent in both directions.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void handlePostBind(RetryView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes the model during bind is caught
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RetryView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the view's saved style differs from this model's, which is when
    // bind will reapply it. It runs on AsyncTask's pool and compares the style's attributes with
    // defaultStyle's. An AssertionError becomes an IllegalStateException that names the position.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new RetryViewStyleApplier(object), style, defaultStyle);
          } catch(AssertionError assertionError) {
            throw new IllegalStateException("RetryViewModel_ model at position " + position + " has an invalid style:\n\n" + assertionError.getMessage());
          }
        }
      });
    }
  }

  @Override
  public RetryViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RetryViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RetryViewModel_ onBind(OnModelBoundListener<RetryViewModel_, RetryView> listener) {
    // Setters go through onMutation, which rejects changes once the model is in a
    // controller.
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public RetryViewModel_ onUnbind(OnModelUnboundListener<RetryViewModel_, RetryView> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public RetryViewModel_ reset() {
    // Clears all four listeners and the click listener and puts the style back to defaultStyle
    // before the base reset.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    clickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public RetryViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public RetryViewModel_ styleBuilder(StyleBuilderCallback<RetryViewStyleApplier.StyleBuilder> callback) {
    // The builder starts from the default style, so the callback only adds or overrides
    // attributes. The result goes through style(), so it is checked by onMutation.
    RetryViewStyleApplier.StyleBuilder styleBuilder = new RetryViewStyleApplier.StyleBuilder();
    callback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public void unbind(RetryView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clears the listener so a recycled view does not keep calling this model's listener.
    object.setClickListener(null);
  }

  @Override
  public RetryViewModel_ withDefaultStyle() {
    // Null when no style has been cached yet or the cached one was collected. Either way a fresh
    // default is built and cached weakly.
    Style styleToApply = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (styleToApply == null) {
      styleToApply = new RetryViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(styleToApply);
    }
    return style(styleToApply);
  }

  @Override
  public void bind(RetryView object) {
    // The tag holds the last style applied to this view. When the two are equal by Objects.equals
    // (two nulls included), applying is skipped.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new RetryViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // A full bind always sets the listener, null included.
    object.setClickListener(clickListener);
  }

  @Override
  public RetryViewModel_ clickListener(@Nullable("") OnModelClickListener<RetryViewModel_, RetryView> listener) {
    onMutation();
    if (listener == null) {
      clickListener = null;
    } else {
      // Wraps the model-aware listener into a plain View.OnClickListener. Passing null clears it.
      clickListener = new WrappedEpoxyModelClickListener<RetryViewModel_, RetryView>(listener);
    }
    return this;
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always takes the whole row. For example, in a 3-column grid this returns 3.
    return spanCount;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RetryView object) {
    // The model's listener is notified before the base class handles the change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RetryView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RetryViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RetryViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RetryViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RetryViewModel_ clickListener(@Nullable("") View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public RetryViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RetryViewModel_, RetryView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public RetryViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RetryViewModel_, RetryView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Nullable("")
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public void bind(RetryView object, EpoxyModel previousModel) {
    // A previous model of another type gives no usable diff, so this falls back to a full bind.
    if (!(previousModel instanceof RetryViewModel_)) {
      bind(object);
      return;
    }
    RetryViewModel_ that = (RetryViewModel_) previousModel;
    // The comparison is with the previous model's style, not the view tag. The tag is still
    // updated so a later full bind sees the right value.
    if (!Objects.equals(style, that.style)) {
      new RetryViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // The listener is reset only when its presence changes, for example from null to set. This
    // matches the presence-only rule in equals.
    if ((this.clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }

  @Override
  public RetryViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public RetryViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RetryViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RetryViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RetryViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RetryViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
