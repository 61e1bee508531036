/*
 * Holds typed references to the views of the fragment_product layout, so callers reach them
 * without repeated id lookups. Both inflate methods create the layout and pass its root to bind,
 * and a caller with an already inflated root can call bind directly. bind looks up 25 child views
 * by id in a fixed order and hands them to the private constructor. Construction succeeds only
 * when every lookup finds its view, so each public field is set once and is non-null. The root
 * must be a ConstraintLayout, because bind casts it both for the stored root and for the
 * constraintLayout field.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.BeldeTroUnreadConversationView;

public final class FragmentProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object in
   * constraintLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier1;

  /**
   * Declared as plain View, so the lookup in bind accepts whatever view class carries this id;
   * callers that need a subtype must cast it themselves.
   */
  @NonNull
  public final View btnAddToCart;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnGroupBuy;

  @NonNull
  public final Button btnNotEnoughInventory;

  /**
   * Also typed as plain View, for the same reason as btnAddToCart.
   */
  @NonNull
  public final View btnSubscribe;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clShopMessage;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * Filled without an id lookup: bind casts the root itself into this field, so it always refers
   * to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The guidelines and barrier1 are ConstraintLayout positioning helpers that draw nothing, yet
   * bind still requires them, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageButton ivAddToCart;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFloaticon;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageButton ivSubscribe;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView tvAddToCart;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final BeldeTroUnreadConversationView unreadView;

  /**
   * Only stores its arguments. All lookups and null checks happen in bind, its only caller, so
   * every argument is already non-null here.
   */
  private FragmentProductBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier1,
      @NonNull View btnAddToCart, @NonNull Button btnBuyNow, @NonNull Button btnGroupBuy,
      @NonNull Button btnNotEnoughInventory, @NonNull View btnSubscribe,
      @NonNull ConstraintLayout clShop, @NonNull ConstraintLayout clShopMessage,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guideline8, @NonNull Guideline guideline9, @NonNull ImageButton ivAddToCart,
      @NonNull ImageView ivArrow, @NonNull ImageView ivFloaticon, @NonNull RoundedImageView ivIcon,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull ImageButton ivSubscribe,
      @NonNull ProgressBar pbLoading, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull TextView tvAddToCart, @NonNull TextView tvShopDesc, @NonNull TextView tvShopName,
      @NonNull TextView tvSubscribe, @NonNull BeldeTroUnreadConversationView unreadView) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.btnAddToCart = btnAddToCart;
    this.btnBuyNow = btnBuyNow;
    this.btnGroupBuy = btnGroupBuy;
    this.btnNotEnoughInventory = btnNotEnoughInventory;
    this.btnSubscribe = btnSubscribe;
    this.clShop = clShop;
    this.clShopMessage = clShopMessage;
    this.clTop = clTop;
    this.constraintLayout = constraintLayout;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.ivAddToCart = ivAddToCart;
    this.ivArrow = ivArrow;
    this.ivFloaticon = ivFloaticon;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivSubscribe = ivSubscribe;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.tvAddToCart = tvAddToCart;
    this.tvShopDesc = tvShopDesc;
    this.tvShopName = tvShopName;
    this.tvSubscribe = tvSubscribe;
    this.unreadView = unreadView;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout instead of the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params; the
    // addView below does the attaching when asked. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout missing a required id fails here rather than
    // when a field is first used.
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup fails and control leaves the block, id still
    // holds the view that was missing.
    int id;
    // The labeled block acts as a forward jump. Each failed lookup breaks out to the error code
    // after the block, while full success returns from inside it.
    missingId: {
      id = R.id.barrier1;
      // The result is cast to the declared type at this assignment. A view that has this id but
      // the wrong class therefore throws ClassCastException instead of taking the missing-id path.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.btnAddToCart;
      View btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      Button btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btnGroupBuy;
      Button btnGroupBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupBuy == null) {
        break missingId;
      }

      id = R.id.btnNotEnoughInventory;
      Button btnNotEnoughInventory = ViewBindings.findChildViewById(rootView, id);
      if (btnNotEnoughInventory == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      View btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.clShop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.clShopMessage;
      ConstraintLayout clShopMessage = ViewBindings.findChildViewById(rootView, id);
      if (clShopMessage == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout. It runs
      // after clTop is found and before guideline8 is checked.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.guideline8;
      Guideline guideline8 = ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.ivAddToCart;
      ImageButton ivAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToCart == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFloaticon;
      ImageView ivFloaticon = ViewBindings.findChildViewById(rootView, id);
      if (ivFloaticon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      ImageButton ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAddToCart;
      TextView tvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCart == null) {
        break missingId;
      }

      id = R.id.tvShopDesc;
      TextView tvShopDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDesc == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.unreadView;
      BeldeTroUnreadConversationView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      // Reached only when all 25 lookups found a view; the root is cast again for the private
      // rootView field.
      return new FragmentProductBinding((ConstraintLayout) rootView, barrier1, btnAddToCart,
          btnBuyNow, btnGroupBuy, btnNotEnoughInventory, btnSubscribe, clShop, clShopMessage, clTop,
          constraintLayout, guideline8, guideline9, ivAddToCart, ivArrow, ivFloaticon, ivIcon,
          ivLeft, ivRight, ivSubscribe, pbLoading, recyclerView, tvAddToCart, tvShopDesc, tvShopName,
          tvSubscribe, unreadView);
    }
    // Turns the failing id into its resource name, which has the form package:type/entry. For
    // example, if barrier1 through ivSubscribe are found but pbLoading is not, id still holds
    // R.id.pbLoading and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
