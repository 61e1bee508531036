/*
 * Binds header variant B of the shop-by-range list: a ConstraintLayout root holding an arrow
 * image, two background views and a title text. As with variant A, inflate creates a detached
 * root, adds it to the parent only when attachToParent is true, and hands it to bind. bind finds
 * the four children by ID and fails on the first missing one.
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

public final class ViewHolderShopByRangeHeaderBBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as plain View, so any view class with this ID in the layout satisfies the lookup; only
   * ivArrow and tvTitle need specific widget types.
   */
  @NonNull
  public final View tabBg;

  @NonNull
  public final View tabSecondBg;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderShopByRangeHeaderBBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull View tabBg, @NonNull View tabSecondBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tabBg = tabBg;
    this.tabSecondBg = tabSecondBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderShopByRangeHeaderBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderShopByRangeHeaderBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_shop_by_range_header_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderShopByRangeHeaderBBinding bind(@NonNull View rootView) {
    // id holds the view ID being looked up, reported if that view is missing.
    int id;
    // Lookups run arrow, background, second background, then title; if tabSecondBg and tvTitle
    // were both absent, id would stop at tabSecondBg and only that name would appear in the
    // message.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tabBg;
      View tabBg = ViewBindings.findChildViewById(rootView, R.id.tabBg);
      if (tabBg == null) {
        break missingId;
      }

      id = R.id.tabSecondBg;
      View tabSecondBg = ViewBindings.findChildViewById(rootView, R.id.tabSecondBg);
      if (tabSecondBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderShopByRangeHeaderBBinding((ConstraintLayout) rootView, ivArrow, tabBg,
          tabSecondBg, tvTitle);
    }
    // The exception message carries the resource name, which ties a failed bind to the exact ID
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
