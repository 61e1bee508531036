/*
 * Describes one AgeView row for an Epoxy list. Callers set three required strings, an optional
 * color, listeners and a Paris style, then add the model to a controller, and addTo checks the
 * required values. Epoxy later creates the view in buildView and pushes values through bind,
 * either all at once or, when given a previous model of the same type, only the fields that
 * differ. The last applied style is kept as a tag on the view so an unchanged style is not
 * reapplied, and reset returns every field to its default so the instance can be reused.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class AgeViewModel_ extends EpoxyModel<AgeView> implements GeneratedModel<AgeView>,
        AgeViewModelBuilder {
  private OnModelBoundListener<AgeViewModel_, AgeView> boundListener;

  private OnModelUnboundListener<AgeViewModel_, AgeView> unboundListener;

  private OnModelVisibilityStateChangedListener<AgeViewModel_, AgeView> visibilityStateListener;

  private OnModelVisibilityChangedListener<AgeViewModel_, AgeView> visibilityListener;

  /**
   * Bits 0, 2 and 3 record that indicatorCatName, calculatedAge and age were set; addTo checks
   * them and reset clears them. calculatedAgeColor sets no bit and stays 0 unless given.
   */
  private final BitSet requiredFlags = new BitSet(5);

  private @NotNull(exception = Exception.class, value = "") String indicatorCatName;

  private @ColorInt int calculatedAgeColor = 0;

  private @NotNull(exception = Exception.class, value = "") String calculatedAge;

  private @NotNull(exception = Exception.class, value = "") String age;

  /**
   * Starts as the shared default style; bind compares it with the view's saved tag to decide
   * whether the applier must run.
   */
  private Style style = defaultStyle;

  /**
   * Static accessor used by the background style check in handlePreBind to read this model's
   * style.
   */
  static Style getStyle(AgeViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Built once when the class loads, before any instance reads it in the style field initializer.
   */
  private static final Style defaultStyle;

  /**
   * Held weakly so withDefaultStyle can reuse one built style across calls while something still
   * references it, and rebuild it after it is collected.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  static {
    defaultStyle = new AgeViewStyleApplier.StyleBuilder().addDefault().build();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required values are checked after the model is registered, so a missing one fails the
    // add with an IllegalStateException naming the setter.
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setIndicatorCatName");
    }
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setCalculatedAge");
    }
    if (!requiredFlags.get(3)) {
      throw new IllegalStateException("A value is required for setAge");
    }
  }

  @Override
  public AgeView buildView(ViewGroup parent) {
    AgeView v = new AgeView(parent.getContext());
    // The view is created in code rather than inflated, so it gets wrap-content margin layout
    // params here.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "ConstantConditions"
  })
  @Override
  public void bind(AgeView object) {
    // The last applied style lives in the view's tag; equal styles skip the applier, which matters
    // because recycled views may already carry this style.
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      AgeViewStyleApplier styleApplier = new AgeViewStyleApplier(object);
      styleApplier.apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // All four values are pushed unconditionally here, unlike the diffing overload below.
    object.setIndicatorCatName(indicatorCatName);
    object.setCalculatedAge(calculatedAge);
    object.setCalculatedAgeColor(calculatedAgeColor);
    object.setAge(age);
  }

  @SuppressWarnings({
      "unchecked",
      "PointlessBooleanExpression",
      "ConstantConditions"
  })
  @Override
  public void bind(AgeView object, EpoxyModel otherModel) {
    // A previous model of another type gives nothing to diff against, so everything is bound
    // fresh.
    if (!(otherModel instanceof AgeViewModel_)) {
      bind(object);
      return;
    }
    AgeViewModel_ that = (AgeViewModel_) otherModel;
    // Here the style is compared with the previous model's style instead of the view tag, and the
    // tag is refreshed whenever the applier runs.
    if (!Objects.equals(this.style, that.style)) {
      AgeViewStyleApplier styleApplier = new AgeViewStyleApplier(object);
      styleApplier.apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Each field is set only when it differs from the previous model, using a null-safe
    // comparison; for example, if only age changes from "3" to "4", setAge is the only setter
    // called.
    if ((indicatorCatName != null ? !indicatorCatName.equals(that.indicatorCatName) : that.indicatorCatName != null)) {
      object.setIndicatorCatName(indicatorCatName);
    }
    if ((calculatedAge != null ? !calculatedAge.equals(that.calculatedAge) : that.calculatedAge != null)) {
      object.setCalculatedAge(calculatedAge);
    }
    if ((calculatedAgeColor != that.calculatedAgeColor)) {
      object.setCalculatedAgeColor(calculatedAgeColor);
    }
    if ((age != null ? !age.equals(that.age) : that.age != null)) {
      object.setAge(age);
    }
  }

  @Override
  public void unbind(AgeView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind, and only if one was set.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public AgeViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // Clearing the flags means a reused model must have its required strings set again before
    // addTo succeeds.
    requiredFlags.clear();
    this.indicatorCatName = null;
    this.calculatedAgeColor = 0;
    this.calculatedAge = null;
    this.age = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, @NotNull AgeView object) {
    // The listener is told first, then the base class handles the new state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NotNull AgeView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public AgeViewModel_ indicatorCatName(
      @NotNull(exception = Exception.class, value = "") String indicatorCatName) {
    // A null argument throws before onMutation runs or the flag is set, so a rejected call leaves
    // the model unchanged.
    if (indicatorCatName == null) {
      throw new IllegalArgumentException("indicatorCatName cannot be null");
    }
    this.requiredFlags.set(0);
    // onMutation runs before the field is written so the base model's mutation check applies to
    // this change.
    onMutation();
    this.indicatorCatName = indicatorCatName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String indicatorCatName() {
    return indicatorCatName;
  }

  @Override
  public AgeViewModel_ calculatedAgeColor(@ColorInt int calculatedAgeColor) {
    // The color is optional: an int cannot be null and no required flag is set.
    onMutation();
      this.calculatedAgeColor = calculatedAgeColor;
    return this;
  }

  @ColorInt
  public int calculatedAgeColor() {
    return calculatedAgeColor;
  }

  @Override
  public AgeViewModel_ calculatedAge(
      @NotNull(exception = Exception.class, value = "") String calculatedAge) {
    if (calculatedAge == null) {
      throw new IllegalArgumentException("calculatedAge cannot be null");
    }
    // Bit 2 is the calculatedAge flag that addTo checks.
    this.requiredFlags.set(2);
    onMutation();
    this.calculatedAge = calculatedAge;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String calculatedAge() {
    return calculatedAge;
  }

  @Override
  public AgeViewModel_ age(
      @NotNull(exception = Exception.class, value = "") String age) {
    if (age == null) {
      throw new IllegalArgumentException("age cannot be null");
    }
    // Bit 3 is the age flag that addTo checks.
    this.requiredFlags.set(3);
    onMutation();
    this.age = age;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String age() {
    return age;
  }

  @Override
  public AgeViewModel_ onBind(
      @Nullable OnModelBoundListener<AgeViewModel_, AgeView> listener) {
    // Listener setters accept null, which removes the callback; they still count as a mutation.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void handlePostBind(final AgeView object, int position) {
    {
      if (this.boundListener != null) {
        // Receives the adapter position; the validation afterwards fails if the listener changed
        // the model during bind.
        this.boundListener.onModelBound(this, object, position);
      }
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AgeViewModel_ onUnbind(
      @Nullable OnModelUnboundListener<AgeViewModel_, AgeView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public AgeViewModel_ onVisibilityStateChanged(
      @Nullable OnModelVisibilityStateChangedListener<AgeViewModel_, AgeView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public AgeViewModel_ onVisibilityChanged(
      @Nullable OnModelVisibilityChangedListener<AgeViewModel_, AgeView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AgeView object,
      final int position) {
    // Fails if the model was altered after being added, before any style work starts.
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
    // Only a style that differs from the one saved on the view is checked, so rebinding the same
    // style adds no background work.
    boolean styleChanged = !Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style));
    if (styleChanged) {
      // Checks off the main thread that the style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new AgeViewStyleApplier(object),
                getStyle(AgeViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // The assertion failure is rethrown with the adapter position, on the executor's
            // thread rather than the caller's.
            throw new IllegalStateException("AgeViewModel_ model at position " + position
                + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so layout resource lookups are refused.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public AgeViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AgeViewModel_ withDefaultStyle() {
    // Reuses the cached default style if it has not been collected, otherwise builds and caches a
    // new one, then goes through style so onMutation runs.
    Style defaultStyle = cachedDefaultStyle == null ? null : cachedDefaultStyle.get();
    if (defaultStyle == null) {
      defaultStyle = new AgeViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public AgeViewModel_ styleBuilder(StyleBuilderCallback<AgeViewStyleApplier.StyleBuilder> callback) {
    AgeViewStyleApplier.StyleBuilder styleBuilder = new AgeViewStyleApplier.StyleBuilder();
    // The builder is seeded with the default style before the callback runs, so attributes the
    // callback does not set keep their default values.
    callback.buildStyle(styleBuilder.addDefault());
    return this.style(styleBuilder.build());
  }

  @Override
  public AgeViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AgeViewModel_)) return false;
    if (!super.equals(o)) return false;
    AgeViewModel_ that = (AgeViewModel_) o;
    // Listeners are compared only by presence, so two models that differ only in which non-null
    // listener they hold are equal.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (indicatorCatName != null ? !indicatorCatName.equals(that.indicatorCatName) : that.indicatorCatName != null) return false;
    if (calculatedAgeColor != that.calculatedAgeColor) return false;
    if (calculatedAge != null ? !calculatedAge.equals(that.calculatedAge) : that.calculatedAge != null) return false;
    if (age != null ? !age.equals(that.age) : that.age != null) return false;
    // Style takes part in equality, so a style change alone makes the model compare as changed.
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, keeping hash codes consistent with the
    // presence-only comparison; the int color is mixed in directly.
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (indicatorCatName != null ? indicatorCatName.hashCode() : 0);
    _result = 31 * _result + calculatedAgeColor;
    _result = 31 * _result + (calculatedAge != null ? calculatedAge.hashCode() : 0);
    _result = 31 * _result + (age != null ? age.hashCode() : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the values and style are printed, followed by the base
    // description.
    return "AgeViewModel_{"
        + "indicatorCatName_String=" + indicatorCatName
        + ", calculatedAgeColor_Int=" + calculatedAgeColor
        + ", calculatedAge_String=" + calculatedAge
        + ", age_String=" + age
        + ", style=" + style
        + "}" + super.toString();
  }

  @Override
  public AgeViewModel_ hide() {
    // The visibility, span and id overrides call the base class and return this typed as
    // AgeViewModel_, so chains keep access to the setters above.
    super.hide();
    return this;
  }

  @Override
  public AgeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AgeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AgeViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AgeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AgeViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AgeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AgeViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AgeViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... keyValues) {
    super.id(key, keyValues);
    return this;
  }

  @Override
  public AgeViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
