/*
 * Wraps the guideline, ivImg, tvButton, tvDesc and tvName views of the
 * view_holder_home_medical_right_image_item layout, using the same five IDs as the left-image
 * binding. inflate places the layout's views directly inside the given parent and binds that
 * parent, so getRoot returns the parent rather than a separate inflated view. bind checks the IDs
 * in order and constructs the binding only when every one is found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderHomeMedicalRightImageItemBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the caller's parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ViewHolderHomeMedicalRightImageItemBinding(@NonNull View rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivImg, @NonNull TextView tvButton,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivImg = ivImg;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHomeMedicalRightImageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ViewHolderHomeMedicalRightImageItemBinding(rootView, guideline, ivImg, tvButton,
          tvDesc, tvName);
    }
    // Reached only through a break; getResourceName renders the failing ID as a package:id/name
    // string for the message, and itself throws Resources.NotFoundException if the ID is unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderHomeMedicalRightImageItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check makes a null parent fail here with the message parent, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_home_medical_right_image_item, parent);
    return bind(parent);
  }
}
