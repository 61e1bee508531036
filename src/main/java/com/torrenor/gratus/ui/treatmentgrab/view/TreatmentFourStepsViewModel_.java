/*
 * Wraps a TreatmentFourStepsView, which is built in code rather than from a layout, as an Epoxy
 * model carrying a Paris Style and optional bind, unbind and visibility listeners. A controller
 * adds the model through addTo. Before binding, handlePreBind checks that the model has not
 * changed since it was added. When the style differs from the one tagged on the view, it also
 * checks off the main thread that the style sets the same attributes as the default. bind applies
 * the style only when it differs from the previous model's style or the view's saved tag, then
 * records it in that tag. Every setter calls onMutation first, and equals and hashCode compare
 * listeners only by presence and the style by value.
 */
package com.torrenor.gratus.ui.treatmentgrab.view;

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

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

public class TreatmentFourStepsViewModel_ extends EpoxyModel<TreatmentFourStepsView>
    implements GeneratedModel<TreatmentFourStepsView>, TreatmentFourStepsViewModelBuilder {
  private OnModelBoundListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> boundListener;
  private OnModelUnboundListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> unboundListener;
  private OnModelVisibilityStateChangedListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> visibilityStateListener;
  private OnModelVisibilityChangedListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> visibilityListener;
  /**
   * Built once from the view's default style. New models and reset() start with it, and
   * handlePreBind checks custom styles against it.
   */
  private static final Style defaultStyle = new TreatmentFourStepsViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Cache for withDefaultStyle. It is weak, so the style it built can be collected once no model
   * holds it, and the next call then rebuilds it.
   */
  private static WeakReference<Style> defaultStyleRef;
  /**
   * Starts as the shared default, so two models that never call style() have equal styles.
   */
  private Style style = defaultStyle;

  static Style getStyle(TreatmentFourStepsViewModel_ object) {
    return object.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so later mutations and the checks in handlePreBind
    // and handlePostBind can be compared against it.
    addWithDebugValidation(controller);
  }

  @Override
  public TreatmentFourStepsView buildView(ViewGroup parent) {
    TreatmentFourStepsView v = new TreatmentFourStepsView(parent.getContext());
    // The view spans the parent's full width and sizes its height to its content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final TreatmentFourStepsView object, int position) {
    if (boundListener != null) boundListener.onModelBound(this, object, position);
    // This runs after the bound listener, so a listener that mutates the model is reported here
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final TreatmentFourStepsView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Verify off the main thread that the new style sets the same attributes as the default style
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on the pool so it does not delay binding. A failed assertion
      // is thrown on the executor's thread, not to the caller of handlePreBind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(
                new TreatmentFourStepsViewStyleApplier(object),
                TreatmentFourStepsViewModel_.getStyle(TreatmentFourStepsViewModel_.this),
                getDefaultStyle());
          } catch (AssertionError assertionError) {
            // Rewraps the assertion with the model's position and the assertion's message listing
            // the differing attributes.
            throw new IllegalStateException("TreatmentFourStepsViewModel_ model at position " + position + " has an invalid style:\n\n" + assertionError.getMessage());
          }
        }
      });

    }
  }

  @Override
  public TreatmentFourStepsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ layout(@LayoutRes int layout) {
    // The view comes from buildView, so layout resources are refused instead of being silently
    // ignored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TreatmentFourStepsViewModel_ onBind(
      OnModelBoundListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> listener) {
    // Listener setters, like style(), go through onMutation first, so they cannot change a
    // model after it has been added.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ onUnbind(
      OnModelUnboundListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentFourStepsViewModel_, TreatmentFourStepsView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void unbind(TreatmentFourStepsView object) {
    super.unbind(object);
    if (unboundListener != null) unboundListener.onModelUnbound(this, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreatmentFourStepsView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreatmentFourStepsView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreatmentFourStepsViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the total span count, so in a grid each view takes a whole row.
    return totalSpanCount;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(TreatmentFourStepsView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so the full bind runs and
    // compares against the view's tag instead.
    if (!(previousModel instanceof TreatmentFourStepsViewModel_)) {
      bind(object);
      return;
    }
    TreatmentFourStepsViewModel_ that = (TreatmentFourStepsViewModel_) previousModel;
    // Compared with the previous model's style, not the tag: equal styles mean the recycled view
    // already shows this one, so re-applying is skipped.
    if (!Objects.equals(style, that.style)) {
      new TreatmentFourStepsViewStyleApplier(object).apply(style);
      // The tag lets a later bind(object) and handlePreBind skip work when the same style comes
      // back.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
  }

  @Override
  public void bind(TreatmentFourStepsView object) {
    // Equal means the view already shows this style, so it is not applied again.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new TreatmentFourStepsViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TreatmentFourStepsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ styleBuilder(
      StyleBuilderCallback<TreatmentFourStepsViewStyleApplier.StyleBuilder> callback) {
    // The builder is seeded with the default style before the callback adds to it. Attributes the
    // callback leaves out keep their default values, so the pre-bind attribute check can pass.
    TreatmentFourStepsViewStyleApplier.StyleBuilder builder = new TreatmentFourStepsViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public TreatmentFourStepsViewModel_ style(Style style) {
    // onMutation runs before assigning, so a change to a model that was already added is caught
    // before it takes effect.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public TreatmentFourStepsViewModel_ withDefaultStyle() {
    // The static is read once into a local, so the reference that is null-checked is the same one
    // that is dereferenced.
    Reference<Style> reference = defaultStyleRef;
    Style defaultStyle = null;
    if (reference != null) {
      defaultStyle = reference.get();
    }
    // This is null when the style was never built or has been collected. It is then rebuilt and
    // cached, as a separate instance from the defaultStyle field.
    if (defaultStyle == null) {
      defaultStyle = new TreatmentFourStepsViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public TreatmentFourStepsViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    // Returns to the shared default without calling onMutation, unlike style().
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "TreatmentFourStepsViewModel_{"
        + "style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TreatmentFourStepsViewModel_)) return false;
    if (!super.equals(o)) return false;
    TreatmentFourStepsViewModel_ that = (TreatmentFourStepsViewModel_) o;
    // Listeners count only by presence. For example, replacing one non-null bound listener with
    // another leaves two models equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 per listener, so models that are equal also hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
