/*
 * Binds the close image, the two agree text views and the PredefinedWebView of the
 * dialog_fragment_treatment_tnc layout over a LinearLayout root. The inflate overloads inflate the
 * layout and end in bind. bind finds the four views by id in field order and builds the instance
 * only when all of them exist; otherwise it throws, naming the first absent view.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class DialogFragmentTreatmentTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvAgree;

  /**
   * Found and kept separately from tvAgree; bind requires both views to be present in the layout.
   */
  @NonNull
  public final TextView tvDisabledAgree;

  @NonNull
  public final PredefinedWebView webView;

  private DialogFragmentTreatmentTncBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView tvAgree, @NonNull TextView tvDisabledAgree,
      @NonNull PredefinedWebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvAgree = tvAgree;
    this.tvDisabledAgree = tvDisabledAgree;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTreatmentTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTreatmentTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only shapes layout parameters;
    // attaching is done below.
    View root = inflater.inflate(R.layout.dialog_fragment_treatment_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTreatmentTncBinding bind(@NonNull View rootView) {
    int id;
    // With btnClose, tvAgree and tvDisabledAgree found but webView absent, the fourth check breaks
    // and id is R.id.webView at the throw.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvDisabledAgree;
      TextView tvDisabledAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabledAgree == null) {
        break missingId;
      }

      id = R.id.webView;
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException.
      return new DialogFragmentTreatmentTncBinding((LinearLayout) rootView, btnClose, tvAgree,
          tvDisabledAgree, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
