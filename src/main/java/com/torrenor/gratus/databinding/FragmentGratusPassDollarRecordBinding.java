/*
 * Gives typed, non-null access to the progress bar, Epoxy recycler view and material TabLayout of
 * the fragment_gratus_pass_dollar_record layout under a ConstraintLayout root. Inflating always
 * goes through bind. bind resolves the three ids in a fixed order and stops at the first one it
 * cannot find, so a constructed instance never holds a null field.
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
import com.google.android.material.tabs.TabLayout;
import com.torrenor.gratus.R;

public final class FragmentGratusPassDollarRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentGratusPassDollarRecordBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TabLayout tabLayout) {
    this.root = root;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGratusPassDollarRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusPassDollarRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gratus_pass_dollar_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusPassDollarRecordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Example: a layout that holds pbLoading but no recyclerView breaks here with id equal to
      // R.id.recyclerView, and tabLayout is never looked up.
      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Because rootView is cast here, a non-ConstraintLayout root throws ClassCastException only
      // after all three children were found.
      return new FragmentGratusPassDollarRecordBinding((ConstraintLayout) rootView, pbLoading,
          recyclerView, tabLayout);
    }
    // id keeps the value set just before the failed lookup, so the message names exactly that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
