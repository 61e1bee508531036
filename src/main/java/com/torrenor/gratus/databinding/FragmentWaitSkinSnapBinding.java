/*
 * Gives typed access to the fragment_wait_skin_snap layout: a ConstraintLayout root holding a
 * bottom-right button, an ImageButton, a progress bar, an Epoxy recycler view, a text view and a
 * plain View. Callers inflate it through either inflate overload, or hand an existing root to
 * bind. bind verifies all six child IDs, in the same order as the fields, before constructing the
 * holder, so every field is set once and is never null.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentWaitSkinSnapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnBottomRight;

  @NonNull
  public final ImageButton ivHome;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final View vHome;

  private FragmentWaitSkinSnapBinding(@NonNull ConstraintLayout root,
      @NonNull Button btnBottomRight, @NonNull ImageButton ivHome, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView tvHome, @NonNull View vHome) {
    this.root = root;
    this.btnBottomRight = btnBottomRight;
    this.ivHome = ivHome;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvHome = tvHome;
    this.vHome = vHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWaitSkinSnapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitSkinSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; only the explicit addView
    // does that, and only on request.
    View root = inflater.inflate(R.layout.fragment_wait_skin_snap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitSkinSnapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each assignment to id comes just before its lookup, so a null result exits with the right
    // ID. If ivHome resolves but pbLoading does not, the thrown message names R.id.pbLoading.
    missingId: {
      id = R.id.btnBottomRight;
      Button btnBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomRight == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageButton ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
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

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.vHome;
      View vHome = ViewBindings.findChildViewById(rootView, id);
      if (vHome == null) {
        break missingId;
      }

      // vHome is typed as a bare View, so no cast beyond View is needed for it, while the root
      // must be a ConstraintLayout.
      return new FragmentWaitSkinSnapBinding((ConstraintLayout) rootView, btnBottomRight, ivHome,
          pbLoading, recyclerView, tvHome, vHome);
    }
    // Uses the root's resources to name the absent view in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
