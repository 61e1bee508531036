/*
 * Binds the monthly surprise product layout to typed fields: two text buttons, a guideline,
 * product and remarks images, two tags, and six text views for brand, prices, item type and
 * remarks. inflate adds the layout's content straight into the caller's parent and then binds that
 * parent, so the binding's root is the parent itself. bind walks the thirteen children in field
 * order and throws, naming the first missing id, so each field of a returned binding is non-null.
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

public final class ViewHolderMonthlySurpriseProductBinding implements ViewBinding {
  /**
   * Held as a plain View. After inflate it is the caller's parent, so getRoot returns that
   * container rather than a view the layout created.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRemarks;

  @NonNull
  public final TextView tag1;

  @NonNull
  public final TextView tag2;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvItemTypeDesc;

  @NonNull
  public final TextView tvItemTypeName;

  @NonNull
  public final TextView tvRegularPrice;

  @NonNull
  public final TextView tvRemarks;

  private ViewHolderMonthlySurpriseProductBinding(@NonNull View rootView,
      @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull Guideline guideline3,
      @NonNull ImageView ivProduct, @NonNull ImageView ivRemarks, @NonNull TextView tag1,
      @NonNull TextView tag2, @NonNull TextView tvBrandName, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvItemTypeDesc, @NonNull TextView tvItemTypeName,
      @NonNull TextView tvRegularPrice, @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.guideline3 = guideline3;
    this.ivProduct = ivProduct;
    this.ivRemarks = ivRemarks;
    this.tag1 = tag1;
    this.tag2 = tag2;
    this.tvBrandName = tvBrandName;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvItemTypeDesc = tvItemTypeDesc;
    this.tvItemTypeName = tvItemTypeName;
    this.tvRegularPrice = tvRegularPrice;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderMonthlySurpriseProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless path here, because the layout's views must be added into an existing
    // container. A null parent fails at once with a NullPointerException whose message is
    // "parent", rather than failing deeper inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent because the root is non-null. The
    // returned view is not kept, since the lookups below search parent.
    inflater.inflate(R.layout.view_holder_monthly_surprise_product, parent);
    // Ids are resolved within the whole parent, so the parent should not already hold other views
    // that use these same ids.
    return bind(parent);
  }

  @NonNull
  public static ViewHolderMonthlySurpriseProductBinding bind(@NonNull View rootView) {
    int id;
    // Same ordering rule as elsewhere: with ivRemarks missing, the first four lookups pass, the
    // break fires, and id still holds R.id.ivRemarks for the message below.
    missingId: {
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

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ivRemarks;
      ImageView ivRemarks = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarks == null) {
        break missingId;
      }

      id = R.id.tag1;
      TextView tag1 = ViewBindings.findChildViewById(rootView, id);
      if (tag1 == null) {
        break missingId;
      }

      id = R.id.tag2;
      TextView tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvItemTypeDesc;
      TextView tvItemTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvItemTypeName;
      TextView tvItemTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTypeName == null) {
        break missingId;
      }

      id = R.id.tvRegularPrice;
      TextView tvRegularPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPrice == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // The (View) cast changes nothing; any View can be bound, since the root type here is plain
      // View.
      return new ViewHolderMonthlySurpriseProductBinding((View) rootView, btnLeft, btnRight,
          guideline3, ivProduct, ivRemarks, tag1, tag2, tvBrandName, tvDiscountedPrice,
          tvItemTypeDesc, tvItemTypeName, tvRegularPrice, tvRemarks);
    }
    // getResourceName turns the numeric id into a readable resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
