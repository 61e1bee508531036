/*
 * Binds the voucher header layout: inflate builds the tree and bind finds three children by id, in
 * order, then wraps them with the root. bind can also take a root that was inflated elsewhere. A
 * missing child ends binding with a NullPointerException that names the first absent id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderTreatmentZoneVoucherHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvLeadIn;

  /**
   * Reached only from bind, once all three views are known to be non-null.
   */
  private ViewHolderTreatmentZoneVoucherHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvGreeting, @NonNull TextView tvLeadIn) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGreeting = tvGreeting;
    this.tvLeadIn = tvLeadIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentZoneVoucherHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneVoucherHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, so parent serves only for
    // layout params until addView runs.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_voucher_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneVoucherHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The checks stop at the first null. If ivIcon is missing, tvGreeting and tvLeadIn are never
    // looked up, and the error names ivIcon.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvLeadIn;
      TextView tvLeadIn = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadIn == null) {
        break missingId;
      }

      // Throws ClassCastException if the header layout's root is not a ConstraintLayout.
      return new ViewHolderTreatmentZoneVoucherHeaderBinding((ConstraintLayout) rootView, ivIcon,
          tvGreeting, tvLeadIn);
    }
    // id is always assigned before any break, so it holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
