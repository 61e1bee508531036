/*
 * Binds activity_beldetro_reaction_info. inflate creates the tree detached, optionally adds it to
 * parent and passes the root to bind. bind requires close_btn, then reaction_info_layout, and
 * throws a NullPointerException naming whichever is missing first.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;

/**
 * Binds activity_beldetro_reaction_info: a close ImageView and a LinearLayout, both under a
 * LinearLayout root.
 */
public final class ActivityBeldetroReactionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * A LinearLayout inside the root, never the root itself, because the lookup searches only below
   * rootView; getRoot returns the outer one.
   */
  @NonNull
  public final LinearLayout reactionInfoLayout;

  private ActivityBeldetroReactionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout reactionInfoLayout) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.reactionInfoLayout = reactionInfoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeldetroReactionInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeldetroReactionInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null there is nothing to build layout params for, so the root's XML layout
    // params are dropped.
    View root = inflater.inflate(R.layout.activity_beldetro_reaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeldetroReactionInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Looked up only after close_btn is found, so when both are missing the message names
      // close_btn.
      id = R.id.reaction_info_layout;
      LinearLayout reactionInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reactionInfoLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityBeldetroReactionInfoBinding((LinearLayout) rootView, closeBtn,
          reactionInfoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
