/*
 * Wraps an inflated footer_decor layout so callers reach its RelativeLayout root, its RecyclerView
 * and its BeldeTroAvatar through typed fields instead of repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind, the one place where the children are resolved, so
 * a binding exists only once both children are found.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroAvatar.BeldeTroAvatar;

public final class FooterDecorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView userList;

  @NonNull
  public final BeldeTroAvatar uservw;

  private FooterDecorBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView userList,
      @NonNull BeldeTroAvatar uservw) {
    this.rootView = rootView;
    this.userList = userList;
    this.uservw = uservw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterDecorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterDecorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachment is always false here; when attachToParent is true the view is added by hand
    // below, so parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.footer_decor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterDecorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.userList;
      RecyclerView userList = ViewBindings.findChildViewById(rootView, id);
      if (userList == null) {
        break missingId;
      }

      id = R.id.uservw;
      BeldeTroAvatar uservw = ViewBindings.findChildViewById(rootView, id);
      if (uservw == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FooterDecorBinding((RelativeLayout) rootView, userList, uservw);
    }
    // id still holds the lookup that failed, so if both children are missing the message names
    // userList, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
