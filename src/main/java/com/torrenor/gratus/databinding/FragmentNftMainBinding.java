/*
 * Wraps the inflated fragment_nft_main layout in one object with typed references to its
 * ConstraintLayout root, a background ImageView, a loading ProgressBar, a RecyclerView and two
 * included sub-layouts, each held as its own binding object. Both inflate overloads end in bind.
 * bind looks each child up beneath the root in a fixed order and fails on the first absent one
 * before any instance is built. Callers then read the public final fields and getRoot, none of
 * which change after construction.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentNftMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNftFloatBarHomeWalletBinding floatingBar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final LayoutNftMainPopupBinding popup;

  @NonNull
  public final RecyclerView vList;

  /**
   * Private, so every instance comes from bind with all five children already found non-null.
   */
  private FragmentNftMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNftFloatBarHomeWalletBinding floatingBar, @NonNull ImageView ivBg,
      @NonNull ProgressBar pbLoading, @NonNull LayoutNftMainPopupBinding popup,
      @NonNull RecyclerView vList) {
    this.rootView = rootView;
    this.floatingBar = floatingBar;
    this.ivBg = ivBg;
    this.pbLoading = pbLoading;
    this.popup = popup;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNftMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so inflation can create layout params suited to it, but attaching
    // is left to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_nft_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftMainBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.floatingBar;
      View floatingBar = ViewBindings.findChildViewById(rootView, id);
      if (floatingBar == null) {
        break missingId;
      }
      // Only the include's root is found here. Its inner views are resolved by that binding's own
      // bind, so the field holds a binding object rather than a raw view.
      LayoutNftFloatBarHomeWalletBinding binding_floatingBar = LayoutNftFloatBarHomeWalletBinding.bind(floatingBar);

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.popup;
      View popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }
      LayoutNftMainPopupBinding binding_popup = LayoutNftMainPopupBinding.bind(popup);

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNftMainBinding((ConstraintLayout) rootView, binding_floatingBar, ivBg,
          pbLoading, binding_popup, vList);
    }
    // id still holds the last ID tried. For example, if ivBg is absent, the break leaves R.id.ivBg
    // here, and getResourceName turns it into a package:id/ivBg style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
