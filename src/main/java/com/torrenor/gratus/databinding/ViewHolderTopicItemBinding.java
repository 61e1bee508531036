/*
 * Binds the topic item layout, whose root is a merge tag, to typed references for its image, ring
 * image and title views. inflate expands the layout directly into the caller's parent and then
 * passes that parent to bind, so the parent becomes the binding's root. bind looks up each
 * required child and either builds the binding or throws an exception naming the first missing ID.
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

public final class ViewHolderTopicItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRing;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderTopicItemBinding(@NonNull View rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivRing, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivRing = ivRing;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns whatever view was passed to bind. After inflate this is the parent ViewGroup, not a
    // view belonging to this layout.
    return rootView;
  }

  @NonNull
  public static ViewHolderTopicItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching. When a lookup fails, the break leaves id
    // naming exactly that view for the exception below.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivRing;
      ImageView ivRing = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRing == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderTopicItemBinding((View) rootView, ivImage, ivRing, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The layout is a <merge> root, so it is inflated straight into the parent.
  @NonNull
  public static ViewHolderTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_topic_item, parent);
    return bind(parent);
  }
}
