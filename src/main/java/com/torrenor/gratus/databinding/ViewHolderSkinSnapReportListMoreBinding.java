/*
 * Wraps a FrameLayout root and its one required child, an UnderlinedTextView, so callers reach the
 * child through a field instead of looking it up each time. Both inflate overloads end in bind.
 * bind finds the child beneath the root, casts the root to FrameLayout and builds the instance, or
 * throws if the child is absent.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

/**
 * A view binding for the layout <tt>view_holder_skin_snap_report_list_more.xml</tt>.
 */
public final class ViewHolderSkinSnapReportListMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final UnderlinedTextView tvMore;

  private ViewHolderSkinSnapReportListMoreBinding(@NonNull FrameLayout root,
      @NonNull UnderlinedTextView tvMore) {
    this.root = root;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderSkinSnapReportListMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinSnapReportListMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the new
    // view, not the parent, is returned for bind; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_skin_snap_report_list_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinSnapReportListMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup break out to one shared error path, and id holds
    // the last id tried, so the message names the missing view.
    missingId: {
      id = R.id.tvMore;
      UnderlinedTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a FrameLayout.
      return new ViewHolderSkinSnapReportListMoreBinding((FrameLayout) rootView, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
