/*
 * Binds the dialog_fragment_affiliate_tnc layout, a LinearLayout holding back and confirm text
 * views, an agree checkbox and a PredefinedWebView. bind looks up these four children and wraps
 * them with the root. The inflate overloads inflate the layout first and then call bind, so a
 * missing child always surfaces as a NullPointerException naming it.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class DialogFragmentAffiliateTncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBack and btnConfirm are declared as TextView, so the layout may use any TextView subclass
   * for them.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CheckBox cbxAgree;

  @NonNull
  public final PredefinedWebView wvTnc;

  private DialogFragmentAffiliateTncBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnConfirm, @NonNull CheckBox cbxAgree,
      @NonNull PredefinedWebView wvTnc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.cbxAgree = cbxAgree;
    this.wvTnc = wvTnc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAffiliateTncBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Children are resolved in the order btnBack, btnConfirm, cbxAgree, wvTnc. Only the first one
    // missing is reported, since the block is left at that point.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cbxAgree;
      CheckBox cbxAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbxAgree == null) {
        break missingId;
      }

      id = R.id.wvTnc;
      PredefinedWebView wvTnc = ViewBindings.findChildViewById(rootView, id);
      if (wvTnc == null) {
        break missingId;
      }

      return new DialogFragmentAffiliateTncBinding((LinearLayout) rootView, btnBack, btnConfirm,
          cbxAgree, wvTnc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentAffiliateTncBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAffiliateTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false hands bind the LinearLayout root; addView then attaches
    // it when requested and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_affiliate_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
