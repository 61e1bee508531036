/*
 * Binds the view_holder_treatment_zone_realized_item_section layout, whose only bound child is a
 * RecyclerView, to a small holder object. inflate builds the view hierarchy and calls bind, which
 * finds the RecyclerView, casts the root to ConstraintLayout and stores both.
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

public final class ViewHolderTreatmentZoneRealizedItemSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The list inside the section; bind fills it once, and it is the only child view this binding
   * exposes.
   */
  @NonNull
  public final RecyclerView rvRealizedItem;

  private ViewHolderTreatmentZoneRealizedItemSectionBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvRealizedItem) {
    this.root = root;
    this.rvRealizedItem = rvRealizedItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneRealizedItemSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneRealizedItemSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; a non-null parent is used only for layout
    // params, and addView below attaches the view when asked.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_realized_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneRealizedItemSectionBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rvRealizedItem;
      RecyclerView rvRealizedItem = ViewBindings.findChildViewById(rootView, id);
      if (rvRealizedItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewHolderTreatmentZoneRealizedItemSectionBinding((ConstraintLayout) rootView, rvRealizedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup in the block, this message can only name rvRealizedItem.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
