/*
 * Holds direct references to the six views of a community content item: two image views, one of
 * them under the id viewAll, and four text views. An adapter can then fill them without searching
 * the tree again. inflate adds the layout's views to the given parent and binds that parent. bind
 * resolves each id in turn and fails with a NullPointerException naming the first id it cannot
 * find.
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

public final class ViewHolderCommunityContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTagCombineStr;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final ImageView viewAll;

  /**
   * Private, so an instance only exists after bind has found all six views.
   */
  private ViewHolderCommunityContentBinding(@NonNull View rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvDesc, @NonNull TextView tvTagCombineStr, @NonNull TextView tvTitle,
      @NonNull TextView tvViewCount, @NonNull ImageView viewAll) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvDesc = tvDesc;
    this.tvTagCombineStr = tvTagCombineStr;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout is attached to it and it becomes the
    // bound root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The attaching form of inflate: the views become children of parent, which bind then
    // searches.
    inflater.inflate(R.layout.view_holder_community_content, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommunityContentBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path knows which lookup broke out.
    int id;
    // The lookup order is ivPic, tvDesc, tvTagCombineStr, tvTitle, tvViewCount, viewAll; if two
    // are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.ivPic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTagCombineStr;
      TextView tvTagCombineStr = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCombineStr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.viewAll;
      ImageView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new ViewHolderCommunityContentBinding(rootView, ivPic, tvDesc, tvTagCombineStr,
          tvTitle, tvViewCount, viewAll);
    }
    // Resolves the numeric id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
