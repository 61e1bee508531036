/*
 * Binds the error banner layout. inflate builds beldetro_error_message_view and passes the root to
 * bind. bind looks up the close icon, error icon, background layout and message text by id, then
 * casts the root to LinearLayout. Unlike in the other bindings, the root is not reused as a field:
 * llBackground is found among the root's descendants, so it is a separate view. A missing child
 * ends bind with a NullPointerException naming it.
 */
package com.beldetro.pro.uikit.databinding;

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

import com.beldetro.pro.uikit.R;

public final class BeldetroErrorMessageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorClose;

  @NonNull
  public final ImageView ivErrorIcon;

  /**
   * A descendant found by id; findChildViewById searches the root's children, so this view is
   * never the root itself.
   */
  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final TextView tvErrorMessage;

  private BeldetroErrorMessageViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivErrorClose, @NonNull ImageView ivErrorIcon,
      @NonNull LinearLayout llBackground, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.ivErrorClose = ivErrorClose;
    this.ivErrorIcon = ivErrorIcon;
    this.llBackground = llBackground;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeldetroErrorMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeldetroErrorMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach stays false; addView below does any
    // attaching, and needs a non-null parent.
    View root = inflater.inflate(R.layout.beldetro_error_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeldetroErrorMessageViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go close icon, error icon, background, message; only the first absent id is
      // reported.
      id = R.id.iv_error_close;
      ImageView ivErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorClose == null) {
        break missingId;
      }

      id = R.id.iv_error_icon;
      ImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.ll_background;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a missing child is reported before
      // a wrong root type would throw ClassCastException.
      return new BeldetroErrorMessageViewBinding((LinearLayout) rootView, ivErrorClose, ivErrorIcon,
          llBackground, tvErrorMessage);
    }
    // Converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
