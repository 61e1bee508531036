/*
 * Binds the close image, confirm text, agreement checkbox, title and PredefinedWebView of the
 * dialog_fragment_my_qr_code_tnc layout to final fields over a LinearLayout root. The inflate
 * overloads build the tree and pass it to bind, and bind can also take a view inflated elsewhere.
 * bind finds the five views one by one and builds an instance only once all are present, so code
 * holding an instance can use each field without a null check.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class DialogFragmentMyQrCodeTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbxAgree;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final PredefinedWebView webView;

  private DialogFragmentMyQrCodeTncBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull TextView btnConfirm, @NonNull CheckBox cbxAgree,
      @NonNull TextView tvTitle, @NonNull PredefinedWebView webView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.cbxAgree = cbxAgree;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMyQrCodeTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMyQrCodeTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only lends layout parameters. When attachToParent is
    // true, the add below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_my_qr_code_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMyQrCodeTncBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw below reports the view whose check broke out of the
    // block.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbxAgree;
      CheckBox cbxAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbxAgree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The result is cast to the variable's type, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-view error.
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogFragmentMyQrCodeTncBinding((LinearLayout) rootView, btnClose, btnConfirm,
          cbxAgree, tvTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
