/*
 * Binds the top-up section layout: an action button, minus and plus images, and four text views
 * under a LinearLayout root. Both inflate overloads build the view tree and pass its root to bind.
 * bind checks seven ids in order and stops at the first one it cannot find, throwing with that
 * id's resource name; otherwise it returns a binding whose fields all refer to found views.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderClassPassMembershipTopUpSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvAmountDisplay;

  @NonNull
  public final TextView tvPriceDisplay;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderClassPassMembershipTopUpSectionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAction, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus, @NonNull TextView tvAmountDisplay, @NonNull TextView tvPriceDisplay, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvAmountDisplay = tvAmountDisplay;
    this.tvPriceDisplay = tvPriceDisplay;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderClassPassMembershipTopUpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent overload: the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderClassPassMembershipTopUpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the addView call, and
    // with attachToParent true a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_class_pass_membership_top_up_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderClassPassMembershipTopUpSectionBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in a fixed order, from btnAction to tvTitle. The first null ends the block
    // with id set to that view, so later views are not checked.
    missingId: {
      id = R.id.btnAction;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvAmountDisplay;
      TextView tvAmountDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDisplay == null) {
        break missingId;
      }

      id = R.id.tvPriceDisplay;
      TextView tvPriceDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDisplay == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The views were all found by this point; the cast still throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ViewHolderClassPassMembershipTopUpSectionBinding((LinearLayout) rootView, btnAction, ivMinus, ivPlus, tvAmountDisplay, tvPriceDisplay, tvSubTitle, tvTitle);
    }
    // The message carries the resource name rather than the numeric id, so the missing view can be
    // named without decoding numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
