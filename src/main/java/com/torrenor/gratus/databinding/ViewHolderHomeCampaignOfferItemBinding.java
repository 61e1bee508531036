/*
 * Binds the six child views of the home campaign offer item layout to final fields: a plain
 * ImageView, a CustomRoundedImageView and four text views. inflate adds the layout under a
 * caller's parent and passes that parent to bind. bind finds ivBackground, ivForeground, tvDesc,
 * tvDescPlaceHolder, tvTitle and tvTitlePlaceHolder in that order. It builds the binding only when
 * every lookup succeeds; otherwise it throws with the resource name of the first id that was not
 * found.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.CustomRoundedImageView;

public final class ViewHolderHomeCampaignOfferItemBinding implements ViewBinding {
  /**
   * The view bind received, which is the caller's parent when the binding comes from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CustomRoundedImageView ivForeground;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescPlaceHolder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePlaceHolder;

  /**
   * Private; instances exist only after bind has found all six views.
   */
  private ViewHolderHomeCampaignOfferItemBinding(@NonNull View rootView,
      @NonNull ImageView ivBackground, @NonNull CustomRoundedImageView ivForeground,
      @NonNull TextView tvDesc, @NonNull TextView tvDescPlaceHolder, @NonNull TextView tvTitle,
      @NonNull TextView tvTitlePlaceHolder) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivForeground = ivForeground;
    this.tvDesc = tvDesc;
    this.tvDescPlaceHolder = tvDescPlaceHolder;
    this.tvTitle = tvTitle;
    this.tvTitlePlaceHolder = tvTitlePlaceHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderHomeCampaignOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" rather than later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so the binding does not own a separate root of its
    // own.
    inflater.inflate(R.layout.view_holder_home_campaign_offer_item, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHolderHomeCampaignOfferItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Lookups stop at the first miss. If the first three are found but tvDescPlaceHolder is not,
    // id ends as R.id.tvDescPlaceHolder, and tvTitle and tvTitlePlaceHolder are never searched.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivForeground;
      // The generic lookup is cast to the declared field type at this assignment. A view with this
      // id but another class fails with ClassCastException rather than the missing-view message.
      CustomRoundedImageView ivForeground = ViewBindings.findChildViewById(rootView, id);
      if (ivForeground == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescPlaceHolder;
      TextView tvDescPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePlaceHolder;
      TextView tvTitlePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlaceHolder == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null.
      return new ViewHolderHomeCampaignOfferItemBinding(rootView, ivBackground, ivForeground,
          tvDesc, tvDescPlaceHolder, tvTitle, tvTitlePlaceHolder);
    }
    // Converts the numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
