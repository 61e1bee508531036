/*
 * Binds a media-tile layout with a delete ImageView and a RoundedImageView, inflated directly into
 * a required parent. inflate attaches the views to parent and binds parent, so getRoot returns the
 * caller's container. bind fails with the first missing ID, checking btnDelete before ivMedia.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderUserContentMediaBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final RoundedImageView ivMedia;

  private ViewHolderUserContentMediaBinding(@NonNull View root, @NonNull ImageView btnDelete,
      @NonNull RoundedImageView ivMedia) {
    this.root = root;
    this.btnDelete = btnDelete;
    this.ivMedia = ivMedia;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderUserContentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception, because the annotation alone does not stop a null
    // argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_user_content_media, parent);
    // Because the parent is bound, both children must be findable under it after the inflate
    // above.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderUserContentMediaBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run btnDelete then ivMedia, so when both are absent only btnDelete is reported.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      RoundedImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      return new ViewHolderUserContentMediaBinding(rootView, btnDelete, ivMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
