/*
 * Binds the before-and-after filter header, a RelativeLayout root holding one filter text view.
 * inflate expands the layout detached, optionally adds it to a parent, and then calls bind, which
 * casts the root and looks up the one required child.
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

public final class ViewHolderTreatmentBeforeAfterFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvFilter;

  private ViewHolderTreatmentBeforeAfterFilterBinding(@NonNull RelativeLayout rootView,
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
  public static ViewHolderTreatmentBeforeAfterFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentBeforeAfterFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout takes its params from parent but is attached only by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_treatment_before_after_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentBeforeAfterFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is the root itself, so it is taken by a cast rather than a lookup, because
      // findChildViewById searches only below the root and would not match it. rlHeader and
      // rootView therefore refer to the same view.
      RelativeLayout rlHeader = (RelativeLayout) rootView;

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ViewHolderTreatmentBeforeAfterFilterBinding((RelativeLayout) rootView, rlHeader,
          tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
