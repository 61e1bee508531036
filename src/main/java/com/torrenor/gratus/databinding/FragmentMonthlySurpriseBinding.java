/*
 * Binds the monthly-surprise layout, which holds an action button, a progress bar and an Epoxy
 * list under a ConstraintLayout root. The inflate overloads inflate the resource and delegate to
 * bind. bind may also be called on an existing tree, and it either returns a binding with every
 * field non-null or throws.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentMonthlySurpriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentMonthlySurpriseBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAction, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlySurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlySurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the inflated root. With true the inflater
    // would hand back parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_monthly_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlySurpriseBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run as button, progress bar, then list, and stop at the first null. With
    // only the button missing, id stays R.id.btnAction and the later two are never looked up.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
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

      return new FragmentMonthlySurpriseBinding((ConstraintLayout) rootView, btnAction, pbLoading,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
