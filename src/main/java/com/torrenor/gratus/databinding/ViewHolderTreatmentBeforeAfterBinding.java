/*
 * Holds typed references to the views of the treatment before-and-after item, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which finds five required children below the
 * root and passes them to the private constructor. The single-argument overload inflates with no
 * parent and does not attach. Callers read the public fields after binding and use getRoot to
 * place the row view.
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
import com.torrenor.gratus.page.common.view.BeforeAfterView;

public final class ViewHolderTreatmentBeforeAfterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BeforeAfterView beforeAfterView;

  @NonNull
  public final LinearLayout llImageScroll;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvLearnMore;

  private ViewHolderTreatmentBeforeAfterBinding(@NonNull LinearLayout rootView,
      @NonNull BeforeAfterView beforeAfterView, @NonNull LinearLayout llImageScroll,
      @NonNull TextView tvDetail, @NonNull TextView tvDetailTitle, @NonNull TextView tvLearnMore) {
    this.rootView = rootView;
    this.beforeAfterView = beforeAfterView;
    this.llImageScroll = llImageScroll;
    this.tvDetail = tvDetail;
    this.tvDetailTitle = tvDetailTitle;
    this.tvLearnMore = tvLearnMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTreatmentBeforeAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTreatmentBeforeAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching. The view is added only when attachToParent is set, so parent must then be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.view_holder_treatment_before_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTreatmentBeforeAfterBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being searched for, so the exception after the labeled block names
    // the first child that was not found. For example, if beforeAfterView and llImageScroll are
    // found but tvDetail is not, the message uses tvDetail's resource name and the remaining views
    // are never searched.
    int id;
    missingId: {
      id = R.id.beforeAfterView;
      BeforeAfterView beforeAfterView =
          (BeforeAfterView) ViewBindings.findChildViewById(rootView, id);
      if (beforeAfterView == null) {
        break missingId;
      }

      id = R.id.llImageScroll;
      LinearLayout llImageScroll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImageScroll == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      TextView tvDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, matching the type getRoot returns.
      // Any other type throws ClassCastException.
      return new ViewHolderTreatmentBeforeAfterBinding((LinearLayout) rootView, beforeAfterView,
          llImageScroll, tvDetail, tvDetailTitle, tvLearnMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
