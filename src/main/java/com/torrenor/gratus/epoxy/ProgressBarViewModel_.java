/*
 * Describes one Epoxy list row that shows a ProgressBarView built in code. The row holds a
 * progress value, a Paris style and optional lifecycle and visibility listeners. Each fluent
 * setter calls onMutation before it changes state, and addTo, handlePreBind and handlePostBind
 * check around binding that the model has not changed since it was added. Binding applies the
 * style only when it differs from the style tagged on the view, or on the previous model, and then
 * pushes the progress value. equals and hashCode cover progress, style and only whether each
 * listener is set.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

public class ProgressBarViewModel_ extends EpoxyModel<ProgressBarView>
    implements
        GeneratedModel<ProgressBarView>,
        ProgressBarViewModelBuilder {
  /**
   * Listener slots stay null until set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; reset clears all four.
   */
  private OnModelBoundListener<ProgressBarViewModel_, ProgressBarView> boundListener;
  private OnModelUnboundListener<ProgressBarViewModel_, ProgressBarView> unboundListener;
  private OnModelVisibilityStateChangedListener<ProgressBarViewModel_, ProgressBarView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ProgressBarViewModel_, ProgressBarView> visibilityListener;
  /**
   * Value pushed to the view by setProgress during bind; it is 0 until progress(int) is called,
   * and again after reset.
   */
  private int progress_Int = 0;

  /**
   * Built once in the static initializer from the view's default style. Every new or reset model
   * starts from it, and the background check in handlePreBind compares against it.
   */
  private static final Style defaultStyle;
  static {
    ProgressBarViewStyleApplier.StyleBuilder builder = new ProgressBarViewStyleApplier.StyleBuilder().addDefault();
    defaultStyle = builder.build();
  }

  /**
   * Weakly held default style for withDefaultStyle; it is rebuilt when it has not been created yet
   * or the collector has cleared it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Style in force for this model; bind compares it with the style tag on the view so an unchanged
   * style is not applied again.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the controller validate this model after adding it; the checks in the bind hooks below
    // rely on this.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so no layout resource is ever used, and asking for one fails
    // at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProgressBarViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProgressBarViewModel_ that = (ProgressBarViewModel_) o;
    // Listeners count only by presence, so swapping one non-null listener for another leaves two
    // models equal; hashCode matches this by adding 1 or 0 for each listener.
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
    if (progress_Int != that.progress_Int) {
      return false;
    }
    // Null-safe style comparison: two null styles are equal, but a null style and a non-null style
    // are not.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (progress_Int);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgressBarViewModel_{"
        + "progress_Int=" + progress_Int
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public ProgressBarView buildView(ViewGroup parent) {
    ProgressBarView v = new ProgressBarView(parent.getContext());
    // Wrap-content sizing in both directions, using MarginLayoutParams so the row's params can
    // carry margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final ProgressBarView object, final int position) {
    // The listener runs first, and the check after it confirms the listener did not alter the
    // model during bind.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProgressBarView object,
      final int position) {
    // Throws if the model changed after being added. When this style differs from the view's tag,
    // a thread-pool task checks the model's style against the default style with
    // assertSameAttributes, and a mismatch surfaces as an IllegalStateException that names the
    // adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!java.util.Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run()  {
          try {
                StyleApplierUtils.Companion.assertSameAttributes(new ProgressBarViewStyleApplier(object), ProgressBarViewModel_.styleOf(ProgressBarViewModel_.this), ProgressBarViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
                throw new IllegalStateException("ProgressBarViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public ProgressBarViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProgressBarViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProgressBarViewModel_ onBind(OnModelBoundListener<ProgressBarViewModel_, ProgressBarView> listener) {
    // onMutation runs before the assignment, so a change to a model that has already been added is
    // caught before its state moves.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProgressBarViewModel_ onUnbind(OnModelUnboundListener<ProgressBarViewModel_, ProgressBarView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ProgressBarViewModel_ progress(int progress_Int) {
    onMutation();
    this.progress_Int = progress_Int;
    return this;
  }

  @Override
  public ProgressBarViewModel_ reset() {
    // Returns every field to its starting value without calling onMutation, then lets the base
    // class reset its own state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.progress_Int = 0;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public ProgressBarViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ProgressBarViewModel_ styleBuilder(StyleBuilderCallback<ProgressBarViewStyleApplier.StyleBuilder> callback) {
    ProgressBarViewStyleApplier.StyleBuilder builder = new ProgressBarViewStyleApplier.StyleBuilder();
    // The builder is seeded with the default style before the callback runs, so the callback's
    // additions layer on top of it. The result goes through style() and so counts as a mutation.
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(ProgressBarView object) {
    super.unbind(object);
    // The base unbind runs first, then the listener receives the model and the view.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ProgressBarViewModel_ withDefaultStyle() {
    // Reuses the cached style while the weak reference still holds it; otherwise it builds a new
    // one and caches it.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      ProgressBarViewStyleApplier.StyleBuilder builder = new ProgressBarViewStyleApplier.StyleBuilder().addDefault();
      style = builder.build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public void bind(ProgressBarView object) {
    // The style tag records the last style applied to this view, so a recycled view already styled
    // the same way skips the applier.
    if (!java.util.Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      new ProgressBarViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    // Progress is set after the base bind, on every full bind.
    super.bind(object);
    object.setProgress(progress_Int);
  }

  @Override
  public void bind(ProgressBarView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so it falls back to
    // a full bind.
    if (!(previousModel instanceof ProgressBarViewModel_)) {
      bind(object);
      return;
    }
    ProgressBarViewModel_ that = (ProgressBarViewModel_) previousModel;
    // Compares with the previous model's style rather than the view tag, and refreshes the tag
    // whenever it applies the style again.
    if (!java.util.Objects.equals(this.style, that.style)) {
      new ProgressBarViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Only a changed value reaches the view: previous 40 and new 40 skips setProgress, while
    // previous 40 and new 55 calls setProgress(55).
    if (progress_Int != that.progress_Int) {
      object.setProgress(progress_Int);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ProgressBarView object) {
    // The model's listener hears the event before the base class handles it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProgressBarView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProgressBarViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProgressBarViewModel_ spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Getter that shares the setter's name and returns the stored value with no mutation check.
   */
  public int progress() {
    return progress_Int;
  }

  @Override
  public ProgressBarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProgressBarViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProgressBarViewModel_, ProgressBarView> onVisibilityChanged) {
    onMutation();
    this.visibilityListener = onVisibilityChanged;
    return this;
  }

  @Override
  public ProgressBarViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProgressBarViewModel_, ProgressBarView> onVisibilityStateChanged) {
    onMutation();
    this.visibilityStateListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(long id) {
    // Each id overload forwards to the base model and returns this, typed as
    // ProgressBarViewModel_, so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ProgressBarViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Static accessors that the background style check in handlePreBind uses to read this model's
   * style and the shared default.
   */
  static Style styleOf(ProgressBarViewModel_ object) {
      return object.style;
  }

  static Style getDefaultStyle() {
      return defaultStyle;
  }
}
