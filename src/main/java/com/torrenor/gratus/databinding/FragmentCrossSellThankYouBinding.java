/*
 * Keeps direct references to the child views of the cross-sell thank-you layout so callers do not
 * have to look them up again. Both inflate overloads end in bind. bind checks the six required
 * children in a fixed order and calls the private constructor only when all of them are found, so
 * every public field of a built instance is non-null. getRoot returns the inflated FrameLayout.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class FragmentCrossSellThankYouBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PredefinedWebView webView;

  private FragmentCrossSellThankYouBinding(@NonNull FrameLayout root,
      @NonNull ProgressBar progressBar, @NonNull TextView tvCalendar, @NonNull TextView tvDateTime,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull PredefinedWebView webView) {
    this.root = root;
    this.progressBar = progressBar;
    this.tvCalendar = tvCalendar;
    this.tvDateTime = tvDateTime;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCrossSellThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCrossSellThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is forced to false. This lets the inflater build layout
    // params from the parent while still returning the inflated view instead of the parent, and
    // attaching is then done by hand. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cross_sell_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCrossSellThankYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still naming the view that failed. Lookups
    // run in field order, so if tvName and webView were both absent, the error would name tvName.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webView;
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentCrossSellThankYouBinding((FrameLayout) rootView, progressBar, tvCalendar,
          tvDateTime, tvLocation, tvName, webView);
    }
    // getResourceName gives the full package:type/entry name, which is added to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
