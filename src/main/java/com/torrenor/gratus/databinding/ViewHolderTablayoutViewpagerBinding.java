/*
 * Gives typed access to a ConstraintLayout root holding a page indicator, a tab layout and a
 * WrapHeightEnhancedViewPager. inflate creates the layout without letting the inflater attach it,
 * optionally adds it to the parent itself, and passes the new root to bind. bind looks the three
 * children up in a fixed order and throws a NullPointerException naming the first id it cannot
 * find, so no half-filled binding is returned.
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

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.WrapHeightEnhancedViewPager;
import com.torrenor.gratus.widget.pageindicator.PageIndicatorView;

public final class ViewHolderTablayoutViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final WrapHeightEnhancedViewPager viewpager;

  private ViewHolderTablayoutViewpagerBinding(@NonNull ConstraintLayout root,
      @NonNull PageIndicatorView dotsIndicator, @NonNull TabLayout tablayout,
      @NonNull WrapHeightEnhancedViewPager viewpager) {
    this.root = root;
    this.dotsIndicator = dotsIndicator;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTablayoutViewpagerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The order of lookups decides which id is reported when several are missing: with both
    // tablayout and viewpager absent, the message names tablayout.
    missingId: {
      id = R.id.dotsIndicator;
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      WrapHeightEnhancedViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException after all children were found.
      return new ViewHolderTablayoutViewpagerBinding((ConstraintLayout) rootView, dotsIndicator,
          tablayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root takes no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTablayoutViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_tablayout_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
