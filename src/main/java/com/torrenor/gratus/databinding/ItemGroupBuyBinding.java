/*
 * Holds direct references to the views of the item_group_buy layout, so callers can reach them
 * without their own lookups. A binding is created only through bind. Callers can pass bind a view
 * that is already inflated, or call one of the inflate overloads, which inflate the layout and
 * hand its root to bind. bind looks up each required child by id in a fixed order and casts the
 * root to ConstraintLayout. It then passes everything to the private constructor, and if any
 * lookup returns null it throws instead of producing a partly filled binding. All fields are
 * final, so the views a binding refers to never change after construction.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DeleteLineTextView;

public final class ItemGroupBuyBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. bind passes this same object here and to the public
   * root field, so both point to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RoundedImageView imageView1;

  @NonNull
  public final RoundedImageView imageView2;

  @NonNull
  public final RoundedImageView imageView3;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductDetail;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Unlike the other fields, this is not found by id. bind fills it by casting the root view
   * itself, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvMemberPointSubtotal;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final DeleteLineTextView tvOriginalPrice;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductDetail;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final View vReference;

  @NonNull
  public final View view11;

  /**
   * Private, so instances come only from bind, which has already made sure every argument is
   * non-null before calling it.
   */
  private ItemGroupBuyBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier3, @NonNull TextView btnLeft, @NonNull TextView btnRight,
      @NonNull Guideline guideline1, @NonNull RoundedImageView imageView1,
      @NonNull RoundedImageView imageView2, @NonNull RoundedImageView imageView3,
      @NonNull ImageView ivProduct, @NonNull ImageView ivProductDetail,
      @NonNull ProgressBar progressBar2, @NonNull ConstraintLayout root, @NonNull View separator,
      @NonNull TextView tvBrandName, @NonNull TextView tvGroupName,
      @NonNull TextView tvItemTypeName, @NonNull TextView tvMemberPointSubtotal,
      @NonNull TextView tvOr, @NonNull DeleteLineTextView tvOriginalPrice,
      @NonNull TextView tvPercentage, @NonNull TextView tvPrice,
      @NonNull TextView tvProductDetail, @NonNull TextView tvQuantity,
      @NonNull TextView tvRemark, @NonNull TextView tvTag1, @NonNull TextView tvTag2,
      @NonNull TextView tvTimer, @NonNull View vReference, @NonNull View view11) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier3 = barrier3;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.guideline1 = guideline1;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.ivProduct = ivProduct;
    this.ivProductDetail = ivProductDetail;
    this.progressBar2 = progressBar2;
    this.root = root;
    this.separator = separator;
    this.tvBrandName = tvBrandName;
    this.tvGroupName = tvGroupName;
    this.tvItemTypeName = tvItemTypeName;
    this.tvMemberPointSubtotal = tvMemberPointSubtotal;
    this.tvOr = tvOr;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPercentage = tvPercentage;
    this.tvPrice = tvPrice;
    this.tvProductDetail = tvProductDetail;
    this.tvQuantity = tvQuantity;
    this.tvRemark = tvRemark;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTimer = tvTimer;
    this.vReference = vReference;
    this.view11 = view11;
  }

  /**
   * Satisfies the ViewBinding contract by returning the root captured in bind, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout params from a container and is
   * left unattached; the caller must add it somewhere itself.
   */
  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise addView is called on
   * it.
   */
  @NonNull
  public static ItemGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that container. Passing false
    // for attachToRoot makes inflate return the layout's own root rather than the parent, which
    // bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.item_group_buy, parent, false);
    // Attaching is done by hand after inflation, so the view is added to parent only on request,
    // and the returned binding still wraps the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupBuyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The lookups search the children of rootView, not rootView itself, which is why the root is
      // handled by a cast further down instead of by id.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      // The type of each lookup is inferred from the assignment, so a view of a different class
      // under one of these ids fails with ClassCastException rather than with the missing-view
      // error.
      id = R.id.imageView1;
      RoundedImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      RoundedImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      RoundedImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivProductDetail;
      ImageView ivProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivProductDetail == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // This cast has no check, so a root that is not a ConstraintLayout throws
      // ClassCastException, not the missing-view exception. It is reached only after the first
      // eleven lookups succeed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvGroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvMemberPointSubtotal;
      TextView tvMemberPointSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPointSubtotal == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      DeleteLineTextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProductDetail;
      TextView tvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDetail == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvTag1;
      TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag1 == null) {
        break missingId;
      }

      id = R.id.tvTag2;
      TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.vReference;
      View vReference = ViewBindings.findChildViewById(rootView, id);
      if (vReference == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups returned non-null views.
      return new ItemGroupBuyBinding((ConstraintLayout) rootView, barrier1, barrier3, btnLeft,
          btnRight, guideline1, imageView1, imageView2, imageView3, ivProduct, ivProductDetail,
          progressBar2, root, separator, tvBrandName, tvGroupName, tvItemTypeName,
          tvMemberPointSubtotal, tvOr, tvOriginalPrice, tvPercentage, tvPrice, tvProductDetail,
          tvQuantity, tvRemark, tvTag1, tvTag2, tvTimer, vReference, view11);
    }
    // id holds the first id whose lookup failed, so only that one is reported even if later ones
    // are missing too. For example, if tvPrice and tvTimer are both absent, the search stops at
    // tvPrice, and getResourceName turns R.id.tvPrice into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps its @NonNull return; a layout that lacks
    // any required id yields no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
