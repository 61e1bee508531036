/*
 * Gives the cross-sell screen typed access to its views. inflate creates the view tree from the
 * layout resource, optionally adds it to a parent, and then hands the root to bind. bind checks
 * that each required child exists before it builds the final-field holder. The shown code only
 * fills these fields; it adds no behaviour to the views.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.CustomFrameLayout;
import com.torrenor.gratus.page.common.view.NavigationBarView;

public final class ActivityCrossSellBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationBarView navigationBarView;

  private ActivityCrossSellBinding(@NonNull CustomFrameLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull NavigationBarView navigationBarView) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.navigationBarView = navigationBarView;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so that it can derive layout params; the view is attached
    // by the explicit addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cross_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossSellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      // findChildViewById searches below the root and returns null rather than throwing. Each
      // result is checked right away so that the id set just before it is the one reported.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      NavigationBarView navigationBarView = ViewBindings.findChildViewById(rootView, R.id.navigationBarView);
      if (navigationBarView == null) {
        break missingId;
      }

      // Casting to CustomFrameLayout fixes the layout's root type; a root of another class fails
      // with ClassCastException instead of the missing-view error.
      return new ActivityCrossSellBinding((CustomFrameLayout) rootView, fragmentContainer,
          navigationBarView);
    }
    // Children are checked in the order fragmentContainer, then navigationBarView, so when both
    // are absent only fragmentContainer's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
