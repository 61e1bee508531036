/*
 * Describes one TreatmentPartOptionView row to an Epoxy controller. It holds the row's state:
 * minus and plus enable flags, a quantity, two keyed click listeners for the plus and minus
 * buttons, the item type name text and a Paris style. Each builder setter calls onMutation before
 * it writes. addTo rejects a model whose itemTypeName was never set. bind pushes either every
 * value or only those that differ from the previous model, and unbind clears both click listeners.
 * equals and hashCode compare the same values so Epoxy's diff can spot changes, but the four
 * callback listeners count only by whether they are present.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class TreatmentPartOptionViewModel_ extends EpoxyModel<TreatmentPartOptionView> implements GeneratedModel<TreatmentPartOptionView>, TreatmentPartOptionViewModelBuilder {
  /**
   * Built once from the view's default style. It is the initial value of style, what reset
   * restores, and the reference handlePreBind checks any other style against.
   */
  private static final Style defaultStyle = new TreatmentPartOptionViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache for withDefaultStyle, held weakly so the built style can be reclaimed when no model uses
   * it and rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;

  private OnModelBoundListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> onBoundListener;

  private OnModelUnboundListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> onUnboundListener;

  private OnModelVisibilityStateChangedListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> onVisibilityChangedListener;

  /**
   * Bit 5 is set by each itemTypeName setter, read by addTo and cleared by reset.
   */
  private final BitSet assignedAttributes = new BitSet(7);

  private boolean minusEnable = false;

  private boolean plusEnable = false;

  private int quantity = 0;

  /**
   * Compared with equals in bind(object, previousModel) and in equals(), so the view is re-given
   * this listener only when it compares unequal to the previous one; null is passed to the view as
   * is.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnPlusKeyedOnClickListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnMinusKeyedOnClickListener = null;

  /**
   * Holds a literal text, a string resource or a plural resource with format args; it is resolved
   * against a Context only when bound or read through getItemTypeName.
   */
  private StringAttributeData itemTypeName = new StringAttributeData();

  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and then validated, so the missing-name check below runs on a model
    // already handed to the controller; every row must call one of the itemTypeName setters.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
  }

  @Override
  protected int getViewType() {
    // Returning 0 leaves Epoxy to assign the view type per model class, since this model has no
    // layout resource to use as the type.
    return 0;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // The view comes from buildView, so no layout id exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TreatmentPartOptionViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TreatmentPartOptionViewModel_ onBind(OnModelBoundListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> listener) {
    // onMutation lets Epoxy reject changes made after the model was added to the controller; every
    // setter below calls it before writing.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ onUnbind(OnModelUnboundListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentPartOptionViewModel_, TreatmentPartOptionView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TreatmentPartOptionView buildView(ViewGroup parent) {
    // Built with the parent's context and wrap-content margin params, so the view sizes to its
    // content and can take margins from a style.
    com.torrenor.gratus.epoxy.TreatmentPartOptionView v = new com.torrenor.gratus.epoxy.TreatmentPartOptionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreatmentPartOptionView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Check off the main thread that the style only sets attributes the default style sets
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          TreatmentPartOptionViewStyleApplier applier = new TreatmentPartOptionViewStyleApplier(object);
          try {
            // A mismatch surfaces as IllegalStateException naming the adapter position, so the
            // offending row can be found.
            StyleApplierUtils.Companion.assertSameAttributes(applier, style, defaultStyle);
          } catch (AssertionError error) {
            throw new IllegalStateException("TreatmentPartOptionViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(TreatmentPartOptionView object, int position) {
    // The bound listener runs before the post-bind validation, so a listener that changes this
    // model makes the next line throw.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // initView runs after every bind, once all setters have been applied to the view.
    object.initView();
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void unbind(TreatmentPartOptionView object) {
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    // Drops both click listeners so a recycled view keeps no handler from this model.
    object.setBtnPlusKeyedOnClickListener(null);
    object.setBtnMinusKeyedOnClickListener(null);
  }

  @Override
  public TreatmentPartOptionViewModel_ reset() {
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedAttributes.clear();
    this.minusEnable = false;
    this.plusEnable = false;
    this.quantity = 0;
    this.btnPlusKeyedOnClickListener = null;
    this.btnMinusKeyedOnClickListener = null;
    this.itemTypeName = new StringAttributeData();
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreatmentPartOptionView object) {
    // The model's own listener is told first, then the base class handles the change.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreatmentPartOptionView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TreatmentPartOptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void bind(TreatmentPartOptionView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every attribute
    // is set.
    if (!(previousModel instanceof TreatmentPartOptionViewModel_)) {
      bind(object);
      return;
    }
    TreatmentPartOptionViewModel_ that = (TreatmentPartOptionViewModel_) previousModel;
    // The style is applied only when it differs from the previous model's. The view's tag is
    // updated so the full bind and handlePreBind can compare against it later.
    if (!Objects.equals(style, that.style)) {
      StyleApplier applier = new TreatmentPartOptionViewStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The base bind runs after styling and before the attributes, the same order as the full bind.
    super.bind(object);
    // Each attribute is pushed only when it differs. For example, when quantity goes from 2 to 3
    // and minusEnable stays true, only setQuantity(3) is called.
    if (minusEnable != that.minusEnable) {
      object.setMinusEnable(minusEnable);
    }
    if ((btnPlusKeyedOnClickListener != null ? !btnPlusKeyedOnClickListener.equals(that.btnPlusKeyedOnClickListener) : that.btnPlusKeyedOnClickListener != null)) {
      object.setBtnPlusKeyedOnClickListener(btnPlusKeyedOnClickListener);
    }
    if (quantity != that.quantity) {
      object.setQuantity(quantity);
    }
    // Equality compares the stored text or resource data, not the resolved string, so the text is
    // resolved with the view's context only when that data changed.
    if ((null == itemTypeName ? null != that.itemTypeName : !itemTypeName.equals(that.itemTypeName))) {
      object.setItemTypeName(itemTypeName.toString(object.getContext()));
    }
    if (plusEnable != that.plusEnable) {
      object.setPlusEnable(plusEnable);
    }
    if ((btnMinusKeyedOnClickListener != null ? !btnMinusKeyedOnClickListener.equals(that.btnMinusKeyedOnClickListener) : that.btnMinusKeyedOnClickListener != null)) {
      object.setBtnMinusKeyedOnClickListener(btnMinusKeyedOnClickListener);
    }
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void bind(TreatmentPartOptionView object) {
    // The full bind compares against the style tagged on the view rather than a previous model,
    // then sets all six attributes unconditionally.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      StyleApplier applier = new TreatmentPartOptionViewStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setMinusEnable(minusEnable);
    object.setBtnPlusKeyedOnClickListener(btnPlusKeyedOnClickListener);
    object.setQuantity(quantity);
    object.setItemTypeName(itemTypeName.toString(object.getContext()));
    object.setPlusEnable(plusEnable);
    object.setBtnMinusKeyedOnClickListener(btnMinusKeyedOnClickListener);
  }

  @Override
  public TreatmentPartOptionViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ id(long id) {
    // Each id overload defers to EpoxyModel and returns this model typed as itself, so chained
    // builder calls keep this type.
    super.id(id);
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ id(@androidx.annotation.Nullable CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * This getter and the others below return the stored value without touching the view.
   */
  public boolean minusEnable() {
    return minusEnable;
  }

  @Override
  public TreatmentPartOptionViewModel_ minusEnable(boolean minusEnable) {
    onMutation();
    this.minusEnable = minusEnable;
    return this;
  }

  public boolean plusEnable() {
    return plusEnable;
  }

  @Override
  public TreatmentPartOptionViewModel_ plusEnable(boolean plusEnable) {
    onMutation();
    this.plusEnable = plusEnable;
    return this;
  }

  public int quantity() {
    return quantity;
  }

  @Override
  public TreatmentPartOptionViewModel_ quantity(int quantity) {
    onMutation();
    this.quantity = quantity;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnPlusKeyedOnClickListener(
      ) {
    return btnPlusKeyedOnClickListener;
  }

  @Override
  public TreatmentPartOptionViewModel_ btnPlusKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> btnPlusKeyedOnClickListener) {
    onMutation();
    this.btnPlusKeyedOnClickListener = btnPlusKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnMinusKeyedOnClickListener(
      ) {
    return btnMinusKeyedOnClickListener;
  }

  @Override
  public TreatmentPartOptionViewModel_ btnMinusKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> btnMinusKeyedOnClickListener) {
    onMutation();
    this.btnMinusKeyedOnClickListener = btnMinusKeyedOnClickListener;
    return this;
  }

  public CharSequence getItemTypeName(Context context) {
    return itemTypeName.toString(context);
  }

  @Override
  public TreatmentPartOptionViewModel_ itemTypeName(@StringRes int stringRes) {
    onMutation();
    // Each of the four itemTypeName setters sets bit 5, which satisfies the addTo requirement.
    assignedAttributes.set(5);
    this.itemTypeName.setValue(stringRes);
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ itemTypeName(@StringRes int stringRes,
      java.lang.Object... formatArgs) {
    onMutation();
        assignedAttributes.set(5);
    itemTypeName.setValue(stringRes, formatArgs);
        return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ itemTypeName(@NonNull CharSequence itemTypeName) {
    onMutation();
        assignedAttributes.set(5);
    // Passing null text throws IllegalArgumentException.
    if (itemTypeName == null) {
        throw new IllegalArgumentException("itemTypeName cannot be null");
      }
    this.itemTypeName.setValue(itemTypeName);
        return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ itemTypeNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      java.lang.Object... formatArgs) {
    onMutation();
        assignedAttributes.set(5);
    // Here quantity only picks the plural form of the text and is separate from the model's
    // quantity field.
    itemTypeName.setValue(pluralRes, quantity, formatArgs);
        return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public TreatmentPartOptionViewModel_ withDefaultStyle() {
    // The cached default style is reused while the weak reference still holds it; otherwise a new
    // one is built and cached.
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new TreatmentPartOptionViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(style);
    }
    return style(style);
  }

  @Override
  public TreatmentPartOptionViewModel_ styleBuilder(StyleBuilderCallback<TreatmentPartOptionViewStyleApplier.StyleBuilder> builderCallback) {
    TreatmentPartOptionViewStyleApplier.StyleBuilder builder = new TreatmentPartOptionViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public String toString() {
    return "TreatmentPartOptionViewModel_{"
        + "minusEnable_Boolean=" + minusEnable
        + ", plusEnable_Boolean=" + plusEnable
        + ", quantity_Int=" + quantity
        + ", btnPlusKeyedOnClickListener_KeyedListener=" + btnPlusKeyedOnClickListener
        + ", btnMinusKeyedOnClickListener_KeyedListener=" + btnMinusKeyedOnClickListener
        + ", itemTypeName_StringAttributeData=" + itemTypeName
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other model type is unequal. The base equals covers the fields it owns, such as id and
    // shown state.
    if (!(o instanceof TreatmentPartOptionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TreatmentPartOptionViewModel_ that = (TreatmentPartOptionViewModel_) o;
    // Callback listeners count only by presence. Two models with different non-null bound
    // listeners are equal, so changing only a callback does not trigger a rebind.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (minusEnable != that.minusEnable) {
      return false;
    }
    if (plusEnable != that.plusEnable) {
      return false;
    }
    if (quantity != that.quantity) {
      return false;
    }
    // Keyed click listeners and the text data compare by their own equals, matching the checks
    // bind uses to decide what to push.
    if ((btnPlusKeyedOnClickListener != null ? !btnPlusKeyedOnClickListener.equals(that.btnPlusKeyedOnClickListener) : that.btnPlusKeyedOnClickListener != null)) {
      return false;
    }
    if ((btnMinusKeyedOnClickListener != null ? !btnMinusKeyedOnClickListener.equals(that.btnMinusKeyedOnClickListener) : that.btnMinusKeyedOnClickListener != null)) {
      return false;
    }
    if (null == itemTypeName ? null != that.itemTypeName : !itemTypeName.equals(that.itemTypeName)) {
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
    // The hash follows equals: callback listeners add 1 or 0, and the other fields add their value
    // or hash, each folded in with the usual factor of 31.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (minusEnable ? 1 : 0);
    result = 31 * result + (plusEnable ? 1 : 0);
    result = 31 * result + quantity;
    result = 31 * result + (btnPlusKeyedOnClickListener != null ? btnPlusKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (btnMinusKeyedOnClickListener != null ? btnMinusKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (null == itemTypeName ? 0 : itemTypeName.hashCode());
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
