/*
 * Binds the product cart confirmation layout to typed references. The inflate overloads build the
 * view tree from R.layout.fragment_product_cart_confirm and hand its root to bind. bind finds each
 * required child by id and passes them, plus a nested ViewRetryBinding for the retry area, to the
 * private constructor. Callers then read the public final fields and put getRoot() on screen. A
 * binding is created only when all fourteen lookups succeed, so each field is non-null for the
 * binding's lifetime.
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

public final class FragmentProductCartConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final PaymentDeliveryAddressView deliveryAddressView;

  @NonNull
  public final LinearLayout expectedDeliveryDateContainer;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCreditCardInfo;

  @NonNull
  public final PaymentFooterView paymentFooterView;

  @NonNull
  public final ProductCartPricesView pricesView;

  @NonNull
  public final ProductCartItemsView productCartItemsView;

  /**
   * Holds a binding for the included retry layout rather than a view, so the inner views of that
   * layout are reached through this nested object.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryRemark;

  @NonNull
  public final TextView tvExpectedDeliveryDate;

  @NonNull
  public final TwoStepsView twoStepsView;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; the constructor just
   * stores the references and does no checks of its own.
   */
  private FragmentProductCartConfirmBinding(@NonNull FrameLayout root,
      @NonNull PaymentDeliveryAddressView deliveryAddressView,
      @NonNull LinearLayout expectedDeliveryDateContainer, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCreditCardInfo, @NonNull PaymentFooterView paymentFooterView,
      @NonNull ProductCartPricesView pricesView, @NonNull ProductCartItemsView productCartItemsView,
      @NonNull ViewRetryBinding retryView, @NonNull ThreeStepsView threeStepsView,
      @NonNull TextView tvCreditCard, @NonNull TextView tvDeliveryMethod,
      @NonNull TextView tvDeliveryRemark, @NonNull TextView tvExpectedDeliveryDate,
      @NonNull TwoStepsView twoStepsView) {
    this.root = root;
    this.deliveryAddressView = deliveryAddressView;
    this.expectedDeliveryDateContainer = expectedDeliveryDateContainer;
    this.llContainer = llContainer;
    this.llCreditCardInfo = llCreditCardInfo;
    this.paymentFooterView = paymentFooterView;
    this.pricesView = pricesView;
    this.productCartItemsView = productCartItemsView;
    this.retryView = retryView;
    this.threeStepsView = threeStepsView;
    this.tvCreditCard = tvCreditCard;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryRemark = tvDeliveryRemark;
    this.tvExpectedDeliveryDate = tvExpectedDeliveryDate;
    this.twoStepsView = twoStepsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentProductCartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view, so attaching happens once, below, and only on request.
    View root = inflater.inflate(R.layout.fragment_product_cart_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing the exception comes
    // after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductCartConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // The labeled block is the single exit for failures: each break jumps past the return to the
    // throw below. Because id is assigned before every search, it always holds the id of the
    // lookup that just failed.
    missingId: {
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

      id = R.id.llCreditCardInfo;
      LinearLayout llCreditCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardInfo == null) {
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

      id = R.id.productCartItemsView;
      ProductCartItemsView productCartItemsView = ViewBindings.findChildViewById(rootView, id);
      if (productCartItemsView == null) {
        break missingId;
      }

      id = R.id.retryView;
      // The retry area is looked up as a plain View and then wrapped by ViewRetryBinding.bind,
      // which produces the nested binding stored in retryView.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.threeStepsView;
      ThreeStepsView threeStepsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStepsView == null) {
        break missingId;
      }

      id = R.id.tvCreditCard;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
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

      id = R.id.twoStepsView;
      TwoStepsView twoStepsView = ViewBindings.findChildViewById(rootView, id);
      if (twoStepsView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentProductCartConfirmBinding((FrameLayout) rootView, deliveryAddressView,
          expectedDeliveryDateContainer, llContainer, llCreditCardInfo, paymentFooterView,
          pricesView, productCartItemsView, binding_retryView, threeStepsView, tvCreditCard,
          tvDeliveryMethod, tvDeliveryRemark, tvExpectedDeliveryDate, twoStepsView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so if llContainer
    // were the first absent view the message would end with id/llContainer after the package
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the cause is a layout lacking an id,
    // so the message, not the type, tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
