/*
 * Gives typed access to the recommend-channel item layout: a ConstraintLayout container, a rounded
 * avatar, a red-dot image and two text views. bind looks up each of these five children under the
 * given view in a fixed order. It builds the binding only when all five are found, and otherwise
 * throws a NullPointerException naming the first missing id. inflate places the layout's views
 * inside the caller's parent and binds that parent, so the parent is the root that getRoot
 * returns.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderCommunityRecommendChannelItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A child container found by id, not the root; rootView is kept separately as a plain View.
   */
  @NonNull
  public final ConstraintLayout clChannel;

  /**
   * Typed as the roundedimageview library's class, so the lookup in bind requires that class or a
   * subclass under this id.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  private ViewHolderCommunityRecommendChannelItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clChannel, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivRedDot, @NonNull TextView tvFollow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clChannel = clChannel;
    this.ivAvatar = ivAvatar;
    this.ivRedDot = ivRedDot;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView holds all five ids beneath it; any missing one aborts with an exception
   * rather than leaving a null field.
   */
  @NonNull
  public static ViewHolderCommunityRecommendChannelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // clChannel is searched first, so if it is absent no other lookup runs, and the message
      // names clChannel even when more views are missing.
      id = R.id.clChannel;
      ConstraintLayout clChannel = ViewBindings.findChildViewById(rootView, id);
      if (clChannel == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivRedDot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Each argument was checked against null above, so the @NonNull fields hold.
      return new ViewHolderCommunityRecommendChannelItemBinding(rootView, clChannel, ivAvatar,
          ivRedDot, tvFollow, tvName);
    }
    // id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The result's root is parent itself; no separate view is created for the caller to attach.
   */
  @NonNull
  public static ViewHolderCommunityRecommendChannelItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, and bind then runs on parent, so if parent
    // already holds a view with one of these ids, that earlier view may be returned instead.
    inflater.inflate(R.layout.view_holder_community_recommend_channel_item, parent);
    return bind(parent);
  }
}
