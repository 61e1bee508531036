/*
 * Binds the view_campaign_cart_item layout to typed references for thirteen children found by ID
 * plus its LinearLayout root. The children mix platform widgets with the app's NumberPickerView,
 * UnderlinedTextView and CampaignCartCNLocationSelectTitleView and the library's HtmlTextView.
 * inflate never attaches during inflation; it adds the root to the parent itself when asked and
 * hands the result to bind. bind resolves each child in a fixed order, stops at the first one
 * missing, and calls the private constructor only when all are found. The root is exposed twice,
 * as getRoot() and as llContainer.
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
import com.torrenor.gratus.page.common.view.NumberPickerView;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;
import com.torrenor.gratus.page.payment.view.CampaignCartCNLocationSelectTitleView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewCampaignCartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivSubProductImage;

  /**
   * This is not a separate child: bind assigns the root view itself here, so changes made through
   * llContainer act on getRoot().
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * This field is declared with the app's own view class. If the view carrying this ID in the
   * layout is of another class, bind fails with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final CampaignCartCNLocationSelectTitleView llItemLocationSelectTitle;

  @NonNull
  public final NumberPickerView numberPickerView;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final UnderlinedTextView tvDelete;

  @NonNull
  public final HtmlTextView tvItemSuggestStaff;

  @NonNull
  public final UnderlinedTextView tvModify;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final HtmlTextView tvRemarkReferral;

  private ViewCampaignCartItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull ImageView ivSubProductImage,
      @NonNull LinearLayout llContainer,
      @NonNull CampaignCartCNLocationSelectTitleView llItemLocationSelectTitle,
      @NonNull NumberPickerView numberPickerView, @NonNull TextView tvBrand,
      @NonNull UnderlinedTextView tvDelete, @NonNull HtmlTextView tvItemSuggestStaff,
      @NonNull UnderlinedTextView tvModify, @NonNull TextView tvPrice, @NonNull TextView tvProduct,
      @NonNull TextView tvQuantity, @NonNull TextView tvRemark,
      @NonNull HtmlTextView tvRemarkReferral) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.ivSubProductImage = ivSubProductImage;
    this.llContainer = llContainer;
    this.llItemLocationSelectTitle = llItemLocationSelectTitle;
    this.numberPickerView = numberPickerView;
    this.tvBrand = tvBrand;
    this.tvDelete = tvDelete;
    this.tvItemSuggestStaff = tvItemSuggestStaff;
    this.tvModify = tvModify;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvQuantity = tvQuantity;
    this.tvRemark = tvRemark;
    this.tvRemarkReferral = tvRemarkReferral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCampaignCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCampaignCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up layout params from it, while false keeps inflate
    // returning the item's root instead of the parent.
    View root = inflater.inflate(R.layout.view_campaign_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCampaignCartItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so on break it still names the view that was not
    // found. For example, if tvBrand is missing, the message is "Missing required view with ID: "
    // followed by tvBrand's resource name in package:id/tvBrand form, and the lookups from
    // tvDelete onward are skipped.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.ivSubProductImage;
      ImageView ivSubProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSubProductImage == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById searches only
      // below the view it is given. This cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.llItemLocationSelectTitle;
      CampaignCartCNLocationSelectTitleView llItemLocationSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (llItemLocationSelectTitle == null) {
        break missingId;
      }

      id = R.id.numberPickerView;
      NumberPickerView numberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerView == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      UnderlinedTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvItemSuggestStaff;
      HtmlTextView tvItemSuggestStaff = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSuggestStaff == null) {
        break missingId;
      }

      id = R.id.tvModify;
      UnderlinedTextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvProduct;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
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

      id = R.id.tvRemarkReferral;
      HtmlTextView tvRemarkReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkReferral == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts yield the same object as
      // llContainer.
      return new ViewCampaignCartItemBinding((LinearLayout) rootView, ivProductImage,
          ivSubProductImage, llContainer, llItemLocationSelectTitle, numberPickerView, tvBrand,
          tvDelete, tvItemSuggestStaff, tvModify, tvPrice, tvProduct, tvQuantity, tvRemark,
          tvRemarkReferral);
    }
    // This line is reached only through a break, and getResourceName turns the numeric ID back
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
