/*
 * Binds the activity_login layout, whose root is a CustomFrameLayout, to a fragment container and
 * a navigation bar found by id. inflate builds the tree and hands its root to bind, which checks
 * both children before calling the private constructor and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.CustomFrameLayout;
import com.torrenor.gratus.page.common.view.NavigationBarView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final NavigationBarView navigationBarView;

  private ActivityLoginBinding(@NonNull CustomFrameLayout rootLayout,
      @NonNull FrameLayout fragmentContainer, @NonNull NavigationBarView navigationBarView) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.navigationBarView = navigationBarView;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs;
    // attaching is done afterwards by addView, and that requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The id looked up here is navigationBarView, not the navigationBar id used by the loading
      // layout's binding; if only this child is absent, the message names navigationBarView.
      id = R.id.navigationBarView;
      NavigationBarView navigationBarView = ViewBindings.findChildViewById(rootView, id);
      if (navigationBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CustomFrameLayout, so bind only
      // accepts a tree whose root is that class.
      return new ActivityLoginBinding((CustomFrameLayout) rootView, fragmentContainer,
          navigationBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
