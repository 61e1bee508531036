/*
 * Wraps a layout whose ConstraintLayout root holds a single BannerSliderView. inflate creates that
 * root under an optional parent and attaches it only when attachToParent is true. bind looks up
 * the one required child, then casts the root to ConstraintLayout. A missing child produces a
 * NullPointerException naming its id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BannerSliderView;

public final class ViewHolderBannerSliderDelegateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerSliderView imgSliderBanner;

  private ViewHolderBannerSliderDelegateBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerSliderView imgSliderBanner) {
    this.rootView = rootView;
    this.imgSliderBanner = imgSliderBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBannerSliderDelegateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBannerSliderDelegateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params at this point. Attachment is handled
    // separately so the flag controls it.
    View root = inflater.inflate(R.layout.view_holder_banner_slider_delegate, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBannerSliderDelegateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgSliderBanner;
      // With a single lookup, a failed bind always reports R.id.imgSliderBanner.
      BannerSliderView imgSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderBanner == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after the child is found. A root of another
      // type throws ClassCastException.
      return new ViewHolderBannerSliderDelegateBinding((ConstraintLayout) rootView, imgSliderBanner
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
