/*
 * Gives typed access to the 12 child views of a card info row: a join control, three guidelines,
 * three images, four text views and one plain view. bind looks them up under a given view in a
 * fixed order and throws on the first ID that is absent. inflate attaches the layout to a parent
 * and then binds that parent, which becomes the root. A returned binding has every field set.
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

public final class ViewHolderGratusPassCardInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Held only as View, so any button-specific method needs a cast at the call site.
   */
  @NonNull
  public final View btnJoin;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivJoin;

  @NonNull
  public final TextView tvContractEndDateTime;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final View view10;

  /**
   * Private, and called only from bind once all 12 lookups have succeeded, so no field is ever
   * null.
   */
  private ViewHolderGratusPassCardInfoBinding(@NonNull View rootView, @NonNull View btnJoin,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull ImageView imageView8, @NonNull ImageView ivCard,
      @NonNull ImageView ivJoin, @NonNull TextView tvContractEndDateTime,
      @NonNull TextView tvJoin, @NonNull TextView tvMemberName, @NonNull TextView tvReminder,
      @NonNull View view10) {
    this.rootView = rootView;
    this.btnJoin = btnJoin;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.imageView8 = imageView8;
    this.ivCard = ivCard;
    this.ivJoin = ivJoin;
    this.tvContractEndDateTime = tvContractEndDateTime;
    this.tvJoin = tvJoin;
    this.tvMemberName = tvMemberName;
    this.tvReminder = tvReminder;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusPassCardInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // The checks run in field order. If btnJoin and the guidelines are found but imageView8 is
    // missing, the label is exited at that point, and ivCard and the later views are never looked
    // up.
    missingId: {
      id = R.id.btnJoin;
      View btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.guideline13;
      Guideline guideline13 = ViewBindings.findChildViewById(rootView, id);
      if (guideline13 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivJoin;
      ImageView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.tvContractEndDateTime;
      // A view of another class under this ID fails here at the implicit cast rather than reaching
      // the null check.
      TextView tvContractEndDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContractEndDateTime == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      // The argument order matches the constructor. Neighbouring TextViews such as tvJoin and
      // tvMemberName share a type, so swapping them would compile but bind the wrong text.
      return new ViewHolderGratusPassCardInfoBinding(rootView, btnJoin, guideline11, guideline12,
          guideline13, imageView8, ivCard, ivJoin, tvContractEndDateTime, tvJoin, tvMemberName,
          tvReminder, view10);
    }
    // getResourceName gives the package:type/entry form of the failed ID for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusPassCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This runtime check stops a null parent from reaching inflate, even though the parameter is
    // annotated NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, so the bind that follows searches parent and
    // returns parent from getRoot.
    inflater.inflate(R.layout.view_holder_gratus_pass_card_info, parent);
    return bind(parent);
  }
}
