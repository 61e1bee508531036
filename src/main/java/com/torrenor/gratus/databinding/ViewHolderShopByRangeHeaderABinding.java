/*
 * Binds header variant A of the shop-by-range list: a ConstraintLayout root with an arrow
 * ImageView and a tab background ImageView. The views come either from inflate, which builds a new
 * root and adds it to a parent only when asked, or from bind on an existing view. Either way, bind
 * checks both IDs before building the binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderShopByRangeHeaderABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Here tabBg is an ImageView, whereas header B types a view with the same ID as plain View; code
   * shared between the two should treat it as View.
   */
  @NonNull
  public final ImageView tabBg;

  private ViewHolderShopByRangeHeaderABinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView tabBg) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tabBg = tabBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderShopByRangeHeaderABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderShopByRangeHeaderABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_shop_by_range_header_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderShopByRangeHeaderABinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tabBg;
      ImageView tabBg = ViewBindings.findChildViewById(rootView, R.id.tabBg);
      if (tabBg == null) {
        break missingId;
      }

      // Reached only when both views exist; the root is cast to ConstraintLayout to match getRoot,
      // so a different root type throws ClassCastException.
      return new ViewHolderShopByRangeHeaderABinding((ConstraintLayout) rootView, ivArrow, tabBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
