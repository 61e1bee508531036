/*
 * Binds the filter bar row layout, which holds one image and four text views, to typed fields.
 * inflate adds the layout into the caller's parent and binds that parent, so the parent becomes
 * the root. bind requires all five children. It throws a NullPointerException with the resource
 * name of the first one it cannot find.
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

public final class ViewHolderJtbdFilterBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvJTBD;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvTreatment;

  private ViewHolderJtbdFilterBarBinding(@NonNull View rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvAll, @NonNull TextView tvJTBD, @NonNull TextView tvProduct,
      @NonNull TextView tvTreatment) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAll = tvAll;
    this.tvJTBD = tvJTBD;
    this.tvProduct = tvProduct;
    this.tvTreatment = tvTreatment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderJtbdFilterBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because the NonNull annotation is not checked at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent so that the following bind call finds them as children
    // of parent.
    inflater.inflate(R.layout.view_holder_jtbd_filter_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderJtbdFilterBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // The lookups run in field order; on the first null, control leaves the block with id still
    // set to that child's ID.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvJTBD;
      TextView tvJTBD = ViewBindings.findChildViewById(rootView, id);
      if (tvJTBD == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tvTreatment;
      TextView tvTreatment = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment == null) {
        break missingId;
      }

      // This line is reached only when all five views were found, so each field of the new binding
      // is non-null.
      return new ViewHolderJtbdFilterBarBinding(rootView, ivImage, tvAll, tvJTBD, tvProduct,
          tvTreatment);
    }
    // For example, if tvProduct is missing, id equals R.id.tvProduct here, and its resource name
    // is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
