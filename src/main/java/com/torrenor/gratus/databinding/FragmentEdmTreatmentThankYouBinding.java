/*
 * Binds the fragment_edm_treatment_thank_you layout, whose top view is a RelativeLayout, to typed
 * fields. inflate creates the view tree and passes it to bind; bind finds each required child by
 * id, wraps the included retry layout in ViewRetryBinding and builds the instance. If any view is
 * missing, bind throws instead of returning a partial binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

/**
 * Each reference is final and set once by the private constructor, so an instance always describes
 * the single tree it was bound to.
 */
public final class FragmentEdmTreatmentThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final Button btnCustomButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a binding for the included layout rather than its top view, so that layout's children
   * are reached through this object.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvInvoiceNo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final UnderlinedTextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  /**
   * Only bind calls this, after null-checking every view. Eight of the arguments are TextViews, so
   * the order used at the end of bind must match this list, or text meant for one view lands in
   * another without a compile error.
   */
  private FragmentEdmTreatmentThankYouBinding(@NonNull RelativeLayout root,
      @NonNull FrameLayout blockingLayer, @NonNull Button btnCustomButton,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull TextView tvButton, @NonNull TextView tvDateTime, @NonNull TextView tvInvoiceNo,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull UnderlinedTextView tvTitle,
      @NonNull TextView tvTnc) {
    this.root = root;
    this.blockingLayer = blockingLayer;
    this.btnCustomButton = btnCustomButton;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvButton = tvButton;
    this.tvDateTime = tvDateTime;
    this.tvInvoiceNo = tvInvoiceNo;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
  }

  /**
   * Returns the RelativeLayout that bind cast rootView to, narrowing ViewBinding's View return
   * type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentEdmTreatmentThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView.
   */
  @NonNull
  public static FragmentEdmTreatmentThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the layout's own top view;
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_edm_treatment_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs all eleven ids below beneath rootView and rootView itself to be a RelativeLayout.
   */
  @NonNull
  public static FragmentEdmTreatmentThankYouBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still set to the view that was not
    // found, so the code after the block can name it.
    missingId: {
      id = R.id.blockingLayer;
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.btnCustomButton;
      Button btnCustomButton = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Found as a plain View and wrapped straight after its null check, before the later lookups
      // run.
      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvInvoiceNo;
      TextView tvInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNo == null) {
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

      id = R.id.tvTitle;
      UnderlinedTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // The cast happens only once every child was found, so a missing view is reported before a
      // root of the wrong class fails here.
      return new FragmentEdmTreatmentThankYouBinding((RelativeLayout) rootView, blockingLayer,
          btnCustomButton, progressBar, binding_retryView, tvButton, tvDateTime, tvInvoiceNo,
          tvLocation, tvName, tvTitle, tvTnc);
    }
    // For example, if tvInvoiceNo is missing, id still holds R.id.tvInvoiceNo and the message ends
    // with "<package>:id/tvInvoiceNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
