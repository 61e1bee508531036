/*
 * Binds the view_holder_ewallet_history_section layout. inflate builds the view tree and hands its
 * root to bind, which looks up the single vDate text view and wraps it with the root in an
 * immutable holder. A layout without vDate fails at once with a NullPointerException naming the
 * missing ID, so a holder with a null field is never returned.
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

public final class ViewHolderEwalletHistorySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vDate;

  private ViewHolderEwalletHistorySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView vDate) {
    this.rootView = rootView;
    this.vDate = vDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderEwalletHistorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderEwalletHistorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching the root. Attaching happens below only when asked, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_ewallet_history_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderEwalletHistorySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView vDate = ViewBindings.findChildViewById(rootView, R.id.vDate);
      if (vDate == null) {
        id = R.id.vDate;
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewHolderEwalletHistorySectionBinding((ConstraintLayout) rootView, vDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
