/*
 * Binds the view_bottom_menu_bar layout into a parent the caller must supply, and exposes its
 * container and five BottomMenuBarItemView entries as typed fields. The layout has no root of its
 * own here: inflate adds its views straight into the parent and then binds against that same
 * parent, so the parent becomes the binding root. bind resolves all six children first and builds
 * the binding only when every one is present, otherwise it throws naming the first id it could not
 * find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.BottomMenuBarItemView;

public final class ViewBottomMenuBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomBarContainer;

  @NonNull
  public final BottomMenuBarItemView bottomBarEbooking;

  @NonNull
  public final BottomMenuBarItemView bottomBarExplore;

  @NonNull
  public final BottomMenuBarItemView bottomBarHome;

  @NonNull
  public final BottomMenuBarItemView bottomBarInbox;

  @NonNull
  public final BottomMenuBarItemView bottomBarMore;

  private ViewBottomMenuBarBinding(@NonNull View rootView,
      @NonNull LinearLayout bottomBarContainer, @NonNull BottomMenuBarItemView bottomBarEbooking,
      @NonNull BottomMenuBarItemView bottomBarExplore,
      @NonNull BottomMenuBarItemView bottomBarHome, @NonNull BottomMenuBarItemView bottomBarInbox,
      @NonNull BottomMenuBarItemView bottomBarMore) {
    this.rootView = rootView;
    this.bottomBarContainer = bottomBarContainer;
    this.bottomBarEbooking = bottomBarEbooking;
    this.bottomBarExplore = bottomBarExplore;
    this.bottomBarHome = bottomBarHome;
    this.bottomBarInbox = bottomBarInbox;
    this.bottomBarMore = bottomBarMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomMenuBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because this binding can only be built by searching the parent the layout's
    // views are added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so its return value is not
    // needed; bind then searches parent for the required ids.
    inflater.inflate(R.layout.view_bottom_menu_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomMenuBarBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are missing: the container is
      // checked before any of the five items.
      id = R.id.bottomBarContainer;
      LinearLayout bottomBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarContainer == null) {
        break missingId;
      }

      id = R.id.bottomBarEbooking;
      BottomMenuBarItemView bottomBarEbooking = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarEbooking == null) {
        break missingId;
      }

      id = R.id.bottomBarExplore;
      BottomMenuBarItemView bottomBarExplore = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarExplore == null) {
        break missingId;
      }

      id = R.id.bottomBarHome;
      BottomMenuBarItemView bottomBarHome = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarHome == null) {
        break missingId;
      }

      id = R.id.bottomBarInbox;
      BottomMenuBarItemView bottomBarInbox = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarInbox == null) {
        break missingId;
      }

      id = R.id.bottomBarMore;
      BottomMenuBarItemView bottomBarMore = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMore == null) {
        break missingId;
      }

      return new ViewBottomMenuBarBinding(rootView, bottomBarContainer, bottomBarEbooking,
          bottomBarExplore, bottomBarHome, bottomBarInbox, bottomBarMore);
    }
    // id holds the id that failed, for example bottomBarHome when the container and the Ebooking
    // and Explore items were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
