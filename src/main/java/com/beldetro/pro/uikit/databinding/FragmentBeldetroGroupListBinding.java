/*
 * Binds the group-list layout, a RelativeLayout root with eight child views that include a
 * BeldeTroGroups list. Both inflate overloads pass the inflated root to bind. bind resolves the
 * children by ID in a fixed order and builds the binding only when none is missing. Any missing
 * child ends binding with a NullPointerException that names that child's resource.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroGroups.BeldeTroGroups;

/**
 * Holds the eight views of R.layout.fragment_beldetro_group_list under a RelativeLayout root.
 * Instances come only from bind, after every view has been found.
 */
public final class FragmentBeldetroGroupListBinding implements ViewBinding {
  /**
   * The root is not among the looked-up children; bind casts the passed view itself to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearSearch;

  @NonNull
  public final ImageView createGroup;

  @NonNull
  public final LinearLayout noGroupLayout;

  /**
   * Typed as the custom BeldeTroGroups class rather than a platform view, so callers get it
   * without a cast.
   */
  @NonNull
  public final BeldeTroGroups rvGroupList;

  @NonNull
  public final EditText searchBar;

  @NonNull
  public final RelativeLayout searchBarVw;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView tvTitle;

  private FragmentBeldetroGroupListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearSearch, @NonNull ImageView createGroup,
      @NonNull LinearLayout noGroupLayout, @NonNull BeldeTroGroups rvGroupList,
      @NonNull EditText searchBar, @NonNull RelativeLayout searchBarVw,
      @NonNull RelativeLayout topBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clearSearch = clearSearch;
    this.createGroup = createGroup;
    this.noGroupLayout = noGroupLayout;
    this.rvGroupList = rvGroupList;
    this.searchBar = searchBar;
    this.searchBarVw = searchBarVw;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent but keeps
    // the return value equal to the root; attaching, if asked for, is done explicitly after.
    View root = inflater.inflate(R.layout.fragment_beldetro_group_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroGroupListBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // The first null lookup breaks out with id still holding the failed ID; only a full pass
    // reaches the constructor call.
    missingId: {
      id = R.id.clear_search;
      ImageView clearSearch = ViewBindings.findChildViewById(rootView, id);
      if (clearSearch == null) {
        break missingId;
      }

      id = R.id.create_group;
      ImageView createGroup = ViewBindings.findChildViewById(rootView, id);
      if (createGroup == null) {
        break missingId;
      }

      id = R.id.no_group_layout;
      LinearLayout noGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (noGroupLayout == null) {
        break missingId;
      }

      id = R.id.rv_group_list;
      // Found by ID like the platform views. The inflated view must be a BeldeTroGroups, or the
      // cast inside findChildViewById throws ClassCastException.
      BeldeTroGroups rvGroupList = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupList == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditText searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, not rootView itself, so these RelativeLayouts
      // are children distinct from the root.
      id = R.id.searchBar_vw;
      RelativeLayout searchBarVw = ViewBindings.findChildViewById(rootView, id);
      if (searchBarVw == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentBeldetroGroupListBinding((RelativeLayout) rootView, clearSearch,
          createGroup, noGroupLayout, rvGroupList, searchBar, searchBarVw, topBar, tvTitle);
    }
    // Reports by resource name, so a missing tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
