/*
 * Binds the view_holder_referral_center_main_lead_in layout, a ConstraintLayout root holding a
 * Barrier, a TopCropImageView background, a title ImageView, four HtmlTextViews and five plain
 * Views. inflate builds the view without attaching it during inflation and hands it to bind. bind
 * looks up all twelve children in a fixed order and throws a NullPointerException naming the first
 * missing id. Each lookup result is assigned straight to its declared class, so the layout must
 * use exactly those classes (or subclasses) for each id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.TopCropImageView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderReferralCenterMainLeadInBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing of its own. It is still a required child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TopCropImageView ivBackground;

  @NonNull
  public final ImageView ivTitle;

  /**
   * The four text fields are HtmlTextView, not plain TextView, so any code setting their text goes
   * through that library class.
   */
  @NonNull
  public final HtmlTextView tvResult1;

  @NonNull
  public final HtmlTextView tvResult2;

  @NonNull
  public final HtmlTextView tvResult3;

  @NonNull
  public final HtmlTextView tvTitle;

  /**
   * The five line views are typed only as View, so just View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vLeftLine;

  @NonNull
  public final View vRightLine;

  @NonNull
  public final View vTopLeftLine;

  @NonNull
  public final View vTopRightLine;

  private ViewHolderReferralCenterMainLeadInBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TopCropImageView ivBackground,
      @NonNull ImageView ivTitle, @NonNull HtmlTextView tvResult1, @NonNull HtmlTextView tvResult2,
      @NonNull HtmlTextView tvResult3, @NonNull HtmlTextView tvTitle, @NonNull View vBottomLine,
      @NonNull View vLeftLine, @NonNull View vRightLine, @NonNull View vTopLeftLine,
      @NonNull View vTopRightLine) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivBackground = ivBackground;
    this.ivTitle = ivTitle;
    this.tvResult1 = tvResult1;
    this.tvResult2 = tvResult2;
    this.tvResult3 = tvResult3;
    this.tvTitle = tvTitle;
    this.vBottomLine = vBottomLine;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
    this.vTopLeftLine = vTopLeftLine;
    this.vTopRightLine = vTopRightLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that every other field sits inside.
    return rootView;
  }

  @NonNull
  public static ViewHolderReferralCenterMainLeadInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderReferralCenterMainLeadInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent is honoured by addView below, which throws when
    // parent is null.
    View root = inflater.inflate(R.layout.view_holder_referral_center_main_lead_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderReferralCenterMainLeadInBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barrier;
      // findChildViewById is generic, so a view with this id but of another class fails with
      // ClassCastException at this assignment, before the null check runs.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      // TopCropImageView comes from the app's widget package. The layout must declare that class
      // for this id, or the assignment fails.
      TopCropImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvResult1;
      HtmlTextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult1 == null) {
        break missingId;
      }

      id = R.id.tvResult2;
      HtmlTextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult2 == null) {
        break missingId;
      }

      id = R.id.tvResult3;
      HtmlTextView tvResult3 = ViewBindings.findChildViewById(rootView, id);
      if (tvResult3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      HtmlTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      id = R.id.vLeftLine;
      View vLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vLeftLine == null) {
        break missingId;
      }

      id = R.id.vRightLine;
      View vRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vRightLine == null) {
        break missingId;
      }

      id = R.id.vTopLeftLine;
      View vTopLeftLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLeftLine == null) {
        break missingId;
      }

      id = R.id.vTopRightLine;
      View vTopRightLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopRightLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ViewHolderReferralCenterMainLeadInBinding((ConstraintLayout) rootView, barrier,
          ivBackground, ivTitle, tvResult1, tvResult2, tvResult3, tvTitle, vBottomLine, vLeftLine,
          vRightLine, vTopLeftLine, vTopRightLine);
    }
    // Example: if barrier through tvResult2 are found but tvResult3 is not, id holds
    // R.id.tvResult3 at the break, so the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
