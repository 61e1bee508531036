/*
 * Epoxy model that describes one InbodyStepView. Its fluent setters store an image URL, a
 * description, step number text and a Paris style, and a bitset records which required values were
 * given so addTo can check them. The attribute, style and listener setters call onMutation so the
 * base model can detect changes after the model is added. On bind the style is applied before the
 * values, and when a previous model of the same class is given, only changed values reach the
 * view. equals and hashCode cover the values and style but only whether each listener is set.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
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

public class InbodyStepViewModel_ extends EpoxyModel<InbodyStepView> implements GeneratedModel<InbodyStepView>, InbodyStepViewModelBuilder {
  /**
   * The listeners are optional. handlePostBind, unbind and the visibility callbacks check each one
   * for null before calling it.
   */
  private OnModelBoundListener<InbodyStepViewModel_, InbodyStepView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<InbodyStepViewModel_, InbodyStepView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<InbodyStepViewModel_, InbodyStepView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<InbodyStepViewModel_, InbodyStepView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @org.jetbrains.annotations.NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  @org.jetbrains.annotations.NotNull(exception = Exception.class, value = "")
  private String desc;

  /**
   * Bit 0 marks imageUrl, bit 1 marks desc and bit 2 marks stepNo as assigned. addTo throws unless
   * all three are set, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  /**
   * Holds literal text, or a string or plural resource with format arguments. It is resolved
   * against a Context only at bind time or through getStepNo.
   */
  private StringAttributeData stepNo = new StringAttributeData();

  // region paris-styles

  /**
   * The default style that will be applied to views built with this model.
   */
  private static final com.airbnb.paris.styles.Style defaultStyle = new InbodyStepViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * A cache for the default style in case a view is rebound, to avoid re-creating it every time.
   * <p>
   * This is a weak reference to prevent it from preventing GC at runtime.
   */
  private static WeakReference<com.airbnb.paris.styles.Style> cachedDefaultStyle;

  /**
   * The applied style is initially set to the default.
   */
  private com.airbnb.paris.styles.Style style = defaultStyle;

  /**
   * Sets a style builder callback for the view that will be created for this model.
   * <p>
   * This will cancel out any previous calls to this method or to {@link style(com.airbnb.paris.styles.Style)}
   * <p>
   * To reference the default style as a base to build off of use {@link #withDefaultStyle()} instead.
   *
   * @param builderCallback A method to build the view style. The builder instance in the callback is
   * pre-populated with the style defined by {@link InbodyStepViewStyleApplier.StyleBuilder#addDefault()}
   */
  @Override
  public InbodyStepViewModel_ styleBuilder(
      StyleBuilderCallback<InbodyStepViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder is pre-filled with the default style, so whatever the callback adds sits on top
    // of the default attributes.
    InbodyStepViewStyleApplier.StyleBuilder builder = new InbodyStepViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    // Routing through style() keeps the mutation check and the assignment in one place.
    return style(builder.build());
  }

  /**
   * Sets the style defined by {@link InbodyStepViewStyleApplier.StyleBuilder#addDefault()} for the
   * view that will be created for this model.
   * <p>
   * This will cancel out any previous calls to this method or to {@link style(com.airbnb.paris.styles.Style)}
   */
  @Override
  public InbodyStepViewModel_ withDefaultStyle() {
    // A missing cache and a cleared referent both give null here, and both lead to the rebuild
    // below.
    Style defaultStyleToUse = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyleToUse == null) {
      InbodyStepViewStyleApplier.StyleBuilder styleBuilder = new InbodyStepViewStyleApplier.StyleBuilder();
      styleBuilder = (InbodyStepViewStyleApplier.StyleBuilder) styleBuilder.addDefault();
      defaultStyleToUse = styleBuilder.build();
      // The static cache is shared by every instance. The strong reference that style() stores in
      // this.style keeps the referent alive while a model uses it.
      cachedDefaultStyle = new WeakReference<>(defaultStyleToUse);
    }
    return style(defaultStyleToUse);
  }

  @Override
  public InbodyStepViewModel_ style(com.airbnb.paris.styles.Style style) {
    // onMutation runs before the new style is stored, so the base model's check sees the model as
    // it was.
    onMutation();
    this.style = style;
    return this;
  }

  // endregion
  
  public InbodyStepViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registration and debug validation happen before the required-value checks, so a missing
    // value is reported after the model has been added.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in the order imageUrl, stepNo, desc. A model missing both imageUrl and desc
    // reports only the imageUrl message.
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setStepNo");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists for this model because buildView constructs the view in code, so a
    // request for a layout fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(InbodyStepView object) {
    // Apply the style first, if necessary, to ensure that when view attributes are set they overwrite styles.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // A recycled view whose saved tag equals this model's style skips re-styling. Otherwise the
      // style is applied and the tag is updated so the next full bind can compare against it.
      InbodyStepViewStyleApplier styleApplier = new InbodyStepViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    // On this full path all three values are pushed every time, after the base bind.
    super.bind(object);
    object.setImageUrl(imageUrl);
    // stepNo is resolved with the view's context. For example, a string resource with format
    // arguments becomes the formatted text from the view's resources.
    object.setStepNo(stepNo.toString(object.getContext()));
    object.setDesc(desc);
  }

  @Override
  public void bind(InbodyStepView object, EpoxyModel previousModel) {
    // Only a previous model of the same class can be compared field by field, so anything else
    // gets a full bind.
    if (!(previousModel instanceof InbodyStepViewModel_)) {
      bind(object);
      return;
    }
    InbodyStepViewModel_ that = (InbodyStepViewModel_) previousModel;
    // This compares against the previous model's style rather than the view's tag, but it still
    // refreshes the tag for later full binds.
    if (!Objects.equals(style, that.style)) {
      InbodyStepViewStyleApplier styleApplier = new InbodyStepViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // Each value is set only when it differs from the previous model's value, so unchanged values
    // do not touch the view.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((stepNo != null ? !stepNo.equals(that.stepNo) : that.stepNo != null)) {
      object.setStepNo(stepNo.toString(object.getContext()));
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      object.setDesc(desc);
    }
  }

  @Override
  protected int getViewType() {
    // The base type would come from the layout, which this model cannot supply, so a fixed 0 is
    // returned.
    return 0;
  }

  @Override
  public void unbind(InbodyStepView object) {
    // The unbound listener is notified after the base unbind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder epoxyViewHolder,
      final InbodyStepView view, final int position) {
    // Compares the model against the state recorded when it was added, and fails if a setter
    // changed it in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Assert no styles set via xml have conflicting attributes with the style set on this model.
    final int adapterPosition = position;
    // The check runs only when the view does not already carry this style, which is when bind is
    // about to apply it.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The comparison runs on the shared AsyncTask pool off the UI thread. A mismatch therefore
      // surfaces as an exception on that pool thread, not in the bind call.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new InbodyStepViewStyleApplier(view), styleOf(InbodyStepViewModel_.this), InbodyStepViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            // The assertion is rethrown with the position. For example, "InbodyStepViewModel_
            // model at position 3 has an invalid style:" is followed by the original message.
            throw new IllegalStateException("InbodyStepViewModel_ model at position "  + adapterPosition + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final InbodyStepView object, int position) {
    // The bound listener runs before the validation below, so a listener that changes the model
    // while binding is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public InbodyStepViewModel_ reset() {
    // Listeners, assigned bits and values are all cleared, so addTo will again demand imageUrl,
    // stepNo and desc.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    this.imageUrl = null;
    this.desc = null;
    // A new StringAttributeData replaces the old one, which drops any resource id, quantity or
    // format arguments.
    stepNo = new StringAttributeData();
    // The style returns to the static default, not the weakly cached one that withDefaultStyle
    // uses.
    this.style = InbodyStepViewModel_.defaultStyle;

    super.reset();
    return this;
  }

  /**
   * Static accessors that the pre-bind task uses to read this model's style and the default style.
   */
  static com.airbnb.paris.styles.Style styleOf(InbodyStepViewModel_ model_) {
    return model_.style;
  }

  static com.airbnb.paris.styles.Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InbodyStepViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InbodyStepViewModel_ that = (InbodyStepViewModel_) o;
    // Listeners are compared only by presence, so two models that differ only in listener
    // instances compare equal.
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
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      return false;
    }
    if ((stepNo != null ? !stepNo.equals(that.stepNo) : that.stepNo != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener contributes 1 or 0, which keeps hashCode consistent with the
    // presence-only comparison.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (stepNo != null ? stepNo.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out. Only the values and style are printed, followed by the base
    // description.
    return "InbodyStepViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", desc_String=" + desc
        + ", stepNo_StringAttributeData=" + stepNo
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InbodyStepView view) {
    // The model's listener is notified before the base implementation runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InbodyStepView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  public CharSequence getStepNo(Context context) {
    // Resource-based values are resolved with the given context, so the result depends on that
    // context's resources.
    return stepNo.toString(context);
  }

  @Override
  public InbodyStepViewModel_ imageUrl(@org.jetbrains.annotations.NotNull(exception = Exception.class, value = "") String imageUrl) {
    // The null check comes before the bit and onMutation, so a rejected null leaves the model
    // unchanged. desc below follows the same order.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @org.jetbrains.annotations.NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public InbodyStepViewModel_ desc(@org.jetbrains.annotations.NotNull(exception = Exception.class, value = "") String desc) {
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.desc = desc;
    return this;
  }

  @org.jetbrains.annotations.NotNull(exception = Exception.class, value = "")
  public String desc() {
    return this.desc;
  }

  @Override
  public InbodyStepViewModel_ stepNo(@androidx.annotation.NonNull CharSequence stepNo) {
    // Here onMutation and the assigned bit come before the null check, so a null argument throws
    // with bit 2 already set.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (stepNo == null) {
      throw new IllegalArgumentException("stepNo cannot be null");
    }
    this.stepNo.setValue(stepNo);
    return this;
  }

  @Override
  public InbodyStepViewModel_ stepNo(@androidx.annotation.StringRes int stepNoRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Only the resource id is stored here. It is looked up against the view's context at bind
    // time.
    this.stepNo.setValue(stepNoRes);
    return this;
  }

  @Override
  public InbodyStepViewModel_ stepNoQuantityRes(@androidx.annotation.PluralsRes int stepNoRes,
      int quantity, java.lang.Object... stepNoFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // When resolved, the quantity selects the plural form. For example, quantity 1 and quantity 3
    // can pick different entries of the same plural resource before the format arguments are
    // applied.
    this.stepNo.setValue(stepNoRes, quantity, stepNoFormatArgs);
    return this;
  }

  @Override
  public InbodyStepViewModel_ stepNo(@androidx.annotation.StringRes int stepNoRes,
      java.lang.Object... stepNoFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.stepNo.setValue(stepNoRes, stepNoFormatArgs);
    return this;
  }

  @Override
  public InbodyStepViewModel_ onBind(
      OnModelBoundListener<InbodyStepViewModel_, InbodyStepView> listener) {
    onMutation();
    // Passing null removes the listener. Because equals compares presence, the model then differs
    // from one that had a listener.
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InbodyStepViewModel_ onUnbind(
      OnModelUnboundListener<InbodyStepViewModel_, InbodyStepView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InbodyStepViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InbodyStepViewModel_, InbodyStepView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InbodyStepViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InbodyStepViewModel_, InbodyStepView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InbodyStepViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason as getDefaultLayout: the view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InbodyStepViewModel_ id(long id) {
    // Each id overload delegates to the base and returns this, so chaining keeps the concrete
    // model type.
    super.id(id);
    return this;
  }

  @Override
  public InbodyStepViewModel_ id(java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InbodyStepViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InbodyStepViewModel_ id(java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InbodyStepViewModel_ id(java.lang.CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public InbodyStepViewModel_ id(java.lang.CharSequence key1,
      java.lang.CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public InbodyStepViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public InbodyStepViewModel_ show() {
    // The show and hide variants delegate unchanged and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public InbodyStepViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InbodyStepViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InbodyStepView buildView(ViewGroup parent) {
    // The view is created in code from the parent's context, with margin-capable wrap_content
    // params in both directions, since no layout is inflated.
    InbodyStepView view = new InbodyStepView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }
}
