/*
 * Binds the view_skin_snap_report_compare_content layout: a date spinner, a description text and
 * two FullScreenImageView panes under a LinearLayout root. Callers can use either inflate
 * overload, which passes the new tree to bind, or call bind directly on a tree that is already
 * inflated. Lookups run in a fixed order. The first ID not found stops the search and is reported
 * by resource name, so a later missing view only shows up once the earlier ones exist.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.FullScreenImageView;

public final class ViewSkinSnapReportCompareContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final TextView desc;

  @NonNull
  public final FullScreenImageView image01;

  @NonNull
  public final FullScreenImageView image02;

  private ViewSkinSnapReportCompareContentBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner dateSpinner, @NonNull TextView desc, @NonNull FullScreenImageView image01,
      @NonNull FullScreenImageView image02) {
    this.rootView = rootView;
    this.dateSpinner = dateSpinner;
    this.desc = desc;
    this.image01 = image01;
    this.image02 = image02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkinSnapReportCompareContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout attributes from the XML are not turned into layout params.
    // The returned view is detached and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkinSnapReportCompareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_skin_snap_report_compare_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkinSnapReportCompareContentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.dateSpinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image01;
      FullScreenImageView image01 = ViewBindings.findChildViewById(rootView, id);
      if (image01 == null) {
        break missingId;
      }

      id = R.id.image02;
      FullScreenImageView image02 = ViewBindings.findChildViewById(rootView, id);
      if (image02 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires a LinearLayout at the top
      // of the layout.
      return new ViewSkinSnapReportCompareContentBinding((LinearLayout) rootView, dateSpinner,
          desc, image01, image02);
    }
    // id still holds the ID whose lookup failed. For example, it holds R.id.image01 when
    // dateSpinner and desc were found. getResourceName turns that ID into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
