/*
 * Gives typed access to the sorting icon, sorting label and title of the recommend-channel header
 * layout. bind finds these three children under a given view, in order, and throws an exception
 * naming the first absent id. inflate adds the layout into the caller's parent and binds that
 * parent as the root.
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

public final class ViewHolderCommunityRecommendChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivSorting;

  @NonNull
  public final TextView tvSorting;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderCommunityRecommendChannelHeaderBinding(@NonNull View rootView,
      @NonNull ImageView ivSorting, @NonNull TextView tvSorting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSorting = ivSorting;
    this.tvSorting = tvSorting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * All three ids are required; a single absent view ends the search, and no binding is returned.
   */
  @NonNull
  public static ViewHolderCommunityRecommendChannelHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivSorting;
      ImageView ivSorting = ViewBindings.findChildViewById(rootView, id);
      if (ivSorting == null) {
        break missingId;
      }

      // Reached only if ivSorting was found; a missing tvSorting leaves id at R.id.tvSorting for
      // the message below.
      id = R.id.tvSorting;
      TextView tvSorting = ViewBindings.findChildViewById(rootView, id);
      if (tvSorting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderCommunityRecommendChannelHeaderBinding(rootView, ivSorting, tvSorting,
          tvTitle);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The null check below throws at once with the message "parent", before any inflating happens.
   */
  @NonNull
  public static ViewHolderCommunityRecommendChannelHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the views into parent, after which bind searches parent's subtree for the three ids.
    inflater.inflate(R.layout.view_holder_community_recommend_channel_header, parent);
    return bind(parent);
  }
}
