/*
 * Binds a radio row layout used for booking: a circular duration label inside a frame, a radio
 * image, and a title and subtitle. inflate creates the layout and delegates to bind. bind finds
 * five children under the LinearLayout root in a fixed order and fails fast on the first missing
 * one. The resulting holder only exposes the references it was given.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.ebooking.view.CircleTextView;

public final class ViewEBookingRadioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * ctvDuration is looked up separately from flDuration, though a view can sit inside another and
   * still be found, because the search covers all descendants of the root's children.
   */
  @NonNull
  public final CircleTextView ctvDuration;

  @NonNull
  public final FrameLayout flDuration;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so construction goes through bind, which ensures no argument is null.
   */
  private ViewEBookingRadioBinding(@NonNull LinearLayout root, @NonNull CircleTextView ctvDuration,
      @NonNull FrameLayout flDuration, @NonNull ImageView ivRadio, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ctvDuration = ctvDuration;
    this.flDuration = flDuration;
    this.ivRadio = ivRadio;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewEBookingRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row; the caller chooses where to add getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEBookingRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is the row's root; true would return the parent,
    // and the cast in bind would fail.
    View root = inflater.inflate(R.layout.view_e_booking_radio, parent, false);
    if (attachToParent) {
      // Expects a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEBookingRadioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups in the order declared. With both tvSubtitle and tvTitle missing, the error
    // reports tvSubtitle, the first reached.
    missingId: {
      id = R.id.ctvDuration;
      CircleTextView ctvDuration = ViewBindings.findChildViewById(rootView, id);
      if (ctvDuration == null) {
        break missingId;
      }

      id = R.id.flDuration;
      FrameLayout flDuration = ViewBindings.findChildViewById(rootView, id);
      if (flDuration == null) {
        break missingId;
      }

      id = R.id.ivRadio;
      ImageView ivRadio = ViewBindings.findChildViewById(rootView, id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewEBookingRadioBinding((LinearLayout) rootView, ctvDuration, flDuration, ivRadio,
          tvSubtitle, tvTitle);
    }
    // Converts the failed ID to its resource name so the NullPointerException message names the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
