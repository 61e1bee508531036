/*
 * Describes one full-width PaymentFailureView row for an Epoxy list. Setters record a click
 * listener, a Paris style and lifecycle listeners, and each calls onMutation first so a change
 * made after the model joins a controller can be caught. Binding applies the style only when it
 * differs from the one saved in the view's tag, then sets the click listener, and unbind clears it
 * again. equals and hashCode compare the listeners only by whether they are set, plus the style
 * itself, so Epoxy's diffing rebinds a row when a listener appears or disappears or the style
 * changes.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class PaymentFailureViewModel_ extends EpoxyModel<PaymentFailureView> implements GeneratedModel<PaymentFailureView>, PaymentFailureViewModelBuilder
{
  private OnModelBoundListener<PaymentFailureViewModel_, PaymentFailureView> boundListener;

  private OnModelUnboundListener<PaymentFailureViewModel_, PaymentFailureView> unboundListener;

  private OnModelVisibilityStateChangedListener<PaymentFailureViewModel_, PaymentFailureView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PaymentFailureViewModel_, PaymentFailureView> visibilityChangedListener;
  /**
   * Both clickListener overloads store into this one field; it is handed to the view on a full
   * bind and set to null on unbind.
   */
  @Nullable("")
  private View.OnClickListener clickListener = null;

  /**
   * Starts as the shared default and reset puts it back; bind compares it with the style saved in
   * the view's tag to skip reapplying an identical style.
   */
  private Style style = defaultStyle;
  /**
   * Static fields are set when the class loads, before any instance runs its field initializers,
   * so the style field above never reads this as null.
   */
  private static final Style defaultStyle = new PaymentFailureViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weak cache used only by withDefaultStyle; it is separate from defaultStyle, so its value may
   * be collected and rebuilt.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Static accessors used by the background style check in handlePreBind.
   */
  static Style getStyle(PaymentFailureViewModel_ object)
  {
    return object.style;
  }

  static Style getDefaultStyle()
  {
    return defaultStyle;
  }

  public void addTo(EpoxyController epoxyController)
  {
    super.addTo(epoxyController);
    // Records the model's state at add time, which the later validateStateHasNotChangedSinceAdded
    // calls check against.
    addWithDebugValidation(epoxyController);
  }

  protected int getViewType()
  {
    return 0;
  }

  /**
   * You must create PaymentFailureView programmatically instead of inflating it from XML.
   */
  @LayoutRes
  protected int getDefaultLayout()
  {
    // buildView at the end of the class creates the view instead.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  public boolean equals(Object object)
  {
    if (object == this) {
      return true;
    }
    if (!(object instanceof PaymentFailureViewModel_)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    PaymentFailureViewModel_ that = (PaymentFailureViewModel_) object;
    // Listeners count only by presence: two models holding different non-null click listeners are
    // still equal here, so replacing a listener instance alone does not cause a rebind.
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  public int hashCode()
  {
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, with only
    // clickListener set, the five listener terms are 0, 0, 0, 0 and 1, followed by the style's
    // hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  public String toString()
  {
    return "PaymentFailureViewModel_{" + "clickListener_OnClickListener=" + clickListener + ", style=" + style + "}"
        + super.toString();
  }

  public void handlePreBind(EpoxyViewHolder epoxyViewHolder, final PaymentFailureView view,
      final int position)
  {
    // Fails if a setter ran after addTo, because the diff computed at add time would no longer
    // match the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style that differs from the one already on the view is checked. The check runs on a
    // pool thread, compares the model's style attributes with the default style's, and rethrows
    // any mismatch with the row position.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Checks the style against the default one off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable()
      {
        public void run()
        {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new PaymentFailureViewStyleApplier(view), getStyle(PaymentFailureViewModel_.this), getDefaultStyle());
          }
          catch (AssertionError e) {
            throw new IllegalStateException(
                "PaymentFailureViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  public void handlePostBind(PaymentFailureView view, int position)
  {
    // The listener runs between the two validations, so a listener that mutates the model during
    // bind is reported.
    OnModelBoundListener<PaymentFailureViewModel_, PaymentFailureView> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public PaymentFailureViewModel_ id(long id)
  {
    super.id(id);
    return this;
  }

  public PaymentFailureViewModel_ id(long id1, long id2)
  {
    super.id(id1, id2);
    return this;
  }

  public PaymentFailureViewModel_ id(@Nullable CharSequence key)
  {
    super.id(key);
    return this;
  }

  /**
   * Layout resources are not supported for view classes, so this method always throws.
   */
  public PaymentFailureViewModel_ layout(@LayoutRes int layoutRes)
  {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  public PaymentFailureViewModel_ onBind(
      OnModelBoundListener<PaymentFailureViewModel_, PaymentFailureView> onModelBoundListener)
  {
    // onMutation runs before every assignment so Epoxy can refuse changes to a model already added
    // to a controller.
    onMutation();
    boundListener = onModelBoundListener;
    return this;
  }

  public PaymentFailureViewModel_ onUnbind(
      OnModelUnboundListener<PaymentFailureViewModel_, PaymentFailureView> onModelUnboundListener)
  {
    onMutation();
    unboundListener = onModelUnboundListener;
    return this;
  }

  public PaymentFailureViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentFailureViewModel_, PaymentFailureView> onModelVisibilityChangedListener)
  {
    onMutation();
    visibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  public PaymentFailureViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentFailureViewModel_, PaymentFailureView> onModelVisibilityStateChangedListener)
  {
    onMutation();
    visibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentFailureView view)
  {
    // The caller's listener is notified before the superclass handler runs.
    OnModelVisibilityChangedListener<PaymentFailureViewModel_, PaymentFailureView> listener = visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
        visibleWidth, view);
  }

  public void onVisibilityStateChanged(int visibilityState, PaymentFailureView view)
  {
    OnModelVisibilityStateChangedListener<PaymentFailureViewModel_, PaymentFailureView> listener = visibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Every field returns to its initial value, the style included, before the superclass clears its
   * own state.
   */
  public PaymentFailureViewModel_ reset()
  {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    clickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  public PaymentFailureViewModel_ show()
  {
    super.show();
    return this;
  }

  public PaymentFailureViewModel_ show(boolean show)
  {
    super.show(show);
    return this;
  }

  public PaymentFailureViewModel_ hide()
  {
    super.hide();
    return this;
  }

  public PaymentFailureViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback)
  {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Always spans the whole row: with 3 total spans it returns 3 at any position.
   */
  public int getSpanSize(int totalSpanCount, int position, int itemCount)
  {
    return totalSpanCount;
  }

  public PaymentFailureViewModel_ clickListener(@Nullable("") View.OnClickListener onClickListener)
  {
    onMutation();
    clickListener = onClickListener;
    return this;
  }

  public PaymentFailureViewModel_ clickListener(@Nullable OnModelClickListener<PaymentFailureViewModel_, PaymentFailureView> clickListener)
  {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Wraps the model-aware listener as a View.OnClickListener so both overloads share one
      // field; passing null clears it.
      this.clickListener = new WrappedEpoxyModelClickListener(clickListener);
    }

    return this;
  }

  @Nullable
  public View.OnClickListener clickListener()
  {
    return clickListener;
  }

  public PaymentFailureViewModel_ style(Style style)
  {
    onMutation();
    this.style = style;
    return this;
  }

  public PaymentFailureViewModel_ styleBuilder(
      StyleBuilderCallback<PaymentFailureViewStyleApplier.StyleBuilder> callback)
  {
    // The builder is seeded with the default style before the callback runs, so the callback only
    // layers overrides on top.
    PaymentFailureViewStyleApplier.StyleBuilder builder = new PaymentFailureViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  public PaymentFailureViewModel_ withDefaultStyle()
  {
    // Reuses the weakly held default style while it is still reachable, otherwise builds and
    // caches a new one; going through style() means onMutation still runs.
    Style style = null;
    if (defaultStyleRef != null) {
      style = defaultStyleRef.get();
    }
    if (style == null) {
      style = new PaymentFailureViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference(style);
    }
    return style(style);
  }

  public PaymentFailureViewModel_ id(@Nullable Number... id)
  {
    super.id(id);
    return this;
  }

  public PaymentFailureViewModel_ id(@Nullable CharSequence key, long id)
  {
    super.id(key, id);
    return this;
  }

  public PaymentFailureViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... others)
  {
    super.id(key1, others);
    return this;
  }

  /**
   * Rebinds against the previously bound model. The style is reapplied only if it differs from the
   * old model's, and the click listener is set only when one model has one and the other does not.
   * A model of another class falls back to a full bind.
   */
  public void bind(PaymentFailureView view, EpoxyModel epoxyModel)
  {
    if (!(epoxyModel instanceof PaymentFailureViewModel_)) {
      bind(view);
      return;
    }
    PaymentFailureViewModel_ that = (PaymentFailureViewModel_) epoxyModel;
    if (!Objects.equals(style, that.style)) {
      new PaymentFailureViewStyleApplier(view).apply(style);
      // The tag records what was applied so later binds can skip an identical style.
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    if ((clickListener == null) != (that.clickListener == null)) {
      view.setClickListener(clickListener);
    }
  }

  public void bind(PaymentFailureView view)
  {
    // A recycled view may carry another model's style, so this compares against the saved tag
    // rather than assuming a fresh view, and it always sets the click listener.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new PaymentFailureViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setClickListener(clickListener);
  }

  public void unbind(PaymentFailureView view)
  {
    // The unbind listener runs while the view still has its click listener; the listener is
    // cleared afterwards.
    super.unbind(view);
    OnModelUnboundListener<PaymentFailureViewModel_, PaymentFailureView> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, view);
    }
    view.setClickListener(null);
  }

  public PaymentFailureView buildView(ViewGroup parent)
  {
    PaymentFailureView paymentFailureView = new PaymentFailureView(parent.getContext());
    // -1 is MATCH_PARENT, so the view fills its parent in both width and height.
    paymentFailureView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -1));
    return paymentFailureView;
  }
}
