/*
 * Binds the view_purchase_history_filter layout, whose RelativeLayout root fills both the root
 * field and the header field, plus one TextView child. bind performs the single lookup and creates
 * the instance; the inflate overloads only produce the root for it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewPurchaseHistoryFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvFilter;

  private ViewPurchaseHistoryFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurchaseHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurchaseHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the RelativeLayout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_purchase_history_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurchaseHistoryFilterBinding bind(@NonNull View rootView) {
    // The header is the root view itself; only the filter label has to be looked up.
    RelativeLayout rlHeader = (RelativeLayout) rootView;

    // The cast above has already run, so a root that is not a RelativeLayout fails with
    // ClassCastException before tvFilter is searched for.
    int id;
    missingId: {
      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // rootView and rlHeader refer to the same object, so changes made through either field
      // affect one view.
      return new ViewPurchaseHistoryFilterBinding((RelativeLayout) rootView, rlHeader, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
