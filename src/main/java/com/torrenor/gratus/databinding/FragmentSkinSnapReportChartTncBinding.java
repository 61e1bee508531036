/*
 * Gives typed access to the five views of the fragment_skin_snap_report_chart_tnc layout, under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind finds
 * each child by id in field order, and either builds the binding or throws, naming the first id it
 * could not find.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentSkinSnapReportChartTncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final HtmlTextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private FragmentSkinSnapReportChartTncBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnAgree, @NonNull ImageView ivClose, @NonNull NestedScrollView scrollView,
      @NonNull HtmlTextView tvDesc, @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.btnAgree = btnAgree;
    this.ivClose = ivClose;
    this.scrollView = scrollView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentSkinSnapReportChartTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, no container layout params are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkinSnapReportChartTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that bind receives the layout root, not the parent.
    // Attaching with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_skin_snap_report_chart_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkinSnapReportChartTncBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.btnAgree;
      // findChildViewById returns null when no descendant has the id, and that null breaks out of
      // the block before any further lookups.
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      // The generic lookup result is cast on assignment, so a view with this id that is not an
      // HtmlTextView throws ClassCastException rather than yielding null.
      HtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSkinSnapReportChartTncBinding((ConstraintLayout) rootView, btnAgree,
          ivClose, scrollView, tvDesc, tvTitle);
    }
    // This line is reached only through a break. For example, if only scrollView is missing, id
    // equals R.id.scrollView and the message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
