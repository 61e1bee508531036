/*
 * Describes one member profile address row as an Epoxy model and pushes its values onto a
 * MemberProfileAddressView. The model holds name, phone and address text, default and deletable
 * flags, two keyed click listeners, lifecycle listeners and a Paris style, all set through
 * chainable setters that call onMutation. When the controller calls addTo, the model checks that
 * name, phone and address were set, using bits in setAttributes. Binding applies the style only
 * when it differs from the one tagged on the view, then copies every value. The two-argument bind
 * compares against the previous model and updates only what changed. equals and hashCode cover the
 * same values, so Epoxy's diffing can tell when a row changed.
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

public class MemberProfileAddressViewModel_ extends EpoxyModel<MemberProfileAddressView> implements GeneratedModel<MemberProfileAddressView>, MemberProfileAddressViewModelBuilder {
  /**
   * Built once when the class loads. New models start with it, reset() returns to it, and
   * handlePreBind checks every other style against it.
   */
  private static final Style defaultStyle = new MemberProfileAddressViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache for withDefaultStyle, held weakly so the style it builds can be collected when no model
   * uses it, and rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Bits 4, 5 and 6 record that name, phone and address were set, by any overload. addTo throws if
   * any of them is clear, and reset() clears them all.
   */
  private final BitSet setAttributes = new BitSet(8);

  /**
   * The four lifecycle listeners count in equals and hashCode only by whether they are null.
   * Replacing one listener with another therefore does not make the model differ.
   */
  private OnModelBoundListener<MemberProfileAddressViewModel_, MemberProfileAddressView> boundListener;

  private OnModelUnboundListener<MemberProfileAddressViewModel_, MemberProfileAddressView> unboundListener;

  private OnModelVisibilityStateChangedListener<MemberProfileAddressViewModel_, MemberProfileAddressView> visibilityStateListener;

  private OnModelVisibilityChangedListener<MemberProfileAddressViewModel_, MemberProfileAddressView> visibilityListener;

  /**
   * Passed to setIsDefault and setIsDeletable on bind. Both start false and reset() returns them
   * to false.
   */
  private boolean defaultFlag = false;

  private boolean deletableFlag = false;

  /**
   * Unlike the lifecycle listeners, this is compared with its own equals in equals, hashCode and
   * the diffing bind. Whether a new instance counts as a change depends on KeyedListener's equals.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> defaultClickListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> deleteClickListener = null;

  /**
   * Holds text given as a CharSequence, a string resource with optional format args, or a plurals
   * resource. It is turned into text only by toString(Context), at bind time or in the getters.
   */
  private StringAttributeData nameData = new StringAttributeData();

  private StringAttributeData phoneData = new StringAttributeData();

  private StringAttributeData addressData = new StringAttributeData();

  // Store the Style in a field, so calls to `style(Style myStyle)` can be chained before a call to bind
  private Style currentStyle = defaultStyle;

  /**
   * Static accessors, used by the Runnable in handlePreBind to read the current and default
   * styles.
   */
  static Style getStyle(MemberProfileAddressViewModel_ object) {
    return object.currentStyle;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }


  @Override
  public void addTo(EpoxyController controller) {
    // The required-value checks run after super.addTo. A missing name, address or phone therefore
    // throws IllegalStateException while the controller is building its models, in that order of
    // checking.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!setAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setAddress");
    }
    if (!setAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setPhone");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource. layout(int) refuses
    // a layout for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MemberProfileAddressViewModel_)) return false;
    if (!super.equals(o)) return false;
    MemberProfileAddressViewModel_ that = (MemberProfileAddressViewModel_) o;
    // Listeners are compared only by whether they are present, the same way hashCode treats them.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (defaultFlag != that.defaultFlag) return false;
    if (deletableFlag != that.deletableFlag) return false;
    if (defaultClickListener != null ? !defaultClickListener.equals(that.defaultClickListener) : that.defaultClickListener != null) return false;
    if (deleteClickListener != null ? !deleteClickListener.equals(that.deleteClickListener) : that.deleteClickListener != null) return false;
    if (nameData != null ? !nameData.equals(that.nameData) : that.nameData != null) return false;
    if (phoneData != null ? !phoneData.equals(that.phoneData) : that.phoneData != null) return false;
    if (addressData != null ? !addressData.equals(that.addressData) : that.addressData != null) return false;
    if (currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type.
    return 0;
  }

  /**
   * A Context is needed because the stored value may be a resource id. The text is resolved on
   * each call, not cached.
   */
  public CharSequence getAddress(Context context) {
    return addressData.toString(context);
  }

  public CharSequence getName(Context context) {
    return nameData.toString(context);
  }

  public CharSequence getPhone(Context context) {
    return phoneData.toString(context);
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, so equal models give equal hashes. Example: two models that
    // differ only in which non-null bound listener they hold get the same hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (defaultFlag ? 1 : 0);
    result = 31 * result + (deletableFlag ? 1 : 0);
    result = 31 * result + (defaultClickListener != null ? defaultClickListener.hashCode() : 0);
    result = 31 * result + (deleteClickListener != null ? deleteClickListener.hashCode() : 0);
    result = 31 * result + (nameData != null ? nameData.hashCode() : 0);
    result = 31 * result + (phoneData != null ? phoneData.hashCode() : 0);
    result = 31 * result + (addressData != null ? addressData.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MemberProfileAddressViewModel_{"
        + "isDefault_Boolean=" + defaultFlag
        + ", isDeletable_Boolean=" + deletableFlag
        + ", keyedOnClickDefaultListener_KeyedListener=" + defaultClickListener
        + ", keyedOnClickDeleteListener_KeyedListener=" + deleteClickListener
        + ", name_StringAttributeData=" + nameData
        + ", phone_StringAttributeData=" + phoneData
        + ", address_StringAttributeData=" + addressData
        + ", style=" + currentStyle
        + "}"
        + super.toString();
  }

  @Override
  public MemberProfileAddressViewModel_ addressQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs) {
    // Every mutator calls onMutation, so changes are rejected once the model is added to a
    // controller.
    onMutation();
    setAttributes.set(6);
    // quantity selects the plural form and formatArgs fill its placeholders. For example, quantity
    // 1 picks the "one" form in English and 5 picks "other".
    addressData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MemberProfileAddressView buildView(ViewGroup parent) {
    // Uses the parent's context, so the view picks up that context's theme. Margin layout params
    // wrap the content in both directions.
    MemberProfileAddressView v = new MemberProfileAddressView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(MemberProfileAddressView object, int position) {
    if (boundListener != null) {
      // Runs after bind. The check that follows catches mutations made during bind, including ones
      // made inside this listener.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MemberProfileAddressView view,
      final int position) {
    // Fails if a setter ran after addTo. If the view's tag already holds this style, bind will not
    // restyle it, so the attribute check is skipped.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (Objects.equals(currentStyle, view.getTag(R.id.epoxy_saved_view_style))) {
      return;
    }

    // View has a different style applied, so verify in the background that the new style
    // and the default style define the same attributes.
    AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        try {
          // Runs on the shared AsyncTask pool, off the UI thread. An AssertionError is rethrown as
          // IllegalStateException with the position, on that pool thread rather than the caller's.
          StyleApplierUtils.Companion.assertSameAttributes(new MemberProfileAddressViewStyleApplier(view),
            getStyle(MemberProfileAddressViewModel_.this), getDefaultStyle());
        } catch (AssertionError e) {
          throw new IllegalStateException("MemberProfileAddressViewModel_ model at position " + position  + " has an invalid style:\n\n" + e.getMessage());
        }
      }
    });
  }

  @Override
  public MemberProfileAddressViewModel_ hide() {
    // show and hide only chain the base behaviour and return this.
    super.hide();
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ isDefault(boolean isDefault) {
    // Like every value setter here, this calls onMutation first, so it is refused once the model
    // has been added.
    onMutation();
    this.defaultFlag = isDefault;
    return this;
  }

  public boolean isDefault() {
    return defaultFlag;
  }

  @Override
  public MemberProfileAddressViewModel_ isDeletable(boolean isDeletable) {
    onMutation();
    this.deletableFlag = isDeletable;
    return this;
  }

  public boolean isDeletable() {
    return deletableFlag;
  }

  @Override
  public MemberProfileAddressViewModel_ keyedOnClickDefaultListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnClickDefaultListener) {
    onMutation();
    this.defaultClickListener = keyedOnClickDefaultListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnClickDefaultListener(
      ) {
    return defaultClickListener;
  }

  @Override
  public MemberProfileAddressViewModel_ keyedOnClickDeleteListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> pKeyedOnClickDeleteListener) {
    onMutation();
    this.deleteClickListener = pKeyedOnClickDeleteListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnClickDeleteListener(
      ) {
    return deleteClickListener;
  }

  @Override
  public MemberProfileAddressViewModel_ layout(@LayoutRes int arg0) {
    // Always throws: views of this model are built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MemberProfileAddressViewModel_ nameQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setAttributes.set(4);
    nameData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ onBind(
      OnModelBoundListener<MemberProfileAddressViewModel_, MemberProfileAddressView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ onUnbind(
      OnModelUnboundListener<MemberProfileAddressViewModel_, MemberProfileAddressView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ phoneQuantityRes(@PluralsRes int quantityRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setAttributes.set(5);
    phoneData.setValue(quantityRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ reset() {
    // Fresh StringAttributeData objects replace the old ones rather than clearing them.
    // setAttributes.clear() means all three required values must be set again before addTo.
    // reset() does not call onMutation.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    setAttributes.clear();
    defaultFlag = false;
    deletableFlag = false;
    defaultClickListener = null;
    deleteClickListener = null;
    nameData = new StringAttributeData();
    phoneData = new StringAttributeData();
    addressData = new StringAttributeData();
    currentStyle = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ style(Style style) {
    onMutation();
    this.currentStyle = style;
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ styleBuilder(StyleBuilderCallback<MemberProfileAddressViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // For example, a callback that adds a padding attribute produces the default style plus that
    // padding.
    MemberProfileAddressViewStyleApplier.StyleBuilder builder = new MemberProfileAddressViewStyleApplier.StyleBuilder();
    // The callback adds to the default style rather than replacing it. The onMutation check is
    // reached through style().
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(MemberProfileAddressView object) {
    // The click listeners are set to null after the unbound listener runs, so a recycled view
    // keeps no handler from this row.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickDefaultListener(null);
    object.setKeyedOnClickDeleteListener(null);
  }

  @Override
  public  MemberProfileAddressViewModel_ withDefaultStyle() {
    // Reuses the weakly cached style while it is still reachable. Otherwise it builds a new one
    // and caches it. This is a separate object from defaultStyle, so whether bind sees it as the
    // same style depends on Style.equals.
    Style temp = null;
    if(defaultStyleRef!=null) {
      temp = defaultStyleRef.get();
    }
    if(temp==null) {
      temp = new MemberProfileAddressViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(temp);
    }
    return style(temp);
  }

  @Override
  public void bind(MemberProfileAddressView object) {
    // The style tag is written after the style is applied, so a later bind with an equal style
    // skips restyling. Every value is then pushed to the view in full.
    if (!Objects.equals(currentStyle, object.getTag(R.id.epoxy_saved_view_style))) {
      new MemberProfileAddressViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    object.setKeyedOnClickDeleteListener(deleteClickListener);
    object.setName(nameData.toString(object.getContext()));
    object.setIsDefault(defaultFlag);
    object.setAddress(addressData.toString(object.getContext()));
    object.setKeyedOnClickDefaultListener(defaultClickListener);
    object.setPhone(phoneData.toString(object.getContext()));
    object.setIsDeletable(deletableFlag);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, @NonNull MemberProfileAddressView object) {
    // The model's listener runs before the base handling. The same order holds in
    // onVisibilityStateChanged.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull MemberProfileAddressView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MemberProfileAddressViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ address(@NonNull CharSequence address) {
    onMutation();
    setAttributes.set(6);
    // The @NonNull annotation is not checked at runtime, so a null is rejected here with
    // IllegalArgumentException.
    if (address == null) {
      throw new IllegalArgumentException("address cannot be null");
    }
    addressData.setValue(address);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ name(@NonNull CharSequence name) {
    onMutation();
    setAttributes.set(4);
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    nameData.setValue(name);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ phone(@NonNull CharSequence phone) {
    onMutation();
    setAttributes.set(5);
    if (phone == null) {
      throw new IllegalArgumentException("phone cannot be null");
    }
    phoneData.setValue(phone);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MemberProfileAddressViewModel_, MemberProfileAddressView> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MemberProfileAddressViewModel_, MemberProfileAddressView> listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ address(@StringRes int stringRes) {
    onMutation();
    setAttributes.set(6);
    addressData.setValue(stringRes);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ name(@StringRes int stringRes) {
    onMutation();
    setAttributes.set(4);
    nameData.setValue(stringRes);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ phone(@StringRes int stringRes) {
    onMutation();
    setAttributes.set(5);
    phoneData.setValue(stringRes);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ address(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setAttributes.set(6);
    addressData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ name(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setAttributes.set(4);
    nameData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ phone(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setAttributes.set(5);
    phoneData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void bind(MemberProfileAddressView object, EpoxyModel previousModel) {
    // Any other model type gets a full bind. For a previous model of this class, only values that
    // differ are pushed. For example, if only the phone changed, setPhone is the only view setter
    // called. The style is compared with the previous model's style, not with the view's tag.
    if (!(previousModel instanceof MemberProfileAddressViewModel_)) {
      bind(object);
      return;
    }
    MemberProfileAddressViewModel_ that = (MemberProfileAddressViewModel_) previousModel;
    if (!Objects.equals(currentStyle, that.currentStyle)) {
      new MemberProfileAddressViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    // The lifecycle listeners are not compared here because bind never passes them to the view.
    if (deleteClickListener != null ? !deleteClickListener.equals(that.deleteClickListener) : that.deleteClickListener != null) {
      object.setKeyedOnClickDeleteListener(deleteClickListener);
    }
    if (nameData != null ? !nameData.equals(that.nameData) : that.nameData != null) {
      object.setName(nameData.toString(object.getContext()));
    }
    if (defaultFlag != that.defaultFlag) {
      object.setIsDefault(defaultFlag);
    }
    if (addressData != null ? !addressData.equals(that.addressData) : that.addressData != null) {
      object.setAddress(addressData.toString(object.getContext()));
    }
    if (defaultClickListener != null ? !defaultClickListener.equals(that.defaultClickListener) : that.defaultClickListener != null) {
      object.setKeyedOnClickDefaultListener(defaultClickListener);
    }
    if (phoneData != null ? !phoneData.equals(that.phoneData) : that.phoneData != null) {
      object.setPhone(phoneData.toString(object.getContext()));
    }
    if (deletableFlag != that.deletableFlag) {
      object.setIsDeletable(deletableFlag);
    }
  }

  @Override
  public MemberProfileAddressViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MemberProfileAddressViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

}
