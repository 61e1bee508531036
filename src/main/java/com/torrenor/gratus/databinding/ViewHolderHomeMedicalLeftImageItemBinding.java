/*
 * Holds typed references to the guideline, ivImg, tvButton, tvDesc and tvName views of the
 * view_holder_home_medical_left_image_item layout. inflate adds the layout's views straight into
 * the given parent and binds that parent, so the parent itself serves as the root. bind finds each
 * child by ID in a fixed order and builds the binding only once all five are present.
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

public final class ViewHolderHomeMedicalLeftImageItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Every public field is non-null in any instance, since bind throws before the constructor runs
   * if a lookup fails.
   */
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

  private ViewHolderHomeMedicalLeftImageItemBinding(@NonNull View rootView,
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
  public static ViewHolderHomeMedicalLeftImageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed; if guideline
    // exists but ivImg does not, id is R.id.ivImg on exit.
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

      return new ViewHolderHomeMedicalLeftImageItemBinding(rootView, guideline, ivImg, tvButton,
          tvDesc, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderHomeMedicalLeftImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind is run on parent itself.
    inflater.inflate(R.layout.view_holder_home_medical_left_image_item, parent);
    return bind(parent);
  }
}
