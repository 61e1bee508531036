/*
 * Binds the fragment_region layout to a holder of typed references: inflate builds the view tree
 * and hands the root to bind, which finds the single required TextView and keeps it beside the
 * root, so callers reach both without further id lookups.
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

public final class FragmentRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRegionHK;

  private FragmentRegionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRegionHK) {
    this.rootView = rootView;
    this.tvRegionHK = tvRegionHK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout params; the addView below does
    // the attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegionBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // A failed lookup breaks out of this block with id still set, so the code after it can name
    // the absent view in the exception.
    missingId: {
      id = R.id.tvRegionHK;
      TextView tvRegionHK = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionHK == null) {
        break missingId;
      }

      return new FragmentRegionBinding((ConstraintLayout) rootView, tvRegionHK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
