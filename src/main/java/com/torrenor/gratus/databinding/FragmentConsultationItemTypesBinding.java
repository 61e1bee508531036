/*
 * Binds eight required child views of the fragment_consultation_item_types layout to final fields
 * beside the root ConstraintLayout; they include an EditText, a SwipeRefreshLayout, a TabLayout
 * and an EpoxyRecyclerView. inflate builds the tree without attaching it, adds it to the given
 * parent if asked, and passes it to bind. bind looks up the ids in field order and either
 * constructs the binding with all eight views or throws NullPointerException for the first id with
 * no matching descendant.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;

public final class FragmentConsultationItemTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Found as a descendant of the root rather than being the root, so getRoot still returns the
   * ConstraintLayout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes only views that were found.
   */
  private FragmentConsultationItemTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnDelete, @NonNull EditText etSearchKey,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.etSearchKey = etSearchKey;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultationItemTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: it uses a null parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultationItemTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching, so it returns the layout's own root; if
    // attaching is requested, it is done on the next lines, so bind always receives that root.
    View root = inflater.inflate(R.layout.fragment_consultation_item_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultationItemTypesBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error after a break names the right view.
    int id;
    // Lookups run top to bottom; the first null breaks here and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.etSearchKey;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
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

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root view is not a ConstraintLayout, since the root
      // is cast and not checked.
      return new FragmentConsultationItemTypesBinding((ConstraintLayout) rootView, btnClose,
          btnDelete, etSearchKey, pbLoading, recyclerView, swipeRefreshLayout, tabLayout, tvTitle);
    }
    // Example: if tabLayout is the only missing view, the six lookups before it succeed, id is
    // R.id.tabLayout, tvTitle is never searched, and the message ends with the tabLayout resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
