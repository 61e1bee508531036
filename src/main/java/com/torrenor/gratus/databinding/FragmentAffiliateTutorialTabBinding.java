/*
 * Binds a LinearLayout root that holds a TabLayout and a ViewPager from the androidx viewpager
 * package, not ViewPager2. The inflate overloads create the layout and delegate to bind. bind
 * looks up both ids in order and either returns a binding with both references set or throws with
 * the name of the missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;

public final class FragmentAffiliateTutorialTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tlTabBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with both child views already confirmed non-null.
   */
  private FragmentAffiliateTutorialTabBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tlTabBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tlTabBar = tlTabBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), which leaves the root detached and without
   * parent-derived LayoutParams.
   */
  @NonNull
  public static FragmentAffiliateTutorialTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffiliateTutorialTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so that the attach, if any, happens through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_affiliate_tutorial_tab, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffiliateTutorialTabBinding bind(@NonNull View rootView) {
    // tlTabBar is checked before viewPager. If both are missing, only tlTabBar is reported,
    // because the block is left at the first failure.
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

      // The LinearLayout cast throws ClassCastException if the bound root is some other view type.
      return new FragmentAffiliateTutorialTabBinding((LinearLayout) rootView, tlTabBar, viewPager);
    }
    // The message uses the resource name of the id still held in id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
