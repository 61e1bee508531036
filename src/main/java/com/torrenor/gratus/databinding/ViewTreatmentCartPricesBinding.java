/*
 * Binds the view_treatment_cart_prices layout, a LinearLayout holding four PaymentSubtotalView
 * rows named for promotion, referral, subtotal and total, to typed fields. The three-argument
 * inflate builds the views unattached, attaches them on request and passes the root to bind. bind
 * finds the four rows by id in that order and throws if any is absent. Callers can therefore set
 * each row without null checks.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.payment.view.PaymentSubtotalView;

public final class ViewTreatmentCartPricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PaymentSubtotalView pricePromotion;

  @NonNull
  public final PaymentSubtotalView priceReferral;

  @NonNull
  public final PaymentSubtotalView priceSubtotal;

  @NonNull
  public final PaymentSubtotalView priceTotal;

  private ViewTreatmentCartPricesBinding(@NonNull LinearLayout rootView, @NonNull PaymentSubtotalView pricePromotion, @NonNull PaymentSubtotalView priceReferral, @NonNull PaymentSubtotalView priceSubtotal, @NonNull PaymentSubtotalView priceTotal) {
    this.rootView = rootView;
    this.pricePromotion = pricePromotion;
    this.priceReferral = priceReferral;
    this.priceSubtotal = priceSubtotal;
    this.priceTotal = priceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentCartPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentCartPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent only provides layout params; addView below does the attaching
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_treatment_cart_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreatmentCartPricesBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, the error names the first missing
    // row in the order promotion, referral, subtotal, total.
    missingId: {
      id = R.id.pricePromotion;
      // The result of findChildViewById is assigned to the custom view type, so a layout that gave
      // this id to a view of another type would fail here with ClassCastException rather than with
      // the missing-view message.
      PaymentSubtotalView pricePromotion = ViewBindings.findChildViewById(rootView, id);
      if (pricePromotion == null) {
        break missingId;
      }

      id = R.id.priceReferral;
      PaymentSubtotalView priceReferral = ViewBindings.findChildViewById(rootView, id);
      if (priceReferral == null) {
        break missingId;
      }

      id = R.id.priceSubtotal;
      PaymentSubtotalView priceSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtotal == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      PaymentSubtotalView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; the four rows are passed in the same order the
      // constructor stores them.
      return new ViewTreatmentCartPricesBinding((LinearLayout) rootView, pricePromotion, priceReferral, priceSubtotal, priceTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
