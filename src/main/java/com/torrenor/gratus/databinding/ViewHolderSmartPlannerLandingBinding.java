/*
 * Wraps a layout whose root is a FrameLayout holding one required ImageView. Both inflate
 * overloads inflate the layout unattached, add it to the parent only on request, and pass the new
 * root to bind. bind casts the root and looks up the image.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSmartPlannerLandingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivImage;

  private ViewHolderSmartPlannerLandingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSmartPlannerLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSmartPlannerLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards leaves attachment to the attachToParent flag. A
    // null parent with the flag set fails at addView.
    View root = inflater.inflate(R.layout.view_holder_smart_planner_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSmartPlannerLandingBinding bind(@NonNull View rootView) {
    // flContainer is the root cast to FrameLayout, so flContainer and getRoot are the same view. A
    // root of another type throws ClassCastException here.
    FrameLayout flContainer = (FrameLayout) rootView;

    int id = R.id.ivImage;
    ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
    if (ivImage == null) {
      // Only one view is looked up, so the error path sits inline instead of in a labelled block.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewHolderSmartPlannerLandingBinding((FrameLayout) rootView, flContainer, ivImage);
  }
}
