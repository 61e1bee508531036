/*
 * Gives typed access to the two image views of the comment media layout. inflate adds the layout's
 * views under the given parent and binds that parent, so the parent itself becomes the root. bind
 * looks up each child in a fixed order and throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderCommentMediaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivMultimedia;

  @NonNull
  public final ImageView ivVideoIndicator;

  private ViewHolderCommentMediaBinding(@NonNull View rootView, @NonNull ImageView ivMultimedia, @NonNull ImageView ivVideoIndicator) {
    this.rootView = rootView;
    this.ivMultimedia = ivMultimedia;
    this.ivVideoIndicator = ivVideoIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderCommentMediaBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the new views to it, so bind receives the
    // parent rather than the returned view.
    inflater.inflate(R.layout.view_holder_comment_media, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderCommentMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivMultimedia;
      ImageView ivMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMultimedia == null) {
        break missingId;
      }

      id = R.id.ivVideoIndicator;
      ImageView ivVideoIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIndicator == null) {
        break missingId;
      }

      return new ViewHolderCommentMediaBinding(rootView, ivMultimedia, ivVideoIndicator);
    }
    // id still holds the ID whose lookup failed, e.g. R.id.ivVideoIndicator if only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
