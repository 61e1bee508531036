/*
 * Gives typed access to the view_holder_address layout, which is inflated straight into a caller's
 * parent. The parent itself becomes the binding's root, and bind finds a radio ImageView and three
 * TextViews beneath it, throwing at the first one missing.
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

public final class ViewHolderAddressBinding implements ViewBinding {
  /**
   * Typed View rather than a layout class, because it is whatever view bind was given, such as the
   * parent passed to inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactNo;

  @NonNull
  public final TextView tvContactPerson;

  private ViewHolderAddressBinding(@NonNull View rootView, @NonNull ImageView ivRadio, @NonNull TextView tvAddress, @NonNull TextView tvContactNo, @NonNull TextView tvContactPerson) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.tvAddress = tvAddress;
    this.tvContactNo = tvContactNo;
    this.tvContactPerson = tvContactPerson;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAddressBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no flag, inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.view_holder_address, parent);
    // Binds the parent rather than a separate root, so getRoot returns the caller's ViewGroup.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvContactNo;
      TextView tvContactNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNo == null) {
        break missingId;
      }

      id = R.id.tvContactPerson;
      TextView tvContactPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPerson == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view holding the four children is accepted.
      return new ViewHolderAddressBinding(rootView, ivRadio, tvAddress, tvContactNo, tvContactPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
