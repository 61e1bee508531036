/*
 * Binds the three child views of the view_holder_profile layout: a RoundedImageView and two
 * TextViews. inflate attaches the layout to a given parent and binds against that parent. bind
 * returns the binding only when all three ids are found, and otherwise throws naming the first
 * missing one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderProfileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed as the RoundedImageView from the makeramen library, so the view under this id must be
   * that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderProfileBinding(@NonNull View rootView, @NonNull RoundedImageView imageView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected explicitly because the @NonNull annotation is not checked at
    // runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, so getRoot on the result returns parent itself.
    inflater.inflate(R.layout.view_holder_profile, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderProfileBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each of the three lookups, so after a break it names the missing view,
    // for example com.torrenor.gratus:id/tvDescription when only that view is absent.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      return new ViewHolderProfileBinding(rootView, imageView, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
