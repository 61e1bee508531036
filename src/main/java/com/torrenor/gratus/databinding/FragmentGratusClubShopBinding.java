/*
 * Binds the fragment_gratus_club_shop layout, giving typed access to eight child views, among them
 * an EpoxyRecyclerView, a FrameLayout and the point TextViews. Both inflate overloads route into
 * bind, which resolves each view by id in declaration order and either builds the instance or
 * throws on the first absent id. The root must be a ConstraintLayout, since bind casts it when
 * constructing.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torrenor.gratus.R;

public final class FragmentGratusClubShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout llPointSection;

  @NonNull
  public final ConstraintLayout llTopSection;

  /**
   * Typed as EpoxyRecyclerView, so the view with this id must be that class or a subclass, or the
   * assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointTitle;

  private FragmentGratusClubShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull ImageView ivBanner, @NonNull ImageView ivStar,
      @NonNull LinearLayout llPointSection, @NonNull ConstraintLayout llTopSection,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull TextView tvPoint,
      @NonNull TextView tvPointTitle) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.ivBanner = ivBanner;
    this.ivStar = ivStar;
    this.llPointSection = llPointSection;
    this.llTopSection = llTopSection;
    this.recyclerView = recyclerView;
    this.tvPoint = tvPoint;
    this.tvPointTitle = tvPointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching.
   */
  @NonNull
  public static FragmentGratusClubShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusClubShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned value is the inflated root, which bind needs; when
    // attachToParent is set, the root is added to parent afterwards, and parent must then not be
    // null.
    View root = inflater.inflate(R.layout.fragment_gratus_club_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusClubShopBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes id first; a break jumps past the return, leaving id at the failed
    // lookup for the error message.
    missingId: {
      id = R.id.flLoading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.llPointSection;
      LinearLayout llPointSection = ViewBindings.findChildViewById(rootView, id);
      if (llPointSection == null) {
        break missingId;
      }

      id = R.id.llTopSection;
      ConstraintLayout llTopSection = ViewBindings.findChildViewById(rootView, id);
      if (llTopSection == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tvPointTitle;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      // Reached only after all eight views are found, so every field is non-null as its annotation
      // states.
      return new FragmentGratusClubShopBinding((ConstraintLayout) rootView, flLoading, ivBanner,
          ivStar, llPointSection, llTopSection, recyclerView, tvPoint, tvPointTitle);
    }
    // id still holds the lookup that failed, for example "com.torrenor.gratus:id/tvPoint".
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup surfaces as an exception rather than as a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
