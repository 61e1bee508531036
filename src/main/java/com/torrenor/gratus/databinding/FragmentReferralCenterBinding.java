/*
 * Gives typed, final access to nine views of the fragment_referral_center layout: a nested
 * ConstraintLayout, four ImageViews, a LinearLayout, a ProgressBar, a TabLayout and a
 * RecyclerView. Both inflate overloads produce the root view and route it through bind. bind looks
 * up each child by id in a fixed order and passes them to the private constructor. If any lookup
 * returns null, bind throws a NullPointerException naming the first missing id, so a partly filled
 * binding is never created.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;

public final class FragmentReferralCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer1;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivClick1;

  @NonNull
  public final ImageView ivClick2;

  @NonNull
  public final ImageView ivClick3;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView vList;

  /**
   * Only bind calls this, and only after checking that every argument is non-null.
   */
  private FragmentReferralCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer1, @NonNull ImageView ivArrowRight,
      @NonNull ImageView ivClick1, @NonNull ImageView ivClick2, @NonNull ImageView ivClick3,
      @NonNull LinearLayout llTap, @NonNull ProgressBar pbLoading, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView vList) {
    this.rootView = rootView;
    this.clContainer1 = clContainer1;
    this.ivArrowRight = ivArrowRight;
    this.ivClick1 = ivClick1;
    this.ivClick2 = ivClick2;
    this.ivClick3 = ivClick3;
    this.llTap = llTap;
    this.pbLoading = pbLoading;
    this.tabLayout = tabLayout;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without layout params from a container.
   */
  @NonNull
  public static FragmentReferralCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the returned view is the layout root even when parent
    // is given; parent then only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_referral_center, parent, false);
    // Needs a non-null parent; if parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of rootView are matched by id, so passing a view from another layout fails at
   * the first lookup with clContainer1 named.
   */
  @NonNull
  public static FragmentReferralCenterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.clContainer1;
      ConstraintLayout clContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (clContainer1 == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivClick1;
      ImageView ivClick1 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick1 == null) {
        break missingId;
      }

      id = R.id.ivClick2;
      ImageView ivClick2 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick2 == null) {
        break missingId;
      }

      id = R.id.ivClick3;
      ImageView ivClick3 = ViewBindings.findChildViewById(rootView, id);
      if (ivClick3 == null) {
        break missingId;
      }

      // The layout id here is ll_tap although the field is llTap, so an error for this view names
      // ll_tap.
      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new FragmentReferralCenterBinding((ConstraintLayout) rootView, clContainer1,
          ivArrowRight, ivClick1, ivClick2, ivClick3, llTap, pbLoading, tabLayout, vList);
    }
    // For example, if only tabLayout is missing, the first six lookups pass, id is R.id.tabLayout
    // here, and the message ends with id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
