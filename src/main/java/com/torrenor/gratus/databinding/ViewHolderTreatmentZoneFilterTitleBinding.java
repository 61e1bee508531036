/*
 * Wraps one inflated filter-title layout into final fields for an image view and a text view. It
 * binds the same ivFilter and tvFilter IDs as the filter-item binding, but against its own layout.
 * The inflate overloads build the tree and hand it to bind. bind checks ivFilter first, then
 * tvFilter, and throws a NullPointerException naming whichever is missing first. The root must be
 * a ConstraintLayout because bind casts it.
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

public final class ViewHolderTreatmentZoneFilterTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView tvFilter;

  /**
   * Reached only from bind, after both lookups succeed, so the fields are never null.
   */
  private ViewHolderTreatmentZoneFilterTitleBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivFilter, @NonNull TextView tvFilter) {
    this.root = root;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneFilterTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneFilterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind. A non-null parent still
    // sets layout params, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_filter_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneFilterTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Example: a layout missing both children stops at the ivFilter check, so the error names
    // ivFilter only.
    missingId: {
      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ViewHolderTreatmentZoneFilterTitleBinding((ConstraintLayout) rootView, ivFilter,
          tvFilter);
    }
    // Runs only after a break. getResourceName turns the held id into package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
