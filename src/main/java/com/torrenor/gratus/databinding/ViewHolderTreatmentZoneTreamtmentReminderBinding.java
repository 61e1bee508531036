/*
 * Binds the four child views of the view_holder_treatment_zone_treamtment_reminder layout, two
 * ImageViews, a TextView and a plain View, into one object. The inflate overloads create the
 * hierarchy and hand its root to bind. bind locates each child and stops with a
 * NullPointerException at the first one not found; otherwise it casts the root to ConstraintLayout
 * and calls the private constructor.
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

public final class ViewHolderTreatmentZoneTreamtmentReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTitleUnderLine;

  private ViewHolderTreatmentZoneTreamtmentReminderBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivArrowRight, @NonNull ImageView ivIcon, @NonNull TextView tvItemTitle,
      @NonNull View vTitleUnderLine) {
    this.root = root;
    this.ivArrowRight = ivArrowRight;
    this.ivIcon = ivIcon;
    this.tvItemTitle = tvItemTitle;
    this.vTitleUnderLine = vTitleUnderLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderTreatmentZoneTreamtmentReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is inflated without parent layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentZoneTreamtmentReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below with addView rather than by the inflater, which keeps the
    // returned view the layout root; passing true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.view_holder_treatment_zone_treamtment_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentZoneTreamtmentReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block is the only route to the error below, with id naming the child
    // that was not found.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.vTitleUnderLine;
      View vTitleUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (vTitleUnderLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewHolderTreatmentZoneTreamtmentReminderBinding((ConstraintLayout) rootView,
          ivArrowRight, ivIcon, tvItemTitle, vTitleUnderLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id; for example, it names ivIcon if only
    // ivArrowRight was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
