/*
 * Binds the fragment_login_tab layout, whose root LinearLayout holds a BannerSliderView, a
 * NonSwipeableViewPager and a TabLayout. inflate produces the view tree and passes its root to
 * bind, which looks up each child and hands them to the private constructor. llContainer and
 * getRoot return the same root view. Any missing child aborts binding with a NullPointerException
 * naming it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BannerSliderView;
import com.torrenor.gratus.page.common.view.NonSwipeableViewPager;

public final class FragmentLoginTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout loginTabRootView;

  @NonNull
  public final BannerSliderView imgSliderBanner;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NonSwipeableViewPager nsvpContainer;

  @NonNull
  public final TabLayout tlTabBar;

  private FragmentLoginTabBinding(@NonNull LinearLayout rootView,
      @NonNull BannerSliderView imgSliderBanner, @NonNull LinearLayout llContainer,
      @NonNull NonSwipeableViewPager nsvpContainer, @NonNull TabLayout tlTabBar) {
    this.loginTabRootView = rootView;
    this.imgSliderBanner = imgSliderBanner;
    this.llContainer = llContainer;
    this.nsvpContainer = nsvpContainer;
    this.tlTabBar = tlTabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return loginTabRootView;
  }

  @NonNull
  public static FragmentLoginTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but never attached by the inflater.
    // addView attaches it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_login_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginTabBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the first lookup that failed, which the code after the block turns into
    // a resource name.
    missingId: {
      id = R.id.imgSliderBanner;
      BannerSliderView imgSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderBanner == null) {
        break missingId;
      }

      // This view is taken from the root rather than searched for, since the child lookups look
      // only below the root. It throws ClassCastException if the root is another type.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.nsvpContainer;
      NonSwipeableViewPager nsvpContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvpContainer == null) {
        break missingId;
      }

      id = R.id.tlTabBar;
      TabLayout tlTabBar = ViewBindings.findChildViewById(rootView, id);
      if (tlTabBar == null) {
        break missingId;
      }

      return new FragmentLoginTabBinding((LinearLayout) rootView, imgSliderBanner, llContainer,
          nsvpContainer, tlTabBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
