/*
 * Binds the payment-location layout's ImageView and two TextViews, rooted at a caller-supplied
 * parent that inflate fills with the layout before binding it. bind resolves the three ids in
 * order and throws a NullPointerException naming the first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderPaymentLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopPhone;

  private ViewHolderPaymentLocationBinding(@NonNull View rootView, @NonNull ImageView ivLocation,
      @NonNull TextView tvShopName, @NonNull TextView tvShopPhone) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.tvShopName = tvShopName;
    this.tvShopPhone = tvShopPhone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderPaymentLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is ivLocation, tvShopName, tvShopPhone; if ivLocation is missing the break comes at
    // once and neither text view is looked up.
    missingId: {
      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopPhone;
      TextView tvShopPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvShopPhone == null) {
        break missingId;
      }

      return new ViewHolderPaymentLocationBinding(rootView, ivLocation, tvShopName, tvShopPhone);
    }
    // The resource name replaces the bare int in the message, so a missing tvShopPhone shows up by
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderPaymentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since the layout is inflated into it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which is why parent, not a new root, is passed to
    // bind.
    inflater.inflate(R.layout.view_holder_payment_location, parent);
    return bind(parent);
  }
}
