/*
 * Gives typed access to the fragment_smart_locker_locations layout inside a ConstraintLayout root.
 * Its children are a close ImageView, a search EditText, a ProgressBar, an EpoxyRecyclerView and a
 * title TextView. bind resolves those children by ID, but the constraintLayout field is not looked
 * up, because it is the root itself, so getRoot() and constraintLayout return the same object. If
 * any child is missing, bind throws with that child's resource name.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentSmartLockerLocationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btnClose;

  /**
   * This is the same object as root; changes made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, once every looked-up child is known to be non-null.
   */
  private FragmentSmartLockerLocationsBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etSearch, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView tvTitle) {
    this.root = root;
    this.btnClose = btnClose;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentSmartLockerLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes produce no layout params until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartLockerLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the value handed to bind is always the layout
    // root.
    View root = inflater.inflate(R.layout.fragment_smart_locker_locations, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartLockerLocationsBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches only the root's descendants, so the root's own view is taken by a
    // cast instead. That cast needs no null check and leaves id unchanged, so any failure reports
    // a child's ID.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root view doubles as the constraintLayout view
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The first two ConstraintLayout arguments are the same cast rootView, which is why root and
      // constraintLayout are identical.
      return new FragmentSmartLockerLocationsBinding((ConstraintLayout) rootView, btnClose,
          constraintLayout, etSearch, pbLoading, recyclerView, tvTitle);
    }
    // Example: if etSearch is absent, id still holds R.id.etSearch, and the exception message ends
    // with a name of the form package:id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
