/*
 * Binds the seminar list filter header, whose RelativeLayout root holds a TextView with ID
 * tvFilter. Unlike the bindings that inflate into a parent, inflate here creates a fresh root and
 * attaches it to the parent only on request. bind then casts that root for both rootView and
 * rlHeader.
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

public final class ViewHolderSeminarListFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvFilter;

  private ViewHolderSeminarListFilterBinding(@NonNull RelativeLayout rootView,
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
  public static ViewHolderSeminarListFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSeminarListFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if given, only supplies layout parameters; the root is
    // added separately below when attachToParent is true.
    View root = inflater.inflate(R.layout.view_holder_seminar_list_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSeminarListFilterBinding bind(@NonNull View rootView) {
    // The root view itself is the header layout.
    RelativeLayout rlHeader = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, R.id.tvFilter);
      if (tvFilter == null) {
        break missingId;
      }

      // rootView and rlHeader are the same object, so getRoot() and rlHeader can be used
      // interchangeably. A root that is not a RelativeLayout fails the earlier cast with
      // ClassCastException.
      return new ViewHolderSeminarListFilterBinding((RelativeLayout) rootView, rlHeader, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
