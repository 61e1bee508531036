/*
 * Describes one line-chart row for an Epoxy list. Callers chain setters for x-axis labels, chart
 * entries, y-axis bounds, a Paris style and optional listeners, then add the model to a
 * controller. The controller rejects the model unless both lists were set. On binding, the model
 * builds the chart view in code, applies the style only when needed, and pushes its values into
 * the view. When given the previously bound model, it pushes only the values that changed.
 * Equality and hashing cover every value so diffing can tell when a row must rebind.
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
import com.github.mikephil.charting.data.Entry;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SkinSnapLineChartViewModel_ extends EpoxyModel<SkinSnapLineChartView> implements GeneratedModel<SkinSnapLineChartView>, SkinSnapLineChartViewModelBuilder {
  /**
   * Shared style built once from the view's default; every new or reset model starts with this
   * exact instance.
   */
  private static final Style defaultStyle = new SkinSnapLineChartViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weakly held default style used only by withDefaultStyle, rebuilt there once the garbage
   * collector has cleared it.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Bit 0 records that entries was set and bit 1 that entryXAxisValues was set; addTo checks both.
   */
  private final BitSet requiredFields = new BitSet(5);

  private OnModelBoundListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> boundListener;

  private OnModelUnboundListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> unboundListener;

  private OnModelVisibilityStateChangedListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> visibilityStateListener;

  private OnModelVisibilityChangedListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> visibilityListener;

  private @NotNull(
          exception = Exception.class,
          value = ""
  )
  List<? extends Entry> entriesList;

  private @NotNull(
          exception = Exception.class,
          value = ""
  )
  List<String> xAxisValues;

  /**
   * Both y bounds default to 0 and need not be set before addTo.
   */
  private float yMaxValue = 0.0F;

  private float yMinValue = 0.0F;

  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setEntryXAxisValues");
    }
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setEntries");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SkinSnapLineChartViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkinSnapLineChartViewModel_ that = (SkinSnapLineChartViewModel_) o;
    // Listeners are compared only by whether they are set, so swapping one listener for another
    // does not make the model count as changed.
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
    if (entriesList != null ? !entriesList.equals(that.entriesList) : that.entriesList != null) {
      return false;
    }
    if (xAxisValues != null ? !xAxisValues.equals(that.xAxisValues) : that.xAxisValues != null) {
      return false;
    }
    // Float.compare treats 0.0F and -0.0F as different and NaN as equal to itself, unlike ==.
    if (Float.compare(that.yMaxValue, yMaxValue) != 0) {
      return false;
    }
    if (Float.compare(that.yMinValue, yMinValue) != 0) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(SkinSnapLineChartView object) {
    // The last applied style is kept in the view's tag, so a recycled view already carrying an
    // equal style skips the applier; the style goes on before any data setter runs.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new SkinSnapLineChartViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setEntryXAxisValues(xAxisValues);
    object.setYMin(yMinValue);
    object.setEntries(entriesList);
    object.setYMax(yMaxValue);
  }

  @Override
  public void bind(SkinSnapLineChartView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to compare, so it falls back to the
    // full bind.
    if (!(previousModel instanceof SkinSnapLineChartViewModel_)) {
      bind(object);
      return;
    }
    SkinSnapLineChartViewModel_ that = (SkinSnapLineChartViewModel_) previousModel;
    // Here the style is compared with the previous model's rather than the view's tag, and the tag
    // is refreshed whenever the style is reapplied.
    if (!Objects.equals(style, that.style)) {
      new SkinSnapLineChartViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each value is pushed only when it differs from the previous model's; if only yMax went from
    // 100 to 120, just setYMax(120) is called.
    if (xAxisValues != null ? !xAxisValues.equals(that.xAxisValues) : that.xAxisValues != null) {
      object.setEntryXAxisValues(xAxisValues);
    }
    if (Float.compare(that.yMinValue, yMinValue) != 0) {
      object.setYMin(yMinValue);
    }
    if (entriesList != null ? !entriesList.equals(that.entriesList) : that.entriesList != null) {
      object.setEntries(entriesList);
    }
    if (Float.compare(that.yMaxValue, yMaxValue) != 0) {
      object.setYMax(yMaxValue);
    }
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 by presence, the lists and style add their own
    // hashes, and a float equal to zero adds 0; because -0.0F == +0.0F, both zeros add 0 even
    // though equals tells them apart.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (entriesList != null ? entriesList.hashCode() : 0);
    _result = 31 * _result + (xAxisValues != null ? xAxisValues.hashCode() : 0);
    _result = 31 * _result + (yMaxValue != +0.0f ? Float.floatToIntBits(yMaxValue) : 0);
    _result = 31 * _result + (yMinValue != +0.0f ? Float.floatToIntBits(yMinValue) : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "SkinSnapLineChartViewModel_{"
        + "entries_List=" + entriesList
        + ", entryXAxisValues_List=" + xAxisValues
        + ", yMax_Float=" + yMaxValue
        + ", yMin_Float=" + yMinValue
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SkinSnapLineChartView buildView(ViewGroup parent) {
    // The chart is built in code from the parent's context, filling the parent's width and
    // wrapping its height.
    SkinSnapLineChartView view = new SkinSnapLineChartView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public SkinSnapLineChartViewModel_ entries(
      @NotNull(
          exception = Exception.class,
          value = ""
      )
      List<? extends Entry> entries) {
    // Null is rejected before the required bit is set, so the bit never marks a missing list; the
    // list reference is stored as given.
    if (entries == null) {
      throw new IllegalArgumentException("entries cannot be null");
    }
    requiredFields.set(0);
    // onMutation runs before the field changes, so the base model sees the change before it takes
    // effect.
    onMutation();
    entriesList = entries;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public List<? extends Entry> entries() {
    return entriesList;
  }

  @Override
  public SkinSnapLineChartViewModel_ entryXAxisValues(
      @NotNull(
              exception = Exception.class,
              value = ""
      )
              List<String> entryXAxisValues) {
    if (entryXAxisValues == null) {
      throw new IllegalArgumentException("entryXAxisValues cannot be null");
    }
    requiredFields.set(1);
    onMutation();
    xAxisValues = entryXAxisValues;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public List<String> entryXAxisValues() {
    return xAxisValues;
  }

  @Override
  public SkinSnapLineChartViewModel_ yMax(float yMax) {
    // Any float, including NaN, is stored unchecked, and no required bit is set.
    onMutation();
    yMaxValue = yMax;
    return this;
  }

  public float yMax() {
    return yMaxValue;
  }

  @Override
  public SkinSnapLineChartViewModel_ yMin(float yMin) {
    onMutation();
    yMinValue = yMin;
    return this;
  }

  public float yMin() {
    return yMinValue;
  }

  @Override
  public SkinSnapLineChartViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ withDefaultStyle() {
    // Reuses the cached default while the weak reference still holds it, otherwise builds and
    // caches a new one, then sets it like any other style.
    Style defaultStyle = null;
    if (defaultStyleRef != null) {
      defaultStyle = defaultStyleRef.get();
    }
    if (defaultStyle == null) {
      defaultStyle = new SkinSnapLineChartViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public SkinSnapLineChartViewModel_ styleBuilder(
      StyleBuilderCallback<SkinSnapLineChartViewStyleApplier.StyleBuilder> builderCallback) {
    // The callback receives a builder that already has the default style added before its own
    // additions.
    SkinSnapLineChartViewStyleApplier.StyleBuilder builder = new SkinSnapLineChartViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Package-level access to a model's current style and to the shared default.
   */
  static Style styleOf(SkinSnapLineChartViewModel_ onModel) {
    return onModel.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public SkinSnapLineChartViewModel_ id(long id) {
    // Each id overload only forwards to the base model and returns this, keeping chained calls
    // typed as this model.
    super.id(id);
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ id(@Nullable Number... _epoxyIdValues) {
    super.id(_epoxyIdValues);
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, since the view is created by buildView rather than inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SkinSnapLineChartViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ onBind(
      OnModelBoundListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> listener) {
    // Setting or clearing a listener counts as a mutation, like any data setter.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ onUnbind(
      OnModelUnboundListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapLineChartViewModel_, SkinSnapLineChartView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SkinSnapLineChartViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    requiredFields.clear();
    this.entriesList = null;
    this.xAxisValues = null;
    this.yMaxValue = 0.0F;
    this.yMinValue = 0.0F;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SkinSnapLineChartView object,
      final int position) {
    // Fails if the model was changed after addTo and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // When the style differs from the view's tag, its attributes are checked against the default
    // style's on a thread-pool thread, and a mismatch is rethrown as an IllegalStateException
    // naming the row position.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
              StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapLineChartViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("SkinSnapLineChartViewModel_ model at position "
                + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(SkinSnapLineChartView object, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported;
    // postBindSetup runs last, after all values are in place.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  @Override
  public void unbind(SkinSnapLineChartView object) {
    // The unbound listener is called only after the base unbind has finished.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SkinSnapLineChartView object) {
    // The listener sees each visibility event before the base model handles it;
    // onVisibilityChanged below follows the same order.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkinSnapLineChartView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
