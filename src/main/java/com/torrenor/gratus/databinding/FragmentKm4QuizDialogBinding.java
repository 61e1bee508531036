/*
 * Binds the fragment_km4_quiz_dialog layout to six typed child views under a ConstraintLayout
 * root. Both inflate methods produce the root view and pass it to bind. bind checks each required
 * id in turn and either builds the binding or throws a NullPointerException naming the first id it
 * could not find. getRoot returns the root as given to bind, cast to ConstraintLayout.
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

/**
 * Holds references only; it keeps no state beyond the views found at bind time.
 */
public final class FragmentKm4QuizDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vBanner;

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

  private FragmentKm4QuizDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vBanner, @NonNull ImageView vButtonImage, @NonNull ImageView vCloseButton,
      @NonNull ConstraintLayout vContainer, @NonNull TextView vDescription,
      @NonNull TextView vTitle) {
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
  public static FragmentKm4QuizDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, leaving the view for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKm4QuizDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root; with true the inflater would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_km4_quiz_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKm4QuizDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Six lookups in fixed order; if vContainer were missing, id would hold R.id.vContainer and
    // vDescription and vTitle would never be searched.
    missingId: {
      id = R.id.vBanner;
      ImageView vBanner = ViewBindings.findChildViewById(rootView, id);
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

      // Every argument is non-null here; the rootView cast throws ClassCastException if the root
      // is another view type.
      return new FragmentKm4QuizDialogBinding((ConstraintLayout) rootView, vBanner, vButtonImage,
          vCloseButton, vContainer, vDescription, vTitle);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
