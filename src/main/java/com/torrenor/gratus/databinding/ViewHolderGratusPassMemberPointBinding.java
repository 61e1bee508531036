/*
 * Gives typed access to two text views in its layout, whose root is a LinearLayout. inflate builds
 * that root, adds it to parent only when asked, and binds it. The one-argument form inflates with
 * no parent and does no attaching.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGratusPassMemberPointBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which lets getRoot return the narrower type so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentPoint;

  @NonNull
  public final TextView tvMessageNextMonth;

  private ViewHolderGratusPassMemberPointBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrentPoint, @NonNull TextView tvMessageNextMonth) {
    this.rootView = rootView;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvMessageNextMonth = tvMessageNextMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusPassMemberPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGratusPassMemberPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies layout params for the root, while attaching waits for the
    // addView below, so one path serves both attach choices.
    View root = inflater.inflate(R.layout.view_holder_gratus_pass_member_point, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGratusPassMemberPointBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCurrentPoint;
      TextView tvCurrentPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPoint == null) {
        break missingId;
      }

      id = R.id.tvMessageNextMonth;
      TextView tvMessageNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNextMonth == null) {
        break missingId;
      }

      // The cast runs after both text views are found, and throws ClassCastException if the root
      // is some other view type.
      return new ViewHolderGratusPassMemberPointBinding((LinearLayout) rootView, tvCurrentPoint, tvMessageNextMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
