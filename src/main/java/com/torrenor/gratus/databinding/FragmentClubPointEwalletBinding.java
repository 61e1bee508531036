/*
 * Binds the fragment_club_point_ewallet layout's ProgressBar, TextView and RecyclerView to public
 * final fields under a ConstraintLayout root. inflate creates the tree and calls bind, which
 * requires all three children and throws naming the first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentClubPointEwalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvCenterMsg;

  @NonNull
  public final RecyclerView vList;

  private FragmentClubPointEwalletBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvCenterMsg, @NonNull RecyclerView vList) {
    this.root = root;
    this.pbLoading = pbLoading;
    this.tvCenterMsg = tvCenterMsg;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentClubPointEwalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so no container layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubPointEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_club_point_ewallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubPointEwalletBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is set before each lookup, so if pbLoading exists but tvCenterMsg does not, the break
    // leaves id as R.id.tvCenterMsg and vList is never checked.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvCenterMsg;
      TextView tvCenterMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterMsg == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentClubPointEwalletBinding((ConstraintLayout) rootView, pbLoading,
          tvCenterMsg, vList);
    }
    // Only reached via a break, with id holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
