/*
 * Gives typed access to seventeen required views of the group buy pod layout, whose root is a
 * LinearLayout: an HtmlTextView, five image views and eleven text views. inflate builds a separate
 * root, attaches it to parent only when asked, and passes that root to bind. bind looks up the
 * seventeen ids in field order and stops at the first absent one to throw with its resource name.
 * It casts the root to LinearLayout only after every child is found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderGroupBuyPodBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return that type, which bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * HtmlTextView comes from the htmltextview library, and the lookup casts to it, so the view with
   * this id must be of that class.
   */
  @NonNull
  public final HtmlTextView htvRemarks;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivProduct;

  /**
   * ivUser1 to ivUser3 are three separate required fields, and bind fails if any one of their ids
   * is absent, so the layout must carry all three.
   */
  @NonNull
  public final ImageView ivUser1;

  @NonNull
  public final ImageView ivUser2;

  @NonNull
  public final ImageView ivUser3;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvMemberPoint;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTimer;

  /**
   * Parameter order matches the field declarations and the lookup order in bind.
   */
  private ViewHolderGroupBuyPodBinding(@NonNull LinearLayout rootView, @NonNull HtmlTextView htvRemarks, @NonNull ImageView ivDetails, @NonNull ImageView ivProduct, @NonNull ImageView ivUser1, @NonNull ImageView ivUser2, @NonNull ImageView ivUser3, @NonNull TextView tvBrandName, @NonNull TextView tvDetails, @NonNull TextView tvGroupTitle, @NonNull TextView tvItemTypeName, @NonNull TextView tvMemberPoint, @NonNull TextView tvOr, @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.htvRemarks = htvRemarks;
    this.ivDetails = ivDetails;
    this.ivProduct = ivProduct;
    this.ivUser1 = ivUser1;
    this.ivUser2 = ivUser2;
    this.ivUser3 = ivUser3;
    this.tvBrandName = tvBrandName;
    this.tvDetails = tvDetails;
    this.tvGroupTitle = tvGroupTitle;
    this.tvItemTypeName = tvItemTypeName;
    this.tvMemberPoint = tvMemberPoint;
    this.tvOr = tvOr;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderGroupBuyPodBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent
    // until it is added somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderGroupBuyPodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout params here, and attaching is done by the
    // addView below, so both choices share this path.
    View root = inflater.inflate(R.layout.view_holder_group_buy_pod, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderGroupBuyPodBinding bind(@NonNull View rootView) {
    int id;
    // All seventeen lookups share this one exit, and each sets id first. For example, if ivUser2
    // is missing, the break leaves id as R.id.ivUser2 and the twelve lookups after it are skipped.
    missingId: {
      id = R.id.htvRemarks;
      HtmlTextView htvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (htvRemarks == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivUser1;
      ImageView ivUser1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser1 == null) {
        break missingId;
      }

      id = R.id.ivUser2;
      ImageView ivUser2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser2 == null) {
        break missingId;
      }

      id = R.id.ivUser3;
      ImageView ivUser3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser3 == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvMemberPoint;
      TextView tvMemberPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPoint == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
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

      // The LinearLayout cast runs only here, after all lookups succeed, and throws
      // ClassCastException if bind was given another root type.
      return new ViewHolderGroupBuyPodBinding((LinearLayout) rootView, htvRemarks, ivDetails, ivProduct, ivUser1, ivUser2, ivUser3, tvBrandName, tvDetails, tvGroupTitle, tvItemTypeName, tvMemberPoint, tvOr, tvOriginalPrice, tvPrice, tvTag1, tvTag2, tvTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:type/entry name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
