/*
 * Binds a layout with a horizontal scroll view and an image view as required children. bind checks
 * hsLevel first and then ivLevel, stopping at the first absent view and throwing with its resource
 * name. inflate attaches the layout to the parent and binds that parent, so the parent is the root
 * held by the binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGratusClubBenefitsBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HorizontalScrollView hsLevel;

  @NonNull
  public final ImageView ivLevel;

  private ViewHolderGratusClubBenefitsBannerBinding(@NonNull View rootView,
      @NonNull HorizontalScrollView hsLevel, @NonNull ImageView ivLevel) {
    this.rootView = rootView;
    this.hsLevel = hsLevel;
    this.ivLevel = ivLevel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusClubBenefitsBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a failure can report the missing view.
    int id;
    // The lookup order decides which id is reported: if both views are absent, the message names
    // hsLevel because the first break happens before ivLevel is searched.
    missingId: {
      id = R.id.hsLevel;
      HorizontalScrollView hsLevel = ViewBindings.findChildViewById(rootView, id);
      if (hsLevel == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      return new ViewHolderGratusClubBenefitsBannerBinding(rootView, hsLevel, ivLevel);
    }
    // Reached only through a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusClubBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are added to parent here, so bind must search parent for the two ids; getRoot then
    // returns parent.
    inflater.inflate(R.layout.view_holder_gratus_club_benefits_banner, parent);
    return bind(parent);
  }
}
