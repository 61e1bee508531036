/*
 * Binds the ten child views of the group-option row layout to final, typed fields so callers need
 * no id lookups of their own: a check box, two image views, a space and six text views. inflate
 * adds the layout's views straight into a caller's parent and then passes that parent to bind.
 * bind can also be called on any view tree that already holds those children. It looks each view
 * up in a fixed order and builds the binding only when all ten are found; otherwise it throws with
 * the name of the first absent id.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderGroupOptionBinding implements ViewBinding {
  /**
   * The view bind was called with. After inflate this is the caller's parent, not a view created
   * by the inflater, so getRoot returns that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivGroupOption;

  @NonNull
  public final ImageView ivMoreDetail;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final TextView tvOptionTypeName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null
   * before calling this.
   */
  private ViewHolderGroupOptionBinding(@NonNull View rootView, @NonNull CheckBox checkBox,
      @NonNull ImageView ivGroupOption, @NonNull ImageView ivMoreDetail, @NonNull Space space,
      @NonNull TextView tvItemTypeName, @NonNull TextView tvMoreDetail,
      @NonNull TextView tvOptionTypeName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.ivGroupOption = ivGroupOption;
    this.ivMoreDetail = ivMoreDetail;
    this.space = space;
    this.tvItemTypeName = tvItemTypeName;
    this.tvMoreDetail = tvMoreDetail;
    this.tvOptionTypeName = tvOptionTypeName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the two-argument LayoutInflater.inflate with a non-null root, which attaches the inflated
   * views to that root. Calling this twice on the same parent therefore adds a second copy of the
   * views.
   */
  @NonNull
  public static ViewHolderGroupOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks the annotated parameter at runtime, because Java callers can still pass null despite
    // @NonNull, and fails before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_holder_group_option, parent);
    // Binds the parent rather than the inflate result, so lookups search everything now under
    // parent, including any views it held before.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderGroupOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so on a break id still holds the one that failed. For
    // example, if checkBox through tvItemTypeName are found but tvMoreDetail is not, control
    // leaves with id equal to R.id.tvMoreDetail, and tvOptionTypeName onward are never searched.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ivGroupOption;
      ImageView ivGroupOption = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupOption == null) {
        break missingId;
      }

      id = R.id.ivMoreDetail;
      ImageView ivMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreDetail == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvMoreDetail;
      TextView tvMoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDetail == null) {
        break missingId;
      }

      id = R.id.tvOptionTypeName;
      TextView tvOptionTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTypeName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null.
      return new ViewHolderGroupOptionBinding(rootView, checkBox, ivGroupOption, ivMoreDetail,
          space, tvItemTypeName, tvMoreDetail, tvOptionTypeName, tvOriginalPrice, tvPrice, tvRemark);
    }
    // Turns the numeric id into its full resource name, so the exception message carries a
    // readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
