/*
 * Wraps the smart_planner_cross_sell_view layout, whose root is a ConstraintLayout, and exposes
 * seventeen descendant views as public final fields: a checkbox, six images, two linear layouts, a
 * SpaceWS, six text views and a SmartPlannerCircleTextView. inflate turns the layout into a view
 * tree and passes it to bind. bind looks up every child by id in a fixed order and builds the
 * binding only if all are present. The fields are set once in the private constructor, so a
 * binding keeps references into the tree it was bound from.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.smartplanner.view.SmartPlannerCircleTextView;
import com.torrenor.gratus.widget.SpaceWS;

public final class SmartPlannerCrossSellViewBinding implements ViewBinding {
  /**
   * The ConstraintLayout returned by getRoot. bind casts the incoming view to this type, so other
   * root types throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCrossSellTnC;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBgBanner;

  /**
   * Spelled as the id R.id.ivBgBannerForPositon that bind() looks up.
   */
  @NonNull
  public final ImageView ivBgBannerForPositon;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final ImageView ivTitleBg2;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llCrossSellTnC;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * A view of the SpaceWS widget class found by the spaceWS id; it is a child view, not the
   * SpaceWSBinding wrapper.
   */
  @NonNull
  public final SpaceWS spaceWS;

  @NonNull
  public final TextView tvCrossSellMore;

  @NonNull
  public final TextView tvCrossSellTnC;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as SmartPlannerCircleTextView, so the view with id vDuration must be of that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final SmartPlannerCircleTextView vDuration;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private SmartPlannerCrossSellViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbCrossSellTnC, @NonNull ImageView ivBanner,
      @NonNull ImageView ivBgBanner, @NonNull ImageView ivBgBannerForPositon,
      @NonNull ImageView ivTitleBg, @NonNull ImageView ivTitleBg2, @NonNull ImageView ivTopBg,
      @NonNull LinearLayout llCrossSellTnC, @NonNull LinearLayout llTitle,
      @NonNull SpaceWS spaceWS, @NonNull TextView tvCrossSellMore,
      @NonNull TextView tvCrossSellTnC, @NonNull TextView tvItemDesc,
      @NonNull TextView tvItemName, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull SmartPlannerCircleTextView vDuration) {
    this.rootView = rootView;
    this.cbCrossSellTnC = cbCrossSellTnC;
    this.ivBanner = ivBanner;
    this.ivBgBanner = ivBgBanner;
    this.ivBgBannerForPositon = ivBgBannerForPositon;
    this.ivTitleBg = ivTitleBg;
    this.ivTitleBg2 = ivTitleBg2;
    this.ivTopBg = ivTopBg;
    this.llCrossSellTnC = llCrossSellTnC;
    this.llTitle = llTitle;
    this.spaceWS = spaceWS;
    this.tvCrossSellMore = tvCrossSellMore;
    this.tvCrossSellTnC = tvCrossSellTnC;
    this.tvItemDesc = tvItemDesc;
    this.tvItemName = tvItemName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDuration = vDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartPlannerCrossSellViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartPlannerCrossSellViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attaching stays off.
    // Adding to parent is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_planner_cross_sell_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartPlannerCrossSellViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it identifies the missing view for the
    // error message.
    int id;
    // Labeled block: any failed lookup breaks out to the throw, and the only way to return is the
    // constructor call at its end.
    missingId: {
      id = R.id.cbCrossSellTnC;
      // The generic lookup infers CheckBox from the assignment, so a view with this id of another
      // class throws ClassCastException rather than reaching the null check.
      CheckBox cbCrossSellTnC = ViewBindings.findChildViewById(rootView, id);
      if (cbCrossSellTnC == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivBgBanner;
      ImageView ivBgBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBanner == null) {
        break missingId;
      }

      id = R.id.ivBgBannerForPositon;
      ImageView ivBgBannerForPositon = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBannerForPositon == null) {
        break missingId;
      }

      id = R.id.ivTitleBg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ivTitleBg2;
      ImageView ivTitleBg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg2 == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llCrossSellTnC;
      LinearLayout llCrossSellTnC = ViewBindings.findChildViewById(rootView, id);
      if (llCrossSellTnC == null) {
        break missingId;
      }

      // Lookups follow field order: with both llTitle and tvTitle absent, id is left at
      // R.id.llTitle and only that name appears in the message.
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.spaceWS;
      SpaceWS spaceWS = ViewBindings.findChildViewById(rootView, id);
      if (spaceWS == null) {
        break missingId;
      }

      id = R.id.tvCrossSellMore;
      TextView tvCrossSellMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossSellMore == null) {
        break missingId;
      }

      id = R.id.tvCrossSellTnC;
      TextView tvCrossSellTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvCrossSellTnC == null) {
        break missingId;
      }

      id = R.id.tvItemDesc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDuration;
      SmartPlannerCircleTextView vDuration = ViewBindings.findChildViewById(rootView, id);
      if (vDuration == null) {
        break missingId;
      }

      return new SmartPlannerCrossSellViewBinding((ConstraintLayout) rootView, cbCrossSellTnC,
          ivBanner, ivBgBanner, ivBgBannerForPositon, ivTitleBg, ivTitleBg2, ivTopBg,
          llCrossSellTnC, llTitle, spaceWS, tvCrossSellMore, tvCrossSellTnC, tvItemDesc,
          tvItemName, tvSubTitle, tvTitle, vDuration);
    }
    // getResourceName turns the numeric id into its qualified resource name, so the message shows
    // a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind either yields a binding with all seventeen views
    // or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
