/*
 * Binds the retry layout by inflating it into a required parent and then looking up a retry
 * button, an image and two texts under that parent. The parent itself becomes the binding's root,
 * so getRoot returns the container passed in, not a separate item view.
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

public final class ViewHolderRetryBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView4;

  private ViewHolderRetryBinding(@NonNull View root, @NonNull TextView btnRetry,
      @NonNull ImageView imageView, @NonNull TextView textView13, @NonNull TextView textView4) {
    this.root = root;
    this.btnRetry = btnRetry;
    this.imageView = imageView;
    this.textView13 = textView13;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderRetryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check fails fast with
    // the message "parent" before the inflater is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated layout to parent because parent is non-null,
    // which is why bind is then given parent rather than a returned view.
    inflater.inflate(R.layout.view_holder_retry, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderRetryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Check order is btnRetry, imageView, textView13, textView4; the first null stops the checks,
    // and id names that view in the thrown message.
    missingId: {
      id = R.id.btnRetry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ViewHolderRetryBinding((View) rootView, btnRetry, imageView, textView13, textView4
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
