/*
 * Inflates the fragment_gratus_club_redeem_menu layout and binds its root, a NestedScrollView
 * rather than a ConstraintLayout, together with fifteen children of mixed types, among them a
 * DeleteLineTextView. Both inflate overloads create the views detached, optionally add the root to
 * a parent, and pass it to bind. bind looks the fifteen ids up one by one in a fixed order. Only
 * when all are found does the private constructor store them, so every public field of an instance
 * is non-null and final. A missing id aborts with a NullPointerException that names it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.DeleteLineTextView;

public final class FragmentGratusClubRedeemMenuBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final TextView tvFilterReason;

  @NonNull
  public final TextView vDetail;

  @NonNull
  public final ConstraintLayout vDetailButton;

  @NonNull
  public final ImageView vDetailImage;

  @NonNull
  public final LinearLayout vDismiss;

  @NonNull
  public final ImageView vDismissImage;

  @NonNull
  public final Button vDone;

  @NonNull
  public final ImageView vIcon;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vItemDescription;

  @NonNull
  public final TextView vItemPoint;

  /**
   * Declared with its own type, so the lookup for vItemPointOriginal in bind also checks the
   * view's class; a plain TextView under that id throws ClassCastException.
   */
  @NonNull
  public final DeleteLineTextView vItemPointOriginal;

  @NonNull
  public final TextView vItemTitle;

  @NonNull
  public final ConstraintLayout vPoint;

  @NonNull
  public final ImageView vStarImage;

  /**
   * Takes views in the same order bind passes them; several parameters share a type, so swapping
   * two of them would still compile but store the wrong views.
   */
  private FragmentGratusClubRedeemMenuBinding(@NonNull NestedScrollView root,
      @NonNull TextView tvFilterReason, @NonNull TextView vDetail,
      @NonNull ConstraintLayout vDetailButton, @NonNull ImageView vDetailImage,
      @NonNull LinearLayout vDismiss, @NonNull ImageView vDismissImage, @NonNull Button vDone,
      @NonNull ImageView vIcon, @NonNull ImageView vImage,
      @NonNull TextView vItemDescription, @NonNull TextView vItemPoint,
      @NonNull DeleteLineTextView vItemPointOriginal, @NonNull TextView vItemTitle,
      @NonNull ConstraintLayout vPoint, @NonNull ImageView vStarImage) {
    this.root = root;
    this.tvFilterReason = tvFilterReason;
    this.vDetail = vDetail;
    this.vDetailButton = vDetailButton;
    this.vDetailImage = vDetailImage;
    this.vDismiss = vDismiss;
    this.vDismissImage = vDismissImage;
    this.vDone = vDone;
    this.vIcon = vIcon;
    this.vImage = vImage;
    this.vItemDescription = vItemDescription;
    this.vItemPoint = vItemPoint;
    this.vItemPointOriginal = vItemPointOriginal;
    this.vItemTitle = vItemTitle;
    this.vPoint = vPoint;
    this.vStarImage = vStarImage;
  }

  /**
   * Overrides ViewBinding's View return type with the narrower NestedScrollView, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGratusClubRedeemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGratusClubRedeemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the NestedScrollView root; with true it would
    // return the parent, and bind would examine the wrong view.
    View root = inflater.inflate(R.layout.fragment_gratus_club_redeem_menu, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGratusClubRedeemMenuBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id keeps the last id tried; a break from anywhere in this block skips the return and goes to
    // the error path with that id.
    missingId: {
      // Example: if the first ten lookups succeed and vItemPoint is absent, id equals
      // R.id.vItemPoint at the break, the four later lookups are skipped, and the message names
      // vItemPoint.
      id = R.id.tvFilterReason;
      TextView tvFilterReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterReason == null) {
        break missingId;
      }

      id = R.id.vDetail;
      TextView vDetail = ViewBindings.findChildViewById(rootView, id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vDetailButton;
      ConstraintLayout vDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (vDetailButton == null) {
        break missingId;
      }

      id = R.id.vDetailImage;
      ImageView vDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (vDetailImage == null) {
        break missingId;
      }

      id = R.id.vDismiss;
      LinearLayout vDismiss = ViewBindings.findChildViewById(rootView, id);
      if (vDismiss == null) {
        break missingId;
      }

      id = R.id.vDismissImage;
      ImageView vDismissImage = ViewBindings.findChildViewById(rootView, id);
      if (vDismissImage == null) {
        break missingId;
      }

      id = R.id.vDone;
      Button vDone = ViewBindings.findChildViewById(rootView, id);
      if (vDone == null) {
        break missingId;
      }

      id = R.id.vIcon;
      ImageView vIcon = ViewBindings.findChildViewById(rootView, id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vItemDescription;
      TextView vItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (vItemDescription == null) {
        break missingId;
      }

      id = R.id.vItemPoint;
      TextView vItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (vItemPoint == null) {
        break missingId;
      }

      id = R.id.vItemPointOriginal;
      DeleteLineTextView vItemPointOriginal = ViewBindings.findChildViewById(rootView, id);
      if (vItemPointOriginal == null) {
        break missingId;
      }

      id = R.id.vItemTitle;
      TextView vItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (vItemTitle == null) {
        break missingId;
      }

      id = R.id.vPoint;
      ConstraintLayout vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      id = R.id.vStarImage;
      ImageView vStarImage = ViewBindings.findChildViewById(rootView, id);
      if (vStarImage == null) {
        break missingId;
      }

      // The root must be a NestedScrollView; a layout whose root has another type fails this cast
      // even when all fifteen children are present.
      return new FragmentGratusClubRedeemMenuBinding((NestedScrollView) rootView, tvFilterReason,
          vDetail, vDetailButton, vDetailImage, vDismiss, vDismissImage, vDone, vIcon, vImage,
          vItemDescription, vItemPoint, vItemPointOriginal, vItemTitle, vPoint, vStarImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
