/*
 * Holds typed references to the views of the self-pickup delivery layout: two text fields, a radio
 * image, two spinners and a title. The inflate methods build the layout and pass its root to bind.
 * bind finds each child once, stops at the first one that is absent, and otherwise creates a
 * holder whose fields never change.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.CustomSpinnerView;

public final class ViewDeliveryMethodItemSelfPickupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etTel;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final CustomSpinnerView selectDistrict;

  @NonNull
  public final CustomSpinnerView selectShop;

  @NonNull
  public final TextView tvPickupTitle;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ViewDeliveryMethodItemSelfPickupBinding(@NonNull LinearLayout root,
      @NonNull EditText etName, @NonNull EditText etTel, @NonNull ImageView ivRadio,
      @NonNull CustomSpinnerView selectDistrict, @NonNull CustomSpinnerView selectShop,
      @NonNull TextView tvPickupTitle) {
    this.root = root;
    this.etName = etName;
    this.etTel = etTel;
    this.ivRadio = ivRadio;
    this.selectDistrict = selectDistrict;
    this.selectShop = selectShop;
    this.tvPickupTitle = tvPickupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDeliveryMethodItemSelfPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeliveryMethodItemSelfPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns this layout's own root. Passing true
    // would return parent instead, and bind would then search and cast the wrong view. The parent
    // is still passed so that it supplies layout params.
    View root = inflater.inflate(R.layout.view_delivery_method_item_self_pickup, parent, false);
    // parent must be non-null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeliveryMethodItemSelfPickupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id on the first missing
    // view. If etName and etTel are both absent, only etName is named in the error.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etTel;
      EditText etTel = ViewBindings.findChildViewById(rootView, id);
      if (etTel == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.selectDistrict;
      CustomSpinnerView selectDistrict = ViewBindings.findChildViewById(rootView, id);
      if (selectDistrict == null) {
        break missingId;
      }

      id = R.id.selectShop;
      CustomSpinnerView selectShop = ViewBindings.findChildViewById(rootView, id);
      if (selectShop == null) {
        break missingId;
      }

      id = R.id.tvPickupTitle;
      TextView tvPickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ViewDeliveryMethodItemSelfPickupBinding((LinearLayout) rootView, etName, etTel,
          ivRadio, selectDistrict, selectShop, tvPickupTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
