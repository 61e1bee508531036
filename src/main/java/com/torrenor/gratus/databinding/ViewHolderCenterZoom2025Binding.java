/*
 * Binds the views that the view_holder_center_zoom_2025 layout adds into a caller-given parent.
 * inflate requires that parent, attaches the layout's views to it, and binds the parent itself, so
 * getRoot returns the parent. bind requires ten children: an image container, four Guidelines and
 * five images (product, foreground, reflection and left and right overlays). It checks them in a
 * fixed order and throws naming the first one it cannot find. Every listed ID must therefore stay
 * in the layout for binding to succeed.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderCenterZoom2025Binding implements ViewBinding {
  /**
   * Whatever view was given to bind; after inflate this is the caller's parent, so the binding
   * does not own a separate root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clImage;

  /**
   * The four Guidelines are required like any image view; a layout missing one of them cannot be
   * bound.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView ivForeground;

  @NonNull
  public final ImageView ivImgReflection;

  @NonNull
  public final ImageView ivLeftOverlay;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRightOverlay;

  private ViewHolderCenterZoom2025Binding(@NonNull View rootView,
      @NonNull ConstraintLayout clImage, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
      @NonNull ImageView ivForeground, @NonNull ImageView ivImgReflection,
      @NonNull ImageView ivLeftOverlay, @NonNull ImageView ivProduct,
      @NonNull ImageView ivRightOverlay) {
    this.rootView = rootView;
    this.clImage = clImage;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.ivForeground = ivForeground;
    this.ivImgReflection = ivImgReflection;
    this.ivLeftOverlay = ivLeftOverlay;
    this.ivProduct = ivProduct;
    this.ivRightOverlay = ivRightOverlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCenterZoom2025Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check turns a null parent into an immediate
    // NullPointerException with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views are added into
    // parent during this call.
    inflater.inflate(R.layout.view_holder_center_zoom_2025, parent);
    // Binding parent means the lookups search among all of parent's children, including any added
    // before this layout.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCenterZoom2025Binding bind(@NonNull View rootView) {
    int id;
    // Each of the ten lookups breaks out on null, leaving id set to the failing ID for the code
    // after the block.
    missingId: {
      id = R.id.cl_image;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.iv_foreground;
      ImageView ivForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.iv_img_reflection;
      ImageView ivImgReflection = ViewBindings.findChildViewById(rootView, id);
      if (ivImgReflection == null) {
        break missingId;
      }

      id = R.id.iv_left_overlay;
      ImageView ivLeftOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftOverlay == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_right_overlay;
      ImageView ivRightOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivRightOverlay == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View containing these ten children can be bound.
      return new ViewHolderCenterZoom2025Binding(rootView, clImage, guideline1, guideline2,
          guideline3, guideline4, ivForeground, ivImgReflection, ivLeftOverlay, ivProduct,
          ivRightOverlay);
    }
    // If, say, only iv_right_overlay is absent, the other nine lookups succeed and the message
    // ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
