/*
 * Gives typed access to the seven child views of the view_holder_input_code layout. inflate
 * attaches the layout to the given parent and binds against that parent, so the parent becomes the
 * root. bind finds each child in a fixed order, constructs the binding only when all are present,
 * and otherwise throws naming the first absent ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.WatcherAwareEditText;

/**
 * Built only through bind, since the constructor is private.
 */
public final class ViewHolderInputCodeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnRedeem;

  /**
   * The view under this ID must be the custom WatcherAwareEditText or a subclass; a plain EditText
   * there would fail the cast in bind.
   */
  @NonNull
  public final WatcherAwareEditText edtCode;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderInputCodeBinding(@NonNull View rootView, @NonNull Button btnRedeem,
      @NonNull WatcherAwareEditText edtCode, @NonNull Guideline guideline,
      @NonNull ImageView ivArrow, @NonNull TextView tvRemark, @NonNull TextView tvReminder,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRedeem = btnRedeem;
    this.edtCode = edtCode;
    this.guideline = guideline;
    this.ivArrow = ivArrow;
    this.tvRemark = tvRemark;
    this.tvReminder = tvReminder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the annotation is not enforced for Java callers.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this call attaches the layout's views to parent and returns parent
    // itself, so the result can be dropped.
    inflater.inflate(R.layout.view_holder_input_code, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderInputCodeBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks to the error code after the block. For example, if edtCode is
    // found but guideline is not, id is R.id.guideline at the break, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.btnRedeem;
      Button btnRedeem = ViewBindings.findChildViewById(rootView, R.id.btnRedeem);
      if (btnRedeem == null) {
        break missingId;
      }

      id = R.id.edtCode;
      WatcherAwareEditText edtCode = ViewBindings.findChildViewById(rootView, R.id.edtCode);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, R.id.tvRemark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, R.id.tvReminder);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order, since four of them are TextView
      // or View types that the compiler cannot tell apart.
      return new ViewHolderInputCodeBinding(rootView, btnRedeem, edtCode, guideline, ivArrow,
          tvRemark, tvReminder, tvTitle);
    }
    // Converts the missing numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
