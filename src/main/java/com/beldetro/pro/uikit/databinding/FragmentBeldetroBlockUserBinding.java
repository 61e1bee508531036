/*
 * Wraps fragment_beldetro_block_user and exposes the toolbar, blocked-user RecyclerView, progress
 * bar and empty-state text as typed fields over a LinearLayout root. Inflation goes through the
 * inflate overloads into bind, which checks the four children in a fixed order and throws on the
 * first one missing. A binding therefore always holds all four views.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the four required child views of fragment_beldetro_block_user; unlike the other bindings
 * here, its root is a LinearLayout.
 */
public final class FragmentBeldetroBlockUserBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot gives callers LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noBlockUser;

  @NonNull
  public final ProgressBar progressBarIndicator;

  @NonNull
  public final RecyclerView rvBlockedUserList;

  @NonNull
  public final MaterialToolbar toolbarBlockedUser;

  private FragmentBeldetroBlockUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noBlockUser, @NonNull ProgressBar progressBarIndicator,
      @NonNull RecyclerView rvBlockedUserList, @NonNull MaterialToolbar toolbarBlockedUser) {
    this.rootView = rootView;
    this.noBlockUser = noBlockUser;
    this.progressBarIndicator = progressBarIndicator;
    this.rvBlockedUserList = rvBlockedUserList;
    this.toolbarBlockedUser = toolbarBlockedUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeldetroBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeldetroBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings here, the parent only shapes layout params at inflation; attaching
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_beldetro_block_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeldetroBlockUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order sets which id is reported: with no_block_user and the toolbar both missing,
      // only no_block_user appears in the message.
      id = R.id.no_block_user;
      TextView noBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (noBlockUser == null) {
        break missingId;
      }

      // progress_bar_indicator is also looked up by the admin moderator list binding, but each
      // lookup searches only the given root's children, so the two layouts do not interfere.
      id = R.id.progress_bar_indicator;
      ProgressBar progressBarIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressBarIndicator == null) {
        break missingId;
      }

      id = R.id.rv_blocked_user_list;
      RecyclerView rvBlockedUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvBlockedUserList == null) {
        break missingId;
      }

      id = R.id.toolbar_blocked_user;
      MaterialToolbar toolbarBlockedUser = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlockedUser == null) {
        break missingId;
      }

      // The cast here is to LinearLayout, so a layout whose root is a RelativeLayout throws
      // ClassCastException.
      return new FragmentBeldetroBlockUserBinding((LinearLayout) rootView, noBlockUser,
          progressBarIndicator, rvBlockedUserList, toolbarBlockedUser);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
