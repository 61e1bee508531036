/*
 * Binds a filter-and-sorting bar laid out in a ConstraintLayout, with an icon, a label and a plain
 * view for each of the two controls, plus an inner ConstraintLayout. Callers either inflate a new
 * bar, optionally adding it to a parent, or bind an existing view; both paths end in bind, which
 * resolves all seven children by id before building the holder. A failed lookup stops at once and
 * throws with the resource name of that id, so no field is ever left null.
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

public final class ViewHolderClassPassMembershipFilterSortingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested layout found by id under the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout clTreatment;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSorting;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvSorting;

  /**
   * vFilter and vSorting are bare View lookups, so any view type with these ids satisfies bind.
   */
  @NonNull
  public final View vFilter;

  @NonNull
  public final View vSorting;

  private ViewHolderClassPassMembershipFilterSortingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTreatment, @NonNull ImageView ivFilter,
      @NonNull ImageView ivSorting, @NonNull TextView tvFilter, @NonNull TextView tvSorting,
      @NonNull View vFilter, @NonNull View vSorting) {
    this.rootView = rootView;
    this.clTreatment = clTreatment;
    this.ivFilter = ivFilter;
    this.ivSorting = ivSorting;
    this.tvFilter = tvFilter;
    this.tvSorting = tvSorting;
    this.vFilter = vFilter;
    this.vSorting = vSorting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderClassPassMembershipFilterSortingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false, so the
    // result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderClassPassMembershipFilterSortingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach set to false even when attachToParent is true, so parent only
    // supplies layout params here and the single addView below does the attaching.
    View root = inflater.inflate(R.layout.view_holder_class_pass_membership_filter_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderClassPassMembershipFilterSortingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clTreatment;
      ConstraintLayout clTreatment = ViewBindings.findChildViewById(rootView, id);
      if (clTreatment == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivSorting;
      ImageView ivSorting = ViewBindings.findChildViewById(rootView, id);
      if (ivSorting == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      id = R.id.vFilter;
      View vFilter = ViewBindings.findChildViewById(rootView, id);
      if (vFilter == null) {
        break missingId;
      }

      id = R.id.vSorting;
      View vSorting = ViewBindings.findChildViewById(rootView, id);
      if (vSorting == null) {
        break missingId;
      }

      return new ViewHolderClassPassMembershipFilterSortingBinding((ConstraintLayout) rootView,
          clTreatment, ivFilter, ivSorting, tvFilter, tvSorting, vFilter, vSorting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
