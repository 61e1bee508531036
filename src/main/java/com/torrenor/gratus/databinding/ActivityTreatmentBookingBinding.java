/*
 * Binds the activity_treatment_booking layout, a RelativeLayout holding a fragment container and a
 * NavigationBarView, to typed fields. inflate creates the tree and passes its root to bind, which
 * finds both children by ID or throws, naming the first one absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.NavigationBarView;

public final class ActivityTreatmentBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationBarView navigationBarView;

  /**
   * Only bind calls this, after both lookups have succeeded, so neither field is null.
   */
  private ActivityTreatmentBookingBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout fragmentContainer, @NonNull NavigationBarView navigationBarView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.navigationBarView = navigationBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTreatmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTreatmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view. When attachToParent is true, parent must be non-null,
    // or the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_treatment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTreatmentBookingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if a view is missing, id holds its ID when the block
    // breaks, and the message names that view.
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      NavigationBarView navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      // Reached only when both views exist. rootView must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new ActivityTreatmentBookingBinding((RelativeLayout) rootView, fragmentContainer, navigationBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
