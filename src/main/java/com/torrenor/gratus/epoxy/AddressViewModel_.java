/*
 * Epoxy model for AddressView, whose view is built in code rather than from a layout. Callers fill
 * it through the AddressViewModelBuilder setters, and each setter calls onMutation. addTo then
 * refuses the model unless contact number, contact person and address were set, as tracked in
 * setAttributes. When binding, handlePreBind validates state and checks a new style off the main
 * thread. bind applies the Paris style and pushes either all values into the view or only those
 * that differ from the previous model. handlePostBind fires the bound listener, and unbind
 * detaches the click listener. equals and hashCode drive Epoxy's diffing and count listeners only
 * by presence.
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

public class AddressViewModel_ extends com.airbnb.epoxy.EpoxyModel<AddressView> implements GeneratedModel<AddressView>, AddressViewModelBuilder {
  /**
   * Built once and shared by every instance. It is the starting style, the value reset restores,
   * and the reference that handlePreBind compares other styles against.
   */
  private static final Style defaultStyle = new AddressViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache for withDefaultStyle. It is held weakly, so the style can be collected when no model
   * uses it and is rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Optional callbacks; equals and hashCode look only at whether each one is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<AddressViewModel_, AddressView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AddressViewModel_, AddressView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AddressViewModel_, AddressView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AddressViewModel_, AddressView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required text attributes were set: bit 2 contactPerson, bit 3 contactNo, bit 4
   * address. addTo reads it and reset clears it.
   */
  private final BitSet setAttributes = new BitSet(6);
  private boolean isSelected_Boolean = false;
  private @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener_KeyedListener = null;
  /**
   * Each text is held as StringAttributeData, so a literal, a string resource or a plural resource
   * can be stored and resolved later against a Context.
   */
  private StringAttributeData contactPerson_StringAttributeData = new StringAttributeData();
  private StringAttributeData contactNo_StringAttributeData = new StringAttributeData();
  private StringAttributeData address_StringAttributeData = new StringAttributeData();
  /**
   * Starts as the shared default. Both bind methods compare it with the style tagged on the view
   * so an equal style is not applied again.
   */
  private Style style = defaultStyle;

  /**
   * contactNo, contactPerson and address must each have been set through any of their overloads;
   * isSelected and the click listener may keep their defaults. Example: a model with only address
   * set fails the first check with the contactNo message, because contactNo is checked before the
   * others.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setContactNo");
    }
    if (!setAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setContactPerson");
    }
    if (!setAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setAddress");
    }
  }

  /**
   * Views come from buildView, so there is no layout resource to return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Runs before bind and first checks that the model was not changed after being added. If the
   * view's tagged style differs from this model's style, bind is about to apply a new one. In that
   * case a thread-pool task compares the style against defaultStyle and reports a mismatch as an
   * IllegalStateException that names this model's position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AddressView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Verify off the main thread that the style sets the same attributes as the default style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new AddressViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("AddressViewModel_ model at position "
              + position + " has an invalid style:\n\n"
              + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Calls the bound listener once the view has its values, then checks again that the model was
   * not changed during bind or by the listener.
   */
  @Override
  public void handlePostBind(AddressView object, int position) {
    OnModelBoundListener<AddressViewModel_, AddressView> listener = onModelBoundListener_epoxyGeneratedModel;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Partial rebind when Epoxy reuses a view for an updated model: only the style and values that
   * differ from otherModel are pushed to the view. If otherModel is another model class there is
   * nothing to compare, so a full bind runs. Example: if only isSelected went from false to true,
   * just setIsSelected(true) is called.
   */
  @Override
  public void bind(AddressView object, EpoxyModel<?> otherModel) {
    if (!(otherModel instanceof AddressViewModel_)) {
      bind(object);
      return;
    }
    AddressViewModel_ that = (AddressViewModel_) otherModel;

    // The style is applied and tagged before the attribute setters, so those setters act on a view
    // that already carries it. The tag lets a later full bind skip an equal style.
    if (!Objects.equals(style, that.style)) {
      new AddressViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    if ((contactNo_StringAttributeData != null ? !contactNo_StringAttributeData.equals(that.contactNo_StringAttributeData) : that.contactNo_StringAttributeData != null)) {
      object.setContactNo(contactNo_StringAttributeData.toString(object.getContext()));
    }
    if ((contactPerson_StringAttributeData != null ? !contactPerson_StringAttributeData.equals(that.contactPerson_StringAttributeData) : that.contactPerson_StringAttributeData != null)) {
      object.setContactPerson(contactPerson_StringAttributeData.toString(object.getContext()));
    }
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if ((address_StringAttributeData != null ? !address_StringAttributeData.equals(that.address_StringAttributeData) : that.address_StringAttributeData != null)) {
      object.setAddress(address_StringAttributeData.toString(object.getContext()));
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      object.setIsSelected(isSelected_Boolean);
    }
  }

  /**
   * Full bind: applies the style unless the view's tag shows it already has an equal one. It then
   * sets every attribute, resolving the text against the view's context so resource ids become
   * strings.
   */
  @Override
  public void bind(AddressView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new AddressViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    object.setContactNo(contactNo_StringAttributeData.toString(object.getContext()));
    object.setContactPerson(contactPerson_StringAttributeData.toString(object.getContext()));
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setAddress(address_StringAttributeData.toString(object.getContext()));
    object.setIsSelected(isSelected_Boolean);
  }

  /**
   * Runs the unbind listener, then clears the view's click listener so a recycled view does not
   * keep the previous item's listener.
   */
  @Override
  public void unbind(AddressView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }

  /**
   * Passes visibility events to the optional listener before the base class handles them.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AddressView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AddressView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each setter calls onMutation first, which lets Epoxy reject changes made after the model was
   * added to a controller. It then stores the value and returns this for chaining.
   */
  @Override
  public AddressViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  @Override
  public AddressViewModel_ keyedOnClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  public @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  /**
   * These getters resolve the stored text with the given context, turning a resource id into its
   * string.
   */
  public CharSequence getContactPerson(Context context) {
    return contactPerson_StringAttributeData.toString(context);
  }

  public CharSequence getContactNo(Context context) {
    return contactNo_StringAttributeData.toString(context);
  }

  public CharSequence getAddress(Context context) {
    return address_StringAttributeData.toString(context);
  }

  /**
   * Literal text; null is rejected with IllegalArgumentException. All contactPerson overloads
   * write the same holder and set bit 2, and the contactNo and address overloads work the same way
   * with bits 3 and 4.
   */
  @Override
  public AddressViewModel_ contactPerson(@NonNull CharSequence contactPerson) {
    onMutation();
    setAttributes.set(2);
    if (contactPerson == null) {
      throw new IllegalArgumentException("contactPerson cannot be null");
    }
    this.contactPerson_StringAttributeData.setValue(contactPerson);
    return this;
  }

  @Override
  public AddressViewModel_ contactNo(@NonNull CharSequence contactNo) {
    onMutation();
    setAttributes.set(3);
    if (contactNo == null) {
      throw new IllegalArgumentException("contactNo cannot be null");
    }
    this.contactNo_StringAttributeData.setValue(contactNo);
    return this;
  }

  @Override
  public AddressViewModel_ address(@NonNull CharSequence address) {
    onMutation();
    setAttributes.set(4);
    if (address == null) {
      throw new IllegalArgumentException("address cannot be null");
    }
    this.address_StringAttributeData.setValue(address);
    return this;
  }

  /**
   * String resource variant: only the id is kept, and it becomes text when a Context is supplied
   * at bind time.
   */
  @Override
  public AddressViewModel_ contactPerson(@StringRes int stringResId) {
  onMutation();
  setAttributes.set(2);
  this.contactPerson_StringAttributeData.setValue(stringResId);
  return this;
  }

  @Override
  public AddressViewModel_ contactNo(@StringRes int stringResId) {
  onMutation();
  setAttributes.set(3);
  this.contactNo_StringAttributeData.setValue(stringResId);
  return this;
  }

  @Override
  public AddressViewModel_ address(@StringRes int stringResId) {
  onMutation();
  setAttributes.set(4);
  this.address_StringAttributeData.setValue(stringResId);
  return this;
  }

  /**
   * Plural variant: quantity selects the plural form, and formatArgs fill its placeholders when
   * the text is resolved.
   */
  @Override
  public AddressViewModel_ contactPersonQuantityRes(@PluralsRes int quantityResId, int quantity,
      Object... formatArgs) {
  onMutation();
  setAttributes.set(2);
  this.contactPerson_StringAttributeData.setValue(quantityResId, quantity, formatArgs);
  return this;
  }

  @Override
  public AddressViewModel_ contactNoQuantityRes(@PluralsRes int quantityResId, int quantity,
      Object... formatArgs) {
  onMutation();
  setAttributes.set(3);
  this.contactNo_StringAttributeData.setValue(quantityResId, quantity, formatArgs);
  return this;
  }

  @Override
  public AddressViewModel_ addressQuantityRes(@PluralsRes int quantityResId, int quantity,
      Object... formatArgs) {
  onMutation();
  setAttributes.set(4);
  this.address_StringAttributeData.setValue(quantityResId, quantity, formatArgs);
  return this;
  }

  /**
   * Formatted string resource: formatArgs are stored and applied only when the text is resolved
   * with a Context.
   */
  @Override
  public AddressViewModel_ contactPerson(@StringRes int stringResId, Object... formatArgs) {
  onMutation();
  setAttributes.set(2);
  this.contactPerson_StringAttributeData.setValue(stringResId, formatArgs);
  return this;
  }

  @Override
  public AddressViewModel_ contactNo(@StringRes int stringResId, Object... formatArgs) {
  onMutation();
  setAttributes.set(3);
  this.contactNo_StringAttributeData.setValue(stringResId, formatArgs);
  return this;
  }

  @Override
  public AddressViewModel_ address(@StringRes int stringResId, Object... formatArgs) {
  onMutation();
  setAttributes.set(4);
  this.address_StringAttributeData.setValue(stringResId, formatArgs);
  return this;
  }

  /**
   * Listener setters also go through onMutation. Because equals only checks whether a listener is
   * set, replacing one non-null listener with another does not make the model compare unequal.
   */
  @Override
  public AddressViewModel_ onBind(
      com.airbnb.epoxy.OnModelBoundListener<AddressViewModel_, AddressView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AddressViewModel_ onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<AddressViewModel_, AddressView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AddressViewModel_ onVisibilityStateChanged(
      com.airbnb.epoxy.OnModelVisibilityStateChangedListener<AddressViewModel_, AddressView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AddressViewModel_ onVisibilityChanged(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<AddressViewModel_, AddressView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * As with getDefaultLayout, a layout id cannot be used because the view is built in code.
   */
  @Override
  public AddressViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public AddressViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts a new builder from the default style, lets the callback add to it, and stores the
   * result through style(), which records the mutation.
   */
  @Override
  public AddressViewModel_ styleBuilder(
      StyleBuilderCallback<AddressViewStyleApplier.StyleBuilder> callback) {
    AddressViewStyleApplier.StyleBuilder builder = new AddressViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the cached default style while it is still reachable; otherwise it builds a new one and
   * caches it weakly. Repeated calls therefore usually share one Style object.
   */
  @Override
  public AddressViewModel_ withDefaultStyle() {
    Style s = null;
    if (defaultStyleRef != null) {
      s = defaultStyleRef.get();
    }

    if (s == null) {
      s = new AddressViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(s);
    }

    return style(s);
  }

  /**
   * The id, spanSizeOverride, show and hide overrides defer to EpoxyModel and only narrow the
   * return type, so chains keep access to this class's setters.
   */
  @Override
  public AddressViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AddressViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AddressViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AddressViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AddressViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AddressViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AddressViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public AddressViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AddressViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AddressViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns every field to its initial value, with new StringAttributeData holders and the shared
   * defaultStyle, and clears the required-attribute bits. addTo will then again demand contactNo,
   * contactPerson and address.
   */
  @Override
  public AddressViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setAttributes.clear();
    isSelected_Boolean = false;
    keyedOnClickListener_KeyedListener = null;
    contactPerson_StringAttributeData = new StringAttributeData();
    contactNo_StringAttributeData = new StringAttributeData();
    address_StringAttributeData = new StringAttributeData();
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Creates the view in code with wrap_content width and height inside margin layout params,
   * taking the place of a layout resource.
   */
  @Override
  public AddressView buildView(ViewGroup parent) {
    AddressView v = new AddressView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public String toString() {
    return "AddressViewModel_{"
        + "isSelected_Boolean=" + isSelected_Boolean
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener
        + ", contactPerson_StringAttributeData=" + contactPerson_StringAttributeData
        + ", contactNo_StringAttributeData=" + contactNo_StringAttributeData
        + ", address_StringAttributeData=" + address_StringAttributeData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Epoxy compares models with equals to decide whether a view needs rebinding. Listeners count
   * only by whether they are set, while selection, the click listener, the text holders and the
   * style are compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AddressViewModel_)) return false;
    if (!super.equals(o)) return false;
    AddressViewModel_ that = (AddressViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((contactPerson_StringAttributeData != null ? !contactPerson_StringAttributeData.equals(that.contactPerson_StringAttributeData) : that.contactPerson_StringAttributeData != null)) {
      return false;
    }
    if ((contactNo_StringAttributeData != null ? !contactNo_StringAttributeData.equals(that.contactNo_StringAttributeData) : that.contactNo_StringAttributeData != null)) {
      return false;
    }
    if ((address_StringAttributeData != null ? !address_StringAttributeData.equals(that.address_StringAttributeData) : that.address_StringAttributeData != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals using the usual 31-multiplier fold. Each listener adds 1 if set and 0 if not,
   * which keeps hashCode consistent with the presence-only comparison. Example: from base hash h
   * with only an onBind listener set, the first two steps give 31*h+1 and then 31*(31*h+1).
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (contactPerson_StringAttributeData != null ? contactPerson_StringAttributeData.hashCode() : 0);
    result = 31 * result + (contactNo_StringAttributeData != null ? contactNo_StringAttributeData.hashCode() : 0);
    result = 31 * result + (address_StringAttributeData != null ? address_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
