/*
 * Holds typed references to the views of the fragment_campaign_cart_confirm_cn layout, whose root
 * is a FrameLayout. The inflate methods create the layout from a LayoutInflater and hand its root
 * to bind. bind looks up each required child by id, wraps the retry and wait child views in their
 * own binding classes, and passes everything to the private constructor. The constructor is called
 * only from bind, so every public field is set once and holds a found view. A missing child stops
 * binding with a NullPointerException that names its id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ThreeStepsView;
import com.torrenor.gratus.page.common.view.TwoStepsView;
import com.torrenor.gratus.page.payment.view.PaymentDeliveryAddressView;
import com.torrenor.gratus.page.payment.view.PaymentFooterView;
import com.torrenor.gratus.page.payment.view.ProductCartItemsView;
import com.torrenor.gratus.page.payment.view.ProductCartPricesView;

public final class FragmentCampaignCartConfirmCnBinding implements ViewBinding {

  /**
   * Root of the inflated layout, kept private and exposed through getRoot; its FrameLayout type
   * comes from the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductCartItemsView campaignCartItemsView;

  @NonNull
  public final PaymentDeliveryAddressView deliveryAddressView;

  @NonNull
  public final LinearLayout expectedDeliveryDateContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPaymentAddressInfo;

  @NonNull
  public final LinearLayout llPaymentMentInfo;

  @NonNull
  public final PaymentFooterView paymentFooterView;

  @NonNull
  public final ProductCartPricesView pricesView;

  /**
   * Holds the binding of the included retry layout rather than a raw View, so that layout's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryRemark;

  @NonNull
  public final TextView tvExpectedDeliveryDate;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TwoStepsView twoStepsView;

  /**
   * Like retryView, this is a nested binding built from the view found under the waitView id.
   */
  @NonNull
  public final ViewWaitForPayBinding waitView;

  private FragmentCampaignCartConfirmCnBinding(@NonNull FrameLayout rootView,
      @NonNull ProductCartItemsView campaignCartItemsView,
      @NonNull PaymentDeliveryAddressView deliveryAddressView,
      @NonNull LinearLayout expectedDeliveryDateContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llPaymentAddressInfo, @NonNull LinearLayout llPaymentMentInfo,
      @NonNull PaymentFooterView paymentFooterView, @NonNull ProductCartPricesView pricesView,
      @NonNull ViewRetryBinding retryView, @NonNull ThreeStepsView threeStepsView,
      @NonNull TextView tvDeliveryMethod, @NonNull TextView tvDeliveryRemark,
      @NonNull TextView tvExpectedDeliveryDate, @NonNull TextView tvPayMethod,
      @NonNull TwoStepsView twoStepsView, @NonNull ViewWaitForPayBinding waitView) {
    this.rootView = rootView;
    this.campaignCartItemsView = campaignCartItemsView;
    this.deliveryAddressView = deliveryAddressView;
    this.expectedDeliveryDateContainer = expectedDeliveryDateContainer;
    this.llContainer = llContainer;
    this.llPaymentAddressInfo = llPaymentAddressInfo;
    this.llPaymentMentInfo = llPaymentMentInfo;
    this.paymentFooterView = paymentFooterView;
    this.pricesView = pricesView;
    this.retryView = retryView;
    this.threeStepsView = threeStepsView;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryRemark = tvDeliveryRemark;
    this.tvExpectedDeliveryDate = tvExpectedDeliveryDate;
    this.tvPayMethod = tvPayMethod;
    this.twoStepsView = twoStepsView;
    this.waitView = waitView;
  }

  /**
   * Returns the same object that was passed to bind, so whatever callers attach or display is the
   * layout root itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no parent-based layout params for the root and does not
   * attach it, so the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentCampaignCartConfirmCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignCartConfirmCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params suited to it. Keeping attachToRoot
    // false makes inflate return the layout root rather than parent, which is the view bind must
    // receive; attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_campaign_cart_confirm_cn, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks all sixteen children in a fixed order and builds the binding only if every lookup
   * succeeds.
   */
  @NonNull
  public static FragmentCampaignCartConfirmCnBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so the error can name the missing view.
    int id;
    // Each break leaves this block and skips the return, so the code after the block runs only
    // when a lookup returned null. The first missing id ends the scan, and later ids are not
    // checked.
    missingId: {
      id = R.id.campaignCartItemsView;
      // findChildViewById returns null when no view below rootView has the id. Its result type is
      // inferred from the assignment, so a view of a different class under this id fails here with
      // ClassCastException.
      ProductCartItemsView campaignCartItemsView = ViewBindings.findChildViewById(rootView, id);
      if (campaignCartItemsView == null) {
        break missingId;
      }

      id = R.id.deliveryAddressView;
      PaymentDeliveryAddressView deliveryAddressView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressView == null) {
        break missingId;
      }

      id = R.id.expectedDeliveryDateContainer;
      LinearLayout expectedDeliveryDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (expectedDeliveryDateContainer == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llPaymentAddressInfo;
      LinearLayout llPaymentAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentAddressInfo == null) {
        break missingId;
      }

      id = R.id.llPaymentMentInfo;
      LinearLayout llPaymentMentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMentInfo == null) {
        break missingId;
      }

      id = R.id.paymentFooterView;
      PaymentFooterView paymentFooterView = ViewBindings.findChildViewById(rootView, id);
      if (paymentFooterView == null) {
        break missingId;
      }

      id = R.id.pricesView;
      ProductCartPricesView pricesView = ViewBindings.findChildViewById(rootView, id);
      if (pricesView == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Looked up as a plain View because the included layout is then passed to its own binding
      // class.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // ViewRetryBinding.bind resolves the retry layout's own children, and the field stores its
      // result, not the raw view.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.threeStepsView;
      ThreeStepsView threeStepsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStepsView == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethod;
      TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tvDeliveryRemark;
      TextView tvDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRemark == null) {
        break missingId;
      }

      id = R.id.tvExpectedDeliveryDate;
      TextView tvExpectedDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectedDeliveryDate == null) {
        break missingId;
      }

      id = R.id.tvPayMethod;
      TextView tvPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.twoStepsView;
      TwoStepsView twoStepsView = ViewBindings.findChildViewById(rootView, id);
      if (twoStepsView == null) {
        break missingId;
      }

      id = R.id.waitView;
      View waitView = ViewBindings.findChildViewById(rootView, id);
      if (waitView == null) {
        break missingId;
      }
      // As with the retry view, the wait layout is wrapped in ViewWaitForPayBinding before it is
      // stored.
      ViewWaitForPayBinding binding_waitView = ViewWaitForPayBinding.bind(waitView);

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCampaignCartConfirmCnBinding((FrameLayout) rootView,
          campaignCartItemsView, deliveryAddressView, expectedDeliveryDateContainer, llContainer,
          llPaymentAddressInfo, llPaymentMentInfo, paymentFooterView, pricesView, binding_retryView,
          threeStepsView, tvDeliveryMethod, tvDeliveryRemark, tvExpectedDeliveryDate, tvPayMethod,
          twoStepsView, binding_waitView);
    }
    // Reached only through a break, while id still holds the failed lookup. For example, a missing
    // pricesView leaves id equal to R.id.pricesView, and getResourceName turns it into a
    // package:id/pricesView style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
