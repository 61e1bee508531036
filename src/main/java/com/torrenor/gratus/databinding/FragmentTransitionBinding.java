/*
 * Binds the fragment_transition layout, whose root is a FrameLayout, to typed fields: an
 * ImageView, a LinearLayout, several text views (two of them UnderlinedTextView) and a retry view.
 * inflate creates the view tree and passes the root to bind, which resolves the ids one at a time
 * in field order and throws on the first one it cannot find. The retry view is not stored as a
 * plain View: bind wraps it with ViewRetryBinding.bind, so callers reach it through that nested
 * binding. Every field is final and set once in the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.UnderlinedTextView;

public final class FragmentTransitionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * A nested binding made from the view with id retryView, not that View itself.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final UnderlinedTextView tvSkip;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UnderlinedTextView tvTnC;

  @NonNull
  public final TextView tvUpdateCreditCard;

  private FragmentTransitionBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llContainer, @NonNull ViewRetryBinding retryView,
      @NonNull TextView tvContent, @NonNull UnderlinedTextView tvSkip, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull UnderlinedTextView tvTnC,
      @NonNull TextView tvUpdateCreditCard) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llContainer = llContainer;
    this.retryView = retryView;
    this.tvContent = tvContent;
    this.tvSkip = tvSkip;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTnC = tvTnC;
    this.tvUpdateCreditCard = tvUpdateCreditCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // parameters without attaching it. Attaching is done by addView only when asked, and a null
    // parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.retryView;
      View retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }
      // The nested binding is made before the remaining ids are checked, so it is still built when
      // a later lookup such as tvContent fails and the whole call throws.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      UnderlinedTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTnC;
      UnderlinedTextView tvTnC = ViewBindings.findChildViewById(rootView, id);
      if (tvTnC == null) {
        break missingId;
      }

      // tvUpdateCreditCard is checked last: if only it is missing, every earlier lookup succeeds,
      // id ends as R.id.tvUpdateCreditCard and the message names it.
      id = R.id.tvUpdateCreditCard;
      TextView tvUpdateCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCreditCard == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout; any other type makes this cast throw
      // ClassCastException.
      return new FragmentTransitionBinding((FrameLayout) rootView, ivImage, llContainer,
          binding_retryView, tvContent, tvSkip, tvTips, tvTitle, tvTnC, tvUpdateCreditCard);
    }
    // The id is turned into its package:type/entry resource name, so the message names the view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
