/*
 * Inflates the fragment_gratus_club_redeem_loading layout and binds its root ConstraintLayout and
 * one ProgressBar, vProcessingImage. inflate runs bind on the inflated root, which returns an
 * instance holding both views or throws if the ProgressBar is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentGratusClubRedeemLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Set once by the constructor from a lookup that bind has already null-checked.
   */
  @NonNull
  public final ProgressBar vProcessingImage;

  private FragmentGratusClubRedeemLoadingBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar vProcessingImage) {
    this.root = root;
    this.vProcessingImage = vProcessingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGratusClubRedeemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusClubRedeemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation, so bind receives the inflated root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_gratus_club_redeem_loading, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusClubRedeemLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // This is the only required child, so the exception below can only name vProcessingImage.
      id = R.id.vProcessingImage;
      ProgressBar vProcessingImage = ViewBindings.findChildViewById(rootView, id);
      if (vProcessingImage == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here.
      return new FragmentGratusClubRedeemLoadingBinding((ConstraintLayout) rootView,
          vProcessingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
