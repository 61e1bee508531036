/*
 * Holds an image and two text views found beneath a root that is kept as a plain View with no
 * cast. Its inflate adds the layout's views straight into the caller's parent and then binds that
 * parent, so the parent becomes the binding's root. bind checks the image, then the description,
 * then the title, and stops at the first one absent.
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

/**
 * A view binding for the layout <tt>view_holder_skin_snap_secret.xml</tt>.
 */
public final class ViewHolderSkinSnapSecretBinding implements ViewBinding {
  /**
   * Typed as View because bind stores rootView without a cast; after inflate it is the parent that
   * was passed in.
   */
  @NonNull
  private final View root;

  @NonNull
  public final ImageView ivSkinSnapSecret;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderSkinSnapSecretBinding(@NonNull View root, @NonNull ImageView ivSkinSnapSecret,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.root = root;
    this.ivSkinSnapSecret = ivSkinSnapSecret;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderSkinSnapSecretBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent the two-argument inflate attaches the new views to it, so the return
    // value is not needed and parent itself is bound.
    inflater.inflate(R.layout.view_holder_skin_snap_secret, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderSkinSnapSecretBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivSkinSnapSecret;
      ImageView ivSkinSnapSecret = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinSnapSecret == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderSkinSnapSecretBinding(rootView, ivSkinSnapSecret, tvDescription, tvTitle);
    }
    // Example: if the image and description are found but tvTitle is not, id still equals
    // R.id.tvTitle here and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
