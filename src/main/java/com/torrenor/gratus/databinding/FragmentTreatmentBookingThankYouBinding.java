/*
 * Wraps fragment_treatment_booking_thank_you, whose root is a ScrollView. It holds a banner image,
 * an order-number text, two action texts, a LinearLayout share section with two texts, and a
 * SocialShareView. inflate hands the new tree to bind, which resolves all eight children in a
 * fixed order and either returns them in one immutable object or throws a NullPointerException
 * naming the first id not found. Because a ScrollView holds a single direct child, the eight views
 * are reached by searching below that child rather than as direct children of the root.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.payment.view.SocialShareView;

public final class FragmentTreatmentBookingThankYouBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvBookAgain;

  @NonNull
  public final LinearLayout viewThirdShareSection;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * A SocialShareView, found by the id socialShareNoGift; the lookup fails with a
   * ClassCastException if that id belongs to another view type.
   */
  @NonNull
  public final SocialShareView socialShareNoGift;

  /**
   * The parameter order matches the order in which bind looks the views up and must stay aligned
   * with the call in bind, since text1 and text2, and the three texts after ivBanner, share a type
   * and a swap would still compile.
   */
  private FragmentTreatmentBookingThankYouBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBanner, @NonNull TextView tvOrderNo, @NonNull TextView tvContinue, @NonNull TextView tvBookAgain, @NonNull LinearLayout viewThirdShareSection, @NonNull TextView text1, @NonNull TextView text2, @NonNull SocialShareView socialShareNoGift) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.tvOrderNo = tvOrderNo;
    this.tvContinue = tvContinue;
    this.tvBookAgain = tvBookAgain;
    this.viewThirdShareSection = viewThirdShareSection;
    this.text1 = text1;
    this.text2 = text2;
    this.socialShareNoGift = socialShareNoGift;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTreatmentBookingThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTreatmentBookingThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_treatment_booking_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTreatmentBookingThankYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run ivBanner, tvOrderNo, tvContinue, tvBookAgain, viewThirdShareSection, text1,
      // text2, socialShareNoGift; e.g. if only text2 and socialShareNoGift are missing, the
      // message names text2.
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvBookAgain;
      TextView tvBookAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAgain == null) {
        break missingId;
      }

      id = R.id.viewThirdShareSection;
      LinearLayout viewThirdShareSection = ViewBindings.findChildViewById(rootView, id);
      if (viewThirdShareSection == null) {
        break missingId;
      }

      // text1 and text2 are bare ids, so a view with one of these ids anywhere in the tree, such
      // as one inside the share section or inside socialShareNoGift, would be returned if it is
      // the first match.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.socialShareNoGift;
      SocialShareView socialShareNoGift = ViewBindings.findChildViewById(rootView, id);
      if (socialShareNoGift == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so changing the layout's root type breaks this line with a
      // ClassCastException.
      return new FragmentTreatmentBookingThankYouBinding((ScrollView) rootView, ivBanner, tvOrderNo, tvContinue, tvBookAgain, viewThirdShareSection, text1, text2, socialShareNoGift);
    }
    // getResourceName turns the stored numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
