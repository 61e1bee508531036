/*
 * Wraps fragment_beldetro_admin_moderator_list and exposes its toolbar, admin RecyclerView,
 * notification icon, progress bar, add-admin row and text as typed fields. Both inflate overloads
 * inflate the layout without attaching it, add it to the parent only on request, and then call
 * bind. bind resolves the six children in a fixed order and either builds the binding or throws,
 * so no partly bound instance is created.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the six required child views of fragment_beldetro_admin_moderator_list; bind throws
 * unless every one is present.
 */
public final class FragmentBeldetroAdminModeratorListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAsTv;

  @NonNull
  public final RecyclerView adminList;

  @NonNull
  public final MaterialToolbar adminToolbar;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ProgressBar progressBarIndicator;

  @NonNull
  public final RelativeLayout rlAddAdmin;

  private FragmentBeldetroAdminModeratorListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addAsTv, @NonNull RecyclerView adminList,
      @NonNull MaterialToolbar adminToolbar, @NonNull ImageView ivNotification,
      @NonNull ProgressBar progressBarIndicator, @NonNull RelativeLayout rlAddAdmin) {
    this.rootView = rootView;
    this.addAsTv = addAsTv;
    this.adminList = adminList;
    this.adminToolbar = adminToolbar;
    this.ivNotification = ivNotification;
    this.progressBarIndicator = progressBarIndicator;
    this.rlAddAdmin = rlAddAdmin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroAdminModeratorListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroAdminModeratorListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true it must
    // be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_beldetro_admin_moderator_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroAdminModeratorListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that child's id,
    // which skips the return and reaches the throw below.
    missingId: {
      // Because the checks run in this order, a layout that lacks both add_as_tv and adminList
      // reports only add_as_tv.
      id = R.id.add_as_tv;
      TextView addAsTv = ViewBindings.findChildViewById(rootView, id);
      if (addAsTv == null) {
        break missingId;
      }

      id = R.id.adminList;
      RecyclerView adminList = ViewBindings.findChildViewById(rootView, id);
      if (adminList == null) {
        break missingId;
      }

      id = R.id.admin_toolbar;
      MaterialToolbar adminToolbar = ViewBindings.findChildViewById(rootView, id);
      if (adminToolbar == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.progress_bar_indicator;
      ProgressBar progressBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIndicator == null) {
        break missingId;
      }

      id = R.id.rl_add_Admin;
      RelativeLayout rlAddAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rlAddAdmin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentBeldetroAdminModeratorListBinding((RelativeLayout) rootView, addAsTv,
          adminList, adminToolbar, ivNotification, progressBarIndicator, rlAddAdmin);
    }
    // getResourceName turns the numeric id into its full package:type/name form, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
