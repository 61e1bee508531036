/*
 * Binds the fragment_class_pass_referral_record_popup layout. It has thirteen required children,
 * among them two Guidelines, two LinearLayouts, five TextViews and two plain Views, each held in a
 * public final field beside a private ConstraintLayout root. Callers get an instance from inflate,
 * which creates the tree and delegates to bind, or call bind directly on a tree already inflated.
 * bind checks every child in a fixed order. It yields either a complete binding or an exception
 * naming the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentClassPassReferralRecordPopupBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout llLine2;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView tvColumnTitle1;

  @NonNull
  public final TextView tvColumnTitle2;

  @NonNull
  public final TextView tvColumnTitle3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTnc;

  /**
   * vLine and vLine2 are typed as plain View, so only View members are available on them without a
   * cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  /**
   * Private, so instances come only from bind, which passes an argument only after checking it is
   * non-null.
   */
  private FragmentClassPassReferralRecordPopupBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView btnClose, @NonNull ConstraintLayout clTitle,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull LinearLayout llLine2,
      @NonNull LinearLayout llRecord, @NonNull TextView tvColumnTitle1,
      @NonNull TextView tvColumnTitle2, @NonNull TextView tvColumnTitle3, @NonNull TextView tvTitle,
      @NonNull TextView tvTnc, @NonNull View vLine, @NonNull View vLine2) {
    this.root = root;
    this.btnClose = btnClose;
    this.clTitle = clTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.llLine2 = llLine2;
    this.llRecord = llRecord;
    this.tvColumnTitle1 = tvColumnTitle1;
    this.tvColumnTitle2 = tvColumnTitle2;
    this.tvColumnTitle3 = tvColumnTitle3;
    this.tvTitle = tvTitle;
    this.tvTnc = tvTnc;
    this.vLine = vLine;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentClassPassReferralRecordPopupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassPassReferralRecordPopupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing parent only supplies layout parameters, and the attach
    // below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_class_pass_referral_record_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassPassReferralRecordPopupBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // The order of the checks decides which ID is reported. With both guideline2 and tvTnc absent,
    // the block breaks at guideline2 and id names guideline2, never tvTnc.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // Guidelines are required like every other child. Dropping one from the layout makes bind
      // throw instead of leaving the field null.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.llLine2;
      LinearLayout llLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llLine2 == null) {
        break missingId;
      }

      id = R.id.llRecord;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.tvColumnTitle1;
      TextView tvColumnTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle1 == null) {
        break missingId;
      }

      id = R.id.tvColumnTitle2;
      TextView tvColumnTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle2 == null) {
        break missingId;
      }

      id = R.id.tvColumnTitle3;
      TextView tvColumnTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new FragmentClassPassReferralRecordPopupBinding((ConstraintLayout) rootView, btnClose,
          clTitle, guideline1, guideline2, llLine2, llRecord, tvColumnTitle1, tvColumnTitle2,
          tvColumnTitle3, tvTitle, tvTnc, vLine, vLine2);
    }
    // Resolves the numeric ID left in id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
