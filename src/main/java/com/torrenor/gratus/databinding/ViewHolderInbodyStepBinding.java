/*
 * Gives typed access to the four child views of the view_holder_inbody_step layout. Here inflation
 * always places the layout into a required parent, and that parent itself becomes the binding
 * root. As a result, getRoot returns the container passed in rather than a view from the layout.
 * bind then looks up the guideline, the image and two text views under that root and throws if any
 * is absent.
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

public final class ViewHolderInbodyStepBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvStepNo;

  private ViewHolderInbodyStepBinding(@NonNull View rootView, @NonNull Guideline guideline,
      @NonNull ImageView ivImage, @NonNull TextView tvDesc, @NonNull TextView tvStepNo) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvStepNo = tvStepNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInbodyStepBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the @NonNull parent at run time, because without a parent there would be no view to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated views into parent at once.
    inflater.inflate(R.layout.view_holder_inbody_step, parent);
    // Binds parent instead of an inflated root, so the lookups search everything under parent.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderInbodyStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    // The lookups run in the order guideline, ivImage, tvDesc, tvStepNo, and the thrown message
    // names the first of them that is absent.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStepNo;
      TextView tvStepNo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNo == null) {
        break missingId;
      }

      return new ViewHolderInbodyStepBinding(rootView, guideline, ivImage, tvDesc, tvStepNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
