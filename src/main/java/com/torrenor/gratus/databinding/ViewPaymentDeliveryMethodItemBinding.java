/*
 * Gives typed access to the view_payment_delivery_method_item layout: a LinearLayout root holding
 * a CustomSpinnerView, an ImageView and a TextView. inflate builds the layout and passes it to
 * bind. bind finds the three children in order and either builds the instance or throws, naming
 * the first missing ID.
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
import com.torrenor.gratus.page.common.view.CustomSpinnerView;

public final class ViewPaymentDeliveryMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed to CustomSpinnerView, so the layout must place that class under this ID; otherwise bind
   * fails with ClassCastException at the lookup.
   */
  @NonNull
  public final CustomSpinnerView customSpinnerView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvDeliveryMethod;

  private ViewPaymentDeliveryMethodItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinnerView customSpinnerView, @NonNull ImageView ivRadio,
      @NonNull TextView tvDeliveryMethod) {
    this.rootView = rootView;
    this.customSpinnerView = customSpinnerView;
    this.ivRadio = ivRadio;
    this.tvDeliveryMethod = tvDeliveryMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentDeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaymentDeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so the view handed to bind is always the
    // layout root, never parent.
    View root = inflater.inflate(R.layout.view_payment_delivery_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaymentDeliveryMethodItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing identifier, which
    // skips the lookups that follow.
    missingId: {
      id = R.id.customSpinnerView;
      CustomSpinnerView customSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (customSpinnerView == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tvDeliveryMethod;
      TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      return new ViewPaymentDeliveryMethodItemBinding((LinearLayout) rootView, customSpinnerView,
          ivRadio, tvDeliveryMethod);
    }
    // Only the first missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
