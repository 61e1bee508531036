/*
 * Binds the view_treatment_cart_free_item layout, a LinearLayout with an image and two texts, to
 * typed fields. The one-argument inflate delegates with no parent and no attach. The
 * three-argument inflate creates the views unattached, adds them to the parent on request and
 * passes the root to bind. bind finds ivTreatment, tvName and tvRemark in that order and throws
 * naming the first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewTreatmentCartFreeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTreatment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  private ViewTreatmentCartFreeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTreatment, @NonNull TextView tvName, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivTreatment = ivTreatment;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentCartFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreatmentCartFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the view bind receives is the layout's own LinearLayout
    // while the parent still shapes its layout params; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.view_treatment_cart_free_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreatmentCartFreeItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after a break it identifies the absent view; e.g. if
    // only tvRemark is missing, the image and name are found and the message names tvRemark.
    missingId: {
      id = R.id.ivTreatment;
      ImageView ivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast assumes the root is a LinearLayout;
      // calling bind on another view type whose children carry these ids throws ClassCastException
      // here.
      return new ViewTreatmentCartFreeItemBinding((LinearLayout) rootView, ivTreatment, tvName, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
