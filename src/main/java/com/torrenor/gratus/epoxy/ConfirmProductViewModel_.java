/*
 * Describes one confirm-product row for an Epoxy list: callers set its values through chained
 * setters, add the model to an EpoxyController, and Epoxy then builds a ConfirmProductView and
 * binds the stored values to it. Six setters mark bits in a BitSet that addTo checks, so a model
 * missing any of those values is rejected when it is added. Brand name, item type name and
 * discounted unit price are held as StringAttributeData and resolved against the view's Context
 * only at bind time. A Paris Style is applied on bind only when it differs from the one already on
 * the view, and when a previous model is given only the changed values are pushed to the view.
 * equals and hashCode cover every stored value, and the listeners only by whether each is set, so
 * Epoxy's diffing can tell changed rows apart.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

/**
 * Every setter returns this so calls can be chained, and each one calls onMutation before changing
 * state so the base EpoxyModel can notice changes made after the model was added to a controller.
 */
public class ConfirmProductViewModel_ extends EpoxyModel<ConfirmProductView>
        implements GeneratedModel<ConfirmProductView>, ConfirmProductViewModelBuilder {
  /**
   * Optional callbacks; equals and hashCode look only at whether each one is set, so swapping one
   * listener for another does not make two models differ.
   */
  private OnModelBoundListener<ConfirmProductViewModel_, ConfirmProductView>
      boundListener;

  private OnModelUnboundListener<ConfirmProductViewModel_, ConfirmProductView>
      unboundListener;

  private OnModelVisibilityStateChangedListener<ConfirmProductViewModel_, ConfirmProductView>
      visibilityStateListener;

  private OnModelVisibilityChangedListener<ConfirmProductViewModel_, ConfirmProductView>
      visibilityListener;

  /**
   * Bits mark which required setters have run: 0 imageUrl, 3 remarkExpiry, 5 remarks, 12
   * brandName, 13 itemTypeName, 14 unitPriceDiscounted. Other bits are never set or read here.
   */
  private final BitSet requiredFields = new BitSet(16);
  /**
   * Left null until imageUrl is called, and reset sets it back to null.
   */
  private @NotNull(exception = Exception.class, value = "")
  CharSequence imageUrlValue;
  private boolean brandNameVisibleFlag = false;
  private int quantityValue = 0;
  private @NotNull(exception = Exception.class, value = "")
  String remarkExpiryValue;
  private int remarkExpiryVisibilityValue = 0;
  private @NotNull(exception = Exception.class, value = "")
  String remarksValue;
  private int remarksVisibilityValue = 0;
  private int remarksColorValue = 0;
  private @NotNull(exception = Exception.class, value = "")
  String memberPointSubtotalValue = "";
  /**
   * Unlike the other int values, this one starts at 8 instead of 0, and reset restores that same
   * 8.
   */
  private int memberPointSubtotalVisibilityValue = 8;
  private int companyPaidRemarkVisibleValue = 0;
  private boolean borderVisibleFlag = false;
  /**
   * Each holds either a plain CharSequence or a string or plurals resource with its arguments, and
   * is turned into text only at bind time via toString(Context).
   */
  private StringAttributeData brandNameAttr = new StringAttributeData();
  private StringAttributeData itemTypeNameAttr = new StringAttributeData();
  private StringAttributeData unitPriceDiscountedAttr = new StringAttributeData();
  /**
   * Instance initializers run after static ones, so defaultStyle is already built when this field
   * reads it.
   */
  private Style style = defaultStyle;

  /**
   * Built once and shared by all instances; it is the starting style, what reset restores, and the
   * reference that handlePreBind checks custom styles against.
   */
  private static final Style defaultStyle = new ConfirmProductViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Shared across instances and held weakly, so the cached style can be collected at any time;
   * withDefaultStyle rebuilds it when that happens.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in this fixed order and stop at the first gap; for example, with every required
    // value set except remarks and brandName, the error names setBrandName because bit 12 is
    // checked before bit 5.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFields.get(12)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setRemarkExpiry");
    }
    if (!requiredFields.get(13)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!requiredFields.get(14)) {
      throw new IllegalStateException("A value is required for setUnitPriceDiscounted");
    }
    if (!requiredFields.get(5)) {
      throw new IllegalStateException("A value is required for setRemarks");
    }
  }

  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass", "NonFinalFieldReferenceInEquals"})
  @Override
  public boolean equals(Object o) {
    // Fields are compared in one fixed order and the method returns false at the first difference,
    // so adding a field means adding a check here, a term in hashCode and a diff step in bind.
    if (o == this) return true;
    if (!(o instanceof ConfirmProductViewModel_)) return false;
    if (!super.equals(o)) return false;
    ConfirmProductViewModel_ that = (ConfirmProductViewModel_) o;
    // Only presence is compared: two models with different non-null bound listeners still count as
    // equal on this point.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) return false;
    if (brandNameVisibleFlag != that.brandNameVisibleFlag) return false;
    if (quantityValue != that.quantityValue) return false;
    if (remarkExpiryValue != null ? !remarkExpiryValue.equals(that.remarkExpiryValue) : that.remarkExpiryValue != null) return false;
    if (remarkExpiryVisibilityValue != that.remarkExpiryVisibilityValue) return false;
    if (remarksValue != null ? !remarksValue.equals(that.remarksValue) : that.remarksValue != null) return false;
    if (remarksVisibilityValue != that.remarksVisibilityValue) return false;
    if (remarksColorValue != that.remarksColorValue) return false;
    if (memberPointSubtotalValue != null ? !memberPointSubtotalValue.equals(that.memberPointSubtotalValue) : that.memberPointSubtotalValue != null) return false;
    if (memberPointSubtotalVisibilityValue != that.memberPointSubtotalVisibilityValue) return false;
    if (companyPaidRemarkVisibleValue != that.companyPaidRemarkVisibleValue) return false;
    if (borderVisibleFlag != that.borderVisibleFlag) return false;
    if (brandNameAttr != null ? !brandNameAttr.equals(that.brandNameAttr) : that.brandNameAttr != null) return false;
    if (itemTypeNameAttr != null ? !itemTypeNameAttr.equals(that.itemTypeNameAttr) : that.itemTypeNameAttr != null) return false;
    if (unitPriceDiscountedAttr != null ? !unitPriceDiscountedAttr.equals(that.unitPriceDiscountedAttr) : that.unitPriceDiscountedAttr != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Standard 31-based fold: each field multiplies the running value by 31 and adds its own hash.
    // Starting from 0 with only boundListener set, the first two steps give 31*0+1 = 1 and then
    // 31*1+0 = 31. Int arithmetic wraps on overflow, which is harmless for a hash.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityStateListener != null ? 1 : 0);
    _result = 31 * _result + (visibilityListener != null ? 1 : 0);
    _result = 31 * _result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    _result = 31 * _result + (brandNameVisibleFlag ? 1 : 0);
    _result = 31 * _result + quantityValue;
    _result = 31 * _result + (remarkExpiryValue != null ? remarkExpiryValue.hashCode() : 0);
    _result = 31 * _result + remarkExpiryVisibilityValue;
    _result = 31 * _result + (remarksValue != null ? remarksValue.hashCode() : 0);
    _result = 31 * _result + remarksVisibilityValue;
    _result = 31 * _result + remarksColorValue;
    _result = 31 * _result + (memberPointSubtotalValue != null ? memberPointSubtotalValue.hashCode() : 0);
    _result = 31 * _result + memberPointSubtotalVisibilityValue;
    _result = 31 * _result + companyPaidRemarkVisibleValue;
    _result = 31 * _result + (borderVisibleFlag ? 1 : 0);
    _result = 31 * _result + (brandNameAttr != null ? brandNameAttr.hashCode() : 0);
    _result = 31 * _result + (itemTypeNameAttr != null ? itemTypeNameAttr.hashCode() : 0);
    _result = 31 * _result + (unitPriceDiscountedAttr != null ? unitPriceDiscountedAttr.hashCode() : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Field names carry their type as a suffix, and the base model's string is appended after the
    // closing brace.
    return "ConfirmProductViewModel_{"
        + "imageUrl_CharSequence=" + imageUrlValue
        + ", isBrandNameVisible_Boolean=" + brandNameVisibleFlag
        + ", quantity_Int=" + quantityValue
        + ", remarkExpiry_String=" + remarkExpiryValue
        + ", remarkExpiryVisibility_Int=" + remarkExpiryVisibilityValue
        + ", remarks_String=" + remarksValue
        + ", remarksVisibility_Int=" + remarksVisibilityValue
        + ", remarksColor_Int=" + remarksColorValue
        + ", memberPointSubtotal_String=" + memberPointSubtotalValue
        + ", memberPointSubtotalVisibility_Int=" + memberPointSubtotalVisibilityValue
        + ", companyPaidRemarkVisible_Int=" + companyPaidRemarkVisibleValue
        + ", isBorderVisible_Boolean=" + borderVisibleFlag
        + ", brandName_StringAttributeData=" + brandNameAttr
        + ", itemTypeName_StringAttributeData=" + itemTypeNameAttr
        + ", unitPriceDiscounted_StringAttributeData=" + unitPriceDiscountedAttr
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ConfirmProductView object) {
    // The base unbind runs first, and the listener then sees the view after that.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This model creates its view in code through buildView, so asking for a layout resource
    // always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings("WeakerAccess")
  protected int getViewType() {
    // A constant 0 is returned whatever the model's values.
    return 0;
  }

  @Override
  public ConfirmProductViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl) {
    // The null check comes before the bit is set, so a rejected value leaves bit 0 clear and addTo
    // will still fail.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.requiredFields.set(0);
    onMutation();
    imageUrlValue = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public CharSequence imageUrl() {
    return imageUrlValue;
  }

  @Override
  @SuppressWarnings("unchecked")
  public ConfirmProductViewModel_ style(Style style) {
    // Any Style is accepted here, including null; handlePreBind later checks a non-default style
    // against the attributes of defaultStyle.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ConfirmProductViewModel_ styleBuilder(
      StyleBuilderCallback<ConfirmProductViewStyleApplier.StyleBuilder> builderCallback) {
    // The callback starts from the default style's attributes, so it only has to add or override
    // the ones it wants to change.
    ConfirmProductViewStyleApplier.StyleBuilder builder = new ConfirmProductViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ConfirmProductViewModel_ withDefaultStyle() {
    // Reuses the cached instance while the weak reference still holds it, so repeated calls
    // usually share one Style object.
    final Style cachedStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (cachedStyle != null) {
      return style(cachedStyle);
    }

    // Built the same way as the static defaultStyle but as a separate instance; style comparisons
    // in bind and handlePreBind use Objects.equals, not identity.
    Style defaultStyle = new ConfirmProductViewStyleApplier.StyleBuilder()
        .addDefault()
        .build();
    cachedDefaultStyle = new WeakReference<Style>(defaultStyle);

    return style(defaultStyle);
  }

  @Override
  public ConfirmProductViewModel_ onBind(
      OnModelBoundListener<ConfirmProductViewModel_, ConfirmProductView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ConfirmProductViewModel_ onUnbind(
      OnModelUnboundListener<ConfirmProductViewModel_, ConfirmProductView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ConfirmProductViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ConfirmProductViewModel_, ConfirmProductView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ConfirmProductViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ConfirmProductViewModel_, ConfirmProductView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ConfirmProductViewModel_ unitPriceDiscountedQuantityRes(
      @PluralsRes int stringRes, int quantity, Object... args) {

    onMutation();
    // Any of the four unitPriceDiscounted setters satisfies the same required bit 14, and the last
    // one called decides the text.
    this.requiredFields.set(14);
    unitPriceDiscountedAttr.setValue(stringRes, quantity, args);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ brandNameQuantityRes(
      @PluralsRes int stringRes, int quantity, Object... args) {

    onMutation();
    this.requiredFields.set(12);
    brandNameAttr.setValue(stringRes, quantity, args);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ itemTypeNameQuantityRes(
      @PluralsRes int stringRes, int quantity, Object... args) {

    onMutation();
    this.requiredFields.set(13);
    itemTypeNameAttr.setValue(stringRes, quantity, args);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ unitPriceDiscounted(@NonNull CharSequence unitPriceDiscounted) {

    onMutation();
    this.requiredFields.set(14);
    if (unitPriceDiscounted == null) {
      throw new IllegalArgumentException("unitPriceDiscounted cannot be null");
    }

    unitPriceDiscountedAttr.setValue(unitPriceDiscounted);
    return this;
  }

  /**
   * The text is resolved against the given Context, so a resource-backed value becomes a localized
   * string here, not when it is set.
   */
  public CharSequence getUnitPriceDiscounted(Context context) {
    return unitPriceDiscountedAttr.toString(context);
  }

  @Override
  public ConfirmProductViewModel_ unitPriceDiscounted(@StringRes int stringRes) {

    onMutation();
    this.requiredFields.set(14);
    unitPriceDiscountedAttr.setValue(stringRes);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ unitPriceDiscounted(@StringRes int stringRes,
      Object... formatArgs) {

    onMutation();
    this.requiredFields.set(14);
    unitPriceDiscountedAttr.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ brandName(@NonNull CharSequence brandName) {

    onMutation();
    this.requiredFields.set(12);
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }

    brandNameAttr.setValue(brandName);
    return this;
  }

  /**
   * Returns the brand name as it would be shown, resolved with the given Context.
   */
  public CharSequence getBrandName(Context context) {
    return brandNameAttr.toString(context);
  }

  @Override
  public ConfirmProductViewModel_ brandName(@StringRes int stringRes) {

    onMutation();
    this.requiredFields.set(12);
    brandNameAttr.setValue(stringRes);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ brandName(@StringRes int stringRes, Object... formatArgs) {

    onMutation();
    this.requiredFields.set(12);
    brandNameAttr.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ itemTypeName(@NonNull CharSequence itemTypeName) {

    onMutation();
    this.requiredFields.set(13);
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }

    itemTypeNameAttr.setValue(itemTypeName);
    return this;
  }

  /**
   * Returns the item type name as it would be shown, resolved with the given Context.
   */
  public CharSequence getItemTypeName(Context context) {
    return itemTypeNameAttr.toString(context);
  }

  @Override
  public ConfirmProductViewModel_ itemTypeName(@StringRes int stringRes) {

    onMutation();
    this.requiredFields.set(13);
    itemTypeNameAttr.setValue(stringRes);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ itemTypeName(@StringRes int stringRes, Object... formatArgs) {

    onMutation();
    this.requiredFields.set(13);
    itemTypeNameAttr.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ isBrandNameVisible(boolean isBrandNameVisible) {
    onMutation();
    brandNameVisibleFlag = isBrandNameVisible;
    return this;
  }

  public boolean isBrandNameVisible() {
    return brandNameVisibleFlag;
  }

  @Override
  public ConfirmProductViewModel_ quantity(int quantity) {
    onMutation();
    quantityValue = quantity;
    return this;
  }

  public int quantity() {
    return quantityValue;
  }

  @Override
  public ConfirmProductViewModel_ remarkExpiry(
      @NotNull(exception = Exception.class, value = "") String remarkExpiry) {
    // Checked before the bit is set, so passing null leaves bit 3 clear and the model still fails
    // in addTo.
    if (remarkExpiry == null) {
      throw new IllegalArgumentException("remarkExpiry cannot be null");
    }
    this.requiredFields.set(3);
    onMutation();
    remarkExpiryValue = remarkExpiry;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String remarkExpiry() {
    return remarkExpiryValue;
  }

  @Override
  public ConfirmProductViewModel_ remarkExpiryVisibility(int remarkExpiryVisibility) {
    onMutation();
    remarkExpiryVisibilityValue = remarkExpiryVisibility;
    return this;
  }

  public int remarkExpiryVisibility() {
    return remarkExpiryVisibilityValue;
  }

  @Override
  public ConfirmProductViewModel_ remarks(@NotNull(exception = Exception.class, value = "") String remarks) {
    // Same order as remarkExpiry: a null argument throws before bit 5 is set.
    if (remarks == null) {
      throw new IllegalArgumentException("remarks cannot be null");
    }
    this.requiredFields.set(5);
    onMutation();
    remarksValue = remarks;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String remarks() {
    return remarksValue;
  }

  @Override
  public ConfirmProductViewModel_ remarksVisibility(int remarksVisibility) {
    onMutation();
    remarksVisibilityValue = remarksVisibility;
    return this;
  }

  public int remarksVisibility() {
    return remarksVisibilityValue;
  }

  @Override
  public ConfirmProductViewModel_ remarksColor(int remarksColor) {
    onMutation();
    remarksColorValue = remarksColor;
    return this;
  }

  public int remarksColor() {
    return remarksColorValue;
  }

  @Override
  public ConfirmProductViewModel_ memberPointSubtotal(
      @NotNull(exception = Exception.class, value = "") String memberPointSubtotal) {
    if (memberPointSubtotal == null) {
      throw new IllegalArgumentException("memberPointSubtotal cannot be null");
    }
    onMutation();
    memberPointSubtotalValue = memberPointSubtotal;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String memberPointSubtotal() {
    return memberPointSubtotalValue;
  }

  @Override
  public ConfirmProductViewModel_ memberPointSubtotalVisibility(int memberPointVisibility) {
    onMutation();
    memberPointSubtotalVisibilityValue = memberPointVisibility;
    return this;
  }

  public int memberPointSubtotalVisibility() {
    return memberPointSubtotalVisibilityValue;
  }

  @Override
  public ConfirmProductViewModel_ companyPaidRemarkVisible(int companyPaidRemarkVisible) {
    onMutation();
    companyPaidRemarkVisibleValue = companyPaidRemarkVisible;
    return this;
  }

  public int companyPaidRemarkVisible() {
    return companyPaidRemarkVisibleValue;
  }

  @Override
  public ConfirmProductViewModel_ isBorderVisible(boolean isBorderVisible) {
    onMutation();
    borderVisibleFlag = isBorderVisible;
    return this;
  }

  public boolean isBorderVisible() {
    return borderVisibleFlag;
  }

  @Override
  public ConfirmProductView buildView(ViewGroup parent) {
    // The view is built in code with the parent's Context and given wrap-content size in both
    // directions, replacing any layout resource.
    ConfirmProductView v = new ConfirmProductView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ConfirmProductView object, final int position) {
    // Throws if the model's state differs from when it was added to the controller, which catches
    // setters called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // Verify off the main thread that the style only sets attributes the default style knows about
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute check runs on a background pool, so a bad style is reported off the main
      // thread while the bind carries on, and it only runs when the style differs from the one
      // saved on the view.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes the given style sets with those of defaultStyle and turns a
            // mismatch into an error naming the list position.
            StyleApplierUtils.Companion.assertSameAttributes(new ConfirmProductViewStyleApplier(object),
                style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("ConfirmProductViewModel_ model at position " + position
                + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final ConfirmProductView object, int position) {
    // The listener runs before the second check, so a listener that changes this model is caught
    // by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ConfirmProductViewModel_ reset() {
    // Every field goes back to its declared default and the required bits are cleared, so the
    // model must be given all six required values again before addTo succeeds.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    imageUrlValue = null;
    brandNameVisibleFlag = false;
    quantityValue = 0;
    remarkExpiryValue = null;
    remarkExpiryVisibilityValue = 0;
    remarksValue = null;
    remarksVisibilityValue = 0;
    remarksColorValue = 0;
    memberPointSubtotalValue = "";
    memberPointSubtotalVisibilityValue = 8;
    companyPaidRemarkVisibleValue = 0;
    borderVisibleFlag = false;
    // Fresh StringAttributeData objects replace the old ones, dropping any stored resource ids and
    // format arguments.
    brandNameAttr = new StringAttributeData();
    itemTypeNameAttr = new StringAttributeData();
    unitPriceDiscountedAttr = new StringAttributeData();
    style = defaultStyle;
    // Called last, so the base model's own state is reset after this model's fields.
    super.reset();
    return this;
  }

  @Override
  public ConfirmProductViewModel_ show(boolean show) {
    // These overrides only narrow the return type so chained calls keep the concrete model type;
    // the work is done by the base model.
    super.show(show);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConfirmProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ConfirmProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ConfirmProductViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, ConfirmProductView object) {
    // The listener is told first, then the base model's handler runs with the same values.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ConfirmProductView object) {
    // Same order as onVisibilityChanged: listener first, base handler second.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void bind(ConfirmProductView object) {
    // The style last applied is kept in a view tag, so a recycled view that already carries an
    // equal style skips re-applying it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new ConfirmProductViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    // After the style, every value is pushed unconditionally; the three text attributes are
    // resolved with the view's own Context at this point.
    super.bind(object);
    object.setImageUrl(imageUrlValue);
    object.setBrandName(brandNameAttr.toString(object.getContext()));
    object.setIsBorderVisible(borderVisibleFlag);
    object.setRemarkExpiry(remarkExpiryValue);
    object.setCompanyPaidRemarkVisible(companyPaidRemarkVisibleValue);
    object.setItemTypeName(itemTypeNameAttr.toString(object.getContext()));
    object.setMemberPointSubtotal(memberPointSubtotalValue);
    object.setRemarksVisibility(remarksVisibilityValue);
    object.setIsBrandNameVisible(brandNameVisibleFlag);
    object.setRemarkExpiryVisibility(remarkExpiryVisibilityValue);
    object.setRemarksColor(remarksColorValue);
    object.setQuantity(quantityValue);
    object.setMemberPointSubtotalVisibility(memberPointSubtotalVisibilityValue);
    object.setUnitPriceDiscounted(unitPriceDiscountedAttr.toString(object.getContext()));
    object.setRemarks(remarksValue);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void bind(ConfirmProductView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so a full bind runs.
    if (!(previousModel instanceof ConfirmProductViewModel_)) {
      bind(object);
      return;
    }
    ConfirmProductViewModel_ that = (ConfirmProductViewModel_) previousModel;

    // Here the style is compared with the previous model's style, not with the view tag, and the
    // tag is updated whenever the style is re-applied.
    if (!Objects.equals(style, that.style)) {
      new ConfirmProductViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // From here on each value is compared with the previous model's and its setter is called only
    // on a change; for example, if only quantity went from 1 to 2, setQuantity is the only setter
    // called.
    if ((imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null)) {
      object.setImageUrl(imageUrlValue);
    }
    if ((brandNameAttr != null ? !brandNameAttr.equals(that.brandNameAttr) : that.brandNameAttr != null)) {
      object.setBrandName(brandNameAttr.toString(object.getContext()));
    }
    if (borderVisibleFlag != that.borderVisibleFlag) {
      object.setIsBorderVisible(borderVisibleFlag);
    }
    if ((remarkExpiryValue != null ? !remarkExpiryValue.equals(that.remarkExpiryValue) : that.remarkExpiryValue != null)) {
      object.setRemarkExpiry(remarkExpiryValue);
    }
    if (companyPaidRemarkVisibleValue != that.companyPaidRemarkVisibleValue) {
      object.setCompanyPaidRemarkVisible(companyPaidRemarkVisibleValue);
    }
    if ((itemTypeNameAttr != null ? !itemTypeNameAttr.equals(that.itemTypeNameAttr) : that.itemTypeNameAttr != null)) {
      object.setItemTypeName(itemTypeNameAttr.toString(object.getContext()));
    }
    if ((memberPointSubtotalValue != null ? !memberPointSubtotalValue.equals(that.memberPointSubtotalValue) : that.memberPointSubtotalValue != null)) {
      object.setMemberPointSubtotal(memberPointSubtotalValue);
    }
    if (remarksVisibilityValue != that.remarksVisibilityValue) {
      object.setRemarksVisibility(remarksVisibilityValue);
    }
    if (brandNameVisibleFlag != that.brandNameVisibleFlag) {
      object.setIsBrandNameVisible(brandNameVisibleFlag);
    }
    if (remarkExpiryVisibilityValue != that.remarkExpiryVisibilityValue) {
      object.setRemarkExpiryVisibility(remarkExpiryVisibilityValue);
    }
    if (remarksColorValue != that.remarksColorValue) {
      object.setRemarksColor(remarksColorValue);
    }
    if (quantityValue != that.quantityValue) {
      object.setQuantity(quantityValue);
    }
    if (memberPointSubtotalVisibilityValue != that.memberPointSubtotalVisibilityValue) {
      object.setMemberPointSubtotalVisibility(memberPointSubtotalVisibilityValue);
    }
    // The discounted price text is compared as StringAttributeData, so a change to the resource or
    // its arguments also counts as a change even before it is resolved to text.
    if ((unitPriceDiscountedAttr != null ? !unitPriceDiscountedAttr.equals(that.unitPriceDiscountedAttr) : that.unitPriceDiscountedAttr != null)) {
      object.setUnitPriceDiscounted(unitPriceDiscountedAttr.toString(object.getContext()));
    }
    // remarks is compared last; an unchanged value leaves the view's current text as it is.
    if ((remarksValue != null ? !remarksValue.equals(that.remarksValue) : that.remarksValue != null)) {
      object.setRemarks(remarksValue);
    }
  }
}
