/*
 * Binds activity_beldetro_more_privacy into four typed fields. inflate creates the tree detached,
 * optionally adds the root to parent, then calls bind. bind finds blocked_user_tv, divider,
 * privacy_toolbar and tv_blocked_user_count in that order and builds the instance only if all four
 * are present. The first missing id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binds activity_beldetro_more_privacy: two TextViews, a plain View divider and a MaterialToolbar
 * under a LinearLayout root.
 */
public final class ActivityBeldetroMorePrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blockedUserTv;

  /**
   * Typed as plain View, so the layout may use any view class for this id without breaking bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MaterialToolbar privacyToolbar;

  /**
   * Checked separately from blockedUserTv, so removing either id from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvBlockedUserCount;

  private ActivityBeldetroMorePrivacyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blockedUserTv, @NonNull View divider,
      @NonNull MaterialToolbar privacyToolbar, @NonNull TextView tvBlockedUserCount) {
    this.rootView = rootView;
    this.blockedUserTv = blockedUserTv;
    this.divider = divider;
    this.privacyToolbar = privacyToolbar;
    this.tvBlockedUserCount = tvBlockedUserCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeldetroMorePrivacyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeldetroMorePrivacyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beldetro_more_privacy, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeldetroMorePrivacyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.blocked_user_tv;
      TextView blockedUserTv = ViewBindings.findChildViewById(rootView, id);
      if (blockedUserTv == null) {
        break missingId;
      }

      id = R.id.divider;
      // Any view class matches here because the assignment target is View. The other three lookups
      // throw ClassCastException if their id sits on a view of an unrelated class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.privacy_toolbar;
      MaterialToolbar privacyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (privacyToolbar == null) {
        break missingId;
      }

      id = R.id.tv_blocked_user_count;
      TextView tvBlockedUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUserCount == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException unless the layout root is a LinearLayout.
      return new ActivityBeldetroMorePrivacyBinding((LinearLayout) rootView, blockedUserTv, divider,
          privacyToolbar, tvBlockedUserCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
