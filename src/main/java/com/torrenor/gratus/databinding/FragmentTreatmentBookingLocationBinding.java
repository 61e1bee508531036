/*
 * Holds typed references to the six required child views of the
 * fragment_treatment_booking_location layout, whose outermost view is a FrameLayout. inflate
 * builds the tree and passes it to bind. bind looks up each child by id in a fixed order, throws
 * on the first missing one, and otherwise hands all of them to the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.ThreeStepsView;

public final class FragmentTreatmentBookingLocationBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ThreeStepsView threeStepsView;

  @NonNull
  public final TextView tvBookLater;

  @NonNull
  public final TextView tvBookNow;

  @NonNull
  public final TextView tvLocation;

  private FragmentTreatmentBookingLocationBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ScrollView scrollView,
      @NonNull ThreeStepsView threeStepsView, @NonNull TextView tvBookLater,
      @NonNull TextView tvBookNow, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.scrollView = scrollView;
    this.threeStepsView = threeStepsView;
    this.tvBookLater = tvBookLater;
    this.tvBookNow = tvBookNow;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so a break from missingId leaves the id of the first
   * absent view. If tvBookNow is missing, id holds R.id.tvBookNow and tvLocation is never
   * searched.
   */
  @NonNull
  public static FragmentTreatmentBookingLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.threeStepsView;
      ThreeStepsView threeStepsView = ViewBindings.findChildViewById(rootView, id);
      if (threeStepsView == null) {
        break missingId;
      }

      id = R.id.tvBookLater;
      TextView tvBookLater = ViewBindings.findChildViewById(rootView, id);
      if (tvBookLater == null) {
        break missingId;
      }

      id = R.id.tvBookNow;
      TextView tvBookNow = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNow == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the given root is not a FrameLayout.
      return new FragmentTreatmentBookingLocationBinding((FrameLayout) rootView, llContainer,
          scrollView, threeStepsView, tvBookLater, tvBookNow, tvLocation);
    }
    // Runs only after a break and names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTreatmentBookingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentBookingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind casts.
    // Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_treatment_booking_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
