/*
 * Describes one cart sub-item row for an Epoxy list. Callers chain setters to fill its fields and
 * add the model to an EpoxyController, and Epoxy later builds a CartSubItemView in code and binds
 * the stored values to it. A BitSet records which required setters were called, and addTo rejects
 * the model when any of the six is missing. Binding either pushes every value or, given the
 * previous model, only the values that differ. A Paris style is applied through
 * CartSubItemViewStyleApplier and remembered on the view as a tag, while equals and hashCode
 * decide for Epoxy's diffing when a row must be rebound.
 */
package com.torrenor.gratus.epoxy;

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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface with covariant returns, so every setter hands back this
 * concrete type and calls can be chained.
 */
public class CartSubItemViewModel_ extends EpoxyModel<CartSubItemView>
        implements GeneratedModel<CartSubItemView>,
        CartSubItemViewModelBuilder {
  /**
   * Built once when the class loads. The field initializer and reset both point the style back to
   * this shared instance, and handlePreBind passes it as the reference style to the attribute
   * check.
   */
  private static final Style defaultStyle = new CartSubItemViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Static, so shared by all instances. withDefaultStyle reuses the style it holds until the
   * garbage collector clears it, and then builds a new one.
   */
  private static WeakReference<Style> defaultStyleRef = null;
  /**
   * One bit per required setter. The shown code sets and checks bits 2 and 9 through 13, and reset
   * clears them all.
   */
  private final BitSet setterFlags = new BitSet(15);

  /**
   * These four listeners count only by whether they are null in equals and hashCode, never by
   * identity.
   */
  private OnModelBoundListener<CartSubItemViewModel_, CartSubItemView> boundListener;
  private OnModelUnboundListener<CartSubItemViewModel_, CartSubItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<CartSubItemViewModel_, CartSubItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<CartSubItemViewModel_, CartSubItemView> visibilityListener;

  private boolean isEditable = false;

  private boolean isRemovable = false;

  /**
   * Stays null until imageUrl is called, and addTo rejects the model if it never was.
   */
  @NotNull(exception = Exception.class, value = "")
  private CharSequence imageUrl;

  private boolean isBrandNameVisible = false;

  private int quantity = 0;

  private int companyPaidRemarkVisible = 0;

  private boolean isBorderVisible = false;

  private float guidelinePercent = 0F;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener = null;

  /**
   * Holds either a CharSequence or a string or plurals resource with its arguments. It is turned
   * into text only when a Context is at hand, which happens at bind time or in the getters below.
   */
  private StringAttributeData brandName = new StringAttributeData();

  private StringAttributeData itemTypeName = new StringAttributeData();

  private StringAttributeData remarkExpiry = new StringAttributeData();

  private StringAttributeData remarks = new StringAttributeData();

  private StringAttributeData unitPriceDiscounted = new StringAttributeData();

  private Style style = defaultStyle;

  /**
   * The required-value checks run after super.addTo and addWithDebugValidation. They throw on the
   * first missing value in this order: image URL, brand name, remark expiry, item type name,
   * discounted unit price, remarks. For example, a model with only imageUrl and brandName set
   * fails with the message for setRemarkExpiry.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setterFlags.get(2)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setterFlags.get(9)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!setterFlags.get(11)) {
      throw new IllegalStateException("A value is required for setRemarkExpiry");
    }
    if (!setterFlags.get(10)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!setterFlags.get(13)) {
      throw new IllegalStateException("A value is required for setUnitPriceDiscounted");
    }
    if (!setterFlags.get(12)) {
      throw new IllegalStateException("A value is required for setRemarks");
    }
  }

  /**
   * The view is made in code from the parent's context. MarginLayoutParams, sized to wrap content
   * both ways, leaves room for margins to be set on the view afterwards.
   */
  @Override
  public CartSubItemView buildView(ViewGroup parent) {
    CartSubItemView v = new CartSubItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before bind. It first rejects a model that was mutated since it was added. Then, only
   * when the view's saved style tag differs from this model's style, it hands the view's applier,
   * this model's style and the default style to StyleApplierUtils.assertSameAttributes on a pool
   * thread. That tag mismatch is the same case in which bind applies a new style.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CartSubItemView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // Style validation runs off the main thread; a mismatch is reported as a crash
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // The view and position are final, so the runnable can still reach them after this
            // method has returned.
            StyleApplierUtils.Companion.assertSameAttributes(new CartSubItemViewStyleApplier(view), CartSubItemViewModel_.styleOf(CartSubItemViewModel_.this), CartSubItemViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            // Rethrowing as IllegalStateException adds the adapter position to the message.
            throw new IllegalStateException("CartSubItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The bound listener sees the fully bound view. The validation that follows also catches a
   * listener that mutates the model during the callback.
   */
  @Override
  public void handlePostBind(CartSubItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(CartSubItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clears the delete click listener so a recycled view does not keep this model's handler; the
    // next bind sets it again.
    object.setBtnDeleteKeyedOnClickListener(null);
  }

  /**
   * Views come from buildView and there is no layout resource, so any call here throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Full bind that pushes every stored value onto the view, whatever the view showed before.
   */
  @Override
  public void bind(CartSubItemView object) {
    // The view's tag holds the last style applied to it, so a recycled view that already carries
    // this style skips the applier. The tag is set after applying so the next bind and
    // handlePreBind can see it.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new CartSubItemViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    // Text values are resolved with the view's own context, which decides the resources and locale
    // used.
    object.setBrandName(brandName.toString(object.getContext()));
    object.setIsBorderVisible(isBorderVisible);
    object.setRemarkExpiry(remarkExpiry.toString(object.getContext()));
    object.setCompanyPaidRemarkVisible(companyPaidRemarkVisible);
    object.setItemTypeName(itemTypeName.toString(object.getContext()));
    object.setIsRemovable(isRemovable);
    object.setIsEditable(isEditable);
    object.setBtnDeleteKeyedOnClickListener(btnDeleteKeyedOnClickListener);
    object.setIsBrandNameVisible(isBrandNameVisible);
    object.setGuidelinePercent(guidelinePercent);
    object.setQuantity(quantity);
    object.setUnitPriceDiscounted(unitPriceDiscounted.toString(object.getContext()));
    object.setRemarks(remarks.toString(object.getContext()));
  }

  /**
   * Diff bind. With a previous model of this class, each value is pushed only when it differs from
   * the previous model's value. Any other previous model type falls back to the full bind.
   */
  @Override
  public void bind(CartSubItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CartSubItemViewModel_)) {
      bind(object);
      return;
    }
    CartSubItemViewModel_ that = (CartSubItemViewModel_) previousModel;
    // Compares against the previous model's style rather than the view's tag. This assumes the
    // view still carries that model's style.
    if (!Objects.equals(style, that.style)) {
      new CartSubItemViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Null-safe comparison, so a change from null to a value, or back again, also counts as a
    // difference.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      object.setBrandName(brandName.toString(object.getContext()));
    }
    if (isBorderVisible != that.isBorderVisible) {
      object.setIsBorderVisible(isBorderVisible);
    }
    if ((remarkExpiry != null ? !remarkExpiry.equals(that.remarkExpiry) : that.remarkExpiry != null)) {
      object.setRemarkExpiry(remarkExpiry.toString(object.getContext()));
    }
    if (companyPaidRemarkVisible != that.companyPaidRemarkVisible) {
      object.setCompanyPaidRemarkVisible(companyPaidRemarkVisible);
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      object.setItemTypeName(itemTypeName.toString(object.getContext()));
    }
    if (isRemovable != that.isRemovable) {
      object.setIsRemovable(isRemovable);
    }
    if (isEditable != that.isEditable) {
      object.setIsEditable(isEditable);
    }
    // A null delete listener that replaces a non-null one counts as a change, and null is passed
    // on to clear the view's listener.
    if ((btnDeleteKeyedOnClickListener != null ? !btnDeleteKeyedOnClickListener.equals(that.btnDeleteKeyedOnClickListener) : that.btnDeleteKeyedOnClickListener != null)) {
      object.setBtnDeleteKeyedOnClickListener(btnDeleteKeyedOnClickListener);
    }
    if (isBrandNameVisible != that.isBrandNameVisible) {
      object.setIsBrandNameVisible(isBrandNameVisible);
    }
    // Float.compare treats -0.0f and 0.0f as different and NaN as equal to itself, which matches
    // the test in equals.
    if (Float.compare(that.guidelinePercent, guidelinePercent) != 0) {
      object.setGuidelinePercent(guidelinePercent);
    }
    if (quantity != that.quantity) {
      object.setQuantity(quantity);
    }
    if ((unitPriceDiscounted != null ? !unitPriceDiscounted.equals(that.unitPriceDiscounted) : that.unitPriceDiscounted != null)) {
      object.setUnitPriceDiscounted(unitPriceDiscounted.toString(object.getContext()));
    }
    if ((remarks != null ? !remarks.equals(that.remarks) : that.remarks != null)) {
      object.setRemarks(remarks.toString(object.getContext()));
    }
  }

  /**
   * Must stay consistent with equals: each field compared there is mixed in here with the usual 31
   * multiplier.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add only 1 or 0. Swapping one non-null listener for another, such as a fresh
    // lambda on each build, changes neither the hash nor equality, so it does not cause a rebind.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (isEditable ? 1 : 0);
    result = 31 * result + (isRemovable ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (isBrandNameVisible ? 1 : 0);
    result = 31 * result + quantity;
    result = 31 * result + companyPaidRemarkVisible;
    result = 31 * result + (isBorderVisible ? 1 : 0);
    // +0.0f contributes 0. -0.0f contributes Float.floatToIntBits(-0.0f), which is -2147483648, so
    // the two hash apart just as Float.compare in equals tells them apart.
    result = 31 * result + (guidelinePercent != +0.0f ? Float.floatToIntBits(guidelinePercent) : 0);
    result = 31 * result + (btnDeleteKeyedOnClickListener != null ? btnDeleteKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (remarkExpiry != null ? remarkExpiry.hashCode() : 0);
    result = 31 * result + (remarks != null ? remarks.hashCode() : 0);
    result = 31 * result + (unitPriceDiscounted != null ? unitPriceDiscounted.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Compares every field that hashCode uses, checking listeners again only for being null. Epoxy
   * relies on this to tell whether a rebuilt model needs rebinding.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CartSubItemViewModel_)) return false;
    // super.equals covers whatever the base EpoxyModel compares before this class's own fields are
    // checked.
    if (!super.equals(o)) return false;
    CartSubItemViewModel_ that = (CartSubItemViewModel_) o;
    if (((boundListener == null) != (that.boundListener == null))) {
      return false;
    }
    if (((unboundListener == null) != (that.unboundListener == null))) {
      return false;
    }
    if (((visibilityStateListener == null) != (that.visibilityStateListener == null))) {
      return false;
    }
    if (((visibilityListener == null) != (that.visibilityListener == null))) {
      return false;
    }
    if (isEditable != that.isEditable) {
      return false;
    }
    if (isRemovable != that.isRemovable) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if (isBrandNameVisible != that.isBrandNameVisible) {
      return false;
    }
    if (quantity != that.quantity) {
      return false;
    }
    if (companyPaidRemarkVisible != that.companyPaidRemarkVisible) {
      return false;
    }
    if (isBorderVisible != that.isBorderVisible) {
      return false;
    }
    if (Float.compare(that.guidelinePercent, guidelinePercent) != 0) {
      return false;
    }
    if ((btnDeleteKeyedOnClickListener != null ? !btnDeleteKeyedOnClickListener.equals(that.btnDeleteKeyedOnClickListener) : that.btnDeleteKeyedOnClickListener != null)) {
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
    return (style != null ? style.equals(that.style) : that.style == null);
  }

  @Override
  public String toString() {
    // Lists the stored values and the style, but no listeners, and then appends the base class's
    // string.
    return "CartSubItemViewModel_{"
        + "isEditable_Boolean=" + isEditable
        + ", isRemovable_Boolean=" + isRemovable
        + ", imageUrl_CharSequence=" + imageUrl
        + ", isBrandNameVisible_Boolean=" + isBrandNameVisible
        + ", quantity_Int=" + quantity
        + ", companyPaidRemarkVisible_Int=" + companyPaidRemarkVisible
        + ", isBorderVisible_Boolean=" + isBorderVisible
        + ", guidelinePercent_Float=" + guidelinePercent
        + ", btnDeleteKeyedOnClickListener_KeyedListener=" + btnDeleteKeyedOnClickListener
        + ", brandName_StringAttributeData=" + brandName
        + ", itemTypeName_StringAttributeData=" + itemTypeName
        + ", remarkExpiry_StringAttributeData=" + remarkExpiry
        + ", remarks_StringAttributeData=" + remarks
        + ", unitPriceDiscounted_StringAttributeData=" + unitPriceDiscounted
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * No layout resource id exists to serve as the view type, so 0 is returned.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Each id overload only narrows the return type for chaining; the id itself is kept by
   * EpoxyModel.
   */
  @Override
  public CartSubItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartSubItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartSubItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartSubItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CartSubItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CartSubItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartSubItemViewModel_ layout(@LayoutRes int arg0) {
    // Layout resources cannot be used because the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Every setter calls onMutation before writing, which lets Epoxy detect a change made to a model
   * already added to a controller. The paired getters only read the stored value.
   */
  @Override
  public CartSubItemViewModel_ isEditable(boolean isEditable) {
    this.onMutation();
    this.isEditable = isEditable;
    return this;
  }

  public boolean isEditable() {
    return isEditable;
  }

  @Override
  public CartSubItemViewModel_ isRemovable(boolean isRemovable) {
    this.onMutation();
    this.isRemovable = isRemovable;
    return this;
  }

  public boolean isRemovable() {
    return isRemovable;
  }

  /**
   * Null is rejected before anything is recorded. Only after that is bit 2 marked, which addTo
   * requires.
   */
  @Override
  public CartSubItemViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    setterFlags.set(2);
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public CharSequence imageUrl() {
    return imageUrl;
  }

  @Override
  public CartSubItemViewModel_ isBrandNameVisible(boolean isBrandNameVisible) {
    this.onMutation();
    this.isBrandNameVisible = isBrandNameVisible;
    return this;
  }

  public boolean isBrandNameVisible() {
    return isBrandNameVisible;
  }

  /**
   * Stored as given with no range check, and the view receives it unchanged at bind.
   */
  @Override
  public CartSubItemViewModel_ quantity(int quantity) {
    this.onMutation();
    this.quantity = quantity;
    return this;
  }

  public int quantity() {
    return quantity;
  }

  /**
   * Passed to setCompanyPaidRemarkVisible as a raw int. Nothing here limits it to particular
   * values.
   */
  @Override
  public CartSubItemViewModel_ companyPaidRemarkVisible(int companyPaidRemarkVisible) {
    this.onMutation();
    this.companyPaidRemarkVisible = companyPaidRemarkVisible;
    return this;
  }

  public int companyPaidRemarkVisible() {
    return companyPaidRemarkVisible;
  }

  @Override
  public CartSubItemViewModel_ isBorderVisible(boolean isBorderVisible) {
    this.onMutation();
    this.isBorderVisible = isBorderVisible;
    return this;
  }

  public boolean isBorderVisible() {
    return isBorderVisible;
  }

  /**
   * No range check is applied, so the value reaches setGuidelinePercent unchanged.
   */
  @Override
  public CartSubItemViewModel_ guidelinePercent(float guidelinePercent) {
    this.onMutation();
    this.guidelinePercent = guidelinePercent;
    return this;
  }

  public float guidelinePercent() {
    return guidelinePercent;
  }

  /**
   * Null is allowed. At the next bind it clears the view's delete listener, in the diff bind too
   * whenever the previous model had one.
   */
  @Override
  public CartSubItemViewModel_ btnDeleteKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener) {
    this.onMutation();
    this.btnDeleteKeyedOnClickListener = btnDeleteKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener() {
    return btnDeleteKeyedOnClickListener;
  }

  /**
   * All four brandName overloads mark bit 9 and replace the single stored value, so the last call
   * wins whichever form it used. Only this CharSequence form checks for null.
   */
  @Override
  public CartSubItemViewModel_ brandName(@NonNull CharSequence brandName) {
    this.onMutation();
    setterFlags.set(9);
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    this.brandName.setValue(brandName);
    return this;
  }

  /**
   * Stores only the resource id. The text is looked up when a Context is supplied, at bind or in
   * getBrandName.
   */
  @Override
  public CartSubItemViewModel_ brandName(@StringRes int brandNameStringRes) {
    this.onMutation();
    setterFlags.set(9);
    this.brandName.setValue(brandNameStringRes);
    return this;
  }

  /**
   * The format arguments are kept and applied when the resource is resolved.
   */
  @Override
  public CartSubItemViewModel_ brandName(@StringRes int brandNameStringRes,
      Object... brandNameFormatArgs) {
    this.onMutation();
    setterFlags.set(9);
    this.brandName.setValue(brandNameStringRes, brandNameFormatArgs);
    return this;
  }

  /**
   * The quantity chooses the plural form and is separate from the format arguments. The arguments
   * must repeat the quantity if the string shows it.
   */
  @Override
  public CartSubItemViewModel_ brandNameQuantityRes(@PluralsRes int brandNamePluralRes,
      int brandNameQuantity, Object... brandNameFormatArgs) {
    this.onMutation();
    setterFlags.set(9);
    this.brandName.setValue(brandNamePluralRes, brandNameQuantity, brandNameFormatArgs);
    return this;
  }

  /**
   * Resolves the stored value with the given context, so a resource-based value follows that
   * context's locale.
   */
  public CharSequence getBrandName(android.content.Context context) {
    return this.brandName.toString(context);
  }

  /**
   * Same pattern as brandName, using bit 10 and throwing on a null CharSequence.
   */
  @Override
  public CartSubItemViewModel_ itemTypeName(@NonNull CharSequence itemTypeName) {
    this.onMutation();
    setterFlags.set(10);
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    this.itemTypeName.setValue(itemTypeName);
    return this;
  }

  @Override
  public CartSubItemViewModel_ itemTypeName(@StringRes int itemTypeNameStringRes) {
    this.onMutation();
    setterFlags.set(10);
    this.itemTypeName.setValue(itemTypeNameStringRes);
    return this;
  }

  @Override
  public CartSubItemViewModel_ itemTypeName(@StringRes int itemTypeNameStringRes,
      Object... itemTypeNameFormatArgs) {
    this.onMutation();
    setterFlags.set(10);
    this.itemTypeName.setValue(itemTypeNameStringRes, itemTypeNameFormatArgs);
    return this;
  }

  @Override
  public CartSubItemViewModel_ itemTypeNameQuantityRes(@PluralsRes int itemTypeNamePluralRes,
      int itemTypeNameQuantity, Object... itemTypeNameFormatArgs) {
    this.onMutation();
    setterFlags.set(10);
    this.itemTypeName.setValue(itemTypeNamePluralRes, itemTypeNameQuantity, itemTypeNameFormatArgs);
    return this;
  }

  /**
   * Resolves item type name text with the caller's context, as bind does with the view's context.
   */
  public CharSequence getItemTypeName(android.content.Context context) {
    return this.itemTypeName.toString(context);
  }

  /**
   * Same pattern as brandName, using bit 11 and throwing on a null CharSequence.
   */
  @Override
  public CartSubItemViewModel_ remarkExpiry(@NonNull CharSequence remarkExpiry) {
    this.onMutation();
    setterFlags.set(11);
    if (remarkExpiry == null) {
      throw new IllegalArgumentException("remarkExpiry cannot be null");
    }
    this.remarkExpiry.setValue(remarkExpiry);
    return this;
  }

  @Override
  public CartSubItemViewModel_ remarkExpiry(@StringRes int remarkExpiryStringRes) {
    this.onMutation();
    setterFlags.set(11);
    this.remarkExpiry.setValue(remarkExpiryStringRes);
    return this;
  }

  @Override
  public CartSubItemViewModel_ remarkExpiry(@StringRes int remarkExpiryStringRes,
      Object... remarkExpiryFormatArgs) {
    this.onMutation();
    setterFlags.set(11);
    this.remarkExpiry.setValue(remarkExpiryStringRes, remarkExpiryFormatArgs);
    return this;
  }

  @Override
  public CartSubItemViewModel_ remarkExpiryQuantityRes(@PluralsRes int remarkExpiryPluralRes,
      int remarkExpiryQuantity, Object... remarkExpiryFormatArgs) {
    this.onMutation();
    setterFlags.set(11);
    this.remarkExpiry.setValue(remarkExpiryPluralRes, remarkExpiryQuantity, remarkExpiryFormatArgs);
    return this;
  }

  public CharSequence getRemarkExpiry(android.content.Context context) {
    return this.remarkExpiry.toString(context);
  }

  /**
   * Same pattern as brandName, using bit 12 and throwing on a null CharSequence.
   */
  @Override
  public CartSubItemViewModel_ remarks(@NonNull CharSequence remarks) {
    this.onMutation();
    setterFlags.set(12);
    if (remarks == null) {
      throw new IllegalArgumentException("remarks cannot be null");
    }
    this.remarks.setValue(remarks);
    return this;
  }

  @Override
  public CartSubItemViewModel_ remarks(@StringRes int remarksStringRes) {
    this.onMutation();
    setterFlags.set(12);
    this.remarks.setValue(remarksStringRes);
    return this;
  }

  @Override
  public CartSubItemViewModel_ remarks(@StringRes int remarksStringRes,
      Object... remarksFormatArgs) {
    this.onMutation();
    setterFlags.set(12);
    this.remarks.setValue(remarksStringRes, remarksFormatArgs);
    return this;
  }

  @Override
  public CartSubItemViewModel_ remarksQuantityRes(@PluralsRes int remarksPluralRes,
      int remarksQuantity, Object... remarksFormatArgs) {
    this.onMutation();
    setterFlags.set(12);
    this.remarks.setValue(remarksPluralRes, remarksQuantity, remarksFormatArgs);
    return this;
  }

  public CharSequence getRemarks(android.content.Context context) {
    return this.remarks.toString(context);
  }

  /**
   * Same pattern as brandName, using bit 13 and throwing on a null CharSequence.
   */
  @Override
  public CartSubItemViewModel_ unitPriceDiscounted(@NonNull CharSequence unitPriceDiscounted) {
    this.onMutation();
    setterFlags.set(13);
    if (unitPriceDiscounted == null) {
      throw new IllegalArgumentException("unitPriceDiscounted cannot be null");
    }
    this.unitPriceDiscounted.setValue(unitPriceDiscounted);
    return this;
  }

  @Override
  public CartSubItemViewModel_ unitPriceDiscounted(@StringRes int unitPriceDiscountedStringRes) {
    this.onMutation();
    setterFlags.set(13);
    this.unitPriceDiscounted.setValue(unitPriceDiscountedStringRes);
    return this;
  }

  @Override
  public CartSubItemViewModel_ unitPriceDiscounted(@StringRes int unitPriceDiscountedStringRes,
      Object... unitPriceDiscountedFormatArgs) {
    this.onMutation();
    setterFlags.set(13);
    this.unitPriceDiscounted.setValue(unitPriceDiscountedStringRes, unitPriceDiscountedFormatArgs);
    return this;
  }

  @Override
  public CartSubItemViewModel_ unitPriceDiscountedQuantityRes(
      @PluralsRes int unitPriceDiscountedPluralRes, int unitPriceDiscountedQuantity,
      Object... unitPriceDiscountedFormatArgs) {
    this.onMutation();
    setterFlags.set(13);
    this.unitPriceDiscounted.setValue(unitPriceDiscountedPluralRes, unitPriceDiscountedQuantity, unitPriceDiscountedFormatArgs);
    return this;
  }

  public CharSequence getUnitPriceDiscounted(android.content.Context context) {
    return this.unitPriceDiscounted.toString(context);
  }

  /**
   * The new style takes effect at the next bind whose saved tag, or previous model's style,
   * differs from it.
   */
  @Override
  public CartSubItemViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * Reuses the weakly cached default style when the garbage collector has not cleared it.
   * Otherwise it builds a fresh one and caches it. This object is separate from the static
   * defaultStyle field.
   */
  @Override
  public CartSubItemViewModel_ withDefaultStyle() {
    if (defaultStyleRef != null) {
      Style ref = defaultStyleRef.get();
      if (ref != null) {
        return style(ref);
      }
    }
    Style ref = new CartSubItemViewStyleApplier.StyleBuilder().addDefault().build();
    defaultStyleRef = new WeakReference<>(ref);
    return style(ref);
  }

  /**
   * The builder starts from the default style, so the callback adds to or overrides the defaults
   * rather than starting empty.
   */
  @Override
  public CartSubItemViewModel_ styleBuilder(
      StyleBuilderCallback<CartSubItemViewStyleApplier.StyleBuilder> builderCallback) {
    CartSubItemViewStyleApplier.StyleBuilder builder = new CartSubItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Used by the style check that handlePreBind runs on a pool thread.
   */
  static Style styleOf(CartSubItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Returns the model to its freshly constructed state. Because setterFlags is cleared, imageUrl
   * and all five required text setters must be called again before addTo succeeds.
   */
  @Override
  public CartSubItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setterFlags.clear();
    this.isEditable = false;
    this.isRemovable = false;
    this.imageUrl = null;
    this.isBrandNameVisible = false;
    this.quantity = 0;
    this.companyPaidRemarkVisible = 0;
    this.isBorderVisible = false;
    this.guidelinePercent = 0F;
    this.btnDeleteKeyedOnClickListener = null;
    // Fresh StringAttributeData objects replace the old ones instead of clearing them in place.
    this.brandName = new StringAttributeData();
    this.itemTypeName = new StringAttributeData();
    this.remarkExpiry = new StringAttributeData();
    this.remarks = new StringAttributeData();
    this.unitPriceDiscounted = new StringAttributeData();
    this.style = defaultStyle;
    // super.reset runs last, after this class's own fields are restored.
    super.reset();
    return this;
  }

  /**
   * Only narrows the return type; the callback is kept by EpoxyModel.
   */
  @Override
  public CartSubItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * Setting a listener counts as a mutation. Since equals checks only presence, replacing one
   * listener with another keeps the model equal.
   */
  @Override
  public CartSubItemViewModel_ onBind(
      OnModelBoundListener<CartSubItemViewModel_, CartSubItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CartSubItemViewModel_ onUnbind(
      OnModelUnboundListener<CartSubItemViewModel_, CartSubItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CartSubItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartSubItemViewModel_, CartSubItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CartSubItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartSubItemViewModel_, CartSubItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * The model's own listener runs before the base class handles the change.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CartSubItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The visibility state listener runs first, then the base class handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CartSubItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * hide and the show overloads only narrow the return type for chaining.
   */
  @Override
  public CartSubItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartSubItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartSubItemViewModel_ show() {
    super.show();
    return this;
  }
}
