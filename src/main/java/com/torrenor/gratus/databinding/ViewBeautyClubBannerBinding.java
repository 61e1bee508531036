/*
 * Binds the views of the view_beauty_club_banner layout after they have been added into a
 * caller-given parent. inflate requires that parent, attaches the layout's views to it, and binds
 * the parent, so the parent becomes the root returned by getRoot. bind resolves a background
 * layout, two Guidelines, an expand/collapse icon and an offer list by ID, in order. It builds the
 * binding only if all five views exist; otherwise it throws naming the first one missing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewBeautyClubBannerBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the caller's parent, not a view created by
   * this class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final LinearLayout llOffer;

  private ViewBeautyClubBannerBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clBackground, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull ImageView ivExpandCollapse,
      @NonNull LinearLayout llOffer) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivExpandCollapse = ivExpandCollapse;
    this.llOffer = llOffer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBeautyClubBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, hence this explicit check, which fails
    // fast with the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the two-argument inflate attaches to a non-null root, the layout's views join parent
    // directly and the returned view is not needed.
    inflater.inflate(R.layout.view_beauty_club_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBeautyClubBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here; id then holds the ID of the view that could not be found.
    missingId: {
      id = R.id.cl_background;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv_expand_collapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ll_offer;
      LinearLayout llOffer = ViewBindings.findChildViewById(rootView, id);
      if (llOffer == null) {
        break missingId;
      }

      // No cast is applied to rootView, so the root may be any View that contains the five
      // children.
      return new ViewBeautyClubBannerBinding(rootView, clBackground, guideline1, guideline2,
          ivExpandCollapse, llOffer);
    }
    // The NullPointerException message carries the resource name, not the numeric ID, so it is
    // readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
