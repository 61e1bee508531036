/*
 * Binds a merged layout of an ImageView and a Spinner into a parent the caller supplies; that
 * parent becomes the binding's root. inflate attaches the children to the parent and binds the
 * parent. bind finds imageView, then spinner, and throws at the first one absent, naming its
 * resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSpinnerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Spinner spinner;

  private ViewHolderSpinnerBinding(@NonNull View rootView, @NonNull ImageView imageView,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent because the root is non-null. That
    // is why bind receives parent instead of a returned view.
    inflater.inflate(R.layout.view_holder_spinner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      return new ViewHolderSpinnerBinding(rootView, imageView, spinner);
    }
    // getResourceName turns the stored id into a readable name. It throws if the ID is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
