/*
 * Binds the view_sorting_popup layout: a FrameLayout root used as the background, an included
 * filter-and-sorting section, and a RecyclerView for the sorting options. bind finds the root of
 * the included section by ID and binds it with ViewFilterAndSortingBinding.bind. Because of this,
 * the nested binding can throw its own missing-view error before rvSorting is checked. A missing
 * rvSorting is reported by its resource name.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewSortingPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a nested binding for the included layout, not a plain view. Its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ViewFilterAndSortingBinding filterSortingView;

  @NonNull
  public final FrameLayout flBackground;

  @NonNull
  public final RecyclerView rvSorting;

  private ViewSortingPopupBinding(@NonNull FrameLayout rootView,
      @NonNull ViewFilterAndSortingBinding filterSortingView,
      @NonNull FrameLayout flBackground, @NonNull RecyclerView rvSorting) {
    this.rootView = rootView;
    this.filterSortingView = filterSortingView;
    this.flBackground = flBackground;
    this.rvSorting = rvSorting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortingPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSortingPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sorting_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSortingPopupBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.filterSortingView;
      View filterSortingView = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingView == null) {
        break missingId;
      }
      // If a child inside the included layout is missing, this call throws with that child's ID,
      // not an ID from this layout.
      ViewFilterAndSortingBinding binding_filterSortingView = ViewFilterAndSortingBinding.bind(filterSortingView);

      // The background is the root itself, so flBackground and getRoot return the same
      // FrameLayout.
      FrameLayout flBackground = (FrameLayout) rootView;

      id = R.id.rvSorting;
      RecyclerView rvSorting = ViewBindings.findChildViewById(rootView, id);
      if (rvSorting == null) {
        break missingId;
      }

      return new ViewSortingPopupBinding((FrameLayout) rootView, binding_filterSortingView,
          flBackground, rvSorting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
