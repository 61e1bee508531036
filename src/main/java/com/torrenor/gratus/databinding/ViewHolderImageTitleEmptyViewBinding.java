/*
 * Binds an empty-state layout made of an image and a title, both found by ID under a root view.
 * bind checks ivImg before tvTitle, so if both are absent the exception names ivImg. inflate
 * places the layout's views inside parent and uses parent as the root.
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

public final class ViewHolderImageTitleEmptyViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderImageTitleEmptyViewBinding(@NonNull View root, @NonNull ImageView ivImg,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivImg = ivImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderImageTitleEmptyViewBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, which the error path reports.
    int id;
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both lookups succeeded, so the binding holds two non-null views.
      return new ViewHolderImageTitleEmptyViewBinding(rootView, ivImg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderImageTitleEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the parameter's name rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_image_title_empty_view, parent);
    return bind(parent);
  }
}
