/*
 * Binds the media item layout by locating its single ImageView child by ID; inflate adds the
 * layout's views into a parent and binds against that parent, while bind works on any existing
 * root.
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

public final class ViewHolderImageMediaBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView imageView;

  private ViewHolderImageMediaBinding(@NonNull View root, @NonNull ImageView imageView) {
    this.root = root;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderImageMediaBinding bind(@NonNull View root) {
    int id;
    missingId: {
      id = R.id.imageView;
      // The search covers only views below root, so root itself is never matched even if it
      // carries this ID.
      ImageView imageView = ViewBindings.findChildViewById(root, id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewHolderImageMediaBinding(root, imageView);
    }
    // Reached only on a null lookup; the resource name makes the exception say which view is
    // absent.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderImageMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the binding's root is parent and not a newly
    // created view.
    inflater.inflate(R.layout.view_holder_image_media, parent);
    return bind(parent);
  }
}
