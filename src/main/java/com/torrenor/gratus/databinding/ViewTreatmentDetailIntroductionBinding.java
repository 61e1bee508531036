/*
 * Binds the view_treatment_detail_introduction layout, a background image and a description text,
 * into a caller's ViewGroup. inflate adds the views to that parent and binds the parent, so
 * getRoot returns the caller's container. bind needs both ivBg and tvDesc under the view it is
 * given and throws naming the first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewTreatmentDetailIntroductionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvDesc;

  private ViewTreatmentDetailIntroductionBinding(@NonNull View rootView, @NonNull ImageView ivBg, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentDetailIntroductionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Enforces the non-null parent at run time, since the views are added into it and it becomes
    // the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches because parent is non-null; the returned view is not kept, and parent is bound
    // instead.
    inflater.inflate(R.layout.view_treatment_detail_introduction, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTreatmentDetailIntroductionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new ViewTreatmentDetailIntroductionBinding(rootView, ivBg, tvDesc);
    }
    // Reached only after a break; e.g. if ivBg is present but tvDesc is not, id still holds tvDesc
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
