/*
 * Holds the data for one InBodyReportView row: a date, three indicator name/value/unit text
 * triples, two keyed click listeners, a Paris Style and four lifecycle listeners. Each chained
 * setter stores its value, records required strings in assignedFlags and calls onMutation first,
 * and addTo refuses the model unless all ten string slots were set. equals and hashCode compare
 * the stored state so the controller can tell whether a row changed. bind pushes values into the
 * view, either all of them or, when given a previous model of this class, only the ones that
 * differ. unbind clears the click listeners, and reset returns every field to its starting value.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InBodyReportViewModel_ extends EpoxyModel<InBodyReportView> implements GeneratedModel<InBodyReportView>, InBodyReportViewModelBuilder {
  /**
   * Lifecycle listeners take part in equals and hashCode only by whether they are set, so
   * replacing one non-null listener with another does not make the model count as changed.
   */
  private OnModelBoundListener<InBodyReportViewModel_, InBodyReportView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InBodyReportViewModel_, InBodyReportView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InBodyReportViewModel_, InBodyReportView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InBodyReportViewModel_, InBodyReportView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 0 is date, bits 1 to 3 are name, value and unit of indicator 1, bits 4 to 6 those of
   * indicator 2, and bits 7 to 9 those of indicator 3. Only the required string setters set bits,
   * addTo reads bits 0 through 9, and reset clears them all.
   */
  private final BitSet assignedFlags = new BitSet(13);

  /**
   * Required: the date setter rejects null, so once set this stays non-null until reset.
   */
  @NotNull(exception =Exception.class, value ="")
  private String date_String;

  @NotNull(exception =Exception.class, value ="")
  private String indicatorName1_String;

  @NotNull(exception =Exception.class, value ="")
  private String indicatorValue1_String;

  @NotNull(exception =Exception.class, value ="")
  private String indicatorValueUnitDisplay1_String;

  @NotNull(exception =Exception.class, value ="")
  private String indicatorName2_String;

  @NotNull(exception =Exception.class, value ="")
  private String indicatorValue2_String;

  @NotNull(exception =Exception.class, value ="")
  private String indicatorValueUnitDisplay2_String;

  @NotNull(exception =Exception.class, value ="")
  private String indicatorName3_String;

  @NotNull(exception =Exception.class, value ="")
  private String indicatorValue3_String;

  @NotNull(exception =Exception.class, value ="")
  private String indicatorValueUnitDisplay3_String;

  /**
   * Optional listener for the view's delete button, compared with its own equals in equals and in
   * bind. unbind hands null to the view's setter.
   */
  @Nullable(value ="")
  private KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener_KeyedListener =
      null;

  /**
   * Optional listener passed to the view's general keyed click setter, handled like the delete
   * button listener.
   */
  @Nullable(value ="")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;

  /**
   * Built once when the class loads. It serves as the initial style, the style that reset
   * restores, and the reference whose attributes handlePreBind checks a differing style against.
   */
  private static final Style DEFAULT_STYLE = new InBodyReportViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Starts as DEFAULT_STYLE, never null unless style(null) is called.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * Weakly held cache for withDefaultStyle, so a new default Style is built only after the last
   * one handed out is no longer reachable.
   */
  private static WeakReference<Style> defaultStyleRef;

  @Override
  public InBodyReportView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, which is why getDefaultLayout and layout
    // throw. It wraps its content in both directions.
    InBodyReportView v = new InBodyReportView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs before the checks, so a missing value surfaces as an IllegalStateException
    // from this call. The checks run in a fixed order and only the first missing setter is named.
    // For example, setting everything but indicatorName1 passes the nine earlier checks and fails
    // on bit 1.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if(!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setIndicatorValue1");
    }
    if(!assignedFlags.get(9)) {
      throw new IllegalStateException("A value is required for setIndicatorValueUnitDisplay3");
    }
    if(!assignedFlags.get(6)) {
      throw new IllegalStateException("A value is required for setIndicatorValueUnitDisplay2");
    }
    if(!assignedFlags.get(8)) {
      throw new IllegalStateException("A value is required for setIndicatorValue3");
    }
    if(!assignedFlags.get(5)) {
      throw new IllegalStateException("A value is required for setIndicatorValue2");
    }
    if(!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setDate");
    }
    if(!assignedFlags.get(3)) {
      throw new IllegalStateException("A value is required for setIndicatorValueUnitDisplay1");
    }
    if(!assignedFlags.get(4)) {
      throw new IllegalStateException("A value is required for setIndicatorName2");
    }
    if(!assignedFlags.get(7)) {
      throw new IllegalStateException("A value is required for setIndicatorName3");
    }
    if(!assignedFlags.get(1)) {
      throw new IllegalStateException("A value is required for setIndicatorName1");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource to return, because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    // Identity and type checks come first, then the superclass comparison, then the fields.
    // Strings, click listeners and style compare by value, with null equal only to null.
    if(o == this) return true;
    if(!(o instanceof InBodyReportViewModel_)) return false;
    if(!super.equals(o)) return false;
    InBodyReportViewModel_ that = (InBodyReportViewModel_) o;
    // Listeners count only by presence.
    if((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if(date_String != null ? !date_String.equals(that.date_String) : that.date_String != null) {
      return false;
    }
    if(indicatorName1_String != null ? !indicatorName1_String.equals(that.indicatorName1_String) : that.indicatorName1_String != null) {
      return false;
    }
    if(indicatorValue1_String != null ? !indicatorValue1_String.equals(that.indicatorValue1_String) : that.indicatorValue1_String != null) {
      return false;
    }
    if(indicatorValueUnitDisplay1_String != null ? !indicatorValueUnitDisplay1_String.equals(that.indicatorValueUnitDisplay1_String) : that.indicatorValueUnitDisplay1_String != null) {
      return false;
    }
    if(indicatorName2_String != null ? !indicatorName2_String.equals(that.indicatorName2_String) : that.indicatorName2_String != null) {
      return false;
    }
    if(indicatorValue2_String != null ? !indicatorValue2_String.equals(that.indicatorValue2_String) : that.indicatorValue2_String != null) {
      return false;
    }
    if(indicatorValueUnitDisplay2_String != null ? !indicatorValueUnitDisplay2_String.equals(that.indicatorValueUnitDisplay2_String) : that.indicatorValueUnitDisplay2_String != null) {
      return false;
    }
    if(indicatorName3_String != null ? !indicatorName3_String.equals(that.indicatorName3_String) : that.indicatorName3_String != null) {
      return false;
    }
    if(indicatorValue3_String != null ? !indicatorValue3_String.equals(that.indicatorValue3_String) : that.indicatorValue3_String != null) {
      return false;
    }
    if(indicatorValueUnitDisplay3_String != null ? !indicatorValueUnitDisplay3_String.equals(that.indicatorValueUnitDisplay3_String) : that.indicatorValueUnitDisplay3_String != null) {
      return false;
    }
    if(btnDeleteKeyedOnClickListener_KeyedListener != null ? !btnDeleteKeyedOnClickListener_KeyedListener.equals(that.btnDeleteKeyedOnClickListener_KeyedListener) : that.btnDeleteKeyedOnClickListener_KeyedListener != null) {
      return false;
    }
    if(keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      return false;
    }
    if(style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the same fields as equals with the 31 multiplier. Each listener adds 1 or 0, matching
    // the presence-only check in equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (date_String != null ? date_String.hashCode() : 0);
    result = 31 * result + (indicatorName1_String != null ? indicatorName1_String.hashCode() : 0);
    result = 31 * result + (indicatorValue1_String != null ? indicatorValue1_String.hashCode() : 0);
    result = 31 * result + (indicatorValueUnitDisplay1_String != null ? indicatorValueUnitDisplay1_String.hashCode() : 0);
    result = 31 * result + (indicatorName2_String != null ? indicatorName2_String.hashCode() : 0);
    result = 31 * result + (indicatorValue2_String != null ? indicatorValue2_String.hashCode() : 0);
    result = 31 * result + (indicatorValueUnitDisplay2_String != null ? indicatorValueUnitDisplay2_String.hashCode() : 0);
    result = 31 * result + (indicatorName3_String != null ? indicatorName3_String.hashCode() : 0);
    result = 31 * result + (indicatorValue3_String != null ? indicatorValue3_String.hashCode() : 0);
    result = 31 * result + (indicatorValueUnitDisplay3_String != null ? indicatorValueUnitDisplay3_String.hashCode() : 0);
    result = 31 * result + (btnDeleteKeyedOnClickListener_KeyedListener != null ? btnDeleteKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of a layout id, because no layout resource exists for this view.
    return 0;
  }

  @Override
  public String toString() {
    // Lifecycle listeners are left out of the text, and the superclass string is appended after
    // the closing brace.
    return "InBodyReportViewModel_{"
        + "date_String=" + date_String
        + ", indicatorName1_String=" + indicatorName1_String
        + ", indicatorValue1_String=" + indicatorValue1_String
        + ", indicatorValueUnitDisplay1_String=" + indicatorValueUnitDisplay1_String
        + ", indicatorName2_String=" + indicatorName2_String
        + ", indicatorValue2_String=" + indicatorValue2_String
        + ", indicatorValueUnitDisplay2_String=" + indicatorValueUnitDisplay2_String
        + ", indicatorName3_String=" + indicatorName3_String
        + ", indicatorValue3_String=" + indicatorValue3_String
        + ", indicatorValueUnitDisplay3_String=" + indicatorValueUnitDisplay3_String
        + ", btnDeleteKeyedOnClickListener_KeyedListener=" + btnDeleteKeyedOnClickListener_KeyedListener
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public InBodyReportViewModel_ layout(@LayoutRes int layoutRes) {
    // Programmatic views only, so any layout id is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InBodyReportViewModel_ date(@NotNull(exception =Exception.class, value ="")
       String date) {
    // Null is rejected before any state changes, so a failed call leaves bit 0 unset and addTo
    // still reports the date as missing.
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    // The order is flag, then onMutation, then the write. onMutation gives the base class its
    // chance to object to changing an already added model before the field is touched.
    assignedFlags.set(0);
    onMutation();
    this.date_String = date;
    return this;
  }

  @NotNull(exception =Exception.class, value ="")
  public String date() {
    // Returns null until the setter has run, and again after reset.
    return date_String;
  }

  @Override
  public InBodyReportViewModel_ indicatorName1(@NotNull(exception =Exception.class, value
      ="") String indicatorName1) {
    // Same pattern as the date setter, using bit 1.
    if (indicatorName1 == null) {
      throw new IllegalArgumentException("indicatorName1 cannot be null");
    }
    assignedFlags.set(1);
    onMutation();
    this.indicatorName1_String = indicatorName1;
    return this;
  }

  @NotNull(exception =Exception.class, value ="")
  public String indicatorName1() {
    // Null before the setter runs or after reset.
    return indicatorName1_String;
  }

  @Override
  public InBodyReportViewModel_ indicatorValue1(@NotNull(exception =Exception.class, value
      ="") String indicatorValue1) {
    // Same pattern, using bit 2.
    if (indicatorValue1 == null) {
      throw new IllegalArgumentException("indicatorValue1 cannot be null");
    }
    assignedFlags.set(2);
    onMutation();
    this.indicatorValue1_String = indicatorValue1;
    return this;
  }

  @NotNull(exception =Exception.class, value ="")
  public String indicatorValue1() {
    return indicatorValue1_String;
  }

  @Override
  public InBodyReportViewModel_ indicatorValueUnitDisplay1(@NotNull(exception =Exception.class, value
      ="") String indicatorValueUnitDisplay1) {
    // Same pattern, using bit 3.
    if (indicatorValueUnitDisplay1 == null) {
      throw new IllegalArgumentException("indicatorValueUnitDisplay1 cannot be null");
    }
    assignedFlags.set(3);
    onMutation();
    this.indicatorValueUnitDisplay1_String = indicatorValueUnitDisplay1;
    return this;
  }

  @NotNull(exception =Exception.class, value ="")
  public String indicatorValueUnitDisplay1() {
    return indicatorValueUnitDisplay1_String;
  }

  @Override
  public InBodyReportViewModel_ indicatorName2(@NotNull(exception =Exception.class, value
      ="") String indicatorName2) {
    // Same pattern, using bit 4.
    if (indicatorName2 == null) {
      throw new IllegalArgumentException("indicatorName2 cannot be null");
    }
    assignedFlags.set(4);
    onMutation();
    this.indicatorName2_String = indicatorName2;
    return this;
  }

  @NotNull(exception =Exception.class, value ="")
  public String indicatorName2() {
    return indicatorName2_String;
  }

  @Override
  public InBodyReportViewModel_ indicatorValue2(@NotNull(exception =Exception.class, value
      ="") String indicatorValue2) {
    // Same pattern, using bit 5.
    if (indicatorValue2 == null) {
      throw new IllegalArgumentException("indicatorValue2 cannot be null");
    }
    assignedFlags.set(5);
    onMutation();
    this.indicatorValue2_String = indicatorValue2;
    return this;
  }

  @NotNull(exception =Exception.class, value ="")
  public String indicatorValue2() {
    return indicatorValue2_String;
  }

  @Override
  public InBodyReportViewModel_ indicatorValueUnitDisplay2(@NotNull(exception =Exception.class, value
      ="") String indicatorValueUnitDisplay2) {
    // Same pattern, using bit 6.
    if (indicatorValueUnitDisplay2 == null) {
      throw new IllegalArgumentException("indicatorValueUnitDisplay2 cannot be null");
    }
    assignedFlags.set(6);
    onMutation();
    this.indicatorValueUnitDisplay2_String = indicatorValueUnitDisplay2;
    return this;
  }

  @NotNull(exception =Exception.class, value ="")
  public String indicatorValueUnitDisplay2() {
    return indicatorValueUnitDisplay2_String;
  }

  @Override
  public InBodyReportViewModel_ indicatorName3(@NotNull(exception =Exception.class, value
      ="") String indicatorName3) {
    // Same pattern, using bit 7.
    if (indicatorName3 == null) {
      throw new IllegalArgumentException("indicatorName3 cannot be null");
    }
    assignedFlags.set(7);
    onMutation();
    this.indicatorName3_String = indicatorName3;
    return this;
  }

  @NotNull(exception =Exception.class, value ="")
  public String indicatorName3() {
    return indicatorName3_String;
  }

  @Override
  public InBodyReportViewModel_ indicatorValue3(@NotNull(exception =Exception.class, value
      ="") String indicatorValue3) {
    // Same pattern, using bit 8.
    if (indicatorValue3 == null) {
      throw new IllegalArgumentException("indicatorValue3 cannot be null");
    }
    assignedFlags.set(8);
    onMutation();
    this.indicatorValue3_String = indicatorValue3;
    return this;
  }

  @NotNull(exception =Exception.class, value ="")
  public String indicatorValue3() {
    return indicatorValue3_String;
  }

  @Override
  public InBodyReportViewModel_ indicatorValueUnitDisplay3(@NotNull(exception =Exception.class, value
      ="") String indicatorValueUnitDisplay3) {
    // Same pattern, using bit 9, the highest bit addTo checks.
    if (indicatorValueUnitDisplay3 == null) {
      throw new IllegalArgumentException("indicatorValueUnitDisplay3 cannot be null");
    }
    assignedFlags.set(9);
    onMutation();
    this.indicatorValueUnitDisplay3_String = indicatorValueUnitDisplay3;
    return this;
  }

  @NotNull(exception =Exception.class, value ="")
  public String indicatorValueUnitDisplay3() {
    return indicatorValueUnitDisplay3_String;
  }

  @Override
  public InBodyReportViewModel_ btnDeleteKeyedOnClickListener(@Nullable(value =""
       ) KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener) {
    // There is no null check and no flag because this listener is optional. Passing null makes the
    // next bind hand null to the view.
    onMutation();
    this.btnDeleteKeyedOnClickListener_KeyedListener = btnDeleteKeyedOnClickListener;
    return this;
  }

  @Nullable(value ="")
  public KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener(
       ) {
    // May be null, both by default and after reset.
    return btnDeleteKeyedOnClickListener_KeyedListener;
  }

  @Override
  public InBodyReportViewModel_ keyedOnClickListener(@Nullable(value =""
       ) KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // Optional like the delete listener, so it is neither validated nor flagged.
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  @Nullable(value ="")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener(
       ) {
    return keyedOnClickListener_KeyedListener;
  }

  @Override
  public InBodyReportViewModel_ styleBuilder(
      StyleBuilderCallback<InBodyReportViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The callback receives a builder that already holds the default attributes, so it only adds
    // to or overrides them. The built Style goes through style(), which calls onMutation.
    InBodyReportViewStyleApplier.StyleBuilder builder = new InBodyReportViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public InBodyReportViewModel_ style(Style style) {
    // bind reapplies the style only when it differs from the one tagged on the view or held by the
    // previous model.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public InBodyReportViewModel_ withDefaultStyle() {
    // Reuses the cached default while something still holds it. Otherwise it builds a new one and
    // caches it weakly, so the instance may differ from DEFAULT_STYLE.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new InBodyReportViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public InBodyReportViewModel_ onBind(
      OnModelBoundListener<InBodyReportViewModel_, InBodyReportView> onModelBoundListener) {
    // Setting or clearing any lifecycle listener counts as a mutation, because its presence feeds
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public InBodyReportViewModel_ onUnbind(
      OnModelUnboundListener<InBodyReportViewModel_, InBodyReportView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public InBodyReportViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InBodyReportViewModel_, InBodyReportView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final InBodyReportView object) {
    // The stored listener hears the event before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InBodyReportViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InBodyReportViewModel_, InBodyReportView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final InBodyReportView object) {
    // Forwards all four measurements unchanged to the listener, then to the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InBodyReportView object,
      final int position) {
    // Fails if the model's state no longer matches what it was when added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style that is not already tagged on the view is checked. Its attributes are compared
    // with those of DEFAULT_STYLE, and a mismatch becomes an IllegalStateException that names the
    // adapter position.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Style attributes are verified off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Reads this.style when the task runs, not when it was queued.
            StyleApplierUtils.Companion.assertSameAttributes(new InBodyReportViewStyleApplier(object), InBodyReportViewModel_.this.style, DEFAULT_STYLE);
          }
          catch(AssertionError e) {
            throw new IllegalStateException("InBodyReportViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      }
      );
    }
  }

  @Override
  public void handlePostBind(final InBodyReportView object, int position) {
    // The bound listener runs first. The check afterwards verifies that neither bind nor the
    // listener changed the model.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(InBodyReportView object) {
    // The saved style tag lets a recycled view that already shows an equal style skip restyling.
    // After applying, the tag is updated so the next bind can make the same comparison.
    if(!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new InBodyReportViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Click listeners are set before the text. Every value is pushed because nothing is known
    // about what the view showed before.
    super.bind(object);
    object.setBtnDeleteKeyedOnClickListener(btnDeleteKeyedOnClickListener_KeyedListener);
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setIndicatorValue1(indicatorValue1_String);
    object.setIndicatorValueUnitDisplay3(indicatorValueUnitDisplay3_String);
    object.setIndicatorValueUnitDisplay2(indicatorValueUnitDisplay2_String);
    object.setIndicatorValue3(indicatorValue3_String);
    object.setIndicatorValue2(indicatorValue2_String);
    object.setDate(date_String);
    object.setIndicatorValueUnitDisplay1(indicatorValueUnitDisplay1_String);
    object.setIndicatorName2(indicatorName2_String);
    object.setIndicatorName3(indicatorName3_String);
    object.setIndicatorName1(indicatorName1_String);
  }

  @Override
  public void bind(final InBodyReportView object, EpoxyModel previousModel) {
    // Without a previous model of this class, falls back to the full bind.
    if (!(previousModel instanceof InBodyReportViewModel_)) {
      bind(object);
      return;
    }
    InBodyReportViewModel_ that = (InBodyReportViewModel_) previousModel;
    // Compares against the previous model's style rather than the view tag, and tags the view
    // again after applying so later full binds stay in step.
    if(!Objects.equals(style, that.style)) {
      new InBodyReportViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each view setter runs only when its value differs from the previous model's. For example, if
    // only the date changed, setDate is the sole text setter called.
    if(btnDeleteKeyedOnClickListener_KeyedListener != null ? !btnDeleteKeyedOnClickListener_KeyedListener.equals(that.btnDeleteKeyedOnClickListener_KeyedListener) : that.btnDeleteKeyedOnClickListener_KeyedListener != null) {
      object.setBtnDeleteKeyedOnClickListener(btnDeleteKeyedOnClickListener_KeyedListener);
    }
    if(keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if(indicatorValue1_String != null ? !indicatorValue1_String.equals(that.indicatorValue1_String) : that.indicatorValue1_String != null) {
      object.setIndicatorValue1(indicatorValue1_String);
    }
    if(indicatorValueUnitDisplay3_String != null ? !indicatorValueUnitDisplay3_String.equals(that.indicatorValueUnitDisplay3_String) : that.indicatorValueUnitDisplay3_String != null) {
      object.setIndicatorValueUnitDisplay3(indicatorValueUnitDisplay3_String);
    }
    if(indicatorValueUnitDisplay2_String != null ? !indicatorValueUnitDisplay2_String.equals(that.indicatorValueUnitDisplay2_String) : that.indicatorValueUnitDisplay2_String != null) {
      object.setIndicatorValueUnitDisplay2(indicatorValueUnitDisplay2_String);
    }
    if(indicatorValue3_String != null ? !indicatorValue3_String.equals(that.indicatorValue3_String) : that.indicatorValue3_String != null) {
      object.setIndicatorValue3(indicatorValue3_String);
    }
    if(indicatorValue2_String != null ? !indicatorValue2_String.equals(that.indicatorValue2_String) : that.indicatorValue2_String != null) {
      object.setIndicatorValue2(indicatorValue2_String);
    }
    if(date_String != null ? !date_String.equals(that.date_String) : that.date_String != null) {
      object.setDate(date_String);
    }
    if(indicatorValueUnitDisplay1_String != null ? !indicatorValueUnitDisplay1_String.equals(that.indicatorValueUnitDisplay1_String) : that.indicatorValueUnitDisplay1_String != null) {
      object.setIndicatorValueUnitDisplay1(indicatorValueUnitDisplay1_String);
    }
    if(indicatorName2_String != null ? !indicatorName2_String.equals(that.indicatorName2_String) : that.indicatorName2_String != null) {
      object.setIndicatorName2(indicatorName2_String);
    }
    if(indicatorName3_String != null ? !indicatorName3_String.equals(that.indicatorName3_String) : that.indicatorName3_String != null) {
      object.setIndicatorName3(indicatorName3_String);
    }
    if(indicatorName1_String != null ? !indicatorName1_String.equals(that.indicatorName1_String) : that.indicatorName1_String != null) {
      object.setIndicatorName1(indicatorName1_String);
    }
  }

  @Override
  public void unbind(InBodyReportView object) {
    // After the unbound listener runs, both click listeners are cleared on the view so a recycled
    // view does not keep old callbacks. Text and style stay on the view.
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setBtnDeleteKeyedOnClickListener(null);
    object.setKeyedOnClickListener(null);
  }

  @Override
  public InBodyReportViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // This override and the id, show and hide overrides below only narrow the return type for
    // chaining and leave behavior to the base class.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InBodyReportViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InBodyReportViewModel_ id(@androidx.annotation.Nullable Number... idPlaceholder) {
    // Numbers are passed through as given, and null entries are handled by the base class.
    super.id(idPlaceholder);
    return this;
  }

  @Override
  public InBodyReportViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InBodyReportViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InBodyReportViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... keyOther) {
    super.id(key, keyOther);
    return this;
  }

  @Override
  public InBodyReportViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public InBodyReportViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InBodyReportViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InBodyReportViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InBodyReportViewModel_ reset() {
    // Returns every field to its initial value and clears all flags, so addTo again demands each
    // required setter. Style goes back to DEFAULT_STYLE rather than null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFlags.clear();
    date_String = null;
    indicatorName1_String = null;
    indicatorValue1_String = null;
    indicatorValueUnitDisplay1_String = null;
    indicatorName2_String = null;
    indicatorValue2_String = null;
    indicatorValueUnitDisplay2_String = null;
    indicatorName3_String = null;
    indicatorValue3_String = null;
    indicatorValueUnitDisplay3_String = null;
    btnDeleteKeyedOnClickListener_KeyedListener = null;
    keyedOnClickListener_KeyedListener = null;
    style = DEFAULT_STYLE;
    // The base class reset runs last, after this class's own state is cleared.
    super.reset();
    return this;
  }
}
