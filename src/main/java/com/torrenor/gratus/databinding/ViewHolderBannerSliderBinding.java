/*
 * Binds a banner slider: a page indicator and a wrap-height auto-scrolling view pager. inflate
 * places the layout's views directly into the given parent, and bind then uses that parent as the
 * root. bind fills the object only when both views are found by id. Otherwise it throws and names
 * the missing resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.WrapHeightAutoScrollViewPager;
import com.torrenor.gratus.widget.pageindicator.PageIndicatorView;

public final class ViewHolderBannerSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final WrapHeightAutoScrollViewPager viewPager;

  private ViewHolderBannerSliderBinding(@NonNull View rootView,
      @NonNull PageIndicatorView dotsIndicator,
      @NonNull WrapHeightAutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent by this call, so parent itself is what bind searches and
    // what getRoot later returns.
    inflater.inflate(R.layout.view_holder_banner_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderBannerSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dotsIndicator;
      // dotsIndicator is checked first. If it and viewPager are both missing, the message names
      // dotsIndicator only.
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      WrapHeightAutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewHolderBannerSliderBinding(rootView, dotsIndicator, viewPager);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here is the
    // absent view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
