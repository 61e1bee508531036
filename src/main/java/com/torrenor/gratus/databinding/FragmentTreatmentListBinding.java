/*
 * Binds R.layout.fragment_treatment_list, a FrameLayout root holding a filter-and-sorting include,
 * a ProgressBar, a RecyclerView, a retry include and a SortingPopupView. inflate creates the
 * layout and calls bind. bind finds the five children by ID in that order and throws on the first
 * absent one. The two included layouts are stored as their own nested bindings,
 * ViewFilterAndSortingBinding and ViewRetryBinding, not as plain Views.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.filter.view.SortingPopupView;

public final class FragmentTreatmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewFilterAndSortingBinding filterSortingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final SortingPopupView sortingPopupView;

  /**
   * Private, so every instance comes from bind with all five references already checked.
   */
  private FragmentTreatmentListBinding(@NonNull FrameLayout rootView,
      @NonNull ViewFilterAndSortingBinding filterSortingView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull ViewRetryBinding retryView,
      @NonNull SortingPopupView sortingPopupView) {
    this.rootView = rootView;
    this.filterSortingView = filterSortingView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
    this.sortingPopupView = sortingPopupView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout's own root; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_treatment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentListBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so that a break leaves it on the missing view, which the
    // code after the block reports.
    missingId: {
      id = R.id.filterSortingView;
      // Looked up as a plain View because it is the root of an included layout.
      View filterSortingView = ViewBindings.findChildViewById(rootView, id);
      if (filterSortingView == null) {
        break missingId;
      }
      // This nested bind runs before progressBar is checked, so if a later view is missing, this
      // binding is built and then discarded when the exception is thrown.
      ViewFilterAndSortingBinding binding_filterSortingView = ViewFilterAndSortingBinding.bind(filterSortingView);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Same pattern as the filter include: the null check comes first, then the View is wrapped
      // in its own binding.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.sortingPopupView;
      SortingPopupView sortingPopupView = ViewBindings.findChildViewById(rootView, id);
      if (sortingPopupView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new FragmentTreatmentListBinding((FrameLayout) rootView, binding_filterSortingView,
          progressBar, recyclerView, binding_retryView, sortingPopupView);
    }
    // Names the missing view in the error by turning its numeric ID into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
