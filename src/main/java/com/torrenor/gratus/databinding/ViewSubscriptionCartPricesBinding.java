/*
 * Binds the view_subscription_cart_prices layout, a LinearLayout holding four PaymentSubtotalView
 * rows. The inflate overloads create the root and optionally attach it before calling bind. bind
 * looks up each row by id, and the private constructor only ever receives rows that were found. If
 * any row is missing, bind throws before an instance exists.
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

public final class ViewSubscriptionCartPricesBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller, so all four fields are non-null in every instance.
   */
  private ViewSubscriptionCartPricesBinding(@NonNull LinearLayout rootView,
      @NonNull PaymentSubtotalView pricePromotion, @NonNull PaymentSubtotalView priceReferral,
      @NonNull PaymentSubtotalView priceSubtotal, @NonNull PaymentSubtotalView priceTotal) {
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
  public static ViewSubscriptionCartPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionCartPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the next step. It needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscription_cart_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionCartPricesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pricePromotion;
      // Each assignment casts the found view to PaymentSubtotalView. A view of another type under
      // this id throws ClassCastException rather than counting as missing.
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

      // The LinearLayout cast comes after every lookup, so a missing row is reported before a
      // wrong root type.
      return new ViewSubscriptionCartPricesBinding((LinearLayout) rootView, pricePromotion,
          priceReferral, priceSubtotal, priceTotal);
    }
    // With pricePromotion present and priceReferral absent, id holds R.id.priceReferral here.
    // priceSubtotal and priceTotal are not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
