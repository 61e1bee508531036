/*
 * Binds the fragment_grab_ticket layout to a typed holder for its ProgressBar and RecyclerView
 * under a ConstraintLayout root. Callers either use inflate, which inflates, optionally attaches
 * and then binds in that order, or call bind on an existing view. bind checks the two ids in turn
 * and throws on the first one it does not find.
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

public final class FragmentGrabTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView vList;

  private FragmentGrabTicketBinding(@NonNull ConstraintLayout root, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView vList) {
    this.root = root;
    this.pbLoading = pbLoading;
    this.vList = vList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGrabTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_grab_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabTicketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Reached only once pbLoading was found, so a missing vList is reported by its own id.
      id = R.id.vList;
      RecyclerView vList = ViewBindings.findChildViewById(rootView, id);
      if (vList == null) {
        break missingId;
      }

      return new FragmentGrabTicketBinding((ConstraintLayout) rootView, pbLoading, vList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so any binding that is returned has
    // every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
