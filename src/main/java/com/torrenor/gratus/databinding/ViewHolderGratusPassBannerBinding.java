/*
 * Gives typed access to the two images of a banner row, one of them a RoundedImageView from the
 * makeramen library. bind resolves both children under a given view, and inflate attaches the
 * layout to a parent and binds that parent. The lookups go in a fixed order, and the first missing
 * ID aborts the bind with an exception naming it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderGratusPassBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArc;

  /**
   * Held as RoundedImageView, so callers can use that class's own methods without a cast.
   */
  @NonNull
  public final RoundedImageView ivCardBanner;

  private ViewHolderGratusPassBannerBinding(@NonNull View rootView, @NonNull ImageView ivArc,
      @NonNull RoundedImageView ivCardBanner) {
    this.rootView = rootView;
    this.ivArc = ivArc;
    this.ivCardBanner = ivCardBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusPassBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.ivArc;
      ImageView ivArc = ViewBindings.findChildViewById(rootView, id);
      if (ivArc == null) {
        break missingId;
      }

      id = R.id.ivCardBanner;
      // The type comes from the assignment target. If the view under this ID is not a
      // RoundedImageView, the cast throws ClassCastException instead of breaking out.
      RoundedImageView ivCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBanner == null) {
        break missingId;
      }

      return new ViewHolderGratusPassBannerBinding(rootView, ivArc, ivCardBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusPassBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Binding parent afterwards means the layout's views are searched among everything parent
    // holds.
    inflater.inflate(R.layout.view_holder_gratus_pass_banner, parent);
    return bind(parent);
  }
}
