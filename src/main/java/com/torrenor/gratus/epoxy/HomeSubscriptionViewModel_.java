/*
 * Describes one row of an Epoxy list whose view, a HomeSubscriptionView, is built in code rather
 * than inflated from a layout. The row holds an image URL, six text attributes, a more-button
 * visibility and click listener, a Paris style and optional lifecycle listeners. Callers chain the
 * setters, each returning this, then add the model to an EpoxyController, where addTo rejects it
 * unless the image URL and all six text attributes were set, as tracked in changedAttributes. On
 * bind the style is applied first and then properties are pushed to the view; the two-argument
 * bind pushes only values that differ from the previous model, and equals and hashCode feed
 * Epoxy's diffing.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeSubscriptionViewModel_ extends EpoxyModel<HomeSubscriptionView>
    implements GeneratedModel<HomeSubscriptionView>, HomeSubscriptionViewModelBuilder {
  /**
   * Built once at class load from the applier's default style. Every new or reset model starts
   * with this instance, and the background check in handlePreBind compares each model's style
   * against it through defaultStyle().
   */
  private static final Style DEFAULT_STYLE = new HomeSubscriptionViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held default style shared by all instances and filled by withDefaultStyle. Garbage
   * collection may clear it, in which case withDefaultStyle builds and caches a fresh one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Marks which required attributes have received a value: bit 1 image URL, 3 title, 4
   * description, 5 item type name, 6 type short description, 7 price display, 8 price. addTo reads
   * these bits and reset clears them.
   */
  private final BitSet changedAttributes = new BitSet(10);

  /**
   * The four listeners below count in equals and hashCode only by whether they are null, so
   * replacing one non-null listener with another does not mark the model as changed.
   */
  private OnModelBoundListener<HomeSubscriptionViewModel_, HomeSubscriptionView> boundListener;

  private OnModelUnboundListener<HomeSubscriptionViewModel_, HomeSubscriptionView> unboundListener;

  private OnModelVisibilityStateChangedListener<HomeSubscriptionViewModel_, HomeSubscriptionView> visibilityStateListener;

  private OnModelVisibilityChangedListener<HomeSubscriptionViewModel_, HomeSubscriptionView> visibilityListener;

  /**
   * Passed unchanged to setBtnMoreVisibility. It is 0 until set, and reset puts it back to 0.
   */
  private int btnMoreVisibility_Int = 0;

  /**
   * Starts null. imageUrl(String) refuses null and addTo throws unless that setter ran, so a model
   * that passes addTo holds a non-null URL.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl_String;

  /**
   * Compared with equals during diffing and in the two-argument bind, and removed from the view
   * again in unbind.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnMoreKeyedOnClickListener_KeyedListener = null;

  /**
   * Each text attribute holds either literal text or a string or plurals resource with format
   * arguments. It is turned into text against a Context only when bound or read through a getter.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();

  private StringAttributeData description_StringAttributeData = new StringAttributeData();

  private StringAttributeData itemTypeName_StringAttributeData = new StringAttributeData();

  private StringAttributeData typeShortDesc_StringAttributeData = new StringAttributeData();

  private StringAttributeData priceDisplay_StringAttributeData = new StringAttributeData();

  private StringAttributeData price_StringAttributeData = new StringAttributeData();

  /**
   * Paris style applied to the view in bind. It is compared with Objects.equals, so an unchanged
   * style is not applied again.
   */
  private Style style = DEFAULT_STYLE;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // Checks run in a fixed order and stop at the first unset attribute. For example, if neither
    // title nor price was set, the message names setTitle, because bit 3 is checked before bit 8.
    if (!changedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!changedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!changedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!changedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setDescription");
    }
    if (!changedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setTypeShortDesc");
    }
    if (!changedAttributes.get(8)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
    if (!changedAttributes.get(7)) {
      throw new IllegalStateException("A value is required for setPriceDisplay");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so any request for a layout resource fails; layout(int) below
    // does the same.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @SuppressWarnings({
      "EqualsWhichDoesntCheckParameterClass",
      "unchecked"
  })
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HomeSubscriptionViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HomeSubscriptionViewModel_ that = (HomeSubscriptionViewModel_) o;
    // A model with a bound listener differs from one without. Two different non-null listeners
    // compare equal, which matches how hashCode treats them.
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

    // The remaining fields use null-safe value comparisons. Text attributes compare through
    // StringAttributeData.equals, so resource ids and format arguments are compared as stored, not
    // as the text they would resolve to.
    if (btnMoreVisibility_Int != that.btnMoreVisibility_Int) {
      return false;
    }
    if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
      return false;
    }
    if ((btnMoreKeyedOnClickListener_KeyedListener != null ? !btnMoreKeyedOnClickListener_KeyedListener.equals(that.btnMoreKeyedOnClickListener_KeyedListener) : that.btnMoreKeyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      return false;
    }
    if ((itemTypeName_StringAttributeData != null ? !itemTypeName_StringAttributeData.equals(that.itemTypeName_StringAttributeData) : that.itemTypeName_StringAttributeData != null)) {
      return false;
    }
    if ((typeShortDesc_StringAttributeData != null ? !typeShortDesc_StringAttributeData.equals(that.typeShortDesc_StringAttributeData) : that.typeShortDesc_StringAttributeData != null)) {
      return false;
    }
    if ((priceDisplay_StringAttributeData != null ? !priceDisplay_StringAttributeData.equals(that.priceDisplay_StringAttributeData) : that.priceDisplay_StringAttributeData != null)) {
      return false;
    }
    if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field with the usual multiply-by-31 fold. A listener adds 1 when
    // present and 0 when absent. For example, setting only a bound listener shifts the result by
    // 31^13, wrapped to int, because thirteen more fields are folded in after it.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + btnMoreVisibility_Int;
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (btnMoreKeyedOnClickListener_KeyedListener != null ? btnMoreKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (description_StringAttributeData != null ? description_StringAttributeData.hashCode() : 0);
    result = 31 * result + (itemTypeName_StringAttributeData != null ? itemTypeName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (typeShortDesc_StringAttributeData != null ? typeShortDesc_StringAttributeData.hashCode() : 0);
    result = 31 * result + (priceDisplay_StringAttributeData != null ? priceDisplay_StringAttributeData.hashCode() : 0);
    result = 31 * result + (price_StringAttributeData != null ? price_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's own fields and then appends the base model's text. Listeners are left
    // out.
    return "HomeSubscriptionViewModel_{"
      + "btnMoreVisibility_Int=" + btnMoreVisibility_Int
      + ", imageUrl_String=" + imageUrl_String
      + ", btnMoreKeyedOnClickListener_KeyedListener=" + btnMoreKeyedOnClickListener_KeyedListener
      + ", title_StringAttributeData=" + title_StringAttributeData
      + ", description_StringAttributeData=" + description_StringAttributeData
      + ", itemTypeName_StringAttributeData=" + itemTypeName_StringAttributeData
      + ", typeShortDesc_StringAttributeData=" + typeShortDesc_StringAttributeData
      + ", priceDisplay_StringAttributeData=" + priceDisplay_StringAttributeData
      + ", price_StringAttributeData=" + price_StringAttributeData
      + ", style=" + style
      + "}"
      + super.toString();
  }

  @Override
  public void bind(final HomeSubscriptionView object) {
    // The style last applied is kept as a tag on the view, so a recycled view that already carries
    // an equal style skips the applier. The style goes on before super.bind and the property
    // setters, so those setters act on a view whose style is already in place.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      HomeSubscriptionViewStyleApplier styleApplier = new HomeSubscriptionViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Every property is pushed here without comparison. Text attributes are resolved against the
    // view's own Context, so resource-backed values follow that Context's resources.
    object.setImageUrl(imageUrl_String);
    object.setBtnMoreVisibility(btnMoreVisibility_Int);
    object.setBtnMoreKeyedOnClickListener(btnMoreKeyedOnClickListener_KeyedListener);
    object.setItemTypeName(itemTypeName_StringAttributeData.toString(object.getContext()));
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setDescription(description_StringAttributeData.toString(object.getContext()));
    object.setTypeShortDesc(typeShortDesc_StringAttributeData.toString(object.getContext()));
    object.setPrice(price_StringAttributeData.toString(object.getContext()));
    object.setPriceDisplay(priceDisplay_StringAttributeData.toString(object.getContext()));
  }

  @Override
  public void bind(final HomeSubscriptionView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to diff against, so the full bind runs
    // instead.
    if (!(previousModel instanceof HomeSubscriptionViewModel_)) {
      bind(object);
      return;
    }
    HomeSubscriptionViewModel_ that = (HomeSubscriptionViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than the view tag. The tag
    // is still updated, so a later full bind sees the style that is now applied.
    if (!Objects.equals(style, that.style)) {
      HomeSubscriptionViewStyleApplier styleApplier = new HomeSubscriptionViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property is set only when it differs from the previous model's value, using the same
    // null-safe comparisons as equals. For example, if only the price changed, setPrice is the
    // only property setter called. The setters run in the same order as in the full bind.
    if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
      object.setImageUrl(imageUrl_String);
    }
    if (btnMoreVisibility_Int != that.btnMoreVisibility_Int) {
      object.setBtnMoreVisibility(btnMoreVisibility_Int);
    }
    if ((btnMoreKeyedOnClickListener_KeyedListener != null ? !btnMoreKeyedOnClickListener_KeyedListener.equals(that.btnMoreKeyedOnClickListener_KeyedListener) : that.btnMoreKeyedOnClickListener_KeyedListener != null)) {
      object.setBtnMoreKeyedOnClickListener(btnMoreKeyedOnClickListener_KeyedListener);
    }
    if ((itemTypeName_StringAttributeData != null ? !itemTypeName_StringAttributeData.equals(that.itemTypeName_StringAttributeData) : that.itemTypeName_StringAttributeData != null)) {
      object.setItemTypeName(itemTypeName_StringAttributeData.toString(object.getContext()));
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if ((description_StringAttributeData != null ? !description_StringAttributeData.equals(that.description_StringAttributeData) : that.description_StringAttributeData != null)) {
      object.setDescription(description_StringAttributeData.toString(object.getContext()));
    }
    if ((typeShortDesc_StringAttributeData != null ? !typeShortDesc_StringAttributeData.equals(that.typeShortDesc_StringAttributeData) : that.typeShortDesc_StringAttributeData != null)) {
      object.setTypeShortDesc(typeShortDesc_StringAttributeData.toString(object.getContext()));
    }
    if ((price_StringAttributeData != null ? !price_StringAttributeData.equals(that.price_StringAttributeData) : that.price_StringAttributeData != null)) {
      object.setPrice(price_StringAttributeData.toString(object.getContext()));
    }
    if ((priceDisplay_StringAttributeData != null ? !priceDisplay_StringAttributeData.equals(that.priceDisplay_StringAttributeData) : that.priceDisplay_StringAttributeData != null)) {
      object.setPriceDisplay(priceDisplay_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(HomeSubscriptionView object) {
    // The unbound listener runs while the view still holds this model's click listener. Clearing
    // it afterwards keeps a recycled view from invoking this model's handler.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBtnMoreKeyedOnClickListener(null);
  }

  /**
   * Text getters need a Context because the stored value may be a resource. The result is the same
   * text that bind would pass to the view.
   */
  public CharSequence getDescription(Context context) {
    return description_StringAttributeData.toString(context);
  }

  public CharSequence getItemTypeName(Context context) {
    return itemTypeName_StringAttributeData.toString(context);
  }

  public CharSequence getPrice(Context context) {
    return price_StringAttributeData.toString(context);
  }

  public CharSequence getPriceDisplay(Context context) {
    return priceDisplay_StringAttributeData.toString(context);
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  public CharSequence getTypeShortDesc(Context context) {
    return typeShortDesc_StringAttributeData.toString(context);
  }

  public int btnMoreVisibility() {
    return btnMoreVisibility_Int;
  }

  /**
   * Returns null until imageUrl(String) has been called.
   */
  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl_String;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnMoreKeyedOnClickListener() {
    return btnMoreKeyedOnClickListener_KeyedListener;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ onBind(
      OnModelBoundListener<HomeSubscriptionViewModel_, HomeSubscriptionView> listener) {
    // onMutation runs before the field changes so the base model can check for edits made after
    // the model was added to a controller. Every setter in this class follows the same pattern.
    onMutation();
    {
      this.boundListener = listener;
    }
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ onUnbind(
      OnModelUnboundListener<HomeSubscriptionViewModel_, HomeSubscriptionView> listener) {
    onMutation();
    {
      this.unboundListener = listener;
    }
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeSubscriptionViewModel_, HomeSubscriptionView> listener) {
    onMutation();
    {
      this.visibilityStateListener = listener;
    }
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final HomeSubscriptionView object) {
    // The registered listener, if any, is called before the base class handles the new visibility
    // state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeSubscriptionViewModel_, HomeSubscriptionView> listener) {
    onMutation();
    {
      this.visibilityListener = listener;
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HomeSubscriptionView object) {
    // The registered listener, if any, receives the visible fractions and pixel sizes before the
    // base class does.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ btnMoreVisibility(int btnMoreVisibility) {
    // Sets no bit in changedAttributes, so this value is optional and stays 0 when never set.
    onMutation();
    this.btnMoreVisibility_Int = btnMoreVisibility;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // Null is rejected before any state changes, so a failed call leaves both the bit and the
    // field as they were.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    changedAttributes.set(1);
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ btnMoreKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> btnMoreKeyedOnClickListener) {
    // Optional. Null is accepted, and null is also what unbind installs on the view.
    onMutation();
    this.btnMoreKeyedOnClickListener_KeyedListener = btnMoreKeyedOnClickListener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ title(@StringRes int titleStringAttributeRes) {
    // All four title setters set bit 3, so any one of them satisfies addTo. Each call stores a new
    // value in the same StringAttributeData.
    onMutation();
    changedAttributes.set(3);
    this.title_StringAttributeData.setValue(titleStringAttributeRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ titleQuantityRes(@PluralsRes int pluralsAttrRes, int value,
      Object... formatArgs) {
    // value picks the plural form of pluralsAttrRes, and formatArgs fill its placeholders when the
    // text is resolved at bind time.
    onMutation();
    changedAttributes.set(3);
    this.title_StringAttributeData.setValue(pluralsAttrRes, value, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ title(@StringRes int titleStringAttributeRes,
      Object... formatArgs) {
    // The resource and its format arguments are stored now and formatted only when a Context is
    // available.
    onMutation();
    changedAttributes.set(3);
    this.title_StringAttributeData.setValue(titleStringAttributeRes, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    changedAttributes.set(3);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ description(@StringRes int descriptionStringAttributeRes) {
    // Same pattern as the title setters, using bit 4.
    onMutation();
    changedAttributes.set(4);
    this.description_StringAttributeData.setValue(descriptionStringAttributeRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ descriptionQuantityRes(@PluralsRes int pluralsAttrRes, int value,
      Object... formatArgs) {
    onMutation();
    changedAttributes.set(4);
    this.description_StringAttributeData.setValue(pluralsAttrRes, value, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ description(@StringRes int descriptionStringAttributeRes,
      Object... formatArgs) {
    onMutation();
    changedAttributes.set(4);
    this.description_StringAttributeData.setValue(descriptionStringAttributeRes, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ description(@NonNull CharSequence description) {
    onMutation();
    changedAttributes.set(4);
    if (description == null) {
      throw new IllegalArgumentException("description cannot be null");
    }
    this.description_StringAttributeData.setValue(description);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ itemTypeName(
      @StringRes int itemTypeNameStringAttributeRes) {
    // Same pattern as the title setters, using bit 5.
    onMutation();
    changedAttributes.set(5);
    this.itemTypeName_StringAttributeData.setValue(itemTypeNameStringAttributeRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ itemTypeNameQuantityRes(@PluralsRes int pluralsAttrRes, int value,
      Object... formatArgs) {
    onMutation();
    changedAttributes.set(5);
    this.itemTypeName_StringAttributeData.setValue(pluralsAttrRes, value, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ itemTypeName(@StringRes int itemTypeNameStringAttributeRes,
      Object... formatArgs) {
    onMutation();
    changedAttributes.set(5);
    this.itemTypeName_StringAttributeData.setValue(itemTypeNameStringAttributeRes, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ itemTypeName(@NonNull CharSequence itemTypeName) {
    onMutation();
    changedAttributes.set(5);
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    this.itemTypeName_StringAttributeData.setValue(itemTypeName);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ typeShortDesc(
      @StringRes int typeShortDescStringAttributeRes) {
    // Same pattern as the title setters, using bit 6.
    onMutation();
    changedAttributes.set(6);
    this.typeShortDesc_StringAttributeData.setValue(typeShortDescStringAttributeRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ typeShortDescQuantityRes(@PluralsRes int pluralsAttrRes, int value,
      Object... formatArgs) {
    onMutation();
    changedAttributes.set(6);
    this.typeShortDesc_StringAttributeData.setValue(pluralsAttrRes, value, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ typeShortDesc(@StringRes int typeShortDescStringAttributeRes,
      Object... formatArgs) {
    onMutation();
    changedAttributes.set(6);
    this.typeShortDesc_StringAttributeData.setValue(typeShortDescStringAttributeRes, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ typeShortDesc(@NonNull CharSequence typeShortDesc) {
    onMutation();
    changedAttributes.set(6);
    if (typeShortDesc == null) {
      throw new IllegalArgumentException("typeShortDesc cannot be null");
    }
    this.typeShortDesc_StringAttributeData.setValue(typeShortDesc);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ priceDisplay(@StringRes int priceDisplayStringAttributeRes) {
    // Same pattern as the title setters, using bit 7, which addTo checks after bit 8.
    onMutation();
    changedAttributes.set(7);
    this.priceDisplay_StringAttributeData.setValue(priceDisplayStringAttributeRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ priceDisplayQuantityRes(@PluralsRes int pluralsAttrRes, int value,
      Object... formatArgs) {
    onMutation();
    changedAttributes.set(7);
    this.priceDisplay_StringAttributeData.setValue(pluralsAttrRes, value, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ priceDisplay(@StringRes int priceDisplayStringAttributeRes,
      Object... formatArgs) {
    onMutation();
    changedAttributes.set(7);
    this.priceDisplay_StringAttributeData.setValue(priceDisplayStringAttributeRes, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ priceDisplay(@NonNull CharSequence priceDisplay) {
    onMutation();
    changedAttributes.set(7);
    if (priceDisplay == null) {
      throw new IllegalArgumentException("priceDisplay cannot be null");
    }
    this.priceDisplay_StringAttributeData.setValue(priceDisplay);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ price(@StringRes int priceStringAttributeRes) {
    // Same pattern as the title setters, using bit 8.
    onMutation();
    changedAttributes.set(8);
    this.price_StringAttributeData.setValue(priceStringAttributeRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ priceQuantityRes(@PluralsRes int pluralsAttrRes, int value,
      Object... formatArgs) {
    onMutation();
    changedAttributes.set(8);
    this.price_StringAttributeData.setValue(pluralsAttrRes, value, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ price(@StringRes int priceStringAttributeRes,
      Object... formatArgs) {
    onMutation();
    changedAttributes.set(8);
    this.price_StringAttributeData.setValue(priceStringAttributeRes, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public HomeSubscriptionViewModel_ price(@NonNull CharSequence price) {
    onMutation();
    changedAttributes.set(8);
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.price_StringAttributeData.setValue(price);
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ style(Style style) {
    // A new style makes the next bind apply it whenever it differs from the style tagged on the
    // view or held by the previous model.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ styleBuilder(
      StyleBuilderCallback<HomeSubscriptionViewStyleApplier.StyleBuilder> builderCallback) {
    // Starts from the default style and lets the callback add to it, so any attribute the callback
    // leaves alone keeps its default. The built style then goes through style(Style).
    HomeSubscriptionViewStyleApplier.StyleBuilder styleBuilder = new HomeSubscriptionViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public HomeSubscriptionViewModel_ withDefaultStyle() {
    // Reuses the cached default while it is still reachable. Otherwise it builds a new one and
    // caches it weakly. The result is its own instance, not DEFAULT_STYLE.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new HomeSubscriptionViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * Static accessors that the background style check in handlePreBind calls from the pool thread.
   */
  static Style styleOf(HomeSubscriptionViewModel_ model) {
    return model.style;
  }

  static Style defaultStyle() {
    return DEFAULT_STYLE;
  }

  @Override
  public HomeSubscriptionViewModel_ reset() {
    // Returns every field to its starting value, including a fresh StringAttributeData per text
    // attribute and DEFAULT_STYLE. It also clears changedAttributes, so every required setter must
    // be called again before addTo succeeds.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    changedAttributes.clear();
    btnMoreVisibility_Int = 0;
    imageUrl_String = null;
    btnMoreKeyedOnClickListener_KeyedListener = null;
    title_StringAttributeData = new StringAttributeData();
    description_StringAttributeData = new StringAttributeData();
    itemTypeName_StringAttributeData = new StringAttributeData();
    typeShortDesc_StringAttributeData = new StringAttributeData();
    priceDisplay_StringAttributeData = new StringAttributeData();
    price_StringAttributeData = new StringAttributeData();
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeSubscriptionView object,
      final int position) {
    // Uses the base model's check that the model has not changed since it was added, and puts the
    // adapter position in the failure message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // The style check runs only when the view does not already carry an equal style, the same
    // condition under which bind applies the style.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Check the style against the default one off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // assertSameAttributes compares the attributes that this model's style sets with those
            // of the default style. A mismatch is rethrown as IllegalStateException naming the
            // position, on the pool thread rather than the binding thread.
            StyleApplierUtils.Companion.assertSameAttributes(new HomeSubscriptionViewStyleApplier(object), styleOf(HomeSubscriptionViewModel_.this), defaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("HomeSubscriptionViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final HomeSubscriptionView object, int position) {
    // The bound listener runs after binding. The model is then checked again so that any change
    // made during bind or by the listener is reported.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeSubscriptionViewModel_ id(long id) {
    // Each id, span and visibility override forwards to the base class and returns this with the
    // concrete type, so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because views come from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeSubscriptionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeSubscriptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeSubscriptionView buildView(ViewGroup parent) {
    // Creates the view in code from the parent's Context and gives it margin-capable layout params
    // with wrap-content width and height.
    HomeSubscriptionView v = new HomeSubscriptionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }
}
