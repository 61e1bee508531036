/*
 * Gives typed access to the parts of a banner slider: a page indicator, an arc image, a plain arc
 * view and a pager from the app's widget package. bind resolves all four children under a given
 * view in a fixed order and throws at the first one missing. inflate attaches the layout to a
 * parent and then binds that parent. Callers get every field set or an exception, never a binding
 * with only some views.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.WrapHeightAutoScrollViewPager;
import com.torrenor.gratus.widget.pageindicator.PageIndicatorView;

public final class ViewHolderGratusPassBannerSliderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final ImageView ivArc;

  /**
   * Typed only as View, so just the base View methods are available on it.
   */
  @NonNull
  public final View vArc;

  @NonNull
  public final WrapHeightAutoScrollViewPager viewPager;

  private ViewHolderGratusPassBannerSliderBinding(@NonNull View rootView,
      @NonNull PageIndicatorView dotsIndicator, @NonNull ImageView ivArc, @NonNull View vArc,
      @NonNull WrapHeightAutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.ivArc = ivArc;
    this.vArc = vArc;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusPassBannerSliderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // Order of checks: dotsIndicator, ivArc, vArc, viewPager. For example, when the indicator is
    // present but ivArc is absent, the loop stops there, and vArc and viewPager are never looked
    // up.
    missingId: {
      id = R.id.dotsIndicator;
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ivArc;
      ImageView ivArc = ViewBindings.findChildViewById(rootView, id);
      if (ivArc == null) {
        break missingId;
      }

      id = R.id.vArc;
      View vArc = ViewBindings.findChildViewById(rootView, id);
      if (vArc == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // As with the other typed lookups, a view of another class under this ID fails at the
      // implicit cast rather than at the null check.
      WrapHeightAutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewHolderGratusPassBannerSliderBinding(rootView, dotsIndicator, ivArc, vArc,
          viewPager);
    }
    // Reached only through a break, so id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusPassBannerSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The parent receives the inflated children and also becomes this binding's root.
    inflater.inflate(R.layout.view_holder_gratus_pass_banner_slider, parent);
    return bind(parent);
  }
}
