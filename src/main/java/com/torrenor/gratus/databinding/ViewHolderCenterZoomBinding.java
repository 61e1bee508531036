/*
 * Binds three ImageViews from view_holder_center_zoom, ivLeftOverlay, ivProduct and
 * ivRightOverlay, using the caller's parent as the root. inflate attaches the layout's views to
 * that parent and then binds it, so getRoot returns the parent.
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

public final class ViewHolderCenterZoomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivLeftOverlay;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRightOverlay;

  private ViewHolderCenterZoomBinding(@NonNull View rootView, @NonNull ImageView ivLeftOverlay, @NonNull ImageView ivProduct, @NonNull ImageView ivRightOverlay) {
    this.rootView = rootView;
    this.ivLeftOverlay = ivLeftOverlay;
    this.ivProduct = ivProduct;
    this.ivRightOverlay = ivRightOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The null check gives a named NullPointerException before inflation, since parent becomes the
   * root.
   */
  @NonNull
  public static ViewHolderCenterZoomBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_center_zoom, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCenterZoomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run left overlay, product, right overlay. With the first found and ivProduct
      // absent, id holds R.id.ivProduct when the block exits and the message names it.
      id = R.id.ivLeftOverlay;
      ImageView ivLeftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOverlay == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivRightOverlay;
      ImageView ivRightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivRightOverlay == null) {
        break missingId;
      }

      // No cast applies, so the root may be any View containing these ids.
      return new ViewHolderCenterZoomBinding(rootView, ivLeftOverlay, ivProduct, ivRightOverlay);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
