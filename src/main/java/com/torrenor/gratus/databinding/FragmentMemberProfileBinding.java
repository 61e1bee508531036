/*
 * Holds typed references to the views of the member profile layout, so code that shows the screen
 * can reach them without doing its own lookups. The inflate methods build the view tree from
 * R.layout.fragment_member_profile and pass its root to bind. Bind finds each required child by ID
 * beneath that root, wraps the retry child in its own ViewRetryBinding, and hands everything to
 * the private constructor. A binding is therefore only created with every field filled in from one
 * inflated tree. If any required ID is absent, bind throws, naming the ID it could not find,
 * instead of returning a partial binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.CircleImageView;
import com.torrenor.gratus.page.common.view.ExpandableLayout;

/**
 * Implements ViewBinding so that generic code can call getRoot. Every field is final and assigned
 * once in the constructor, so the views a binding points to never change after bind returns.
 */
public final class FragmentMemberProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view that bind was given, cast to
   * FrameLayout, so it is the outermost view of the layout rather than one of the children found
   * by ID.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is marked NonNull because bind builds a binding only after each
   * lookup has succeeded. Each field is the same descendant object that bind found, not a copy.
   */
  @NonNull
  public final FrameLayout blockingLayer;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final CheckBox cbFb;

  @NonNull
  public final CheckBox cbGn04;

  @NonNull
  public final CheckBox cbLanguageEn;

  @NonNull
  public final CheckBox cbLanguageSc;

  @NonNull
  public final CheckBox cbLanguageTc;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final CheckBox cbWeibo;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Declared as a plain View, matching the untyped lookup in bind, so callers get only View
   * methods here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ExpandableLayout elNotificationLanguageLayout;

  @NonNull
  public final ExpandableLayout elPasswordLayout;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final FrameLayout flAvatar;

  /**
   * Typed as the app's CircleImageView, so the view carrying this ID in the layout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivEditIcon;

  @NonNull
  public final LinearLayout llFb;

  @NonNull
  public final LinearLayout llGn04;

  @NonNull
  public final LinearLayout llMemberProfileBirthday;

  @NonNull
  public final LinearLayout llMemberProfileEmail;

  @NonNull
  public final LinearLayout llMemberProfileGender;

  @NonNull
  public final LinearLayout llMemberProfileMemberCode;

  @NonNull
  public final LinearLayout llMemberProfileName;

  @NonNull
  public final LinearLayout llMemberProfilePhone;

  @NonNull
  public final LinearLayout llMemberProfileStaffId;

  @NonNull
  public final LinearLayout llMemberReferralCode;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final LinearLayout llWeibo;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. Bind wraps the view
   * found under R.id.retryView with ViewRetryBinding.bind, so that view's own children are reached
   * through this object.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final NestedScrollView svContainer;

  @NonNull
  public final TextView tvChangeAddress;

  @NonNull
  public final TextView tvChangePayment;

  @NonNull
  public final TextView tvFbTitle;

  @NonNull
  public final TextView tvGn04Title;

  @NonNull
  public final TextView tvMemberProfileBirthday;

  @NonNull
  public final TextView tvMemberProfileContact;

  @NonNull
  public final TextView tvMemberProfileEmail;

  @NonNull
  public final TextView tvMemberProfileGender;

  @NonNull
  public final TextView tvMemberProfileMemberCode;

  @NonNull
  public final TextView tvMemberProfileName;

  @NonNull
  public final TextView tvMemberProfileRederralCode;

  @NonNull
  public final TextView tvNotificationLanguage;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvProceedPassword;

  @NonNull
  public final TextView tvStaffId;

  @NonNull
  public final TextView tvWechatTitle;

  @NonNull
  public final TextView tvWeiboTitle;

  /**
   * Private, so bind is the only way to create a binding, and it supplies each argument only after
   * checking it. Parameter order must match the call at the end of bind exactly: many neighbouring
   * parameters share a type, so a swap would still compile but wire the wrong view to a field.
   */
  private FragmentMemberProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout blockingLayer, @NonNull Button btnEditProfile, @NonNull CheckBox cbFb,
      @NonNull CheckBox cbGn04, @NonNull CheckBox cbLanguageEn, @NonNull CheckBox cbLanguageSc,
      @NonNull CheckBox cbLanguageTc, @NonNull CheckBox cbWechat, @NonNull CheckBox cbWeibo,
      @NonNull ConstraintLayout clRoot, @NonNull View divider,
      @NonNull ExpandableLayout elNotificationLanguageLayout,
      @NonNull ExpandableLayout elPasswordLayout, @NonNull EditText etConfirmNewPassword,
      @NonNull EditText etNewPassword, @NonNull EditText etOldPassword,
      @NonNull FrameLayout flAvatar, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivEditIcon, @NonNull LinearLayout llFb, @NonNull LinearLayout llGn04,
      @NonNull LinearLayout llMemberProfileBirthday, @NonNull LinearLayout llMemberProfileEmail,
      @NonNull LinearLayout llMemberProfileGender,
      @NonNull LinearLayout llMemberProfileMemberCode, @NonNull LinearLayout llMemberProfileName,
      @NonNull LinearLayout llMemberProfilePhone, @NonNull LinearLayout llMemberProfileStaffId,
      @NonNull LinearLayout llMemberReferralCode, @NonNull LinearLayout llWechat,
      @NonNull LinearLayout llWeibo, @NonNull ProgressBar progressBar,
      @NonNull ViewRetryBinding retryView, @NonNull NestedScrollView svContainer,
      @NonNull TextView tvChangeAddress, @NonNull TextView tvChangePayment,
      @NonNull TextView tvFbTitle, @NonNull TextView tvGn04Title,
      @NonNull TextView tvMemberProfileBirthday, @NonNull TextView tvMemberProfileContact,
      @NonNull TextView tvMemberProfileEmail, @NonNull TextView tvMemberProfileGender,
      @NonNull TextView tvMemberProfileMemberCode, @NonNull TextView tvMemberProfileName,
      @NonNull TextView tvMemberProfileRederralCode, @NonNull TextView tvNotificationLanguage,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvProceedPassword,
      @NonNull TextView tvStaffId, @NonNull TextView tvWechatTitle,
      @NonNull TextView tvWeiboTitle) {
    this.rootView = rootView;
    this.blockingLayer = blockingLayer;
    this.btnEditProfile = btnEditProfile;
    this.cbFb = cbFb;
    this.cbGn04 = cbGn04;
    this.cbLanguageEn = cbLanguageEn;
    this.cbLanguageSc = cbLanguageSc;
    this.cbLanguageTc = cbLanguageTc;
    this.cbWechat = cbWechat;
    this.cbWeibo = cbWeibo;
    this.clRoot = clRoot;
    this.divider = divider;
    this.elNotificationLanguageLayout = elNotificationLanguageLayout;
    this.elPasswordLayout = elPasswordLayout;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.ivEditIcon = ivEditIcon;
    this.llFb = llFb;
    this.llGn04 = llGn04;
    this.llMemberProfileBirthday = llMemberProfileBirthday;
    this.llMemberProfileEmail = llMemberProfileEmail;
    this.llMemberProfileGender = llMemberProfileGender;
    this.llMemberProfileMemberCode = llMemberProfileMemberCode;
    this.llMemberProfileName = llMemberProfileName;
    this.llMemberProfilePhone = llMemberProfilePhone;
    this.llMemberProfileStaffId = llMemberProfileStaffId;
    this.llMemberReferralCode = llMemberReferralCode;
    this.llWechat = llWechat;
    this.llWeibo = llWeibo;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.svContainer = svContainer;
    this.tvChangeAddress = tvChangeAddress;
    this.tvChangePayment = tvChangePayment;
    this.tvFbTitle = tvFbTitle;
    this.tvGn04Title = tvGn04Title;
    this.tvMemberProfileBirthday = tvMemberProfileBirthday;
    this.tvMemberProfileContact = tvMemberProfileContact;
    this.tvMemberProfileEmail = tvMemberProfileEmail;
    this.tvMemberProfileGender = tvMemberProfileGender;
    this.tvMemberProfileMemberCode = tvMemberProfileMemberCode;
    this.tvMemberProfileName = tvMemberProfileName;
    this.tvMemberProfileRederralCode = tvMemberProfileRederralCode;
    this.tvNotificationLanguage = tvNotificationLanguage;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvProceedPassword = tvProceedPassword;
    this.tvStaffId = tvStaffId;
    this.tvWechatTitle = tvWechatTitle;
    this.tvWeiboTitle = tvWeiboTitle;
  }

  /**
   * Returns the same FrameLayout that bind received, typed more narrowly than the View the
   * interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form for callers with no parent. The layout's root-level layout parameters have no parent to
   * be resolved against, and the resulting tree is not attached anywhere.
   */
  @NonNull
  public static FragmentMemberProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null. Otherwise parent.addView
   * throws NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentMemberProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching. A given parent still supplies
    // LayoutParams for the root, and the call returns the layout's own root rather than the
    // parent, which bind needs both as its search root and as its cast target.
    View root = inflater.inflate(R.layout.fragment_member_profile, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflation, makes the root the parent's last child. When
      // attachToParent is false, the caller decides whether and when to add it.
      parent.addView(root);
    }
    // If bind throws for a missing child, a root that was already added to parent stays attached,
    // even though no binding is returned.
    return bind(root);
  }

  /**
   * Needs rootView to be a FrameLayout, checked only by the cast at the final return, which throws
   * ClassCastException otherwise. It also needs one descendant for each ID looked up here, of a
   * class assignable to the local variable it is stored in. It can be called on a tree inflated
   * elsewhere, not only from inflate.
   */
  @NonNull
  public static FragmentMemberProfileBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. It is reassigned before each search, so when a break
    // leaves the block it still names the view that was not found.
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out of it to the error path
    // after the block, and the only way to finish it normally is the return at its end.
    missingId: {
      id = R.id.blockingLayer;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // ID. Its generic result is cast to the local's type on assignment, so a view with the right
      // ID but an unrelated class fails with ClassCastException rather than the missing-view
      // error.
      FrameLayout blockingLayer = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first absent ID. When several views are
      // missing, only the earliest one in this sequence is reported.
      if (blockingLayer == null) {
        break missingId;
      }

      id = R.id.btnEditProfile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.cbFb;
      CheckBox cbFb = ViewBindings.findChildViewById(rootView, id);
      if (cbFb == null) {
        break missingId;
      }

      id = R.id.cbGn04;
      CheckBox cbGn04 = ViewBindings.findChildViewById(rootView, id);
      if (cbGn04 == null) {
        break missingId;
      }

      id = R.id.cbLanguageEn;
      CheckBox cbLanguageEn = ViewBindings.findChildViewById(rootView, id);
      if (cbLanguageEn == null) {
        break missingId;
      }

      id = R.id.cbLanguageSc;
      CheckBox cbLanguageSc = ViewBindings.findChildViewById(rootView, id);
      if (cbLanguageSc == null) {
        break missingId;
      }

      id = R.id.cbLanguageTc;
      CheckBox cbLanguageTc = ViewBindings.findChildViewById(rootView, id);
      if (cbLanguageTc == null) {
        break missingId;
      }

      id = R.id.cbWechat;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.cbWeibo;
      CheckBox cbWeibo = ViewBindings.findChildViewById(rootView, id);
      if (cbWeibo == null) {
        break missingId;
      }

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so a view of any class carrying this ID satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.elNotificationLanguageLayout;
      ExpandableLayout elNotificationLanguageLayout = ViewBindings.findChildViewById(rootView, id);
      if (elNotificationLanguageLayout == null) {
        break missingId;
      }

      id = R.id.elPasswordLayout;
      ExpandableLayout elPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (elPasswordLayout == null) {
        break missingId;
      }

      id = R.id.etConfirmNewPassword;
      EditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (etOldPassword == null) {
        break missingId;
      }

      id = R.id.flAvatar;
      FrameLayout flAvatar = ViewBindings.findChildViewById(rootView, id);
      if (flAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      // The cast to CircleImageView happens here at assignment, so a plain ImageView left under
      // this ID would fail with ClassCastException, not with the missing-view message.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivEditIcon;
      ImageView ivEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEditIcon == null) {
        break missingId;
      }

      id = R.id.llFb;
      LinearLayout llFb = ViewBindings.findChildViewById(rootView, id);
      if (llFb == null) {
        break missingId;
      }

      id = R.id.llGn04;
      LinearLayout llGn04 = ViewBindings.findChildViewById(rootView, id);
      if (llGn04 == null) {
        break missingId;
      }

      id = R.id.llMemberProfileBirthday;
      LinearLayout llMemberProfileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llMemberProfileBirthday == null) {
        break missingId;
      }

      id = R.id.llMemberProfileEmail;
      LinearLayout llMemberProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (llMemberProfileEmail == null) {
        break missingId;
      }

      id = R.id.llMemberProfileGender;
      LinearLayout llMemberProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (llMemberProfileGender == null) {
        break missingId;
      }

      id = R.id.llMemberProfileMemberCode;
      LinearLayout llMemberProfileMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (llMemberProfileMemberCode == null) {
        break missingId;
      }

      id = R.id.llMemberProfileName;
      LinearLayout llMemberProfileName = ViewBindings.findChildViewById(rootView, id);
      if (llMemberProfileName == null) {
        break missingId;
      }

      id = R.id.llMemberProfilePhone;
      LinearLayout llMemberProfilePhone = ViewBindings.findChildViewById(rootView, id);
      if (llMemberProfilePhone == null) {
        break missingId;
      }

      id = R.id.llMemberProfileStaffId;
      LinearLayout llMemberProfileStaffId = ViewBindings.findChildViewById(rootView, id);
      if (llMemberProfileStaffId == null) {
        break missingId;
      }

      id = R.id.llMemberReferralCode;
      LinearLayout llMemberReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (llMemberReferralCode == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.llWeibo;
      LinearLayout llWeibo = ViewBindings.findChildViewById(rootView, id);
      if (llWeibo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Fetched as a plain View because the field stores a binding built from it, not the view
      // itself.
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this nested binding is built even when a later ID
      // turns out to be missing and bind then throws; the nested binding is then discarded.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.svContainer;
      NestedScrollView svContainer = ViewBindings.findChildViewById(rootView, id);
      if (svContainer == null) {
        break missingId;
      }

      id = R.id.tvChangeAddress;
      TextView tvChangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeAddress == null) {
        break missingId;
      }

      id = R.id.tvChangePayment;
      TextView tvChangePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePayment == null) {
        break missingId;
      }

      id = R.id.tvFbTitle;
      TextView tvFbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFbTitle == null) {
        break missingId;
      }

      id = R.id.tvGn04Title;
      TextView tvGn04Title = ViewBindings.findChildViewById(rootView, id);
      if (tvGn04Title == null) {
        break missingId;
      }

      id = R.id.tvMemberProfileBirthday;
      TextView tvMemberProfileBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProfileBirthday == null) {
        break missingId;
      }

      id = R.id.tvMemberProfileContact;
      TextView tvMemberProfileContact = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProfileContact == null) {
        break missingId;
      }

      id = R.id.tvMemberProfileEmail;
      TextView tvMemberProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProfileEmail == null) {
        break missingId;
      }

      id = R.id.tvMemberProfileGender;
      TextView tvMemberProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProfileGender == null) {
        break missingId;
      }

      id = R.id.tvMemberProfileMemberCode;
      TextView tvMemberProfileMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProfileMemberCode == null) {
        break missingId;
      }

      id = R.id.tvMemberProfileName;
      TextView tvMemberProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProfileName == null) {
        break missingId;
      }

      id = R.id.tvMemberProfileRederralCode;
      TextView tvMemberProfileRederralCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberProfileRederralCode == null) {
        break missingId;
      }

      id = R.id.tvNotificationLanguage;
      TextView tvNotificationLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationLanguage == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvProceedPassword;
      TextView tvProceedPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedPassword == null) {
        break missingId;
      }

      id = R.id.tvStaffId;
      TextView tvStaffId = ViewBindings.findChildViewById(rootView, id);
      if (tvStaffId == null) {
        break missingId;
      }

      id = R.id.tvWechatTitle;
      TextView tvWechatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatTitle == null) {
        break missingId;
      }

      id = R.id.tvWeiboTitle;
      TextView tvWeiboTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeiboTitle == null) {
        break missingId;
      }

      // Reached only after every lookup above has succeeded. The cast assumes the root itself is a
      // FrameLayout, and binding_retryView, not the raw retry view, fills the retryView slot.
      // Argument order must follow the constructor's parameter order one for one.
      return new FragmentMemberProfileBinding((FrameLayout) rootView, blockingLayer, btnEditProfile,
          cbFb, cbGn04, cbLanguageEn, cbLanguageSc, cbLanguageTc, cbWechat, cbWeibo, clRoot,
          divider, elNotificationLanguageLayout, elPasswordLayout, etConfirmNewPassword,
          etNewPassword, etOldPassword, flAvatar, ivAvatar, ivEditIcon, llFb, llGn04,
          llMemberProfileBirthday, llMemberProfileEmail, llMemberProfileGender,
          llMemberProfileMemberCode, llMemberProfileName, llMemberProfilePhone,
          llMemberProfileStaffId, llMemberReferralCode, llWechat, llWeibo, progressBar,
          binding_retryView, svContainer, tvChangeAddress, tvChangePayment, tvFbTitle, tvGn04Title,
          tvMemberProfileBirthday, tvMemberProfileContact, tvMemberProfileEmail,
          tvMemberProfileGender, tvMemberProfileMemberCode, tvMemberProfileName,
          tvMemberProfileRederralCode, tvNotificationLanguage, tvPasswordTitle, tvProceedPassword,
          tvStaffId, tvWechatTitle, tvWeiboTitle);
    }
    // Reached only through a break, with id holding the ID that failed. getResourceName turns it
    // into its full package:type/entry name; for example, an absent cbFb gives a name ending in
    // id/cbFb.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout that lacks a
    // required view fails at once inside bind, and callers never receive a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
