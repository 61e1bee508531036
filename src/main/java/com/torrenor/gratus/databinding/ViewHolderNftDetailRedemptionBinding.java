/*
 * Holds typed references to the view_holder_nft_detail_redemption layout: a ConstraintLayout root
 * with nine children. These are a Barrier, two Guidelines, two Buttons, an ImageView, an
 * HtmlTextView and two TextViews. Both inflate overloads funnel into bind, which resolves every
 * child by id in a fixed order. It builds the binding only when all nine exist, and otherwise
 * throws with the first missing id's resource name. Layout helpers are required here just as
 * strictly as the visible widgets.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ViewHolderNftDetailRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout Barrier that positions other children. It is still a View found by id, so a
   * layout without it fails bind.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  /**
   * Guidelines are invisible ConstraintLayout anchors. They are bound and required like the
   * buttons and texts, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView ivTop;

  /**
   * An HtmlTextView, so the description can take HTML markup through the htmltextview library's
   * setters.
   */
  @NonNull
  public final HtmlTextView tvDesc;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderNftDetailRedemptionBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrier, @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull ImageView ivTop,
      @NonNull HtmlTextView tvDesc, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.root = root;
    this.barrier = barrier;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.ivTop = ivTop;
    this.tvDesc = tvDesc;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderNftDetailRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftDetailRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, using the parent for layout params only. Then addView attaches
    // once when asked, which throws NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.view_holder_nft_detail_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftDetailRedemptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Nine lookups in order, barrier first and tvTitle last. If guideline1 and tvSubTitle are both
    // missing, the message names guideline1, because the block is left before tvSubTitle is looked
    // up.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnLeft;
      Button btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      HtmlTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // ClassCastException results here if the layout root is not a ConstraintLayout, after every
      // child lookup succeeded.
      return new ViewHolderNftDetailRedemptionBinding((ConstraintLayout) rootView, barrier, btnLeft,
          btnRight, guideline1, guideline2, ivTop, tvDesc, tvSubTitle, tvTitle);
    }
    // getResourceName gives the full package:id/entry name of the id that ended the lookup, for
    // example one ending in id/guideline1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
