/*
 * Binds the cross-sell treatment detail layout: a FrameLayout root with nine required children,
 * including a scroll view, a web view, tutorial texts and a retry section. inflate builds the view
 * tree and hands it to bind. bind resolves each child in turn, stops at the first one missing and
 * throws with that child's resource name. The retry section is handled differently from the
 * others: it is found as a plain View and wrapped in its own ViewRetryBinding. Callers therefore
 * reach it through retryView as a binding, not as a raw view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;
import com.torrenor.gratus.page.reward.view.CrossSellTreatmentItemView;

public final class FragmentCrossSellTreatmentDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llLearnMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLeftTutorial;

  @NonNull
  public final TextView tvRightTutorial;

  @NonNull
  public final UnderlinedTextView tvTnC;

  @NonNull
  public final CrossSellTreatmentItemView viewTreatmentItem;

  @NonNull
  public final PredefinedWebView webView;

  private FragmentCrossSellTreatmentDetailBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout llLearnMore, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull ScrollView scrollView,
      @NonNull TextView tvLeftTutorial, @NonNull TextView tvRightTutorial,
      @NonNull UnderlinedTextView tvTnC, @NonNull CrossSellTreatmentItemView viewTreatmentItem,
      @NonNull PredefinedWebView webView) {
    // Only bind calls this constructor, and only after every argument has passed its null check.
    // None of the final fields can change afterwards.
    this.root = root;
    this.llLearnMore = llLearnMore;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.scrollView = scrollView;
    this.tvLeftTutorial = tvLeftTutorial;
    this.tvRightTutorial = tvRightTutorial;
    this.tvTnC = tvTnC;
    this.viewTreatmentItem = viewTreatmentItem;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCrossSellTreatmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrossSellTreatmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the inflated root itself and not the
    // parent. attachToParent set to true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_cross_sell_treatment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrossSellTreatmentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set before each lookup, so when a lookup breaks out of the block it holds the failing
    // view's id. Because the order is fixed, the first missing view is the one reported.
    missingId: {
      id = R.id.llLearnMore;
      LinearLayout llLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (llLearnMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // The retry section is fetched as a generic View because the field stores its binding, not a
      // specific widget type.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // This wrapping happens only after the null check, so ViewRetryBinding.bind always receives
      // a found view. Any failure inside that call comes from that call, not from this method's
      // message.
      ViewRetryBinding bindingRetryView = ViewRetryBinding.bind(retryView);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvLeftTutorial;
      TextView tvLeftTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTutorial == null) {
        break missingId;
      }

      id = R.id.tvRightTutorial;
      TextView tvRightTutorial = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTutorial == null) {
        break missingId;
      }

      id = R.id.tvTnC;
      UnderlinedTextView tvTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvTnC == null) {
        break missingId;
      }

      id = R.id.viewTreatmentItem;
      CrossSellTreatmentItemView viewTreatmentItem = ViewBindings.findChildViewById(rootView, id);
      if (viewTreatmentItem == null) {
        break missingId;
      }

      id = R.id.webView;
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new FragmentCrossSellTreatmentDetailBinding((FrameLayout) rootView, llLearnMore,
          progressBar, bindingRetryView, scrollView, tvLeftTutorial, tvRightTutorial, tvTnC,
          viewTreatmentItem, webView);
    }
    // The id left by the failing lookup is turned into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
