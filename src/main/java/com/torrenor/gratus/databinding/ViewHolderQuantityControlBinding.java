/*
 * Binds the minus button, plus button and quantity text of a quantity control that is inflated
 * straight into a caller's parent. inflate adds the layout's views to the given parent and then
 * binds against that parent, so the parent itself becomes the root. bind on its own can wrap any
 * view that already holds the three children.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderQuantityControlBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageButton btnMinus;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final TextView tvQuantity;

  private ViewHolderQuantityControlBinding(@NonNull View root, @NonNull ImageButton btnMinus,
      @NonNull ImageButton btnPlus, @NonNull TextView tvQuantity) {
    this.root = root;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderQuantityControlBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check fails early with the
    // message parent instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, which is why bind then
    // receives parent rather than a newly created view.
    inflater.inflate(R.layout.view_holder_quantity_control, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderQuantityControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnMinus;
      ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btnPlus;
      ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so any view type holding the three children
      // can be bound.
      return new ViewHolderQuantityControlBinding(rootView, btnMinus, btnPlus, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
