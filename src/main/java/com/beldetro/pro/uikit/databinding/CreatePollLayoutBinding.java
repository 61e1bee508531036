/*
 * Wraps the poll creation form: a heading with a cancel control, a question field, two option
 * rows, an add-options card, a create button and their containers. inflate builds the layout and
 * passes its root to bind, which resolves ten ids in a fixed order. The two option rows are found
 * as plain views, and each is handed to PollOptionBinding.bind so that its inner views are exposed
 * as a nested binding. Any missing id ends the search with a NullPointerException naming it.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class CreatePollLayoutBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView addOptions;

  @NonNull
  public final MaterialButton btnCreatePoll;

  @NonNull
  public final ImageView cancelPoll;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final RelativeLayout heading;

  @NonNull
  public final PollOptionBinding option1;

  @NonNull
  public final PollOptionBinding option2;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final GridLayout pollLayout;

  private CreatePollLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView addOptions, @NonNull MaterialButton btnCreatePoll,
      @NonNull ImageView cancelPoll, @NonNull View divider, @NonNull EditText etQuestion,
      @NonNull RelativeLayout heading, @NonNull PollOptionBinding option1,
      @NonNull PollOptionBinding option2, @NonNull LinearLayout optionsLayout,
      @NonNull GridLayout pollLayout) {
    this.rootView = rootView;
    this.addOptions = addOptions;
    this.btnCreatePoll = btnCreatePoll;
    this.cancelPoll = cancelPoll;
    this.divider = divider;
    this.etQuestion = etQuestion;
    this.heading = heading;
    this.option1 = option1;
    this.option2 = option2;
    this.optionsLayout = optionsLayout;
    this.pollLayout = pollLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the root is attached by addView when attachToParent is
    // true, before binding.
    View root = inflater.inflate(R.layout.create_poll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePollLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break reports the view that failed. For example, if
    // et_question is absent after four successes, the message names et_question and heading onward
    // are not searched.
    missingId: {
      id = R.id.add_options;
      MaterialCardView addOptions = ViewBindings.findChildViewById(rootView, id);
      if (addOptions == null) {
        break missingId;
      }

      id = R.id.btn_create_poll;
      MaterialButton btnCreatePoll = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePoll == null) {
        break missingId;
      }

      id = R.id.cancel_poll;
      ImageView cancelPoll = ViewBindings.findChildViewById(rootView, id);
      if (cancelPoll == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view class with this id is accepted here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_question;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.heading;
      RelativeLayout heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.option_1;
      // Only the presence of the option view is checked here; its children are resolved by the
      // nested bind call below, which runs before option_2 is searched, so an exception from it
      // stops the remaining lookups.
      View option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }
      PollOptionBinding binding_option1 = PollOptionBinding.bind(option1);

      id = R.id.option_2;
      View option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }
      // The second option row gets its own nested binding over its own subtree, so option1 and
      // option2 expose separate view instances even if the rows share inner ids.
      PollOptionBinding binding_option2 = PollOptionBinding.bind(option2);

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.poll_layout;
      GridLayout pollLayout = ViewBindings.findChildViewById(rootView, id);
      if (pollLayout == null) {
        break missingId;
      }

      // The nested bindings, not the raw option views, are stored in option1 and option2.
      return new CreatePollLayoutBinding((RelativeLayout) rootView, addOptions, btnCreatePoll,
          cancelPoll, divider, etQuestion, heading, binding_option1, binding_option2, optionsLayout,
          pollLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
