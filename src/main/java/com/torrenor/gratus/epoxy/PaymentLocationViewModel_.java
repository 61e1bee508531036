/*
 * Describes one payment-location row for an Epoxy list. It holds a shop name, a shop phone, an
 * optional keyed click listener, lifecycle listeners and a Paris style, and pushes them onto a
 * PaymentLocationView that is built in code. Callers chain the setters, each of which returns
 * this, and then add the model to an EpoxyController; addTo requires both text attributes to have
 * been set, which assignedAttributes_ tracks. On binding, the style is applied only when it
 * differs from the style already applied to the view, and the two-argument bind updates only the
 * properties that differ from the previous model. equals and hashCode feed the list diff and the
 * checks that the model has not changed after being added.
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
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class PaymentLocationViewModel_ extends EpoxyModel<PaymentLocationView> implements GeneratedModel<PaymentLocationView>, PaymentLocationViewModelBuilder {

  /**
   * Shared default style, built once when the class loads. Every new or reset model starts with
   * this instance, and handlePreBind checks custom styles against it.
   */
  private static final Style defaultStyle = new PaymentLocationViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Cache for withDefaultStyle, held weakly so the garbage collector can drop it; when it has been
   * cleared, a fresh default is built.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Records which required setters have run: bit 1 for shopName and bit 2 for shopPhone. addTo
   * reads these bits and reset clears them.
   */
  private final BitSet assignedAttributes_ = new BitSet(4);
  /**
   * Lifecycle listeners. equals and hashCode look only at whether each one is null, so swapping
   * one listener for another does not make two models differ.
   */
  private OnModelBoundListener<PaymentLocationViewModel_, PaymentLocationView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PaymentLocationViewModel_, PaymentLocationView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PaymentLocationViewModel_, PaymentLocationView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PaymentLocationViewModel_, PaymentLocationView> onVisibilityChangedListener_epoxyGeneratedModel;
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;
  /**
   * Each text attribute keeps either a raw CharSequence, a string resource with format args, or a
   * plurals resource, and is resolved against a Context only when read or bound.
   */
  private StringAttributeData shopName_StringAttributeData = new StringAttributeData();
  private StringAttributeData shopPhone_StringAttributeData = new StringAttributeData();
  /**
   * Starts at the shared default; the style setter, styleBuilder and withDefaultStyle replace it.
   */
  private Style style = defaultStyle;

  static Style styleOf(PaymentLocationViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // These checks run after the model has already been added. shopPhone is tested first, so a
    // model missing both texts reports shopPhone. Any overload of a text setter satisfies its
    // check.
    if (!assignedAttributes_.get(2)) {
      throw new IllegalStateException("A value is required for setShopPhone");
    }
    if (!assignedAttributes_.get(1)) {
      throw new IllegalStateException("A value is required for setShopName");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is constructed directly in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof PaymentLocationViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PaymentLocationViewModel_ that = (PaymentLocationViewModel_) o;
    // Listeners compare by presence only: two models whose onBind listeners are different lambdas
    // still count as equal here.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The keyed listener, both texts and the style compare through their own equals methods, with
    // null equal only to null.
    if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      return false;
    }
    if (shopName_StringAttributeData != null ? !shopName_StringAttributeData.equals(that.shopName_StringAttributeData) : that.shopName_StringAttributeData != null) {
      return false;
    }
    if (shopPhone_StringAttributeData != null ? !shopPhone_StringAttributeData.equals(that.shopPhone_StringAttributeData) : that.shopPhone_StringAttributeData != null) {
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

  /**
   * Resolves the stored name with the given Context's resources, whichever of the three forms was
   * set.
   */
  public CharSequence getShopName(Context context) {
    return this.shopName_StringAttributeData.toString(context);
  }

  public CharSequence getShopPhone(Context context) {
    return this.shopPhone_StringAttributeData.toString(context);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 by presence, and the other fields add their own
    // hash. Example: with only onBind set, the first listener step gives 31*base+1 and the next
    // three multiply by 31 and add 0, whatever lambda is stored.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (shopName_StringAttributeData != null ? shopName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (shopPhone_StringAttributeData != null ? shopPhone_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out of the text; the superclass string is appended after the closing
    // brace.
    return "PaymentLocationViewModel_{" +
        "keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
        ", shopName_StringAttributeData=" + shopName_StringAttributeData +
        ", shopPhone_StringAttributeData=" + shopPhone_StringAttributeData +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public PaymentLocationView buildView(ViewGroup parent) {
    // Builds the view from the parent's Context with wrap-content margin layout params, since no
    // layout resource exists for it.
    PaymentLocationView v = new PaymentLocationView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final PaymentLocationView object, final int position) {
    // Runs after bind. The optional bound listener fires first and the change check follows it, so
    // any change the listener makes to this model is caught.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PaymentLocationView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style is checked only when it differs from the one tagged on the view. The check runs on
    // AsyncTask's shared thread pool and uses the Paris helper to compare the style's attributes
    // with the default style's. An AssertionError becomes an IllegalStateException that names the
    // position.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new PaymentLocationViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("PaymentLocationViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public PaymentLocationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PaymentLocationViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // Each setter calls onMutation before writing, so the base model can reject changes made once
    // the model has been added.
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  @Override
  public PaymentLocationViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PaymentLocationViewModel_ onBind(
      OnModelBoundListener<PaymentLocationViewModel_, PaymentLocationView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentLocationViewModel_ onUnbind(
      OnModelUnboundListener<PaymentLocationViewModel_, PaymentLocationView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Returns the model to a fresh state: listeners and click key cleared, both texts replaced by
   * empty holders, and style back to the shared default. The required-attribute bits are cleared,
   * so addTo fails again until both texts are set; super.reset then clears the base state.
   */
  @Override
  public PaymentLocationViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_.clear();
    keyedOnClickListener_KeyedListener = null;
    shopName_StringAttributeData = new StringAttributeData();
    shopPhone_StringAttributeData = new StringAttributeData();
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public PaymentLocationViewModel_ shopNameQuantityRes(@PluralsRes int shopNameRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Plurals form: quantity selects the plural variant, and formatArgs fill it when the text is
    // resolved.
    assignedAttributes_.set(1);
    shopName_StringAttributeData.setValue(shopNameRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ shopPhoneQuantityRes(@PluralsRes int shopPhoneRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_.set(2);
    shopPhone_StringAttributeData.setValue(shopPhoneRes, quantity, formatArgs);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public PaymentLocationViewModel_ styleBuilder(
      StyleBuilderCallback<PaymentLocationViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // Starts from the default style and lets the callback add to it, so attributes the callback
    // leaves out keep their default values. The result goes through style(), which records the
    // mutation.
    PaymentLocationViewStyleApplier.StyleBuilder styleBuilder = new PaymentLocationViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public void unbind(PaymentLocationView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clears the click listener so that a recycled view does not keep this model's listener.
    object.setKeyedOnClickListener(null);
  }

  @Override
  public PaymentLocationViewModel_ withDefaultStyle() {
    // Returns the cached default if it is still reachable; otherwise it builds a new one and
    // caches it weakly.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new PaymentLocationViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(final PaymentLocationView object) {
    // The view's tag remembers the last style applied to it, so a recycled view that already
    // carries an equal style skips the reapply.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new PaymentLocationViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    // Both texts are resolved with the view's own Context at bind time.
    object.setShopPhone(shopPhone_StringAttributeData.toString(object.getContext()));
    object.setShopName(shopName_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentLocationView object) {
    // The optional listener sees each change before the base class handles it.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PaymentLocationView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PaymentLocationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentLocationViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  @Override
  public PaymentLocationViewModel_ shopName(@NonNull CharSequence value) {
    onMutation();
    assignedAttributes_.set(1);
    // The attribute bit is already set when a null arrives, so after the IllegalArgumentException
    // shopName stays marked as assigned while its stored value is unchanged.
    if (value == null) {
      throw new IllegalArgumentException("shopName cannot be null");
    }
    shopName_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ shopPhone(@NonNull CharSequence value) {
    onMutation();
    assignedAttributes_.set(2);
    if (value == null) {
      throw new IllegalArgumentException("shopPhone cannot be null");
    }
    shopPhone_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentLocationViewModel_, PaymentLocationView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentLocationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentLocationViewModel_, PaymentLocationView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PaymentLocationViewModel_ shopName(@StringRes int value) {
    onMutation();
    assignedAttributes_.set(1);
    // A plain string resource without format arguments, looked up when resolved.
    shopName_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ shopPhone(@StringRes int value) {
    onMutation();
    assignedAttributes_.set(2);
    shopPhone_StringAttributeData.setValue(value);
    return this;
  }

  @Override
  public void bind(PaymentLocationView view, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so a full bind runs.
    if (!(previousModel instanceof PaymentLocationViewModel_)) {
      bind(view);
      return;
    }
    PaymentLocationViewModel_ that = (PaymentLocationViewModel_) previousModel;
    // Compared with the previous model's style rather than with the view tag; when they match, no
    // style is applied.
    if (!Objects.equals(style, that.style)) {
      new PaymentLocationViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Each property is pushed only when it differs from the previous model's value. For example,
    // if only the phone changed, setShopPhone runs and setShopName is skipped.
    if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      view.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if (shopPhone_StringAttributeData != null ? !shopPhone_StringAttributeData.equals(that.shopPhone_StringAttributeData) : that.shopPhone_StringAttributeData != null) {
      view.setShopPhone(shopPhone_StringAttributeData.toString(view.getContext()));
    }
    if (shopName_StringAttributeData != null ? !shopName_StringAttributeData.equals(that.shopName_StringAttributeData) : that.shopName_StringAttributeData != null) {
      view.setShopName(shopName_StringAttributeData.toString(view.getContext()));
    }
  }

  @Override
  public PaymentLocationViewModel_ shopName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_.set(1);
    shopName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ shopPhone(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_.set(2);
    shopPhone_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The id overloads forward to the base class and return this model type, so chained calls keep
   * access to the model's own setters.
   */
  @Override
  public PaymentLocationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public PaymentLocationViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
