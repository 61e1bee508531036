/*
 * Binds the standard delivery option layout for products: an address view, a radio image, two
 * linear layouts and three text views. Callers either inflate the layout or hand an existing root
 * to bind. Both paths end in a single pass of seven lookups, done in declaration order. A missing
 * child aborts the pass with an exception naming it; otherwise the private constructor stores the
 * results.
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

public final class ViewDeliveryMethodItemStandardProductBinding implements ViewBinding {
  /**
   * The root itself, not one of the looked-up children; getRoot exposes it.
   */
  @NonNull 
  private final LinearLayout root;

  @NonNull
  public final PaymentDeliveryAddressView deliveryAddressView;

  @NonNull
  public final ImageView ivRadio;

  /**
   * llDeliveryMethods and llDeliveryMethodsContainer are separate views with different IDs; the
   * container is not the root.
   */
  @NonNull
  public final LinearLayout llDeliveryMethods;

  @NonNull
  public final LinearLayout llDeliveryMethodsContainer;

  @NonNull
  public final TextView tvAddressButton;

  @NonNull
  public final TextView tvDeliveryRemark;

  @NonNull
  public final TextView tvTitle;

  private ViewDeliveryMethodItemStandardProductBinding(@NonNull LinearLayout root,
      @NonNull PaymentDeliveryAddressView deliveryAddressView, @NonNull ImageView ivRadio,
      @NonNull LinearLayout llDeliveryMethods, @NonNull LinearLayout llDeliveryMethodsContainer,
      @NonNull TextView tvAddressButton, @NonNull TextView tvDeliveryRemark,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.deliveryAddressView = deliveryAddressView;
    this.ivRadio = ivRadio;
    this.llDeliveryMethods = llDeliveryMethods;
    this.llDeliveryMethodsContainer = llDeliveryMethodsContainer;
    this.tvAddressButton = tvAddressButton;
    this.tvDeliveryRemark = tvDeliveryRemark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDeliveryMethodItemStandardProductBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryMethodItemStandardProductBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to inflate because a true value would make it return the
    // parent rather than this layout's root. Attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.view_delivery_method_item_standard_product, parent, false);
    if (attachToParent) {
      // Called on parent without a null check, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryMethodItemStandardProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.deliveryAddressView;
      // findChildViewById returns whatever type the assignment asks for. A view with this ID but a
      // different class would fail here with ClassCastException, not with the missing-view error.
      PaymentDeliveryAddressView deliveryAddressView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddressView == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.llDeliveryMethods;
      LinearLayout llDeliveryMethods = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryMethods == null) {
        break missingId;
      }

      id = R.id.llDeliveryMethodsContainer;
      LinearLayout llDeliveryMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryMethodsContainer == null) {
        break missingId;
      }

      id = R.id.tvAddressButton;
      TextView tvAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressButton == null) {
        break missingId;
      }

      id = R.id.tvDeliveryRemark;
      TextView tvDeliveryRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryRemark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeeded; the root cast fails if the layout's top
      // view is not a LinearLayout.
      return new ViewDeliveryMethodItemStandardProductBinding((LinearLayout) rootView,
          deliveryAddressView, ivRadio, llDeliveryMethods, llDeliveryMethodsContainer,
          tvAddressButton, tvDeliveryRemark, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
