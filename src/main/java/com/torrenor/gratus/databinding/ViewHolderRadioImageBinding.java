/*
 * Binds the two ImageViews ivImage and ivRadio from R.layout.view_holder_radio_image. inflate adds
 * that layout's views to the caller's parent and binds against the parent, making the parent the
 * root. bind can also wrap an existing view. ivImage is looked up first, so if both are absent the
 * error names ivImage.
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

public final class ViewHolderRadioImageBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivRadio;

  private ViewHolderRadioImageBinding(@NonNull View root, @NonNull ImageView ivImage,
      @NonNull ImageView ivRadio) {
    this.root = root;
    this.ivImage = ivImage;
    this.ivRadio = ivRadio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderRadioImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check fails before any inflation
    // takes place.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching the layout to parent is what lets bind(parent) find the new children under it.
    inflater.inflate(R.layout.view_holder_radio_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderRadioImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view.
      return new ViewHolderRadioImageBinding(rootView, ivImage, ivRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
