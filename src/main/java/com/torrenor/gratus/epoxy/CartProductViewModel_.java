/*
 * Describes one cart product row for an Epoxy list, shown in a CartProductView that buildView
 * creates in code rather than from a layout. Chained setters store the row's values, and each
 * calls onMutation first; the five text setters also mark bits in assignedAttributes, which addTo
 * checks before the model is accepted. When Epoxy binds, bind copies the stored values onto the
 * view, the two-argument bind pushes only values that differ from the previous model, and unbind
 * detaches the image and click listeners. A Paris Style is applied when it differs from the one
 * recorded in the view's tag, and equals and hashCode cover the stored values so Epoxy's diffing
 * can tell when a row changed.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface so callers can chain setters; every setter returns this same
 * instance.
 */
public class CartProductViewModel_ extends EpoxyModel<CartProductView>
    implements GeneratedModel<CartProductView>, CartProductViewModelBuilder {
  /**
   * Built once when the class loads, from the style builder's default entries; the style field
   * starts with it, reset restores it, and the background check in handlePreBind compares each
   * model's style against it.
   */
  private static final Style DEFAULT_STYLE = new CartProductViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Static, so one cached instance is shared by every model of this class; withDefaultStyle reads
   * and refills it.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * These four listeners count in equals and hashCode only by whether they are set, so replacing
   * one listener with another does not make two models unequal.
   */
  private OnModelBoundListener<CartProductViewModel_, CartProductView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CartProductViewModel_, CartProductView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CartProductViewModel_, CartProductView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CartProductViewModel_, CartProductView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  // Bits 15 to 19 mark which of the required text attributes have been set.
  private final BitSet assignedAttributes = new BitSet(21);
  /**
   * A boxed Boolean, so null is a third state; it is passed to setIsEditable unchanged, including
   * when null.
   */
  @Nullable(value = "")
  private Boolean editable = null;
  private boolean removable = false;
  private boolean modifiable = false;
  @Nullable(value = "")
  private String imageUrl = null;
  private int quantity = 0;
  private boolean borderVisible = false;
  @NotNull(value = "", exception = Exception.class)
  private String memberPointSubtotal = "";
  /**
   * Passed to setMemberPointSubtotalVisibility as is; reset puts back the same starting value of
   * 8.
   */
  private int memberPointSubtotalVisibility = 8;
  /**
   * The seven click listener fields are compared with their own equals in both bind and equals, so
   * whether swapping a listener counts as a change depends on how KeyedListener defines equality.
   */
  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> btnPlusListener = null;
  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> btnMinusListener = null;
  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> btnDeleteListener = null;
  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> btnModifyListener = null;
  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> productImageListener = null;
  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> itemTypeNameListener = null;
  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> brandNameListener = null;
  /**
   * Each text attribute can hold a plain CharSequence, a string resource or a plurals resource,
   * and is only turned into text at bind time through toString with the view's context.
   */
  private StringAttributeData brandName = new StringAttributeData();
  private StringAttributeData itemTypeName = new StringAttributeData();
  private StringAttributeData remarkExpiry = new StringAttributeData();
  private StringAttributeData remarks = new StringAttributeData();
  private StringAttributeData unitPriceDiscounted = new StringAttributeData();
  /**
   * Starts as the shared DEFAULT_STYLE instance; style and withDefaultStyle can replace it.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * Adds the model through super.addTo and addWithDebugValidation, then throws if any required
   * text attribute was never set. The checks run in the order 15, 17, 16, 19, 18, so the message
   * names the first gap in that order. For example, with only brandName and itemTypeName set, bits
   * 15 and 16 pass and the exception names setRemarkExpiry.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(15)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!assignedAttributes.get(17)) {
      throw new IllegalStateException("A value is required for setRemarkExpiry");
    }
    if (!assignedAttributes.get(16)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!assignedAttributes.get(19)) {
      throw new IllegalStateException("A value is required for setUnitPriceDiscounted");
    }
    if (!assignedAttributes.get(18)) {
      throw new IllegalStateException("A value is required for setRemarks");
    }
  }

  /**
   * Views come from buildView, so there is no layout resource to return; layout(int) refuses one
   * the same way.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Full bind, used for a first bind or when there is no comparable previous model. The style is
   * reapplied only if it differs from the one stored in the view's tag, and the tag is then
   * updated, so a recycled view already styled the same way is not restyled. Every stored value is
   * then pushed to the view, with the text attributes resolved against the view's own context.
   */
  @Override
  public void bind(final CartProductView view) {
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new CartProductViewStyleApplier(view).apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setImageUrl(imageUrl);
    view.setBrandName(brandName.toString(view.getContext()));
    view.setIsBorderVisible(borderVisible);
    view.setProductImageOnClickListener(productImageListener);
    view.setRemarkExpiry(remarkExpiry.toString(view.getContext()));
    view.setItemTypeName(itemTypeName.toString(view.getContext()));
    view.setMemberPointSubtotal(memberPointSubtotal);
    view.setIsRemovable(removable);
    view.setBtnModifyKeyedOnClickListener(btnModifyListener);
    view.setIsEditable(editable);
    view.setIsModifiable(modifiable);
    view.setBtnDeleteKeyedOnClickListener(btnDeleteListener);
    view.setItemTypeNameOnClickListener(itemTypeNameListener);
    view.setBtnPlusKeyedOnClickListener(btnPlusListener);
    view.setQuantity(quantity);
    view.setMemberPointSubtotalVisibility(memberPointSubtotalVisibility);
    view.setBrandNameOnClickListener(brandNameListener);
    view.setBtnMinusKeyedOnClickListener(btnMinusListener);
    view.setUnitPriceDiscounted(unitPriceDiscounted.toString(view.getContext()));
    view.setRemarks(remarks.toString(view.getContext()));
  }

  /**
   * Diff bind: when the previous model is not of this class there is nothing to compare, so it
   * falls back to the full bind. Otherwise each value is pushed only when it differs from the
   * previous model's. For example, if quantity goes from 2 to 3 and nothing else changes, only
   * setQuantity is called. The style is compared with the previous model's style here, not with
   * the view tag.
   */
  @Override
  public void bind(final CartProductView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof CartProductViewModel_)) {
      bind(view);
      return;
    }
    CartProductViewModel_ that = (CartProductViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      new CartProductViewStyleApplier(view).apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      view.setImageUrl(imageUrl);
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      view.setBrandName(brandName.toString(view.getContext()));
    }
    if (borderVisible != that.borderVisible) {
      view.setIsBorderVisible(borderVisible);
    }
    if ((productImageListener != null ? !productImageListener.equals(that.productImageListener) : that.productImageListener != null)) {
      view.setProductImageOnClickListener(productImageListener);
    }
    if ((remarkExpiry != null ? !remarkExpiry.equals(that.remarkExpiry) : that.remarkExpiry != null)) {
      view.setRemarkExpiry(remarkExpiry.toString(view.getContext()));
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      view.setItemTypeName(itemTypeName.toString(view.getContext()));
    }
    if ((memberPointSubtotal != null ? !memberPointSubtotal.equals(that.memberPointSubtotal) : that.memberPointSubtotal != null)) {
      view.setMemberPointSubtotal(memberPointSubtotal);
    }
    if (removable != that.removable) {
      view.setIsRemovable(removable);
    }
    if ((btnModifyListener != null ? !btnModifyListener.equals(that.btnModifyListener) : that.btnModifyListener != null)) {
      view.setBtnModifyKeyedOnClickListener(btnModifyListener);
    }
    if ((editable != null ? !editable.equals(that.editable) : that.editable != null)) {
      view.setIsEditable(editable);
    }
    if (modifiable != that.modifiable) {
      view.setIsModifiable(modifiable);
    }
    if ((btnDeleteListener != null ? !btnDeleteListener.equals(that.btnDeleteListener) : that.btnDeleteListener != null)) {
      view.setBtnDeleteKeyedOnClickListener(btnDeleteListener);
    }
    if ((itemTypeNameListener != null ? !itemTypeNameListener.equals(that.itemTypeNameListener) : that.itemTypeNameListener != null)) {
      view.setItemTypeNameOnClickListener(itemTypeNameListener);
    }
    if ((btnPlusListener != null ? !btnPlusListener.equals(that.btnPlusListener) : that.btnPlusListener != null)) {
      view.setBtnPlusKeyedOnClickListener(btnPlusListener);
    }
    if (quantity != that.quantity) {
      view.setQuantity(quantity);
    }
    if (memberPointSubtotalVisibility != that.memberPointSubtotalVisibility) {
      view.setMemberPointSubtotalVisibility(memberPointSubtotalVisibility);
    }
    if ((brandNameListener != null ? !brandNameListener.equals(that.brandNameListener) : that.brandNameListener != null)) {
      view.setBrandNameOnClickListener(brandNameListener);
    }
    if ((btnMinusListener != null ? !btnMinusListener.equals(that.btnMinusListener) : that.btnMinusListener != null)) {
      view.setBtnMinusKeyedOnClickListener(btnMinusListener);
    }
    if ((unitPriceDiscounted != null ? !unitPriceDiscounted.equals(that.unitPriceDiscounted) : that.unitPriceDiscounted != null)) {
      view.setUnitPriceDiscounted(unitPriceDiscounted.toString(view.getContext()));
    }
    if ((remarks != null ? !remarks.equals(that.remarks) : that.remarks != null)) {
      view.setRemarks(remarks.toString(view.getContext()));
    }
  }

  /**
   * Calls the unbound listener first, while the view still shows this model's data. It then clears
   * the image URL and all seven click listeners. Text, flags and quantity are left on the view
   * until the next bind overwrites them.
   */
  @Override
  public void unbind(CartProductView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setImageUrl(null);
    view.setBtnPlusKeyedOnClickListener(null);
    view.setBtnMinusKeyedOnClickListener(null);
    view.setBtnDeleteKeyedOnClickListener(null);
    view.setBtnModifyKeyedOnClickListener(null);
    view.setProductImageOnClickListener(null);
    view.setItemTypeNameOnClickListener(null);
    view.setBrandNameOnClickListener(null);
  }

  /**
   * The model's own listener hears the new state before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CartProductView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Forwards the visible fractions and pixel sizes to the listener, if one is set, before the base
   * class sees them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CartProductView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CartProductViewModel_ isEditable(@Nullable Boolean isEditable) {
    // onMutation lets Epoxy reject changes to a model that has already been added to a controller,
    // so every setter calls it before storing anything.
    onMutation();
    this.editable = isEditable;
    return this;
  }

  /**
   * Returns null when isEditable was never called, or after reset.
   */
  @Nullable(value = "")
  public Boolean isEditable() {
    return this.editable;
  }

  @Override
  public CartProductViewModel_ isRemovable(boolean removable) {
    onMutation();
    this.removable = removable;
    return this;
  }

  public boolean isRemovable() {
    return this.removable;
  }

  @Override
  public CartProductViewModel_ isModifiable(boolean modifiable) {
    onMutation();
    this.modifiable = modifiable;
    return this;
  }

  public boolean isModifiable() {
    return this.modifiable;
  }

  /**
   * Stores the URL as given, null included; bind passes it straight to setImageUrl.
   */
  @Override
  public CartProductViewModel_ imageUrl(@Nullable String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Nullable(value = "")
  public String imageUrl() {
    return this.imageUrl;
  }

  /**
   * This is the count shown on the view, separate from the quantity argument of the plurals
   * setters below.
   */
  @Override
  public CartProductViewModel_ quantity(int quantity) {
    onMutation();
    this.quantity = quantity;
    return this;
  }

  public int quantity() {
    return this.quantity;
  }

  @Override
  public CartProductViewModel_ isBorderVisible(boolean borderVisible) {
    onMutation();
    this.borderVisible = borderVisible;
    return this;
  }

  public boolean isBorderVisible() {
    return this.borderVisible;
  }

  @Override
  public CartProductViewModel_ memberPointSubtotal(@NotNull String memberPointSubtotal) {
    // The null check comes before onMutation, so a rejected null leaves the model untouched and
    // not marked as mutated.
    if (memberPointSubtotal == null) {
      throw new IllegalArgumentException("memberPointSubtotal cannot be null");
    }
    onMutation();
    this.memberPointSubtotal = memberPointSubtotal;
    return this;
  }

  @NotNull(value = "", exception = Exception.class)
  public String memberPointSubtotal() {
    return this.memberPointSubtotal;
  }

  @Override
  public CartProductViewModel_ memberPointSubtotalVisibility(int memberPointSubtotalVisibility) {
    onMutation();
    this.memberPointSubtotalVisibility = memberPointSubtotalVisibility;
    return this;
  }

  public int memberPointSubtotalVisibility() {
    return this.memberPointSubtotalVisibility;
  }

  /**
   * Keyed click listeners for the plus, minus, delete and modify buttons are each stored as given;
   * null is allowed and clears the listener at the next bind that sees the change.
   */
  @Override
  public CartProductViewModel_ btnPlusKeyedOnClickListener(
      @Nullable KeyedListener<?, android.view.View.OnClickListener> btnPlusListener) {
    onMutation();
    this.btnPlusListener = btnPlusListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> btnPlusKeyedOnClickListener() {
    return this.btnPlusListener;
  }

  @Override
  public CartProductViewModel_ btnMinusKeyedOnClickListener(
      @Nullable KeyedListener<?, android.view.View.OnClickListener> btnMinusListener) {
    onMutation();
    this.btnMinusListener = btnMinusListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> btnMinusKeyedOnClickListener() {
    return this.btnMinusListener;
  }

  @Override
  public CartProductViewModel_ btnDeleteKeyedOnClickListener(
      @Nullable KeyedListener<?, android.view.View.OnClickListener> btnDeleteListener) {
    onMutation();
    this.btnDeleteListener = btnDeleteListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> btnDeleteKeyedOnClickListener() {
    return this.btnDeleteListener;
  }

  @Override
  public CartProductViewModel_ btnModifyKeyedOnClickListener(
      @Nullable KeyedListener<?, android.view.View.OnClickListener> btnModifyListener) {
    onMutation();
    this.btnModifyListener = btnModifyListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> btnModifyKeyedOnClickListener() {
    return this.btnModifyListener;
  }

  /**
   * Click listeners for the product image, item type name and brand name follow the same
   * store-and-return pattern as the button listeners.
   */
  @Override
  public CartProductViewModel_ productImageOnClickListener(
      @Nullable KeyedListener<?, android.view.View.OnClickListener> productImageListener) {
    onMutation();
    this.productImageListener = productImageListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> productImageOnClickListener(
      ) {
    return this.productImageListener;
  }

  @Override
  public CartProductViewModel_ itemTypeNameOnClickListener(
      @Nullable KeyedListener<?, android.view.View.OnClickListener> itemTypeNameListener) {
    onMutation();
    this.itemTypeNameListener = itemTypeNameListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> itemTypeNameOnClickListener(
      ) {
    return this.itemTypeNameListener;
  }

  @Override
  public CartProductViewModel_ brandNameOnClickListener(
      @Nullable KeyedListener<?, android.view.View.OnClickListener> brandNameListener) {
    onMutation();
    this.brandNameListener = brandNameListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> brandNameOnClickListener() {
    return this.brandNameListener;
  }

  /**
   * The bound listener is invoked from handlePostBind with the adapter position, after the view
   * has been bound.
   */
  @Override
  public CartProductViewModel_ onBind(
      OnModelBoundListener<CartProductViewModel_, CartProductView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The unbound listener is invoked from unbind before the view's listeners are cleared.
   */
  @Override
  public CartProductViewModel_ onUnbind(
      OnModelUnboundListener<CartProductViewModel_, CartProductView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartProductViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartProductViewModel_, CartProductView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartProductViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartProductViewModel_, CartProductView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Replaces the whole style; bind and handlePreBind decide whether the view needs restyling by
   * comparing this object with equals.
   */
  @Override
  public CartProductViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Static accessor so the background runnable in handlePreBind can read the model's current
   * style.
   */
  static Style styleOf(CartProductViewModel_ model_) {
    return model_.style;
  }

  static Style defaultStyle() {
    return DEFAULT_STYLE;
  }

  /**
   * Starts the builder from the default entries, so the callback only layers changes on top of
   * them. The result goes through style, so onMutation runs as with any other setter.
   */
  @Override
  public CartProductViewModel_ styleBuilder(
      StyleBuilderCallback<CartProductViewStyleApplier.StyleBuilder> builderCallback) {
    CartProductViewStyleApplier.StyleBuilder builder = new CartProductViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the cached default while it is still reachable; otherwise builds a fresh one from the
   * default entries and caches it for later calls.
   */
  @Override
  public CartProductViewModel_ withDefaultStyle() {
    // The default style is cached weakly so it can be shared between models.
    WeakReference<Style> ref = defaultStyleRef;
    Style style = ref != null ? ref.get() : null;
    if (style == null) {
      style = new CartProductViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Sets bit 15, then rejects a null argument before storing the value in brandName.
   */
  @Override
  public CartProductViewModel_ brandName(@NonNull CharSequence brandName) {
    onMutation();
    assignedAttributes.set(15);
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    this.brandName.setValue(brandName);
    return this;
  }

  /**
   * Resolves the stored text, resource or plural, with the given context, the same way bind does.
   */
  public CharSequence getBrandName(Context context) {
    return this.brandName.toString(context);
  }

  /**
   * Bit 16 records that itemTypeName was supplied; addTo requires it.
   */
  @Override
  public CartProductViewModel_ itemTypeName(@NonNull CharSequence itemTypeName) {
    onMutation();
    assignedAttributes.set(16);
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    this.itemTypeName.setValue(itemTypeName);
    return this;
  }

  public CharSequence getItemTypeName(Context context) {
    return this.itemTypeName.toString(context);
  }

  /**
   * Bit 17 records remarkExpiry; addTo checks it before the other text attributes except
   * brandName.
   */
  @Override
  public CartProductViewModel_ remarkExpiry(@NonNull CharSequence remarkExpiry) {
    onMutation();
    assignedAttributes.set(17);
    if (remarkExpiry == null) {
      throw new IllegalArgumentException("remarkExpiry cannot be null");
    }
    this.remarkExpiry.setValue(remarkExpiry);
    return this;
  }

  public CharSequence getRemarkExpiry(Context context) {
    return this.remarkExpiry.toString(context);
  }

  /**
   * Bit 18 records remarks, the last bit addTo checks.
   */
  @Override
  public CartProductViewModel_ remarks(@NonNull CharSequence remarks) {
    onMutation();
    assignedAttributes.set(18);
    if (remarks == null) {
      throw new IllegalArgumentException("remarks cannot be null");
    }
    this.remarks.setValue(remarks);
    return this;
  }

  public CharSequence getRemarks(Context context) {
    return this.remarks.toString(context);
  }

  /**
   * Bit 19 records unitPriceDiscounted.
   */
  @Override
  public CartProductViewModel_ unitPriceDiscounted(@NonNull CharSequence unitPriceDiscounted) {
    onMutation();
    assignedAttributes.set(19);
    if (unitPriceDiscounted == null) {
      throw new IllegalArgumentException("unitPriceDiscounted cannot be null");
    }
    this.unitPriceDiscounted.setValue(unitPriceDiscounted);
    return this;
  }

  public CharSequence getUnitPriceDiscounted(Context context) {
    return this.unitPriceDiscounted.toString(context);
  }

  /**
   * Puts every field back to its starting value so the instance can be reused. Text attributes get
   * new StringAttributeData objects rather than being emptied in place, and the cleared bit set
   * means addTo again demands all five text values. The base reset runs last.
   */
  @Override
  public CartProductViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes.clear();
    editable = null;
    removable = false;
    modifiable = false;
    imageUrl = null;
    quantity = 0;
    borderVisible = false;
    memberPointSubtotal = "";
    memberPointSubtotalVisibility = 8;
    btnPlusListener = null;
    btnMinusListener = null;
    btnDeleteListener = null;
    btnModifyListener = null;
    productImageListener = null;
    itemTypeNameListener = null;
    brandNameListener = null;
    brandName = new StringAttributeData();
    itemTypeName = new StringAttributeData();
    remarkExpiry = new StringAttributeData();
    remarks = new StringAttributeData();
    unitPriceDiscounted = new StringAttributeData();
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  /**
   * Visibility and span overrides only delegate to the base class, returning this type so chains
   * keep access to this model's setters.
   */
  @Override
  public CartProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartProductViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The id overloads delegate to the base class to derive the model id from strings, numbers or
   * both, and return this type for chaining.
   */
  @Override
  public CartProductViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartProductViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CartProductViewModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CartProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartProductViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Views are built in code, so any layout resource is refused.
   */
  @Override
  public CartProductViewModel_ layout(@LayoutRes int l) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * String resource setters store only the resource id; the text is looked up at bind time, so it
   * follows the view's context and configuration.
   */
  @Override
  public CartProductViewModel_ brandName(@StringRes int brandName) {
    onMutation();
    assignedAttributes.set(15);
    this.brandName.setValue(brandName);
    return this;
  }

  @Override
  public CartProductViewModel_ itemTypeName(@StringRes int itemTypeName) {
    onMutation();
    assignedAttributes.set(16);
    this.itemTypeName.setValue(itemTypeName);
    return this;
  }

  @Override
  public CartProductViewModel_ remarkExpiry(@StringRes int remarkExpiry) {
    onMutation();
    assignedAttributes.set(17);
    this.remarkExpiry.setValue(remarkExpiry);
    return this;
  }

  @Override
  public CartProductViewModel_ remarks(@StringRes int remarks) {
    onMutation();
    assignedAttributes.set(18);
    this.remarks.setValue(remarks);
    return this;
  }

  @Override
  public CartProductViewModel_ unitPriceDiscounted(@StringRes int unitPriceDiscounted) {
    onMutation();
    assignedAttributes.set(19);
    this.unitPriceDiscounted.setValue(unitPriceDiscounted);
    return this;
  }

  /**
   * The format arguments are stored with the resource id and applied when the text is resolved at
   * bind time.
   */
  @Override
  public CartProductViewModel_ brandName(@StringRes int brandName, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(15);
    this.brandName.setValue(brandName, formatArgs);
    return this;
  }

  @Override
  public CartProductViewModel_ itemTypeName(@StringRes int itemTypeName, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(16);
    this.itemTypeName.setValue(itemTypeName, formatArgs);
    return this;
  }

  @Override
  public CartProductViewModel_ remarkExpiry(@StringRes int remarkExpiry, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(17);
    this.remarkExpiry.setValue(remarkExpiry, formatArgs);
    return this;
  }

  @Override
  public CartProductViewModel_ remarks(@StringRes int remarks, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(18);
    this.remarks.setValue(remarks, formatArgs);
    return this;
  }

  @Override
  public CartProductViewModel_ unitPriceDiscounted(@StringRes int unitPriceDiscounted,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(19);
    this.unitPriceDiscounted.setValue(unitPriceDiscounted, formatArgs);
    return this;
  }

  /**
   * The plurals variants pick the plural form from the quantity argument, which is separate from
   * the quantity field, and then format it with formatArgs.
   */
  @Override
  public CartProductViewModel_ brandNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(15);
    this.brandName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CartProductViewModel_ itemTypeNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(16);
    this.itemTypeName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CartProductViewModel_ remarkExpiryQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(17);
    this.remarkExpiry.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CartProductViewModel_ remarksQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(18);
    this.remarks.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CartProductViewModel_ unitPriceDiscountedQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(19);
    this.unitPriceDiscounted.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Creates the view in code with the parent's context and gives it margin-capable layout params
   * that wrap content in both directions.
   */
  @Override
  public CartProductView buildView(ViewGroup parent) {
    CartProductView v = new CartProductView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Returns a fixed 0 rather than a layout id, since getDefaultLayout throws.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Runs before bind. It first checks that the model has not changed since it was added, then,
   * only when the style differs from the view's tagged style, schedules the attribute check off
   * the main thread. The position is captured for the error message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CartProductView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // Checks in the background that the style sets the same attributes as the default style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
          @Override
          public void run() {
            try {
              StyleApplierUtils.Companion.assertSameAttributes(new CartProductViewStyleApplier(view), styleOf(CartProductViewModel_.this), defaultStyle());
            } catch (AssertionError e) {
              // This is thrown on the executor thread, not inside the bind call that scheduled it.
              throw new IllegalStateException("CartProductViewModel_ model at position "
                       + position + " has an invalid style:\n\n" + e.getMessage());
            }
          }
        });
    }
  }

  /**
   * The bound listener runs first, and the model is checked again afterwards, so a listener that
   * changes the model during bind is caught.
   */
  @Override
  public void handlePostBind(CartProductView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Two models are equal only if the base fields, such as the id, match and every stored value
   * matches. The four model listeners count only by whether they are set. Epoxy's diffing uses
   * this to decide whether a row must be rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartProductViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CartProductViewModel_ that = (CartProductViewModel_) o;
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
    if ((editable != null ? !editable.equals(that.editable) : that.editable != null)) {
      return false;
    }
    if (removable != that.removable) {
      return false;
    }
    if (modifiable != that.modifiable) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if (quantity != that.quantity) {
      return false;
    }
    if (borderVisible != that.borderVisible) {
      return false;
    }
    if ((memberPointSubtotal != null ? !memberPointSubtotal.equals(that.memberPointSubtotal) : that.memberPointSubtotal != null)) {
      return false;
    }
    if (memberPointSubtotalVisibility != that.memberPointSubtotalVisibility) {
      return false;
    }
    if ((btnPlusListener != null ? !btnPlusListener.equals(that.btnPlusListener) : that.btnPlusListener != null)) {
      return false;
    }
    if ((btnMinusListener != null ? !btnMinusListener.equals(that.btnMinusListener) : that.btnMinusListener != null)) {
      return false;
    }
    if ((btnDeleteListener != null ? !btnDeleteListener.equals(that.btnDeleteListener) : that.btnDeleteListener != null)) {
      return false;
    }
    if ((btnModifyListener != null ? !btnModifyListener.equals(that.btnModifyListener) : that.btnModifyListener != null)) {
      return false;
    }
    if ((productImageListener != null ? !productImageListener.equals(that.productImageListener) : that.productImageListener != null)) {
      return false;
    }
    if ((itemTypeNameListener != null ? !itemTypeNameListener.equals(that.itemTypeNameListener) : that.itemTypeNameListener != null)) {
      return false;
    }
    if ((brandNameListener != null ? !brandNameListener.equals(that.brandNameListener) : that.brandNameListener != null)) {
      return false;
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      return false;
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      return false;
    }
    if ((remarkExpiry != null ? !remarkExpiry.equals(that.remarkExpiry) : that.remarkExpiry != null)) {
      return false;
    }
    if ((remarks != null ? !remarks.equals(that.remarks) : that.remarks != null)) {
      return false;
    }
    if ((unitPriceDiscounted != null ? !unitPriceDiscounted.equals(that.unitPriceDiscounted) : that.unitPriceDiscounted != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field: each step multiplies by 31 and adds the field's hash, using 1
   * or 0 for booleans and listener presence and 0 for null. Int overflow simply wraps. For
   * example, removable true adds 1 at its step, where false adds 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (editable != null ? editable.hashCode() : 0);
    result = 31 * result + (removable ? 1 : 0);
    result = 31 * result + (modifiable ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + quantity;
    result = 31 * result + (borderVisible ? 1 : 0);
    result = 31 * result + (memberPointSubtotal != null ? memberPointSubtotal.hashCode() : 0);
    result = 31 * result + memberPointSubtotalVisibility;
    result = 31 * result + (btnPlusListener != null ? btnPlusListener.hashCode() : 0);
    result = 31 * result + (btnMinusListener != null ? btnMinusListener.hashCode() : 0);
    result = 31 * result + (btnDeleteListener != null ? btnDeleteListener.hashCode() : 0);
    result = 31 * result + (btnModifyListener != null ? btnModifyListener.hashCode() : 0);
    result = 31 * result + (productImageListener != null ? productImageListener.hashCode() : 0);
    result = 31 * result + (itemTypeNameListener != null ? itemTypeNameListener.hashCode() : 0);
    result = 31 * result + (brandNameListener != null ? brandNameListener.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (remarkExpiry != null ? remarkExpiry.hashCode() : 0);
    result = 31 * result + (remarks != null ? remarks.hashCode() : 0);
    result = 31 * result + (unitPriceDiscounted != null ? unitPriceDiscounted.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists each stored value with a suffix naming its kind, followed by the base class's
   * description. The four model listeners are left out.
   */
  @Override
  public String toString() {
    return "CartProductViewModel_{" +
        "isEditable_Boolean=" + editable +
        ", isRemovable_Boolean=" + removable +
        ", isModifiable_Boolean=" + modifiable +
        ", imageUrl_String=" + imageUrl +
        ", quantity_Int=" + quantity +
        ", isBorderVisible_Boolean=" + borderVisible +
        ", memberPointSubtotal_String=" + memberPointSubtotal +
        ", memberPointSubtotalVisibility_Int=" + memberPointSubtotalVisibility +
        ", btnPlusKeyedOnClickListener_KeyedListener=" + btnPlusListener +
        ", btnMinusKeyedOnClickListener_KeyedListener=" + btnMinusListener +
        ", btnDeleteKeyedOnClickListener_KeyedListener=" + btnDeleteListener +
        ", btnModifyKeyedOnClickListener_KeyedListener=" + btnModifyListener +
        ", productImageOnClickListener_KeyedListener=" + productImageListener +
        ", itemTypeNameOnClickListener_KeyedListener=" + itemTypeNameListener +
        ", brandNameOnClickListener_KeyedListener=" + brandNameListener +
        ", brandName_StringAttributeData=" + brandName +
        ", itemTypeName_StringAttributeData=" + itemTypeName +
        ", remarkExpiry_StringAttributeData=" + remarkExpiry +
        ", remarks_StringAttributeData=" + remarks +
        ", unitPriceDiscounted_StringAttributeData=" + unitPriceDiscounted +
        ", style=" + style +
        "}" + super.toString();
  }
}
