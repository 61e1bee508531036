/*
 * Gives typed access to the layout_nft_float_bar_home_wallet layout: a FrameLayout root holding
 * one ConstraintLayout child, clFloatBar. inflate builds the tree and bind looks the child up,
 * returning a binding only if it is found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class LayoutNftFloatBarHomeWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id under the root, so it is a separate view from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clFloatBar;

  private LayoutNftFloatBarHomeWalletBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clFloatBar) {
    this.rootView = rootView;
    this.clFloatBar = clFloatBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNftFloatBarHomeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNftFloatBarHomeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: parent contributes layout parameters only. The addView below attaches
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_nft_float_bar_home_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNftFloatBarHomeWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clFloatBar;
      ConstraintLayout clFloatBar = ViewBindings.findChildViewById(rootView, id);
      if (clFloatBar == null) {
        break missingId;
      }

      // Reached only after clFloatBar was found; casting the root afterwards means a root that is
      // not a FrameLayout throws ClassCastException here.
      return new LayoutNftFloatBarHomeWalletBinding((FrameLayout) rootView, clFloatBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
