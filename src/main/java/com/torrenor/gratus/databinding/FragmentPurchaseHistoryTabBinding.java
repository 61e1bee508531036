/*
 * Turns the purchase history tab layout into typed view references. The layout's CoordinatorLayout
 * root holds a TabLayout and a ViewPager, which bind finds by id and stores in final fields.
 * inflate builds the tree and then calls bind, which throws if either view is missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;

/**
 * A view binding class for the layout fragment_purchase_history_tab.xml
 */
public final class FragmentPurchaseHistoryTabBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root, so a non-CoordinatorLayout root throws
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final TabLayout tlTabBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPurchaseHistoryTabBinding(@NonNull CoordinatorLayout root,
      @NonNull TabLayout tlTabBar, @NonNull ViewPager viewPager) {
    this.root = root;
    this.tlTabBar = tlTabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPurchaseHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseHistoryTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false, so the returned View is the layout root itself, and
    // attaching is done separately.
    View root = inflater.inflate(R.layout.fragment_purchase_history_tab, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseHistoryTabBinding bind(@NonNull View rootView) {
    int id;
    // tlTabBar is checked before viewPager, so a layout lacking both reports only tlTabBar in the
    // exception.
    missingId: {
      id = R.id.tlTabBar;
      TabLayout tlTabBar = ViewBindings.findChildViewById(rootView, id);
      if (tlTabBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentPurchaseHistoryTabBinding((CoordinatorLayout) rootView, tlTabBar,
          viewPager);
    }
    // id still holds the id whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
