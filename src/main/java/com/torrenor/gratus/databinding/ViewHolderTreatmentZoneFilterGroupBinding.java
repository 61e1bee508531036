/*
 * Wraps one inflated filter-group layout holding a RecyclerView and a title text view into typed,
 * final fields. The inflate overloads create the view tree and always finish by calling bind. bind
 * requires both children, checking rvFilter before tvTitle. A missing child aborts with a
 * NullPointerException naming its resource, so no partly filled instance can exist. The root is
 * cast to ConstraintLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentZoneFilterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind once both children have been found.
   */
  private ViewHolderTreatmentZoneFilterGroupBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvFilter, @NonNull TextView tvTitle) {
    this.root = root;
    this.rvFilter = rvFilter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneFilterGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneFilterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root. addView then attaches it
    // only on request, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_filter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneFilterGroupBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Example: a layout that has tvTitle but lacks rvFilter breaks on the first check. The message
    // then names rvFilter, and tvTitle is never looked up.
    missingId: {
      id = R.id.rvFilter;
      RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvFilter == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderTreatmentZoneFilterGroupBinding((ConstraintLayout) rootView, rvFilter,
          tvTitle);
    }
    // Reached only through a break. getResourceName expands id into package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
