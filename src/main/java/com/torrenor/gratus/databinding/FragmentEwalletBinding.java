/*
 * Binds the fragment_ewallet layout to its ConstraintLayout top view, a TabLayout and a ViewPager.
 * Both children must exist before an instance is built. The binding only holds the references;
 * nothing here connects the tabs to the pager, so that must be done on the returned fields.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;

public final class FragmentEwalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TabLayout vTabLayout;

  @NonNull
  public final ViewPager vViewPager;

  private FragmentEwalletBinding(@NonNull ConstraintLayout root, @NonNull TabLayout vTabLayout,
      @NonNull ViewPager vViewPager) {
    this.root = root;
    this.vTabLayout = vTabLayout;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ewallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs both vTabLayout and vViewPager beneath rootView, and rootView itself to be a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentEwalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vTabLayout;
      TabLayout vTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager vViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vViewPager == null) {
        break missingId;
      }

      // Reached only when both lookups returned a view; the cast of rootView comes last, so a
      // missing child is reported before a root of the wrong class could fail.
      return new FragmentEwalletBinding((ConstraintLayout) rootView, vTabLayout, vViewPager);
    }
    // id still holds the lookup that failed; for example, a missing pager is reported as
    // "<package>:id/vViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
