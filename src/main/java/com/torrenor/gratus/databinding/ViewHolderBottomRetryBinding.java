/*
 * Binds a retry row: a ConstraintLayout root holding one Button. Both inflate overloads build the
 * root without attaching it, attach it only when asked, and then call bind, which finds vRetry and
 * throws if it is missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderBottomRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button vRetry;

  private ViewHolderBottomRetryBinding(@NonNull ConstraintLayout rootView, @NonNull Button vRetry) {
    this.rootView = rootView;
    this.vRetry = vRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBottomRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument overload with no parent, so the caller must attach the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderBottomRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false, so the view is added to the parent only in the explicit step
    // below and is never added twice.
    View root = inflater.inflate(R.layout.view_holder_bottom_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderBottomRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vRetry;
      Button vRetry = ViewBindings.findChildViewById(rootView, id);
      if (vRetry == null) {
        break missingId;
      }

      // bind works on any view, but the cast fails unless that view is a ConstraintLayout.
      return new ViewHolderBottomRetryBinding((ConstraintLayout) rootView, vRetry);
    }
    // Only reached when vRetry is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
