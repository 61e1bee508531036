/*
 * Holds the state and binding logic for one ThreeStepsView in an Epoxy list: three selection
 * flags, three step labels and a Paris style. Chained setters record values and call onMutation
 * first. addTo rejects a model whose labels are not all set. Binding pushes values into the view,
 * either all of them or, when a previous model of the same type is given, only the ones that
 * differ. The style is applied only when it differs from the one stored in the view's tag. equals
 * and hashCode cover the same fields, with listeners counted only by whether they are present.
 * These two methods decide whether Epoxy's diffing treats a model as changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

public class ThreeStepsViewModel_ extends EpoxyModel<ThreeStepsView> implements
    GeneratedModel<ThreeStepsView>, ThreeStepsViewModelBuilder {
  /**
   * Tracks which required attributes have been set. In this code bits 3, 4 and 5 stand for the
   * texts of steps 1, 2 and 3; reset clears the bits.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  private OnModelBoundListener<ThreeStepsViewModel_, ThreeStepsView> boundListener;

  private OnModelUnboundListener<ThreeStepsViewModel_, ThreeStepsView> unboundListener;

  private OnModelVisibilityStateChangedListener<ThreeStepsViewModel_, ThreeStepsView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ThreeStepsViewModel_, ThreeStepsView> visibilityChangedListener;

  private boolean step1Selected;

  private boolean step2Selected;

  private boolean step3Selected;

  /**
   * Holds literal text or a resource reference, resolved to a CharSequence only when a Context is
   * supplied.
   */
  private StringAttributeData step1TextData = new StringAttributeData();

  private StringAttributeData step2TextData = new StringAttributeData();

  private StringAttributeData step3TextData = new StringAttributeData();

  /**
   * Starts as the class-wide defaultStyle. That static field is initialized when the class loads,
   * before any instance exists, so this is never read before it is built.
   */
  private Style currentStyle = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-text checks come after the controller add. Their order means a model with no
    // texts at all reports step 2 first, then step 3, then step 1.
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setStep2Text");
    }
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setStep3Text");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setStep1Text");
    }
  }

  @Override
  public ThreeStepsView buildView(ViewGroup parent) {
    // The view is built in code with wrap-content margin params, so no layout resource is used;
    // getDefaultLayout and layout therefore throw.
    ThreeStepsView v = new ThreeStepsView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  public ThreeStepsViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(ThreeStepsView object) {
    // The view's tag remembers the last style applied to it. A recycled view that already carries
    // an equal style skips the work of applying it again.
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      new ThreeStepsViewStyleApplier(object)
          .apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    // The text data is resolved with the view's context here, so resource ids pick up the view's
    // current configuration.
    object.setStep2Text(step2TextData.toString(object.getContext()));
    object.setStep3Text(step3TextData.toString(object.getContext()));
    object.setStep1Text(step1TextData.toString(object.getContext()));
    object.setIsStep3Selected(step3Selected);
    object.setIsStep2Selected(step2Selected);
    object.setIsStep1Selected(step1Selected);
  }

  @Override
  public void bind(ThreeStepsView object, EpoxyModel previousModel) {
    // Without a previous model of this exact type there is nothing to compare against, so the full
    // bind runs.
    if (!(previousModel instanceof ThreeStepsViewModel_)) {
      bind(object);
      return;
    }
    ThreeStepsViewModel_ that = (ThreeStepsViewModel_) previousModel;
    // The style is compared with the previous model's style, not the view tag, because the
    // previous model is assumed to be what the view currently shows.
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new ThreeStepsViewStyleApplier(object)
          .apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    // Each field is pushed only when it differs from the previous model. For example, if only
    // step2Selected flips from false to true, only setIsStep2Selected is called.
    if ((step2TextData != null ? !step2TextData.equals(that.step2TextData) : that.step2TextData != null)) {
      object.setStep2Text(step2TextData.toString(object.getContext()));
    }
    if ((step3TextData != null ? !step3TextData.equals(that.step3TextData) : that.step3TextData != null)) {
      object.setStep3Text(step3TextData.toString(object.getContext()));
    }
    if ((step1TextData != null ? !step1TextData.equals(that.step1TextData) : that.step1TextData != null)) {
      object.setStep1Text(step1TextData.toString(object.getContext()));
    }
    if (step3Selected != that.step3Selected) {
      object.setIsStep3Selected(step3Selected);
    }
    if (step2Selected != that.step2Selected) {
      object.setIsStep2Selected(step2Selected);
    }
    if (step1Selected != that.step1Selected) {
      object.setIsStep1Selected(step1Selected);
    }
  }

  @Override
  public void unbind(ThreeStepsView object) {
    super.unbind(object);
    // The unbound listener runs after the base unbind, so it sees the view already released by
    // EpoxyModel.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ThreeStepsViewModel_ isStep1Selected(boolean isStep1Selected) {
    // Every setter calls onMutation before writing. This lets EpoxyModel catch changes made after
    // the model was added to a controller.
    onMutation();
    this.step1Selected = isStep1Selected;
    return this;
  }

  public boolean isStep1Selected() {
    return step1Selected;
  }

  @Override
  public ThreeStepsViewModel_ isStep2Selected(boolean isStep2Selected) {
    onMutation();
    this.step2Selected = isStep2Selected;
    return this;
  }

  public boolean isStep2Selected() {
    return step2Selected;
  }

  @Override
  public ThreeStepsViewModel_ isStep3Selected(boolean isStep3Selected) {
    onMutation();
    this.step3Selected = isStep3Selected;
    return this;
  }

  public boolean isStep3Selected() {
    return step3Selected;
  }

  @Override
  public ThreeStepsViewModel_ step1Text(@NonNull CharSequence text) {
    onMutation();
    assignedAttributes.set(3);
    // The null check throws IllegalArgumentException, so step1TextData keeps its previous value
    // when null is passed.
    if (text == null) {
      throw new IllegalArgumentException("step1Text cannot be null");
    }
    step1TextData.setValue(text);
    return this;
  }

  /**
   * The text is resolved with the context passed in, so a resource-backed label needs a Context
   * even to be read.
   */
  public CharSequence getStep1Text(Context context) {
    return step1TextData.toString(context);
  }

  @Override
  public ThreeStepsViewModel_ step2Text(@NonNull CharSequence text) {
    onMutation();
    assignedAttributes.set(4);
    if (text == null) {
      throw new IllegalArgumentException("step2Text cannot be null");
    }
    step2TextData.setValue(text);
    return this;
  }

  public CharSequence getStep2Text(Context context) {
    return step2TextData.toString(context);
  }

  @Override
  public ThreeStepsViewModel_ step3Text(@NonNull CharSequence text) {
    onMutation();
    assignedAttributes.set(5);
    if (text == null) {
      throw new IllegalArgumentException("step3Text cannot be null");
    }
    step3TextData.setValue(text);
    return this;
  }

  public CharSequence getStep3Text(Context context) {
    return step3TextData.toString(context);
  }

  @Override
  public ThreeStepsViewModel_ onBind(
      OnModelBoundListener<ThreeStepsViewModel_, ThreeStepsView> listener) {
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public ThreeStepsViewModel_ onUnbind(
      OnModelUnboundListener<ThreeStepsViewModel_, ThreeStepsView> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public ThreeStepsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreeStepsViewModel_, ThreeStepsView> listener) {
    onMutation();
    visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public ThreeStepsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreeStepsViewModel_, ThreeStepsView> listener) {
    onMutation();
    visibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThreeStepsView object) {
    if (visibilityChangedListener != null) {
      // The model's own listener runs first, then the base class handles the same event.
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ThreeStepsView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ThreeStepsViewModel_ reset() {
    // reset restores every field to its starting value. The text holders are replaced with new
    // objects rather than cleared, and the assigned bits are emptied, so addTo again requires all
    // three texts.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    assignedAttributes.clear();
    step1Selected = false;
    step2Selected = false;
    step3Selected = false;
    step1TextData = new StringAttributeData();
    step2TextData = new StringAttributeData();
    step3TextData = new StringAttributeData();
    currentStyle = defaultStyle;
    super.reset();
    return this;
  }

  public ThreeStepsViewModel_ show() {
    super.show();
    return this;
  }

  public ThreeStepsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public ThreeStepsViewModel_ hide() {
    super.hide();
    return this;
  }

  public ThreeStepsViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public ThreeStepsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public ThreeStepsViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public ThreeStepsViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public ThreeStepsViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  public ThreeStepsViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ThreeStepsViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Built once, when the class loads, from the default style that StyleBuilder.addDefault adds.
   * Every new or reset model starts with this one instance.
   */
  private static final Style defaultStyle = new ThreeStepsViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * A weakly held default style for withDefaultStyle. It can be collected when no model uses it
   * and is then rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  @Override
  public ThreeStepsViewModel_ withDefaultStyle() {
    Style defaultStyle = null;
    if (cachedDefaultStyle != null) {
      defaultStyle = cachedDefaultStyle.get();
    }
    // The style is rebuilt and cached again when no cache exists yet or when the garbage collector
    // has cleared the cached reference.
    if (defaultStyle == null) {
      defaultStyle = new ThreeStepsViewStyleApplier.StyleBuilder()
          .addDefault()
          .build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public ThreeStepsViewModel_ style(Style style) {
    onMutation();
    this.currentStyle = style;
    return this;
  }

  @Override
  public ThreeStepsViewModel_ styleBuilder(StyleBuilderCallback<ThreeStepsViewStyleApplier.StyleBuilder> callback) {
    // The callback builds on top of the default style, because addDefault is called before the
    // builder is handed over.
    ThreeStepsViewStyleApplier.StyleBuilder builder = new ThreeStepsViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ThreeStepsViewModel_ step1Text(@StringRes int textRes) {
    onMutation();
    assignedAttributes.set(3);
    // Only the resource id is stored; it becomes text when bind or getStep1Text supplies a
    // Context.
    step1TextData.setValue(textRes);
    return this;
  }

  @Override
  public ThreeStepsViewModel_ step2Text(@StringRes int textRes) {
    onMutation();
    assignedAttributes.set(4);
    step2TextData.setValue(textRes);
    return this;
  }

  @Override
  public ThreeStepsViewModel_ step3Text(@StringRes int textRes) {
    onMutation();
    assignedAttributes.set(5);
    step3TextData.setValue(textRes);
    return this;
  }

  @Override
  public ThreeStepsViewModel_ step1Text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(3);
    // The format arguments are kept with the id and applied when the string is resolved.
    step1TextData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public ThreeStepsViewModel_ step2Text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    step2TextData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public ThreeStepsViewModel_ step3Text(@StringRes int textRes, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    step3TextData.setValue(textRes, formatArgs);
    return this;
  }

  @Override
  public ThreeStepsViewModel_ step1TextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes.set(3);
    // The quantity selects the plural form at resolve time. For example, quantity 1 and quantity 3
    // can yield different strings from the same pluralRes.
    step1TextData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public ThreeStepsViewModel_ step2TextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes.set(4);
    step2TextData.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public ThreeStepsViewModel_ step3TextQuantityRes(@PluralsRes int pluralRes, int quantity, Object... args) {
    onMutation();
    assignedAttributes.set(5);
    step3TextData.setValue(pluralRes, quantity, args);
    return this;
  }

  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ThreeStepsViewModel_)) return false;
    // The base equals runs first, so the checks below only see models that EpoxyModel already
    // treats as matching.
    if (!super.equals(o)) return false;
    ThreeStepsViewModel_ that = (ThreeStepsViewModel_) o;
    // Listeners count only as present or absent. Two models holding different non-null bound
    // listeners are still equal, so swapping a listener alone does not make the diff rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (step1Selected != that.step1Selected) {
      return false;
    }
    if (step2Selected != that.step2Selected) {
      return false;
    }
    if (step3Selected != that.step3Selected) {
      return false;
    }
    if ((step1TextData != null ? !step1TextData.equals(that.step1TextData) : that.step1TextData != null)) {
      return false;
    }
    if ((step2TextData != null ? !step2TextData.equals(that.step2TextData) : that.step2TextData != null)) {
      return false;
    }
    if ((step3TextData != null ? !step3TextData.equals(that.step3TextData) : that.step3TextData != null)) {
      return false;
    }
    if ((currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals in the same way, with each listener contributing 1 if present
    // and 0 if absent. This keeps equal models producing equal hashes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (step1Selected ? 1 : 0);
    result = 31 * result + (step2Selected ? 1 : 0);
    result = 31 * result + (step3Selected ? 1 : 0);
    result = 31 * result + (step1TextData != null ? step1TextData.hashCode() : 0);
    result = 31 * result + (step2TextData != null ? step2TextData.hashCode() : 0);
    result = 31 * result + (step3TextData != null ? step3TextData.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  public String toString() {
    return "ThreeStepsViewModel_{"
        + "isStep1Selected_Boolean=" + step1Selected
        + ", isStep2Selected_Boolean=" + step2Selected
        + ", isStep3Selected_Boolean=" + step3Selected
        + ", step1Text_StringAttributeData=" + step1TextData
        + ", step2Text_StringAttributeData=" + step2TextData
        + ", step3Text_StringAttributeData=" + step3TextData
        + ", style=" + currentStyle
        + "}"
        + super.toString();
  }

  /**
   * This static accessor lets the anonymous Runnable in handlePreBind read this model's style.
   */
  static Style getModelStyle(ThreeStepsViewModel_ model) {
    return model.currentStyle;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ThreeStepsView view,
      final int position) {
    // Fails if any setter ran between adding the model to the controller and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The attribute check runs only when the style is about to be applied, meaning it differs from
    // the one in the view's tag.
    if (!Objects.equals(currentStyle, view.getTag(R.id.epoxy_saved_view_style))) {
      // Checks the style off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // This compares the model's style with the default style for the same set of
            // attributes, using an applier for the view.
            StyleApplierUtils.Companion.assertSameAttributes(new ThreeStepsViewStyleApplier(view), getModelStyle(ThreeStepsViewModel_.this), getDefaultStyle());
          } catch (AssertionError error) {
            // An AssertionError is rethrown on the background thread with the position. At
            // position 2, for example, the message begins "ThreeStepsViewModel_ model at position
            // 2 has an invalid style:".
            throw new IllegalStateException("ThreeStepsViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(ThreeStepsView object, int position) {
    if (boundListener != null) {
      // The bound listener runs before the check, so a change the listener makes to the model is
      // also caught as a change during the bind call.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
