/*
 * Binds a layout that is a bare ConstraintLayout with no children to look up, so the binding
 * exposes only its root. inflate creates the layout unattached, attaches it on request and passes
 * it to bind.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torrenor.gratus.R;

public final class ViewHolderSpacingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewHolderSpacingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSpacingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSpacingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_spacing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSpacingBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check is the only validation. The cast that follows
    // requires the root to be a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderSpacingBinding((ConstraintLayout) rootView);
  }
}
