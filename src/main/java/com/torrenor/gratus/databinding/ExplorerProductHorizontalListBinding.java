/*
 * Binds the explorer_product_horizontal_list layout, whose only view is a RecyclerView that serves
 * as both root and rvList. Both inflate overloads end in bind, which does no lookup by id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torrenor.gratus.R;

public final class ExplorerProductHorizontalListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView root;

  @NonNull
  public final RecyclerView rvList;

  private ExplorerProductHorizontalListBinding(@NonNull RecyclerView root,
      @NonNull RecyclerView rvList) {
    this.root = root;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return root;
  }

  @NonNull
  public static ExplorerProductHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExplorerProductHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.explorer_product_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExplorerProductHorizontalListBinding bind(@NonNull View rootView) {
    // A null view throws a NullPointerException with the message "rootView" instead of failing on
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvList and the root are one object; a root of another type throws ClassCastException here.
    RecyclerView rvList = (RecyclerView) rootView;

    return new ExplorerProductHorizontalListBinding((RecyclerView) rootView, rvList);
  }
}
