/*
 * Holds typed references to the views of the fragment_treatment layout, so callers reach them
 * without repeated id lookups. The static inflate methods build the view tree from the layout and
 * pass it to bind. bind resolves each required child by id, fails on the first one that is absent,
 * and otherwise hands them all to the private constructor. After that every field is final and set
 * once, and getRoot returns the outermost ConstraintLayout that inflate produced or the caller
 * passed to bind.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;
import com.torrenor.gratus.widget.BeldeTroUnreadConversationView;

/**
 * Instances come only from bind because the constructor is private, so every reference here has
 * already passed the null checks there.
 */
public final class FragmentTreatmentBinding implements ViewBinding {

  /**
   * Kept private and returned through getRoot; the public field root points at the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnScrollToPrice;

  @NonNull
  public final ConstraintLayout clEnlargeImage;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clShopMessage;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView floatingBanner;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivEnlargeImage;

  @NonNull
  public final ImageView ivEnlargeImageClose;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final ImageView ivLiveChatBg;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Same object as rootView. bind fills it by casting the view it was given rather than by an id
   * lookup, so it can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvLiveChat;

  @NonNull
  public final TextView tvShopDesc;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final BeldeTroUnreadConversationView unreadView;

  /**
   * Only stores references and checks nothing, so callers must pass views that bind has already
   * found.
   */
  private FragmentTreatmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnScrollToPrice,
      @NonNull ConstraintLayout clEnlargeImage, @NonNull ConstraintLayout clShop,
      @NonNull ConstraintLayout clShopMessage, @NonNull ConstraintLayout clTop,
      @NonNull FloatingActionButton fab, @NonNull ImageView floatingBanner,
      @NonNull ImageView ivArrow, @NonNull ImageView ivEnlargeImage,
      @NonNull ImageView ivEnlargeImageClose, @NonNull RoundedImageView ivIcon,
      @NonNull ImageView ivLeft, @NonNull ImageView ivLiveChat, @NonNull ImageView ivLiveChatBg,
      @NonNull ImageView ivRight, @NonNull ProgressBar pbLoading,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull TextView tvLiveChat, @NonNull TextView tvShopDesc, @NonNull TextView tvShopName,
      @NonNull BeldeTroUnreadConversationView unreadView) {
    this.rootView = rootView;
    this.btnScrollToPrice = btnScrollToPrice;
    this.clEnlargeImage = clEnlargeImage;
    this.clShop = clShop;
    this.clShopMessage = clShopMessage;
    this.clTop = clTop;
    this.fab = fab;
    this.floatingBanner = floatingBanner;
    this.ivArrow = ivArrow;
    this.ivEnlargeImage = ivEnlargeImage;
    this.ivEnlargeImageClose = ivEnlargeImageClose;
    this.ivIcon = ivIcon;
    this.ivLeft = ivLeft;
    this.ivLiveChat = ivLiveChat;
    this.ivLiveChatBg = ivLiveChatBg;
    this.ivRight = ivRight;
    this.pbLoading = pbLoading;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvLiveChat = tvLiveChat;
    this.tvShopDesc = tvShopDesc;
    this.tvShopName = tvShopName;
    this.unreadView = unreadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Walks the required ids in a fixed order inside the labeled block missingId. Each step writes
   * id before the lookup, so on a miss the break leaves id naming the view that failed. For
   * example, if clShop is absent, the lookups for btnScrollToPrice and clEnlargeImage succeed, id
   * holds R.id.clShop at the break, and the exception names that resource. The block returns only
   * when every lookup succeeds, so the code after it runs solely on failure.
   */
  @NonNull
  public static FragmentTreatmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnScrollToPrice;
      // findChildViewById returns null when no descendant has this id. The variable's type fixes
      // the cast, so a view of another class under this id throws ClassCastException instead of
      // taking the missing-id path.
      Button btnScrollToPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnScrollToPrice == null) {
        break missingId;
      }

      id = R.id.clEnlargeImage;
      ConstraintLayout clEnlargeImage = ViewBindings.findChildViewById(rootView, id);
      if (clEnlargeImage == null) {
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

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.floatingBanner;
      ImageView floatingBanner = ViewBindings.findChildViewById(rootView, id);
      if (floatingBanner == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivEnlargeImage;
      ImageView ivEnlargeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlargeImage == null) {
        break missingId;
      }

      id = R.id.ivEnlargeImageClose;
      ImageView ivEnlargeImageClose = ViewBindings.findChildViewById(rootView, id);
      if (ivEnlargeImageClose == null) {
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

      id = R.id.ivLiveChat;
      ImageView ivLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChat == null) {
        break missingId;
      }

      id = R.id.ivLiveChatBg;
      ImageView ivLiveChatBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveChatBg == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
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

      // The root itself is not searched for. This cast throws ClassCastException if bind gets a
      // view that is not a ConstraintLayout, and it leaves id untouched because no lookup can miss
      // here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvLiveChat;
      TextView tvLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveChat == null) {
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

      id = R.id.unreadView;
      BeldeTroUnreadConversationView unreadView = ViewBindings.findChildViewById(rootView, id);
      if (unreadView == null) {
        break missingId;
      }

      return new FragmentTreatmentBinding((ConstraintLayout) rootView, btnScrollToPrice,
          clEnlargeImage, clShop, clShopMessage, clTop, fab, floatingBanner, ivArrow,
          ivEnlargeImage, ivEnlargeImageClose, ivIcon, ivLeft, ivLiveChat, ivLiveChatBg, ivRight,
          pbLoading, recyclerView, root, tvLiveChat, tvShopDesc, tvShopName, unreadView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentTreatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tree gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs to
    // cast. A non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_treatment, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true, parent must not be
    // null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the tree is already inside
    // parent.
    return bind(root);
  }
}
