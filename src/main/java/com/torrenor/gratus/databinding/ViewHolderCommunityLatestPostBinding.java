/*
 * Gives typed access to the five views of the latest-post item layout. bind searches the given
 * view for each required id in turn and builds the binding only when all five are found; otherwise
 * it throws an exception naming the first missing id. inflate puts the layout's views into the
 * caller's parent and binds that parent, which then serves as the root.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderCommunityLatestPostBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBookmark;

  /**
   * Typed as the rounded image view from the roundedimageview library, so bind's lookup casts to
   * that class and a plain ImageView with this id fails there.
   */
  @NonNull
  public final RoundedImageView ivThumbnail;

  @NonNull
  public final ImageView ivVideoIndicator;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderCommunityLatestPostBinding(@NonNull View rootView,
      @NonNull ImageView ivBookmark, @NonNull RoundedImageView ivThumbnail,
      @NonNull ImageView ivVideoIndicator, @NonNull TextView tvBookmark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBookmark = ivBookmark;
    this.ivThumbnail = ivThumbnail;
    this.ivVideoIndicator = ivVideoIndicator;
    this.tvBookmark = tvBookmark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must contain ivBookmark, ivThumbnail, ivVideoIndicator, tvBookmark and
   * tvTitle beneath it; there is no partial result.
   */
  @NonNull
  public static ViewHolderCommunityLatestPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      // Order matters only for the error: if ivBookmark is found but ivThumbnail is not, the
      // message names ivThumbnail and the last three ids are never searched.
      id = R.id.ivBookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      RoundedImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivVideoIndicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      id = R.id.tvBookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderCommunityLatestPostBinding(rootView, ivBookmark, ivThumbnail,
          ivVideoIndicator, tvBookmark, tvTitle);
    }
    // id still holds the failing lookup's id here, so this resolves the name of exactly the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Always attaches: the views join parent, and getRoot on the result returns parent itself, not a
   * new view.
   */
  @NonNull
  public static ViewHolderCommunityLatestPostBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is discarded because, with parent as root, it is parent.
    inflater.inflate(R.layout.view_holder_community_latest_post, parent);
    return bind(parent);
  }
}
