/*
 * Binds the view_product_cart_prices layout: six PaymentSubtotalView rows, two plain Views, a
 * TextView and a nested MergeReferralRemarksBinding, all under a root LinearLayout. bind finds
 * each child by id in a fixed order and throws on the first one missing. The referral-remark view
 * is not kept itself but handed to MergeReferralRemarksBinding.bind, so its own children are
 * checked too. inflate builds the tree from the resource and passes it to bind.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.payment.view.PaymentSubtotalView;

public final class ViewProductCartPricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final PaymentSubtotalView pricePromotion;

  @NonNull
  public final PaymentSubtotalView priceReferral;

  @NonNull
  public final PaymentSubtotalView priceShipping;

  @NonNull
  public final PaymentSubtotalView priceSubtotal;

  @NonNull
  public final PaymentSubtotalView priceTotal;

  @NonNull
  public final PaymentSubtotalView priceVoucher;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTwoCartTitle;

  /**
   * Holds a nested binding rather than a view, so the remark view's children are reached through
   * this field's own fields.
   */
  @NonNull
  public final MergeReferralRemarksBinding viewReferralRemark;

  private ViewProductCartPricesBinding(@NonNull LinearLayout root, @NonNull View bottomLine,
      @NonNull PaymentSubtotalView pricePromotion, @NonNull PaymentSubtotalView priceReferral,
      @NonNull PaymentSubtotalView priceShipping, @NonNull PaymentSubtotalView priceSubtotal,
      @NonNull PaymentSubtotalView priceTotal, @NonNull PaymentSubtotalView priceVoucher,
      @NonNull View topLine, @NonNull TextView tvTwoCartTitle,
      @NonNull MergeReferralRemarksBinding viewReferralRemark) {
    this.root = root;
    this.bottomLine = bottomLine;
    this.pricePromotion = pricePromotion;
    this.priceReferral = priceReferral;
    this.priceShipping = priceShipping;
    this.priceSubtotal = priceSubtotal;
    this.priceTotal = priceTotal;
    this.priceVoucher = priceVoucher;
    this.topLine = topLine;
    this.tvTwoCartTitle = tvTwoCartTitle;
    this.viewReferralRemark = viewReferralRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewProductCartPricesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order from bottomLine to viewReferralRemark; for example, with both
    // priceShipping and priceTotal absent, id is left at priceShipping and only that id appears in
    // the message.
    missingId: {
      id = R.id.bottomLine;
      // No cast here: bottomLine and topLine are kept as plain Views, so any view type under these
      // ids is accepted.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.pricePromotion;
      // Each price row must be a PaymentSubtotalView, or the cast throws ClassCastException.
      PaymentSubtotalView pricePromotion = (PaymentSubtotalView) ViewBindings.findChildViewById(rootView, id);
      if (pricePromotion == null) {
        break missingId;
      }

      id = R.id.priceReferral;
      PaymentSubtotalView priceReferral = (PaymentSubtotalView) ViewBindings.findChildViewById(rootView, id);
      if (priceReferral == null) {
        break missingId;
      }

      id = R.id.priceShipping;
      PaymentSubtotalView priceShipping = (PaymentSubtotalView) ViewBindings.findChildViewById(rootView, id);
      if (priceShipping == null) {
        break missingId;
      }

      id = R.id.priceSubtotal;
      PaymentSubtotalView priceSubtotal = (PaymentSubtotalView) ViewBindings.findChildViewById(rootView, id);
      if (priceSubtotal == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      PaymentSubtotalView priceTotal = (PaymentSubtotalView) ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      id = R.id.priceVoucher;
      PaymentSubtotalView priceVoucher = (PaymentSubtotalView) ViewBindings.findChildViewById(rootView, id);
      if (priceVoucher == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvTwoCartTitle;
      TextView tvTwoCartTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTwoCartTitle == null) {
        break missingId;
      }

      id = R.id.viewReferralRemark;
      // Found as a plain View first, so the null check can report this id before the nested
      // binding looks inside it.
      View viewReferralRemark = ViewBindings.findChildViewById(rootView, id);
      if (viewReferralRemark == null) {
        break missingId;
      }
      // The nested bind runs its own checks and throws its own exception for a missing inner
      // child; that failure propagates from this call instead of going through this method's break
      // path.
      MergeReferralRemarksBinding binding_viewReferralRemark = MergeReferralRemarksBinding.bind(viewReferralRemark);

      // The root cast requires the layout to start with a LinearLayout.
      return new ViewProductCartPricesBinding((LinearLayout) rootView, bottomLine, pricePromotion,
          priceReferral, priceShipping, priceSubtotal, priceTotal, priceVoucher, topLine,
          tvTwoCartTitle, binding_viewReferralRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewProductCartPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCartPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind receives the layout's own root; a null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.view_product_cart_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
