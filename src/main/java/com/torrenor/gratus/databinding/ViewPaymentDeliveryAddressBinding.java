/*
 * Gives typed access to the view_payment_delivery_address layout, whose root is a RelativeLayout
 * holding one LinearLayout and four TextViews. inflate builds the layout and passes its root to
 * bind, and bind also works alone on a root that was inflated elsewhere. bind looks up the
 * children in declaration order and throws at the first one that is absent, so every instance it
 * builds holds all five views.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewPaymentDeliveryAddressBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is also the type getRoot returns, unlike the LinearLayout roots
   * of the other bindings here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDeliveryAddress;

  @NonNull
  public final TextView tvDeliveryName;

  @NonNull
  public final TextView tvDeliveryTel;

  @NonNull
  public final TextView tvNoDefaultAddress;

  private ViewPaymentDeliveryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDeliveryAddress,
      @NonNull TextView tvDeliveryName, @NonNull TextView tvDeliveryTel,
      @NonNull TextView tvNoDefaultAddress) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvDeliveryName = tvDeliveryName;
    this.tvDeliveryTel = tvDeliveryTel;
    this.tvNoDefaultAddress = tvNoDefaultAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView; if it is false,
    // parent may be null, and the root then gets no layout parameters from it.
    View root = inflater.inflate(R.layout.view_payment_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvDeliveryAddress;
      TextView tvDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvDeliveryName;
      TextView tvDeliveryName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryName == null) {
        break missingId;
      }

      id = R.id.tvDeliveryTel;
      TextView tvDeliveryTel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTel == null) {
        break missingId;
      }

      id = R.id.tvNoDefaultAddress;
      TextView tvNoDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDefaultAddress == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after all five lookups have succeeded.
      return new ViewPaymentDeliveryAddressBinding((RelativeLayout) rootView, llContainer,
          tvDeliveryAddress, tvDeliveryName, tvDeliveryTel, tvNoDefaultAddress);
    }
    // id holds whichever lookup failed. For example, if tvDeliveryTel is absent, the first three
    // views were found and the message names tvDeliveryTel's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
