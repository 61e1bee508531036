/*
 * Binds a ConstraintLayout-rooted layout with a button, an image and an UnderlinedTextView to
 * typed fields. inflate builds the tree from R.layout.dialog_fragment_cn_gratus_down and hands it
 * to bind. bind checks the three children in order and either returns the binding or throws an
 * error naming the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class DialogFragmentCnGratusDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final UnderlinedTextView tvHKUser;

  private DialogFragmentCnGratusDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownload, @NonNull ImageView ivImage,
      @NonNull UnderlinedTextView tvHKUser) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivImage = ivImage;
    this.tvHKUser = tvHKUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCnGratusDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCnGratusDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by addView, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_cn_gratus_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCnGratusDownBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view. If
    // btnDownload and ivImage exist but tvHKUser does not, the message names tvHKUser.
    missingId: {
      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvHKUser;
      UnderlinedTextView tvHKUser = ViewBindings.findChildViewById(rootView, id);
      if (tvHKUser == null) {
        break missingId;
      }

      // rootView itself is not looked up, only cast, so a root of another type throws
      // ClassCastException.
      return new DialogFragmentCnGratusDownBinding((ConstraintLayout) rootView, btnDownload,
          ivImage, tvHKUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
