/*
 * Binds the fragment_km4_thank_you_dialog layout: a ConstraintLayout root with a rounded banner
 * image, two more images, a nested container and two text views. inflate builds the root and calls
 * bind. bind finds each child by id in a fixed order and fails with a NullPointerException naming
 * the first absent one, so a returned binding has every field set.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class FragmentKm4ThankYouDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RoundedImageView, so the view at this id must be that class or a subclass, or bind
   * fails with ClassCastException at the lookup.
   */
  @NonNull
  public final RoundedImageView vBanner;

  @NonNull
  public final ImageView vButtonImage;

  @NonNull
  public final ImageView vCloseButton;

  @NonNull
  public final ConstraintLayout vContainer;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final TextView vTitle;

  /**
   * Private: bind is its only caller, and it runs only after all six views were found.
   */
  private FragmentKm4ThankYouDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView vBanner, @NonNull ImageView vButtonImage,
      @NonNull ImageView vCloseButton, @NonNull ConstraintLayout vContainer,
      @NonNull TextView vDescription, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vBanner = vBanner;
    this.vButtonImage = vButtonImage;
    this.vCloseButton = vCloseButton;
    this.vContainer = vContainer;
    this.vDescription = vDescription;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKm4ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKm4ThankYouDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_km4_thank_you_dialog, parent, false);
    // The inflater was told not to attach so it returns this layout's root; attaching is done
    // here, and a null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKm4ThankYouDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks run vBanner first and vTitle last; the first null leaves its id in id and skips the
    // rest.
    missingId: {
      id = R.id.vBanner;
      RoundedImageView vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      id = R.id.vButtonImage;
      ImageView vButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (vButtonImage == null) {
        break missingId;
      }

      id = R.id.vCloseButton;
      ImageView vCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (vCloseButton == null) {
        break missingId;
      }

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

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, the same type getRoot promises.
      return new FragmentKm4ThankYouDialogBinding((ConstraintLayout) rootView, vBanner, vButtonImage,
          vCloseButton, vContainer, vDescription, vTitle);
    }
    // Reachable only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
