/*
 * Binds the fragment_treatment_zone_reservation layout to typed fields. It has a FrameLayout root
 * with a blocking layer, an empty-list container, a progress bar, a RecyclerView and an included
 * retry layout. Either inflate overload ends in bind, which resolves the five children in a fixed
 * order and throws on the first one absent, so a returned binding has every field set.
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

public final class FragmentTreatmentZoneReservationBinding implements ViewBinding {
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

  /**
   * Holds a nested binding for the included retry layout rather than the raw View, so its buttons
   * and texts are reached through this object.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  private FragmentTreatmentZoneReservationBinding(@NonNull FrameLayout rootView,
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
  public static FragmentTreatmentZoneReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentZoneReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attaching done below, so the root is never
    // added twice. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_treatment_zone_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentZoneReservationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first; a break leaves id naming the missing child for the error
    // below.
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
      // ViewRetryBinding.bind resolves the children inside the included layout, and anything it
      // throws propagates out of this method.
      ViewRetryBinding viewBindingretryView = ViewRetryBinding.bind(retryView);

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTreatmentZoneReservationBinding((FrameLayout) rootView, blockingLayer,
          flNoItemContainer, progressBar, recyclerView, viewBindingretryView);
    }
    // Example: if recyclerView is absent, the three earlier lookups succeed, and the message names
    // R.id.recyclerView by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
