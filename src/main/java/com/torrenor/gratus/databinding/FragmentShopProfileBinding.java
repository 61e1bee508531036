/*
 * Holds direct references to the ten child views of the shop profile layout plus its root, so
 * callers can reach them without repeated lookups. Callers get an instance either from inflate,
 * which inflates the layout and hands the new root to bind, or from bind on a view tree they
 * already have. bind looks up each required child by ID in a fixed order and builds the object
 * only once every lookup succeeds. The first missing ID ends the search and is reported in a
 * NullPointerException. All fields are final, so one instance stays tied to the one tree it was
 * bound to.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class FragmentShopProfileBinding implements ViewBinding {
  /**
   * The root cast to ConstraintLayout in bind. It is exposed only through getRoot, which narrows
   * the ViewBinding return type.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtShopName;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RoundedImageView ivProfilePic;

  @NonNull
  public final ImageView ivProfilePicArrow;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvImageError;

  @NonNull
  public final TextView tvProfilePicTitle;

  @NonNull
  public final TextView tvShopNameError;

  @NonNull
  public final TextView tvShopNameTitle;

  private FragmentShopProfileBinding(@NonNull ConstraintLayout root, @NonNull Button btnSubmit,
      @NonNull EditText edtShopName, @NonNull Guideline guideline,
      @NonNull RoundedImageView ivProfilePic, @NonNull ImageView ivProfilePicArrow,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvImageError,
      @NonNull TextView tvProfilePicTitle, @NonNull TextView tvShopNameError,
      @NonNull TextView tvShopNameTitle) {
    this.root = root;
    this.btnSubmit = btnSubmit;
    this.edtShopName = edtShopName;
    this.guideline = guideline;
    this.ivProfilePic = ivProfilePic;
    this.ivProfilePicArrow = ivProfilePicArrow;
    this.pbLoading = pbLoading;
    this.tvImageError = tvImageError;
    this.tvProfilePicTitle = tvProfilePicTitle;
    this.tvShopNameError = tvShopNameError;
    this.tvShopNameTitle = tvShopNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentShopProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // matching layout params, and attachment is done by hand below, so the view returned is the
    // layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_shop_profile, parent, false);
    if (attachToParent) {
      // parent is @Nullable, so calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopProfileBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the code after the labelled block can name the
    // one that was missing.
    int id;
    missingId: {
      // Each lookup searches below rootView. The order only decides which ID is reported when
      // several are absent: if both btnSubmit and guideline are missing, btnSubmit is named.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtShopName;
      EditText edtShopName = ViewBindings.findChildViewById(rootView, id);
      if (edtShopName == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      RoundedImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivProfilePicArrow;
      ImageView ivProfilePicArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePicArrow == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvImageError;
      TextView tvImageError = ViewBindings.findChildViewById(rootView, id);
      if (tvImageError == null) {
        break missingId;
      }

      id = R.id.tvProfilePicTitle;
      TextView tvProfilePicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePicTitle == null) {
        break missingId;
      }

      id = R.id.tvShopNameError;
      TextView tvShopNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameError == null) {
        break missingId;
      }

      id = R.id.tvShopNameTitle;
      TextView tvShopNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A tree with another root type
      // fails here with ClassCastException, even after every child was found.
      return new FragmentShopProfileBinding((ConstraintLayout) rootView, btnSubmit, edtShopName,
          guideline, ivProfilePic, ivProfilePicArrow, pbLoading, tvImageError, tvProfilePicTitle,
          tvShopNameError, tvShopNameTitle);
    }
    // Reached only through a break. The message carries the full resource name, e.g.
    // "com.torrenor.gratus:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
