/*
 * Wraps item_home_jtbd_community, a LinearLayout root with six repeated entries. Each entry is a
 * CardView, a LinearLayout, an ImageView and a TextView, numbered 1 to 6. inflate passes the new
 * tree to bind, which looks up all 24 views entry by entry, in the order card, item, photo, text.
 * It returns them in one immutable object only when every view is found; otherwise it throws a
 * NullPointerException naming the first id missing. The fields are plain numbered views, not a
 * list, so code that fills the six entries must address each numbered field itself.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ItemHomeJtbdCommunityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Views ending in 1 form the first entry; each later number repeats the same four types, so
   * fields with the same number belong to the same entry.
   */
  @NonNull
  public final CardView card1;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final ImageView ivPhoto1;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final ImageView ivPhoto2;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final ImageView ivPhoto3;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final CardView card4;

  @NonNull
  public final LinearLayout item4;

  @NonNull
  public final ImageView ivPhoto4;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final CardView card5;

  @NonNull
  public final LinearLayout item5;

  @NonNull
  public final ImageView ivPhoto5;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final CardView card6;

  @NonNull
  public final LinearLayout item6;

  @NonNull
  public final ImageView ivPhoto6;

  @NonNull
  public final TextView tvText6;

  /**
   * The 25 parameters follow the lookup order in bind; many share a type, so swapping, say,
   * tvText2 and tvText3 in the call would still compile while pointing fields at the wrong views.
   */
  private ItemHomeJtbdCommunityBinding(@NonNull LinearLayout rootView, @NonNull CardView card1, @NonNull LinearLayout item1, @NonNull ImageView ivPhoto1, @NonNull TextView tvText1, @NonNull CardView card2, @NonNull LinearLayout item2, @NonNull ImageView ivPhoto2, @NonNull TextView tvText2, @NonNull CardView card3, @NonNull LinearLayout item3, @NonNull ImageView ivPhoto3, @NonNull TextView tvText3, @NonNull CardView card4, @NonNull LinearLayout item4, @NonNull ImageView ivPhoto4, @NonNull TextView tvText4, @NonNull CardView card5, @NonNull LinearLayout item5, @NonNull ImageView ivPhoto5, @NonNull TextView tvText5, @NonNull CardView card6, @NonNull LinearLayout item6, @NonNull ImageView ivPhoto6, @NonNull TextView tvText6) {
    this.rootView = rootView;
    this.card1 = card1;
    this.item1 = item1;
    this.ivPhoto1 = ivPhoto1;
    this.tvText1 = tvText1;
    this.card2 = card2;
    this.item2 = item2;
    this.ivPhoto2 = ivPhoto2;
    this.tvText2 = tvText2;
    this.card3 = card3;
    this.item3 = item3;
    this.ivPhoto3 = ivPhoto3;
    this.tvText3 = tvText3;
    this.card4 = card4;
    this.item4 = item4;
    this.ivPhoto4 = ivPhoto4;
    this.tvText4 = tvText4;
    this.card5 = card5;
    this.item5 = item5;
    this.ivPhoto5 = ivPhoto5;
    this.tvText5 = tvText5;
    this.card6 = card6;
    this.item6 = item6;
    this.ivPhoto6 = ivPhoto6;
    this.tvText6 = tvText6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJtbdCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJtbdCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params without attaching it; attaching
    // happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_jtbd_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJtbdCommunityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the 24 searches, so the block exits with id at the first view
    // not found; e.g. if entry 3 lacks ivPhoto3 and entry 5 lacks tvText5, only ivPhoto3 is
    // reported.
    missingId: {
      id = R.id.card1;
      CardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.ivPhoto1;
      ImageView ivPhoto1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto1 == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Entry 2 begins here with the same card, item, photo, text order; every entry must have all
      // four ids for bind to succeed.
      id = R.id.card2;
      CardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.ivPhoto2;
      ImageView ivPhoto2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto2 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.card3;
      CardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.item3;
      LinearLayout item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.ivPhoto3;
      ImageView ivPhoto3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto3 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.card4;
      CardView card4 = ViewBindings.findChildViewById(rootView, id);
      if (card4 == null) {
        break missingId;
      }

      id = R.id.item4;
      LinearLayout item4 = ViewBindings.findChildViewById(rootView, id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.ivPhoto4;
      ImageView ivPhoto4 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto4 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      // Entry 5 is checked only after entries 1 to 4 have fully resolved, since a miss earlier
      // leaves the block before reaching this line.
      id = R.id.card5;
      CardView card5 = ViewBindings.findChildViewById(rootView, id);
      if (card5 == null) {
        break missingId;
      }

      id = R.id.item5;
      LinearLayout item5 = ViewBindings.findChildViewById(rootView, id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.ivPhoto5;
      ImageView ivPhoto5 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto5 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      // Entry 6 is the last group; its tvText6 lookup is the final check before the binding is
      // built.
      id = R.id.card6;
      CardView card6 = ViewBindings.findChildViewById(rootView, id);
      if (card6 == null) {
        break missingId;
      }

      id = R.id.item6;
      LinearLayout item6 = ViewBindings.findChildViewById(rootView, id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.ivPhoto6;
      ImageView ivPhoto6 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto6 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      // Runs only when all 24 lookups succeeded; the root must be a LinearLayout or this cast
      // throws a ClassCastException.
      return new ItemHomeJtbdCommunityBinding((LinearLayout) rootView, card1, item1, ivPhoto1, tvText1, card2, item2, ivPhoto2, tvText2, card3, item3, ivPhoto3, tvText3, card4, item4, ivPhoto4, tvText4, card5, item5, ivPhoto5, tvText5, card6, item6, ivPhoto6, tvText6);
    }
    // Reached only through a break from the block above; the name comes from the id that failed,
    // not from the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
