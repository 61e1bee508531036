/*
 * Binds the header row of the followed-channels section, keeping references to four text views and
 * two image views. inflate places the layout's views inside the given parent and binds the parent
 * itself. bind must find every id, checking them in declaration order, and reports the first
 * absent one by resource name in a NullPointerException. Callers read the public fields to set
 * text and images, and getRoot to reach the container.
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

public final class ViewHolderCommunityFollowingChannelHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed TextView, so the view with this id must be a TextView; any other type fails with a
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView ivArticleTitle;

  @NonNull
  public final ImageView ivViewAll;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewAll;

  private ViewHolderCommunityFollowingChannelHeaderBinding(@NonNull View rootView,
      @NonNull TextView divider, @NonNull ImageView ivArticleTitle, @NonNull ImageView ivViewAll,
      @NonNull TextView tvArticleTitle, @NonNull TextView tvTitle, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivArticleTitle = ivArticleTitle;
    this.ivViewAll = ivViewAll;
    this.tvArticleTitle = tvArticleTitle;
    this.tvTitle = tvTitle;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityFollowingChannelHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Needed because the layout is attached to parent and parent is then used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent instead of returning a separate root.
    inflater.inflate(R.layout.view_holder_community_following_channel_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommunityFollowingChannelHeaderBinding bind(@NonNull View rootView) {
    // Set before each lookup, so it always names the most recent one tried.
    int id;
    // The first null result jumps past the constructor call to the error path, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivArticleTitle;
      ImageView ivArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleTitle == null) {
        break missingId;
      }

      id = R.id.ivViewAll;
      ImageView ivViewAll = ViewBindings.findChildViewById(rootView, id);
      if (ivViewAll == null) {
        break missingId;
      }

      id = R.id.tvArticleTitle;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only if all six views were found.
      return new ViewHolderCommunityFollowingChannelHeaderBinding(rootView, divider, ivArticleTitle,
          ivViewAll, tvArticleTitle, tvTitle, tvViewAll);
    }
    // Converts the stored id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
