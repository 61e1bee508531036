/*
 * Gives typed access to an icon and four text views of the plan privilege item layout. inflate
 * attaches the layout's views to the given parent and then binds the parent itself, so the parent
 * is the root reported by getRoot. bind checks ivIcon, tvDesc, tvSubTitle, tvTitle and tvUrl in
 * that order and throws on the first absent id, so a returned binding has every field set.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGratusPassPlanPrivilegeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private ViewHolderGratusPassPlanPrivilegeBinding(@NonNull View rootView, @NonNull ImageView ivIcon, @NonNull TextView tvDesc, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusPassPlanPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a parent without an attach flag attaches the views, so the return value, which is
    // parent itself, is not kept.
    inflater.inflate(R.layout.view_holder_gratus_pass_plan_privilege, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderGratusPassPlanPrivilegeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Lookups run in field order. If both tvSubTitle and tvUrl were missing, the message would
      // name tvSubTitle, because the search stops there.
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      return new ViewHolderGratusPassPlanPrivilegeBinding(rootView, ivIcon, tvDesc, tvSubTitle, tvTitle, tvUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name resolved from id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
