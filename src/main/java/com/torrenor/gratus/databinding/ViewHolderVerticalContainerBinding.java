/*
 * Binds a layout holding a single EpoxyRecyclerView, inflated into a caller-supplied parent that
 * then serves as the binding's root. inflate attaches the layout to parent and calls bind on
 * parent; bind either finds the recycler view or throws, naming its ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class ViewHolderVerticalContainerBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  private ViewHolderVerticalContainerBinding(@NonNull View root,
      @NonNull EpoxyRecyclerView epoxyRecyclerView) {
    this.root = root;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderVerticalContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at run time what @NonNull only declares.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_vertical_container, parent);
    // parent is bound rather than a new view, because the inflated content was added into it.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderVerticalContainerBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // With one required child there are two outcomes: the view is found and the binding returned,
    // or the block is left with id set to R.id.epoxyRecyclerView.
    missingId: {
      id = R.id.epoxyRecyclerView;
      EpoxyRecyclerView epoxyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      return new ViewHolderVerticalContainerBinding(rootView, epoxyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
