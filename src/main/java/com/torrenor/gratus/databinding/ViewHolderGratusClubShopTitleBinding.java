/*
 * Wraps a layout with no bound children, keeping only the root view. bind checks just that the
 * root is non-null, and inflate attaches the layout to the parent and binds the parent as the
 * root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torrenor.gratus.R;

public final class ViewHolderGratusClubShopTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewHolderGratusClubShopTitleBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no child ids to look up, binding reduces to a null check and wrapping the given view.
   */
  @NonNull
  public static ViewHolderGratusClubShopTitleBinding bind(@NonNull View rootView) {
    // A null root throws here instead of being stored, so getRoot never returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewHolderGratusClubShopTitleBinding(rootView);
  }

  @NonNull
  public static ViewHolderGratusClubShopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added to parent, so the binding wraps parent itself.
    inflater.inflate(R.layout.view_holder_gratus_club_shop_title, parent);
    return bind(parent);
  }
}
