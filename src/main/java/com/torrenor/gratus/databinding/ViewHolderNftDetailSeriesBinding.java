/*
 * Binds the series view-holder layout to typed fields, so callers reach its thirteen child views
 * without repeated lookups. Both inflate overloads end in bind. So does a caller that passes in a
 * root it inflated itself. bind resolves every child by id and only then calls the private
 * constructor. All references are final, so a binding stays tied to the one root it was built
 * from, and a new root needs a new binding.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.CustomCarousel;
import com.torrenor.gratus.widget.pageindicator.PageIndicatorView;

public final class ViewHolderNftDetailSeriesBinding implements ViewBinding {
  /**
   * The layout's top view is private and exposed only through getRoot. bind casts the root to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuyAgain;

  @NonNull
  public final Button btnUnlock;

  @NonNull
  public final PageIndicatorView dotsIndicator;

  @NonNull
  public final ImageView ivMagnifier;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBtnContainer;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The lookup in bind is generic, so the view with this id must be a CustomCarousel or a
   * subclass, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final CustomCarousel rvMission;

  @NonNull
  public final TextView tvOverlayText;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final ImageView vBg;

  private ViewHolderNftDetailSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBuyAgain, @NonNull Button btnUnlock, @NonNull PageIndicatorView dotsIndicator,
      @NonNull ImageView ivMagnifier, @NonNull ImageView ivTop, @NonNull LinearLayout llBtnContainer,
      @NonNull RecyclerView rvList, @NonNull CustomCarousel rvMission,
      @NonNull TextView tvOverlayText, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTopTitle, @NonNull ImageView vBg) {
    this.rootView = rootView;
    this.btnBuyAgain = btnBuyAgain;
    this.btnUnlock = btnUnlock;
    this.dotsIndicator = dotsIndicator;
    this.ivMagnifier = ivMagnifier;
    this.ivTop = ivTop;
    this.llBtnContainer = llBtnContainer;
    this.rvList = rvList;
    this.rvMission = rvMission;
    this.tvOverlayText = tvOverlayText;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNftDetailSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML layout parameters of the root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftDetailSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the inflater can build layout parameters
    // from the parent while attaching stays a separate, explicit step. If attachToParent is true
    // and parent is null, the next line throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_nft_detail_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftDetailSeriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a null result breaks out with id naming that
    // view. For example, if btnBuyAgain is found but btnUnlock is not, the break happens with id
    // equal to R.id.btnUnlock, and none of the later eleven lookups run.
    missingId: {
      id = R.id.btnBuyAgain;
      Button btnBuyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyAgain == null) {
        break missingId;
      }

      id = R.id.btnUnlock;
      Button btnUnlock = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlock == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      PageIndicatorView dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.ivMagnifier;
      ImageView ivMagnifier = ViewBindings.findChildViewById(rootView, id);
      if (ivMagnifier == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llBtnContainer;
      LinearLayout llBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBtnContainer == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvMission;
      CustomCarousel rvMission = ViewBindings.findChildViewById(rootView, id);
      if (rvMission == null) {
        break missingId;
      }

      id = R.id.tvOverlayText;
      TextView tvOverlayText = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayText == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopTitle;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.vBg;
      ImageView vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded; the cast of the root
      // happens here.
      return new ViewHolderNftDetailSeriesBinding((ConstraintLayout) rootView, btnBuyAgain,
          btnUnlock, dotsIndicator, ivMagnifier, ivTop, llBtnContainer, rvList, rvMission,
          tvOverlayText, tvPrice, tvTitle, tvTopTitle, vBg);
    }
    // The numeric id becomes its resource name, in the form "<package>:id/btnUnlock", so the
    // exception message names the missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
