/*
 * Holds the settings for one CalendarView row in an Epoxy list and copies them onto the view when
 * it is bound. The fluent setters store each value after calling onMutation, so a change made
 * after the model was added to a controller is caught by the checks in handlePreBind and
 * handlePostBind. buildView creates the view in code. bind(view) pushes every value, while
 * bind(view, previousModel) pushes only the values that differ from the previously bound model.
 * equals and hashCode cover every attribute and the style, but only the presence of each lifecycle
 * listener, which lets the controller's diffing decide when a rebind is needed. A Paris style,
 * starting as a shared default, is applied through CalendarViewStyleApplier and remembered on the
 * view under a tag.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.ArrayRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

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
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Also implements the builder interface, so every setter and id overload returns this concrete
 * type to keep chained calls typed.
 */
public class CalendarViewModel_ extends EpoxyModel<CalendarView> implements GeneratedModel<CalendarView>, CalendarViewModelBuilder {
  /**
   * Lifecycle callbacks are invoked only when non-null. equals and hashCode look only at whether
   * each one is set, so replacing one listener with another does not count as a model change.
   */
  private OnModelBoundListener<CalendarViewModel_, CalendarView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CalendarViewModel_, CalendarView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CalendarViewModel_, CalendarView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CalendarViewModel_, CalendarView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which attributes were assigned. Only bit 11 (decorators) is set or read here: the
   * decorators setter sets it, addTo requires it, and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(15);
  /**
   * Must never be null: the setter rejects null, and reset restores the default rather than null.
   */
  @NotNull(exception = Exception.class, value = "")
  private CalendarMode calendarMode_CalendarMode = CalendarView.DEFAULT_CALENDAR_MODE;

  /**
   * Passed unchanged to CalendarView.setSelectionMode. The default 1 is restored by reset.
   */
  private int selectionMode_Int = 1;

  @Nullable("")
  private Date minimumDate_Date = null;

  @Nullable("")
  private Date maximumDate_Date = null;

  /**
   * Compared with KeyedValue.equals in both equals and the partial bind, so whether a new wrapper
   * triggers setSelectedDate depends on that equals.
   */
  @Nullable("")
  private KeyedValue<?, CalendarDay> selectedDate_KeyedValue = null;

  @Nullable("")
  private Date currentDate_Date = null;

  /**
   * A resource id whose default is 0. bind passes 0 to the view as given, with no check here.
   */
  @ArrayRes
  private int weekDayLabels_Int = 0;

  @StyleRes
  private int weekDayTextAppearance_Int = 0;

  private boolean isEnabled_Boolean = true;

  private boolean allowClickDaysOutsideCurrentMonth_Boolean = false;

  private boolean isTopBarVisible_Boolean = true;

  /**
   * Has no initializer, so it is null until decorators(...) is called. addTo enforces that call
   * before the model can be used.
   */
  @NotNull(exception = Exception.class, value = "")
  private List<? extends DayViewDecorator> decorators_List;

  /**
   * Both keyed listeners are compared with KeyedListener.equals during diffing, and unbind
   * detaches them from the view.
   */
  @Nullable("")
  private KeyedListener<?, OnDateSelectedListener> keyedOnDateChangedListener_KeyedListener = null;

  @Nullable("")
  private KeyedListener<?, OnMonthChangedListener> keyedOnMonthChangedListener_KeyedListener = null;

  /**
   * Starts as the shared static default, so models that never set a style compare equal on this
   * field.
   */
  private Style style = defaultStyle;

  /**
   * The model is first handed to the controller and registered for debug validation. The
   * decorators requirement is checked only after that, and a missing value throws
   * IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(11)) {
      throw new IllegalStateException("A value is required for setDecorators");
    }

  }

  /**
   * This model never inflates a layout because buildView constructs the view directly, so asking
   * for a layout resource fails.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Builds a new CalendarView from the parent's context, sized wrap_content in both directions.
   */
  @Override
  public CalendarView buildView(ViewGroup parent) {
    CalendarView v_CalendarView = new CalendarView(parent.getContext());
    v_CalendarView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v_CalendarView;
  }

  /**
   * First this confirms that nothing was mutated between addTo and this bind. Then, if the style
   * stored in the view's tag differs from this model's style (for example, on a fresh view or
   * after a style change), it schedules the attribute check on the AsyncTask pool. That check
   * reports failures as IllegalStateException naming the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CalendarView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Verifies off the main thread that the style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CalendarViewStyleApplier(object),
                getStyle(CalendarViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("CalendarViewModel_ model at position " + position
                + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Binds against the model previously shown in this view. If the previous model is another type,
   * it falls back to a full bind. Otherwise the style is compared with the previous model's style,
   * not with the view tag. Each of the fourteen attributes is compared null-safely, and only its
   * setter is called when the value differs. Example: if the previous model had isEnabled true and
   * this one has false, with everything else equal, only setIsEnabled(false) runs.
   */
  @Override
  public void bind(CalendarView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CalendarViewModel_)) {
      bind(object);
      return;
    }
    CalendarViewModel_ that = (CalendarViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      new CalendarViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // In both bind methods the style is applied before any attribute setter, and the setters run
    // in the same order, so the view receives values in one sequence whether the bind is partial
    // or full.
    super.bind(object);
    if (maximumDate_Date != null ? !maximumDate_Date.equals(that.maximumDate_Date) : that.maximumDate_Date != null) {
      object.setMaximumDate(maximumDate_Date);
    }
    if (weekDayLabels_Int != that.weekDayLabels_Int) {
      object.setWeekDayLabels(weekDayLabels_Int);
    }
    if (keyedOnDateChangedListener_KeyedListener != null ? !keyedOnDateChangedListener_KeyedListener.equals(that.keyedOnDateChangedListener_KeyedListener) : that.keyedOnDateChangedListener_KeyedListener != null) {
      object.setKeyedOnDateChangedListener(keyedOnDateChangedListener_KeyedListener);
    }
    if (keyedOnMonthChangedListener_KeyedListener != null ? !keyedOnMonthChangedListener_KeyedListener.equals(that.keyedOnMonthChangedListener_KeyedListener) : that.keyedOnMonthChangedListener_KeyedListener != null) {
      object.setKeyedOnMonthChangedListener(keyedOnMonthChangedListener_KeyedListener);
    }
    if (decorators_List != null ? !decorators_List.equals(that.decorators_List) : that.decorators_List != null) {
      object.setDecorators(decorators_List);
    }
    if (selectionMode_Int != that.selectionMode_Int) {
      object.setSelectionMode(selectionMode_Int);
    }
    if (selectedDate_KeyedValue != null ? !selectedDate_KeyedValue.equals(that.selectedDate_KeyedValue) : that.selectedDate_KeyedValue != null) {
      object.setSelectedDate(selectedDate_KeyedValue);
    }
    if (currentDate_Date != null ? !currentDate_Date.equals(that.currentDate_Date) : that.currentDate_Date != null) {
      object.setCurrentDate(currentDate_Date);
    }
    if (calendarMode_CalendarMode != null ? !calendarMode_CalendarMode.equals(that.calendarMode_CalendarMode) : that.calendarMode_CalendarMode != null) {
      object.setCalendarMode(calendarMode_CalendarMode);
    }
    if (isTopBarVisible_Boolean != that.isTopBarVisible_Boolean) {
      object.setIsTopBarVisible(isTopBarVisible_Boolean);
    }
    if (weekDayTextAppearance_Int != that.weekDayTextAppearance_Int) {
      object.setWeekDayTextAppearance(weekDayTextAppearance_Int);
    }
    if (minimumDate_Date != null ? !minimumDate_Date.equals(that.minimumDate_Date) : that.minimumDate_Date != null) {
      object.setMinimumDate(minimumDate_Date);
    }
    if (isEnabled_Boolean != that.isEnabled_Boolean) {
      object.setIsEnabled(isEnabled_Boolean);
    }
    if (allowClickDaysOutsideCurrentMonth_Boolean != that.allowClickDaysOutsideCurrentMonth_Boolean) {
      object.setAllowClickDaysOutsideCurrentMonth(allowClickDaysOutsideCurrentMonth_Boolean);
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Full bind. The style is reapplied only when the view's tag holds a different style, which
   * avoids restyling a recycled view that already has it. Every attribute is then pushed,
   * including nulls, so a cleared value reaches the view.
   */
  @Override
  public void bind(final CalendarView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CalendarViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setMaximumDate(maximumDate_Date);
    object.setWeekDayLabels(weekDayLabels_Int);
    object.setKeyedOnDateChangedListener(keyedOnDateChangedListener_KeyedListener);
    object.setKeyedOnMonthChangedListener(keyedOnMonthChangedListener_KeyedListener);
    object.setDecorators(decorators_List);
    object.setSelectionMode(selectionMode_Int);
    object.setSelectedDate(selectedDate_KeyedValue);
    object.setCurrentDate(currentDate_Date);
    object.setCalendarMode(calendarMode_CalendarMode);
    object.setIsTopBarVisible(isTopBarVisible_Boolean);
    object.setWeekDayTextAppearance(weekDayTextAppearance_Int);
    object.setMinimumDate(minimumDate_Date);
    object.setIsEnabled(isEnabled_Boolean);
    object.setAllowClickDaysOutsideCurrentMonth(allowClickDaysOutsideCurrentMonth_Boolean);
  }

  /**
   * The bound listener runs before the mutation check. If that listener changes the model, the
   * check then fails with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(final CalendarView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Only the two keyed listeners are cleared, so a recycled view no longer calls back into this
   * model's listeners. All other attributes stay on the view until the next bind overwrites them.
   */
  @Override
  public void unbind(CalendarView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnDateChangedListener(null);
    object.setKeyedOnMonthChangedListener(null);
  }

  /**
   * The user listener is notified before the base class handles the visibility state. The same
   * order applies in onVisibilityChanged below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final CalendarView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final CalendarView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Besides the base-class fields, this compares all fourteen attributes and the style by value.
   * The four lifecycle listeners are compared only as set or unset.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CalendarViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CalendarViewModel_ that = (CalendarViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (calendarMode_CalendarMode != null ? !calendarMode_CalendarMode.equals(that.calendarMode_CalendarMode) : that.calendarMode_CalendarMode != null) {
      return false;
    }
    if (selectionMode_Int != that.selectionMode_Int) {
      return false;
    }
    if (minimumDate_Date != null ? !minimumDate_Date.equals(that.minimumDate_Date) : that.minimumDate_Date != null) {
      return false;
    }
    if (maximumDate_Date != null ? !maximumDate_Date.equals(that.maximumDate_Date) : that.maximumDate_Date != null) {
      return false;
    }
    if (selectedDate_KeyedValue != null ? !selectedDate_KeyedValue.equals(that.selectedDate_KeyedValue) : that.selectedDate_KeyedValue != null) {
      return false;
    }
    if (currentDate_Date != null ? !currentDate_Date.equals(that.currentDate_Date) : that.currentDate_Date != null) {
      return false;
    }
    if (weekDayLabels_Int != that.weekDayLabels_Int) {
      return false;
    }
    if (weekDayTextAppearance_Int != that.weekDayTextAppearance_Int) {
      return false;
    }
    if (isEnabled_Boolean != that.isEnabled_Boolean) {
      return false;
    }
    if (allowClickDaysOutsideCurrentMonth_Boolean != that.allowClickDaysOutsideCurrentMonth_Boolean) {
      return false;
    }
    if (isTopBarVisible_Boolean != that.isTopBarVisible_Boolean) {
      return false;
    }
    if (decorators_List != null ? !decorators_List.equals(that.decorators_List) : that.decorators_List != null) {
      return false;
    }
    if (keyedOnDateChangedListener_KeyedListener != null ? !keyedOnDateChangedListener_KeyedListener.equals(that.keyedOnDateChangedListener_KeyedListener) : that.keyedOnDateChangedListener_KeyedListener != null) {
      return false;
    }
    if (keyedOnMonthChangedListener_KeyedListener != null ? !keyedOnMonthChangedListener_KeyedListener.equals(that.keyedOnMonthChangedListener_KeyedListener) : that.keyedOnMonthChangedListener_KeyedListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals using the usual multiply-by-31 fold. Each listener and boolean contributes 1 or
   * 0, null objects contribute 0, and int fields are added directly. Example: with no listeners
   * set, the first four steps just multiply the base hash by 31 four times.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (calendarMode_CalendarMode != null ? calendarMode_CalendarMode.hashCode() : 0);
    result = 31 * result + selectionMode_Int;
    result = 31 * result + (minimumDate_Date != null ? minimumDate_Date.hashCode() : 0);
    result = 31 * result + (maximumDate_Date != null ? maximumDate_Date.hashCode() : 0);
    result = 31 * result + (selectedDate_KeyedValue != null ? selectedDate_KeyedValue.hashCode() : 0);
    result = 31 * result + (currentDate_Date != null ? currentDate_Date.hashCode() : 0);
    result = 31 * result + weekDayLabels_Int;
    result = 31 * result + weekDayTextAppearance_Int;
    result = 31 * result + (isEnabled_Boolean ? 1 : 0);
    result = 31 * result + (allowClickDaysOutsideCurrentMonth_Boolean ? 1 : 0);
    result = 31 * result + (isTopBarVisible_Boolean ? 1 : 0);
    result = 31 * result + (decorators_List != null ? decorators_List.hashCode() : 0);
    result = 31 * result + (keyedOnDateChangedListener_KeyedListener != null ? keyedOnDateChangedListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (keyedOnMonthChangedListener_KeyedListener != null ? keyedOnMonthChangedListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CalendarViewModel_{"
        + "calendarMode_CalendarMode=" + calendarMode_CalendarMode
        + ", selectionMode_Int=" + selectionMode_Int
        + ", minimumDate_Date=" + minimumDate_Date
        + ", maximumDate_Date=" + maximumDate_Date
        + ", selectedDate_KeyedValue=" + selectedDate_KeyedValue
        + ", currentDate_Date=" + currentDate_Date
        + ", weekDayLabels_Int=" + weekDayLabels_Int
        + ", weekDayTextAppearance_Int=" + weekDayTextAppearance_Int
        + ", isEnabled_Boolean=" + isEnabled_Boolean
        + ", allowClickDaysOutsideCurrentMonth_Boolean=" + allowClickDaysOutsideCurrentMonth_Boolean
        + ", isTopBarVisible_Boolean=" + isTopBarVisible_Boolean
        + ", decorators_List=" + decorators_List
        + ", keyedOnDateChangedListener_KeyedListener=" + keyedOnDateChangedListener_KeyedListener
        + ", keyedOnMonthChangedListener_KeyedListener=" + keyedOnMonthChangedListener_KeyedListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this, so the id can be set inside a typed
   * chain.
   */
  @Override
  public CalendarViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CalendarViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CalendarViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CalendarViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CalendarViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public CalendarViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Rejected for the same reason as getDefaultLayout: the view is built in code.
   */
  @Override
  public CalendarViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CalendarViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CalendarViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CalendarViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CalendarViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Restores every field to its declared default and clears the assigned-attribute bits, so
   * decorators must be set again before the next addTo. Base-class state is reset last.
   */
  @Override
  public CalendarViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.calendarMode_CalendarMode = CalendarView.DEFAULT_CALENDAR_MODE;
    this.selectionMode_Int = 1;
    this.minimumDate_Date = null;
    this.maximumDate_Date = null;
    this.selectedDate_KeyedValue = null;
    this.currentDate_Date = null;
    this.weekDayLabels_Int = 0;
    this.weekDayTextAppearance_Int = 0;
    this.isEnabled_Boolean = true;
    this.allowClickDaysOutsideCurrentMonth_Boolean = false;
    this.isTopBarVisible_Boolean = true;
    this.decorators_List = null;
    this.keyedOnDateChangedListener_KeyedListener = null;
    this.keyedOnMonthChangedListener_KeyedListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Reuses the default style held in the shared weak cache. If nothing else keeps that style
   * strongly reachable, it is collected and rebuilt on the next call. The result goes through
   * style(), so onMutation still runs.
   */
  @Override
  public CalendarViewModel_ withDefaultStyle() {
    Reference<Style> reference = styleCache;
    Style cachedStyle = reference != null ? reference.get() : null;
    if (cachedStyle == null) {
      cachedStyle = new CalendarViewStyleApplier.StyleBuilder().addDefault().build();
      styleCache = new WeakReference<>(cachedStyle);
    }
    return style(cachedStyle);
  }

  /**
   * Each listener setter calls onMutation before storing the listener, so changing a listener
   * after addTo is caught like any other mutation.
   */
  @Override
  public CalendarViewModel_ onBind(
      OnModelBoundListener<CalendarViewModel_, CalendarView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CalendarViewModel_ onUnbind(
      OnModelUnboundListener<CalendarViewModel_, CalendarView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CalendarViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CalendarViewModel_, CalendarView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CalendarViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CalendarViewModel_, CalendarView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Null is rejected before onMutation, so a failed call leaves the model untouched.
   */
  @Override
  public CalendarViewModel_ calendarMode(@NotNull(exception = Exception.class, value = "") CalendarMode calendarMode) {
    if (calendarMode == null) {
      throw new IllegalArgumentException("calendarMode cannot be null");
    }
    onMutation();
    this.calendarMode_CalendarMode = calendarMode;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public CalendarMode calendarMode() {
    return calendarMode_CalendarMode;
  }

  @Override
  public CalendarViewModel_ selectionMode(int selectionMode) {
    onMutation();
    this.selectionMode_Int = selectionMode;
    return this;
  }

  public int selectionMode() {
    return selectionMode_Int;
  }

  @Override
  public CalendarViewModel_ minimumDate(@Nullable("") Date minimumDate) {
    onMutation();
    this.minimumDate_Date = minimumDate;
    return this;
  }

  @Nullable("")
  public Date minimumDate() {
    return minimumDate_Date;
  }

  @Override
  public CalendarViewModel_ maximumDate(@Nullable("") Date maximumDate) {
    onMutation();
    this.maximumDate_Date = maximumDate;
    return this;
  }

  @Nullable("")
  public Date maximumDate() {
    return maximumDate_Date;
  }

  @Override
  public CalendarViewModel_ selectedDate(@Nullable("") KeyedValue<?, CalendarDay> selectedDate) {
    onMutation();
    this.selectedDate_KeyedValue = selectedDate;
    return this;
  }

  @Nullable("")
  public KeyedValue<?, CalendarDay> selectedDate() {
    return selectedDate_KeyedValue;
  }

  @Override
  public CalendarViewModel_ currentDate(@Nullable("") Date currentDate) {
    onMutation();
    this.currentDate_Date = currentDate;
    return this;
  }

  @Nullable("")
  public Date currentDate() {
    return currentDate_Date;
  }

  @Override
  public CalendarViewModel_ weekDayLabels(@ArrayRes int weekDayLabels) {
    onMutation();
    this.weekDayLabels_Int = weekDayLabels;
    return this;
  }

  @ArrayRes
  public int weekDayLabels() {
    return weekDayLabels_Int;
  }

  @Override
  public CalendarViewModel_ weekDayTextAppearance(@StyleRes int weekDayTextAppearance) {
    onMutation();
    this.weekDayTextAppearance_Int = weekDayTextAppearance;
    return this;
  }

  @StyleRes
  public int weekDayTextAppearance() {
    return weekDayTextAppearance_Int;
  }

  @Override
  public CalendarViewModel_ isEnabled(boolean isEnabled) {
    onMutation();
    this.isEnabled_Boolean = isEnabled;
    return this;
  }

  public boolean isEnabled() {
    return isEnabled_Boolean;
  }

  @Override
  public CalendarViewModel_ allowClickDaysOutsideCurrentMonth(boolean allowClickDaysOutsideCurrentMonth) {
    onMutation();
    this.allowClickDaysOutsideCurrentMonth_Boolean = allowClickDaysOutsideCurrentMonth;
    return this;
  }

  public boolean allowClickDaysOutsideCurrentMonth() {
    return allowClickDaysOutsideCurrentMonth_Boolean;
  }

  @Override
  public CalendarViewModel_ isTopBarVisible(boolean isTopBarVisible) {
    onMutation();
    this.isTopBarVisible_Boolean = isTopBarVisible;
    return this;
  }

  public boolean isTopBarVisible() {
    return isTopBarVisible_Boolean;
  }

  /**
   * Null is rejected with IllegalArgumentException. Setting bit 11 is what satisfies the addTo
   * check. The list is kept by reference and compared element by element through List.equals
   * during diffing.
   */
  @Override
  public CalendarViewModel_ decorators(@NotNull(exception = Exception.class, value = "") List<? extends DayViewDecorator> decorators) {
    if (decorators == null) {
      throw new IllegalArgumentException("decorators cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(11);
    onMutation();
    this.decorators_List = decorators;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<? extends DayViewDecorator> decorators() {
    return decorators_List;
  }

  @Override
  public CalendarViewModel_ keyedOnDateChangedListener(@Nullable("") KeyedListener<?, OnDateSelectedListener> keyedOnDateChangedListener) {
    onMutation();
    this.keyedOnDateChangedListener_KeyedListener = keyedOnDateChangedListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, OnDateSelectedListener> keyedOnDateChangedListener() {
    return keyedOnDateChangedListener_KeyedListener;
  }

  @Override
  public CalendarViewModel_ keyedOnMonthChangedListener(@Nullable("") KeyedListener<?, OnMonthChangedListener> keyedOnMonthChangedListener) {
    onMutation();
    this.keyedOnMonthChangedListener_KeyedListener = keyedOnMonthChangedListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, OnMonthChangedListener> keyedOnMonthChangedListener() {
    return keyedOnMonthChangedListener_KeyedListener;
  }

  /**
   * Stores the style as given, with no comparison to the default. That comparison happens only in
   * the background check started by handlePreBind.
   */
  @Override
  public CalendarViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder is seeded with CalendarView's default style before the callback runs, so the
   * callback only adds to or overrides that base. The built style then goes through style().
   */
  @Override
  public CalendarViewModel_ styleBuilder(StyleBuilderCallback<CalendarViewStyleApplier.StyleBuilder> builderCallback) {
    CalendarViewStyleApplier.StyleBuilder builder = new CalendarViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Static accessors read by the runnable in handlePreBind. They give it this model's style and
   * the shared default.
   */
  static Style getStyle(CalendarViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Shared by all instances and written only by withDefaultStyle. It is weak, so the cached style
   * can be dropped when unused.
   */
  private static WeakReference<Style> styleCache;

  /**
   * Built once when the class loads and held strongly. It serves as the initial style, the value
   * reset restores, and the baseline for the pre-bind attribute check.
   */
  private static final Style defaultStyle = new CalendarViewStyleApplier.StyleBuilder().addDefault().build();
}
