/*
 * Gives typed access to the views of the fragment_skin_snap layout, so callers avoid repeated id
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * nine required children by id, in field order, and constructs the binding only when every one is
 * found. If one is missing, it throws and names the first absent id. getRoot returns the
 * ConstraintLayout under which the fields were found, so every field belongs to that one inflated
 * tree.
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

public final class FragmentSkinSnapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnSnapNow;

  @NonNull
  public final ImageButton ivViewReports;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvAI;

  @NonNull
  public final TextView tvViewReports;

  @NonNull
  public final TextView tvWitness;

  @NonNull
  public final View vViewReports;

  @NonNull
  public final View view;

  private FragmentSkinSnapBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnSnapNow,
      @NonNull ImageButton ivViewReports, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView tvAI,
      @NonNull TextView tvViewReports, @NonNull TextView tvWitness, @NonNull View vViewReports,
      @NonNull View view) {
    this.rootLayout = rootLayout;
    this.btnSnapNow = btnSnapNow;
    this.ivViewReports = ivViewReports;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvAI = tvAI;
    this.tvViewReports = tvViewReports;
    this.tvWitness = tvWitness;
    this.vViewReports = vViewReports;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSkinSnapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so use the
    // three-argument overload whenever the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, because attaching inside inflate would return the
    // parent rather than the new root that bind needs. A non-null parent still supplies layout
    // params. Passing attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_skin_snap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinSnapBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the code after the labelled block can name
    // whichever lookup failed.
    int id;
    missingId: {
      id = R.id.btnSnapNow;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // first null breaks out of the labelled block and skips every later lookup.
      Button btnSnapNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSnapNow == null) {
        break missingId;
      }

      id = R.id.ivViewReports;
      ImageButton ivViewReports = ViewBindings.findChildViewById(rootView, id);
      if (ivViewReports == null) {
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

      id = R.id.tvAI;
      TextView tvAI = ViewBindings.findChildViewById(rootView, id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tvViewReports;
      TextView tvViewReports = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReports == null) {
        break missingId;
      }

      id = R.id.tvWitness;
      TextView tvWitness = ViewBindings.findChildViewById(rootView, id);
      if (tvWitness == null) {
        break missingId;
      }

      id = R.id.vViewReports;
      View vViewReports = ViewBindings.findChildViewById(rootView, id);
      if (vViewReports == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new FragmentSkinSnapBinding((ConstraintLayout) rootView, btnSnapNow, ivViewReports,
          pbLoading, recyclerView, tvAI, tvViewReports, tvWitness, vViewReports, view);
    }
    // This line is reached only through a break. For example, if only tvAI is absent, id still
    // equals R.id.tvAI, and the message shows that resource's full name. The views already found
    // are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
