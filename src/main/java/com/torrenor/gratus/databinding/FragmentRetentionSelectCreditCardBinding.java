/*
 * Binds the retention credit-card chooser: a FrameLayout root holding a container, a list area for
 * cards, a progress bar, an included retry view, and three text views for adding a card, the empty
 * state and proceeding. bind resolves seven children in order and stops at the first one absent,
 * throwing with its resource name. The retry view is not stored raw but wrapped in its own
 * ViewRetryBinding, so callers reach its children through that nested binding. Both inflate
 * overloads inflate the layout and end in bind.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class FragmentRetentionSelectCreditCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCreditCards;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding for the included retry layout, not a plain View.
   */
  @NonNull
  public final ViewRetryBinding retryView;

  @NonNull
  public final TextView tvNewCard;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvProceed;

  private FragmentRetentionSelectCreditCardBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llCreditCards,
      @NonNull ProgressBar progressBar, @NonNull ViewRetryBinding retryView,
      @NonNull TextView tvNewCard, @NonNull TextView tvNoRecord, @NonNull TextView tvProceed) {
    this.root = root;
    this.llContainer = llContainer;
    this.llCreditCards = llCreditCards;
    this.progressBar = progressBar;
    this.retryView = retryView;
    this.tvNewCard = tvNewCard;
    this.tvNoRecord = tvNoRecord;
    this.tvProceed = tvProceed;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRetentionSelectCreditCardBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.llContainer;
      // Here llContainer is a child found by id, not the root, and the root is a FrameLayout.
      LinearLayout llContainer = ViewBindings.findChildViewById(view, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llCreditCards;
      LinearLayout llCreditCards = ViewBindings.findChildViewById(view, id);
      if (llCreditCards == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.retryView;
      // Found first as a plain View, since only its presence is checked before it is wrapped.
      View retryView = ViewBindings.findChildViewById(view, id);
      if (retryView == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the retry layout is already bound even
      // when a later text view turns out missing and the call throws.
      ViewRetryBinding binding_retryView = ViewRetryBinding.bind(retryView);

      id = R.id.tvNewCard;
      TextView tvNewCard = ViewBindings.findChildViewById(view, id);
      if (tvNewCard == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(view, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(view, id);
      if (tvProceed == null) {
        break missingId;
      }

      // The cast to FrameLayout comes last, after all children are found, so a wrong root type
      // shows up only once every lookup has succeeded.
      return new FragmentRetentionSelectCreditCardBinding((FrameLayout) view, llContainer,
          llCreditCards, progressBar, binding_retryView, tvNewCard, tvNoRecord, tvProceed);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRetentionSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetentionSelectCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says; that flag is honored by addView below.
    View root = inflater.inflate(R.layout.fragment_retention_select_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
