/*
 * Binds a layout whose only required child is a rounded image view. bind finds that child by id
 * under the given root and throws naming the id if it is absent. inflate adds the layout to the
 * parent and binds the parent itself, so getRoot returns that parent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.CustomRoundedImageView;

public final class ViewHolderGratusClubBannerImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomRoundedImageView vImage;

  private ViewHolderGratusClubBannerImageBinding(@NonNull View rootView,
      @NonNull CustomRoundedImageView vImage) {
    this.rootView = rootView;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusClubBannerImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a failure can report the missing view.
    int id;
    // Breaking out of this block skips the return and reaches the throw below, with id still set
    // to R.id.vImage.
    missingId: {
      id = R.id.vImage;
      CustomRoundedImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      return new ViewHolderGratusClubBannerImageBinding(rootView, vImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusClubBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing parent as the root attaches the inflated views to it, which is why the parent, not a
    // fresh view, is handed to bind.
    inflater.inflate(R.layout.view_holder_gratus_club_banner_image, parent);
    return bind(parent);
  }
}
