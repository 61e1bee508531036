/*
 * Binds one dollar row: a divider, an icon and a text view under a ConstraintLayout root. It is
 * used on its own through inflate, or by ViewDollarBinding, which calls bind on each included row.
 * bind looks up the three children in order and stops at the first one that is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewDollarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Typed as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivDollar;

  @NonNull
  public final TextView tvDollar;

  private ViewDollarItemBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull ImageView ivDollar, @NonNull TextView tvDollar) {
    this.root = root;
    this.divider = divider;
    this.ivDollar = ivDollar;
    this.tvDollar = tvDollar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewDollarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDollarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the returned view is the row root and not the parent.
    View root = inflater.inflate(R.layout.view_dollar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDollarItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block leaves id on the child that was not found, which the error below
    // reports.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivDollar;
      ImageView ivDollar = ViewBindings.findChildViewById(rootView, id);
      if (ivDollar == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      TextView tvDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvDollar == null) {
        break missingId;
      }

      // The root cast assumes the row's top view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ViewDollarItemBinding((ConstraintLayout) rootView, divider, ivDollar, tvDollar);
    }
    // When this runs through ViewDollarBinding, this message names the row's child ID, not the
    // row's own ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
