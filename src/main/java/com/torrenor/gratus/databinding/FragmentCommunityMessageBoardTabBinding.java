/*
 * Wraps fragment_community_message_board_tab, a CoordinatorLayout root holding a TabLayout and a
 * ViewPager that are both required. Both inflate overloads inflate detached, optionally add the
 * root to the given parent, and hand it to bind. bind finds tlTabBar and then viewPager, and
 * returns a binding only when both exist. Nothing here connects the tab bar to the pager.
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

public final class FragmentCommunityMessageBoardTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TabLayout tlTabBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCommunityMessageBoardTabBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TabLayout tlTabBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tlTabBar = tlTabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityMessageBoardTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMessageBoardTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false: it shapes the root's LayoutParams but the root
    // is not attached, and the return value is the layout root.
    View root = inflater.inflate(R.layout.fragment_community_message_board_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMessageBoardTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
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

      return new FragmentCommunityMessageBoardTabBinding((CoordinatorLayout) rootView, tlTabBar,
          viewPager);
    }
    // With tlTabBar absent, id is still R.id.tlTabBar, so viewPager goes unchecked and the message
    // names only the tab bar id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
