/*
 * Describes one InBodyIndicatorView row for an Epoxy list. Callers fill it through chained
 * setters, the controller adds it, and Epoxy later builds the view in code and binds the stored
 * values onto it. A BitSet records which of the six required setters have run, and addTo rejects
 * the model if any is missing. Binding either pushes every value or, given the model that last
 * bound the same view, only the values that differ, with a Paris style applied first and
 * remembered in a view tag. equals and hashCode cover every bound value, so Epoxy's diffing can
 * tell when a row must be rebound.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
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

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InBodyIndicatorViewModel_ extends EpoxyModel<InBodyIndicatorView> implements GeneratedModel<InBodyIndicatorView>, InBodyIndicatorViewModelBuilder {
  /**
   * Style used when none is set. It is built once from the view's default and is also the baseline
   * that handlePreBind checks a custom style's attributes against.
   */
  private static final Style defaultStyle = new InBodyIndicatorViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weakly holds the Style that withDefaultStyle builds, so models can reuse it while something
   * still references it; it is rebuilt after it is collected.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Optional callbacks. equals and hashCode only look at whether each one is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<InBodyIndicatorViewModel_, InBodyIndicatorView> boundListener;

  private OnModelUnboundListener<InBodyIndicatorViewModel_, InBodyIndicatorView> unboundListener;

  private OnModelVisibilityStateChangedListener<InBodyIndicatorViewModel_, InBodyIndicatorView> visibilityStateListener;

  private OnModelVisibilityChangedListener<InBodyIndicatorViewModel_, InBodyIndicatorView> visibilityListener;

  /**
   * One bit per property index. Only required setters set their bit (name 0, value 1, unit display
   * 3, colors 5, meter image URL 6, description 8), addTo checks those six, and reset clears all
   * bits.
   */
  private final BitSet setFlags = new BitSet(11);

  @NotNull(exception = Exception.class, value = "")
  private String indicatorName;

  @NotNull(exception = Exception.class, value = "")
  private String indicatorValue;

  /**
   * Optional: it has no flag bit, so an unset color binds as 0.
   */
  @ColorInt
  private int indicatorValueColor = 0;

  @NotNull(exception = Exception.class, value = "")
  private String indicatorValueUnitDisplay;

  /**
   * The range is only an annotation; the progress setter stores any float without clamping it.
   */
  @FloatRange(
      from = 0.0,
      fromInclusive = true,
      to = 100.0,
      toInclusive = true
  )
  private float progress = 0.0F;

  @NotNull(exception = Exception.class, value = "")
  private Pair<Integer, Integer> progressColors;

  @NotNull(exception = Exception.class, value = "")
  private String meterImageUrl;

  private int indicatorDescriptionVisibility = 0;

  @NotNull(exception = Exception.class, value = "")
  private String indicatorDescription;

  /**
   * Optional. unbind always clears it from the view, so a recycled view cannot keep this model's
   * listener.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  /**
   * Starts as defaultStyle, so bind always has a non-null style to compare and apply.
   */
  private Style style = defaultStyle;

  public InBodyIndicatorViewModel_() {
  }

  /**
   * The required-value check runs after super.addTo and the debug validation. It reports the first
   * missing setter in the order value, unit display, name, colors, description, meter image URL.
   * For example, with only indicatorName set, the exception names setIndicatorValue.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setIndicatorValue");
    }
    if (!setFlags.get(3)) {
      throw new IllegalStateException("A value is required for setIndicatorValueUnitDisplay");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setIndicatorName");
    }
    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setProgressColors");
    }
    if (!setFlags.get(8)) {
      throw new IllegalStateException("A value is required for setIndicatorDescription");
    }
    if (!setFlags.get(6)) {
      throw new IllegalStateException("A value is required for setMeterImageUrl");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // buildView creates the view in code, so there is no layout resource to return; layout(int)
    // throws in the same way.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Full bind: pushes every stored value to the view. It is used for a fresh bind or when the
   * previous model is of another type.
   */
  @Override
  public void bind(InBodyIndicatorView object) {
    // The view keeps the last applied style in a tag. Re-applying is skipped when the tag already
    // equals this model's style, which saves work when recycled views are rebound with the same
    // style.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new InBodyIndicatorViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The style goes on before the property setters run, so these values are the last thing
    // written to the view.
    super.bind(object);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setIndicatorValue(indicatorValue);
    object.setIndicatorValueUnitDisplay(indicatorValueUnitDisplay);
    object.setIndicatorName(indicatorName);
    object.setProgress(progress);
    object.setIndicatorDescriptionVisibility(indicatorDescriptionVisibility);
    object.setIndicatorValueColor(indicatorValueColor);
    object.setProgressColors(progressColors);
    object.setIndicatorDescription(indicatorDescription);
    object.setMeterImageUrl(meterImageUrl);
  }

  /**
   * Partial bind: compares each value with the model that last bound this view and calls the
   * setter only when it differs. For example, if only progress moved from 40 to 60, setProgress is
   * the only property setter called.
   */
  @Override
  public void bind(InBodyIndicatorView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof InBodyIndicatorViewModel_)) {
      bind(object);
      return;
    }
    InBodyIndicatorViewModel_ that = (InBodyIndicatorViewModel_) previousModel;
    // Here the comparison is against the previous model's style rather than the view tag. The tag
    // is still updated, so a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new InBodyIndicatorViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Null-safe comparison: a change to or from null also counts as a change, so a cleared click
    // listener is pushed to the view as null.
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((indicatorValue != null ? !indicatorValue.equals(that.indicatorValue) : that.indicatorValue != null)) {
      object.setIndicatorValue(indicatorValue);
    }
    if ((indicatorValueUnitDisplay != null ? !indicatorValueUnitDisplay.equals(that.indicatorValueUnitDisplay) : that.indicatorValueUnitDisplay != null)) {
      object.setIndicatorValueUnitDisplay(indicatorValueUnitDisplay);
    }
    if ((indicatorName != null ? !indicatorName.equals(that.indicatorName) : that.indicatorName != null)) {
      object.setIndicatorName(indicatorName);
    }
    // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
    if (Float.compare(that.progress, progress) != 0) {
      object.setProgress(progress);
    }
    if (indicatorDescriptionVisibility != that.indicatorDescriptionVisibility) {
      object.setIndicatorDescriptionVisibility(indicatorDescriptionVisibility);
    }
    if (indicatorValueColor != that.indicatorValueColor) {
      object.setIndicatorValueColor(indicatorValueColor);
    }
    if ((progressColors != null ? !progressColors.equals(that.progressColors) : that.progressColors != null)) {
      object.setProgressColors(progressColors);
    }
    if ((indicatorDescription != null ? !indicatorDescription.equals(that.indicatorDescription) : that.indicatorDescription != null)) {
      object.setIndicatorDescription(indicatorDescription);
    }
    if ((meterImageUrl != null ? !meterImageUrl.equals(that.meterImageUrl) : that.meterImageUrl != null)) {
      object.setMeterImageUrl(meterImageUrl);
    }
  }

  /**
   * Before binding, checks that the model was not changed after it was added. Then, if the view's
   * style tag differs, it verifies off the main thread that the new style sets the same attributes
   * as defaultStyle.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InBodyIndicatorView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and" + " being bound.", position);

    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs on AsyncTask's shared pool, so binding does not wait for it. An assertion
      // failure is rethrown as IllegalStateException on that pool thread, carrying the adapter
      // position and the assertion message.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new InBodyIndicatorViewStyleApplier(object), style, defaultStyle);
          }
          catch (AssertionError assertionError) {
            throw new IllegalStateException("InBodyIndicatorViewModel_ model at position " + position + " has an " + "invalid style:" + "\n\n" + assertionError.getMessage());
          }
        }
      });
    }
  }

  /**
   * The unbound listener is called before the view's click listener is cleared, so it still sees
   * the view as this model left it.
   */
  @Override
  public void unbind(InBodyIndicatorView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }

  /**
   * The bound listener runs before the mutation check, so a listener that changes this model is
   * caught by validateStateHasNotChangedSinceAdded.
   */
  @Override
  public void handlePostBind(InBodyIndicatorView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * This model's listener is told first, then the superclass hook runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InBodyIndicatorView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InBodyIndicatorView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this typed model, so chained calls keep
   * the concrete type.
   */
  @Override
  public InBodyIndicatorViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because the view is created by buildView.
   */
  @Override
  public InBodyIndicatorViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * A null is rejected before the flag or any field changes, so a failed call leaves the model as
   * it was. onMutation runs before the assignment, so if it refuses the change the old value
   * stays. The other required setters follow the same pattern.
   */
  @Override
  public InBodyIndicatorViewModel_ indicatorName(@NotNull(exception = Exception.class, value = "")
      String indicatorName) {
    if (indicatorName == null) {
      throw new IllegalArgumentException("indicatorName cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.indicatorName = indicatorName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String indicatorName() {
    return indicatorName;
  }

  @Override
  public InBodyIndicatorViewModel_ indicatorValue(
      @NotNull(exception = Exception.class, value = "") String indicatorValue) {
    if (indicatorValue == null) {
      throw new IllegalArgumentException("indicatorValue cannot be null");
    }
    setFlags.set(1);
    onMutation();
    this.indicatorValue = indicatorValue;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String indicatorValue() {
    return indicatorValue;
  }

  /**
   * No flag bit: this property is optional.
   */
  @Override
  public InBodyIndicatorViewModel_ indicatorValueColor(@ColorInt int indicatorValueColor) {
    onMutation();
    this.indicatorValueColor = indicatorValueColor;
    return this;
  }

  @ColorInt
  public int indicatorValueColor() {
    return indicatorValueColor;
  }

  @Override
  public InBodyIndicatorViewModel_ indicatorValueUnitDisplay(
      @NotNull(exception = Exception.class, value = "") String indicatorValueUnitDisplay) {
    if (indicatorValueUnitDisplay == null) {
      throw new IllegalArgumentException("indicatorValueUnitDisplay cannot be null");
    }
    setFlags.set(3);
    onMutation();
    this.indicatorValueUnitDisplay = indicatorValueUnitDisplay;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String indicatorValueUnitDisplay() {
    return indicatorValueUnitDisplay;
  }

  /**
   * Stores the value as given. For example, 150F is kept and passed unchanged to setProgress.
   */
  @Override
  public InBodyIndicatorViewModel_ progress(@FloatRange(
      from = 0.0,
      fromInclusive = true,
      to = 100.0,
      toInclusive = true
  ) float progress) {
    onMutation();
    this.progress = progress;
    return this;
  }

  @FloatRange(
      from = 0.0,
      fromInclusive = true,
      to = 100.0,
      toInclusive = true
  )
  public float progress() {
    return progress;
  }

  /**
   * Pair equality compares both components, so a new Pair holding the same two colors does not
   * trigger a rebind.
   */
  @Override
  public InBodyIndicatorViewModel_ progressColors(
      @NotNull(exception = Exception.class, value = "") Pair<Integer, Integer> progressColors) {
    if (progressColors == null) {
      throw new IllegalArgumentException("progressColors cannot be null");
    }
    setFlags.set(5);
    onMutation();
    this.progressColors = progressColors;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public Pair<Integer, Integer> progressColors() {
    return progressColors;
  }

  @Override
  public InBodyIndicatorViewModel_ meterImageUrl(
      @NotNull(exception = Exception.class, value = "") String meterImageUrl) {
    if (meterImageUrl == null) {
      throw new IllegalArgumentException("meterImageUrl cannot be null");
    }
    setFlags.set(6);
    onMutation();
    this.meterImageUrl = meterImageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String meterImageUrl() {
    return meterImageUrl;
  }

  /**
   * Optional and unflagged. When it is never set it binds as 0.
   */
  @Override
  public InBodyIndicatorViewModel_ indicatorDescriptionVisibility(int indicatorDescriptionVisibility) {
    onMutation();
    this.indicatorDescriptionVisibility = indicatorDescriptionVisibility;
    return this;
  }

  public int indicatorDescriptionVisibility() {
    return indicatorDescriptionVisibility;
  }

  @Override
  public InBodyIndicatorViewModel_ indicatorDescription(
      @NotNull(exception = Exception.class, value = "") String indicatorDescription) {
    if (indicatorDescription == null) {
      throw new IllegalArgumentException("indicatorDescription cannot be null");
    }
    setFlags.set(8);
    onMutation();
    this.indicatorDescription = indicatorDescription;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String indicatorDescription() {
    return indicatorDescription;
  }

  /**
   * Rebinding and equals rely on KeyedListener.equals for this value; null is allowed.
   */
  @Override
  public InBodyIndicatorViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  /**
   * The listener setters also call onMutation, because equals counts whether each listener is set.
   */
  @Override
  public InBodyIndicatorViewModel_ onBind(
      OnModelBoundListener<InBodyIndicatorViewModel_, InBodyIndicatorView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ onUnbind(
      OnModelUnboundListener<InBodyIndicatorViewModel_, InBodyIndicatorView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InBodyIndicatorViewModel_, InBodyIndicatorView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InBodyIndicatorViewModel_, InBodyIndicatorView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its declared initial value and clears all flags. The model must then
   * receive the six required values again before addTo accepts it.
   */
  @Override
  public InBodyIndicatorViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    indicatorName = null;
    indicatorValue = null;
    indicatorValueColor = 0;
    indicatorValueUnitDisplay = null;
    progress = 0.0F;
    progressColors = null;
    meterImageUrl = null;
    indicatorDescriptionVisibility = 0;
    indicatorDescription = null;
    keyedOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public InBodyIndicatorViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Compares superclass state, then listeners by presence only, then every bound value and the
   * style. Epoxy's diffing uses this result to decide whether a row needs rebinding.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InBodyIndicatorViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InBodyIndicatorViewModel_ that = (InBodyIndicatorViewModel_) o;
    if (((boundListener == null) != (that.boundListener == null))) {
      return false;
    }
    if (((unboundListener == null) != (that.unboundListener == null))) {
      return false;
    }
    if (((visibilityStateListener == null) != (that.visibilityStateListener == null))) {
      return false;
    }
    if (((visibilityListener == null) != (that.visibilityListener == null))) {
      return false;
    }
    if ((indicatorName != null ? !indicatorName.equals(that.indicatorName) : that.indicatorName != null)) {
      return false;
    }
    if ((indicatorValue != null ? !indicatorValue.equals(that.indicatorValue) : that.indicatorValue != null)) {
      return false;
    }
    if (indicatorValueColor != that.indicatorValueColor) {
      return false;
    }
    if ((indicatorValueUnitDisplay != null ? !indicatorValueUnitDisplay.equals(that.indicatorValueUnitDisplay) : that.indicatorValueUnitDisplay != null)) {
      return false;
    }
    if (Float.compare(that.progress, progress) != 0) {
      return false;
    }
    if ((progressColors != null ? !progressColors.equals(that.progressColors) : that.progressColors != null)) {
      return false;
    }
    if ((meterImageUrl != null ? !meterImageUrl.equals(that.meterImageUrl) : that.meterImageUrl != null)) {
      return false;
    }
    if (indicatorDescriptionVisibility != that.indicatorDescriptionVisibility) {
      return false;
    }
    if ((indicatorDescription != null ? !indicatorDescription.equals(that.indicatorDescription) : that.indicatorDescription != null)) {
      return false;
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field with the usual multiplier of 31. Each listener adds 1 when set
   * and 0 when not, which matches the presence-only test in equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (indicatorName != null ? indicatorName.hashCode() : 0);
    result = 31 * result + (indicatorValue != null ? indicatorValue.hashCode() : 0);
    result = 31 * result + indicatorValueColor;
    result = 31 * result + (indicatorValueUnitDisplay != null ? indicatorValueUnitDisplay.hashCode() : 0);
    // 0.0F hashes as 0 without calling floatToIntBits. -0.0F also takes this branch because -0.0F
    // != 0.0F is false; that is allowed, since equal models still hash equal.
    result = 31 * result + (progress != 0.0F ? Float.floatToIntBits(progress) : 0);
    result = 31 * result + (progressColors != null ? progressColors.hashCode() : 0);
    result = 31 * result + (meterImageUrl != null ? meterImageUrl.hashCode() : 0);
    result = 31 * result + indicatorDescriptionVisibility;
    result = 31 * result + (indicatorDescription != null ? indicatorDescription.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Listeners are left out, and the superclass string is appended after the closing brace.
   */
  @Override
  public String toString() {
    return "InBodyIndicatorViewModel_{"
        + "indicatorName_String=" + indicatorName
        + ", indicatorValue_String=" + indicatorValue
        + ", indicatorValueColor_Int=" + indicatorValueColor
        + ", indicatorValueUnitDisplay_String=" + indicatorValueUnitDisplay
        + ", progress_Float=" + progress
        + ", progressColors_Pair=" + progressColors
        + ", meterImageUrl_String=" + meterImageUrl
        + ", indicatorDescriptionVisibility_Int=" + indicatorDescriptionVisibility
        + ", indicatorDescription_String=" + indicatorDescription
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Creates the view in code with the parent's context and a wrap-content size in both directions.
   * MarginLayoutParams can carry margins, unlike plain LayoutParams.
   */
  @Override
  public InBodyIndicatorView buildView(ViewGroup parent) {
    InBodyIndicatorView v = new InBodyIndicatorView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Reuses the cached default Style while it is still reachable, otherwise builds a fresh one and
   * caches it weakly. Either way the result goes through style(), so it counts as a mutation.
   */
  @Override
  public InBodyIndicatorViewModel_ withDefaultStyle() {
    Style s = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (s == null) {
      s = new InBodyIndicatorViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(s);
    }
    return style(s);
  }

  @Override
  public InBodyIndicatorViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The callback receives a builder already seeded with the view's default style, and the built
   * result replaces this model's style.
   */
  @Override
  public InBodyIndicatorViewModel_ styleBuilder(
      StyleBuilderCallback<InBodyIndicatorViewStyleApplier.StyleBuilder> callback) {
    InBodyIndicatorViewStyleApplier.StyleBuilder builder = new InBodyIndicatorViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }
}
