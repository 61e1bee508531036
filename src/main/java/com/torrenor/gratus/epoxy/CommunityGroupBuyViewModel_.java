/*
 * Describes one group-buy item row for an Epoxy list and pushes its text, visibility, alpha,
 * enable and click-listener values onto a CommunityGroupBuyView. Callers chain the fluent setters,
 * and each required string setter also records a bit in requiredFields. When the model is added to
 * a controller, addTo rejects it unless all twelve required strings have been given. On bind, the
 * Paris style is applied only when it differs from the one tagged on the view, and then every
 * value goes to its matching view setter. The two-argument bind compares with the previous model
 * and calls only the setters whose values changed, unbind clears the view's three keyed click
 * listeners, and reset returns every field to its declared default.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the state for one row. equals and hashCode cover every value sent to the view plus the
 * style, so Epoxy's diffing can tell when a row must be rebound. The same class serves as its own
 * builder: every setter returns this, so calls can be chained.
 */
public class CommunityGroupBuyViewModel_ extends EpoxyModel<CommunityGroupBuyView> implements GeneratedModel<CommunityGroupBuyView>, CommunityGroupBuyViewModelBuilder {
  /**
   * Optional lifecycle callbacks. equals and hashCode look only at whether each one is set, not at
   * which instance it is, so replacing one non-null listener with another does not by itself make
   * two models unequal.
   */
  private OnModelBoundListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> boundListener;
  private OnModelUnboundListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> unboundListener;
  private OnModelVisibilityStateChangedListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> visibilityStateListener;
  private OnModelVisibilityChangedListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> visibilityListener;
  // Tracks which required attributes have been set.
  private final BitSet requiredFields = new BitSet(27);
  /**
   * Each non-null-annotated String field is required. Its setter throws on null and sets a fixed
   * bit in requiredFields: 0 here, 1 flashOfferImageUrl, 3 brandName, 4 itemTypeName, 5 price, 7
   * memberPointSubtotal, 9 originalPrice, 11 quantity, 12 remark, 13 timer, 18 leftButtonText, 22
   * rightButtonText. addTo checks exactly these bits.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;
  @NotNull(exception = Exception.class, value = "")
  private String flashOfferImageUrl;
  /**
   * Starts at 8 while the other int visibility fields start at 0, and reset restores the same
   * values. A model that never calls flashOfferImageVisibility therefore passes 8 to the view.
   */
  private int flashOfferImageVisibility = 8;
  @NotNull(exception = Exception.class, value = "")
  private String brandName;
  @NotNull(exception = Exception.class, value = "")
  private String itemTypeName;
  @NotNull(exception = Exception.class, value = "")
  private String price;
  private int orVisibility = 0;
  @NotNull(exception = Exception.class, value = "")
  private String memberPointSubtotal;
  private int memberPointSubtotalVisibility = 0;
  @NotNull(exception = Exception.class, value = "")
  private String originalPrice;
  private int originalPriceVisibility = 0;
  @NotNull(exception = Exception.class, value = "")
  private String quantity;
  @NotNull(exception = Exception.class, value = "")
  private String remark;
  @NotNull(exception = Exception.class, value = "")
  private String timer;
  private int timerVisibility = 0;
  /**
   * Both buttons start disabled with alpha 0F. The view receives these values on every full bind
   * unless the caller overrides them.
   */
  private boolean leftButtonEnable = false;
  private int leftButtonVisibility = 0;
  private float leftButtonAlpha = 0F;
  @NotNull(exception = Exception.class, value = "")
  private String leftButtonText;
  private boolean rightButtonEnable = false;
  private int rightButtonVisibility = 0;
  private float rightButtonAlpha = 0F;
  @NotNull(exception = Exception.class, value = "")
  private String rightButtonText;
  /**
   * Click handlers for the two buttons and the product detail area. Unlike the lifecycle
   * listeners, they are compared and hashed with their own equals and hashCode, and unbind sets
   * all three to null on the view.
   */
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> btnLeftKeyedOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> btnRightKeyedOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> productDetailKeyedOnClickListener = null;
  /**
   * Built once when the class loads and shared by every instance. It is the starting style and the
   * one restored by reset, and handlePreBind checks a model's style against it.
   */
  private static final Style defaultStyle = new CommunityGroupBuyViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Held weakly so withDefaultStyle can reuse one built Style while something still references it.
   * Once nothing else holds it, the Style can be collected and will be rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyle;
  /**
   * Compared by equals in equals, hashCode and both binds. Models left on the default share the
   * same instance and so never force the style to be reapplied.
   */
  private Style style = defaultStyle;

  /**
   * Adds the model to the controller and then enforces the required strings. The checks run in a
   * fixed order, so only the first missing value is reported.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
    // Example: a model where only imageUrl and price were set passes the bit-0 check and fails at
    // bit 18 with "A value is required for setLeftButtonText", even though several other values
    // are also missing.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFields.get(18)) {
      throw new IllegalStateException("A value is required for setLeftButtonText");
    }
    if (!requiredFields.get(9)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if (!requiredFields.get(4)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!requiredFields.get(7)) {
      throw new IllegalStateException("A value is required for setMemberPointSubtotal");
    }
    if (!requiredFields.get(5)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
    if (!requiredFields.get(12)) {
      throw new IllegalStateException("A value is required for setRemark");
    }
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!requiredFields.get(22)) {
      throw new IllegalStateException("A value is required for setRightButtonText");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setFlashOfferImageUrl");
    }
    if (!requiredFields.get(11)) {
      throw new IllegalStateException("A value is required for setQuantity");
    }
    if (!requiredFields.get(13)) {
      throw new IllegalStateException("A value is required for setTimer");
    }
  }

  /**
   * The view type cannot come from a layout id because this model has no layout resource;
   * buildView constructs the view in code instead.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws because the view is created in code by buildView, so there is no layout resource to
    // return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Two models are equal only if they are the same class and pass super.equals. On top of that,
   * lifecycle listeners must match in presence, every displayed value must match, the keyed click
   * listeners must match by equals, and the style must match by equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CommunityGroupBuyViewModel_)) return false;
    if (!super.equals(o)) return false;
    CommunityGroupBuyViewModel_ that = (CommunityGroupBuyViewModel_) o;
    // Only null-versus-non-null is compared here, matching hashCode, which adds 1 or 0 for these
    // four fields.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (flashOfferImageUrl != null ? !flashOfferImageUrl.equals(that.flashOfferImageUrl) : that.flashOfferImageUrl != null) return false;
    if (flashOfferImageVisibility != that.flashOfferImageVisibility) return false;
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) return false;
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) return false;
    if (price != null ? !price.equals(that.price) : that.price != null) return false;
    if (orVisibility != that.orVisibility) return false;
    if (memberPointSubtotal != null ? !memberPointSubtotal.equals(that.memberPointSubtotal) : that.memberPointSubtotal != null) return false;
    if (memberPointSubtotalVisibility != that.memberPointSubtotalVisibility) return false;
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) return false;
    if (originalPriceVisibility != that.originalPriceVisibility) return false;
    if (quantity != null ? !quantity.equals(that.quantity) : that.quantity != null) return false;
    if (remark != null ? !remark.equals(that.remark) : that.remark != null) return false;
    if (timer != null ? !timer.equals(that.timer) : that.timer != null) return false;
    if (timerVisibility != that.timerVisibility) return false;
    if (leftButtonEnable != that.leftButtonEnable) return false;
    if (leftButtonVisibility != that.leftButtonVisibility) return false;
    // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f.
    if (Float.compare(that.leftButtonAlpha, leftButtonAlpha) != 0) return false;
    if (leftButtonText != null ? !leftButtonText.equals(that.leftButtonText) : that.leftButtonText != null) return false;
    if (rightButtonEnable != that.rightButtonEnable) return false;
    if (rightButtonVisibility != that.rightButtonVisibility) return false;
    if (Float.compare(that.rightButtonAlpha, rightButtonAlpha) != 0) return false;
    if (rightButtonText != null ? !rightButtonText.equals(that.rightButtonText) : that.rightButtonText != null) return false;
    if (btnLeftKeyedOnClickListener != null ? !btnLeftKeyedOnClickListener.equals(that.btnLeftKeyedOnClickListener) : that.btnLeftKeyedOnClickListener != null) return false;
    if (btnRightKeyedOnClickListener != null ? !btnRightKeyedOnClickListener.equals(that.btnRightKeyedOnClickListener) : that.btnRightKeyedOnClickListener != null) return false;
    if (productDetailKeyedOnClickListener != null ? !productDetailKeyedOnClickListener.equals(that.productDetailKeyedOnClickListener) : that.productDetailKeyedOnClickListener != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  /**
   * Folds each field into a running value with the usual multiply-by-31 step, in the same field
   * order that equals checks. Equal models therefore get equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with only boundListener set among the four, the running value goes from h to 31h+1,
    // then to 31(31h+1), and so on for the next three, each adding 0.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (flashOfferImageUrl != null ? flashOfferImageUrl.hashCode() : 0);
    result = 31 * result + flashOfferImageVisibility;
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + orVisibility;
    result = 31 * result + (memberPointSubtotal != null ? memberPointSubtotal.hashCode() : 0);
    result = 31 * result + memberPointSubtotalVisibility;
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + originalPriceVisibility;
    result = 31 * result + (quantity != null ? quantity.hashCode() : 0);
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result + (timer != null ? timer.hashCode() : 0);
    result = 31 * result + timerVisibility;
    result = 31 * result + (leftButtonEnable ? 1 : 0);
    result = 31 * result + leftButtonVisibility;
    // Both 0.0f and -0.0f compare equal to 0.0f here and add 0. Any other alpha adds its raw float
    // bits.
    result = 31 * result + (leftButtonAlpha != 0.0f ? Float.floatToIntBits(leftButtonAlpha) : 0);
    result = 31 * result + (leftButtonText != null ? leftButtonText.hashCode() : 0);
    result = 31 * result + (rightButtonEnable ? 1 : 0);
    result = 31 * result + rightButtonVisibility;
    result = 31 * result + (rightButtonAlpha != 0.0f ? Float.floatToIntBits(rightButtonAlpha) : 0);
    result = 31 * result + (rightButtonText != null ? rightButtonText.hashCode() : 0);
    result = 31 * result + (btnLeftKeyedOnClickListener != null ? btnLeftKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (btnRightKeyedOnClickListener != null ? btnRightKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (productDetailKeyedOnClickListener != null ? productDetailKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every value and the style but leaves out all seven listener fields, then appends the
    // base model's own string.
    return "CommunityGroupBuyViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", flashOfferImageUrl_String=" + flashOfferImageUrl
        + ", flashOfferImageVisibility_Int=" + flashOfferImageVisibility
        + ", brandName_String=" + brandName
        + ", itemTypeName_String=" + itemTypeName
        + ", price_String=" + price
        + ", orVisibility_Int=" + orVisibility
        + ", memberPointSubtotal_String=" + memberPointSubtotal
        + ", memberPointSubtotalVisibility_Int=" + memberPointSubtotalVisibility
        + ", originalPrice_String=" + originalPrice
        + ", originalPriceVisibility_Int=" + originalPriceVisibility
        + ", quantity_String=" + quantity
        + ", remark_String=" + remark
        + ", timer_String=" + timer
        + ", timerVisibility_Int=" + timerVisibility
        + ", leftButtonEnable_Boolean=" + leftButtonEnable
        + ", leftButtonVisibility_Int=" + leftButtonVisibility
        + ", leftButtonAlpha_Float=" + leftButtonAlpha
        + ", leftButtonText_String=" + leftButtonText
        + ", rightButtonEnable_Boolean=" + rightButtonEnable
        + ", rightButtonVisibility_Int=" + rightButtonVisibility
        + ", rightButtonAlpha_Float=" + rightButtonAlpha
        + ", rightButtonText_String=" + rightButtonText
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Runs before binding. It confirms the model was not changed after being added, and when the
   * view's saved style differs from this model's, it queues an attribute check on a background
   * thread.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final CommunityGroupBuyView communityGroupBuyView,
      final int i) {
    // The position i is passed along so the failure message can name the row.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    // Reads the tag that bind writes. A view already showing this exact style skips the background
    // check.
    if (!Objects.equals(style, communityGroupBuyView.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // Verify off the main thread that the style only sets supported attributes.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style against those of the default
            // style, using an applier built for this view.
            StyleApplierUtils.Companion.assertSameAttributes(new CommunityGroupBuyViewStyleApplier(communityGroupBuyView), CommunityGroupBuyViewModel_.styleOf(CommunityGroupBuyViewModel_.this), CommunityGroupBuyViewModel_.getDefaultStyle());
          } catch (AssertionError assertionError) {
            // The assertion is rethrown as IllegalStateException on the pool thread, with the row
            // position and the assertion message, rather than on the thread that called bind.
            throw new IllegalStateException("CommunityGroupBuyViewModel_ model at position " + i + " has an invalid style:\n\n" + assertionError.getMessage());
          }
        }
      });
    }
  }

  /**
   * Calls the bound listener first, then checks for mutation. A listener that changes the model
   * during the bind is therefore caught by validateStateHasNotChangedSinceAdded.
   */
  @Override
  public void handlePostBind(CommunityGroupBuyView object, int position) {
    OnModelBoundListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Full bind, used for a fresh view or when the previous model was of another class. It sends
   * every value to the view, no matter what the view showed before.
   */
  @Override
  public void bind(CommunityGroupBuyView object) {
    // Applies the style only if it differs from the one stored in the view's tag. It then saves
    // the style in the tag so later binds and handlePreBind can skip the work for the same style.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new CommunityGroupBuyViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // super.bind runs after the style is applied and before any value setter.
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setLeftButtonText(leftButtonText);
    object.setOriginalPrice(originalPrice);
    object.setRightButtonVisibility(rightButtonVisibility);
    object.setLeftButtonVisibility(leftButtonVisibility);
    object.setItemTypeName(itemTypeName);
    object.setMemberPointSubtotal(memberPointSubtotal);
    object.setBtnLeftKeyedOnClickListener(btnLeftKeyedOnClickListener);
    object.setPrice(price);
    object.setRightButtonAlpha(rightButtonAlpha);
    object.setProductDetailKeyedOnClickListener(productDetailKeyedOnClickListener);
    object.setFlashOfferImageVisibility(flashOfferImageVisibility);
    object.setRemark(remark);
    object.setMemberPointSubtotalVisibility(memberPointSubtotalVisibility);
    object.setLeftButtonAlpha(leftButtonAlpha);
    object.setBrandName(brandName);
    object.setRightButtonText(rightButtonText);
    object.setRightButtonEnable(rightButtonEnable);
    object.setTimerVisibility(timerVisibility);
    object.setFlashOfferImageUrl(flashOfferImageUrl);
    object.setLeftButtonEnable(leftButtonEnable);
    object.setOriginalPriceVisibility(originalPriceVisibility);
    object.setOrVisibility(orVisibility);
    object.setBtnRightKeyedOnClickListener(btnRightKeyedOnClickListener);
    object.setQuantity(quantity);
    object.setTimer(timer);
  }

  /**
   * Partial bind used when Epoxy has the model that was previously bound to this view. Each value
   * is compared with that model's, and only changed values reach the view.
   */
  @Override
  public void bind(CommunityGroupBuyView object, EpoxyModel previousModel) {
    // A previous model of another class has no comparable fields, so the full bind runs instead.
    if (!(previousModel instanceof CommunityGroupBuyViewModel_)) {
      bind(object);
      return;
    }
    CommunityGroupBuyViewModel_ that = (CommunityGroupBuyViewModel_) previousModel;
    // Unlike the one-argument bind, this compares against the previous model's style rather than
    // the view's tag. It still refreshes the tag when it applies a new style.
    if (!Objects.equals(style, that.style)) {
      new CommunityGroupBuyViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Example: if the previous model had price "10" and timer "05:00" and this one has price "10"
    // and timer "04:59", setPrice is skipped and only setTimer is called. A null on one side and a
    // value on the other also counts as a change.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((leftButtonText != null ? !leftButtonText.equals(that.leftButtonText) : that.leftButtonText != null)) {
      object.setLeftButtonText(leftButtonText);
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      object.setOriginalPrice(originalPrice);
    }
    if (rightButtonVisibility != that.rightButtonVisibility) {
      object.setRightButtonVisibility(rightButtonVisibility);
    }
    if (leftButtonVisibility != that.leftButtonVisibility) {
      object.setLeftButtonVisibility(leftButtonVisibility);
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      object.setItemTypeName(itemTypeName);
    }
    if ((memberPointSubtotal != null ? !memberPointSubtotal.equals(that.memberPointSubtotal) : that.memberPointSubtotal != null)) {
      object.setMemberPointSubtotal(memberPointSubtotal);
    }
    if ((btnLeftKeyedOnClickListener != null ? !btnLeftKeyedOnClickListener.equals(that.btnLeftKeyedOnClickListener) : that.btnLeftKeyedOnClickListener != null)) {
      object.setBtnLeftKeyedOnClickListener(btnLeftKeyedOnClickListener);
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      object.setPrice(price);
    }
    // Float.compare is used, so a change between 0.0f and -0.0f still calls setRightButtonAlpha.
    if (Float.compare(that.rightButtonAlpha, rightButtonAlpha) != 0) {
      object.setRightButtonAlpha(rightButtonAlpha);
    }
    if ((productDetailKeyedOnClickListener != null ? !productDetailKeyedOnClickListener.equals(that.productDetailKeyedOnClickListener) : that.productDetailKeyedOnClickListener != null)) {
      object.setProductDetailKeyedOnClickListener(productDetailKeyedOnClickListener);
    }
    if (flashOfferImageVisibility != that.flashOfferImageVisibility) {
      object.setFlashOfferImageVisibility(flashOfferImageVisibility);
    }
    if ((remark != null ? !remark.equals(that.remark) : that.remark != null)) {
      object.setRemark(remark);
    }
    if (memberPointSubtotalVisibility != that.memberPointSubtotalVisibility) {
      object.setMemberPointSubtotalVisibility(memberPointSubtotalVisibility);
    }
    if (Float.compare(that.leftButtonAlpha, leftButtonAlpha) != 0) {
      object.setLeftButtonAlpha(leftButtonAlpha);
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      object.setBrandName(brandName);
    }
    if ((rightButtonText != null ? !rightButtonText.equals(that.rightButtonText) : that.rightButtonText != null)) {
      object.setRightButtonText(rightButtonText);
    }
    if (rightButtonEnable != that.rightButtonEnable) {
      object.setRightButtonEnable(rightButtonEnable);
    }
    if (timerVisibility != that.timerVisibility) {
      object.setTimerVisibility(timerVisibility);
    }
    if ((flashOfferImageUrl != null ? !flashOfferImageUrl.equals(that.flashOfferImageUrl) : that.flashOfferImageUrl != null)) {
      object.setFlashOfferImageUrl(flashOfferImageUrl);
    }
    if (leftButtonEnable != that.leftButtonEnable) {
      object.setLeftButtonEnable(leftButtonEnable);
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      object.setOriginalPriceVisibility(originalPriceVisibility);
    }
    if (orVisibility != that.orVisibility) {
      object.setOrVisibility(orVisibility);
    }
    if ((btnRightKeyedOnClickListener != null ? !btnRightKeyedOnClickListener.equals(that.btnRightKeyedOnClickListener) : that.btnRightKeyedOnClickListener != null)) {
      object.setBtnRightKeyedOnClickListener(btnRightKeyedOnClickListener);
    }
    if ((quantity != null ? !quantity.equals(that.quantity) : that.quantity != null)) {
      object.setQuantity(quantity);
    }
    if ((timer != null ? !timer.equals(that.timer) : that.timer != null)) {
      object.setTimer(timer);
    }
  }

  /**
   * Calls super.unbind, then the optional unbound listener, then detaches the three keyed click
   * listeners.
   */
  @Override
  public void unbind(CommunityGroupBuyView object) {
    super.unbind(object);
    OnModelUnboundListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
    // Setting these to null on the view ensures a recycled view does not keep this model's click
    // handlers. The next bind sets them again: the full bind always does, and the partial bind
    // does only when a handler differs from the previous model's.
    object.setBtnLeftKeyedOnClickListener(null);
    object.setBtnRightKeyedOnClickListener(null);
    object.setProductDetailKeyedOnClickListener(null);
  }

  /**
   * Notifies the optional listener before the base class handles the same visibility event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommunityGroupBuyView object) {
    OnModelVisibilityChangedListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: the listener runs first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CommunityGroupBuyView object) {
    OnModelVisibilityStateChangedListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener = visibilityStateListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Required-string setter. The null check comes before the bit and the field are touched, so a
   * rejected call leaves the model as it was. onMutation runs before the new value is stored.
   */
  @Override
  public CommunityGroupBuyViewModel_ brandName(@NotNull(exception = Exception.class, value = "") String brandName) {
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    requiredFields.set(3);
    onMutation();
    this.brandName = brandName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String brandName() {
    return brandName;
  }

  /**
   * Optional and nullable, so there is no null check and no required bit. Passing null makes the
   * next bind set a null handler on the view.
   */
  @Override
  public CommunityGroupBuyViewModel_ btnLeftKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> btnLeftKeyedOnClickListener) {
    onMutation();
    this.btnLeftKeyedOnClickListener = btnLeftKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> btnLeftKeyedOnClickListener() {
    return btnLeftKeyedOnClickListener;
  }

  @Override
  public CommunityGroupBuyViewModel_ btnRightKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> btnRightKeyedOnClickListener) {
    onMutation();
    this.btnRightKeyedOnClickListener = btnRightKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> btnRightKeyedOnClickListener() {
    return btnRightKeyedOnClickListener;
  }

  @Override
  public CommunityGroupBuyViewModel_ flashOfferImageUrl(@NotNull(exception = Exception.class, value = "") String flashOfferImageUrl) {
    if (flashOfferImageUrl == null) {
      throw new IllegalArgumentException("flashOfferImageUrl cannot be null");
    }
    requiredFields.set(1);
    onMutation();
    this.flashOfferImageUrl = flashOfferImageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String flashOfferImageUrl() {
    return flashOfferImageUrl;
  }

  /**
   * Stores any int as given, with no range check. The value is passed to
   * setFlashOfferImageVisibility on the next bind.
   */
  @Override
  public CommunityGroupBuyViewModel_ flashOfferImageVisibility(int flashOfferImageVisibility) {
    onMutation();
    this.flashOfferImageVisibility = flashOfferImageVisibility;
    return this;
  }

  public int flashOfferImageVisibility() {
    return flashOfferImageVisibility;
  }

  @Override
  public CommunityGroupBuyViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    requiredFields.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public CommunityGroupBuyViewModel_ itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    requiredFields.set(4);
    onMutation();
    this.itemTypeName = itemTypeName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeName() {
    return itemTypeName;
  }

  /**
   * Accepts any float, including values outside 0 to 1, and passes it to the view unchanged.
   */
  @Override
  public CommunityGroupBuyViewModel_ leftButtonAlpha(float leftButtonAlpha) {
    onMutation();
    this.leftButtonAlpha = leftButtonAlpha;
    return this;
  }

  public float leftButtonAlpha() {
    return leftButtonAlpha;
  }

  @Override
  public CommunityGroupBuyViewModel_ leftButtonEnable(boolean leftButtonEnable) {
    onMutation();
    this.leftButtonEnable = leftButtonEnable;
    return this;
  }

  public boolean leftButtonEnable() {
    return leftButtonEnable;
  }

  /**
   * Required: sets bit 18, which addTo checks.
   */
  @Override
  public CommunityGroupBuyViewModel_ leftButtonText(@NotNull(exception = Exception.class, value = "") String leftButtonText) {
    if (leftButtonText == null) {
      throw new IllegalArgumentException("leftButtonText cannot be null");
    }
    requiredFields.set(18);
    onMutation();
    this.leftButtonText = leftButtonText;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String leftButtonText() {
    return leftButtonText;
  }

  @Override
  public CommunityGroupBuyViewModel_ leftButtonVisibility(int leftButtonVisibility) {
    onMutation();
    this.leftButtonVisibility = leftButtonVisibility;
    return this;
  }

  public int leftButtonVisibility() {
    return leftButtonVisibility;
  }

  @Override
  public CommunityGroupBuyViewModel_ memberPointSubtotal(@NotNull(exception = Exception.class, value = "") String memberPointSubtotal) {
    if (memberPointSubtotal == null) {
      throw new IllegalArgumentException("memberPointSubtotal cannot be null");
    }
    requiredFields.set(7);
    onMutation();
    this.memberPointSubtotal = memberPointSubtotal;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String memberPointSubtotal() {
    return memberPointSubtotal;
  }

  @Override
  public CommunityGroupBuyViewModel_ memberPointSubtotalVisibility(int memberPointSubtotalVisibility) {
    onMutation();
    this.memberPointSubtotalVisibility = memberPointSubtotalVisibility;
    return this;
  }

  public int memberPointSubtotalVisibility() {
    return memberPointSubtotalVisibility;
  }

  /**
   * Optional visibility for the or element. It starts at 0 and is compared and hashed like the
   * other int visibilities.
   */
  @Override
  public CommunityGroupBuyViewModel_ orVisibility(int orVisibility) {
    onMutation();
    this.orVisibility = orVisibility;
    return this;
  }

  public int orVisibility() {
    return orVisibility;
  }

  @Override
  public CommunityGroupBuyViewModel_ originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice) {
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    requiredFields.set(9);
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String originalPrice() {
    return originalPrice;
  }

  @Override
  public CommunityGroupBuyViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    onMutation();
    this.originalPriceVisibility = originalPriceVisibility;
    return this;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibility;
  }

  @Override
  public CommunityGroupBuyViewModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    requiredFields.set(5);
    onMutation();
    this.price = price;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String price() {
    return price;
  }

  @Override
  public CommunityGroupBuyViewModel_ productDetailKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> productDetailKeyedOnClickListener) {
    onMutation();
    this.productDetailKeyedOnClickListener = productDetailKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> productDetailKeyedOnClickListener() {
    return productDetailKeyedOnClickListener;
  }

  @Override
  public CommunityGroupBuyViewModel_ quantity(@NotNull(exception = Exception.class, value = "") String quantity) {
    if (quantity == null) {
      throw new IllegalArgumentException("quantity cannot be null");
    }
    requiredFields.set(11);
    onMutation();
    this.quantity = quantity;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String quantity() {
    return quantity;
  }

  @Override
  public CommunityGroupBuyViewModel_ remark(@NotNull(exception = Exception.class, value = "") String remark) {
    if (remark == null) {
      throw new IllegalArgumentException("remark cannot be null");
    }
    requiredFields.set(12);
    onMutation();
    this.remark = remark;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String remark() {
    return remark;
  }

  @Override
  public CommunityGroupBuyViewModel_ rightButtonAlpha(float rightButtonAlpha) {
    onMutation();
    this.rightButtonAlpha = rightButtonAlpha;
    return this;
  }

  public float rightButtonAlpha() {
    return rightButtonAlpha;
  }

  @Override
  public CommunityGroupBuyViewModel_ rightButtonEnable(boolean rightButtonEnable) {
    onMutation();
    this.rightButtonEnable = rightButtonEnable;
    return this;
  }

  public boolean rightButtonEnable() {
    return rightButtonEnable;
  }

  /**
   * Required: sets bit 22, which addTo checks.
   */
  @Override
  public CommunityGroupBuyViewModel_ rightButtonText(@NotNull(exception = Exception.class, value = "") String rightButtonText) {
    if (rightButtonText == null) {
      throw new IllegalArgumentException("rightButtonText cannot be null");
    }
    requiredFields.set(22);
    onMutation();
    this.rightButtonText = rightButtonText;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String rightButtonText() {
    return rightButtonText;
  }

  @Override
  public CommunityGroupBuyViewModel_ rightButtonVisibility(int rightButtonVisibility) {
    onMutation();
    this.rightButtonVisibility = rightButtonVisibility;
    return this;
  }

  public int rightButtonVisibility() {
    return rightButtonVisibility;
  }

  /**
   * Required: sets bit 13, which addTo checks. The view receives this string on bind whether or
   * not timerVisibility hides it.
   */
  @Override
  public CommunityGroupBuyViewModel_ timer(@NotNull(exception = Exception.class, value = "") String timer) {
    if (timer == null) {
      throw new IllegalArgumentException("timer cannot be null");
    }
    requiredFields.set(13);
    onMutation();
    this.timer = timer;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String timer() {
    return timer;
  }

  @Override
  public CommunityGroupBuyViewModel_ timerVisibility(int timerVisibility) {
    onMutation();
    this.timerVisibility = timerVisibility;
    return this;
  }

  public int timerVisibility() {
    return timerVisibility;
  }

  /**
   * Accepts any Style, with no null check. The equality checks in equals and both binds treat a
   * null style as different from any non-null one.
   */
  @Override
  public CommunityGroupBuyViewModel_ style(Style value) {
    onMutation();
    this.style = value;
    return this;
  }

  /**
   * Static accessors so the background check queued in handlePreBind can read this model's style
   * and the shared default.
   */
  static Style styleOf(CommunityGroupBuyViewModel_ input) {
    return input.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Returns a default Style reused through the weak cache while it is still reachable; otherwise
   * it builds and caches a new one. That may be a different instance from the static defaultStyle,
   * so whether bind reapplies it depends on Style.equals.
   */
  @Override
  public CommunityGroupBuyViewModel_ withDefaultStyle() {
    Style value = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (value == null) {
      // Reached on the first call, or after the previously cached Style has been collected.
      value = new CommunityGroupBuyViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(value);
    }
    return style(value);
  }

  /**
   * Starts the builder from the default attributes, lets the callback add or override attributes
   * on top, and stores the built result through style, so onMutation runs as well.
   */
  @Override
  public CommunityGroupBuyViewModel_ styleBuilder(StyleBuilderCallback<CommunityGroupBuyViewStyleApplier.StyleBuilder> builderCallback) {
    CommunityGroupBuyViewStyleApplier.StyleBuilder styleBuilder = new CommunityGroupBuyViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * The id overloads forward to EpoxyModel and only narrow the return type so chaining keeps the
   * subclass type.
   */
  @Override
  public CommunityGroupBuyViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityGroupBuyViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommunityGroupBuyViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommunityGroupBuyViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityGroupBuyViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommunityGroupBuyViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws: this model builds its view in code, and there is no layout resource to set.
   */
  @Override
  public CommunityGroupBuyViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * hide and show forward to the base class and return this for chaining.
   */
  @Override
  public CommunityGroupBuyViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommunityGroupBuyViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityGroupBuyViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Forwards a span size callback to the base class. A null argument is allowed by the annotation.
   */
  @Override
  public CommunityGroupBuyViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * Listener setters call onMutation like the value setters do, because adding or removing a
   * listener changes the result of equals.
   */
  @Override
  public CommunityGroupBuyViewModel_ onBind(
      OnModelBoundListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CommunityGroupBuyViewModel_ onUnbind(
      OnModelUnboundListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CommunityGroupBuyViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CommunityGroupBuyViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityGroupBuyViewModel_, CommunityGroupBuyView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Returns every field to the value it had at construction and clears all required bits. The
   * required setters must therefore be called again before the model can be added.
   */
  @Override
  public CommunityGroupBuyViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    // Clearing the bits is what makes addTo fail for a reset model, even though the string fields
    // are also nulled.
    this.requiredFields.clear();
    this.imageUrl = null;
    this.flashOfferImageUrl = null;
    // Restores 8, matching the field's initial value, rather than the 0 used for the other
    // visibilities.
    this.flashOfferImageVisibility = 8;
    this.brandName = null;
    this.itemTypeName = null;
    this.price = null;
    this.orVisibility = 0;
    this.memberPointSubtotal = null;
    this.memberPointSubtotalVisibility = 0;
    this.originalPrice = null;
    this.originalPriceVisibility = 0;
    this.quantity = null;
    this.remark = null;
    this.timer = null;
    this.timerVisibility = 0;
    this.leftButtonEnable = false;
    this.leftButtonVisibility = 0;
    this.leftButtonAlpha = 0F;
    this.leftButtonText = null;
    this.rightButtonEnable = false;
    this.rightButtonVisibility = 0;
    this.rightButtonAlpha = 0F;
    this.rightButtonText = null;
    this.btnLeftKeyedOnClickListener = null;
    this.btnRightKeyedOnClickListener = null;
    this.productDetailKeyedOnClickListener = null;
    // Restores the shared static default, not the weakly cached one from withDefaultStyle.
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Creates the view from the parent's context and gives it wrap-content margin layout params.
   * Epoxy uses this method to create the view, since there is no layout resource to inflate.
   */
  @Override
  public CommunityGroupBuyView buildView(ViewGroup parent) {
    CommunityGroupBuyView v = new CommunityGroupBuyView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }
}
