/*
 * Binds the view_subscription_change_plan_prices layout, a LinearLayout with three
 * ChangePlanSubtotalView rows. inflate builds the root detached, attaches it only on request, and
 * delegates to bind. bind resolves the three rows in a fixed order and throws, naming the first
 * one not found.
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
import com.torrenor.gratus.page.product.view.ChangePlanSubtotalView;

public final class ViewSubscriptionChangePlanPricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChangePlanSubtotalView priceExtra;

  @NonNull
  public final ChangePlanSubtotalView priceSubtotal;

  @NonNull
  public final ChangePlanSubtotalView priceTotal;

  /**
   * Private, so every instance comes from bind with all three rows present.
   */
  private ViewSubscriptionChangePlanPricesBinding(@NonNull LinearLayout rootView,
      @NonNull ChangePlanSubtotalView priceExtra, @NonNull ChangePlanSubtotalView priceSubtotal,
      @NonNull ChangePlanSubtotalView priceTotal) {
    this.rootView = rootView;
    this.priceExtra = priceExtra;
    this.priceSubtotal = priceSubtotal;
    this.priceTotal = priceTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubscriptionChangePlanPricesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubscriptionChangePlanPricesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters without adding the root;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_subscription_change_plan_prices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubscriptionChangePlanPricesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.priceExtra;
      // The found view is cast to ChangePlanSubtotalView on assignment, so a view of another type
      // under this id throws ClassCastException.
      ChangePlanSubtotalView priceExtra = ViewBindings.findChildViewById(rootView, id);
      if (priceExtra == null) {
        break missingId;
      }

      id = R.id.priceSubtotal;
      ChangePlanSubtotalView priceSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (priceSubtotal == null) {
        break missingId;
      }

      id = R.id.priceTotal;
      ChangePlanSubtotalView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      // The root cast runs last, after all three rows are confirmed.
      return new ViewSubscriptionChangePlanPricesBinding((LinearLayout) rootView, priceExtra,
          priceSubtotal, priceTotal);
    }
    // id holds the constant of the failing lookup; if priceExtra is missing, the message names it
    // and neither later row is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
