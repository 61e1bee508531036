/*
 * Binds the fragment_treatment_zone_filter layout, whose ConstraintLayout root holds one
 * RecyclerView. The inflate overloads inflate that layout and hand the root to bind, which is the
 * only place the child is looked up.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentTreatmentZoneFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * searching the children.
   */
  @NonNull
  public final ConstraintLayout llTreatmentZoneFilter;

  @NonNull
  public final RecyclerView rvTreatmentZoneFilter;

  private FragmentTreatmentZoneFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llTreatmentZoneFilter,
      @NonNull RecyclerView rvTreatmentZoneFilter) {
    this.rootView = rootView;
    this.llTreatmentZoneFilter = llTreatmentZoneFilter;
    this.rvTreatmentZoneFilter = rvTreatmentZoneFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentZoneFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentZoneFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for resolving layout params; attaching happens afterwards, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_treatment_zone_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentZoneFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup and so sets no id. A root that is not a ConstraintLayout fails
      // here with ClassCastException rather than reaching the exception below.
      ConstraintLayout llTreatmentZoneFilter = (ConstraintLayout) rootView;

      // This is the only id checked, so it is the only name the exception below can ever report.
      id = R.id.rvTreatmentZoneFilter;
      RecyclerView rvTreatmentZoneFilter = ViewBindings.findChildViewById(rootView, id);
      if (rvTreatmentZoneFilter == null) {
        break missingId;
      }

      return new FragmentTreatmentZoneFilterBinding((ConstraintLayout) rootView,
          llTreatmentZoneFilter, rvTreatmentZoneFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
