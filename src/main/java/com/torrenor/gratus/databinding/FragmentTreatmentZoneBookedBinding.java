/*
 * Binds the fragment_treatment_zone_booked layout to typed fields: a FrameLayout root holding a
 * blocking layer, an empty-list container, a progress bar, a RecyclerView and an included retry
 * layout. Both inflate overloads end in bind, which looks up each child once in a fixed order.
 * Callers then reach those views through the final fields for as long as they keep the binding.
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

public final class FragmentTreatmentZoneBookedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final FrameLayout flNoItemContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewRetryBinding retryView;

  private FragmentTreatmentZoneBookedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingLayer, @NonNull FrameLayout flNoItemContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull ViewRetryBinding retryView) {
    this.rootView = rootView;
    this.blockingLayer = blockingLayer;
    this.flNoItemContainer = flNoItemContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.retryView = retryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentZoneBookedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentZoneBookedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done separately below, so the root is added at most once; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_treatment_zone_booked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentZoneBookedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break out of this block leaves id naming the first
    // child that was not found.
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.flNoItemContainer;
      FrameLayout flNoItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (flNoItemContainer == null) {
        break missingId;
      }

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
      // The retry layout is found as a plain View and then wrapped in its own binding, which
      // resolves that layout's children.
      ViewRetryBinding viewBindingretryView = ViewRetryBinding.bind(retryView);

      return new FragmentTreatmentZoneBookedBinding((FrameLayout) rootView, blockingLayer,
          flNoItemContainer, progressBar, recyclerView, viewBindingretryView);
    }
    // Reached only through a break. For example, if progressBar is absent, blockingLayer and
    // flNoItemContainer were already found, and id still holds R.id.progressBar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
