/*
 * Binds the view_holder_member_point_summary layout by inflating it into a supplied container and
 * finding five required children beneath it. That container is kept as the binding root, so
 * getRoot hands back the caller's own view. Each child is looked up once, in field order. The
 * first one that is absent stops binding with a NullPointerException that names its resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderMemberPointSummaryBinding implements ViewBinding {
  /**
   * The caller's container, kept uncast, so bind accepts any View as root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView tvOrderAmountSubtotal;

  @NonNull
  public final TextView tvOrderMemberPointAmountSubtotal;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderMemberPointSummaryBinding(@NonNull View rootView,
      @NonNull Guideline guideline19, @NonNull TextView textView44,
      @NonNull TextView tvOrderAmountSubtotal, @NonNull TextView tvOrderMemberPointAmountSubtotal,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.guideline19 = guideline19;
    this.textView44 = textView44;
    this.tvOrderAmountSubtotal = tvOrderAmountSubtotal;
    this.tvOrderMemberPointAmountSubtotal = tvOrderMemberPointAmountSubtotal;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMemberPointSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since inflating into it and binding from it both need a real
    // container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated content to parent, so there is nothing left for the caller to add.
    inflater.inflate(R.layout.view_holder_member_point_summary, parent);
    // Searches from parent so the five children are found wherever they sit beneath it.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderMemberPointSummaryBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the error message can name the view that was missing.
    int id;
    // A null result at any step breaks to the throw. For example, if tvOrderAmountSubtotal is
    // absent, the two later lookups never run.
    missingId: {
      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.tvOrderAmountSubtotal;
      TextView tvOrderAmountSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountSubtotal == null) {
        break missingId;
      }

      id = R.id.tvOrderMemberPointAmountSubtotal;
      TextView tvOrderMemberPointAmountSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMemberPointAmountSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewHolderMemberPointSummaryBinding(rootView, guideline19, textView44,
          tvOrderAmountSubtotal, tvOrderMemberPointAmountSubtotal, tvTitle);
    }
    // Reports the readable resource name of the failing ID rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
