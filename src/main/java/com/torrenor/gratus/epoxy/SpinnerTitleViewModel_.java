/*
 * Describes one full-width SpinnerTitleView row to an Epoxy controller and pushes its properties
 * onto that view. Callers chain the property setters, which call onMutation before storing a
 * value, and then add the model; addTo rejects a model whose spinnerTitleViewState was never set.
 * For display, buildView creates the view in code and handlePreBind checks the style on a worker
 * thread. bind then applies the Paris style, the state and two keyed listeners, either all of them
 * or, when given a previous model of this class, only those that differ. unbind and reset undo
 * that wiring so the view and the model can be reused.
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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpinnerTitleViewModel_ extends EpoxyModel<SpinnerTitleView> implements GeneratedModel<SpinnerTitleView>, SpinnerTitleViewModelBuilder {
  /**
   * Built from the view's default style alone; new models start with it, reset restores it, and
   * handlePreBind compares any other style against it.
   */
  private static final Style defaultStyle = new SpinnerTitleViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * The four lifecycle listeners below are optional; equals and hashCode look only at whether each
   * is null, not at which listener it holds.
   */
  private OnModelBoundListener<SpinnerTitleViewModel_, SpinnerTitleView> onBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SpinnerTitleViewModel_, SpinnerTitleView> onUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SpinnerTitleViewModel_, SpinnerTitleView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SpinnerTitleViewModel_, SpinnerTitleView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is set once spinnerTitleViewState receives a non-null value and is cleared by reset;
   * addTo throws while it is clear.
   */
  private final BitSet requiredFields = new BitSet(4);

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private SpinnerTitleView.SpinnerTitleViewState spinnerTitleViewState_SpinnerTitleViewState;

  @Nullable("")
  private KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener_KeyedListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> buttonKeyedOnClickListener_KeyedListener = null;

  /**
   * Weakly held default style for withDefaultStyle, shared by every instance; the garbage
   * collector may clear it, so a reader must handle a null referent.
   */
  private static WeakReference<Style> defaultStyleRef;

  private Style style = defaultStyle;

  /**
   * Lets the controller add the model first, then insists the required state was set, so a missing
   * spinnerTitleViewState fails with IllegalStateException from this call.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setSpinnerTitleViewState");
    }
  }

  /**
   * The view is always created in code by buildView, so asking for a layout resource fails here,
   * as does the layout setter.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Epoxy diffs models with this equals, so a model that only swaps one non-null bound or
   * visibility callback for another counts as unchanged, while the keyed listeners, state and
   * style are compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SpinnerTitleViewModel_)) return false;
    if (!super.equals(o)) return false;
    SpinnerTitleViewModel_ that = (SpinnerTitleViewModel_) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (spinnerTitleViewState_SpinnerTitleViewState != null ? !spinnerTitleViewState_SpinnerTitleViewState.equals(that.spinnerTitleViewState_SpinnerTitleViewState) : that.spinnerTitleViewState_SpinnerTitleViewState != null) {
      return false;
    }
    if (keyedOnItemSelectedListener_KeyedListener != null ? !keyedOnItemSelectedListener_KeyedListener.equals(that.keyedOnItemSelectedListener_KeyedListener) : that.keyedOnItemSelectedListener_KeyedListener != null) {
      return false;
    }
    if (buttonKeyedOnClickListener_KeyedListener != null ? !buttonKeyedOnClickListener_KeyedListener.equals(that.buttonKeyedOnClickListener_KeyedListener) : that.buttonKeyedOnClickListener_KeyedListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals so that equal models hash alike: each lifecycle listener adds only 1 or 0, so
   * any non-null onBind listener contributes the same 1 whichever lambda it is.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (spinnerTitleViewState_SpinnerTitleViewState != null ? spinnerTitleViewState_SpinnerTitleViewState.hashCode() : 0);
    result = 31 * result + (keyedOnItemSelectedListener_KeyedListener != null ? keyedOnItemSelectedListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (buttonKeyedOnClickListener_KeyedListener != null ? buttonKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SpinnerTitleViewModel_{" +
        "spinnerTitleViewState_SpinnerTitleViewState=" + spinnerTitleViewState_SpinnerTitleViewState +
        ", buttonKeyedOnClickListener_KeyedListener=" + buttonKeyedOnClickListener_KeyedListener +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Creates the view from the parent's context; the width fills the parent and the height wraps
   * the content, in line with the full span from getSpanSize.
   */
  @Override
  public SpinnerTitleView buildView(ViewGroup parent) {
    SpinnerTitleView v = new SpinnerTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public SpinnerTitleViewModel_ buttonKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> buttonKeyedOnClickListener) {
    // The setters call onMutation before storing, so Epoxy's mutation checks can see edits made
    // after the model was added.
    onMutation();
    this.buttonKeyedOnClickListener_KeyedListener = buttonKeyedOnClickListener;
    return this;
  }

  /**
   * Runs after bind: passes the model, view and adapter position to the onBind listener if one is
   * set, then fails if that listener or bind changed the model.
   */
  @Override
  public void handlePostBind(final SpinnerTitleView object, int position) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind and first fails if the model changed since it was added; the style check
   * below runs only when the style differs from the one tagged on the view, so a view already
   * carrying this style is not checked again.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SpinnerTitleView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // A fresh applier is made on the same view; the style field is read when the task
            // runs, not when it is queued.
            StyleApplierUtils.Companion.assertSameAttributes(new SpinnerTitleViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError error) {
            // Thrown on the pool thread, not the binding thread, with the position and the
            // assertion text; handlePreBind has already returned without waiting.
            throw new IllegalStateException("SpinnerTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public SpinnerTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ keyedOnItemSelectedListener(
      @Nullable("") KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener) {
    onMutation();
    this.keyedOnItemSelectedListener_KeyedListener = keyedOnItemSelectedListener;
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The onBind, onUnbind and visibility setters accept null, which turns that callback off because
   * each call site checks for null first.
   */
  @Override
  public SpinnerTitleViewModel_ onBind(
      OnModelBoundListener<SpinnerTitleViewModel_, SpinnerTitleView> listener) {
    onMutation();
    this.onBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ onUnbind(
      OnModelUnboundListener<SpinnerTitleViewModel_, SpinnerTitleView> listener) {
    onMutation();
    this.onUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Always spans the whole row: with totalSpanCount 3 the row takes all 3 columns, whatever the
   * position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns the model to its starting state: listeners and optional fields become null, style goes
   * back to the shared default and the required bit is cleared, so spinnerTitleViewState must be
   * set again before the next addTo.
   */
  @Override
  public SpinnerTitleViewModel_ reset() {
    onBoundListener_epoxyGeneratedModel = null;
    onUnboundListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredFields.clear();
    spinnerTitleViewState_SpinnerTitleViewState = null;
    keyedOnItemSelectedListener_KeyedListener = null;
    buttonKeyedOnClickListener_KeyedListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Rejects null before touching any state, so a failed call leaves the required bit unset and
   * skips onMutation.
   */
  @Override
  public SpinnerTitleViewModel_ spinnerTitleViewState(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) SpinnerTitleView.SpinnerTitleViewState spinnerTitleViewState) {
    if (spinnerTitleViewState == null) {
      throw new IllegalArgumentException("spinnerTitleViewState cannot be null");
    }
    requiredFields.set(0);
    onMutation();
    this.spinnerTitleViewState_SpinnerTitleViewState = spinnerTitleViewState;
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts a new builder from the view's default style, lets the callback add to it, and stores
   * the result through style so that onMutation still runs.
   */
  @Override
  public SpinnerTitleViewModel_ styleBuilder(
      StyleBuilderCallback<SpinnerTitleViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    SpinnerTitleViewStyleApplier.StyleBuilder styleBuilder = new SpinnerTitleViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Calls super first, then the onUnbind listener if set, then sets both keyed listeners on the
   * view to null so the reused view keeps none of this model's callbacks; the state is left as it
   * is.
   */
  @Override
  public void unbind(SpinnerTitleView object) {
    super.unbind(object);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnItemSelectedListener(null);
    object.setButtonKeyedOnClickListener(null);
  }

  /**
   * Reuses the weakly cached default style while something still holds it; on first use or after
   * it was collected, a new one is built with addDefault and cached again. Either way it is stored
   * through style, so onMutation runs.
   */
  @Override
  public SpinnerTitleViewModel_ withDefaultStyle() {
    Style retainedDefaultStyle = defaultStyleRef == null ? null : defaultStyleRef.get();
    if (retainedDefaultStyle == null) {
      retainedDefaultStyle = new SpinnerTitleViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(retainedDefaultStyle);
    }
    return style(retainedDefaultStyle);
  }

  /**
   * Full bind: the style is reapplied only when it differs from the one in the view's
   * epoxy_saved_view_style tag, and the tag is updated so a recycled view with the same style
   * skips that work; the state and both listeners are always pushed.
   */
  @Override
  public void bind(SpinnerTitleView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
        new SpinnerTitleViewStyleApplier(object).apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setKeyedOnItemSelectedListener(keyedOnItemSelectedListener_KeyedListener);
    object.setSpinnerTitleViewState(spinnerTitleViewState_SpinnerTitleViewState);
    object.setButtonKeyedOnClickListener(buttonKeyedOnClickListener_KeyedListener);
  }

  /**
   * Calls the model's listener before the base class, as onVisibilityStateChanged below also does.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SpinnerTitleView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      SpinnerTitleView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SpinnerTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> buttonKeyedOnClickListener() {
    return buttonKeyedOnClickListener_KeyedListener;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener() {
    return keyedOnItemSelectedListener_KeyedListener;
  }

  @Override
  public SpinnerTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SpinnerTitleViewModel_, SpinnerTitleView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SpinnerTitleViewModel_, SpinnerTitleView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  /**
   * Returns null until the setter has run, and again after reset, despite the annotation.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public SpinnerTitleView.SpinnerTitleViewState spinnerTitleViewState() {
    return spinnerTitleViewState_SpinnerTitleViewState;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Bind against the model last shown on this view. If that model is another class, the full bind
   * runs. Otherwise each property is compared with the previous model, not the view tag, and only
   * differences are pushed; with the same style and listeners but a new state, only
   * setSpinnerTitleViewState is called.
   */
  @Override
  public void bind(SpinnerTitleView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof SpinnerTitleViewModel_)) {
      bind(object);
      return;
    }
    SpinnerTitleViewModel_ that = (SpinnerTitleViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
        new SpinnerTitleViewStyleApplier(object).apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (keyedOnItemSelectedListener_KeyedListener != null ? !keyedOnItemSelectedListener_KeyedListener.equals(that.keyedOnItemSelectedListener_KeyedListener) : that.keyedOnItemSelectedListener_KeyedListener != null) {
      object.setKeyedOnItemSelectedListener(keyedOnItemSelectedListener_KeyedListener);
    }
    if (spinnerTitleViewState_SpinnerTitleViewState != null ? !spinnerTitleViewState_SpinnerTitleViewState.equals(that.spinnerTitleViewState_SpinnerTitleViewState) : that.spinnerTitleViewState_SpinnerTitleViewState != null) {
      object.setSpinnerTitleViewState(spinnerTitleViewState_SpinnerTitleViewState);
    }
    if (buttonKeyedOnClickListener_KeyedListener != null ? !buttonKeyedOnClickListener_KeyedListener.equals(that.buttonKeyedOnClickListener_KeyedListener) : that.buttonKeyedOnClickListener_KeyedListener != null) {
      object.setButtonKeyedOnClickListener(buttonKeyedOnClickListener_KeyedListener);
    }
  }

  /**
   * The id overloads forward to EpoxyModel and only narrow the return type, so chains keep this
   * model's setters.
   */
  @Override
  public SpinnerTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SpinnerTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
