/*
 * Wraps the single RatingBar of R.layout.view_holder_rating_bar. inflate attaches that layout to a
 * required parent and binds from the parent, so the parent is the root. bind can wrap any existing
 * view that holds a ratingBar child.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderRatingBarBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final RatingBar ratingBar;

  private ViewHolderRatingBarBinding(@NonNull View root, @NonNull RatingBar ratingBar) {
    this.root = root;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null at run time, which the NonNull annotation does not do.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_rating_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderRatingBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ratingBar;
      // With a single lookup, the error path can only ever name ratingBar.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root stays as the passed view, and no particular view type is required of it.
      return new ViewHolderRatingBarBinding(rootView, ratingBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
