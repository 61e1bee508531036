/*
 * Wraps the item type card layout in an object whose fields point at its barriers, HTML text
 * views, price and tag texts, image, dividers and the card itself. Unlike the other row bindings,
 * inflate here creates a fresh root view that is a CardView, optionally adds it to a parent, and
 * then binds it. bind requires the root to be a CardView and every listed child to be present. If
 * any child is missing, it throws a NullPointerException naming that child's resource ID.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderItemTypeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final HtmlTextView htmlBrandName;

  @NonNull
  public final HtmlTextView htmlItemTypeName;

  @NonNull
  public final HtmlTextView htmlRemark;

  @NonNull
  public final HtmlTextView htmlTextView1;

  @NonNull
  public final HtmlTextView htmlTextView2;

  @NonNull
  public final HtmlTextView htmlTextView3;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final CardView root;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDivider3;

  private ViewHolderItemTypeCardBinding(@NonNull CardView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull TextView btnAction, @NonNull HtmlTextView htmlBrandName,
      @NonNull HtmlTextView htmlItemTypeName, @NonNull HtmlTextView htmlRemark,
      @NonNull HtmlTextView htmlTextView1, @NonNull HtmlTextView htmlTextView2,
      @NonNull HtmlTextView htmlTextView3, @NonNull ImageView ivItemType, @NonNull CardView root,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvTags,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View vDivider3) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.btnAction = btnAction;
    this.htmlBrandName = htmlBrandName;
    this.htmlItemTypeName = htmlItemTypeName;
    this.htmlRemark = htmlRemark;
    this.htmlTextView1 = htmlTextView1;
    this.htmlTextView2 = htmlTextView2;
    this.htmlTextView3 = htmlTextView3;
    this.ivItemType = ivItemType;
    this.root = root;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvTags = tvTags;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderItemTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated card's layout parameters come only from its own attributes, and
    // the card is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderItemTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the card becomes the returned view and bind
    // searches the card itself rather than a parent.
    View root = inflater.inflate(R.layout.view_holder_item_type_card, parent, false);
    // Attaching manually keeps the returned root equal to the card. It requires a non-null parent
    // when attachToParent is true; with a null parent, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderItemTypeCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its ID.
    int id;
    // Each lookup assigns id first, so a break leaves the failing child's ID behind for the error
    // message below.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.btnAction;
      // The name btnAction refers to a TextView here, so the view with this ID must be a TextView
      // or the assignment cast throws ClassCastException.
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.htmlBrandName;
      // HtmlTextView comes from the htmltextview library; the view under this ID must be that
      // class or a subclass for the cast to succeed.
      HtmlTextView htmlBrandName = ViewBindings.findChildViewById(rootView, id);
      if (htmlBrandName == null) {
        break missingId;
      }

      id = R.id.htmlItemTypeName;
      HtmlTextView htmlItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (htmlItemTypeName == null) {
        break missingId;
      }

      id = R.id.htmlRemark;
      HtmlTextView htmlRemark = ViewBindings.findChildViewById(rootView, id);
      if (htmlRemark == null) {
        break missingId;
      }

      id = R.id.htmlTextView1;
      HtmlTextView htmlTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextView1 == null) {
        break missingId;
      }

      id = R.id.htmlTextView2;
      HtmlTextView htmlTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextView2 == null) {
        break missingId;
      }

      id = R.id.htmlTextView3;
      HtmlTextView htmlTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (htmlTextView3 == null) {
        break missingId;
      }

      id = R.id.ivItemType;
      ImageView ivItemType = ViewBindings.findChildViewById(rootView, id);
      if (ivItemType == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a CardView therefore throws
      // ClassCastException even if every child exists, and no missing-ID message is produced.
      CardView root = (CardView) rootView;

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

      id = R.id.tvTags;
      TextView tvTags = ViewBindings.findChildViewById(rootView, id);
      if (tvTags == null) {
        break missingId;
      }

      id = R.id.vDivider1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vDivider3;
      View vDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider3 == null) {
        break missingId;
      }

      // The constructor receives the card twice, once as rootView and once as root, so both fields
      // hold the same instance.
      return new ViewHolderItemTypeCardBinding((CardView) rootView, barrier1, barrier2, btnAction,
          htmlBrandName, htmlItemTypeName, htmlRemark, htmlTextView1, htmlTextView2, htmlTextView3,
          ivItemType, root, tvOriginalPrice, tvPrice, tvTags, vDivider1, vDivider2, vDivider3);
    }
    // Only a failed lookup reaches here. For example, a card without tvTags leaves id at
    // R.id.tvTags, which is resolved to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
