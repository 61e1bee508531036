/*
 * Binds the view_holder_skin_snap_report_list_header layout, holding its FrameLayout root and one
 * required TextView, tvCompared. The inflate methods build the tree and pass it to bind. bind
 * either finds tvCompared and returns the binding, or throws a NullPointerException naming the
 * missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderSkinSnapReportListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCompared;

  private ViewHolderSkinSnapReportListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCompared) {
    this.rootView = rootView;
    this.tvCompared = tvCompared;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSkinSnapReportListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSkinSnapReportListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_skin_snap_report_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSkinSnapReportListHeaderBinding bind(@NonNull View rootView) {
    // With only one required child, a plain if check is enough and no labeled block is needed. The
    // message has the same form as in the other bindings and names tvCompared's resource.
    int id = R.id.tvCompared;
    TextView tvCompared = ViewBindings.findChildViewById(rootView, id);
    if (tvCompared == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new ViewHolderSkinSnapReportListHeaderBinding((FrameLayout) rootView, tvCompared);
  }
}
