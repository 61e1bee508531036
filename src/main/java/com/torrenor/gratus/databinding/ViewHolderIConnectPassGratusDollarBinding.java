/*
 * Exposes a ConstraintLayout root and eight children of the
 * view_holder_i_connect_pass_gratus_dollar layout: three ImageViews, three TextViews and two plain
 * Views, vBg and vMember. inflate builds the layout as its own tree, adds it to a parent only when
 * asked, and binds the tree's root. bind requires that root to be a ConstraintLayout and all eight
 * IDs to resolve, throwing with the first missing ID otherwise.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderIConnectPassGratusDollarBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it receives; getRoot returns this
   * narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGratusDollarBg;

  @NonNull
  public final ImageView ivGratusDollarIcon;

  @NonNull
  public final ImageView ivMemberIcon;

  @NonNull
  public final TextView tvGratusDollar;

  @NonNull
  public final TextView tvGratusDollarTitle;

  @NonNull
  public final TextView tvMemberTitle;

  /**
   * vBg and vMember are declared as plain View, so a view of any type with these IDs satisfies
   * bind.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vMember;

  private ViewHolderIConnectPassGratusDollarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGratusDollarBg, @NonNull ImageView ivGratusDollarIcon,
      @NonNull ImageView ivMemberIcon, @NonNull TextView tvGratusDollar,
      @NonNull TextView tvGratusDollarTitle, @NonNull TextView tvMemberTitle, @NonNull View vBg,
      @NonNull View vMember) {
    this.rootView = rootView;
    this.ivGratusDollarBg = ivGratusDollarBg;
    this.ivGratusDollarIcon = ivGratusDollarIcon;
    this.ivMemberIcon = ivMemberIcon;
    this.tvGratusDollar = tvGratusDollar;
    this.tvGratusDollarTitle = tvGratusDollarTitle;
    this.tvMemberTitle = tvMemberTitle;
    this.vBg = vBg;
    this.vMember = vMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderIConnectPassGratusDollarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // IDs are checked in field order with id set just before each search, so the error names the
    // earliest gap; if tvGratusDollar and vBg are both absent, only R.id.tvGratusDollar is
    // reported.
    missingId: {
      id = R.id.ivGratusDollarBg;
      ImageView ivGratusDollarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGratusDollarBg == null) {
        break missingId;
      }

      id = R.id.ivGratusDollarIcon;
      ImageView ivGratusDollarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGratusDollarIcon == null) {
        break missingId;
      }

      id = R.id.ivMemberIcon;
      ImageView ivMemberIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberIcon == null) {
        break missingId;
      }

      id = R.id.tvGratusDollar;
      TextView tvGratusDollar = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusDollar == null) {
        break missingId;
      }

      id = R.id.tvGratusDollarTitle;
      TextView tvGratusDollarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGratusDollarTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberTitle;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vMember;
      View vMember = ViewBindings.findChildViewById(rootView, id);
      if (vMember == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a root of another type with all
      // children present fails with ClassCastException rather than the missing-view message.
      return new ViewHolderIConnectPassGratusDollarBinding((ConstraintLayout) rootView,
          ivGratusDollarBg, ivGratusDollarIcon, ivMemberIcon, tvGratusDollar, tvGratusDollarTitle,
          tvMemberTitle, vBg, vMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderIConnectPassGratusDollarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached tree without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderIConnectPassGratusDollarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so root is the layout's own top view;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_holder_i_connect_pass_gratus_dollar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
