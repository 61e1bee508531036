/*
 * Binds the view_holder_member_point_record layout by inflating it into a caller's container and
 * resolving eight required children from that container. The caller's parent becomes the binding
 * root, so getRoot returns the caller's own view. Lookups run once in field order, and the first
 * missing one ends binding with a NullPointerException that names its resource.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderMemberPointRecordBinding implements ViewBinding {
  /**
   * Is the parent given to inflate, or the view given to bind, with no cast, so any View type is
   * accepted as root.
   */
  @NonNull
  private final View rootView;

  /**
   * Declared as plain View, so whatever widget type carries this ID satisfies the lookup.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvMemberPoint;

  private ViewHolderMemberPointRecordBinding(@NonNull View rootView, @NonNull View divider2,
      @NonNull View divider3, @NonNull Guideline guideline31, @NonNull Guideline guideline32,
      @NonNull ImageView imageView12, @NonNull TextView tvDescription,
      @NonNull TextView tvExpiryDate, @NonNull TextView tvMemberPoint) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.imageView12 = imageView12;
    this.tvDescription = tvDescription;
    this.tvExpiryDate = tvExpiryDate;
    this.tvMemberPoint = tvMemberPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMemberPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard, because the annotation alone does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the layout's content to parent in the same call.
    inflater.inflate(R.layout.view_holder_member_point_record, parent);
    // parent, not the inflated content, is searched and kept as root, which matches attaching
    // above.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderMemberPointRecordBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it names the failing view when control leaves the block.
    int id;
    // Each child must be found, in the order listed, before the constructor call is reached. The
    // first absence jumps to the throw below.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvExpiryDate;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tvMemberPoint;
      TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPoint == null) {
        break missingId;
      }

      // Reached only with all eight references non-null.
      return new ViewHolderMemberPointRecordBinding(rootView, divider2, divider3, guideline31,
          guideline32, imageView12, tvDescription, tvExpiryDate, tvMemberPoint);
    }
    // Turns the numeric ID into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
