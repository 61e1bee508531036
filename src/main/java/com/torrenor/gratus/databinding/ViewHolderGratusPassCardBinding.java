/*
 * Gives typed access to the views of a card row layout: two purchase labels as HtmlTextView from
 * the htmltextview library, five ConstraintLayout guidelines, three images, five text views and
 * three plain views. bind looks up these 18 children under a given view, one after another in a
 * fixed order. The first one it cannot find stops the bind with a NullPointerException naming that
 * ID. inflate attaches the layout to a parent and binds that parent, so the parent becomes the
 * root. A returned binding always holds every view, so callers never need a null check on its
 * fields.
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

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderGratusPassCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * HtmlTextView is a TextView subclass from the htmltextview library, held under its own type so
   * its methods are available without a cast.
   */
  @NonNull
  public final HtmlTextView btnLeftPurchase;

  @NonNull
  public final HtmlTextView btnRightPurchase;

  /**
   * Each Guideline is a View from ConstraintLayout. They are bound like the other children, so a
   * missing one fails the whole bind just as a missing visible view would.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline13;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivLeftIndicator;

  @NonNull
  public final ImageView ivRightIndicator;

  @NonNull
  public final TextView tvCurrentMemberIndicator;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLeftIndicator;

  @NonNull
  public final TextView tvRightIndicator;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, as are vLeftIndicator and vRightIndicator below.
   */
  @NonNull
  public final View vBorder;

  @NonNull
  public final View vLeftIndicator;

  @NonNull
  public final View vRightIndicator;

  /**
   * Only bind calls this private constructor, passing the root and then the 18 looked-up views in
   * field order.
   */
  private ViewHolderGratusPassCardBinding(@NonNull View rootView,
      @NonNull HtmlTextView btnLeftPurchase, @NonNull HtmlTextView btnRightPurchase,
      @NonNull Guideline guideline11, @NonNull Guideline guideline12,
      @NonNull Guideline guideline13, @NonNull Guideline guideline20,
      @NonNull Guideline guideline23, @NonNull ImageView ivCard,
      @NonNull ImageView ivLeftIndicator, @NonNull ImageView ivRightIndicator,
      @NonNull TextView tvCurrentMemberIndicator, @NonNull TextView tvDescription,
      @NonNull TextView tvLeftIndicator, @NonNull TextView tvRightIndicator,
      @NonNull TextView tvTitle, @NonNull View vBorder, @NonNull View vLeftIndicator,
      @NonNull View vRightIndicator) {
    this.rootView = rootView;
    this.btnLeftPurchase = btnLeftPurchase;
    this.btnRightPurchase = btnRightPurchase;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline13 = guideline13;
    this.guideline20 = guideline20;
    this.guideline23 = guideline23;
    this.ivCard = ivCard;
    this.ivLeftIndicator = ivLeftIndicator;
    this.ivRightIndicator = ivRightIndicator;
    this.tvCurrentMemberIndicator = tvCurrentMemberIndicator;
    this.tvDescription = tvDescription;
    this.tvLeftIndicator = tvLeftIndicator;
    this.tvRightIndicator = tvRightIndicator;
    this.tvTitle = tvTitle;
    this.vBorder = vBorder;
    this.vLeftIndicator = vLeftIndicator;
    this.vRightIndicator = vRightIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGratusPassCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    // The checks run in the order the fields are declared. If, for example, only guideline20 is
    // missing, the first four lookups succeed and the fifth breaks out, so the message names
    // guideline20.
    missingId: {
      id = R.id.btnLeftPurchase;
      HtmlTextView btnLeftPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftPurchase == null) {
        break missingId;
      }

      id = R.id.btnRightPurchase;
      HtmlTextView btnRightPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnRightPurchase == null) {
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

      id = R.id.guideline20;
      Guideline guideline20 = ViewBindings.findChildViewById(rootView, id);
      if (guideline20 == null) {
        break missingId;
      }

      id = R.id.guideline23;
      // A Guideline found under this ID but declared as another View class would fail the implicit
      // cast here with ClassCastException, not with the missing-view message.
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.ivLeftIndicator;
      ImageView ivLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIndicator == null) {
        break missingId;
      }

      id = R.id.ivRightIndicator;
      ImageView ivRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIndicator == null) {
        break missingId;
      }

      id = R.id.tvCurrentMemberIndicator;
      TextView tvCurrentMemberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMemberIndicator == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvLeftIndicator;
      TextView tvLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftIndicator == null) {
        break missingId;
      }

      id = R.id.tvRightIndicator;
      TextView tvRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvRightIndicator == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBorder;
      View vBorder = ViewBindings.findChildViewById(rootView, id);
      if (vBorder == null) {
        break missingId;
      }

      id = R.id.vLeftIndicator;
      View vLeftIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vLeftIndicator == null) {
        break missingId;
      }

      id = R.id.vRightIndicator;
      View vRightIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vRightIndicator == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several neighbours share a
      // type, such as the five guidelines or the five text views, so swapping two of them still
      // compiles and silently binds the wrong view.
      return new ViewHolderGratusPassCardBinding(rootView, btnLeftPurchase, btnRightPurchase,
          guideline11, guideline12, guideline13, guideline20, guideline23, ivCard, ivLeftIndicator,
          ivRightIndicator, tvCurrentMemberIndicator, tvDescription, tvLeftIndicator,
          tvRightIndicator, tvTitle, vBorder, vLeftIndicator, vRightIndicator);
    }
    // id was set just before the failing lookup, so the resource name is that of the first absent
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderGratusPassCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This guards at runtime against a null that the NonNull annotation alone cannot stop.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this inflate overload attaches the new views to parent. Binding parent
    // next finds them among parent's children.
    inflater.inflate(R.layout.view_holder_gratus_pass_card, parent);
    return bind(parent);
  }
}
