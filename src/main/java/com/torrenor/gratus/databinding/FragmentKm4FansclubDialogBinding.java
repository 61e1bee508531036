/*
 * Binds the fragment_km4_fansclub_dialog layout, a ConstraintLayout root holding a nested
 * ConstraintLayout, three images and four text views. Callers get an instance from inflate, which
 * inflates and then calls bind, or from bind on a view they already have. bind resolves all eight
 * children by id before the private constructor runs, so a returned binding never carries a null
 * field. The first missing child stops binding with a NullPointerException that carries its
 * resource name.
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
 * Fields are public and final, so callers read views straight off the binding but cannot swap them
 * after bind.
 */
public final class FragmentKm4FansclubDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vBanner;

  @NonNull
  public final ImageView vButtonImage;

  @NonNull
  public final ImageView vCloseButton;

  /**
   * A ConstraintLayout found as a child by id; it is a separate object from the root that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout vContainer;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final TextView vOrganizer;

  @NonNull
  public final TextView vSupportTo;

  @NonNull
  public final TextView vTitle;

  private FragmentKm4FansclubDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vBanner, @NonNull ImageView vButtonImage, @NonNull ImageView vCloseButton,
      @NonNull ConstraintLayout vContainer, @NonNull TextView vDescription,
      @NonNull TextView vOrganizer, @NonNull TextView vSupportTo, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vBanner = vBanner;
    this.vButtonImage = vButtonImage;
    this.vCloseButton = vCloseButton;
    this.vContainer = vContainer;
    this.vDescription = vDescription;
    this.vOrganizer = vOrganizer;
    this.vSupportTo = vSupportTo;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKm4FansclubDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKm4FansclubDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater hands back this layout's root instead of the
    // parent; the flag is honoured by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_km4_fansclub_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKm4FansclubDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each lookup first writes its id into id, so after a failed check id holds the one just
    // tried; with vOrganizer missing, for example, the block exits before vSupportTo or vTitle are
    // searched.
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
      // findChildViewById is generic, so the result is cast to the declared type on assignment,
      // and a view of another class at this id fails with ClassCastException rather than returning
      // null.
      ConstraintLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vDescription;
      TextView vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = R.id.vOrganizer;
      TextView vOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (vOrganizer == null) {
        break missingId;
      }

      id = R.id.vSupportTo;
      TextView vSupportTo = ViewBindings.findChildViewById(rootView, id);
      if (vSupportTo == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups pass.
      return new FragmentKm4FansclubDialogBinding((ConstraintLayout) rootView, vBanner, vButtonImage,
          vCloseButton, vContainer, vDescription, vOrganizer, vSupportTo, vTitle);
    }
    // Reached only through a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
