/*
 * Binds the standard delivery option layout for subscriptions. It finds an address view, a radio
 * image and two text views beneath a LinearLayout root. inflate creates the layout from resources
 * and delegates to bind; bind can also wrap a root inflated elsewhere. No state exists beyond the
 * references captured once in bind.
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
import com.torrenor.gratus.page.payment.view.PaymentDeliveryAddressView;

public final class ViewDeliveryMethodItemStandardSubscriptionBinding implements ViewBinding {
  /**
   * Kept private; the ViewBinding contract exposes it through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PaymentDeliveryAddressView deliveryAddressView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvAddressButton;

  @NonNull
  public final TextView tvTitle;

  private ViewDeliveryMethodItemStandardSubscriptionBinding(@NonNull LinearLayout root,
      @NonNull PaymentDeliveryAddressView deliveryAddressView, @NonNull ImageView ivRadio,
      @NonNull TextView tvAddressButton, @NonNull TextView tvTitle) {
    this.root = root;
    this.deliveryAddressView = deliveryAddressView;
    this.ivRadio = ivRadio;
    this.tvAddressButton = tvAddressButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDeliveryMethodItemStandardSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryMethodItemStandardSubscriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind needs;
    // the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.view_delivery_method_item_standard_subscription, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here on addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryMethodItemStandardSubscriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in fixed order. Leaving the block early means the view whose ID is in id was
    // not found, and the next three lookups are skipped.
    missingId: {
      id = R.id.deliveryAddressView;
      PaymentDeliveryAddressView deliveryAddressView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressView == null) {
        break missingId;
      }

      // ivRadio is the ID used in this layout; other layouts reuse the same ID name, but each
      // binding only searches its own rootView.
      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tvAddressButton;
      TextView tvAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup returned early on null.
      return new ViewDeliveryMethodItemStandardSubscriptionBinding((LinearLayout) rootView,
          deliveryAddressView, ivRadio, tvAddressButton, tvTitle);
    }
    // The resource name of id identifies which of the four views was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
