/*
 * Wraps the space_w_s layout, whose root is a FrameLayout and which exposes no child views.
 * inflate builds the tree, and bind checks for null, casts the root and stores it for getRoot.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrenor.gratus.R;

public final class SpaceWSBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SpaceWSBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceWSBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is returned detached and without layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceWSBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.space_w_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceWSBinding bind(@NonNull View rootView) {
    // Runtime check for a null root, since the @NonNull annotation itself is not enforced.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpaceWSBinding((FrameLayout) rootView);
  }
}
