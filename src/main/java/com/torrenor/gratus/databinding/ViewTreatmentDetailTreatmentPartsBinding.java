/*
 * Gives typed access to the views of the view_treatment_detail_treatment_parts layout, which is
 * inflated directly into a caller's parent. inflate adds the layout's children to that parent and
 * hands the parent to bind. bind finds the Epoxy list and the background image inside it and keeps
 * the parent as the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class ViewTreatmentDetailTreatmentPartsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  @NonNull
  public final ImageView ivBg;

  private ViewTreatmentDetailTreatmentPartsBinding(@NonNull View rootView, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.ivBg = ivBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreatmentDetailTreatmentPartsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the children to parent, so the binding's root is parent
    // itself, not a new view.
    inflater.inflate(R.layout.view_treatment_detail_treatment_parts, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTreatmentDetailTreatmentPartsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID first. When a view is missing, the break skips the return with id
    // still naming that view, so the exception names the first absent one.
    missingId: {
      id = R.id.epoxyRecyclerView;
      EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      return new ViewTreatmentDetailTreatmentPartsBinding(rootView, epoxyRecyclerView, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
