/*
 * Binds before and after images with their labels, from a layout whose views are inflated directly
 * into a caller-given parent that then acts as the binding's root. inflate needs a non-null
 * parent, adds the layout's views to it, and calls bind on it. bind requires all four children,
 * checking the after pair first, and throws with the name of the first missing id.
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

public final class ViewHolderBrandBeforeAfterLeftRightBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent or view the caller supplies, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBrandAfter;

  @NonNull
  public final ImageView ivBrandBefore;

  @NonNull
  public final TextView tvBrandAfter;

  @NonNull
  public final TextView tvBrandBefore;

  private ViewHolderBrandBeforeAfterLeftRightBinding(@NonNull View rootView,
      @NonNull ImageView ivBrandAfter, @NonNull ImageView ivBrandBefore,
      @NonNull TextView tvBrandAfter, @NonNull TextView tvBrandBefore) {
    this.rootView = rootView;
    this.ivBrandAfter = ivBrandAfter;
    this.ivBrandBefore = ivBrandBefore;
    this.tvBrandAfter = tvBrandAfter;
    this.tvBrandBefore = tvBrandBefore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBrandBeforeAfterLeftRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivBrandAfter is tried before ivBrandBefore, so when both are missing the message names
      // ivBrandAfter.
      id = R.id.ivBrandAfter;
      ImageView ivBrandAfter = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandAfter == null) {
        break missingId;
      }

      id = R.id.ivBrandBefore;
      ImageView ivBrandBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivBrandBefore == null) {
        break missingId;
      }

      id = R.id.tvBrandAfter;
      TextView tvBrandAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandAfter == null) {
        break missingId;
      }

      id = R.id.tvBrandBefore;
      TextView tvBrandBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandBefore == null) {
        break missingId;
      }

      // Argument order matches the constructor: after image, before image, after label, before
      // label.
      return new ViewHolderBrandBeforeAfterLeftRightBinding(rootView, ivBrandAfter, ivBrandBefore,
          tvBrandAfter, tvBrandBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderBrandBeforeAfterLeftRightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the detached-root bindings, there is no overload without a parent, since the views
    // have to be attached somewhere.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a parent that already has children adds these views alongside them; bind then
    // searches the whole parent.
    inflater.inflate(R.layout.view_holder_brand_before_after_left_right, parent);
    return bind(parent);
  }
}
