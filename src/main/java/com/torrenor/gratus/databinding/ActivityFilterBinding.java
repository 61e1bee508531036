/*
 * Binds the filter screen's layout, which adds a bottom padding view and a confirm button to the
 * container and navigation bar. inflate builds the tree and passes its root to bind. bind looks up
 * the four children in a fixed order, casts the root, and returns a holder whose final fields all
 * point at views in that same tree. Any missing child ends the process with a NullPointerException
 * naming that child's id, so callers can read the fields without null checks.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.CustomFrameLayout;
import com.torrenor.gratus.page.common.view.NavigationBarView;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bottomPadding;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationBarView navigationBarView;

  private ActivityFilterBinding(@NonNull CustomFrameLayout rootView, @NonNull View bottomPadding,
      @NonNull TextView btnConfirm, @NonNull FrameLayout fragmentContainer,
      @NonNull NavigationBarView navigationBarView) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.btnConfirm = btnConfirm;
    this.fragmentContainer = fragmentContainer;
    this.navigationBarView = navigationBarView;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflation; it is added explicitly after, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the order bottomPadding, btnConfirm, fragmentContainer, navigationBarView.
    // The first failure wins: if btnConfirm and navigationBarView are both absent, only btnConfirm
    // is reported.
    missingId: {
      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, R.id.bottomPadding);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      // The found view must be a TextView or subclass; findChildViewById's generic return is
      // assigned without a check here, so a different type surfaces as ClassCastException.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.navigationBarView;
      NavigationBarView navigationBarView = ViewBindings.findChildViewById(rootView, R.id.navigationBarView);
      if (navigationBarView == null) {
        break missingId;
      }

      // Arguments are positional and match the constructor's parameter order; reordering either
      // side silently swaps fields of the same type. A root that is not a CustomFrameLayout throws
      // ClassCastException here.
      return new ActivityFilterBinding((CustomFrameLayout) rootView, bottomPadding, btnConfirm,
          fragmentContainer, navigationBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
