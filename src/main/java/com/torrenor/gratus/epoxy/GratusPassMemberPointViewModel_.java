/*
 * Describes one GratusPassMemberPointView row for an Epoxy controller. It holds two required texts
 * (current point and next-month message), a Paris style and four optional listeners, and pushes
 * them onto the view when bound. Setters call onMutation before changing state, and the two text
 * setters also mark a bit in requiredFlags, which addTo checks. The view is built in code by
 * buildView, so the layout methods throw. equals and hashCode, which Epoxy uses to diff models,
 * compare the texts and the style, but only whether each listener is set.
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

public class GratusPassMemberPointViewModel_ extends EpoxyModel<GratusPassMemberPointView> implements GeneratedModel<GratusPassMemberPointView>, GratusPassMemberPointViewModelBuilder {
  /**
   * Built once per class load from the view's default style. Every new model starts with it and
   * reset restores it, and handlePreBind checks each model's style against it.
   */
  private static final Style defaultStyle = new GratusPassMemberPointViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();
  /**
   * Weakly held cache for withDefaultStyle. It may be cleared by the garbage collector, and then a
   * fresh default style is built and cached again.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Optional callbacks. equals and hashCode look only at whether each one is non-null, so
   * replacing one non-null listener with another does not count as a model change.
   */
  private OnModelBoundListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> boundListener;

  private OnModelUnboundListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> unboundListener;

  private OnModelVisibilityStateChangedListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> visibilityChangedListener;

  // Bit 0: currentPoint set, bit 1: messageNextMonth set
  private final BitSet requiredFlags = new BitSet(3);
  /**
   * Null until currentPoint(String) is called, which rejects null, and null again after reset.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String currentPointText;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String messageNextMonthText;
  /**
   * Compared with equals in both bind methods and in handlePreBind to decide whether the style
   * applier must run again.
   */
  private Style style = defaultStyle;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String currentPoint() {
    return currentPointText;
  }

  @Override
  public GratusPassMemberPointViewModel_ currentPoint(
      @NotNull(
          exception = Exception.class,
          value = ""
      )
      String currentPoint) {
    // Null is rejected before any state changes, so a failed call leaves the flag and the text
    // untouched.
    if (currentPoint == null) {
      throw new IllegalArgumentException("currentPoint cannot be null");
    }
    // Marks the required value as supplied; addTo throws if this bit is still clear.
    this.requiredFlags.set(0);
    // Called before the write so that Epoxy can flag a change to a model that has already been
    // added to a controller before its state actually changes.
    onMutation();
    this.currentPointText = currentPoint;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String messageNextMonth() {
    return messageNextMonthText;
  }

  @Override
  public GratusPassMemberPointViewModel_ messageNextMonth(
      @NotNull(
          exception = Exception.class,
          value = ""
      )
      String messageNextMonth) {
    if (messageNextMonth == null) {
      throw new IllegalArgumentException("messageNextMonth cannot be null");
    }
    // Bit 1 is the first bit addTo checks.
    this.requiredFlags.set(1);
    onMutation();
    this.messageNextMonthText = messageNextMonth;
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ style(Style style) {
    // Null is accepted here; equals, hashCode and the bind comparisons all handle a null style.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ styleBuilder(
      StyleBuilderCallback<GratusPassMemberPointViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts with the default style already added, so the callback's attributes are
    // layered on that default rather than starting from nothing.
    GratusPassMemberPointViewStyleApplier.StyleBuilder builder = new GratusPassMemberPointViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public GratusPassMemberPointViewModel_ withDefaultStyle() {
    Style newStyle;
    // Reuses the cached default style while it is still reachable. Otherwise it builds a new one
    // and caches it weakly.
    if (cachedDefaultStyle != null) {
      newStyle = cachedDefaultStyle.get();
    }  else {
      newStyle = null;
    }
    if (newStyle == null) {
      newStyle = new GratusPassMemberPointViewStyleApplier.StyleBuilder()
          .addDefault()
          .build();
      cachedDefaultStyle = new WeakReference<>(newStyle);
    }
    return style(newStyle);
  }

  @Override
  public GratusPassMemberPointView buildView(ViewGroup parent) {
    // Built from the parent's context and sized to wrap its content in both directions.
    GratusPassMemberPointView v = new GratusPassMemberPointView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    return v;
  }

  @Override
  public void bind(GratusPassMemberPointView object) {
    // The view's tag records the last style applied to this view instance, so a recycled view that
    // already carries an equal style skips the applier.
    if (!java.util.Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      new GratusPassMemberPointViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    // Texts are pushed after the style and after the base bind, with the message set before the
    // point.
    super.bind(object);
    object.setMessageNextMonth(messageNextMonthText);
    object.setCurrentPoint(currentPointText);
  }

  @Override
  public void bind(GratusPassMemberPointView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so a full bind runs.
    if (!(previousModel instanceof GratusPassMemberPointViewModel_)) {
      bind(object);
      return;
    }
    GratusPassMemberPointViewModel_ that = (GratusPassMemberPointViewModel_) previousModel;
    // Compares against the previous model's style rather than the view tag. The tag is still
    // updated so that a later full bind sees the current style.
    if (!java.util.Objects.equals(this.style, that.style)) {
      new GratusPassMemberPointViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Null-safe comparison with the previous model. For example, if the previous currentPoint was
    // "100", a new "100" skips the setter and a new "120" calls setCurrentPoint.
    if ((messageNextMonthText != null ? !messageNextMonthText.equals(that.messageNextMonthText) : that.messageNextMonthText != null)) {
      object.setMessageNextMonth(messageNextMonthText);
    }
    if ((currentPointText != null ? !currentPointText.equals(that.currentPointText) : that.currentPointText != null)) {
      object.setCurrentPoint(currentPointText);
    }
  }

  @Override
  public void unbind(GratusPassMemberPointView object) {
    super.unbind(object);
    // The listener runs after the base unbind.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GratusPassMemberPointView object,
      final int position) {
    // Throws if the model was changed between being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    final Object savedStyle = object.getTag(R.id.epoxy_saved_view_style);
    // Only when the style is about to be applied, the check runs on a thread-pool thread so it
    // does not delay the bind on the UI thread.
    if (!java.util.Objects.equals(this.style, savedStyle)) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Checks this model's style against the default style through an applier for this
            // view. An AssertionError from the check becomes an IllegalStateException that names
            // the adapter position.
            StyleApplierUtils.Companion.assertSameAttributes(new GratusPassMemberPointViewStyleApplier(object), GratusPassMemberPointViewModel_.getStyle(GratusPassMemberPointViewModel_.this), GratusPassMemberPointViewModel_.getDefaultStyle());
          } catch (AssertionError error) {
            throw new IllegalStateException("GratusPassMemberPointViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(GratusPassMemberPointView object, int position) {
    // The listener runs before the validation, so a listener that changes the model makes the
    // check below throw.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusPassMemberPointView object) {
    // The listener is told before the base class handles the visibility change.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GratusPassMemberPointView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public GratusPassMemberPointViewModel_ layout(@LayoutRes int layoutRes) {
    // The view comes only from buildView, so no layout resource can be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This throws for the same reason, which is why getViewType is overridden instead of being
    // derived from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GratusPassMemberPointViewModel_ show() {
    // show, hide and spanSizeOverride only delegate to the base class and return this type so
    // calls can be chained.
    super.show();
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ onBind(
      OnModelBoundListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> listener)
       {
    // Listener setters also count as mutations, because listener presence is part of equals.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ onUnbind(
      OnModelUnboundListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> listener)
       {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> listener)
       {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusPassMemberPointViewModel_, GratusPassMemberPointView> listener)
       {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ id(@Nullable CharSequence key) {
    // Each id overload delegates to the base class, which combines the keys into the model id, and
    // returns this type for chaining.
    super.id(key);
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GratusPassMemberPointViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public String toString() {
    // Prints both texts and the style, then appends the base class's string.
    return "GratusPassMemberPointViewModel_{" +
        "currentPoint_String=" + currentPointText +
        ", messageNextMonth_String=" + messageNextMonthText +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GratusPassMemberPointViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GratusPassMemberPointViewModel_ that = (GratusPassMemberPointViewModel_) o;
    // Each listener check compares only null versus non-null, matching hashCode.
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
    // Null-safe equality of the texts, then of the style.
    if ((currentPointText != null ? !currentPointText.equals(that.currentPointText) : that.currentPointText != null)) {
      return false;
    }
    if ((messageNextMonthText != null ? !messageNextMonthText.equals(that.messageNextMonthText) : that.messageNextMonthText != null)) {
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
    // Each listener adds 1 or 0, so models that are equal under equals hash the same.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (currentPointText != null ? currentPointText.hashCode() : 0);
    result = 31 * result + (messageNextMonthText != null ? messageNextMonthText.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Static accessors used by the anonymous Runnable in handlePreBind.
   */
  static Style getStyle(GratusPassMemberPointViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return GratusPassMemberPointViewModel_.defaultStyle;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of a type derived from a layout, since this model has no layout
    // resource.
    return 0;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required values are checked after the base add and its debug validation. The message is
    // checked first, so a model with only currentPoint set fails with "A value is required for
    // setMessageNextMonth".
    addWithDebugValidation(controller);
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setMessageNextMonth");
    }
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setCurrentPoint");
    }
  }

  @Override
  public GratusPassMemberPointViewModel_ reset() {
    // Reset clears every listener, flag and text and restores the shared default style before the
    // base reset, returning the model to its just-constructed state.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    requiredFlags.clear();
    currentPointText = null;
    messageNextMonthText = null;
    style = defaultStyle;
    super.reset();
    return this;
  }
}
