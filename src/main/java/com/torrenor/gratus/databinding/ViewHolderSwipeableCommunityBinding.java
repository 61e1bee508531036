/*
 * Holds typed references to the six views of this list item layout: a button, an image view and
 * four text views, each found once by id. inflate adds the layout's views straight into the given
 * parent and then binds that parent, so the parent becomes the root. bind can also be called on a
 * view tree inflated elsewhere. bind stops at the first id it cannot find and throws a
 * NullPointerException naming it, so a binding is only created with every field set.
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

public final class ViewHolderSwipeableCommunityBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final ImageView ivPostMainMedia;

  @NonNull
  public final TextView tvPostDetail;

  @NonNull
  public final TextView tvPostRegularPrice;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvPostTypeName;

  private ViewHolderSwipeableCommunityBinding(@NonNull View root, @NonNull Button btnBuyNow,
      @NonNull ImageView ivPostMainMedia, @NonNull TextView tvPostDetail,
      @NonNull TextView tvPostRegularPrice, @NonNull TextView tvPostTitle,
      @NonNull TextView tvPostTypeName) {
    this.root = root;
    this.btnBuyNow = btnBuyNow;
    this.ivPostMainMedia = ivPostMainMedia;
    this.tvPostDetail = tvPostDetail;
    this.tvPostRegularPrice = tvPostRegularPrice;
    this.tvPostTitle = tvPostTitle;
    this.tvPostTypeName = tvPostTypeName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderSwipeableCommunityBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still set to the view that was missing;
    // reaching the return means all six were found.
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

      id = R.id.tvPostRegularPrice;
      TextView tvPostRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPostRegularPrice == null) {
        break missingId;
      }

      id = R.id.tvPostTitle;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tvPostTypeName;
      TextView tvPostTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTypeName == null) {
        break missingId;
      }

      return new ViewHolderSwipeableCommunityBinding(rootView, btnBuyNow, ivPostMainMedia,
          tvPostDetail, tvPostRegularPrice, tvPostTitle, tvPostTypeName);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/entry
    // name, so if btnBuyNow and ivPostMainMedia are found but tvPostDetail is not, the message
    // ends in id/tvPostDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderSwipeableCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because parent both receives the inflated views and is the view
    // handed to bind as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_swipeable_community, parent);
    return bind(parent);
  }
}
