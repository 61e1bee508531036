/*
 * Describes one payment-method row for an Epoxy list: callers chain setters to fill the fields,
 * add the model to an EpoxyController, and Epoxy then builds a PaymentMethodView in code and binds
 * the fields onto it. Each setter calls the base model's onMutation hook before writing. The three
 * required strings (title, discount and remark) are tracked in changedFlags and checked in addTo.
 * Styles go through PaymentMethodViewStyleApplier and are remembered on the view under a tag, so a
 * style is reapplied only when it differs. equals and hashCode cover every bound field so the
 * controller can tell changed rows apart.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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

public class PaymentMethodViewModel_ extends EpoxyModel<PaymentMethodView> implements GeneratedModel<PaymentMethodView>, PaymentMethodViewModelBuilder {

  /**
   * Built once per class from the view's default style. New models start with it, reset restores
   * it, and handlePreBind checks every other style against it.
   */
  private static final Style defaultStyle = new PaymentMethodViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Cache for withDefaultStyle. The weak reference lets the built style be collected once no model
   * holds it, after which the next call builds a fresh one.
   */
  private static WeakReference<Style> defaultStyleReference = null;

  private OnModelBoundListener<PaymentMethodViewModel_, PaymentMethodView> boundListener;
  private OnModelUnboundListener<PaymentMethodViewModel_, PaymentMethodView> unboundListener;
  private OnModelVisibilityStateChangedListener<PaymentMethodViewModel_, PaymentMethodView> visibilityStateListener;
  private OnModelVisibilityChangedListener<PaymentMethodViewModel_, PaymentMethodView> visibilityListener;
  /**
   * Bits record which required setters have run: 4 for paymentMethodTitle, 5 for discount and 7
   * for remark. Only reset clears them.
   */
  private final BitSet changedFlags = new BitSet(12);
  @DrawableRes
  private int drawableRes = 0;
  @DrawableRes
  @Nullable("")
  private Integer drawableRes2 = null;
  @DrawableRes
  @Nullable("")
  private Integer drawableRes3 = null;
  private boolean selected = false;
  /**
   * Stays null until paymentMethodTitle is called; addTo refuses a model where that never
   * happened.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String title;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String discount;
  /**
   * Passed to setDiscountVisibility as given, with no range check here.
   */
  private int discountVisibilityFlag = 0;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String remark;
  private int remarkVisibilityFlag = 0;
  private boolean enabled = true;
  /**
   * Compared with equals, not just by whether it is set as the four model listeners are, so a
   * changed key alone makes the model unequal. unbind clears it from the view.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;
  /**
   * bind compares this with the style saved in the view's tag to decide whether to reapply it.
   */
  private Style style = defaultStyle;

  /**
   * Registers the model with the controller and then rejects it if any required string was never
   * set. The message names the missing setter, so a row built without a title, discount or remark
   * fails when the controller builds its models.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!changedFlags.get(7)) {
      throw new IllegalStateException("A value is required for setRemark");
    }
    if (!changedFlags.get(4)) {
      throw new IllegalStateException("A value is required for setPaymentMethodTitle");
    }
    if (!changedFlags.get(5)) {
      throw new IllegalStateException("A value is required for setDiscount");
    }
  }

  /**
   * The view is created in buildView, so there is no layout resource to return; layout() refuses
   * one for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * The four model listeners count only by whether they are set. Two models with different lambdas
   * but the same data therefore compare equal, and a new lambda alone does not make the row
   * differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentMethodViewModel_)) return false;
    if (!super.equals(o)) return false;
    PaymentMethodViewModel_ that = (PaymentMethodViewModel_) o;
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
    if (drawableRes != that.drawableRes) {
      return false;
    }
    if (drawableRes2 != null ? !drawableRes2.equals(that.drawableRes2) : that.drawableRes2 != null) {
      return false;
    }
    if (drawableRes3 != null ? !drawableRes3.equals(that.drawableRes3) : that.drawableRes3 != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (discount != null ? !discount.equals(that.discount) : that.discount != null) {
      return false;
    }
    if (discountVisibilityFlag != that.discountVisibilityFlag) {
      return false;
    }
    if (remark != null ? !remark.equals(that.remark) : that.remark != null) {
      return false;
    }
    if (remarkVisibilityFlag != that.remarkVisibilityFlag) {
      return false;
    }
    if (enabled != that.enabled) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    return style != null ? style.equals(that.style) : that.style == null;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals field by field, with each model listener reduced to 1 when set and 0 when not,
   * so models that compare equal also hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + drawableRes;
    result = 31 * result + (drawableRes2 != null ? drawableRes2.hashCode() : 0);
    result = 31 * result + (drawableRes3 != null ? drawableRes3.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (discount != null ? discount.hashCode() : 0);
    result = 31 * result + discountVisibilityFlag;
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result + remarkVisibilityFlag;
    result = 31 * result + (enabled ? 1 : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentMethodViewModel_{" +
        "drawableRes_Int=" + drawableRes +
        ", drawableRes2_Integer=" + drawableRes2 +
        ", drawableRes3_Integer=" + drawableRes3 +
        ", isSelected_Boolean=" + selected +
        ", paymentMethodTitle_String=" + title +
        ", discount_String=" + discount +
        ", discountVisibility_Int=" + discountVisibilityFlag +
        ", remark_String=" + remark +
        ", remarkVisibility_Int=" + remarkVisibilityFlag +
        ", isEnabled_Boolean=" + enabled +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Creates the row in code with wrap-content MarginLayoutParams, so a parent that reads margins
   * finds the right type. Field values are filled in later by bind.
   */
  @Override
  public PaymentMethodView buildView(ViewGroup parent) {
    PaymentMethodView v  = new PaymentMethodView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Null is rejected before the flag is set, so a failed call leaves the model still counted as
   * missing a discount.
   */
  @Override
  public PaymentMethodViewModel_ discount(@NotNull(
      exception = Exception.class,
      value = ""
  ) String discount) {
    if (discount == null) {
      throw new IllegalArgumentException("discount cannot be null");
    }
    changedFlags.set(5);
    onMutation();
    this.discount = discount;
    return this;
  }

  /**
   * Optional: if it is never called, bind sends 0 to the view.
   */
  @Override
  public PaymentMethodViewModel_ discountVisibility(int discountVisibility) {
    onMutation();
    this.discountVisibilityFlag = discountVisibility;
    return this;
  }

  @Override
  public PaymentMethodViewModel_ drawableRes(@DrawableRes int drawableRes) {
    onMutation();
    this.drawableRes = drawableRes;
    return this;
  }

  @Override
  public PaymentMethodViewModel_ drawableRes2(@Nullable("") @DrawableRes Integer drawableRes2) {
    onMutation();
    this.drawableRes2 = drawableRes2;
    return this;
  }

  @Override
  public PaymentMethodViewModel_ drawableRes3(@Nullable("") @DrawableRes Integer drawableRes3) {
    onMutation();
    this.drawableRes3 = drawableRes3;
    return this;
  }

  /**
   * Runs the bound listener first and then checks that the model did not change. The listener
   * receives this model and could call a setter during the bind.
   */
  @Override
  public void handlePostBind(final PaymentMethodView object, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The style check is skipped when the view already carries this style under the tag, so each new
   * style is checked once for a view rather than on every bind. A mismatch surfaces as an
   * IllegalStateException on the pool thread, naming the adapter position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PaymentMethodView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style sets the same attributes as the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // The comparison is against the static defaultStyle, not the weakly cached copy from
            // withDefaultStyle.
            StyleApplierUtils.Companion.assertSameAttributes(new PaymentMethodViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError ex) {
            throw new IllegalStateException("PaymentMethodViewModel_ model at position " + position + " has an invalid style:\n\n" + ex.getMessage());
          }
        }
      });
    }
  }

  @Override
  public PaymentMethodViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentMethodViewModel_ isEnabled(boolean isEnabled) {
    onMutation();
    this.enabled = isEnabled;
    return this;
  }

  @Override
  public PaymentMethodViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.selected = isSelected;
    return this;
  }

  @Override
  public PaymentMethodViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  /**
   * Always throws, matching getDefaultLayout.
   */
  @Override
  public PaymentMethodViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PaymentMethodViewModel_ onBind(
      OnModelBoundListener<PaymentMethodViewModel_, PaymentMethodView> onModelBoundListener) {
    onMutation();
    this.boundListener = onModelBoundListener;
    return this;
  }

  @Override
  public PaymentMethodViewModel_ onUnbind(
      OnModelUnboundListener<PaymentMethodViewModel_, PaymentMethodView> onModelUnboundListener) {
    onMutation();
    this.unboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public PaymentMethodViewModel_ paymentMethodTitle(@NotNull(
      exception = Exception.class,
      value = ""
  ) String paymentMethodTitle) {
    if (paymentMethodTitle == null) {
      throw new IllegalArgumentException("paymentMethodTitle cannot be null");
    }
    // Bit 4 marks the title as set; the value is stored in the title field.
    changedFlags.set(4);
    onMutation();
    this.title = paymentMethodTitle;
    return this;
  }

  @Override
  public PaymentMethodViewModel_ remark(@NotNull(
      exception = Exception.class,
      value = ""
  ) String remark) {
    if (remark == null) {
      throw new IllegalArgumentException("remark cannot be null");
    }
    changedFlags.set(7);
    onMutation();
    this.remark = remark;
    return this;
  }

  @Override
  public PaymentMethodViewModel_ remarkVisibility(int remarkVisibility) {
    onMutation();
    this.remarkVisibilityFlag = remarkVisibility;
    return this;
  }

  /**
   * Returns every field to its declared starting value and clears changedFlags. A reused model
   * must therefore have its three required strings set again before addTo accepts it. super.reset
   * runs last.
   */
  @Override
  public PaymentMethodViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.changedFlags.clear();
    this.drawableRes = 0;
    this.drawableRes2 = null;
    this.drawableRes3 = null;
    this.selected = false;
    this.title = null;
    this.discount = null;
    this.discountVisibilityFlag = 0;
    this.remark = null;
    this.remarkVisibilityFlag = 0;
    this.enabled = true;
    this.keyedOnClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public PaymentMethodViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts from the default style and lets the callback add to it, so attributes the callback
   * leaves alone keep their default values. The result goes through style(), which calls
   * onMutation.
   */
  @Override
  public PaymentMethodViewModel_ styleBuilder(
      StyleBuilderCallback<PaymentMethodViewStyleApplier.StyleBuilder> builderCallback) {
    PaymentMethodViewStyleApplier.StyleBuilder styleBuilder = new PaymentMethodViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Calls the unbound listener, then removes the click listener from the view so a recycled view
   * does not keep this row's listener.
   */
  @Override
  public void unbind(PaymentMethodView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }

  /**
   * Reuses the cached default while some model still holds it. Otherwise it builds a new one from
   * the view's default and caches it weakly.
   */
  @Override
  public PaymentMethodViewModel_ withDefaultStyle() {
    Style style = defaultStyleReference != null ? defaultStyleReference.get() : null;
    if (style == null) {
      PaymentMethodViewStyleApplier.StyleBuilder styleBuilder = new PaymentMethodViewStyleApplier.StyleBuilder().addDefault();
      style = styleBuilder.build();
      defaultStyleReference = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Full bind. The style is applied only when it differs from the one stored under the view's tag
   * and is then stored there, so recycled views with the same style skip that work. Unlike the
   * diffing overload below, every field is pushed to the view.
   */
  @Override
  public void bind(PaymentMethodView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new PaymentMethodViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setDrawableRes3(drawableRes3);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setDrawableRes2(drawableRes2);
    object.setIsSelected(selected);
    object.setRemark(remark);
    object.setIsEnabled(enabled);
    object.setDrawableRes(drawableRes);
    object.setPaymentMethodTitle(title);
    object.setDiscount(discount);
    object.setRemarkVisibility(remarkVisibilityFlag);
    object.setDiscountVisibility(discountVisibilityFlag);
  }

  /**
   * The listener is called before the base class handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentMethodView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PaymentMethodView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentMethodViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentMethodViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentMethodViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Plain getters. The three string getters return null until their setters run, and again after
   * reset.
   */
  public int discountVisibility() {
    return discountVisibilityFlag;
  }

  @DrawableRes
  public int drawableRes() {
    return drawableRes;
  }

  @Nullable("")
  @DrawableRes
  public Integer drawableRes2() {
    return drawableRes2;
  }

  @Nullable("")
  @DrawableRes
  public Integer drawableRes3() {
    return drawableRes3;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isSelected() {
    return selected;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  public int remarkVisibility() {
    return remarkVisibilityFlag;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String discount() {
    return discount;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String paymentMethodTitle() {
    return title;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String remark() {
    return remark;
  }

  @Override
  public PaymentMethodViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentMethodViewModel_, PaymentMethodView> onVisibilityChanged) {
    onMutation();
    this.visibilityListener = onVisibilityChanged;
    return this;
  }

  @Override
  public PaymentMethodViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentMethodViewModel_, PaymentMethodView> onVisibilityStateChanged) {
    onMutation();
    this.visibilityStateListener = onVisibilityStateChanged;
    return this;
  }

  /**
   * Each id overload delegates to the base class and returns this, so a setter chain keeps the
   * model's own type.
   */
  @Override
  public PaymentMethodViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentMethodViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentMethodViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentMethodViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentMethodViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PaymentMethodViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Diffing bind. When the previous model on this view is the same class, only fields that differ
   * are pushed. For example, if only isSelected went from false to true, setIsSelected(true) is
   * the only setter that runs. Any other previous model falls back to the full bind.
   */
  @Override
  public void bind(PaymentMethodView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof PaymentMethodViewModel_)) {
      bind(object);
      return;
    }
    PaymentMethodViewModel_ that = (PaymentMethodViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag; the tag
    // is still updated so a later full bind sees it.
    if (!Objects.equals(style, that.style)) {
      new PaymentMethodViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (drawableRes3 != null ? !drawableRes3.equals(that.drawableRes3) : that.drawableRes3 != null) {
      object.setDrawableRes3(drawableRes3);
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (drawableRes2 != null ? !drawableRes2.equals(that.drawableRes2) : that.drawableRes2 != null) {
      object.setDrawableRes2(drawableRes2);
    }
    if (selected != that.selected) {
      object.setIsSelected(selected);
    }
    if (remark != null ? !remark.equals(that.remark) : that.remark != null) {
      object.setRemark(remark);
    }
    if (enabled != that.enabled) {
      object.setIsEnabled(enabled);
    }
    if (drawableRes != that.drawableRes) {
      object.setDrawableRes(drawableRes);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setPaymentMethodTitle(title);
    }
    if (discount != null ? !discount.equals(that.discount) : that.discount != null) {
      object.setDiscount(discount);
    }
    if (remarkVisibilityFlag != that.remarkVisibilityFlag) {
      object.setRemarkVisibility(remarkVisibilityFlag);
    }
    if (discountVisibilityFlag != that.discountVisibilityFlag) {
      object.setDiscountVisibility(discountVisibilityFlag);
    }
  }
}
