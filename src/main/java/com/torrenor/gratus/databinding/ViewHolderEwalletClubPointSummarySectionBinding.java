/*
 * Gives typed access to a summary section row whose root is a ConstraintLayout with two required
 * text views, vLeftTitle and vRightTitle. inflate creates the row, adds it to a parent only on
 * request, and binds the new root. bind fails with a NullPointerException naming the first title
 * view it cannot find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderEwalletClubPointSummarySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vLeftTitle;

  @NonNull
  public final TextView vRightTitle;

  private ViewHolderEwalletClubPointSummarySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vLeftTitle, @NonNull TextView vRightTitle) {
    this.rootView = rootView;
    this.vLeftTitle = vLeftTitle;
    this.vRightTitle = vRightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEwalletClubPointSummarySectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // If vLeftTitle is absent, the break runs with id equal to R.id.vLeftTitle and vRightTitle is
    // never looked up.
    missingId: {
      id = R.id.vLeftTitle;
      TextView vLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (vLeftTitle == null) {
        break missingId;
      }

      id = R.id.vRightTitle;
      TextView vRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (vRightTitle == null) {
        break missingId;
      }

      return new ViewHolderEwalletClubPointSummarySectionBinding((ConstraintLayout) rootView,
          vLeftTitle, vRightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderEwalletClubPointSummarySectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the XML root are not applied, and the row
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEwalletClubPointSummarySectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; attaching is done by addView below, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_ewallet_club_point_summary_section, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
