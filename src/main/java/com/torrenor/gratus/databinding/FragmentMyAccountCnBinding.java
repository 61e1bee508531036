/*
 * Binds the views of the fragment_my_account_cn layout into one object whose public fields hold a
 * profile image, a set of MyAccountItemView entries, a progress bar, a profile container and
 * several text views. Callers either inflate the layout through one of the two inflate methods,
 * which end in bind, or pass an already inflated view straight to bind. bind looks up every view
 * by ID in a fixed order and builds the object only once all of them are found, so each field is
 * non-null from construction on. The first absent ID stops the lookup and is reported in a
 * NullPointerException.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.CircleImageView;
import com.torrenor.gratus.page.myaccount.view.MyAccountItemView;

public final class FragmentMyAccountCnBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and handed out through getRoot; bind casts it to
   * FrameLayout, so the layout's root must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and bind refuses to build the
   * object while any lookup returns null, so callers can use these views without null checks.
   */
  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final MyAccountItemView maivAboutGratus;

  @NonNull
  public final MyAccountItemView maivAffiliate;

  @NonNull
  public final MyAccountItemView maivComposer;

  @NonNull
  public final MyAccountItemView maivContactUs;

  @NonNull
  public final MyAccountItemView maivEcsat;

  @NonNull
  public final MyAccountItemView maivFake;

  @NonNull
  public final MyAccountItemView maivFeedback;

  @NonNull
  public final MyAccountItemView maivGamification;

  @NonNull
  public final MyAccountItemView maivInbox;

  @NonNull
  public final MyAccountItemView maivInvoice;

  @NonNull
  public final MyAccountItemView maivMyBookmark;

  @NonNull
  public final MyAccountItemView maivMyShop;

  @NonNull
  public final MyAccountItemView maivProduct;

  @NonNull
  public final MyAccountItemView maivSettings;

  @NonNull
  public final MyAccountItemView maivShoppingAddress;

  @NonNull
  public final MyAccountItemView maivTreatment;

  @NonNull
  public final MyAccountItemView maivTutorial;

  @NonNull
  public final MyAccountItemView maivWishList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final TextView tvFakeProfileDetail;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvProfileDetail;

  /**
   * Private so that instances come only from bind, which supplies every argument after checking
   * it; the parameter order matches the order in which bind looks the views up.
   */
  private FragmentMyAccountCnBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivProfile,
                                     @NonNull MyAccountItemView maivAboutGratus,
                                     @NonNull MyAccountItemView maivAffiliate,
                                     @NonNull MyAccountItemView maivComposer,
                                     @NonNull MyAccountItemView maivContactUs,
                                     @NonNull MyAccountItemView maivEcsat,
                                     @NonNull MyAccountItemView maivFake,
                                     @NonNull MyAccountItemView maivFeedback,
                                     @NonNull MyAccountItemView maivGamification,
                                     @NonNull MyAccountItemView maivInbox,
                                     @NonNull MyAccountItemView maivInvoice,
                                     @NonNull MyAccountItemView maivMyBookmark,
                                     @NonNull MyAccountItemView maivMyShop,
                                     @NonNull MyAccountItemView maivProduct,
                                     @NonNull MyAccountItemView maivSettings,
                                     @NonNull MyAccountItemView maivShoppingAddress,
                                     @NonNull MyAccountItemView maivTreatment,
                                     @NonNull MyAccountItemView maivTutorial,
                                     @NonNull MyAccountItemView maivWishList,
                                     @NonNull ProgressBar progressBar,
                                     @NonNull RelativeLayout rlProfile,
                                     @NonNull TextView tvFakeProfileDetail, @NonNull TextView tvLogin,
                                     @NonNull TextView tvLogout, @NonNull TextView tvMemberName,
                                     @NonNull TextView tvProfileDetail) {
    this.rootView = rootView;
    this.ivProfile = ivProfile;
    this.maivAboutGratus = maivAboutGratus;
    this.maivAffiliate = maivAffiliate;
    this.maivComposer = maivComposer;
    this.maivContactUs = maivContactUs;
    this.maivEcsat = maivEcsat;
    this.maivFake = maivFake;
    this.maivFeedback = maivFeedback;
    this.maivGamification = maivGamification;
    this.maivInbox = maivInbox;
    this.maivInvoice = maivInvoice;
    this.maivMyBookmark = maivMyBookmark;
    this.maivMyShop = maivMyShop;
    this.maivProduct = maivProduct;
    this.maivSettings = maivSettings;
    this.maivShoppingAddress = maivShoppingAddress;
    this.maivTreatment = maivTreatment;
    this.maivTutorial = maivTutorial;
    this.maivWishList = maivWishList;
    this.progressBar = progressBar;
    this.rlProfile = rlProfile;
    this.tvFakeProfileDetail = tvFakeProfileDetail;
    this.tvLogin = tvLogin;
    this.tvLogout = tvLogout;
    this.tvMemberName = tvMemberName;
    this.tvProfileDetail = tvProfileDetail;
  }

  /**
   * Returns the same FrameLayout that was given to bind, whether it came from inflate or from the
   * caller.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching, so the returned root
   * is detached and gets no layout params from a parent.
   */
  @NonNull
  public static FragmentMyAccountCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case, so the parent is used only to build the root's
   * layout params, and attaching, when asked, is done by addView afterwards. A non-null parent is
   * needed when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentMyAccountCnBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_account_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a layout that lacks a required ID still throws here even
    // though the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountCnBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; each step writes it before the lookup, so when a break leaves
    // the block it names the view that was missing.
    int id;
    // A labelled block used as a single failure exit: any null lookup breaks out to the error code
    // below, and the block's only normal exit is the return.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if ivProfile is found
      // but maivAboutGratus is not, id still holds R.id.maivAboutGratus at the break, and the
      // exception names that view rather than any later one that may also be missing.
      id = R.id.ivProfile;
      // findChildViewById searches the descendants of rootView for the ID, and its generic result
      // takes the variable's type, so a view with the right ID but another class fails with
      // ClassCastException instead of returning null.
      CircleImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.maivAboutGratus;
      MyAccountItemView maivAboutGratus = ViewBindings.findChildViewById(rootView, id);
      if (maivAboutGratus == null) {
        break missingId;
      }

      id = R.id.maivAffiliate;
      MyAccountItemView maivAffiliate = ViewBindings.findChildViewById(rootView, id);
      if (maivAffiliate == null) {
        break missingId;
      }

      id = R.id.maivComposer;
      MyAccountItemView maivComposer = ViewBindings.findChildViewById(rootView, id);
      if (maivComposer == null) {
        break missingId;
      }

      id = R.id.maivContactUs;
      MyAccountItemView maivContactUs = ViewBindings.findChildViewById(rootView, id);
      if (maivContactUs == null) {
        break missingId;
      }

      id = R.id.maivEcsat;
      MyAccountItemView maivEcsat = ViewBindings.findChildViewById(rootView, id);
      if (maivEcsat == null) {
        break missingId;
      }

      id = R.id.maivFake;
      MyAccountItemView maivFake = ViewBindings.findChildViewById(rootView, id);
      if (maivFake == null) {
        break missingId;
      }

      id = R.id.maivFeedback;
      MyAccountItemView maivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (maivFeedback == null) {
        break missingId;
      }

      id = R.id.maivGamification;
      MyAccountItemView maivGamification = ViewBindings.findChildViewById(rootView, id);
      if (maivGamification == null) {
        break missingId;
      }

      id = R.id.maivInbox;
      MyAccountItemView maivInbox = ViewBindings.findChildViewById(rootView, id);
      if (maivInbox == null) {
        break missingId;
      }

      id = R.id.maivInvoice;
      MyAccountItemView maivInvoice = ViewBindings.findChildViewById(rootView, id);
      if (maivInvoice == null) {
        break missingId;
      }

      id = R.id.maivMyBookmark;
      MyAccountItemView maivMyBookmark = ViewBindings.findChildViewById(rootView, id);
      if (maivMyBookmark == null) {
        break missingId;
      }

      id = R.id.maivMyShop;
      MyAccountItemView maivMyShop = ViewBindings.findChildViewById(rootView, id);
      if (maivMyShop == null) {
        break missingId;
      }

      id = R.id.maivProduct;
      MyAccountItemView maivProduct = ViewBindings.findChildViewById(rootView, id);
      if (maivProduct == null) {
        break missingId;
      }

      id = R.id.maivSettings;
      MyAccountItemView maivSettings = ViewBindings.findChildViewById(rootView, id);
      if (maivSettings == null) {
        break missingId;
      }

      id = R.id.maivShoppingAddress;
      MyAccountItemView maivShoppingAddress = ViewBindings.findChildViewById(rootView, id);
      if (maivShoppingAddress == null) {
        break missingId;
      }

      id = R.id.maivTreatment;
      MyAccountItemView maivTreatment = ViewBindings.findChildViewById(rootView, id);
      if (maivTreatment == null) {
        break missingId;
      }

      id = R.id.maivTutorial;
      MyAccountItemView maivTutorial = ViewBindings.findChildViewById(rootView, id);
      if (maivTutorial == null) {
        break missingId;
      }

      id = R.id.maivWishList;
      MyAccountItemView maivWishList = ViewBindings.findChildViewById(rootView, id);
      if (maivWishList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      id = R.id.tvFakeProfileDetail;
      TextView tvFakeProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFakeProfileDetail == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvProfileDetail;
      TextView tvProfileDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileDetail == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded; the cast of rootView to FrameLayout happens
      // here, after the checks, so a wrong root type shows up as a ClassCastException only for a
      // layout whose IDs are all present.
      return new FragmentMyAccountCnBinding((FrameLayout) rootView, ivProfile, maivAboutGratus,
              maivAffiliate, maivComposer, maivContactUs, maivEcsat, maivFake, maivFeedback,
              maivGamification, maivInbox, maivInvoice, maivMyBookmark, maivMyShop, maivProduct,
              maivSettings, maivShoppingAddress, maivTreatment, maivTutorial, maivWishList,
              progressBar, rlProfile, tvFakeProfileDetail, tvLogin, tvLogout, tvMemberName,
              tvProfileDetail);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message names the view as the layout does rather than as a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout missing a required view fails in the caller
    // of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
