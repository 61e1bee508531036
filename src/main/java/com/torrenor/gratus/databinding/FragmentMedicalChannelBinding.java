/*
 * Binds the fragment_medical_channel layout, a ConstraintLayout root holding two
 * EpoxyRecyclerViews and a ProgressBar. Either inflate overload builds the tree and passes its
 * root to bind, which resolves each child by id and calls the private constructor. A binding
 * exists only when all three children were found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentMedicalChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout medicalChannelRootView;

  /**
   * contentRecyclerView and fixedRecyclerView share a type, so only their ids tell them apart
   * during lookup.
   */
  @NonNull
  public final EpoxyRecyclerView contentRecyclerView;

  @NonNull
  public final EpoxyRecyclerView fixedRecyclerView;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentMedicalChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView contentRecyclerView, @NonNull EpoxyRecyclerView fixedRecyclerView,
      @NonNull ProgressBar pbLoading) {
    this.medicalChannelRootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.fixedRecyclerView = fixedRecyclerView;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return medicalChannelRootView;
  }

  @NonNull
  public static FragmentMedicalChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_medical_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalChannelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, leaving its id for the error message.
    // A layout lacking only fixedRecyclerView fails after contentRecyclerView was already found.
    missingId: {
      id = R.id.contentRecyclerView;
      EpoxyRecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.fixedRecyclerView;
      EpoxyRecyclerView fixedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fixedRecyclerView == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentMedicalChannelBinding((ConstraintLayout) rootView, contentRecyclerView,
          fixedRecyclerView, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
