/*
 * Gives typed access to the buy button, main media image and the title and detail texts of the
 * community banner layout. inflate adds the layout's views to a required parent and binds that
 * parent, so the parent is the root that getRoot returns. bind looks the four views up in a fixed
 * order and stops at the first absence.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderCommunityBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ImageView ivPostMainMedia;

  @NonNull
  public final TextView tvPostDetail;

  @NonNull
  public final TextView tvPostTitle;

  private ViewHolderCommunityBannerBinding(@NonNull View rootView, @NonNull Button btnBuyNow, @NonNull ImageView ivPostMainMedia, @NonNull TextView tvPostDetail, @NonNull TextView tvPostTitle) {
    this.rootView = rootView;
    this.btnBuyNow = btnBuyNow;
    this.ivPostMainMedia = ivPostMainMedia;
    this.tvPostDetail = tvPostDetail;
    this.tvPostTitle = tvPostTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_community_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommunityBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and leaves the block on null, so the failure path always
    // names the view that was not found; views after it are not looked up.
    missingId: {
      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.ivPostMainMedia;
      ImageView ivPostMainMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivPostMainMedia == null) {
        break missingId;
      }

      id = R.id.tvPostDetail;
      TextView tvPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetail == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      return new ViewHolderCommunityBannerBinding(rootView, btnBuyNow, ivPostMainMedia, tvPostDetail, tvPostTitle);
    }
    // For example, if btnBuyNow and ivPostMainMedia are found but tvPostDetail is not, id is
    // R.id.tvPostDetail here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
