/*
 * Binds the view_bottom_menu_bar_cn layout into a required parent and exposes its container and
 * five BottomMenuBarItemView entries as typed fields. It looks up the same ids, in the same order,
 * as the binding for view_bottom_menu_bar, so code using either class reads identically named
 * fields. inflate attaches the layout's views to the parent and binds that parent, which then
 * serves as the root; bind throws naming the first id it cannot resolve.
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

public final class ViewBottomMenuBarCnBinding implements ViewBinding {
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

  private ViewBottomMenuBarCnBinding(@NonNull View rootView,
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
  public static ViewBottomMenuBarCnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent", since without a parent there is no view for bind to
    // search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no attach flag attaches the new views, which is why
    // parent, not the inflate result, is handed to bind.
    inflater.inflate(R.layout.view_bottom_menu_bar_cn, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomMenuBarCnBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks run container, Ebooking, Explore, Home, Inbox, More; only the first gap is ever
      // reported.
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

      return new ViewBottomMenuBarCnBinding(rootView, bottomBarContainer, bottomBarEbooking,
          bottomBarExplore, bottomBarHome, bottomBarInbox, bottomBarMore);
    }
    // After a break id names the failed lookup, e.g. bottomBarMore when the other five views were
    // all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
