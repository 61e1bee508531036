/*
 * Gives typed access to the view_payment_cart_apply_codes layout. Its LinearLayout root holds an
 * ImageView, two LinearLayouts and two PaymentCartApplyCodeItemView instances. Callers use
 * inflate, which builds the layout and passes its root to bind, or call bind on a root they
 * already have. bind resolves the five children in a fixed order and returns an instance only when
 * all of them exist; otherwise it throws, naming the first missing ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.payment.view.PaymentCartApplyCodeItemView;

public final class ViewPaymentCartApplyCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToggleTitle;

  @NonNull
  public final LinearLayout llCouponsPart;

  @NonNull
  public final LinearLayout llToggleTitle;

  /**
   * Found by ID like the plain widgets, so the layout must put a PaymentCartApplyCodeItemView
   * under this ID; a view of any other class fails the implicit cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final PaymentCartApplyCodeItemView promoCodeItem;

  @NonNull
  public final PaymentCartApplyCodeItemView referralItem;

  private ViewPaymentCartApplyCodesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivToggleTitle, @NonNull LinearLayout llCouponsPart,
      @NonNull LinearLayout llToggleTitle, @NonNull PaymentCartApplyCodeItemView promoCodeItem,
      @NonNull PaymentCartApplyCodeItemView referralItem) {
    this.rootView = rootView;
    this.ivToggleTitle = ivToggleTitle;
    this.llCouponsPart = llCouponsPart;
    this.llToggleTitle = llToggleTitle;
    this.promoCodeItem = promoCodeItem;
    this.referralItem = referralItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentCartApplyCodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentCartApplyCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; with true the
    // inflater would return parent, and bind could not use that.
    View root = inflater.inflate(R.layout.view_payment_cart_apply_codes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentCartApplyCodesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivToggleTitle;
      ImageView ivToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleTitle == null) {
        break missingId;
      }

      id = R.id.llCouponsPart;
      LinearLayout llCouponsPart = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsPart == null) {
        break missingId;
      }

      id = R.id.llToggleTitle;
      LinearLayout llToggleTitle = ViewBindings.findChildViewById(rootView, id);
      if (llToggleTitle == null) {
        break missingId;
      }

      id = R.id.promoCodeItem;
      PaymentCartApplyCodeItemView promoCodeItem = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeItem == null) {
        break missingId;
      }

      id = R.id.referralItem;
      PaymentCartApplyCodeItemView referralItem = ViewBindings.findChildViewById(rootView, id);
      if (referralItem == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ViewPaymentCartApplyCodesBinding((LinearLayout) rootView, ivToggleTitle,
          llCouponsPart, llToggleTitle, promoCodeItem, referralItem);
    }
    // Example: if referralItem is absent, the four earlier lookups succeed, id still holds
    // R.id.referralItem, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
