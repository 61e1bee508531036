/*
 * Binds a LinearLayout that holds an image and one description text view, and exposes both as
 * final fields. Either inflate overload builds the layout and passes the new view to bind. bind
 * requires the image first and then the description, and casts the root to LinearLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * A view binding for the layout <tt>view_holder_skinsnap_secret_old.xml</tt>.
 */
public final class ViewHolderSkinsnapSecretOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivSecretImage;

  @NonNull
  public final TextView tvSecretDescription;

  private ViewHolderSkinsnapSecretOldBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivSecretImage, @NonNull TextView tvSecretDescription) {
    this.root = root;
    this.ivSecretImage = ivSecretImage;
    this.tvSecretDescription = tvSecretDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderSkinsnapSecretOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinsnapSecretOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_skinsnap_secret_old, parent, false);
    // Attaching happens after inflation so that bind gets the inflated LinearLayout; passing true
    // to the inflater would return the parent instead, and the cast in bind would then apply to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinsnapSecretOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSecretImage;
      ImageView ivSecretImage = ViewBindings.findChildViewById(rootView, id);
      // A missing image stops the lookups at once: tvSecretDescription is never searched and the
      // error names ivSecretImage.
      if (ivSecretImage == null) {
        break missingId;
      }

      id = R.id.tvSecretDescription;
      TextView tvSecretDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSecretDescription == null) {
        break missingId;
      }

      // ClassCastException results here if rootView is not a LinearLayout, even when both children
      // were found.
      return new ViewHolderSkinsnapSecretOldBinding((LinearLayout) rootView, ivSecretImage,
          tvSecretDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
