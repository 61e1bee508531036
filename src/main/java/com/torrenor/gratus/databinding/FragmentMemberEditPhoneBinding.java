/*
 * Binds the fragment_member_edit_phone layout, a ConstraintLayout root holding a ProgressBar and
 * an EpoxyRecyclerView. Either inflate overload builds the tree and sends its root to bind, which
 * resolves both children and calls the private constructor. A missing child ends in a
 * NullPointerException naming its resource.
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

public final class FragmentMemberEditPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout memberEditPhoneRootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentMemberEditPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView) {
    this.memberEditPhoneRootView = rootView;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return memberEditPhoneRootView;
  }

  @NonNull
  public static FragmentMemberEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root neither gets layout params
    // from a container nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root, not parent, as the returned view; addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.fragment_member_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberEditPhoneBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so that the break below reports the first absent child.
    missingId: {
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

      return new FragmentMemberEditPhoneBinding((ConstraintLayout) rootView, pbLoading, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
