/*
 * Binds the fragment_unsubscribe_gratus_pass_form layout, exposing its ConstraintLayout root
 * together with a barrier, back and submit buttons, a progress bar and an Epoxy recycler view.
 * inflate creates the view tree from the layout resource and routes it through bind. bind checks
 * the five child IDs one by one before calling the private constructor, which stores them in final
 * fields for the holder's lifetime.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentUnsubscribeGratusPassFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentUnsubscribeGratusPassFormBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrier, @NonNull Button btnBack, @NonNull Button btnSubmit,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView) {
    this.root = root;
    this.barrier = barrier;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentUnsubscribeGratusPassFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnsubscribeGratusPassFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation builds layout params from parent without attaching; the attaching is left to the
    // conditional addView.
    View root = inflater.inflate(R.layout.fragment_unsubscribe_gratus_pass_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsubscribeGratusPassFormBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is reassigned before each lookup, so whichever search returns null fixes the ID reported.
    // If barrier, btnBack and btnSubmit resolve but pbLoading does not, the report names
    // R.id.pbLoading.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The Barrier is held like any other child, even though it is a ConstraintLayout helper
      // rather than a visible widget.
      return new FragmentUnsubscribeGratusPassFormBinding((ConstraintLayout) rootView, barrier,
          btnBack, btnSubmit, pbLoading, recyclerView);
    }
    // The message carries the readable resource name of the first absent view rather than its
    // integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
