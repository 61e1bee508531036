/*
 * Epoxy model that creates, styles and fills a TwoStepsView with two step labels and two selected
 * flags. Setters call onMutation first, store their value (text goes into StringAttributeData, so
 * it can be a literal, a string resource, a formatted resource or a plural) and mark the required
 * text fields in assignedFields; addTo rejects the model unless both texts were set. At bind time
 * the Paris style is applied first, then texts and flags are pushed to the view, while the
 * two-argument bind pushes only what differs from the previous model. equals and hashCode cover
 * every bound value plus the presence of each listener, which is what Epoxy compares to decide
 * whether a rebind is needed. Listeners set through onBind, onUnbind and the visibility setters
 * are called from handlePostBind, unbind and the two visibility callbacks.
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

public class TwoStepsViewModel_ extends EpoxyModel<TwoStepsView>
    implements GeneratedModel<TwoStepsView>, TwoStepsViewModelBuilder {
  /**
   * Listeners are optional and are compared only by presence in equals and hashCode, so replacing
   * one non-null listener with another does not count as a model change.
   */
  private OnModelBoundListener<TwoStepsViewModel_, TwoStepsView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TwoStepsViewModel_, TwoStepsView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TwoStepsViewModel_, TwoStepsView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TwoStepsViewModel_, TwoStepsView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which properties have been assigned; only bit 2 (step1Text) and bit 3 (step2Text) are
   * set and checked here, and reset clears all bits.
   */
  private final BitSet assignedFields = new BitSet(5);
  /**
   * Both selection flags default to false and reset restores them to false.
   */
  private boolean isStep1Selected_Boolean = false;
  private boolean isStep2Selected_Boolean = false;
  /**
   * Each holder can carry a literal, a string resource, a formatted resource or a plural, and is
   * resolved to a CharSequence with a Context only when it is read or bound.
   */
  private StringAttributeData step1Text_StringAttributeData = new StringAttributeData();
  private StringAttributeData step2Text_StringAttributeData = new StringAttributeData();
  /**
   * Starts as the shared default style; style, withDefaultStyle and styleBuilder replace it.
   */
  private Style style = defaultStyle;

  /**
   * Held weakly so withDefaultStyle can reuse one built style until the garbage collector clears
   * it, after which the next call builds a new one.
   */
  private static WeakReference<Style> cachedDefaultStyle;
  /**
   * Built once when the class loads, from the view's default style; reset restores it, and
   * handlePreBind checks other styles against its attributes.
   */
  private static final Style defaultStyle = new TwoStepsViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * These static accessors let the background check in handlePreBind read this model's style and
   * the default style.
   */
  static Style styleOf(TwoStepsViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model first and the required-field checks run after it, so a
    // model missing either text throws IllegalStateException, naming step2Text when both are
    // missing.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFields.get(3)) {
      throw new IllegalStateException("A value is required for setStep2Text");
    }
    if (!assignedFields.get(2)) {
      throw new IllegalStateException("A value is required for setStep1Text");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView instead of an inflated layout, so asking for a layout resource
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(final TwoStepsView object) {
    // The style last applied to a view is kept in its tag, so a recycled view that already has
    // this style skips the style pass; otherwise the style is applied and the tag is updated.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new TwoStepsViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Texts and flags are set after the style so they are applied on top of any attributes the
    // style set.
    super.bind(object);
    // Text is resolved with the view's Context here, so resource ids and format arguments become
    // text on each full bind.
    object.setStep2Text(step2Text_StringAttributeData.toString(object.getContext()));
    object.setStep1Text(step1Text_StringAttributeData.toString(object.getContext()));
    object.setIsStep2Selected(isStep2Selected_Boolean);
    object.setIsStep1Selected(isStep1Selected_Boolean);
  }

  @Override
  public void bind(TwoStepsView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so a full bind runs
    // instead.
    if (!(previousModel instanceof TwoStepsViewModel_)) {
      bind(object);
      return;
    }
    TwoStepsViewModel_ that = (TwoStepsViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view's tag;
    // the tag is still updated so a later full bind can skip an unchanged style.
    if (!Objects.equals(style, that.style)) {
      new TwoStepsViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property is pushed only when it differs from the previous model; for example, if only
    // isStep1Selected went from false to true, only setIsStep1Selected is called.
    if ((step2Text_StringAttributeData != null ? !step2Text_StringAttributeData.equals(that.step2Text_StringAttributeData) : that.step2Text_StringAttributeData != null)) {
      object.setStep2Text(step2Text_StringAttributeData.toString(object.getContext()));
    }
    if ((step1Text_StringAttributeData != null ? !step1Text_StringAttributeData.equals(that.step1Text_StringAttributeData) : that.step1Text_StringAttributeData != null)) {
      object.setStep1Text(step1Text_StringAttributeData.toString(object.getContext()));
    }
    if (isStep2Selected_Boolean != that.isStep2Selected_Boolean) {
      object.setIsStep2Selected(isStep2Selected_Boolean);
    }
    if (isStep1Selected_Boolean != that.isStep1Selected_Boolean) {
      object.setIsStep1Selected(isStep1Selected_Boolean);
    }
  }

  @Override
  public void unbind(TwoStepsView object) {
    super.unbind(object);
    // The unbind listener runs after the base class has unbound the view.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TwoStepsViewModel_ isStep1Selected(boolean isStep1Selected) {
    // onMutation comes before the assignment so the base class can reject changes made after the
    // model was added to a controller.
    onMutation();
    this.isStep1Selected_Boolean = isStep1Selected;
    return this;
  }

  /**
   * Returns the stored flag, not the view's current state.
   */
  public boolean isStep1Selected() {
    return isStep1Selected_Boolean;
  }

  @Override
  public TwoStepsViewModel_ isStep2Selected(boolean isStep2Selected) {
    onMutation();
    this.isStep2Selected_Boolean = isStep2Selected;
    return this;
  }

  public boolean isStep2Selected() {
    return isStep2Selected_Boolean;
  }

  @Override
  public TwoStepsViewModel_ step2Text(@androidx.annotation.NonNull CharSequence step2Text) {
    onMutation();
    // A null literal throws IllegalArgumentException and leaves the stored text unchanged.
    assignedFields.set(3);
    if (step2Text == null) {
      throw new IllegalArgumentException("step2Text cannot be null");
    }
    this.step2Text_StringAttributeData.setValue(step2Text);
    return this;
  }

  /**
   * Resolves the stored value with the given Context, so resource-based text needs a Context that
   * can load that resource.
   */
  public CharSequence getStep2Text(Context context) {
    return this.step2Text_StringAttributeData.toString(context);
  }

  @Override
  public TwoStepsViewModel_ step2Text(@StringRes int stringRes) {
    onMutation();
    assignedFields.set(3);
    this.step2Text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TwoStepsViewModel_ step2Text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedFields.set(3);
    this.step2Text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TwoStepsViewModel_ step2TextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedFields.set(3);
    this.step2Text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TwoStepsViewModel_ step1Text(@androidx.annotation.NonNull CharSequence step1Text) {
    // Mirrors step2Text, using bit 2 of assignedFields instead of bit 3.
    onMutation();
    assignedFields.set(2);
    if (step1Text == null) {
      throw new IllegalArgumentException("step1Text cannot be null");
    }
    this.step1Text_StringAttributeData.setValue(step1Text);
    return this;
  }

  public CharSequence getStep1Text(Context context) {
    return this.step1Text_StringAttributeData.toString(context);
  }

  @Override
  public TwoStepsViewModel_ step1Text(@StringRes int stringRes) {
    onMutation();
    assignedFields.set(2);
    this.step1Text_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public TwoStepsViewModel_ step1Text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedFields.set(2);
    this.step1Text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TwoStepsViewModel_ step1TextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedFields.set(2);
    this.step1Text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TwoStepsViewModel_ style(Style style) {
    // Every style setter ends here, so onMutation also runs for withDefaultStyle and styleBuilder.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public TwoStepsViewModel_ withDefaultStyle() {
    // The cache is null before first use and its referent may have been collected; in either case
    // a fresh default style is built and cached.
    Style cachedStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (cachedStyle == null) {
      cachedStyle = new TwoStepsViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(cachedStyle);
    }
    return style(cachedStyle);
  }

  @Override
  public TwoStepsViewModel_ styleBuilder(
      StyleBuilderCallback<TwoStepsViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    TwoStepsViewStyleApplier.StyleBuilder styleBuilder = new TwoStepsViewStyleApplier.StyleBuilder();
    // Default attributes are added before the callback runs, so the callback adds to or overrides
    // them rather than starting from an empty style.
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public TwoStepsViewModel_ onBind(
      OnModelBoundListener<TwoStepsViewModel_, TwoStepsView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TwoStepsViewModel_ onUnbind(
      OnModelUnboundListener<TwoStepsViewModel_, TwoStepsView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public TwoStepsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TwoStepsViewModel_, TwoStepsView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public TwoStepsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TwoStepsViewModel_, TwoStepsView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TwoStepsView object) {
    // The listener is notified before the base class handles the visibility change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TwoStepsView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TwoStepsViewModel_ reset() {
    // Returns the model to its freshly built state: listeners cleared, no fields marked as
    // assigned, flags false, new empty text holders and the default style.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedFields.clear();
    isStep1Selected_Boolean = false;
    isStep2Selected_Boolean = false;
    // Fresh holders drop any literal, resource id, quantity or format arguments stored before.
    this.step1Text_StringAttributeData = new StringAttributeData();
    this.step2Text_StringAttributeData = new StringAttributeData();
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TwoStepsViewModel_)) {
      return false;
    }
    // The base class comparison runs first; after it, each listener only has to match in being set
    // or unset, while flags, texts and style must be equal.
    if (!super.equals(o)) {
      return false;
    }
    TwoStepsViewModel_ that = (TwoStepsViewModel_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((isStep1Selected_Boolean != that.isStep1Selected_Boolean)) {
      return false;
    }
    if ((isStep2Selected_Boolean != that.isStep2Selected_Boolean)) {
      return false;
    }
    if ((step1Text_StringAttributeData != null ? !step1Text_StringAttributeData.equals(that.step1Text_StringAttributeData) : that.step1Text_StringAttributeData != null)) {
      return false;
    }
    if ((step2Text_StringAttributeData != null ? !step2Text_StringAttributeData.equals(that.step2Text_StringAttributeData) : that.step2Text_StringAttributeData != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 or 0, so a model with an onBind listener gets 31 *
    // result + 1 at this step where one without gets 31 * result + 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isStep1Selected_Boolean ? 1 : 0);
    result = 31 * result + (isStep2Selected_Boolean ? 1 : 0);
    result = 31 * result + (step1Text_StringAttributeData != null ? step1Text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (step2Text_StringAttributeData != null ? step2Text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base class's string is appended after the closing brace.
    return "TwoStepsViewModel_{"
        + "isStep1Selected_Boolean=" + isStep1Selected_Boolean
        + ", isStep2Selected_Boolean=" + isStep2Selected_Boolean
        + ", step1Text_StringAttributeData=" + step1Text_StringAttributeData
        + ", step2Text_StringAttributeData=" + step2Text_StringAttributeData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public TwoStepsViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this model's own type, so calls can
    // keep chaining TwoStepsViewModel_ methods.
    super.id(id);
    return this;
  }

  @Override
  public TwoStepsViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TwoStepsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TwoStepsViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TwoStepsViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TwoStepsViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TwoStepsViewModel_ show() {
    // show and hide also forward to the base class only to keep the chain typed as
    // TwoStepsViewModel_.
    super.show();
    return this;
  }

  @Override
  public TwoStepsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TwoStepsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TwoStepsViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TwoStepsView buildView(ViewGroup parent) {
    // The view is created in code from the parent's Context, with wrap-content width and height in
    // margin layout params.
    TwoStepsView view = new TwoStepsView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TwoStepsView object,
      final int position) {
    // Throws if the model changed between being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check is scheduled only when the view does not already carry this style, using the same
    // tag as bind.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Verify off the main thread that the style only sets the default style's attributes
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // An AssertionError from the comparison is rethrown as IllegalStateException carrying
            // the adapter position and the assertion's message, on the pool thread rather than the
            // caller's.
            StyleApplierUtils.Companion.assertSameAttributes(new TwoStepsViewStyleApplier(object), styleOf(TwoStepsViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("TwoStepsViewModel_ model at position " +
                position + " has an invalid style:" + "\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final TwoStepsView object, int position) {
    // The bound listener runs first, and the state check after it covers changes made during the
    // bind, including any the listener made.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
