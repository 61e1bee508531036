/*
 * Holds direct references to the eleven named views of the dialog_fragment_fps layout, whose outer
 * view is a ConstraintLayout. Callers can use either inflate overload, and both end in bind, or
 * they can pass an already inflated view straight to bind. bind looks up every view by id and only
 * then runs the private constructor, so an instance exists only when all eleven views were found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class DialogFragmentFpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFPS;

  @NonNull
  public final ImageView ivGratus;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final NestedScrollView svDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvFail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, after each view has been checked as non-null.
   */
  private DialogFragmentFpsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivClose,
      @NonNull ImageView ivFPS, @NonNull ImageView ivGratus, @NonNull ImageView ivQrCode,
      @NonNull NestedScrollView svDesc, @NonNull TextView tvDesc, @NonNull TextView tvFail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivClose = ivClose;
    this.ivFPS = ivFPS;
    this.ivGratus = ivGratus;
    this.ivQrCode = ivQrCode;
    this.svDesc = svDesc;
    this.tvDesc = tvDesc;
    this.tvFail = tvFail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so parent only supplies layout parameters.
    // The add is done by hand below, and that needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_fragment_fps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFpsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Any null breaks out of this block past the return to the throw. For example, if btnSave and
    // both guidelines are found but ivClose is not, the fourth check breaks with id set to
    // R.id.ivClose and the last seven lookups never run.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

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

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFPS;
      ImageView ivFPS = ViewBindings.findChildViewById(rootView, id);
      if (ivFPS == null) {
        break missingId;
      }

      id = R.id.ivGratus;
      ImageView ivGratus = ViewBindings.findChildViewById(rootView, id);
      if (ivGratus == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.svDesc;
      NestedScrollView svDesc = ViewBindings.findChildViewById(rootView, id);
      if (svDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvFail;
      TextView tvFail = ViewBindings.findChildViewById(rootView, id);
      if (tvFail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's outer view to be a ConstraintLayout; any other type fails here
      // with ClassCastException instead of the missing-view error.
      return new DialogFragmentFpsBinding((ConstraintLayout) rootView, btnSave, guideline1,
          guideline2, ivClose, ivFPS, ivGratus, ivQrCode, svDesc, tvDesc, tvFail, tvTitle);
    }
    // Turns the id into a name such as "com.torrenor.gratus:id/btnSave" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to catch a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
