/*
 * Wraps the inflated list-header layout, a LinearLayout root with two TextViews, and gives callers
 * typed references to them. Both inflate overloads end in bind, which looks up each child by id
 * and throws with the resource name of the first one that is absent.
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

public final class ViewHolderJtbdListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderJtbdListHeaderBinding(@NonNull LinearLayout root, @NonNull TextView tvDetail,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderJtbdListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderJtbdListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root rather than the parent, so bind gets
    // the layout's own root. The parent only supplies layout params here, and addView does the
    // attaching.
    View root = inflater.inflate(R.layout.view_holder_jtbd_list_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderJtbdListHeaderBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block with id still set, which skips the constructor.
    // Lookups run tvDetail, then tvTitle, so the first child missing in that order is the one
    // reported.
    missingId: {
      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewHolderJtbdListHeaderBinding((LinearLayout) rootView, tvDetail, tvTitle);
    }
    // Reached only through a break. For example, if tvDetail is found but tvTitle is not, id still
    // holds R.id.tvTitle, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
