/*
 * Holds the view_payment_subtotal layout's root LinearLayout and its three required children, one
 * ImageView and two TextViews, after finding them by id. The inflate overloads inflate that
 * resource and defer to bind, so one lookup path serves both a freshly inflated tree and an
 * existing one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewPaymentSubtotalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivInternational;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  private ViewPaymentSubtotalBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivInternational, @NonNull TextView tvName, @NonNull TextView tvValue) {
    this.root = root;
    this.ivInternational = ivInternational;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPaymentSubtotalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivInternational, tvName, tvValue and stop at the first failure; for
    // example, with both text views absent the exception names only tvName, since id still holds
    // that value when the block is left.
    missingId: {
      id = R.id.ivInternational;
      ImageView ivInternational = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInternational == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ViewPaymentSubtotalBinding((LinearLayout) rootView, ivInternational, tvName,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPaymentSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_payment_subtotal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
