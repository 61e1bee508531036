/*
 * Holds every display attribute, click listener and style for one CartCampaignView row, and writes
 * them onto that view when an EpoxyController binds the row. Callers chain the fluent setters.
 * Each setter calls onMutation, and setters for required attributes also set a bit in setFlags;
 * addTo rejects the model unless all ten required bits are set. The one-argument bind copies every
 * attribute onto the view, while the two-argument bind compares each field with the previously
 * bound model and calls only the setters whose values differ. equals and hashCode cover the same
 * fields, so the controller's diffing sees any attribute change as a changed row, and reset
 * returns all fields to their starting values.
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

/**
 * Implements GeneratedModel so the controller calls handlePreBind before bind and handlePostBind
 * after it. Implements CartCampaignViewModelBuilder so every setter returns this concrete model
 * type, which keeps chained calls typed.
 */
public class CartCampaignViewModel_ extends EpoxyModel<CartCampaignView>
    implements GeneratedModel<CartCampaignView>, CartCampaignViewModelBuilder {
  /**
   * The four lifecycle callbacks are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. equals and hashCode look only at whether each one is null, so replacing
   * one non-null listener with another never makes two models unequal and never forces a rebind.
   */
  private OnModelBoundListener<CartCampaignViewModel_, CartCampaignView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CartCampaignViewModel_, CartCampaignView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CartCampaignViewModel_, CartCampaignView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CartCampaignViewModel_, CartCampaignView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * One bit per required attribute, set by that attribute's setter and tested in addTo. The bits
   * in use are 3 (imageUrl), 11 (memberPointSubtotal), 15 (gratusCreditSubtotal), 29 and 30
   * (knowMoreText and knowMoreTextColor), and 34 to 38 (brandName, itemTypeName, remarkExpiry,
   * remarks, unitPriceDiscounted). The 40 is only the BitSet's initial size, and reset clears
   * every bit.
   */
  private final BitSet setFlags = new BitSet(40);

  /**
   * Primitive flags start as false and are written to the view on every full bind, even if the
   * caller never set them.
   */
  private boolean isEditable_Boolean = false;

  private boolean isRemovable_Boolean = false;

  private boolean isModifiable_Boolean = false;

  /**
   * Required attribute. The imageUrl setter rejects null and sets bit 3, so once addTo has passed,
   * this field is non-null until reset puts it back to null.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private CharSequence imageUrl_CharSequence;

  /**
   * Optional values start as null. bind passes a null straight to the view, and unbind sets the
   * view's copy back to null.
   */
  @Nullable(
      value = ""
  )
  private CharSequence imageLayerUrl_CharSequence = null;

  /**
   * A boxed Boolean, so the view can receive null, true or false. The diffing bind compares values
   * with equals, so null followed by null counts as unchanged and no setter is called.
   */
  @Nullable(
      value = ""
  )
  private Boolean isImageLayerVisible_Boolean = null;

  @Nullable(
      value = ""
  )
  private CharSequence popUpDescription_CharSequence = null;

  /**
   * This flag is a primitive, unlike the nullable Boolean flags around it, so unbind does not
   * touch the view's value; it changes only when the next bind writes it.
   */
  private boolean isPopUpDescriptionVisible_Boolean = false;

  /**
   * Compared with != in the diffing bind. Going from 2 to 2 skips setQuantity, while going from 2
   * to 3 calls it with 3.
   */
  private int quantity_Int = 0;

  /**
   * Passed to setRemarksColor unchanged. Zero is the value when the caller never sets it and again
   * after reset.
   */
  private int remarksColor_Int = 0;

  /**
   * Visibility integers such as this one are forwarded to the view as they are. This class does no
   * range check, so the meaning of each value is left to CartCampaignView.
   */
  private int companyPaidRemarkVisible_Int = 0;

  /**
   * Required attribute, guarded by bit 11. Its setter throws IllegalArgumentException on null
   * before it records anything.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String memberPointSubtotal_String;

  @Nullable(
      value = ""
  )
  private Boolean isOptionInvalidTitleVisible_Boolean = null;

  @Nullable(
      value = ""
  )
  private CharSequence optionInvalidTitle_CharSequence = null;

  private int memberPointSubtotalVisibility_Int = 0;

  /**
   * Required attribute, guarded by bit 15, with the same null rejection as memberPointSubtotal.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String gratusCreditSubtotal_String;

  private int gratusCreditSubtotalVisibility_Int = 0;

  @Nullable(
      value = ""
  )
  private Boolean isHeaderVisible_Boolean = null;

  @Nullable(
      value = ""
  )
  private Boolean isBirthdayOfferBorderVisible_Boolean = null;

  @Nullable(
      value = ""
  )
  private Boolean isBirthdayOfferHeaderVisible_Boolean = null;

  @Nullable(
      value = ""
  )
  private Boolean isBirthdayOfferBtnActionVisible_Boolean = null;

  /**
   * In equals, hashCode and the diffing bind, KeyedListener fields are compared with
   * KeyedListener's own equals. Whether a newly built listener counts as a change, and so causes a
   * view update, therefore depends on how that class defines equality.
   */
  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> btnPlusKeyedOnClickListener_KeyedListener =
      null;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> btnMinusKeyedOnClickListener_KeyedListener =
      null;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> btnDeleteKeyedOnClickListener_KeyedListener =
      null;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> btnModifyKeyedOnClickListener_KeyedListener =
      null;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> productImageOnClickListener_KeyedListener = null;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> itemTypeNameOnClickListener_KeyedListener = null;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> brandNameOnClickListener_KeyedListener = null;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> popUpDescOnClickListener_KeyedListener = null;

  /**
   * Required attributes: knowMoreText is guarded by bit 29 and knowMoreTextColor by bit 30. The
   * color is held as a String and passed to the view without being parsed here.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String knowMoreText_String;

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String knowMoreTextColor_String;

  private int knowMoreVisibility_Int = 0;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> knowMoreTextOnClickListener_KeyedListener = null;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> birthdayOfferBtnActionOnClickListener_KeyedListener =
      null;

  /**
   * Each text attribute can hold a literal CharSequence, a string resource with optional format
   * arguments, or a plural resource. It is turned into text only when toString(context) runs, at
   * bind time or in the matching getter, so resources resolve against the Context that is current
   * at that moment.
   */
  private StringAttributeData brandName_StringAttributeData = new StringAttributeData();

  private StringAttributeData itemTypeName_StringAttributeData = new StringAttributeData();

  private StringAttributeData remarkExpiry_StringAttributeData = new StringAttributeData();

  private StringAttributeData remarks_StringAttributeData = new StringAttributeData();

  private StringAttributeData unitPriceDiscounted_StringAttributeData = new StringAttributeData();

  /**
   * Starts as the shared DEFAULT_STYLE. bind applies the style only when it differs from the one
   * recorded on the view under R.id.epoxy_saved_view_style.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * super.addTo runs before the required-attribute checks, so a missing value throws
   * IllegalStateException only after the base class has handled the add. The checks run in a fixed
   * order and the first failure is the one reported. For example, a model missing only brandName
   * and remarks fails with the brandName message, because bit 34 is tested before bit 37.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    // Records this model with the base class's debug validation;
    // validateStateHasNotChangedSinceAdded in handlePreBind and handlePostBind later compares
    // against that record.
    super.addWithDebugValidation(epoxyController);
    // The test order here is not the bit order: bit 3 comes first, then 36, 35, 11, 30, 34, 15,
    // 29, 38 and 37.
    if (!setFlags.get(3)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setFlags.get(36)) {
      throw new IllegalStateException("A value is required for setRemarkExpiry");
    }
    if (!setFlags.get(35)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!setFlags.get(11)) {
      throw new IllegalStateException("A value is required for setMemberPointSubtotal");
    }
    if (!setFlags.get(30)) {
      throw new IllegalStateException("A value is required for setKnowMoreTextColor");
    }
    if (!setFlags.get(34)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!setFlags.get(15)) {
      throw new IllegalStateException("A value is required for setGratusCreditSubtotal");
    }
    if (!setFlags.get(29)) {
      throw new IllegalStateException("A value is required for setKnowMoreText");
    }
    if (!setFlags.get(38)) {
      throw new IllegalStateException("A value is required for setUnitPriceDiscounted");
    }
    if (!setFlags.get(37)) {
      throw new IllegalStateException("A value is required for setRemarks");
    }
  }

  /**
   * The view is built in code by buildView, so any path that asks this model for a layout resource
   * fails at once with UnsupportedOperationException.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Runs before bind. It first has the base class confirm the model was not changed after addTo.
   * Then, if the view does not already carry this model's style in its tag, it schedules a
   * background check of that style.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final CartCampaignView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The view tag holds the style from the last bind. When it equals this model's style, the
    // style was already applied and checked, so no task is scheduled.
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs on AsyncTask.THREAD_POOL_EXECUTOR so that binding does not wait for it. If
      // the check fails, its IllegalStateException is raised on that pool thread, not thrown to
      // the caller of handlePreBind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style with those set by the default
            // style. getStyle reads the field when the task runs, so a style changed between
            // scheduling and running is the one checked.
            StyleApplierUtils.Companion.assertSameAttributes(new CartCampaignViewStyleApplier(object), getStyle(CartCampaignViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // Adds the adapter position to the assertion text so the offending row can be found in
            // the report.
            throw new IllegalStateException("CartCampaignViewModel_ model at position "+position+" has an invalid style:\n\n"+e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Returns a constant so that no layout lookup is needed to pick a view type; getDefaultLayout
   * and layout both throw for this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  
    /**
     * Built once when the class loads and shared by every instance. The field initializer and
     * reset both point at this one object, so a view already tagged with it passes the
     * Objects.equals test in bind and is not restyled.
     */
    private static final Style DEFAULT_STYLE =  new CartCampaignViewStyleApplier.StyleBuilder().addDefault().build();

    /**
     * Static, so the default style cached by withDefaultStyle is shared across all instances. It
     * is separate from DEFAULT_STYLE, so withDefaultStyle can return a different Style object from
     * the one a fresh model starts with.
     */
    private static WeakReference<Style> defaultStyleRef;

    /**
     * Static accessors that the Runnable in handlePreBind uses to reach the reference style and
     * the model's current style.
     */
    static Style getDefaultStyle() {
        return DEFAULT_STYLE;
    }

    static Style getStyle(CartCampaignViewModel_ model) {
        return model.style;
    }
  
  @Override
  public CartCampaignView buildView(ViewGroup parent) {
    // The view gets the parent's Context, so resources and theme come from the RecyclerView's
    // host.
    CartCampaignView view = new CartCampaignView(parent.getContext());
    // The -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the row sizes itself to its
    // content in both directions.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return view;
  }

  /**
   * Full bind, used for a fresh view or when the view last showed a model of another type. It
   * applies the style if needed and then calls every attribute setter, whether or not the caller
   * set that attribute.
   */
  @Override
  public void bind(CartCampaignView object) {
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CartCampaignViewStyleApplier(object).apply(this.style);
      // Tagging the view records which style it now has, so later full binds and handlePreBind can
      // skip reapplying and rechecking the same style.
      object.setTag(R.id.epoxy_saved_view_style,this.style);
    }
    // Attributes are set after the style is applied, so where a style and an attribute touch the
    // same property, the attribute value wins.
    super.bind(object);
    // imageUrl is non-null here as long as addTo passed, because bit 3 can only be set by a
    // non-null argument.
    object.setImageUrl(imageUrl_CharSequence);
    object.setProductImageOnClickListener(productImageOnClickListener_KeyedListener);
    // Text attributes are resolved against the view's Context at this point. A string or plural
    // resource is formatted anew on each bind, with the format arguments given to the setter.
    object.setRemarkExpiry(remarkExpiry_StringAttributeData.toString(object.getContext()));
    object.setCompanyPaidRemarkVisible(companyPaidRemarkVisible_Int);
    object.setItemTypeName(itemTypeName_StringAttributeData.toString(object.getContext()));
    // Nullable attributes are passed on even when null, so on a recycled view a null here replaces
    // whatever the earlier row had set.
    object.setImageLayerUrl(imageLayerUrl_CharSequence);
    object.setMemberPointSubtotal(memberPointSubtotal_String);
    object.setIsBirthdayOfferHeaderVisible(isBirthdayOfferHeaderVisible_Boolean);
    object.setBtnModifyKeyedOnClickListener(btnModifyKeyedOnClickListener_KeyedListener);
    object.setPopUpDescOnClickListener(popUpDescOnClickListener_KeyedListener);
    object.setIsBirthdayOfferBtnActionVisible(isBirthdayOfferBtnActionVisible_Boolean);
    object.setItemTypeNameOnClickListener(itemTypeNameOnClickListener_KeyedListener);
    object.setGratusCreditSubtotalVisibility(gratusCreditSubtotalVisibility_Int);
    object.setKnowMoreVisibility(knowMoreVisibility_Int);
    object.setRemarksColor(remarksColor_Int);
    object.setKnowMoreTextColor(knowMoreTextColor_String);
    object.setMemberPointSubtotalVisibility(memberPointSubtotalVisibility_Int);
    object.setBtnMinusKeyedOnClickListener(btnMinusKeyedOnClickListener_KeyedListener);
    object.setBirthdayOfferBtnActionOnClickListener(birthdayOfferBtnActionOnClickListener_KeyedListener);
    object.setBrandName(brandName_StringAttributeData.toString(object.getContext()));
    object.setKnowMoreTextOnClickListener(knowMoreTextOnClickListener_KeyedListener);
    object.setIsRemovable(isRemovable_Boolean);
    object.setIsHeaderVisible(isHeaderVisible_Boolean);
    object.setIsPopUpDescriptionVisible(isPopUpDescriptionVisible_Boolean);
    object.setIsOptionInvalidTitleVisible(isOptionInvalidTitleVisible_Boolean);
    object.setIsEditable(isEditable_Boolean);
    object.setIsModifiable(isModifiable_Boolean);
    object.setGratusCreditSubtotal(gratusCreditSubtotal_String);
    object.setBtnDeleteKeyedOnClickListener(btnDeleteKeyedOnClickListener_KeyedListener);
    object.setIsBirthdayOfferBorderVisible(isBirthdayOfferBorderVisible_Boolean);
    object.setBtnPlusKeyedOnClickListener(btnPlusKeyedOnClickListener_KeyedListener);
    // quantity is written on every full bind; 0 is sent when the caller never set it.
    object.setQuantity(quantity_Int);
    object.setIsImageLayerVisible(isImageLayerVisible_Boolean);
    object.setBrandNameOnClickListener(brandNameOnClickListener_KeyedListener);
    object.setPopUpDescription(popUpDescription_CharSequence);
    object.setOptionInvalidTitle(optionInvalidTitle_CharSequence);
    object.setKnowMoreText(knowMoreText_String);
    object.setUnitPriceDiscounted(unitPriceDiscounted_StringAttributeData.toString(object.getContext()));
    object.setRemarks(remarks_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Calls the unbind listener before clearing anything, so the listener still sees the view with
   * this model's values. Only the nullable attributes, the ten click listeners and the image URL
   * are cleared. Primitive values and the required strings stay on the view until the next bind
   * writes over them.
   */
  @Override
  public void unbind(CartCampaignView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setImageLayerUrl(null);
    object.setIsImageLayerVisible(null);
    object.setPopUpDescription(null);
    object.setIsOptionInvalidTitleVisible(null);
    object.setOptionInvalidTitle(null);
    object.setIsHeaderVisible(null);
    object.setIsBirthdayOfferBorderVisible(null);
    object.setIsBirthdayOfferHeaderVisible(null);
    object.setIsBirthdayOfferBtnActionVisible(null);
    // Clearing the click listeners means the recycled view no longer holds references to this
    // model's listeners.
    object.setBtnPlusKeyedOnClickListener(null);
    object.setBtnMinusKeyedOnClickListener(null);
    object.setBtnDeleteKeyedOnClickListener(null);
    object.setBtnModifyKeyedOnClickListener(null);
    object.setProductImageOnClickListener(null);
    object.setItemTypeNameOnClickListener(null);
    object.setBrandNameOnClickListener(null);
    object.setPopUpDescOnClickListener(null);
    object.setKnowMoreTextOnClickListener(null);
    object.setBirthdayOfferBtnActionOnClickListener(null);
    // The image URL is cleared through its own unsetImageUrl method rather than by passing null,
    // in line with its non-null contract in this model.
    object.unsetImageUrl();
  }

  /**
   * Runs after bind. The bound listener fires first, and only then does the base class check that
   * the model was not changed during binding, so changes a listener makes to this model also fall
   * under that check.
   */
  @Override
  public void handlePostBind(final CartCampaignView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Partial rebind, used when the view last showed another model of this class. Each attribute is
   * compared with the previous model's value, and its setter is called only when the values
   * differ, which skips view work for unchanged fields.
   */
  @Override
  public void bind(CartCampaignView object, EpoxyModel previousModel) {
    // A previous model of any other type has no matching fields to compare against, so the method
    // falls back to a full bind and returns.
    if (!(previousModel instanceof CartCampaignViewModel_)) {
      bind(object);
      return;
    }
    CartCampaignViewModel_ that = (CartCampaignViewModel_) previousModel;
    // Unlike the full bind, this compares the two models' styles instead of the view tag; the tag
    // is still updated whenever the style is applied.
    if (!Objects.equals(this.style, that.style)) {
      new CartCampaignViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style,this.style);
    }
    // super.bind runs after the style and before the attribute updates, the same order as in the
    // full bind.
    super.bind(object);
    // Null-aware comparison: the setter runs when exactly one side is null, or when both are
    // non-null and unequal. For example, "a" followed by "b" calls setImageUrl, while "a" followed
    // by "a" does not.
    if ((imageUrl_CharSequence != null ? !imageUrl_CharSequence.equals(that.imageUrl_CharSequence) : that.imageUrl_CharSequence != null)) {
      object.setImageUrl(imageUrl_CharSequence);
    }
    if ((productImageOnClickListener_KeyedListener != null ? !productImageOnClickListener_KeyedListener.equals(that.productImageOnClickListener_KeyedListener) : that.productImageOnClickListener_KeyedListener != null)) {
      object.setProductImageOnClickListener(productImageOnClickListener_KeyedListener);
    }
    // The text fields are never null, because they are created at construction and again in reset,
    // so only the equals branch runs. A changed resource id, format argument or literal therefore
    // triggers a new resolution against the view's Context.
    if ((remarkExpiry_StringAttributeData != null ? !remarkExpiry_StringAttributeData.equals(that.remarkExpiry_StringAttributeData) : that.remarkExpiry_StringAttributeData != null)) {
      object.setRemarkExpiry(remarkExpiry_StringAttributeData.toString(object.getContext()));
    }
    // Primitive fields are compared with != directly. A change from 0 to 4 calls
    // setCompanyPaidRemarkVisible(4); 4 followed by 4 makes no call.
    if (companyPaidRemarkVisible_Int != that.companyPaidRemarkVisible_Int) {
      object.setCompanyPaidRemarkVisible(companyPaidRemarkVisible_Int);
    }
    if ((itemTypeName_StringAttributeData != null ? !itemTypeName_StringAttributeData.equals(that.itemTypeName_StringAttributeData) : that.itemTypeName_StringAttributeData != null)) {
      object.setItemTypeName(itemTypeName_StringAttributeData.toString(object.getContext()));
    }
    if ((imageLayerUrl_CharSequence != null ? !imageLayerUrl_CharSequence.equals(that.imageLayerUrl_CharSequence) : that.imageLayerUrl_CharSequence != null)) {
      object.setImageLayerUrl(imageLayerUrl_CharSequence);
    }
    if ((memberPointSubtotal_String != null ? !memberPointSubtotal_String.equals(that.memberPointSubtotal_String) : that.memberPointSubtotal_String != null)) {
      object.setMemberPointSubtotal(memberPointSubtotal_String);
    }
    if ((isBirthdayOfferHeaderVisible_Boolean != null ? !isBirthdayOfferHeaderVisible_Boolean.equals(that.isBirthdayOfferHeaderVisible_Boolean) : that.isBirthdayOfferHeaderVisible_Boolean != null)) {
      object.setIsBirthdayOfferHeaderVisible(isBirthdayOfferHeaderVisible_Boolean);
    }
    if ((btnModifyKeyedOnClickListener_KeyedListener != null ? !btnModifyKeyedOnClickListener_KeyedListener.equals(that.btnModifyKeyedOnClickListener_KeyedListener) : that.btnModifyKeyedOnClickListener_KeyedListener != null)) {
      object.setBtnModifyKeyedOnClickListener(btnModifyKeyedOnClickListener_KeyedListener);
    }
    if ((popUpDescOnClickListener_KeyedListener != null ? !popUpDescOnClickListener_KeyedListener.equals(that.popUpDescOnClickListener_KeyedListener) : that.popUpDescOnClickListener_KeyedListener != null)) {
      object.setPopUpDescOnClickListener(popUpDescOnClickListener_KeyedListener);
    }
    if ((isBirthdayOfferBtnActionVisible_Boolean != null ? !isBirthdayOfferBtnActionVisible_Boolean.equals(that.isBirthdayOfferBtnActionVisible_Boolean) : that.isBirthdayOfferBtnActionVisible_Boolean != null)) {
      object.setIsBirthdayOfferBtnActionVisible(isBirthdayOfferBtnActionVisible_Boolean);
    }
    if ((itemTypeNameOnClickListener_KeyedListener != null ? !itemTypeNameOnClickListener_KeyedListener.equals(that.itemTypeNameOnClickListener_KeyedListener) : that.itemTypeNameOnClickListener_KeyedListener != null)) {
      object.setItemTypeNameOnClickListener(itemTypeNameOnClickListener_KeyedListener);
    }
    if (gratusCreditSubtotalVisibility_Int != that.gratusCreditSubtotalVisibility_Int) {
      object.setGratusCreditSubtotalVisibility(gratusCreditSubtotalVisibility_Int);
    }
    if (knowMoreVisibility_Int != that.knowMoreVisibility_Int) {
      object.setKnowMoreVisibility(knowMoreVisibility_Int);
    }
    if (remarksColor_Int != that.remarksColor_Int) {
      object.setRemarksColor(remarksColor_Int);
    }
    if ((knowMoreTextColor_String != null ? !knowMoreTextColor_String.equals(that.knowMoreTextColor_String) : that.knowMoreTextColor_String != null)) {
      object.setKnowMoreTextColor(knowMoreTextColor_String);
    }
    if (memberPointSubtotalVisibility_Int != that.memberPointSubtotalVisibility_Int) {
      object.setMemberPointSubtotalVisibility(memberPointSubtotalVisibility_Int);
    }
    if ((btnMinusKeyedOnClickListener_KeyedListener != null ? !btnMinusKeyedOnClickListener_KeyedListener.equals(that.btnMinusKeyedOnClickListener_KeyedListener) : that.btnMinusKeyedOnClickListener_KeyedListener != null)) {
      object.setBtnMinusKeyedOnClickListener(btnMinusKeyedOnClickListener_KeyedListener);
    }
    if ((birthdayOfferBtnActionOnClickListener_KeyedListener != null ? !birthdayOfferBtnActionOnClickListener_KeyedListener.equals(that.birthdayOfferBtnActionOnClickListener_KeyedListener) : that.birthdayOfferBtnActionOnClickListener_KeyedListener != null)) {
      object.setBirthdayOfferBtnActionOnClickListener(birthdayOfferBtnActionOnClickListener_KeyedListener);
    }
    if ((brandName_StringAttributeData != null ? !brandName_StringAttributeData.equals(that.brandName_StringAttributeData) : that.brandName_StringAttributeData != null)) {
      object.setBrandName(brandName_StringAttributeData.toString(object.getContext()));
    }
    if ((knowMoreTextOnClickListener_KeyedListener != null ? !knowMoreTextOnClickListener_KeyedListener.equals(that.knowMoreTextOnClickListener_KeyedListener) : that.knowMoreTextOnClickListener_KeyedListener != null)) {
      object.setKnowMoreTextOnClickListener(knowMoreTextOnClickListener_KeyedListener);
    }
    // Primitive flags follow the same rule as the integers: true followed by true makes no call,
    // and only a flip updates the view.
    if (isRemovable_Boolean != that.isRemovable_Boolean) {
      object.setIsRemovable(isRemovable_Boolean);
    }
    if ((isHeaderVisible_Boolean != null ? !isHeaderVisible_Boolean.equals(that.isHeaderVisible_Boolean) : that.isHeaderVisible_Boolean != null)) {
      object.setIsHeaderVisible(isHeaderVisible_Boolean);
    }
    if (isPopUpDescriptionVisible_Boolean != that.isPopUpDescriptionVisible_Boolean) {
      object.setIsPopUpDescriptionVisible(isPopUpDescriptionVisible_Boolean);
    }
    if ((isOptionInvalidTitleVisible_Boolean != null ? !isOptionInvalidTitleVisible_Boolean.equals(that.isOptionInvalidTitleVisible_Boolean) : that.isOptionInvalidTitleVisible_Boolean != null)) {
      object.setIsOptionInvalidTitleVisible(isOptionInvalidTitleVisible_Boolean);
    }
    if (isEditable_Boolean != that.isEditable_Boolean) {
      object.setIsEditable(isEditable_Boolean);
    }
    if (isModifiable_Boolean != that.isModifiable_Boolean) {
      object.setIsModifiable(isModifiable_Boolean);
    }
    if ((gratusCreditSubtotal_String != null ? !gratusCreditSubtotal_String.equals(that.gratusCreditSubtotal_String) : that.gratusCreditSubtotal_String != null)) {
      object.setGratusCreditSubtotal(gratusCreditSubtotal_String);
    }
    if ((btnDeleteKeyedOnClickListener_KeyedListener != null ? !btnDeleteKeyedOnClickListener_KeyedListener.equals(that.btnDeleteKeyedOnClickListener_KeyedListener) : that.btnDeleteKeyedOnClickListener_KeyedListener != null)) {
      object.setBtnDeleteKeyedOnClickListener(btnDeleteKeyedOnClickListener_KeyedListener);
    }
    if ((isBirthdayOfferBorderVisible_Boolean != null ? !isBirthdayOfferBorderVisible_Boolean.equals(that.isBirthdayOfferBorderVisible_Boolean) : that.isBirthdayOfferBorderVisible_Boolean != null)) {
      object.setIsBirthdayOfferBorderVisible(isBirthdayOfferBorderVisible_Boolean);
    }
    if ((btnPlusKeyedOnClickListener_KeyedListener != null ? !btnPlusKeyedOnClickListener_KeyedListener.equals(that.btnPlusKeyedOnClickListener_KeyedListener) : that.btnPlusKeyedOnClickListener_KeyedListener != null)) {
      object.setBtnPlusKeyedOnClickListener(btnPlusKeyedOnClickListener_KeyedListener);
    }
    if (quantity_Int != that.quantity_Int) {
      object.setQuantity(quantity_Int);
    }
    if ((isImageLayerVisible_Boolean != null ? !isImageLayerVisible_Boolean.equals(that.isImageLayerVisible_Boolean) : that.isImageLayerVisible_Boolean != null)) {
      object.setIsImageLayerVisible(isImageLayerVisible_Boolean);
    }
    if ((brandNameOnClickListener_KeyedListener != null ? !brandNameOnClickListener_KeyedListener.equals(that.brandNameOnClickListener_KeyedListener) : that.brandNameOnClickListener_KeyedListener != null)) {
      object.setBrandNameOnClickListener(brandNameOnClickListener_KeyedListener);
    }
    if ((popUpDescription_CharSequence != null ? !popUpDescription_CharSequence.equals(that.popUpDescription_CharSequence) : that.popUpDescription_CharSequence != null)) {
      object.setPopUpDescription(popUpDescription_CharSequence);
    }
    if ((optionInvalidTitle_CharSequence != null ? !optionInvalidTitle_CharSequence.equals(that.optionInvalidTitle_CharSequence) : that.optionInvalidTitle_CharSequence != null)) {
      object.setOptionInvalidTitle(optionInvalidTitle_CharSequence);
    }
    if ((knowMoreText_String != null ? !knowMoreText_String.equals(that.knowMoreText_String) : that.knowMoreText_String != null)) {
      object.setKnowMoreText(knowMoreText_String);
    }
    if ((unitPriceDiscounted_StringAttributeData != null ? !unitPriceDiscounted_StringAttributeData.equals(that.unitPriceDiscounted_StringAttributeData) : that.unitPriceDiscounted_StringAttributeData != null)) {
      object.setUnitPriceDiscounted(unitPriceDiscounted_StringAttributeData.toString(object.getContext()));
    }
    // The last check. Text that resolves to the same string but is stored differently, such as a
    // literal versus a resource with the same content, still counts as changed here, because
    // StringAttributeData's equals decides.
    if ((remarks_StringAttributeData != null ? !remarks_StringAttributeData.equals(that.remarks_StringAttributeData) : that.remarks_StringAttributeData != null)) {
      object.setRemarks(remarks_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * The model's listener runs before the base class handler and receives this model, the view and
   * the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final CartCampaignView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Forwards all four measurements unchanged to the listener, then to the base class. Percentages
   * and pixel sizes are not checked here.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CartCampaignView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each setter calls onMutation before storing, so the base class can detect a change made after
   * the model was added to a controller. A new value reaches the view only at the next bind.
   */
  @Override
  public CartCampaignViewModel_ isEditable(boolean isEditable) {
    onMutation();
    this.isEditable_Boolean = isEditable;
    return this;
  }

  /**
   * Getters return the stored field as it is; nothing is resolved or copied.
   */
  public boolean isEditable() {
    return isEditable_Boolean;
  }

  @Override
  public CartCampaignViewModel_ isRemovable(boolean isRemovable) {
    onMutation();
    this.isRemovable_Boolean = isRemovable;
    return this;
  }

  public boolean isRemovable() {
    return isRemovable_Boolean;
  }

  @Override
  public CartCampaignViewModel_ isModifiable(boolean isModifiable) {
    onMutation();
    this.isModifiable_Boolean = isModifiable;
    return this;
  }

  public boolean isModifiable() {
    return isModifiable_Boolean;
  }

  /**
   * Checks for null before changing any state, so a rejected call leaves bit 3, the mutation state
   * and the current URL as they were.
   */
  @Override
  public CartCampaignViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "")
      CharSequence imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    setFlags.set(3);
    onMutation();
    this.imageUrl_CharSequence = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public CharSequence imageUrl() {
    return imageUrl_CharSequence;
  }

  /**
   * Optional, so null is accepted, is stored, and reaches the view as null at the next bind.
   */
  @Override
  public CartCampaignViewModel_ imageLayerUrl(@Nullable(value = "")
      CharSequence imageLayerUrl) {
    onMutation();
    this.imageLayerUrl_CharSequence = imageLayerUrl;
    return this;
  }

  @Nullable(value = "")
  public CharSequence imageLayerUrl() {
    return imageLayerUrl_CharSequence;
  }

  /**
   * Accepts null, true or false. Choosing null rather than false sends a null to
   * setIsImageLayerVisible at bind.
   */
  @Override
  public CartCampaignViewModel_ isImageLayerVisible(@Nullable(value = "")
      Boolean isImageLayerVisible) {
    onMutation();
    this.isImageLayerVisible_Boolean = isImageLayerVisible;
    return this;
  }

  @Nullable(value = "")
  public Boolean isImageLayerVisible() {
    return isImageLayerVisible_Boolean;
  }

  @Override
  public CartCampaignViewModel_ popUpDescription(@Nullable(value = "")
      CharSequence popUpDescription) {
    onMutation();
    this.popUpDescription_CharSequence = popUpDescription;
    return this;
  }

  @Nullable(value = "")
  public CharSequence popUpDescription() {
    return popUpDescription_CharSequence;
  }

  /**
   * A primitive flag, so it cannot be null and falls back to false after reset.
   */
  @Override
  public CartCampaignViewModel_ isPopUpDescriptionVisible(boolean isPopUpDescriptionVisible) {
    onMutation();
    this.isPopUpDescriptionVisible_Boolean = isPopUpDescriptionVisible;
    return this;
  }

  public boolean isPopUpDescriptionVisible() {
    return isPopUpDescriptionVisible_Boolean;
  }

  /**
   * No range check: negative values are stored and passed to setQuantity as given.
   */
  @Override
  public CartCampaignViewModel_ quantity(int quantity) {
    onMutation();
    this.quantity_Int = quantity;
    return this;
  }

  public int quantity() {
    return quantity_Int;
  }

  @Override
  public CartCampaignViewModel_ remarksColor(int remarksColor) {
    onMutation();
    this.remarksColor_Int = remarksColor;
    return this;
  }

  public int remarksColor() {
    return remarksColor_Int;
  }

  @Override
  public CartCampaignViewModel_ companyPaidRemarkVisible(int companyPaidRemarkVisible) {
    onMutation();
    this.companyPaidRemarkVisible_Int = companyPaidRemarkVisible;
    return this;
  }

  public int companyPaidRemarkVisible() {
    return companyPaidRemarkVisible_Int;
  }

  /**
   * Follows the same order as imageUrl: null check, then bit 11, then onMutation, then the store.
   */
  @Override
  public CartCampaignViewModel_ memberPointSubtotal(@NotNull(exception = Exception.class, value = "")
      String memberPointSubtotal) {
    if (memberPointSubtotal == null) {
      throw new IllegalArgumentException("memberPointSubtotal cannot be null");
    }
    setFlags.set(11);
    onMutation();
    this.memberPointSubtotal_String = memberPointSubtotal;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String memberPointSubtotal() {
    return memberPointSubtotal_String;
  }

  @Override
  public CartCampaignViewModel_ isOptionInvalidTitleVisible(@Nullable(value = "")
      Boolean isOptionInvalidTitleVisible) {
    onMutation();
    this.isOptionInvalidTitleVisible_Boolean = isOptionInvalidTitleVisible;
    return this;
  }

  @Nullable(value = "")
  public Boolean isOptionInvalidTitleVisible() {
    return isOptionInvalidTitleVisible_Boolean;
  }

  @Override
  public CartCampaignViewModel_ optionInvalidTitle(@Nullable(value = "")
      CharSequence optionInvalidTitle) {
    onMutation();
    this.optionInvalidTitle_CharSequence = optionInvalidTitle;
    return this;
  }

  @Nullable(value = "")
  public CharSequence optionInvalidTitle() {
    return optionInvalidTitle_CharSequence;
  }

  @Override
  public CartCampaignViewModel_ memberPointSubtotalVisibility(int memberPointSubtotalVisibility) {
    onMutation();
    this.memberPointSubtotalVisibility_Int = memberPointSubtotalVisibility;
    return this;
  }

  public int memberPointSubtotalVisibility() {
    return memberPointSubtotalVisibility_Int;
  }

  /**
   * Same pattern with bit 15; addTo fails with the gratusCreditSubtotal message if this is never
   * called with a non-null value.
   */
  @Override
  public CartCampaignViewModel_ gratusCreditSubtotal(@NotNull(exception = Exception.class, value = "")
      String gratusCreditSubtotal) {
    if (gratusCreditSubtotal == null) {
      throw new IllegalArgumentException("gratusCreditSubtotal cannot be null");
    }
    setFlags.set(15);
    onMutation();
    this.gratusCreditSubtotal_String = gratusCreditSubtotal;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String gratusCreditSubtotal() {
    return gratusCreditSubtotal_String;
  }

  @Override
  public CartCampaignViewModel_ gratusCreditSubtotalVisibility(int gratusCreditSubtotalVisibility) {
    onMutation();
    this.gratusCreditSubtotalVisibility_Int = gratusCreditSubtotalVisibility;
    return this;
  }

  public int gratusCreditSubtotalVisibility() {
    return gratusCreditSubtotalVisibility_Int;
  }

  @Override
  public CartCampaignViewModel_ isHeaderVisible(@Nullable(value = "")
      Boolean isHeaderVisible) {
    onMutation();
    this.isHeaderVisible_Boolean = isHeaderVisible;
    return this;
  }

  @Nullable(value = "")
  public Boolean isHeaderVisible() {
    return isHeaderVisible_Boolean;
  }

  @Override
  public CartCampaignViewModel_ isBirthdayOfferBorderVisible(@Nullable(value = "")
      Boolean isBirthdayOfferBorderVisible) {
    onMutation();
    this.isBirthdayOfferBorderVisible_Boolean = isBirthdayOfferBorderVisible;
    return this;
  }

  @Nullable(value = "")
  public Boolean isBirthdayOfferBorderVisible() {
    return isBirthdayOfferBorderVisible_Boolean;
  }

  @Override
  public CartCampaignViewModel_ isBirthdayOfferHeaderVisible(@Nullable(value = "")
      Boolean isBirthdayOfferHeaderVisible) {
    onMutation();
    this.isBirthdayOfferHeaderVisible_Boolean = isBirthdayOfferHeaderVisible;
    return this;
  }

  @Nullable(value = "")
  public Boolean isBirthdayOfferHeaderVisible() {
    return isBirthdayOfferHeaderVisible_Boolean;
  }

  @Override
  public CartCampaignViewModel_ isBirthdayOfferBtnActionVisible(@Nullable(value = "")
      Boolean isBirthdayOfferBtnActionVisible) {
    onMutation();
    this.isBirthdayOfferBtnActionVisible_Boolean = isBirthdayOfferBtnActionVisible;
    return this;
  }

  @Nullable(value = "")
  public Boolean isBirthdayOfferBtnActionVisible() {
    return isBirthdayOfferBtnActionVisible_Boolean;
  }

  /**
   * Listener setters accept null, and a null listener is passed to the view at bind like any other
   * value.
   */
  @Override
  public CartCampaignViewModel_ btnPlusKeyedOnClickListener(@Nullable(value = "")
      KeyedListener<?, android.view.View.OnClickListener> btnPlusKeyedOnClickListener) {
    onMutation();
    this.btnPlusKeyedOnClickListener_KeyedListener = btnPlusKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> btnPlusKeyedOnClickListener() {
    return btnPlusKeyedOnClickListener_KeyedListener;
  }

  @Override
  public CartCampaignViewModel_ btnMinusKeyedOnClickListener(@Nullable(value = "")
      KeyedListener<?, android.view.View.OnClickListener> btnMinusKeyedOnClickListener) {
    onMutation();
    this.btnMinusKeyedOnClickListener_KeyedListener = btnMinusKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> btnMinusKeyedOnClickListener() {
    return btnMinusKeyedOnClickListener_KeyedListener;
  }

  @Override
  public CartCampaignViewModel_ btnDeleteKeyedOnClickListener(@Nullable(value = "")
      KeyedListener<?, android.view.View.OnClickListener> btnDeleteKeyedOnClickListener) {
    onMutation();
    this.btnDeleteKeyedOnClickListener_KeyedListener = btnDeleteKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> btnDeleteKeyedOnClickListener() {
    return btnDeleteKeyedOnClickListener_KeyedListener;
  }

  @Override
  public CartCampaignViewModel_ btnModifyKeyedOnClickListener(@Nullable(value = "")
      KeyedListener<?, android.view.View.OnClickListener> btnModifyKeyedOnClickListener) {
    onMutation();
    this.btnModifyKeyedOnClickListener_KeyedListener = btnModifyKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> btnModifyKeyedOnClickListener() {
    return btnModifyKeyedOnClickListener_KeyedListener;
  }

  @Override
  public CartCampaignViewModel_ productImageOnClickListener(@Nullable(value = "")
      KeyedListener<?, android.view.View.OnClickListener> productImageOnClickListener) {
    onMutation();
    this.productImageOnClickListener_KeyedListener = productImageOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> productImageOnClickListener() {
    return productImageOnClickListener_KeyedListener;
  }

  @Override
  public CartCampaignViewModel_ itemTypeNameOnClickListener(@Nullable(value = "")
      KeyedListener<?, android.view.View.OnClickListener> itemTypeNameOnClickListener) {
    onMutation();
    this.itemTypeNameOnClickListener_KeyedListener = itemTypeNameOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> itemTypeNameOnClickListener() {
    return itemTypeNameOnClickListener_KeyedListener;
  }

  @Override
  public CartCampaignViewModel_ brandNameOnClickListener(@Nullable(value = "")
      KeyedListener<?, android.view.View.OnClickListener> brandNameOnClickListener) {
    onMutation();
    this.brandNameOnClickListener_KeyedListener = brandNameOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> brandNameOnClickListener() {
    return brandNameOnClickListener_KeyedListener;
  }

  @Override
  public CartCampaignViewModel_ popUpDescOnClickListener(@Nullable(value = "")
      KeyedListener<?, android.view.View.OnClickListener> popUpDescOnClickListener) {
    onMutation();
    this.popUpDescOnClickListener_KeyedListener = popUpDescOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> popUpDescOnClickListener() {
    return popUpDescOnClickListener_KeyedListener;
  }

  /**
   * Sets bit 29 only after the null check passes.
   */
  @Override
  public CartCampaignViewModel_ knowMoreText(@NotNull(exception = Exception.class, value = "")
      String knowMoreText) {
    if (knowMoreText == null) {
      throw new IllegalArgumentException("knowMoreText cannot be null");
    }
    setFlags.set(29);
    onMutation();
    this.knowMoreText_String = knowMoreText;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String knowMoreText() {
    return knowMoreText_String;
  }

  /**
   * Sets bit 30 only after the null check passes; the String is not parsed as a color here.
   */
  @Override
  public CartCampaignViewModel_ knowMoreTextColor(@NotNull(exception = Exception.class, value = "")
      String knowMoreTextColor) {
    if (knowMoreTextColor == null) {
      throw new IllegalArgumentException("knowMoreTextColor cannot be null");
    }
    setFlags.set(30);
    onMutation();
    this.knowMoreTextColor_String = knowMoreTextColor;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String knowMoreTextColor() {
    return knowMoreTextColor_String;
  }

  /**
   * Stored as given and passed to setKnowMoreVisibility at bind, with no range check.
   */
  @Override
  public CartCampaignViewModel_ knowMoreVisibility(int knowMoreVisibility) {
    onMutation();
    this.knowMoreVisibility_Int = knowMoreVisibility;
    return this;
  }

  public int knowMoreVisibility() {
    return knowMoreVisibility_Int;
  }

  @Override
  public CartCampaignViewModel_ knowMoreTextOnClickListener(@Nullable(value = "")
      KeyedListener<?, android.view.View.OnClickListener> knowMoreTextOnClickListener) {
    onMutation();
    this.knowMoreTextOnClickListener_KeyedListener = knowMoreTextOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> knowMoreTextOnClickListener() {
    return knowMoreTextOnClickListener_KeyedListener;
  }

  @Override
  public CartCampaignViewModel_ birthdayOfferBtnActionOnClickListener(@Nullable(value = "")
      KeyedListener<?, android.view.View.OnClickListener> birthdayOfferBtnActionOnClickListener) {
    onMutation();
    this.birthdayOfferBtnActionOnClickListener_KeyedListener = birthdayOfferBtnActionOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> birthdayOfferBtnActionOnClickListener(
      ) {
    return birthdayOfferBtnActionOnClickListener_KeyedListener;
  }

  /**
   * The four brandName overloads all set bit 34 and store into the same StringAttributeData, so
   * whichever overload was called last decides the text.
   */
  @Override
  public CartCampaignViewModel_ brandName(@NonNull CharSequence brandName) {
    onMutation();
    setFlags.set(34);
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    this.brandName_StringAttributeData.setValue(brandName);
    return this;
  }

  /**
   * Stores the resource id and format arguments; formatting happens only when toString(context)
   * runs, at bind or in getBrandName.
   */
  @Override
  public CartCampaignViewModel_ brandName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(34);
    this.brandName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CartCampaignViewModel_ brandName(@StringRes int stringRes) {
    onMutation();
    setFlags.set(34);
    this.brandName_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Stores a plural resource, a quantity and format arguments. At resolution time the quantity
   * selects the plural form and the arguments fill it.
   */
  @Override
  public CartCampaignViewModel_ brandNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setFlags.set(34);
    this.brandName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Needs a Context because the stored value may be a resource id; each call resolves it again.
   */
  public CharSequence getBrandName(Context context) {
    return brandName_StringAttributeData.toString(context);
  }

  /**
   * The itemTypeName overloads mirror the brandName ones, using bit 35 and their own
   * StringAttributeData.
   */
  @Override
  public CartCampaignViewModel_ itemTypeName(@NonNull CharSequence itemTypeName) {
    onMutation();
    setFlags.set(35);
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    this.itemTypeName_StringAttributeData.setValue(itemTypeName);
    return this;
  }

  @Override
  public CartCampaignViewModel_ itemTypeName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(35);
    this.itemTypeName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CartCampaignViewModel_ itemTypeName(@StringRes int stringRes) {
    onMutation();
    setFlags.set(35);
    this.itemTypeName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CartCampaignViewModel_ itemTypeNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setFlags.set(35);
    this.itemTypeName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getItemTypeName(Context context) {
    return itemTypeName_StringAttributeData.toString(context);
  }

  /**
   * The remarkExpiry overloads use bit 36; addTo reports it before itemTypeName if both are
   * missing.
   */
  @Override
  public CartCampaignViewModel_ remarkExpiry(@NonNull CharSequence remarkExpiry) {
    onMutation();
    setFlags.set(36);
    if (remarkExpiry == null) {
      throw new IllegalArgumentException("remarkExpiry cannot be null");
    }
    this.remarkExpiry_StringAttributeData.setValue(remarkExpiry);
    return this;
  }

  @Override
  public CartCampaignViewModel_ remarkExpiry(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(36);
    this.remarkExpiry_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CartCampaignViewModel_ remarkExpiry(@StringRes int stringRes) {
    onMutation();
    setFlags.set(36);
    this.remarkExpiry_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CartCampaignViewModel_ remarkExpiryQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setFlags.set(36);
    this.remarkExpiry_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getRemarkExpiry(Context context) {
    return remarkExpiry_StringAttributeData.toString(context);
  }

  /**
   * The remarks overloads use bit 37, the last bit addTo tests.
   */
  @Override
  public CartCampaignViewModel_ remarks(@NonNull CharSequence remarks) {
    onMutation();
    setFlags.set(37);
    if (remarks == null) {
      throw new IllegalArgumentException("remarks cannot be null");
    }
    this.remarks_StringAttributeData.setValue(remarks);
    return this;
  }

  @Override
  public CartCampaignViewModel_ remarks(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(37);
    this.remarks_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CartCampaignViewModel_ remarks(@StringRes int stringRes) {
    onMutation();
    setFlags.set(37);
    this.remarks_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CartCampaignViewModel_ remarksQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setFlags.set(37);
    this.remarks_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getRemarks(Context context) {
    return remarks_StringAttributeData.toString(context);
  }

  /**
   * The unitPriceDiscounted overloads use bit 38. All four forms count as setting the attribute,
   * so a string resource alone satisfies addTo.
   */
  @Override
  public CartCampaignViewModel_ unitPriceDiscounted(@NonNull CharSequence unitPriceDiscounted) {
    onMutation();
    setFlags.set(38);
    if (unitPriceDiscounted == null) {
      throw new IllegalArgumentException("unitPriceDiscounted cannot be null");
    }
    this.unitPriceDiscounted_StringAttributeData.setValue(unitPriceDiscounted);
    return this;
  }

  @Override
  public CartCampaignViewModel_ unitPriceDiscounted(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(38);
    this.unitPriceDiscounted_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CartCampaignViewModel_ unitPriceDiscounted(@StringRes int stringRes) {
    onMutation();
    setFlags.set(38);
    this.unitPriceDiscounted_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public CartCampaignViewModel_ unitPriceDiscountedQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setFlags.set(38);
    this.unitPriceDiscounted_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getUnitPriceDiscounted(Context context) {
    return unitPriceDiscounted_StringAttributeData.toString(context);
  }

  /**
   * No check is made when the style is stored; it is verified only by the background task in
   * handlePreBind, and only if the view does not already carry it.
   */
  @Override
  public CartCampaignViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder starts from the default style, so the callback adds to or overrides those
   * defaults. The result goes through style(), so it also counts as a mutation.
   */
  @Override
  public CartCampaignViewModel_ styleBuilder(
      StyleBuilderCallback<CartCampaignViewStyleApplier.StyleBuilder> builderCallback) {
    CartCampaignViewStyleApplier.StyleBuilder builder = new CartCampaignViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  // The default style is cached weakly so it can be shared between models.
  @Override
  public CartCampaignViewModel_ withDefaultStyle() {
    // A new default is built and cached only when the reference is missing or has been cleared;
    // otherwise the cached Style is reused.
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new CartCampaignViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Setting a listener counts as a mutation. Because equals only checks whether the listener is
   * set, replacing one listener with another leaves equality and hashCode unchanged.
   */
  @Override
  public CartCampaignViewModel_ onBind(
      OnModelBoundListener<CartCampaignViewModel_, CartCampaignView> listener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartCampaignViewModel_ onUnbind(
      OnModelUnboundListener<CartCampaignViewModel_, CartCampaignView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartCampaignViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartCampaignViewModel_, CartCampaignView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CartCampaignViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartCampaignViewModel_, CartCampaignView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Restores every field to its declared starting value and clears all required bits, so the
   * required attributes must be set again before the next addTo. Text attributes get new
   * StringAttributeData objects rather than being cleared in place. reset makes no onMutation call
   * of its own, and super.reset runs last.
   */
  @Override
  public CartCampaignViewModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setFlags.clear();
    this.isEditable_Boolean = false;
    this.isRemovable_Boolean = false;
    this.isModifiable_Boolean = false;
    this.imageUrl_CharSequence = null;
    this.imageLayerUrl_CharSequence = null;
    this.isImageLayerVisible_Boolean = null;
    this.popUpDescription_CharSequence = null;
    this.isPopUpDescriptionVisible_Boolean = false;
    this.quantity_Int = 0;
    this.remarksColor_Int = 0;
    this.companyPaidRemarkVisible_Int = 0;
    this.memberPointSubtotal_String = null;
    this.isOptionInvalidTitleVisible_Boolean = null;
    this.optionInvalidTitle_CharSequence = null;
    this.memberPointSubtotalVisibility_Int = 0;
    this.gratusCreditSubtotal_String = null;
    this.gratusCreditSubtotalVisibility_Int = 0;
    this.isHeaderVisible_Boolean = null;
    this.isBirthdayOfferBorderVisible_Boolean = null;
    this.isBirthdayOfferHeaderVisible_Boolean = null;
    this.isBirthdayOfferBtnActionVisible_Boolean = null;
    this.btnPlusKeyedOnClickListener_KeyedListener = null;
    this.btnMinusKeyedOnClickListener_KeyedListener = null;
    this.btnDeleteKeyedOnClickListener_KeyedListener = null;
    this.btnModifyKeyedOnClickListener_KeyedListener = null;
    this.productImageOnClickListener_KeyedListener = null;
    this.itemTypeNameOnClickListener_KeyedListener = null;
    this.brandNameOnClickListener_KeyedListener = null;
    this.popUpDescOnClickListener_KeyedListener = null;
    this.knowMoreText_String = null;
    this.knowMoreTextColor_String = null;
    this.knowMoreVisibility_Int = 0;
    this.knowMoreTextOnClickListener_KeyedListener = null;
    this.birthdayOfferBtnActionOnClickListener_KeyedListener = null;
    this.brandName_StringAttributeData = new StringAttributeData();
    this.itemTypeName_StringAttributeData = new StringAttributeData();
    this.remarkExpiry_StringAttributeData = new StringAttributeData();
    this.remarks_StringAttributeData = new StringAttributeData();
    this.unitPriceDiscounted_StringAttributeData = new StringAttributeData();
    // Points back at the shared DEFAULT_STYLE, not at the weakly cached default from
    // withDefaultStyle.
    this.style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  /**
   * show, hide and the other pass-throughs delegate to the base class and return this, so chained
   * calls keep this model's type.
   */
  @Override
  public CartCampaignViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartCampaignViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartCampaignViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CartCampaignViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * All id overloads pass their arguments to the base class, which turns them into the model id,
   * and return this so the chain stays typed.
   */
  @Override
  public CartCampaignViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodes) {
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public CartCampaignViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartCampaignViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartCampaignViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartCampaignViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CartCampaignViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A layout resource cannot replace buildView, so setting one always throws.
   */
  @Override
  public CartCampaignViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Compares the base class state first, then every field. The four lifecycle listeners are
   * compared only by whether they are set, while keyed listeners, text data and style use their
   * own equals. Controller diffing relies on this to decide whether a row changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartCampaignViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CartCampaignViewModel_ that = (CartCampaignViewModel_) o;
    // Null-ness only: two models with different bind listeners are equal here as long as both are
    // non-null.
    if (((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if ((isEditable_Boolean != that.isEditable_Boolean)) {
      return false;
    }
    if ((isRemovable_Boolean != that.isRemovable_Boolean)) {
      return false;
    }
    if ((isModifiable_Boolean != that.isModifiable_Boolean)) {
      return false;
    }
    // Non-null fields use equals; for CharSequence this compares by the runtime class's equals, so
    // two different CharSequence types with the same characters may not be equal.
    if ((imageUrl_CharSequence != null ? !imageUrl_CharSequence.equals(that.imageUrl_CharSequence) : that.imageUrl_CharSequence != null)) {
      return false;
    }
    if ((imageLayerUrl_CharSequence != null ? !imageLayerUrl_CharSequence.equals(that.imageLayerUrl_CharSequence) : that.imageLayerUrl_CharSequence != null)) {
      return false;
    }
    if ((isImageLayerVisible_Boolean != null ? !isImageLayerVisible_Boolean.equals(that.isImageLayerVisible_Boolean) : that.isImageLayerVisible_Boolean != null)) {
      return false;
    }
    if ((popUpDescription_CharSequence != null ? !popUpDescription_CharSequence.equals(that.popUpDescription_CharSequence) : that.popUpDescription_CharSequence != null)) {
      return false;
    }
    if ((isPopUpDescriptionVisible_Boolean != that.isPopUpDescriptionVisible_Boolean)) {
      return false;
    }
    if ((quantity_Int != that.quantity_Int)) {
      return false;
    }
    if ((remarksColor_Int != that.remarksColor_Int)) {
      return false;
    }
    if ((companyPaidRemarkVisible_Int != that.companyPaidRemarkVisible_Int)) {
      return false;
    }
    if ((memberPointSubtotal_String != null ? !memberPointSubtotal_String.equals(that.memberPointSubtotal_String) : that.memberPointSubtotal_String != null)) {
      return false;
    }
    if ((isOptionInvalidTitleVisible_Boolean != null ? !isOptionInvalidTitleVisible_Boolean.equals(that.isOptionInvalidTitleVisible_Boolean) : that.isOptionInvalidTitleVisible_Boolean != null)) {
      return false;
    }
    if ((optionInvalidTitle_CharSequence != null ? !optionInvalidTitle_CharSequence.equals(that.optionInvalidTitle_CharSequence) : that.optionInvalidTitle_CharSequence != null)) {
      return false;
    }
    if ((memberPointSubtotalVisibility_Int != that.memberPointSubtotalVisibility_Int)) {
      return false;
    }
    if ((gratusCreditSubtotal_String != null ? !gratusCreditSubtotal_String.equals(that.gratusCreditSubtotal_String) : that.gratusCreditSubtotal_String != null)) {
      return false;
    }
    if ((gratusCreditSubtotalVisibility_Int != that.gratusCreditSubtotalVisibility_Int)) {
      return false;
    }
    if ((isHeaderVisible_Boolean != null ? !isHeaderVisible_Boolean.equals(that.isHeaderVisible_Boolean) : that.isHeaderVisible_Boolean != null)) {
      return false;
    }
    if ((isBirthdayOfferBorderVisible_Boolean != null ? !isBirthdayOfferBorderVisible_Boolean.equals(that.isBirthdayOfferBorderVisible_Boolean) : that.isBirthdayOfferBorderVisible_Boolean != null)) {
      return false;
    }
    if ((isBirthdayOfferHeaderVisible_Boolean != null ? !isBirthdayOfferHeaderVisible_Boolean.equals(that.isBirthdayOfferHeaderVisible_Boolean) : that.isBirthdayOfferHeaderVisible_Boolean != null)) {
      return false;
    }
    if ((isBirthdayOfferBtnActionVisible_Boolean != null ? !isBirthdayOfferBtnActionVisible_Boolean.equals(that.isBirthdayOfferBtnActionVisible_Boolean) : that.isBirthdayOfferBtnActionVisible_Boolean != null)) {
      return false;
    }
    if ((btnPlusKeyedOnClickListener_KeyedListener != null ? !btnPlusKeyedOnClickListener_KeyedListener.equals(that.btnPlusKeyedOnClickListener_KeyedListener) : that.btnPlusKeyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((btnMinusKeyedOnClickListener_KeyedListener != null ? !btnMinusKeyedOnClickListener_KeyedListener.equals(that.btnMinusKeyedOnClickListener_KeyedListener) : that.btnMinusKeyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((btnDeleteKeyedOnClickListener_KeyedListener != null ? !btnDeleteKeyedOnClickListener_KeyedListener.equals(that.btnDeleteKeyedOnClickListener_KeyedListener) : that.btnDeleteKeyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((btnModifyKeyedOnClickListener_KeyedListener != null ? !btnModifyKeyedOnClickListener_KeyedListener.equals(that.btnModifyKeyedOnClickListener_KeyedListener) : that.btnModifyKeyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((productImageOnClickListener_KeyedListener != null ? !productImageOnClickListener_KeyedListener.equals(that.productImageOnClickListener_KeyedListener) : that.productImageOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((itemTypeNameOnClickListener_KeyedListener != null ? !itemTypeNameOnClickListener_KeyedListener.equals(that.itemTypeNameOnClickListener_KeyedListener) : that.itemTypeNameOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((brandNameOnClickListener_KeyedListener != null ? !brandNameOnClickListener_KeyedListener.equals(that.brandNameOnClickListener_KeyedListener) : that.brandNameOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((popUpDescOnClickListener_KeyedListener != null ? !popUpDescOnClickListener_KeyedListener.equals(that.popUpDescOnClickListener_KeyedListener) : that.popUpDescOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((knowMoreText_String != null ? !knowMoreText_String.equals(that.knowMoreText_String) : that.knowMoreText_String != null)) {
      return false;
    }
    if ((knowMoreTextColor_String != null ? !knowMoreTextColor_String.equals(that.knowMoreTextColor_String) : that.knowMoreTextColor_String != null)) {
      return false;
    }
    if ((knowMoreVisibility_Int != that.knowMoreVisibility_Int)) {
      return false;
    }
    if ((knowMoreTextOnClickListener_KeyedListener != null ? !knowMoreTextOnClickListener_KeyedListener.equals(that.knowMoreTextOnClickListener_KeyedListener) : that.knowMoreTextOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((birthdayOfferBtnActionOnClickListener_KeyedListener != null ? !birthdayOfferBtnActionOnClickListener_KeyedListener.equals(that.birthdayOfferBtnActionOnClickListener_KeyedListener) : that.birthdayOfferBtnActionOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((brandName_StringAttributeData != null ? !brandName_StringAttributeData.equals(that.brandName_StringAttributeData) : that.brandName_StringAttributeData != null)) {
      return false;
    }
    if ((itemTypeName_StringAttributeData != null ? !itemTypeName_StringAttributeData.equals(that.itemTypeName_StringAttributeData) : that.itemTypeName_StringAttributeData != null)) {
      return false;
    }
    if ((remarkExpiry_StringAttributeData != null ? !remarkExpiry_StringAttributeData.equals(that.remarkExpiry_StringAttributeData) : that.remarkExpiry_StringAttributeData != null)) {
      return false;
    }
    if ((remarks_StringAttributeData != null ? !remarks_StringAttributeData.equals(that.remarks_StringAttributeData) : that.remarks_StringAttributeData != null)) {
      return false;
    }
    if ((unitPriceDiscounted_StringAttributeData != null ? !unitPriceDiscounted_StringAttributeData.equals(that.unitPriceDiscounted_StringAttributeData) : that.unitPriceDiscounted_StringAttributeData != null)) {
      return false;
    }
    // Style equality comes last, so a change of style alone is enough to make two models differ.
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Combines the same fields as equals, in the same order, using the usual multiplier of 31, so
   * equal models produce equal hashes. Worked step: if super.hashCode() is 5 and only the bind
   * listener is set, result is 31*5+1 = 156 after the first line and 31*156+0 = 4836 after the
   * second.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners contribute only 1 or 0, matching the null-only comparison in equals.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isEditable_Boolean ? 1 : 0);
    result = 31 * result + (isRemovable_Boolean ? 1 : 0);
    result = 31 * result + (isModifiable_Boolean ? 1 : 0);
    result = 31 * result + (imageUrl_CharSequence != null ? imageUrl_CharSequence.hashCode() : 0);
    result = 31 * result + (imageLayerUrl_CharSequence != null ? imageLayerUrl_CharSequence.hashCode() : 0);
    result = 31 * result + (isImageLayerVisible_Boolean != null ? isImageLayerVisible_Boolean.hashCode() : 0);
    result = 31 * result + (popUpDescription_CharSequence != null ? popUpDescription_CharSequence.hashCode() : 0);
    result = 31 * result + (isPopUpDescriptionVisible_Boolean ? 1 : 0);
    // Integer fields are added directly after the multiply; for example, quantity 3 adds 3.
    // Overflow wraps as Java int arithmetic does.
    result = 31 * result + quantity_Int;
    result = 31 * result + remarksColor_Int;
    result = 31 * result + companyPaidRemarkVisible_Int;
    result = 31 * result + (memberPointSubtotal_String != null ? memberPointSubtotal_String.hashCode() : 0);
    result = 31 * result + (isOptionInvalidTitleVisible_Boolean != null ? isOptionInvalidTitleVisible_Boolean.hashCode() : 0);
    result = 31 * result + (optionInvalidTitle_CharSequence != null ? optionInvalidTitle_CharSequence.hashCode() : 0);
    result = 31 * result + memberPointSubtotalVisibility_Int;
    result = 31 * result + (gratusCreditSubtotal_String != null ? gratusCreditSubtotal_String.hashCode() : 0);
    result = 31 * result + gratusCreditSubtotalVisibility_Int;
    result = 31 * result + (isHeaderVisible_Boolean != null ? isHeaderVisible_Boolean.hashCode() : 0);
    result = 31 * result + (isBirthdayOfferBorderVisible_Boolean != null ? isBirthdayOfferBorderVisible_Boolean.hashCode() : 0);
    result = 31 * result + (isBirthdayOfferHeaderVisible_Boolean != null ? isBirthdayOfferHeaderVisible_Boolean.hashCode() : 0);
    result = 31 * result + (isBirthdayOfferBtnActionVisible_Boolean != null ? isBirthdayOfferBtnActionVisible_Boolean.hashCode() : 0);
    result = 31 * result + (btnPlusKeyedOnClickListener_KeyedListener != null ? btnPlusKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (btnMinusKeyedOnClickListener_KeyedListener != null ? btnMinusKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (btnDeleteKeyedOnClickListener_KeyedListener != null ? btnDeleteKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (btnModifyKeyedOnClickListener_KeyedListener != null ? btnModifyKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (productImageOnClickListener_KeyedListener != null ? productImageOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (itemTypeNameOnClickListener_KeyedListener != null ? itemTypeNameOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (brandNameOnClickListener_KeyedListener != null ? brandNameOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (popUpDescOnClickListener_KeyedListener != null ? popUpDescOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (knowMoreText_String != null ? knowMoreText_String.hashCode() : 0);
    result = 31 * result + (knowMoreTextColor_String != null ? knowMoreTextColor_String.hashCode() : 0);
    result = 31 * result + knowMoreVisibility_Int;
    result = 31 * result + (knowMoreTextOnClickListener_KeyedListener != null ? knowMoreTextOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (birthdayOfferBtnActionOnClickListener_KeyedListener != null ? birthdayOfferBtnActionOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (brandName_StringAttributeData != null ? brandName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (itemTypeName_StringAttributeData != null ? itemTypeName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (remarkExpiry_StringAttributeData != null ? remarkExpiry_StringAttributeData.hashCode() : 0);
    result = 31 * result + (remarks_StringAttributeData != null ? remarks_StringAttributeData.hashCode() : 0);
    result = 31 * result + (unitPriceDiscounted_StringAttributeData != null ? unitPriceDiscounted_StringAttributeData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the attribute fields and the style but not the lifecycle listeners or setFlags, then
   * appends the base class's toString.
   */
  @Override
  public String toString() {
    return "CartCampaignViewModel_{"
        + "isEditable_Boolean=" + isEditable_Boolean
        + ", isRemovable_Boolean=" + isRemovable_Boolean
        + ", isModifiable_Boolean=" + isModifiable_Boolean
        + ", imageUrl_CharSequence=" + imageUrl_CharSequence
        + ", imageLayerUrl_CharSequence=" + imageLayerUrl_CharSequence
        + ", isImageLayerVisible_Boolean=" + isImageLayerVisible_Boolean
        + ", popUpDescription_CharSequence=" + popUpDescription_CharSequence
        + ", isPopUpDescriptionVisible_Boolean=" + isPopUpDescriptionVisible_Boolean
        + ", quantity_Int=" + quantity_Int
        + ", remarksColor_Int=" + remarksColor_Int
        + ", companyPaidRemarkVisible_Int=" + companyPaidRemarkVisible_Int
        + ", memberPointSubtotal_String=" + memberPointSubtotal_String
        + ", isOptionInvalidTitleVisible_Boolean=" + isOptionInvalidTitleVisible_Boolean
        + ", optionInvalidTitle_CharSequence=" + optionInvalidTitle_CharSequence
        + ", memberPointSubtotalVisibility_Int=" + memberPointSubtotalVisibility_Int
        + ", gratusCreditSubtotal_String=" + gratusCreditSubtotal_String
        + ", gratusCreditSubtotalVisibility_Int=" + gratusCreditSubtotalVisibility_Int
        + ", isHeaderVisible_Boolean=" + isHeaderVisible_Boolean
        + ", isBirthdayOfferBorderVisible_Boolean=" + isBirthdayOfferBorderVisible_Boolean
        + ", isBirthdayOfferHeaderVisible_Boolean=" + isBirthdayOfferHeaderVisible_Boolean
        + ", isBirthdayOfferBtnActionVisible_Boolean=" + isBirthdayOfferBtnActionVisible_Boolean
        + ", btnPlusKeyedOnClickListener_KeyedListener=" + btnPlusKeyedOnClickListener_KeyedListener
        + ", btnMinusKeyedOnClickListener_KeyedListener=" + btnMinusKeyedOnClickListener_KeyedListener
        + ", btnDeleteKeyedOnClickListener_KeyedListener=" + btnDeleteKeyedOnClickListener_KeyedListener
        + ", btnModifyKeyedOnClickListener_KeyedListener=" + btnModifyKeyedOnClickListener_KeyedListener
        + ", productImageOnClickListener_KeyedListener=" + productImageOnClickListener_KeyedListener
        + ", itemTypeNameOnClickListener_KeyedListener=" + itemTypeNameOnClickListener_KeyedListener
        + ", brandNameOnClickListener_KeyedListener=" + brandNameOnClickListener_KeyedListener
        + ", popUpDescOnClickListener_KeyedListener=" + popUpDescOnClickListener_KeyedListener
        + ", knowMoreText_String=" + knowMoreText_String
        + ", knowMoreTextColor_String=" + knowMoreTextColor_String
        + ", knowMoreVisibility_Int=" + knowMoreVisibility_Int
        + ", knowMoreTextOnClickListener_KeyedListener=" + knowMoreTextOnClickListener_KeyedListener
        + ", birthdayOfferBtnActionOnClickListener_KeyedListener=" + birthdayOfferBtnActionOnClickListener_KeyedListener
        + ", brandName_StringAttributeData=" + brandName_StringAttributeData
        + ", itemTypeName_StringAttributeData=" + itemTypeName_StringAttributeData
        + ", remarkExpiry_StringAttributeData=" + remarkExpiry_StringAttributeData
        + ", remarks_StringAttributeData=" + remarks_StringAttributeData
        + ", unitPriceDiscounted_StringAttributeData=" + unitPriceDiscounted_StringAttributeData
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
