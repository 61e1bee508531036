/*
 * Collects typed references to the eight views of this item layout, including a MotionLayout and a
 * CustomRoundedImageView, under a root that is whatever view bind received. inflate puts the
 * layout's views directly into the given parent and binds that parent, so the parent is the root
 * and must be a ViewGroup able to hold them. bind searches in a fixed order and stops at the first
 * missing id, reporting it by resource name in a NullPointerException. A returned binding
 * therefore has every field non-null.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.CustomRoundedImageView;

public final class ViewHolderTechnologyItemBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivContentImage;

  @NonNull
  public final CustomRoundedImageView ivForeground;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderTechnologyItemBinding(@NonNull View root, @NonNull ImageView ivBackground,
      @NonNull ImageView ivContentImage, @NonNull CustomRoundedImageView ivForeground,
      @NonNull MotionLayout motionLayout, @NonNull TextView tvContentDesc,
      @NonNull TextView tvExpand, @NonNull TextView tvPage, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivBackground = ivBackground;
    this.ivContentImage = ivContentImage;
    this.ivForeground = ivForeground;
    this.motionLayout = motionLayout;
    this.tvContentDesc = tvContentDesc;
    this.tvExpand = tvExpand;
    this.tvPage = tvPage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTechnologyItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each lookup overwrites id before searching, so at a break id names exactly the view that
    // failed; if ivBackground and ivContentImage are found but ivForeground is not, the message
    // names ivForeground and the later views are never searched.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivContentImage;
      ImageView ivContentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivContentImage == null) {
        break missingId;
      }

      id = R.id.ivForeground;
      CustomRoundedImageView ivForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      // The MotionLayout is looked up as a child under rootView rather than taken as the root, so
      // the root can be a different container.
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.tvContentDesc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvPage;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderTechnologyItemBinding(rootView, ivBackground, ivContentImage,
          ivForeground, motionLayout, tvContentDesc, tvExpand, tvPage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderTechnologyItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because parent is both where the inflated views go and the view handed to bind
    // as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_technology_item, parent);
    return bind(parent);
  }
}
