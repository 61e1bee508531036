/*
 * Wraps one inflated header-row layout in an object with typed fields for an image view and three
 * text views. Callers then use those fields instead of looking the views up again. Both inflate
 * overloads build the view tree and pass its root to bind. bind checks the required children in a
 * fixed order and returns one immutable instance only when all four exist. Otherwise it throws a
 * NullPointerException that names the first missing child. bind casts the root to
 * ConstraintLayout, so the layout's top view must be one.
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

public final class ViewHolderTreatmentZoneDollarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCurrentPoint;

  @NonNull
  public final TextView tvCurrentPointDesc;

  @NonNull
  public final TextView tvLearnMore;

  /**
   * Only bind calls this, and only after every child lookup has succeeded, so no field of a built
   * instance is null.
   */
  private ViewHolderTreatmentZoneDollarHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivIcon, @NonNull TextView tvCurrentPoint,
      @NonNull TextView tvCurrentPointDesc, @NonNull TextView tvLearnMore) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvCurrentPointDesc = tvCurrentPointDesc;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneDollarHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneDollarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than the
    // parent, and bind needs that root. A non-null parent still supplies layout params. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_dollar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneDollarHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    // Example: ivIcon is found but tvCurrentPoint is not. At the break, id still holds
    // R.id.tvCurrentPoint, so the message names that entry rather than the earlier ones.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCurrentPoint;
      TextView tvCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoint == null) {
        break missingId;
      }

      id = R.id.tvCurrentPointDesc;
      TextView tvCurrentPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPointDesc == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      return new ViewHolderTreatmentZoneDollarHeaderBinding((ConstraintLayout) rootView, ivIcon,
          tvCurrentPoint, tvCurrentPointDesc, tvLearnMore);
    }
    // getResourceName returns the full package:type/entry form, for example ending in
    // id/tvCurrentPoint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
