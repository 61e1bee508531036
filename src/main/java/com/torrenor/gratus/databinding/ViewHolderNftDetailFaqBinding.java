/*
 * Gives typed access to the view_holder_nft_detail_faq layout: an ImageView and three TextViews
 * under a ConstraintLayout root. The inflate overloads produce the view tree and bind fills the
 * binding from it. bind requires all four children; the first absent one stops the lookup and ends
 * in a NullPointerException carrying that view's resource name.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderNftDetailFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvQuestion;

  private ViewHolderNftDetailFaqBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView ivSymbol, @NonNull TextView tvAnswer, @NonNull TextView tvNumber,
      @NonNull TextView tvQuestion) {
    this.root = root;
    this.ivSymbol = ivSymbol;
    this.tvAnswer = tvAnswer;
    this.tvNumber = tvNumber;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderNftDetailFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNftDetailFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, only done afterward through addView. That
    // addView fails with NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_holder_nft_detail_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderNftDetailFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is ivSymbol, tvAnswer, tvNumber, tvQuestion. If tvAnswer and tvQuestion are
    // both missing, the exception names tvAnswer, because tvQuestion is never reached.
    missingId: {
      id = R.id.ivSymbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though all four
      // children were found.
      return new ViewHolderNftDetailFaqBinding((ConstraintLayout) rootView, ivSymbol, tvAnswer,
          tvNumber, tvQuestion);
    }
    // getResourceName yields the full package:id/entry name for the id that stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
