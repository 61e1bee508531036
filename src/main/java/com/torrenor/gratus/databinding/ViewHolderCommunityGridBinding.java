/*
 * Binds the community grid cell layout, whose top-level view must be a ConstraintLayout. Unlike
 * the other bindings here, inflate creates a new root instead of filling the parent. The
 * one-argument form leaves the root unattached, and the three-argument form lets the caller choose
 * whether to attach it. bind casts the root and pairs it with four required children found by id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderCommunityGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPinIndicator;

  @NonNull
  public final ImageView ivVideoIndicator;

  /**
   * A child whose id is root; it is not the same view as rootView, the layout's top-level view.
   */
  @NonNull
  public final View root;

  private ViewHolderCommunityGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivPinIndicator,
      @NonNull ImageView ivVideoIndicator, @NonNull View root) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPinIndicator = ivPinIndicator;
    this.ivVideoIndicator = ivVideoIndicator;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderCommunityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches; parent only supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.view_holder_community_grid, parent, false);
    // Attachment happens here instead, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the new root, not the parent, so the lookups search only this cell's views.
    return bind(root);
  }

  @NonNull
  public static ViewHolderCommunityGridBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves the missing one in id.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivPinIndicator;
      ImageView ivPinIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivPinIndicator == null) {
        break missingId;
      }

      id = R.id.ivVideoIndicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      id = R.id.root;
      View root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed in is not a ConstraintLayout; it
      // runs only after all four lookups succeed.
      return new ViewHolderCommunityGridBinding((ConstraintLayout) rootView, ivPic, ivPinIndicator,
          ivVideoIndicator, root);
    }
    // Resolves the failing id to its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
