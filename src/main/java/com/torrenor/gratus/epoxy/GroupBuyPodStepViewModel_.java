/*
 * Epoxy model that holds one step string and a Paris style for a GroupBuyPodStepView that is built
 * in code rather than from a layout resource. Callers chain setters (id, step, style, listeners),
 * and each setter calls onMutation so Epoxy can detect changes made after the model is added.
 * addTo then insists that step was set. During binding, the style is reapplied only when it
 * differs from the style tagged on the view or held by the previous model, and the step text is
 * pushed to the view. equals and hashCode cover step, style and only the presence of each
 * listener, which is what Epoxy diffing compares.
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class GroupBuyPodStepViewModel_ extends EpoxyModel<GroupBuyPodStepView>
    implements GeneratedModel<GroupBuyPodStepView>, GroupBuyPodStepViewModelBuilder {
  /**
   * Bit 0 records whether step() has been called since construction or the last reset, and addTo
   * reads it to make step required.
   */
  private final BitSet setFlags = new BitSet(2);

  private OnModelBoundListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> boundListener;

  private OnModelUnboundListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> unboundListener;

  private OnModelVisibilityStateChangedListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> visibilityStateListener;

  private OnModelVisibilityChangedListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> visibilityListener;

  /**
   * Text pushed to the view through setStep on bind. It is null until step() is called, and null
   * again after reset.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String step;

  /**
   * Style applied on bind. It starts as the shared static default and is replaced by style(),
   * styleBuilder() or withDefaultStyle().
   */
  private Style style = defaultStyle;

  /**
   * Weak cache for the style built by withDefaultStyle. The same instance is reused while
   * something still holds it and is rebuilt once it has been collected.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Built once for the class from the view's default style resource. It serves as the initial and
   * reset value of style and as the reference for the attribute check in handlePreBind.
   */
  private static final Style defaultStyle =
      new GroupBuyPodStepViewStyleApplier.StyleBuilder().addDefault().build();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required-value check runs after the model has been handed to the controller. A model
    // given only id(1) and a style, with no step(), fails here with IllegalStateException.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setStep");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GroupBuyPodStepView view,
      final int position) {
    // Throws if any setter ran (through onMutation) after addTo, so models must be fully
    // configured before being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // The style check only matters when bind will reapply the style, which is when the view's
    // saved tag differs. It runs on the shared AsyncTask pool rather than the calling thread, and
    // a mismatch against defaultStyle's attributes is rethrown there as an IllegalStateException
    // that names the position.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new GroupBuyPodStepViewStyleApplier(view), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("GroupBuyPodStepViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public GroupBuyPodStepView buildView(ViewGroup parent) {
    // The view gets wrap_content in both directions, and MarginLayoutParams gives margin
    // attributes from a style a place to be set.
    GroupBuyPodStepView v = new GroupBuyPodStepView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Throws on every call, because views of this model come only from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePostBind(GroupBuyPodStepView object, int position) {
    // The bound listener runs before the second validation, so a model changed inside that
    // listener is reported with this message.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Each id overload only forwards to EpoxyModel and returns this with the concrete type, so
   * chained calls keep access to step and style.
   */
  @Override
  public GroupBuyPodStepViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ id(@Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ step(@NotNull(
      exception = Exception.class,
      value = ""
  ) String step) {
    // Null is rejected before the flag is set, so a failed call leaves addTo's requirement unmet.
    if (step == null) {
      throw new IllegalArgumentException("step cannot be null");
    }
    // onMutation runs before the assignment, which lets the base class reject or record a change
    // made after addTo.
    setFlags.set(0);
    onMutation();
    this.step = step;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String step() {
    return step;
  }

  @Override
  public GroupBuyPodStepViewModel_ style(Style style) {
    // Any Style is accepted without a null check, and this value later decides whether bind
    // reapplies styling.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ styleBuilder(
      StyleBuilderCallback<GroupBuyPodStepViewStyleApplier.StyleBuilder> builderCallback) {
    // The callback receives a builder that already holds the default style, so whatever it adds is
    // layered onto the defaults before build.
    GroupBuyPodStepViewStyleApplier.StyleBuilder builder = new GroupBuyPodStepViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public GroupBuyPodStepViewModel_ withDefaultStyle() {
    Style s = null;
    // Reuse the weakly cached instance while it is still alive. Otherwise build a fresh default
    // and cache that one.
    if (defaultStyleRef != null) {
      s = defaultStyleRef.get();
    }
    if (s == null) {
      s = new GroupBuyPodStepViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(s);
    }
    return style(s);
  }

  @Override
  public GroupBuyPodStepViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws on every call, like getDefaultLayout, because this view has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GroupBuyPodStepViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ onBind(
      OnModelBoundListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ onUnbind(
      OnModelUnboundListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public void unbind(GroupBuyPodStepView object) {
    // Base unbinding happens first, and only then does the unbound listener see the view.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public GroupBuyPodStepViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> visibilityChangedListener) {
    onMutation();
    this.visibilityListener = visibilityChangedListener;
    return this;
  }

  @Override
  public GroupBuyPodStepViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupBuyPodStepViewModel_, GroupBuyPodStepView> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GroupBuyPodStepView object) {
    // The listener is told before the base class handles the change. onVisibilityStateChanged
    // below uses the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupBuyPodStepView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GroupBuyPodStepViewModel_ reset() {
    // Returns the model to its just-built state. Listeners and step are cleared, the step flag is
    // cleared so addTo again demands step(), and the static default style is restored.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    step = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void bind(GroupBuyPodStepView object) {
    // The style applied last is kept as a tag on the view, so a recycled view that already carries
    // an equal style skips the applier.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      GroupBuyPodStepViewStyleApplier styleApplier = new GroupBuyPodStepViewStyleApplier(object);
        styleApplier.apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // step is pushed on every full bind, because this path has no previous model to compare
    // against.
    object.setStep(step);
  }

  @Override
  public void bind(GroupBuyPodStepView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so a full bind is done.
    if (!(previousModel instanceof GroupBuyPodStepViewModel_)) {
      bind(object);
      return;
    }
    GroupBuyPodStepViewModel_ that = (GroupBuyPodStepViewModel_) previousModel;
    // Here the comparison is against the previous model's style, not the view tag. The tag is
    // still updated so that later full binds can skip work.
    if (!Objects.equals(style, that.style)) {
      GroupBuyPodStepViewStyleApplier styleApplier = new GroupBuyPodStepViewStyleApplier(object);
        styleApplier.apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    String tempStep = step;
    String prevTemptStep = that.step;
    // setStep runs only when the text differs. Previous "Step 1" with new "Step 1" skips it, while
    // previous null with new "Step 2" calls it.
    if (tempStep != null ? !tempStep.equals(prevTemptStep) : prevTemptStep != null) {
      object.setStep(step);
    }
  }

  @Override
  public String toString() {
    return "GroupBuyPodStepViewModel_{"
        + "step_String=" + step
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    // A constant view type is returned because layout and getDefaultLayout both throw for this
    // model.
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GroupBuyPodStepViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GroupBuyPodStepViewModel_ that = (GroupBuyPodStepViewModel_) o;
    // Listeners are compared only by presence. Two models that each hold a different non-null
    // bound listener are equal, so swapping one listener for another does not count as a change.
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
    String tempStep = step;
    if (tempStep != null ? !tempStep.equals(that.step) : that.step != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 in the multiply-by-31 chain, matching equals. For example, with
    // only a bound listener set, this step yields 31 * super.hashCode() + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (step != null ? step.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
