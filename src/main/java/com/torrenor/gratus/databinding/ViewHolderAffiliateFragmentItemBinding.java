/*
 * Gives typed access to the view_holder_affiliate_fragment_item layout: a LinearLayout root with
 * four TextViews, tvDate, tvGiftName, tvMessage and tvPoint. inflate builds the tree and hands the
 * root to bind, which resolves the four in that order and returns a binding only if all are
 * present.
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

public final class ViewHolderAffiliateFragmentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPoint;

  /**
   * Private, so bind is the only source of instances and every field refers to a view that was
   * found.
   */
  private ViewHolderAffiliateFragmentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate, @NonNull TextView tvGiftName, @NonNull TextView tvMessage, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvGiftName = tvGiftName;
    this.tvMessage = tvMessage;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderAffiliateFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderAffiliateFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only provides layout parameters, and addView attaches
    // when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_affiliate_fragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderAffiliateFragmentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that leaving this block lets the code below report
    // which view was missing; no later views are checked.
    missingId: {
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // The LinearLayout cast happens here, after all lookups, so a root of another type throws
      // ClassCastException.
      return new ViewHolderAffiliateFragmentItemBinding((LinearLayout) rootView, tvDate, tvGiftName, tvMessage, tvPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
