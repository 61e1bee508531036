/*
 * Binds a reward content panel under a LinearLayout: a title and subtitle, a theme bar, a banner,
 * three tab texts, and two treatment entries, each with an image, a title, a subtitle and a plain
 * View. inflate builds the tree and passes it to bind, which looks up fifteen children by ID one
 * after another and throws on the first one absent, so a returned binding has every field set. The
 * fields are final and public, so callers work on the panel directly through them.
 */
package com.torrenor.gratus.databinding;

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

import com.torrenor.gratus.R;

public final class ViewHolderReferralCenterRewardContentTreatmentRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTreatment1;

  @NonNull
  public final ImageView ivTreatment2;

  @NonNull
  public final ImageView selectedTreatmentBanner;

  @NonNull
  public final TextView selectedTreatmentTab1;

  @NonNull
  public final TextView selectedTreatmentTab2;

  @NonNull
  public final TextView selectedTreatmentTab3;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View themeBar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTreatment1SubTitle;

  @NonNull
  public final TextView tvTreatment1Title;

  @NonNull
  public final TextView tvTreatment2SubTitle;

  @NonNull
  public final TextView tvTreatment2Title;

  /**
   * Also a plain View, like vTreatment2 and themeBar; the lookup accepts any View type for these
   * IDs.
   */
  @NonNull
  public final View vTreatment1;

  @NonNull
  public final View vTreatment2;

  /**
   * Private, so bind is the only way to build an instance and every field is checked non-null
   * first; the argument order must match the call at the end of bind.
   */
  private ViewHolderReferralCenterRewardContentTreatmentRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTreatment1, @NonNull ImageView ivTreatment2, @NonNull ImageView selectedTreatmentBanner, @NonNull TextView selectedTreatmentTab1, @NonNull TextView selectedTreatmentTab2, @NonNull TextView selectedTreatmentTab3, @NonNull View themeBar, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvTreatment1SubTitle, @NonNull TextView tvTreatment1Title, @NonNull TextView tvTreatment2SubTitle, @NonNull TextView tvTreatment2Title, @NonNull View vTreatment1, @NonNull View vTreatment2) {
    this.rootView = rootView;
    this.ivTreatment1 = ivTreatment1;
    this.ivTreatment2 = ivTreatment2;
    this.selectedTreatmentBanner = selectedTreatmentBanner;
    this.selectedTreatmentTab1 = selectedTreatmentTab1;
    this.selectedTreatmentTab2 = selectedTreatmentTab2;
    this.selectedTreatmentTab3 = selectedTreatmentTab3;
    this.themeBar = themeBar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTreatment1SubTitle = tvTreatment1SubTitle;
    this.tvTreatment1Title = tvTreatment1Title;
    this.tvTreatment2SubTitle = tvTreatment2SubTitle;
    this.tvTreatment2Title = tvTreatment2Title;
    this.vTreatment1 = vTreatment1;
    this.vTreatment2 = vTreatment2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the panel detached, with no parent and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params with attach off; when attachToParent is true the
    // root is added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_holder_referral_center_reward_content_treatment_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterRewardContentTreatmentRewardBinding bind(@NonNull View rootView) {
    int id;
    // The fifteen lookups run in field order and stop at the first null; for example if
    // selectedTreatmentTab2 is missing, the first four succeed, id holds
    // R.id.selectedTreatmentTab2 when the block breaks, and the ten views after it are never
    // searched.
    missingId: {
      id = R.id.ivTreatment1;
      ImageView ivTreatment1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment1 == null) {
        break missingId;
      }

      id = R.id.ivTreatment2;
      ImageView ivTreatment2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTreatment2 == null) {
        break missingId;
      }

      id = R.id.selectedTreatmentBanner;
      // findChildViewById is generic, so a view of the wrong class under this ID fails with
      // ClassCastException at this assignment rather than returning null.
      ImageView selectedTreatmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (selectedTreatmentBanner == null) {
        break missingId;
      }

      id = R.id.selectedTreatmentTab1;
      TextView selectedTreatmentTab1 = ViewBindings.findChildViewById(rootView, id);
      if (selectedTreatmentTab1 == null) {
        break missingId;
      }

      id = R.id.selectedTreatmentTab2;
      TextView selectedTreatmentTab2 = ViewBindings.findChildViewById(rootView, id);
      if (selectedTreatmentTab2 == null) {
        break missingId;
      }

      id = R.id.selectedTreatmentTab3;
      TextView selectedTreatmentTab3 = ViewBindings.findChildViewById(rootView, id);
      if (selectedTreatmentTab3 == null) {
        break missingId;
      }

      id = R.id.themeBar;
      // Found as a generic View, so a layout entry of any View subclass satisfies this check.
      View themeBar = ViewBindings.findChildViewById(rootView, id);
      if (themeBar == null) {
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

      id = R.id.tvTreatment1SubTitle;
      TextView tvTreatment1SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment1SubTitle == null) {
        break missingId;
      }

      id = R.id.tvTreatment1Title;
      TextView tvTreatment1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment1Title == null) {
        break missingId;
      }

      id = R.id.tvTreatment2SubTitle;
      TextView tvTreatment2SubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment2SubTitle == null) {
        break missingId;
      }

      id = R.id.tvTreatment2Title;
      TextView tvTreatment2Title = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatment2Title == null) {
        break missingId;
      }

      id = R.id.vTreatment1;
      // vTreatment1 and vTreatment2 are the last two checks, so a tree missing only these fails
      // after thirteen successful lookups.
      View vTreatment1 = ViewBindings.findChildViewById(rootView, id);
      if (vTreatment1 == null) {
        break missingId;
      }

      id = R.id.vTreatment2;
      View vTreatment2 = ViewBindings.findChildViewById(rootView, id);
      if (vTreatment2 == null) {
        break missingId;
      }

      // Every lookup succeeded; the LinearLayout cast is the last check and throws
      // ClassCastException if the root is another type.
      return new ViewHolderReferralCenterRewardContentTreatmentRewardBinding((LinearLayout) rootView, ivTreatment1, ivTreatment2, selectedTreatmentBanner, selectedTreatmentTab1, selectedTreatmentTab2, selectedTreatmentTab3, themeBar, tvSubTitle, tvTitle, tvTreatment1SubTitle, tvTreatment1Title, tvTreatment2SubTitle, tvTreatment2Title, vTreatment1, vTreatment2);
    }
    // Reached only via a break; getResourceName turns the failed ID into its readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
