/*
 * Gives typed access to three views of the product image layout: an ImageView, a
 * ProductTagIconPanel and a CountDownView. inflate attaches the layout to the caller's parent and
 * binds the parent, so getRoot returns that parent. bind finds each child by ID and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.CountDownView;
import com.torrenor.gratus.widget.ProductTagIconPanel;

public final class ViewHolderProductImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ProductTagIconPanel tagIcons;

  @NonNull
  public final CountDownView vCountDown;

  private ViewHolderProductImageViewBinding(@NonNull View rootView, @NonNull ImageView ivProduct,
      @NonNull ProductTagIconPanel tagIcons, @NonNull CountDownView vCountDown) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tagIcons = tagIcons;
    this.vCountDown = vCountDown;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProductImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added straight into parent; bind then searches parent, which is the only view
    // this binding keeps as its root.
    inflater.inflate(R.layout.view_holder_product_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderProductImageViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing child; lookups run
    // in field order, ivProduct first.
    missingId: {
      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tagIcons;
      ProductTagIconPanel tagIcons = ViewBindings.findChildViewById(rootView, id);
      if (tagIcons == null) {
        break missingId;
      }

      id = R.id.vCountDown;
      CountDownView vCountDown = ViewBindings.findChildViewById(rootView, id);
      if (vCountDown == null) {
        break missingId;
      }

      // Only reached when ivProduct, tagIcons and vCountDown were all found.
      return new ViewHolderProductImageViewBinding(rootView, ivProduct, tagIcons, vCountDown);
    }
    // The resource name, rather than the integer ID, goes into the message so the missing view can
    // be identified from the log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
