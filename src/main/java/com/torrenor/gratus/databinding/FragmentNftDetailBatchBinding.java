/*
 * Gives final, typed references to the ImageViews ivClose and ivScrollingBg, the ScrollView
 * svScrollingBg and the RecyclerView vList of the fragment_nft_detail_batch layout. Both inflate
 * overloads inflate that layout and hand its root to bind. bind resolves the four ids in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. Instances share no state, and each bind call does a fresh lookup.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentNftDetailBatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScrollingBg;

  @NonNull
  public final ScrollView svScrollingBg;

  @NonNull
  public final RecyclerView vList;

  private FragmentNftDetailBatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivScrollingBg,
      @NonNull ScrollView svScrollingBg, @NonNull RecyclerView vList) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivScrollingBg = ivScrollingBg;
    this.svScrollingBg = svScrollingBg;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflated root gets no layout parameters from a container, so use the
   * three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentNftDetailBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftDetailBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand below, so the returned binding always
    // wraps the layout root and never the parent.
    View root = inflater.inflate(R.layout.fragment_nft_detail_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftDetailBatchBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides what is reported. With both ivScrollingBg and vList absent, only
    // ivScrollingBg appears in the exception.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivScrollingBg;
      ImageView ivScrollingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollingBg == null) {
        break missingId;
      }

      id = R.id.svScrollingBg;
      ScrollView svScrollingBg = ViewBindings.findChildViewById(rootView, id);
      if (svScrollingBg == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type fails with
      // ClassCastException.
      return new FragmentNftDetailBatchBinding((ConstraintLayout) rootView, ivClose, ivScrollingBg,
          svScrollingBg, vList);
    }
    // getResourceName turns the int id back into package:type/entry form, for example ending in
    // id/vList, so the message names the view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
