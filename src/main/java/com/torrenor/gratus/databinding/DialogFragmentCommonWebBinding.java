/*
 * Binds a ConstraintLayout-rooted layout to typed fields for a title, a message WebView inside a
 * ScrollView, background and close images, a button row with cancel and confirm text views, and a
 * top padding view. inflate builds the tree from R.layout.dialog_fragment_common_web and hands it
 * to bind. bind checks nine required children in field order. It returns a binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class DialogFragmentCommonWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ScrollView svMessage;

  @NonNull
  public final View topPaddingView;

  @NonNull
  public final TextView tvCancelBtn;

  @NonNull
  public final TextView tvConfirmBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvMessage;

  private DialogFragmentCommonWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull LinearLayout llButtons, @NonNull ScrollView svMessage,
      @NonNull View topPaddingView, @NonNull TextView tvCancelBtn, @NonNull TextView tvConfirmBtn,
      @NonNull TextView tvTitle, @NonNull WebView wvMessage) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.llButtons = llButtons;
    this.svMessage = svMessage;
    this.topPaddingView = topPaddingView;
    this.tvCancelBtn = tvCancelBtn;
    this.tvConfirmBtn = tvConfirmBtn;
    this.tvTitle = tvTitle;
    this.wvMessage = wvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's own root. addView attaches
    // it when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_fragment_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCommonWebBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw after this block. id is set first each time, so the
    // message names the view that was missing, e.g. llButtons when ivBackground and ivClose were
    // found but llButtons was not.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.svMessage;
      ScrollView svMessage = ViewBindings.findChildViewById(rootView, id);
      if (svMessage == null) {
        break missingId;
      }

      id = R.id.topPaddingView;
      // Declared as View, so only a missing id stops binding here, never the view's type.
      View topPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (topPaddingView == null) {
        break missingId;
      }

      id = R.id.tvCancelBtn;
      TextView tvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBtn == null) {
        break missingId;
      }

      id = R.id.tvConfirmBtn;
      TextView tvConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmBtn == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wvMessage;
      // A view with this id that is not a WebView throws ClassCastException on assignment instead
      // of being reported as missing.
      WebView wvMessage = ViewBindings.findChildViewById(rootView, id);
      if (wvMessage == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast throws if the root is not a
      // ConstraintLayout.
      return new DialogFragmentCommonWebBinding((ConstraintLayout) rootView, ivBackground, ivClose,
          llButtons, svMessage, topPaddingView, tvCancelBtn, tvConfirmBtn, tvTitle, wvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
