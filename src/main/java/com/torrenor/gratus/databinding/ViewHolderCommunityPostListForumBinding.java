/*
 * Gives typed access to the ten image and text views of the community post list forum layout.
 * inflate attaches the layout's views to a required parent and binds the parent as root. bind
 * looks up the ten views in the same order as the constructor parameters and throws a
 * NullPointerException naming the first ID it fails to find, so a returned binding never has a
 * null field.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderCommunityPostListForumBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final ImageView ivCommentCount;

  @NonNull
  public final ImageView ivLikeCount;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPinIndicator;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoIndicator;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLikeCount;

  /**
   * Parameters follow the order of the lookups in bind; each final field is set once and keeps the
   * same view for the binding's life.
   */
  private ViewHolderCommunityPostListForumBinding(@NonNull View rootView, @NonNull ImageView ivBookmark, @NonNull ImageView ivCommentCount, @NonNull ImageView ivLikeCount, @NonNull ImageView ivPic, @NonNull ImageView ivPinIndicator, @NonNull ImageView ivShare, @NonNull ImageView ivVideoIndicator, @NonNull TextView tvCommentCount, @NonNull TextView tvDesc, @NonNull TextView tvLikeCount) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivCommentCount = ivCommentCount;
    this.ivLikeCount = ivLikeCount;
    this.ivPic = ivPic;
    this.ivPinIndicator = ivPinIndicator;
    this.ivShare = ivShare;
    this.ivVideoIndicator = ivVideoIndicator;
    this.tvCommentCount = tvCommentCount;
    this.tvDesc = tvDesc;
    this.tvLikeCount = tvLikeCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityPostListForumBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout's children are attached to it and it is
    // the view bind searches and returns as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_community_post_list_forum, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommunityPostListForumBinding bind(@NonNull View rootView) {
    int id;
    // The ten lookups run in sequence; a null from any of them breaks out of this block with id
    // still set to that view's ID, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.ivBookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivCommentCount;
      ImageView ivCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentCount == null) {
        break missingId;
      }

      id = R.id.ivLikeCount;
      ImageView ivLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeCount == null) {
        break missingId;
      }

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

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivVideoIndicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      id = R.id.tvCommentCount;
      TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      TextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ViewHolderCommunityPostListForumBinding(rootView, ivBookmark, ivCommentCount, ivLikeCount, ivPic, ivPinIndicator, ivShare, ivVideoIndicator, tvCommentCount, tvDesc, tvLikeCount);
    }
    // getResourceName converts the failing ID into its full resource name for the message; e.g. a
    // missing tvDesc yields a message ending in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
