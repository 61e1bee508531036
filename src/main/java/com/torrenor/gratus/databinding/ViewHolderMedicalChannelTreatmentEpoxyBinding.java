/*
 * Binds the view_holder_medical_channel_treatment_epoxy layout using the same steps as the
 * treatment binding above. inflate creates the tree, and bind resolves the eight required children
 * in field order and freezes them in final fields. That set has no learn-more button, so code
 * moving between the two bindings cannot rely on vLearnMoreButton. A missing child ends binding
 * with a NullPointerException that names its resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderMedicalChannelTreatmentEpoxyBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout. A layout whose top element is any other
   * type fails the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout vContainer;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final Guideline vGuideline1;

  @NonNull
  public final Guideline vGuideline2;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final CardView vLayer;

  @NonNull
  public final TextView vTag;

  @NonNull
  public final TextView vTitle;

  /**
   * Private, so instances come only from bind, after every child reference has been checked.
   */
  private ViewHolderMedicalChannelTreatmentEpoxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vContainer, @NonNull TextView vDescription,
      @NonNull Guideline vGuideline1, @NonNull Guideline vGuideline2, @NonNull ImageView vImage,
      @NonNull CardView vLayer, @NonNull TextView vTag, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vContainer = vContainer;
    this.vDescription = vDescription;
    this.vGuideline1 = vGuideline1;
    this.vGuideline2 = vGuideline2;
    this.vImage = vImage;
    this.vLayer = vLayer;
    this.vTag = vTag;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMedicalChannelTreatmentEpoxyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMedicalChannelTreatmentEpoxyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.view_holder_medical_channel_treatment_epoxy, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since the parent is dereferenced
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMedicalChannelTreatmentEpoxyBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error message names exactly the child that failed.
    int id;
    // Any failed lookup jumps past the constructor call to the throw. For example, a layout
    // lacking vTag breaks at that step, and vTitle is never searched.
    missingId: {
      id = R.id.vContainer;
      ConstraintLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vDescription;
      TextView vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = R.id.vGuideline1;
      Guideline vGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline1 == null) {
        break missingId;
      }

      id = R.id.vGuideline2;
      Guideline vGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (vGuideline2 == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vLayer;
      CardView vLayer = ViewBindings.findChildViewById(rootView, id);
      if (vLayer == null) {
        break missingId;
      }

      id = R.id.vTag;
      TextView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      return new ViewHolderMedicalChannelTreatmentEpoxyBinding((ConstraintLayout) rootView,
          vContainer, vDescription, vGuideline1, vGuideline2, vImage, vLayer, vTag, vTitle);
    }
    // Converts the numeric ID into its resource name so the exception text identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
