/*
 * Describes one LineChartView row for an Epoxy controller. Callers set entries and entry dates
 * (both required), an optional Paris style and optional lifecycle listeners through chained
 * setters, then add the model to a controller. The view is created in code by buildView rather
 * than inflated, so layout resources are rejected. On bind the style is applied only when it
 * differs from what the view already shows, and dates are pushed before entries; the diffing bind
 * overload pushes only what changed since the previous model. equals and hashCode cover data and
 * style, but only whether each listener is set.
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
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("unchecked")
public class LineChartViewModel_ extends EpoxyModel<LineChartView> implements GeneratedModel<LineChartView>, LineChartViewModelBuilder {
  /**
   * Shared style built once from LineChartView's default; every new or reset model starts with
   * this instance, and handlePreBind checks other styles against it.
   */
  private static final Style defaultStyle = new LineChartViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Weakly held cache used only by withDefaultStyle; once the garbage collector clears it,
   * withDefaultStyle builds a fresh default style and stores that instead.
   */
  private static WeakReference<Style> defaultStyleRef;

  private OnModelBoundListener<LineChartViewModel_, LineChartView> boundListener;

  private OnModelUnboundListener<LineChartViewModel_, LineChartView> unboundListener;

  private OnModelVisibilityStateChangedListener<LineChartViewModel_, LineChartView> visibilityStateListener;

  private OnModelVisibilityChangedListener<LineChartViewModel_, LineChartView> visibilityListener;

  /**
   * Bit 0 is set by entries and bit 1 by entryDates; addTo requires both, and reset clears them.
   */
  private final BitSet assignedFlags = new BitSet(3);
  /**
   * Chart points handed to LineChartView.setEntries on bind; null only before entries is called or
   * after reset.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
          )private List<? extends Entry> entryList;

  /**
   * Dates that go with the chart points, pushed to the view before entryList on each bind.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
          )private List<? extends Date> entryDateList;

  private Style style;

  {
    // Instance initializer, so each model begins with the shared default style rather than null.
    style = defaultStyle;
  }

  /**
   * The required-value checks run after the model has been handed to the controller. entryDates is
   * checked first, so when both are missing the message names setEntryDates.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setEntryDates");
    }
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setEntries");
    }
  }

  /**
   * buildView creates the view directly, so there is no layout id to return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Listeners count only by presence: two models holding different non-null bound listeners
   * compare equal, so swapping one listener instance for another does not make Epoxy see a changed
   * row.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LineChartViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LineChartViewModel_ that = (LineChartViewModel_) o;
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
    if (entryList != null ? !entryList.equals(that.entryList) : that.entryList != null) {
      return false;
    }
    if (entryDateList != null ? !entryDateList.equals(that.entryDateList) : that.entryDateList != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals. Each listener adds 1 or 0, so a model with only a bound listener hashes
   * differently from one with no listeners, but the same as one with another bound listener.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (entryList != null ? entryList.hashCode() : 0);
    result = 31 * result + (entryDateList != null ? entryDateList.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LineChartViewModel_{"
        + "entries_List=" + entryList
        + ", entryDates_List=" + entryDateList
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public LineChartView buildView(ViewGroup parent) {
    LineChartView view = new LineChartView(parent.getContext());
    // Width matches the parent and height wraps the chart; margin layout params let the parent
    // apply margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public LineChartViewModel_ entries(@NotNull(
      exception = Exception.class,
      value = ""
          )List<? extends Entry> entries) {
    // Null is rejected before the flag is set, so a failed call leaves the model unassigned and
    // addTo will still throw.
    if (entries == null) {
      throw new IllegalArgumentException("entries cannot be null");
    }
    assignedFlags.set(0);
    // onMutation comes before the write, which lets Epoxy flag changes made after the model was
    // added to a controller.
    onMutation();
    this.entryList = entries;
    return this;
  }

  @Override
  public LineChartViewModel_ entryDates(@NotNull(
      exception = Exception.class,
      value = ""
          )List<? extends Date> entryDates) {
    // Same rules as entries, using flag bit 1.
    if (entryDates == null) {
      throw new IllegalArgumentException("entryDates cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.entryDateList = entryDates;
    return this;
  }

  @Override
  public LineChartViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default if it is still alive, otherwise builds and caches a new
    // one. Either way it goes through style, so the change counts as a mutation.
    Style defaultStyle = defaultStyleRef == null ? null : defaultStyleRef.get();
    if (defaultStyle == null) {
      defaultStyle = new LineChartViewStyleApplier.StyleBuilder()
          .addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return this.style(defaultStyle);
  }

  @Override
  public LineChartViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public LineChartViewModel_ styleBuilder(StyleBuilderCallback<LineChartViewStyleApplier.StyleBuilder> builderCallback) {
    LineChartViewStyleApplier.StyleBuilder builder = new LineChartViewStyleApplier.StyleBuilder();
    // The builder starts from the default style before the callback runs, so the callback only
    // adds or overrides attributes on top of it.
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public LineChartViewModel_ onBind(
      OnModelBoundListener<LineChartViewModel_, LineChartView> listener) {
    // Setting any listener, even to null, goes through onMutation just like the data setters.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public LineChartViewModel_ onUnbind(
      OnModelUnboundListener<LineChartViewModel_, LineChartView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public LineChartViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LineChartViewModel_, LineChartView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public LineChartViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LineChartViewModel_, LineChartView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * The id overloads forward to the base model and return this class, so chaining keeps the typed
   * setters in reach.
   */
  @Override
  public LineChartViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LineChartViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LineChartViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LineChartViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LineChartViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LineChartViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LineChartViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, matching getDefaultLayout, because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LineChartViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LineChartViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LineChartViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns whatever entries stored; null on a fresh or reset model.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
          )public List<? extends Entry> entries() {
    return entryList;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
          )
  public List<? extends Date> entryDates() {
    return entryDateList;
  }

  @Override
  public LineChartViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LineChartViewModel_ reset() {
    // Returns the model to its constructed state, including both required flags, so addTo fails
    // again until entries and entryDates are set once more.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFlags.clear();
    entryList = null;
    entryDateList = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final LineChartView object, int position) {
    // The bound listener runs first, then the check confirms the listener did not change the
    // model, and only after that does the view run postBindSetup.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LineChartView object,
      final int position) {
    // Catches changes made after addTo but before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check runs only when the view's tag shows another style. It runs on a background
    // executor so the comparison with defaultStyle does not hold up binding, and a mismatch is
    // rethrown with the adapter position.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new LineChartViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("LineChartViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(final LineChartView object) {
    // The tag records the style last applied to this view, so a recycled view that already shows
    // this style skips reapplying it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new LineChartViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Dates are set before entries on every full bind.
    object.setEntryDates(entryDateList);
    object.setEntries(entryList);
  }

  @Override
  public void bind(final LineChartView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so everything is
    // bound.
    if (!(previousModel instanceof LineChartViewModel_)) {
      bind(object);
      return;
    }
    LineChartViewModel_ that = (LineChartViewModel_) previousModel;
    // Here the style is compared with the previous model rather than the view tag, and the tag is
    // refreshed so a later full bind can still skip the work.
    if (!Objects.equals(style, that.style)) {
      new LineChartViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each list is pushed only if it differs by equals from the previous model's, still dates
    // before entries; a new entries list with equal dates calls only setEntries.
    if (entryDateList != null ? !entryDateList.equals(that.entryDateList) : that.entryDateList != null) {
      object.setEntryDates(entryDateList);
    }
    if (entryList != null ? !entryList.equals(that.entryList) : that.entryList != null) {
      object.setEntries(entryList);
    }
  }

  @Override
  public void unbind(LineChartView object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LineChartView object) {
    // The listener hears about the change before the base class handles it.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LineChartView object) {
    // As with onVisibilityChanged, the listener is notified before the base class.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
