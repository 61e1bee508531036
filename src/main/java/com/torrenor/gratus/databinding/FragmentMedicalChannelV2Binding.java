/*
 * Binds the fragment_medical_channel_v2 layout, a ConstraintLayout root with a ProgressBar and a
 * plain RecyclerView under the id vList. inflate builds the tree and hands its root to bind, which
 * finds both children and calls the private constructor, or throws when either is missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentMedicalChannelV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout medicalChannelV2RootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView vList;

  private FragmentMedicalChannelV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView vList) {
    this.medicalChannelV2RootView = rootView;
    this.pbLoading = pbLoading;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return medicalChannelV2RootView;
  }

  @NonNull
  public static FragmentMedicalChannelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalChannelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the returned view is the layout root. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_medical_channel_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalChannelV2Binding bind(@NonNull View rootView) {
    int id;
    // pbLoading is searched first, so if both children are absent the message names pbLoading.
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentMedicalChannelV2Binding((ConstraintLayout) rootView, pbLoading, vList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
