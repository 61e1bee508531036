/*
 * Wraps the merge_or_line layout, a LinearLayout with no child views bound, so the binding only
 * carries the root. inflate creates the view and bind casts it. With no child lookup, there is no
 * missing-view failure path.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torrenor.gratus.R;

public final class MergeOrLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MergeOrLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeOrLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MergeOrLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.merge_or_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MergeOrLineBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null is rejected here with a
    // NullPointerException naming the parameter. A root that is not a LinearLayout fails at the
    // cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MergeOrLineBinding((LinearLayout) rootView);
  }
}
