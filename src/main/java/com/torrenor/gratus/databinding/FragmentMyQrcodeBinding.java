/*
 * Binds the fragment_my_qrcode layout, a FrameLayout root holding a ProgressBar, an ImageView and
 * a RelativeLayout. bind looks these up in that order and returns a binding only when all three
 * exist; otherwise it throws a NullPointerException with the resource name of the first absent ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentMyQrcodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final RelativeLayout rlQRCode;

  private FragmentMyQrcodeBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar,
                                  @NonNull ImageView qrCode, @NonNull RelativeLayout rlQRCode) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
    this.rlQRCode = rlQRCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only affects layout params; a true attachToParent
   * then calls addView and needs a non-null parent.
   */
  @NonNull
  public static FragmentMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before looking it up, so a break leaves id pointing at the missing
    // view; the only normal exit from this block is the return.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.rlQRCode;
      RelativeLayout rlQRCode = ViewBindings.findChildViewById(rootView, id);
      if (rlQRCode == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after all three views were found.
      return new FragmentMyQrcodeBinding((FrameLayout) rootView, progressBar, qrCode, rlQRCode);
    }
    // Builds the message from the resource name of the failing ID, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
