/*
 * Wraps a layout whose root view is itself a TabLayout, so the root and the tabLayout field are
 * one object and no child lookup is needed. inflate builds the layout, optionally attaches it,
 * then bind casts the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;

/**
 * The root view is itself the tab layout; nothing is nested.
 */
public final class ViewHolderTabNftBinding implements ViewBinding {
  @NonNull
  private final TabLayout root;

  @NonNull
  public final TabLayout tabLayout;

  private ViewHolderTabNftBinding(@NonNull TabLayout root, @NonNull TabLayout tabLayout) {
    this.root = root;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTabNftBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if rootView is not a TabLayout; the same reference then fills both
    // fields.
    TabLayout tabLayout = (TabLayout) rootView;
    return new ViewHolderTabNftBinding(tabLayout, tabLayout);
  }

  @NonNull
  public static ViewHolderTabNftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTabNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent supply layout params without attaching; attaching
    // happens below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_tab_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
