/*
 * Provides typed handles on a layout holding a RoundedImageView, a button, a checkbox, an edit
 * text, a frame layout and two text views, all under a ConstraintLayout root. inflate creates the
 * root detached, adds it to the parent only when attachToParent is true, then calls bind on the
 * new root. bind resolves the seven children in declaration order and, at the first one missing,
 * throws a NullPointerException carrying that id's resource name. The one-argument inflate is the
 * no-parent case of the three-argument one.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.torrenor.gratus.R;

public final class ViewHolderThankYouGroupBuyCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RoundedImageView banner;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbTNC;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final FrameLayout flTNC;

  @NonNull
  public final TextView tvTNC;

  @NonNull
  public final TextView tvTitle;

  private ViewHolderThankYouGroupBuyCommentBinding(@NonNull ConstraintLayout root,
      @NonNull RoundedImageView banner, @NonNull Button btnSubmit, @NonNull CheckBox cbTNC,
      @NonNull EditText edtMessage, @NonNull FrameLayout flTNC, @NonNull TextView tvTNC,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.banner = banner;
    this.btnSubmit = btnSubmit;
    this.cbTNC = cbTNC;
    this.edtMessage = edtMessage;
    this.flTNC = flTNC;
    this.tvTNC = tvTNC;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHolderThankYouGroupBuyCommentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // If banner through flTNC are found but tvTNC is not, id is left at R.id.tvTNC when the block
    // is exited, and tvTitle is never searched.
    missingId: {
      id = R.id.banner;
      RoundedImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbTNC;
      CheckBox cbTNC = ViewBindings.findChildViewById(rootView, id);
      if (cbTNC == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      EditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.flTNC;
      FrameLayout flTNC = ViewBindings.findChildViewById(rootView, id);
      if (flTNC == null) {
        break missingId;
      }

      id = R.id.tvTNC;
      TextView tvTNC = ViewBindings.findChildViewById(rootView, id);
      if (tvTNC == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is valid only for a ConstraintLayout root; calling bind on any other view type
      // throws ClassCastException here.
      return new ViewHolderThankYouGroupBuyCommentBinding((ConstraintLayout) rootView, banner,
          btnSubmit, cbTNC, edtMessage, flTNC, tvTNC, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderThankYouGroupBuyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderThankYouGroupBuyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, yet a non-null parent still supplies the layout
    // params for root.
    View root = inflater.inflate(R.layout.view_holder_thank_you_group_buy_comment, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
