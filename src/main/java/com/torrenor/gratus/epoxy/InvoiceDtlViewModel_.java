/*
 * Holds the display values for one invoice-detail row in an Epoxy list, along with optional
 * listeners and a Paris style, and pushes them onto an InvoiceDtlView that is built in code rather
 * than from a layout. Setters call onMutation and return the model so calls can be chained, and
 * addTo places the model in a controller. At bind time the style is applied only when it differs
 * from what the view last received. Either every value is copied or, when the previous model is of
 * this same type, only the values that changed. handlePreBind and handlePostBind check that the
 * model was not changed after being added, and unbind clears every value from the view so a
 * recycled view keeps no stale data.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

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
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Implementing InvoiceDtlViewModelBuilder lets each setter return this concrete type, so calls
 * chain. equals and hashCode cover all seventeen display values and the style, so a diff can tell
 * whether a row's content changed.
 */
public class InvoiceDtlViewModel_ extends EpoxyModel<InvoiceDtlView>
    implements GeneratedModel<InvoiceDtlView>, InvoiceDtlViewModelBuilder {
  /**
   * Every listener is optional. equals and hashCode look only at whether each one is set, not at
   * which instance it is, so replacing one non-null listener with another does not by itself make
   * two models differ.
   */
  private OnModelBoundListener<InvoiceDtlViewModel_, InvoiceDtlView> boundListener;

  private OnModelUnboundListener<InvoiceDtlViewModel_, InvoiceDtlView> unboundListener;

  private OnModelVisibilityStateChangedListener<InvoiceDtlViewModel_, InvoiceDtlView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<InvoiceDtlViewModel_, InvoiceDtlView> visibilityChangedListener;

  /**
   * Each display value is boxed and nullable. Null means "not set" and is passed straight to the
   * view's setter during bind; it is also the value unbind writes to clear the view.
   */
  @Nullable
  private String imageUrl_String = null;

  @Nullable
  private String itemTypeName_String = null;

  @Nullable
  private String subtotalAmount_String = null;

  @Nullable
  private Integer subtotalAmountTextColor_Integer = null;

  @Nullable
  private String unitPrice_String = null;

  @Nullable
  private Boolean unitPriceVisibility_Boolean = null;

  @Nullable
  private String qty_String = null;

  @Nullable
  private String discountAmount_String = null;

  @Nullable
  private Integer discountAmountVisibility_Integer = null;

  @Nullable
  private String expiryDate_String = null;

  @Nullable
  private Integer expiryDateVisibility_Integer = null;

  @Nullable
  private String remarkReferral_String = null;

  @Nullable
  private Integer remarkReferralVisibility_Integer = null;

  @Nullable
  private String voidRemark_String = null;

  @Nullable
  private Boolean isVoidRemarkVisible_Boolean = null;

  @Nullable
  private String shopCodeRemark_String = null;

  @Nullable
  private Boolean isShopCodeRemarkVisible_Boolean = null;

  /**
   * Built once when the class loads, from the applier's defaults. The style field starts with it,
   * reset restores it, and handlePreBind checks the current style against it.
   */
  private static final Style defaultStyle = new InvoiceDtlViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Compared by equals with the style saved in the view's tag or with the previous model's style,
   * so a bind reapplies it only when a different style arrives.
   */
  private com.airbnb.paris.styles.Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation with the same controller. The
    // validate calls in handlePreBind and handlePostBind then report changes made to this model
    // after it was added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The view is created in buildView, so no layout resource exists. Asking for one fails with
   * UnsupportedOperationException, and so does layout().
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Compares base-class state first, then listener presence, then each display value with a
   * null-safe check, then the style. Example: two models with qty "2" and "3" and all else equal
   * are unequal. Two models whose bound listeners are different non-null lambdas are still equal,
   * since only presence is compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof InvoiceDtlViewModel_)) {return false;}
    if (!super.equals(o)) {return false;}
    InvoiceDtlViewModel_ that = (InvoiceDtlViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {return false;}
    if ((unboundListener == null) != (that.unboundListener == null)) {return false;}
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {return false;}
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {return false;}
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {return false;}
    if (itemTypeName_String != null ? !itemTypeName_String.equals(that.itemTypeName_String) : that.itemTypeName_String != null) {return false;}
    if (subtotalAmount_String != null ? !subtotalAmount_String.equals(that.subtotalAmount_String) : that.subtotalAmount_String != null) {return false;}
    if (subtotalAmountTextColor_Integer != null ? !subtotalAmountTextColor_Integer.equals(that.subtotalAmountTextColor_Integer) : that.subtotalAmountTextColor_Integer != null) {return false;}
    if (unitPrice_String != null ? !unitPrice_String.equals(that.unitPrice_String) : that.unitPrice_String != null) {return false;}
    if (unitPriceVisibility_Boolean != null ? !unitPriceVisibility_Boolean.equals(that.unitPriceVisibility_Boolean) : that.unitPriceVisibility_Boolean != null) {return false;}
    if (qty_String != null ? !qty_String.equals(that.qty_String) : that.qty_String != null) {return false;}
    if (discountAmount_String != null ? !discountAmount_String.equals(that.discountAmount_String) : that.discountAmount_String != null) {return false;}
    if (discountAmountVisibility_Integer != null ? !discountAmountVisibility_Integer.equals(that.discountAmountVisibility_Integer) : that.discountAmountVisibility_Integer != null) {return false;}
    if (expiryDate_String != null ? !expiryDate_String.equals(that.expiryDate_String) : that.expiryDate_String != null) {return false;}
    if (expiryDateVisibility_Integer != null ? !expiryDateVisibility_Integer.equals(that.expiryDateVisibility_Integer) : that.expiryDateVisibility_Integer != null) {return false;}
    if (remarkReferral_String != null ? !remarkReferral_String.equals(that.remarkReferral_String) : that.remarkReferral_String != null) {return false;}
    if (remarkReferralVisibility_Integer != null ? !remarkReferralVisibility_Integer.equals(that.remarkReferralVisibility_Integer) : that.remarkReferralVisibility_Integer != null) {return false;}
    if (voidRemark_String != null ? !voidRemark_String.equals(that.voidRemark_String) : that.voidRemark_String != null) {return false;}
    if (isVoidRemarkVisible_Boolean != null ? !isVoidRemarkVisible_Boolean.equals(that.isVoidRemarkVisible_Boolean) : that.isVoidRemarkVisible_Boolean != null) {return false;}
    if (shopCodeRemark_String != null ? !shopCodeRemark_String.equals(that.shopCodeRemark_String) : that.shopCodeRemark_String != null) {return false;}
    if (isShopCodeRemarkVisible_Boolean != null ? !isShopCodeRemarkVisible_Boolean.equals(that.isShopCodeRemarkVisible_Boolean) : that.isShopCodeRemarkVisible_Boolean != null) {return false;}
    if (style != null ? !style.equals(that.style) : that.style != null) {return false;}
    return true;
  }

  /**
   * A constant view type is returned because there is no layout id to derive one from.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals field for field so that equal models hash alike. Each listener adds 1 when set
   * and 0 when null, each value adds its own hash or 0 when null, and everything is folded with
   * the 31 multiplier on top of super.hashCode().
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (itemTypeName_String != null ? itemTypeName_String.hashCode() : 0);
    result = 31 * result + (subtotalAmount_String != null ? subtotalAmount_String.hashCode() : 0);
    result = 31 * result + (subtotalAmountTextColor_Integer != null ? subtotalAmountTextColor_Integer.hashCode() : 0);
    result = 31 * result + (unitPrice_String != null ? unitPrice_String.hashCode() : 0);
    result = 31 * result + (unitPriceVisibility_Boolean != null ? unitPriceVisibility_Boolean.hashCode() : 0);
    result = 31 * result + (qty_String != null ? qty_String.hashCode() : 0);
    result = 31 * result + (discountAmount_String != null ? discountAmount_String.hashCode() : 0);
    result = 31 * result + (discountAmountVisibility_Integer != null ? discountAmountVisibility_Integer.hashCode() : 0);
    result = 31 * result + (expiryDate_String != null ? expiryDate_String.hashCode() : 0);
    result = 31 * result + (expiryDateVisibility_Integer != null ? expiryDateVisibility_Integer.hashCode() : 0);
    result = 31 * result + (remarkReferral_String != null ? remarkReferral_String.hashCode() : 0);
    result = 31 * result + (remarkReferralVisibility_Integer != null ? remarkReferralVisibility_Integer.hashCode() : 0);
    result = 31 * result + (voidRemark_String != null ? voidRemark_String.hashCode() : 0);
    result = 31 * result + (isVoidRemarkVisible_Boolean != null ? isVoidRemarkVisible_Boolean.hashCode() : 0);
    result = 31 * result + (shopCodeRemark_String != null ? shopCodeRemark_String.hashCode() : 0);
    result = 31 * result + (isShopCodeRemarkVisible_Boolean != null ? isShopCodeRemarkVisible_Boolean.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the display values and the style but not the listeners, then appends the base class's
   * string.
   */
  @Override
  public String toString() {
    return "InvoiceDtlViewModel_{"
        + "imageUrl_String=" + imageUrl_String
        + ", itemTypeName_String=" + itemTypeName_String
        + ", subtotalAmount_String=" + subtotalAmount_String
        + ", subtotalAmountTextColor_Integer=" + subtotalAmountTextColor_Integer
        + ", unitPrice_String=" + unitPrice_String
        + ", unitPriceVisibility_Boolean=" + unitPriceVisibility_Boolean
        + ", qty_String=" + qty_String
        + ", discountAmount_String=" + discountAmount_String
        + ", discountAmountVisibility_Integer=" + discountAmountVisibility_Integer
        + ", expiryDate_String=" + expiryDate_String
        + ", expiryDateVisibility_Integer=" + expiryDateVisibility_Integer
        + ", remarkReferral_String=" + remarkReferral_String
        + ", remarkReferralVisibility_Integer=" + remarkReferralVisibility_Integer
        + ", voidRemark_String=" + voidRemark_String
        + ", isVoidRemarkVisible_Boolean=" + isVoidRemarkVisible_Boolean
        + ", shopCodeRemark_String=" + shopCodeRemark_String
        + ", isShopCodeRemarkVisible_Boolean=" + isShopCodeRemarkVisible_Boolean
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * super.unbind and the unbound listener run while the view still shows this model's values. Only
   * afterwards is each setter called with null, so the next model bound to this recycled view
   * starts from empty fields.
   */
  @Override
  public void unbind(InvoiceDtlView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setImageUrl(null);
    object.setItemTypeName(null);
    object.setSubtotalAmount(null);
    object.setSubtotalAmountTextColor(null);
    object.setUnitPrice(null);
    object.setUnitPriceVisibility(null);
    object.setQty(null);
    object.setDiscountAmount(null);
    object.setDiscountAmountVisibility(null);
    object.setExpiryDate(null);
    object.setExpiryDateVisibility(null);
    object.setRemarkReferral(null);
    object.setRemarkReferralVisibility(null);
    object.setVoidRemark(null);
    object.setIsVoidRemarkVisible(null);
    object.setShopCodeRemark(null);
    object.setIsShopCodeRemarkVisible(null);
  }

  /**
   * Builds the view with the parent's context and wrap_content width and height. No model value is
   * applied here; bind does that.
   */
  @Override
  public InvoiceDtlView buildView(ViewGroup parent) {
    InvoiceDtlView v = new InvoiceDtlView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Runs before bind. It first confirms the model has not changed since addTo. Then, only when the
   * view's saved style differs from this model's style (the same condition under which bind
   * applies it), it checks the style on a pool thread.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvoiceDtlView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Check the style off the main thread; an invalid style crashes the worker.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // assertSameAttributes checks the current style against the default one through a
            // fresh applier for this view. An AssertionError is rethrown as IllegalStateException
            // naming the adapter position, so the failing row can be found.
            StyleApplierUtils.Companion.assertSameAttributes(new InvoiceDtlViewStyleApplier(object),
                InvoiceDtlViewModel_.getStyle(InvoiceDtlViewModel_.this), InvoiceDtlViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("InvoiceDtlViewModel_ model at position " + position
                + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Runs after bind, so the bound listener sees the fully bound view. The validation comes after
   * the listener, so a listener that changes the model is caught too.
   */
  @Override
  public void handlePostBind(final InvoiceDtlView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Full bind, used when the previous model is of another type (and whenever the two-argument bind
   * is not used). The view's tag records the last applied style, so rebinding with an equal style
   * skips the applier. Then every value, null included, is written, overwriting whatever the view
   * held before.
   */
  @Override
  public void bind(InvoiceDtlView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The tag is set only after apply has run, so it always names a style the view has actually
      // received.
      new InvoiceDtlViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl_String);
    object.setSubtotalAmountTextColor(subtotalAmountTextColor_Integer);
    object.setDiscountAmount(discountAmount_String);
    object.setUnitPrice(unitPrice_String);
    object.setExpiryDateVisibility(expiryDateVisibility_Integer);
    object.setIsVoidRemarkVisible(isVoidRemarkVisible_Boolean);
    object.setItemTypeName(itemTypeName_String);
    object.setIsShopCodeRemarkVisible(isShopCodeRemarkVisible_Boolean);
    object.setVoidRemark(voidRemark_String);
    object.setDiscountAmountVisibility(discountAmountVisibility_Integer);
    object.setExpiryDate(expiryDate_String);
    object.setQty(qty_String);
    object.setRemarkReferral(remarkReferral_String);
    object.setRemarkReferralVisibility(remarkReferralVisibility_Integer);
    object.setUnitPriceVisibility(unitPriceVisibility_Boolean);
    object.setShopCodeRemark(shopCodeRemark_String);
    object.setSubtotalAmount(subtotalAmount_String);
  }

  /**
   * Partial bind for a view that last showed previousModel. If previousModel is not this type its
   * fields cannot be compared, so the full bind runs instead. Otherwise each value is written only
   * when it differs from the previous model's value, compared null-safely. Example: previous qty
   * "2", current qty "3", all else equal, gives a single setQty("3") call and nothing else.
   */
  @Override
  public void bind(InvoiceDtlView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof InvoiceDtlViewModel_)) {
      bind(object);
      return;
    }
    InvoiceDtlViewModel_ that = (InvoiceDtlViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not the view's tag. The tag is
    // still refreshed when the style is reapplied, so a later full bind compares against the right
    // value.
    if (!Objects.equals(style, that.style)) {
      new InvoiceDtlViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      object.setImageUrl(imageUrl_String);
    }
    if (subtotalAmountTextColor_Integer != null ? !subtotalAmountTextColor_Integer.equals(that.subtotalAmountTextColor_Integer) : that.subtotalAmountTextColor_Integer != null) {
      object.setSubtotalAmountTextColor(subtotalAmountTextColor_Integer);
    }
    if (discountAmount_String != null ? !discountAmount_String.equals(that.discountAmount_String) : that.discountAmount_String != null) {
      object.setDiscountAmount(discountAmount_String);
    }
    if (unitPrice_String != null ? !unitPrice_String.equals(that.unitPrice_String) : that.unitPrice_String != null) {
      object.setUnitPrice(unitPrice_String);
    }
    if (expiryDateVisibility_Integer != null ? !expiryDateVisibility_Integer.equals(that.expiryDateVisibility_Integer) : that.expiryDateVisibility_Integer != null) {
      object.setExpiryDateVisibility(expiryDateVisibility_Integer);
    }
    if (isVoidRemarkVisible_Boolean != null ? !isVoidRemarkVisible_Boolean.equals(that.isVoidRemarkVisible_Boolean) : that.isVoidRemarkVisible_Boolean != null) {
      object.setIsVoidRemarkVisible(isVoidRemarkVisible_Boolean);
    }
    if (itemTypeName_String != null ? !itemTypeName_String.equals(that.itemTypeName_String) : that.itemTypeName_String != null) {
      object.setItemTypeName(itemTypeName_String);
    }
    if (isShopCodeRemarkVisible_Boolean != null ? !isShopCodeRemarkVisible_Boolean.equals(that.isShopCodeRemarkVisible_Boolean) : that.isShopCodeRemarkVisible_Boolean != null) {
      object.setIsShopCodeRemarkVisible(isShopCodeRemarkVisible_Boolean);
    }
    if (voidRemark_String != null ? !voidRemark_String.equals(that.voidRemark_String) : that.voidRemark_String != null) {
      object.setVoidRemark(voidRemark_String);
    }
    if (discountAmountVisibility_Integer != null ? !discountAmountVisibility_Integer.equals(that.discountAmountVisibility_Integer) : that.discountAmountVisibility_Integer != null) {
      object.setDiscountAmountVisibility(discountAmountVisibility_Integer);
    }
    if (expiryDate_String != null ? !expiryDate_String.equals(that.expiryDate_String) : that.expiryDate_String != null) {
      object.setExpiryDate(expiryDate_String);
    }
    if (qty_String != null ? !qty_String.equals(that.qty_String) : that.qty_String != null) {
      object.setQty(qty_String);
    }
    if (remarkReferral_String != null ? !remarkReferral_String.equals(that.remarkReferral_String) : that.remarkReferral_String != null) {
      object.setRemarkReferral(remarkReferral_String);
    }
    if (remarkReferralVisibility_Integer != null ? !remarkReferralVisibility_Integer.equals(that.remarkReferralVisibility_Integer) : that.remarkReferralVisibility_Integer != null) {
      object.setRemarkReferralVisibility(remarkReferralVisibility_Integer);
    }
    if (unitPriceVisibility_Boolean != null ? !unitPriceVisibility_Boolean.equals(that.unitPriceVisibility_Boolean) : that.unitPriceVisibility_Boolean != null) {
      object.setUnitPriceVisibility(unitPriceVisibility_Boolean);
    }
    if (shopCodeRemark_String != null ? !shopCodeRemark_String.equals(that.shopCodeRemark_String) : that.shopCodeRemark_String != null) {
      object.setShopCodeRemark(shopCodeRemark_String);
    }
    if (subtotalAmount_String != null ? !subtotalAmount_String.equals(that.subtotalAmount_String) : that.subtotalAmount_String != null) {
      object.setSubtotalAmount(subtotalAmount_String);
    }
  }

  /**
   * The listener is called before the base class handles the state change, and it gets the same
   * state value.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, InvoiceDtlView object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Same order for the raw measurements: the visible fractions of height and width and the visible
   * height and width go to the listener first, then to the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvoiceDtlView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Every value setter has this shape. onMutation runs before the field is written, so the base
   * class sees the change even on an already added model; then this is returned for chaining. Null
   * is accepted and reaches the view unchanged at the next bind.
   */
  @Override
  public InvoiceDtlViewModel_ imageUrl(@Nullable String imageUrl) {
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  /**
   * Every getter returns the stored value as is: null when the value was never set or after reset.
   */
  @Nullable
  public String imageUrl() {
    return imageUrl_String;
  }

  @Override
  public InvoiceDtlViewModel_ itemTypeName(@Nullable String itemTypeName) {
    onMutation();
    this.itemTypeName_String = itemTypeName;
    return this;
  }

  @Nullable
  public String itemTypeName() {
    return itemTypeName_String;
  }

  @Override
  public InvoiceDtlViewModel_ subtotalAmount(@Nullable String subtotalAmount) {
    onMutation();
    this.subtotalAmount_String = subtotalAmount;
    return this;
  }

  @Nullable
  public String subtotalAmount() {
    return subtotalAmount_String;
  }

  @Override
  public InvoiceDtlViewModel_ subtotalAmountTextColor(@Nullable Integer subtotalAmountTextColor) {
    onMutation();
    this.subtotalAmountTextColor_Integer = subtotalAmountTextColor;
    return this;
  }

  @Nullable
  public Integer subtotalAmountTextColor() {
    return subtotalAmountTextColor_Integer;
  }

  @Override
  public InvoiceDtlViewModel_ unitPrice(@Nullable String unitPrice) {
    onMutation();
    this.unitPrice_String = unitPrice;
    return this;
  }

  @Nullable
  public String unitPrice() {
    return unitPrice_String;
  }

  @Override
  public InvoiceDtlViewModel_ unitPriceVisibility(@Nullable Boolean unitPriceVisibility) {
    onMutation();
    this.unitPriceVisibility_Boolean = unitPriceVisibility;
    return this;
  }

  @Nullable
  public Boolean unitPriceVisibility() {
    return unitPriceVisibility_Boolean;
  }

  @Override
  public InvoiceDtlViewModel_ qty(@Nullable String qty) {
    onMutation();
    this.qty_String = qty;
    return this;
  }

  @Nullable
  public String qty() {
    return qty_String;
  }

  @Override
  public InvoiceDtlViewModel_ discountAmount(@Nullable String discountAmount) {
    onMutation();
    this.discountAmount_String = discountAmount;
    return this;
  }

  @Nullable
  public String discountAmount() {
    return discountAmount_String;
  }

  @Override
  public InvoiceDtlViewModel_ discountAmountVisibility(@Nullable Integer discountAmountVisibility) {
    onMutation();
    this.discountAmountVisibility_Integer = discountAmountVisibility;
    return this;
  }

  @Nullable
  public Integer discountAmountVisibility() {
    return discountAmountVisibility_Integer;
  }

  @Override
  public InvoiceDtlViewModel_ expiryDate(@Nullable String expiryDate) {
    onMutation();
    this.expiryDate_String = expiryDate;
    return this;
  }

  @Nullable
  public String expiryDate() {
    return expiryDate_String;
  }

  @Override
  public InvoiceDtlViewModel_ expiryDateVisibility(@Nullable Integer expiryDateVisibility) {
    onMutation();
    this.expiryDateVisibility_Integer = expiryDateVisibility;
    return this;
  }

  @Nullable
  public Integer expiryDateVisibility() {
    return expiryDateVisibility_Integer;
  }

  @Override
  public InvoiceDtlViewModel_ remarkReferral(@Nullable String remarkReferral) {
    onMutation();
    this.remarkReferral_String = remarkReferral;
    return this;
  }

  @Nullable
  public String remarkReferral() {
    return remarkReferral_String;
  }

  @Override
  public InvoiceDtlViewModel_ remarkReferralVisibility(@Nullable Integer remarkReferralVisibility) {
    onMutation();
    this.remarkReferralVisibility_Integer = remarkReferralVisibility;
    return this;
  }

  @Nullable
  public Integer remarkReferralVisibility() {
    return remarkReferralVisibility_Integer;
  }

  @Override
  public InvoiceDtlViewModel_ voidRemark(@Nullable String voidRemark) {
    onMutation();
    this.voidRemark_String = voidRemark;
    return this;
  }

  @Nullable
  public String voidRemark() {
    return voidRemark_String;
  }

  @Override
  public InvoiceDtlViewModel_ isVoidRemarkVisible(@Nullable Boolean isVoidRemarkVisible) {
    onMutation();
    this.isVoidRemarkVisible_Boolean = isVoidRemarkVisible;
    return this;
  }

  @Nullable
  public Boolean isVoidRemarkVisible() {
    return isVoidRemarkVisible_Boolean;
  }

  @Override
  public InvoiceDtlViewModel_ shopCodeRemark(@Nullable String shopCodeRemark) {
    onMutation();
    this.shopCodeRemark_String = shopCodeRemark;
    return this;
  }

  @Nullable
  public String shopCodeRemark() {
    return shopCodeRemark_String;
  }

  @Override
  public InvoiceDtlViewModel_ isShopCodeRemarkVisible(@Nullable Boolean isShopCodeRemarkVisible) {
    onMutation();
    this.isShopCodeRemarkVisible_Boolean = isShopCodeRemarkVisible;
    return this;
  }

  @Nullable
  public Boolean isShopCodeRemarkVisible() {
    return isShopCodeRemarkVisible_Boolean;
  }

  /**
   * Replaces the style, which is applied at the next bind whose saved or previous style differs
   * from it. Like the other setters, it calls onMutation first.
   */
  @Override
  public InvoiceDtlViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Static access to a model's style and to the shared default, used from the anonymous Runnable
   * in handlePreBind.
   */
  static Style getStyle(InvoiceDtlViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Shares one default style across all models through a static weak reference. If none was built
   * yet or it has been collected, a new one is built from the applier defaults and cached. The
   * result goes through style(), so onMutation runs as with any other setter.
   */
  @Override
  public InvoiceDtlViewModel_ withDefaultStyle() {
    Style definedStyle = null;
    if (defaultStyleRef != null) {
      definedStyle = defaultStyleRef.get();
    }
    if (definedStyle == null) {
      definedStyle = new InvoiceDtlViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(definedStyle);
    }
    return style(definedStyle);
  }

  /**
   * Static and weak, so the cached default can be reclaimed once no model holds it;
   * withDefaultStyle then builds it again.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * The listener setters also call onMutation, since listener presence is part of equals and
   * hashCode.
   */
  @Override
  public InvoiceDtlViewModel_ onBind(
      OnModelBoundListener<InvoiceDtlViewModel_, InvoiceDtlView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ onUnbind(
      OnModelUnboundListener<InvoiceDtlViewModel_, InvoiceDtlView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoiceDtlViewModel_, InvoiceDtlView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoiceDtlViewModel_, InvoiceDtlView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * The id overloads forward to the base class and only narrow the return type, so a chain keeps
   * access to this model's setters.
   */
  @Override
  public InvoiceDtlViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * spanSizeOverride, show and hide follow the same pattern: they delegate to the base class and
   * return this.
   */
  @Override
  public InvoiceDtlViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvoiceDtlViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Starts a new builder with the applier defaults, lets the callback add to it, and stores the
   * result through style(). A callback that adds nothing yields a style built the same way as
   * defaultStyle.
   */
  @Override
  public InvoiceDtlViewModel_ styleBuilder(StyleBuilderCallback<InvoiceDtlViewStyleApplier.StyleBuilder> builderCallback) {
    InvoiceDtlViewStyleApplier.StyleBuilder builder = new InvoiceDtlViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Refused for the same reason as getDefaultLayout: views come from buildView, so no layout id
   * can be used.
   */
  @Override
  public InvoiceDtlViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns every listener and value to null and the style to the static default, then lets the
   * base class reset its own state last. Unlike the setters, this does not call onMutation.
   */
  @Override
  public InvoiceDtlViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    imageUrl_String = null;
    itemTypeName_String = null;
    subtotalAmount_String = null;
    subtotalAmountTextColor_Integer = null;
    unitPrice_String = null;
    unitPriceVisibility_Boolean = null;
    qty_String = null;
    discountAmount_String = null;
    discountAmountVisibility_Integer = null;
    expiryDate_String = null;
    expiryDateVisibility_Integer = null;
    remarkReferral_String = null;
    remarkReferralVisibility_Integer = null;
    voidRemark_String = null;
    isVoidRemarkVisible_Boolean = null;
    shopCodeRemark_String = null;
    isShopCodeRemarkVisible_Boolean = null;
    style = defaultStyle;
    super.reset();
    return this;
  }
}
