/*
 * Describes one ShapingSolutionView row for an Epoxy controller: callers set two required text
 * attributes, optional listeners and a Paris style, then add the model to a controller. Text is
 * held as StringAttributeData and turned into strings against the view's Context only in bind, so
 * resource ids and format args stay unresolved until then. Binding applies the style first, then
 * the text; when a previous model of this type is given, only the style and text that differ are
 * pushed to the view. Every setter calls onMutation so changes after the model was added can be
 * detected, and equals and hashCode cover the text, the style and which listeners are present so
 * diffing can tell models apart.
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
import java.util.concurrent.Executor;

public class ShapingSolutionViewModel_ extends EpoxyModel<ShapingSolutionView>
        implements GeneratedModel<ShapingSolutionView>, ShapingSolutionViewModelBuilder {
  /**
   * The view's default style, built once for the class; new models and reset() start from it, and
   * the background check in handlePreBind compares styles against it.
   */
  private static final Style fallbackStyle = new ShapingSolutionViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * withDefaultStyle shares one default Style through this weak cache while something still holds
   * it, and the Style can be collected once nothing does.
   */
  private static WeakReference<Style> cachedDefaultStyle = null;

  /**
   * Listener fields count in equals and hashCode only by whether they are null, so swapping one
   * non-null listener for another does not make the model look changed.
   */
  private OnModelBoundListener<ShapingSolutionViewModel_, ShapingSolutionView> boundListener;

  private OnModelUnboundListener<ShapingSolutionViewModel_, ShapingSolutionView> unboundListener;

  private OnModelVisibilityStateChangedListener<ShapingSolutionViewModel_, ShapingSolutionView> visibilityStateListener;

  private OnModelVisibilityChangedListener<ShapingSolutionViewModel_, ShapingSolutionView> visibilityListener;

  /**
   * Bit 1 records that bestTreatment was set and bit 0 that areaOfConcern was set; addTo checks
   * both and reset() clears them.
   */
  private final BitSet requiredAttributes = new BitSet(3);

  /**
   * Holds either literal text or a resource id with optional quantity and format args until bind
   * or a getter resolves it.
   */
  private StringAttributeData bestTreatment = new StringAttributeData();

  private StringAttributeData areaOfConcern = new StringAttributeData();

  /**
   * The style this model applies; when it equals the style already tagged on the view, bind skips
   * re-styling.
   */
  private Style style = fallbackStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-attribute checks run only after the model has been handed to the controller, so
    // a missing attribute makes the add call itself throw IllegalStateException.
    addWithDebugValidation(controller);
    // A model that only called areaOfConcern("x") fails here with the setBestTreatment message,
    // since bit 1 was never set.
    if (!requiredAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setBestTreatment");
    }

    if (!requiredAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setAreaOfConcern");
    }

  }

  @Override
  public void bind(ShapingSolutionView object) {
    // The view's tag holds the last style applied to it, so a recycled view that already carries
    // an equal style skips the styling work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      ShapingSolutionViewStyleApplier styler = new ShapingSolutionViewStyleApplier(object);
      styler.apply(style);

      // Save the style so we can check that an applied style is valid the next time
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Both texts are resolved against the view's Context on every full bind, so resource-based
    // values follow the current configuration.
    object.setBestTreatment(bestTreatment.toString(object.getContext()));
    object.setAreaOfConcern(areaOfConcern.toString(object.getContext()));

  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public void bind(ShapingSolutionView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so a full bind is
    // done instead.
    if (!(previousModel instanceof ShapingSolutionViewModel_)) {
      bind(object);
      return;
    }
    ShapingSolutionViewModel_ that = (ShapingSolutionViewModel_) previousModel;
    // Here the style is compared with the previous model's style instead of the view tag, on the
    // basis that the view currently shows that model's state.
    if (!Objects.equals(style, that.style)) {
      ShapingSolutionViewStyleApplier styler = new ShapingSolutionViewStyleApplier(object);
      styler.apply(style);

      // Save the style so we can check that an applied style is valid the next time
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Only changed text is pushed; if only areaOfConcern moved from a resource to literal text,
    // setBestTreatment is not called.
    if ((bestTreatment != null ? !bestTreatment.equals(that.bestTreatment) : that.bestTreatment != null)) {
      object.setBestTreatment(bestTreatment.toString(object.getContext()));
    }
    if ((areaOfConcern != null ? !areaOfConcern.equals(that.areaOfConcern) : that.areaOfConcern != null)) {
      object.setAreaOfConcern(areaOfConcern.toString(object.getContext()));
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ShapingSolutionView object,
      final int position) {
    // Throws if any setter ran after addTo, by checking the model's state against the state
    // captured when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check is done only when the view does not already carry this style, the same
    // condition bind uses to decide on re-styling.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Check the style against the default style on a background thread.
      Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
      // The check runs on a background executor thread, so an exception thrown inside the runnable
      // arises on that thread and not within the bind call.
      executor.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style with those of the fallback style;
            // an AssertionError on a mismatch is rethrown with the adapter position added.
            StyleApplierUtils.Companion.assertSameAttributes(new ShapingSolutionViewStyleApplier(object),
                peekStyle(ShapingSolutionViewModel_.this), getFallbackStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("ShapingSolutionViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(ShapingSolutionView object, int position) {
    // The bound listener runs before the post-bind check, so a listener that changes the model
    // triggers the "changed during the bind call" exception.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ShapingSolutionView object) {
    super.unbind(object);
    // The unbound listener hears about the view only after the base unbind has run.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }

  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ShapingSolutionView object) {
    // The model's listener is told about the new visibility state before the base class handles
    // it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, ShapingSolutionView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this typed as the subclass, so chained
   * calls keep the builder type.
   */
  @Override
  public ShapingSolutionViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ id(Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ bestTreatment(@NonNull CharSequence bestTreatment) {
    onMutation();
    requiredAttributes.set(1);
    // The annotation alone does not stop a Java caller from passing null, so null is rejected here
    // explicitly.
    if (bestTreatment == null) {
      throw new IllegalArgumentException("bestTreatment cannot be null");
    }
    this.bestTreatment.setValue(bestTreatment);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ bestTreatment(@StringRes int bestTreatmentStringRes) {
    onMutation();
    requiredAttributes.set(1);
    // Only the resource id is stored; the string is looked up when the text is resolved.
    this.bestTreatment.setValue(bestTreatmentStringRes);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ bestTreatment(@StringRes int bestTreatmentStringRes,
      Object... bestTreatmentFormatArgs) {

    onMutation();
    requiredAttributes.set(1);
    this.bestTreatment.setValue(bestTreatmentStringRes, bestTreatmentFormatArgs);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ bestTreatmentQuantityRes(
      @PluralsRes int bestTreatmentPluralRes, int quantity, Object... bestTreatmentFormatArgs) {

    onMutation();
    requiredAttributes.set(1);
    // quantity selects the plural form, so quantity 1 and quantity 3 can give different wording
    // from the same plurals resource.
    this.bestTreatment.setValue(bestTreatmentPluralRes, quantity, bestTreatmentFormatArgs);
    return this;
  }

  /**
   * Resolves the stored value with the given Context in the same way bind does, since a resource
   * id cannot become text without one.
   */
  public CharSequence getBestTreatment(Context context) {
    return bestTreatment.toString(context);
  }

  @Override
  public ShapingSolutionViewModel_ areaOfConcern(@NonNull CharSequence areaOfConcern) {
    onMutation();
    // Bit 0 marks areaOfConcern as set for the check in addTo.
    requiredAttributes.set(0);
    if (areaOfConcern == null) {
      throw new IllegalArgumentException("areaOfConcern cannot be null");
    }
    this.areaOfConcern.setValue(areaOfConcern);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ areaOfConcern(@StringRes int areaOfConcernStringRes) {
    onMutation();
    requiredAttributes.set(0);
    this.areaOfConcern.setValue(areaOfConcernStringRes);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ areaOfConcern(@StringRes int areaOfConcernStringRes,
      Object... areaOfConcernFormatArgs) {

    onMutation();
    requiredAttributes.set(0);
    this.areaOfConcern.setValue(areaOfConcernStringRes, areaOfConcernFormatArgs);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ areaOfConcernQuantityRes(
      @PluralsRes int areaOfConcernPluralRes, int quantity, Object... areaOfConcernFormatArgs) {

    onMutation();
    requiredAttributes.set(0);
    this.areaOfConcern.setValue(areaOfConcernPluralRes, quantity, areaOfConcernFormatArgs);
    return this;
  }

  public CharSequence getAreaOfConcern(Context context) {
    return areaOfConcern.toString(context);
  }

  @Override
  public ShapingSolutionViewModel_ onBind(
      OnModelBoundListener<ShapingSolutionViewModel_, ShapingSolutionView> listener) {
    // Setting a listener counts as a mutation because whether a listener is present is part of
    // equals and hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ onUnbind(
      OnModelUnboundListener<ShapingSolutionViewModel_, ShapingSolutionView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShapingSolutionViewModel_, ShapingSolutionView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShapingSolutionViewModel_, ShapingSolutionView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource; both this method and
    // layout() throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShapingSolutionViewModel_ layout(@LayoutRes int layoutResId) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShapingSolutionViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ShapingSolutionView buildView(ViewGroup parent) {
    // The view takes the parent's Context and gets wrap-content margin layout params in both
    // directions.
    ShapingSolutionView view = new ShapingSolutionView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public ShapingSolutionViewModel_ reset() {
    // Returns every field to its new-model state, with fresh StringAttributeData, cleared required
    // bits and the fallback style, before the base reset runs.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredAttributes.clear();
    bestTreatment = new StringAttributeData();
    areaOfConcern = new StringAttributeData();
    style = fallbackStyle;
    super.reset();
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ style(Style style) {
    onMutation();
    // Assigning null is accepted here; equals and hashCode handle a null style.
    this.style = style;
    return this;
  }

  @Override
  public ShapingSolutionViewModel_ styleBuilder(
      final StyleBuilderCallback<ShapingSolutionViewStyleApplier.StyleBuilder> callback) {

    // The builder starts from the view's default style so the callback only adds to or overrides
    // it, and the result goes through style() so onMutation still runs.
    ShapingSolutionViewStyleApplier.StyleBuilder builder = new ShapingSolutionViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ShapingSolutionViewModel_ withDefaultStyle() {
    Style result = null;
    // A cleared weak reference returns null, in which case a new default style is built and cached
    // again.
    if (cachedDefaultStyle != null) {
      result = cachedDefaultStyle.get();
    }
    if (result == null) {
      ShapingSolutionViewStyleApplier.StyleBuilder styleBuilder = new ShapingSolutionViewStyleApplier.StyleBuilder();
      styleBuilder.addDefault();
      result = styleBuilder.build();
      cachedDefaultStyle = new WeakReference<Style>(result);
    }
    return style(result);
  }

  /**
   * Static accessors used by the background check in handlePreBind to read this model's style and
   * the fallback style.
   */
  static Style peekStyle(ShapingSolutionViewModel_ object) {
    return object.style;
  }

  static Style getFallbackStyle() {
    return fallbackStyle;
  }

  @Override
  public String toString() {
    return "ShapingSolutionViewModel_{"
        + "areaOfConcern_StringAttributeData=" + areaOfConcern
        + ", bestTreatment_StringAttributeData=" + bestTreatment
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShapingSolutionViewModel_)) return false;
    // Base equality from EpoxyModel is checked first, then the fields of this model.
    if (!super.equals(o)) return false;
    ShapingSolutionViewModel_ that = (ShapingSolutionViewModel_) o;
    // Listeners are compared only by presence, not by identity.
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
    if (bestTreatment != null ? !bestTreatment.equals(that.bestTreatment) : that.bestTreatment != null) {
      return false;
    }
    if ((areaOfConcern != null ? !areaOfConcern.equals(that.areaOfConcern) : that.areaOfConcern != null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0, so a model with only boundListener set hashes
    // differently from one with no listeners.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (areaOfConcern != null ? areaOfConcern.hashCode() : 0);
    result = 31 * result + (bestTreatment != null ? bestTreatment.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
