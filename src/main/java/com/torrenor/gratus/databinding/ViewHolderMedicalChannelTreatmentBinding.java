/*
 * Gives typed access to the views of the view_holder_medical_channel_treatment layout. inflate
 * builds the view tree, and bind looks up each required child by resource ID once, then wraps the
 * root and the children in one immutable instance. After that, callers read the public final
 * fields instead of searching the tree again. If any lookup fails, binding stops with a
 * NullPointerException that names the missing resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ViewHolderMedicalChannelTreatmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the object passed to bind, cast to ConstraintLayout, so
   * the layout's top element must be a ConstraintLayout or bind throws ClassCastException.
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
  public final Button vLearnMoreButton;

  @NonNull
  public final TextView vTag;

  @NonNull
  public final TextView vTitle;

  private ViewHolderMedicalChannelTreatmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout vContainer, @NonNull TextView vDescription,
      @NonNull Guideline vGuideline1, @NonNull Guideline vGuideline2, @NonNull ImageView vImage,
      @NonNull CardView vLayer, @NonNull Button vLearnMoreButton, @NonNull TextView vTag,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vContainer = vContainer;
    this.vDescription = vDescription;
    this.vGuideline1 = vGuideline1;
    this.vGuideline2 = vGuideline2;
    this.vImage = vImage;
    this.vLayer = vLayer;
    this.vLearnMoreButton = vLearnMoreButton;
    this.vTag = vTag;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ViewHolderMedicalChannelTreatmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMedicalChannelTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Passing parent still gives the root layout params that
    // suit that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_holder_medical_channel_treatment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderMedicalChannelTreatmentBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, so the return
    // inside is reached only when all nine views were found.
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

      id = R.id.vLearnMoreButton;
      Button vLearnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (vLearnMoreButton == null) {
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

      // Every argument here passed its null check, which is what keeps the @NonNull fields
      // truthful.
      return new ViewHolderMedicalChannelTreatmentBinding((ConstraintLayout) rootView, vContainer,
          vDescription, vGuideline1, vGuideline2, vImage, vLayer, vLearnMoreButton, vTag, vTitle);
    }
    // getResourceName gives the readable package:type/entry form, for example
    // com.torrenor.gratus:id/vDescription, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
