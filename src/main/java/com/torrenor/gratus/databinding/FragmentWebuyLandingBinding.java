/*
 * Binds the fragment_webuy_landing layout to typed fields so callers reach its draggable
 * container, progress bar, list and video view without their own id lookups. Both inflate
 * overloads end in bind, which resolves each child by id in field order, stops at the first absent
 * one and throws with that id's resource name. Only when all four are found does it build the
 * holder, whose fields never change afterwards.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.WeBuyVideoView;

public final class FragmentWebuyLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout draggableContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView vList;

  @NonNull
  public final WeBuyVideoView weBuyVideoView;

  private FragmentWebuyLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout draggableContainer, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView vList, @NonNull WeBuyVideoView weBuyVideoView) {
    this.rootView = rootView;
    this.draggableContainer = draggableContainer;
    this.pbLoading = pbLoading;
    this.vList = vList;
    this.weBuyVideoView = weBuyVideoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebuyLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root unattached and without LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebuyLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, while parent
    // still supplies LayoutParams; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_webuy_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebuyLandingBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path, with id
    // still naming the view that was missing.
    missingId: {
      id = R.id.draggableContainer;
      ConstraintLayout draggableContainer = ViewBindings.findChildViewById(rootView, id);
      if (draggableContainer == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      id = R.id.weBuyVideoView;
      WeBuyVideoView weBuyVideoView = ViewBindings.findChildViewById(rootView, id);
      if (weBuyVideoView == null) {
        break missingId;
      }

      return new FragmentWebuyLandingBinding((ConstraintLayout) rootView, draggableContainer,
          pbLoading, vList, weBuyVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
