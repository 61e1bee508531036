/*
 * Binds the fragment_wish_list_tab layout, whose root is a CoordinatorLayout, exposing its
 * progress bar, a nested retry binding, a TabLayout and a ViewPager. bind resolves these four
 * children in that order, wrapping the retry child through ViewRetryBinding.bind, and either
 * constructs the holder or throws a NullPointerException that names the first unresolved id. The
 * inflate overloads only create the view tree and delegate to bind.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;

public final class FragmentWishListTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TabLayout tlTabBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentWishListTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull TabLayout tlTabBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tlTabBar = tlTabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWishListTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWishListTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wish_list_tab, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflate returns, so the same root is both added to parent and
      // handed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWishListTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tlTabBar;
      // findChildViewById is generic, so a view with this id that is not a TabLayout fails with
      // ClassCastException at this assignment rather than returning null.
      TabLayout tlTabBar = ViewBindings.findChildViewById(rootView, id);
      if (tlTabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting requires the bound root to be a CoordinatorLayout.
      return new FragmentWishListTabBinding((CoordinatorLayout) rootView, progressBar,
          binding_retryView, tlTabBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
