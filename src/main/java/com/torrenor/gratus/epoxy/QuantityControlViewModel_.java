/*
 * Describes one QuantityControlView row for an Epoxy controller and pushes its state onto that
 * view when bound. The model holds a quantity, optional click listeners for the plus and minus
 * buttons, a Paris style and four lifecycle listeners. Every setter calls onMutation before it
 * writes a field, so a change made after the model was added to a controller is caught by the
 * validate calls around binding. equals and hashCode compare the quantity and style by value but
 * the listeners only by whether they are set, and the diffing bind overload skips unchanged
 * properties by the same rule. The view is built in code, so layout resources are refused.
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

public class QuantityControlViewModel_ extends EpoxyModel<QuantityControlView>
    implements GeneratedModel<QuantityControlView>, QuantityControlViewModelBuilder {
  private OnModelBoundListener<QuantityControlViewModel_, QuantityControlView> boundListener;

  private OnModelUnboundListener<QuantityControlViewModel_, QuantityControlView> unboundListener;

  private OnModelVisibilityStateChangedListener<QuantityControlViewModel_, QuantityControlView> visibilityStateListener;

  private OnModelVisibilityChangedListener<QuantityControlViewModel_, QuantityControlView> visibilityListener;

  /**
   * Defaults to 0 and takes any int. No range check is made before it reaches the view.
   */
  private int quantity_Int;

  /**
   * A null value means bind passes null to the view's plus-button setter.
   */
  @Nullable
  private View.OnClickListener btnPlusClickListener_OnClickListener;

  @Nullable
  private View.OnClickListener btnMinusClickListener_OnClickListener;

  /**
   * Never null after construction or reset, which both assign defaultStyle. style() can still
   * store a null passed by a caller.
   */
  private Style style;

  /**
   * Held weakly, so the cached default style can be collected and is rebuilt on demand by
   * withDefaultStyle.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Built once when the class loads from the view's default style. It serves as the initial and
   * reset style and as the reference for the background style check.
   */
  private static final Style defaultStyle =
      new QuantityControlViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Starts from the same field values that reset restores.
   */
  public QuantityControlViewModel_() {
    super();
    quantity_Int = 0;
    btnPlusClickListener_OnClickListener = null;
    btnMinusClickListener_OnClickListener = null;
    style = defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo registers the model. addWithDebugValidation then lets the validate calls in
    // handlePreBind and handlePostBind compare later state against the state at this point.
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView instead, so any path that asks for a layout id fails immediately.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuantityControlViewModel_)) return false;
    if (!super.equals(o)) return false;
    QuantityControlViewModel_ that = (QuantityControlViewModel_) o;
    // Listeners count only as set or unset. Two models with different non-null plus listeners are
    // equal, while quantities of 2 and 3 make them unequal.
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
    if (quantity_Int != that.quantity_Int) {
      return false;
    }
    if ((btnPlusClickListener_OnClickListener == null) != (that.btnPlusClickListener_OnClickListener == null)) {
      return false;
    }
    if ((btnMinusClickListener_OnClickListener == null) != (that.btnMinusClickListener_OnClickListener == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. With no listeners set and quantity 5, the
    // quantity step adds 5 after four multiplications by 31.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + quantity_Int;
    result = 31 * result + (btnPlusClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (btnMinusClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "QuantityControlViewModel_{"
        + "quantity_Int=" + quantity_Int
        + ", btnPlusClickListener_OnClickListener=" + btnPlusClickListener_OnClickListener
        + ", btnMinusClickListener_OnClickListener=" + btnMinusClickListener_OnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public QuantityControlView buildView(ViewGroup parent) {
    // The view is created in code with WRAP_CONTENT margin layout params in both directions.
    QuantityControlView v = new QuantityControlView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final QuantityControlView object, int position) {
    // The bound listener runs before the check. A listener that changes the model during bind
    // therefore trips the "changed during the bind call" validation.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final QuantityControlView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the view's saved-style tag differs from this style, so a view that
    // already holds it skips the work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // This view has yet to have this style applied. We validate that the style contains only
      // attributes that are supported by this view asynchronously.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Runs on the AsyncTask pool and compares this model's style attributes with the
            // default style. A mismatch turns the AssertionError into an IllegalStateException
            // naming the position, thrown on the pool thread.
            StyleApplierUtils.Companion.assertSameAttributes(new QuantityControlViewStyleApplier(object), getStyle(QuantityControlViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("QuantityControlViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public QuantityControlViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public QuantityControlViewModel_ layout(@LayoutRes int layoutRes) {
    // Every call throws, as the view is not inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public QuantityControlViewModel_ onBind(OnModelBoundListener<QuantityControlViewModel_, QuantityControlView> listener) {
    // onMutation must come before the assignment so debug validation sees the change.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public QuantityControlViewModel_ onUnbind(OnModelUnboundListener<QuantityControlViewModel_, QuantityControlView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public QuantityControlViewModel_ quantity(int quantity) {
    onMutation();
    this.quantity_Int = quantity;
    return this;
  }

  @Override
  public QuantityControlViewModel_ reset() {
    // Clears all listeners and restores quantity 0 and the default style before the base reset.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    quantity_Int = 0;
    btnPlusClickListener_OnClickListener = null;
    btnMinusClickListener_OnClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public QuantityControlViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public QuantityControlViewModel_ styleBuilder(
      StyleBuilderCallback<QuantityControlViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts with the default style added, so the callback layers its attributes on
    // top. The result goes through style() and counts as a mutation.
    QuantityControlViewStyleApplier.StyleBuilder builder = new QuantityControlViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(QuantityControlView object) {
    super.unbind(object);
    // The unbound listener sees the view before its click listeners are cleared. Clearing them
    // stops a recycled view from firing this model's handlers.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBtnPlusClickListener(null);
    object.setBtnMinusClickListener(null);
  }

  /**
   * Default style applied to the view.
   */
  @Override
  public QuantityControlViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default style. When it was never built or has been collected, a
    // fresh one is built and cached, so repeated calls usually share one instance.
    Style result = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (result == null) {
      result = new QuantityControlViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(result);
    }
    return style(result);
  }

  @Override
  public void bind(QuantityControlView object) {
    // The style is applied only when it differs from the view's saved-style tag, and the tag is
    // then updated. A recycled view already carrying this style is not restyled.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new QuantityControlViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // A full bind always pushes the quantity and both listeners, even when they are null.
    object.setQuantity(quantity_Int);
    object.setBtnPlusClickListener(btnPlusClickListener_OnClickListener);
    object.setBtnMinusClickListener(btnMinusClickListener_OnClickListener);
  }

  @Override
  public QuantityControlViewModel_ btnMinusClickListener(
      @Nullable("") OnModelClickListener<QuantityControlViewModel_, QuantityControlView> listener) {
    onMutation();
    if (listener == null) {
      this.btnMinusClickListener_OnClickListener = null;
    } else {
      // The wrapper lets the callback receive this model and its view along with the click. A null
      // listener clears the field.
      this.btnMinusClickListener_OnClickListener = new WrappedEpoxyModelClickListener<QuantityControlViewModel_, QuantityControlView>(listener);
    }
    return this;
  }

  @Override
  public QuantityControlViewModel_ btnPlusClickListener(
      @Nullable("") OnModelClickListener<QuantityControlViewModel_, QuantityControlView> listener) {
    onMutation();
    if (listener == null) {
      this.btnPlusClickListener_OnClickListener = null;
    } else {
      this.btnPlusClickListener_OnClickListener = new WrappedEpoxyModelClickListener<QuantityControlViewModel_, QuantityControlView>(listener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, QuantityControlView object) {
    // The model's listener runs before the base handling.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, QuantityControlView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public QuantityControlViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QuantityControlViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Static accessor used by the anonymous Runnable in handlePreBind to read this model's style.
   */
  static Style getStyle(QuantityControlViewModel_ object) {
    return object.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  public int quantity() {
    return quantity_Int;
  }

  @Override
  public QuantityControlViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public QuantityControlViewModel_ btnMinusClickListener(@Nullable("") View.OnClickListener btnMinusClickListener_OnClickListener) {
    onMutation();
    this.btnMinusClickListener_OnClickListener = btnMinusClickListener_OnClickListener;
    return this;
  }

  @Override
  public QuantityControlViewModel_ btnPlusClickListener(@Nullable("") View.OnClickListener btnPlusClickListener_OnClickListener) {
    onMutation();
    this.btnPlusClickListener_OnClickListener = btnPlusClickListener_OnClickListener;
    return this;
  }

  @Override
  public QuantityControlViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<QuantityControlViewModel_, QuantityControlView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public QuantityControlViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<QuantityControlViewModel_, QuantityControlView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Nullable("")
  public View.OnClickListener btnMinusClickListener() {
    return btnMinusClickListener_OnClickListener;
  }

  @Nullable("")
  public View.OnClickListener btnPlusClickListener() {
    return btnPlusClickListener_OnClickListener;
  }

  @Override
  public void bind(QuantityControlView object, EpoxyModel previousModel) {
    // When the previous model is of another type nothing can be diffed, so the full bind runs.
    if (!(previousModel instanceof QuantityControlViewModel_)) {
      bind(object);
      return;
    }
    QuantityControlViewModel_ that = (QuantityControlViewModel_) previousModel;
    // Compares against the previous model's style, not the view tag, and stamps the tag after
    // applying so a later full bind stays consistent.
    if (!Objects.equals(style, that.style)) {
      new QuantityControlViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Only changed values are pushed. Going from quantity 2 to 3 calls setQuantity(3), while 3 to
    // 3 leaves the view alone.
    if (quantity_Int != that.quantity_Int) {
      object.setQuantity(quantity_Int);
    }
    // A listener is re-set only when exactly one of the two models has one, which mirrors the
    // set-or-unset rule in equals.
    if ((btnPlusClickListener_OnClickListener == null) != (that.btnPlusClickListener_OnClickListener == null)) {
      object.setBtnPlusClickListener(btnPlusClickListener_OnClickListener);
    }
    if ((btnMinusClickListener_OnClickListener == null) != (that.btnMinusClickListener_OnClickListener == null)) {
      object.setBtnMinusClickListener(btnMinusClickListener_OnClickListener);
    }
  }

  @Override
  public QuantityControlViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuantityControlViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QuantityControlViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public QuantityControlViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuantityControlViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public QuantityControlViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
