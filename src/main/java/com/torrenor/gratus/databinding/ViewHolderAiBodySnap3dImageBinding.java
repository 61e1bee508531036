/*
 * Binds a view holder layout to typed fields so callers can reach its child views without looking
 * each one up again. inflate() inflates the layout directly into a parent container and then hands
 * that parent to bind(), so the parent itself becomes the root. bind() looks up each required
 * child by id in a fixed order and builds the binding only if every one is found. If any child is
 * missing, it throws and names the first missing id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.WatcherAwareEditText;
import com.torrenor.gratus.widget.pageindicator.PageIndicatorView;

/**
 * Instances come only from bind(), because the constructor is private, so every field of a built
 * binding points to a view that was actually found.
 */
public final class ViewHolderAiBodySnap3dImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout cl3dImage;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final WatcherAwareEditText etPassword;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftArrowDown;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightArrowDown;

  @NonNull
  public final RecyclerView rv3dImage;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvPasswordTitle;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final View vReportDate;

  /**
   * Only stores the references; bind() has already checked each one for null.
   */
  private ViewHolderAiBodySnap3dImageBinding(@NonNull View rootView, @NonNull Button btnConfirm,
      @NonNull ConstraintLayout cl3dImage, @NonNull ConstraintLayout clPassword,
      @NonNull PageIndicatorView dotsIndicator, @NonNull WatcherAwareEditText etPassword,
      @NonNull ImageView ivBg, @NonNull ImageView ivLeftArrow, @NonNull ImageView ivLeftArrowDown,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivRightArrowDown,
      @NonNull RecyclerView rv3dImage, @NonNull TextView tvFileName,
      @NonNull TextView tvPasswordTitle, @NonNull TextView tvReportDate,
      @NonNull TextView tvReportTitle, @NonNull View vReportDate) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cl3dImage = cl3dImage;
    this.clPassword = clPassword;
    this.dotsIndicator = dotsIndicator;
    this.etPassword = etPassword;
    this.ivBg = ivBg;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftArrowDown = ivLeftArrowDown;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrowDown = ivRightArrowDown;
    this.rv3dImage = rv3dImage;
    this.tvFileName = tvFileName;
    this.tvPasswordTitle = tvPasswordTitle;
    this.tvReportDate = tvReportDate;
    this.tvReportTitle = tvReportTitle;
    this.vReportDate = vReportDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate(), this is the caller's parent, so adding it to that parent again would be
    // wrong.
    return rootView;
  }

  @NonNull
  public static ViewHolderAiBodySnap3dImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent fails here with the
    // message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the layout's views to parent, so
    // the children sit under parent where bind() searches for them.
    inflater.inflate(R.layout.view_holder_ai_body_snap_3d_image, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderAiBodySnap3dImageBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each lookup sets id before searching, so when a break leaves the block, id still holds the
    // view that was missing. For example, if ivBg is absent, the first five lookups succeed, id
    // becomes R.id.ivBg, the break runs, and the error names ivBg.
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the descendants of rootView. The order of these lookups decides
      // which id is reported when several views are missing.
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl3dImage;
      ConstraintLayout cl3dImage = ViewBindings.findChildViewById(rootView, id);
      if (cl3dImage == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.etPassword;
      WatcherAwareEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLeftArrow;
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.ivLeftArrowDown;
      ImageView ivLeftArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrowDown == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.ivRightArrowDown;
      ImageView ivRightArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowDown == null) {
        break missingId;
      }

      id = R.id.rv3dImage;
      RecyclerView rv3dImage = ViewBindings.findChildViewById(rootView, id);
      if (rv3dImage == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      TextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvReportTitle;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.vReportDate;
      View vReportDate = ViewBindings.findChildViewById(rootView, id);
      if (vReportDate == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned a non-null view.
      return new ViewHolderAiBodySnap3dImageBinding(rootView, btnConfirm, cl3dImage, clPassword,
          dotsIndicator, etPassword, ivBg, ivLeftArrow, ivLeftArrowDown, ivRightArrow,
          ivRightArrowDown, rv3dImage, tvFileName, tvPasswordTitle, tvReportDate, tvReportTitle,
          vReportDate);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the method's @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
