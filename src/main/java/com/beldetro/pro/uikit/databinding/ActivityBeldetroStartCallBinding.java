/*
 * Wraps activity_beldetro_start_call without any id lookup. bind treats the root RelativeLayout
 * itself as callView, so getRoot and callView return the same object.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beldetro.pro.uikit.R;

public final class ActivityBeldetroStartCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout callView;

  private ActivityBeldetroStartCallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout callView) {
    this.rootView = rootView;
    this.callView = callView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeldetroStartCallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeldetroStartCallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beldetro_start_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeldetroStartCallBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no lookup step here that would fail first; the message
    // names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search happens. The root is cast once for callView and again for the root field, and a
    // root that is not a RelativeLayout throws ClassCastException here.
    RelativeLayout callView = (RelativeLayout) rootView;

    return new ActivityBeldetroStartCallBinding((RelativeLayout) rootView, callView);
  }
}
