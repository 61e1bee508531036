/*
 * Binds an image view and a Spinner held under a ConstraintLayout root. bind checks the image
 * first and then the spinner, casts the root, and throws with the missing view's id name if either
 * lookup fails. The inflate overloads create the layout, attach it to a parent only on request,
 * and bind the new root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

/**
 * Holds no adapter or selection state; the Spinner is exposed as is, and the caller configures it.
 */
public final class ViewHolderMedicalChannelTechnologyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final Spinner vSpinner;

  private ViewHolderMedicalChannelTechnologyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vImage, @NonNull Spinner vSpinner) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vSpinner = vSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout or the cast throws ClassCastException. With both views
   * absent, the break happens at vImage, so only R.id.vImage is reported.
   */
  @NonNull
  public static ViewHolderMedicalChannelTechnologyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.vImage;
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vSpinner;
      Spinner vSpinner = ViewBindings.findChildViewById(rootView, id);
      if (vSpinner == null) {
        break missingId;
      }

      return new ViewHolderMedicalChannelTechnologyBinding((ConstraintLayout) rootView, vImage,
          vSpinner);
    }
    // Reached only through a break, with id left at the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderMedicalChannelTechnologyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderMedicalChannelTechnologyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params matched to parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.view_holder_medical_channel_technology, parent, false);
    if (attachToParent) {
      // Runs before bind, so a missing child still throws after the root has joined parent; parent
      // must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }
}
