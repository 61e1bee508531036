/*
 * Binds the fragment_register_success layout to a holder of five required child views plus its
 * ConstraintLayout root. Either inflate overload inflates the layout and passes the root to bind,
 * which looks each view up once. The fields are final after construction, so a holder stays tied
 * to the one view tree it was built from.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.BannerSliderView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HtmlTextView htmlTvKnowMore;

  @NonNull
  public final BannerSliderView imgSliderBanner;

  @NonNull
  public final Button tvProceed;

  @NonNull
  public final Button tvRedeem;

  @NonNull
  public final TextView tvTitle;

  private FragmentRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull HtmlTextView htmlTvKnowMore, @NonNull BannerSliderView imgSliderBanner,
      @NonNull Button tvProceed, @NonNull Button tvRedeem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.htmlTvKnowMore = htmlTvKnowMore;
    this.imgSliderBanner = imgSliderBanner;
    this.tvProceed = tvProceed;
    this.tvRedeem = tvRedeem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; if attaching is asked for, it happens through addView, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing.
    int id;
    // Lookups run in field order and stop at the first null, so if tvProceed and tvTitle were both
    // absent, only tvProceed's resource name would appear in the message.
    missingId: {
      id = R.id.htmlTvKnowMore;
      // The result type is inferred from the variable, so a view with this id but a different
      // class fails with a ClassCastException rather than the missing-view error.
      HtmlTextView htmlTvKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (htmlTvKnowMore == null) {
        break missingId;
      }

      id = R.id.imgSliderBanner;
      BannerSliderView imgSliderBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgSliderBanner == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      Button tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      Button tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; calling bind with any
      // other root throws ClassCastException here.
      return new FragmentRegisterSuccessBinding((ConstraintLayout) rootView, htmlTvKnowMore,
          imgSliderBanner, tvProceed, tvRedeem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
