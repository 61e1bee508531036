/*
 * Wraps the view_holder_skin_snap_mission_unlocked_reward layout: a ConstraintLayout root and five
 * children held in final fields. Either inflate method builds the tree and passes it to bind, or a
 * caller passes an already inflated tree straight to bind. bind looks up the children in
 * declaration order and builds the binding only after all five are found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSkinSnapMissionUnlockedRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvRewardDesc;

  @NonNull
  public final TextView tvRewardValue;

  private ViewHolderSkinSnapMissionUnlockedRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Flow flow, @NonNull TextView tvPost, @NonNull TextView tvPre,
      @NonNull TextView tvRewardDesc, @NonNull TextView tvRewardValue) {
    this.rootView = rootView;
    this.flow = flow;
    this.tvPost = tvPost;
    this.tvPre = tvPre;
    this.tvRewardDesc = tvRewardDesc;
    this.tvRewardValue = tvRewardValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSkinSnapMissionUnlockedRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinSnapMissionUnlockedRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. Attaching is done separately below, so bind receives the same root
    // either way.
    View root = inflater.inflate(R.layout.view_holder_skin_snap_mission_unlocked_reward, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinSnapMissionUnlockedRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvPre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tvRewardDesc;
      TextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      id = R.id.tvRewardValue;
      TextView tvRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardValue == null) {
        break missingId;
      }

      // This cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException here, but only after all five lookups have succeeded.
      return new ViewHolderSkinSnapMissionUnlockedRewardBinding((ConstraintLayout) rootView, flow,
          tvPost, tvPre, tvRewardDesc, tvRewardValue);
    }
    // id still holds the value set just before the break. For example, if flow and tvPost are
    // found but tvPre is not, id is R.id.tvPre and the message ends with its full resource name,
    // such as com.torrenor.gratus:id/tvPre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
