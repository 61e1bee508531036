/*
 * Binds a layout made of a page-indicator view and a carousel, exposing both as final fields
 * beside the root view. bind looks up each child by id in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. inflate attaches the layout's views to
 * the given parent and then binds that parent, so the parent becomes the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.CustomCarousel;
import com.torrenor.gratus.widget.pageindicator.PageIndicatorView;

public final class ViewHolderGratusClubBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PageIndicatorView vDotsIndicator;

  @NonNull
  public final CustomCarousel vList;

  private ViewHolderGratusClubBannerBinding(@NonNull View rootView,
      @NonNull PageIndicatorView vDotsIndicator, @NonNull CustomCarousel vList) {
    this.rootView = rootView;
    this.vDotsIndicator = vDotsIndicator;
    this.vList = vList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusClubBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a failure can report the missing view.
    int id;
    // A break skips the return and falls through to the error path with id still holding the
    // failed lookup; e.g. if vDotsIndicator is found but vList is not, id is R.id.vList.
    missingId: {
      id = R.id.vDotsIndicator;
      PageIndicatorView vDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vDotsIndicator == null) {
        break missingId;
      }

      id = R.id.vList;
      CustomCarousel vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      return new ViewHolderGratusClubBannerBinding(rootView, vDotsIndicator, vList);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the exact view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusClubBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call adds the inflated views to parent, so bind searches parent
    // and getRoot later returns parent rather than a separate inflated view.
    inflater.inflate(R.layout.view_holder_gratus_club_banner, parent);
    return bind(parent);
  }
}
