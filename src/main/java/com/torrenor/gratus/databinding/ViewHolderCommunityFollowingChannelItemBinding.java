/*
 * Binds one item in the followed-channels list: a nested ConstraintLayout, a rounded avatar image,
 * a small image indicator and a name label. inflate attaches the layout's views to a required
 * parent and binds that parent. bind finds the four ids in order and throws a NullPointerException
 * naming the first missing one. The result gives adapters direct field access to these views.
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

public final class ViewHolderCommunityFollowingChannelItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * A nested ConstraintLayout found by id under the bound root; it is separate from rootView.
   */
  @NonNull
  public final ConstraintLayout clBlogger;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final TextView tvName;

  private ViewHolderCommunityFollowingChannelItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBlogger, @NonNull RoundedImageView ivAvatar,
      @NonNull ImageView ivRedDot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clBlogger = clBlogger;
    this.ivAvatar = ivAvatar;
    this.ivRedDot = ivRedDot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityFollowingChannelItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Fails fast, because the layout is attached to parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent; the next step binds parent.
    inflater.inflate(R.layout.view_holder_community_following_channel_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommunityFollowingChannelItemBinding bind(@NonNull View rootView) {
    // Still holds the failing id after a break.
    int id;
    // Lookups run clBlogger, ivAvatar, ivRedDot, tvName, and the first null ends the block.
    missingId: {
      id = R.id.clBlogger;
      ConstraintLayout clBlogger = ViewBindings.findChildViewById(rootView, id);
      if (clBlogger == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewHolderCommunityFollowingChannelItemBinding(rootView, clBlogger, ivAvatar,
          ivRedDot, tvName);
    }
    // Gives the resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
