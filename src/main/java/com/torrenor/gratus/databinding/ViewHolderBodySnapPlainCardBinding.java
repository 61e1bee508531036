/*
 * Binds a body-snap card layout made of two buttons, a banner image, a background image and a
 * title text. inflate adds the layout's views under the supplied parent and then binds that
 * parent, so getRoot returns the caller's container. bind checks each id in turn and keeps the id
 * of the current lookup. If any view is missing, the exception names that id. Otherwise it passes
 * all five views to the private constructor.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderBodySnapPlainCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderBodySnapPlainCardBinding(@NonNull View rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull ImageView ivBanner, @NonNull ImageView ivBg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivBanner = ivBanner;
    this.ivBg = ivBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderBodySnapPlainCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Ensures inflation has a container to attach to, failing before inflate with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Using the parent-attaching overload means the returned view is not needed, because bind
    // works from parent.
    inflater.inflate(R.layout.view_holder_body_snap_plain_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderBodySnapPlainCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to a single error path. After the jump, id
    // names the view that was missing, for example R.id.btnRight when btnLeft exists but btnRight
    // does not.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups are non-null, which keeps the @NonNull fields true.
      return new ViewHolderBodySnapPlainCardBinding(rootView, btnLeft, btnRight, ivBanner, ivBg,
          tvTitle);
    }
    // The id is resolved only on failure, so successful binds do no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
