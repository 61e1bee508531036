/*
 * Binds the eight required views of the three-tabs layout: three dotted lines, two guidelines and
 * three tab labels. The views are held in typed fields. inflate adds the layout's views directly
 * into a caller-supplied parent and binds that parent, while bind can also be called on any view
 * that already contains them. Lookups run in declaration order and the first absent id aborts with
 * an exception naming it, so a constructed binding never holds a null field.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;

public final class ViewHolderThreeTabsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View dottedLine1;

  @NonNull
  public final View dottedLine2;

  @NonNull
  public final View dottedLine3;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView tvLeftTab;

  @NonNull
  public final TextView tvMiddleTab;

  @NonNull
  public final TextView tvRightTab;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private ViewHolderThreeTabsBinding(@NonNull View rootView, @NonNull View dottedLine1,
      @NonNull View dottedLine2, @NonNull View dottedLine3, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull TextView tvLeftTab,
      @NonNull TextView tvMiddleTab, @NonNull TextView tvRightTab) {
    this.rootView = rootView;
    this.dottedLine1 = dottedLine1;
    this.dottedLine2 = dottedLine2;
    this.dottedLine3 = dottedLine3;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.tvLeftTab = tvLeftTab;
    this.tvMiddleTab = tvMiddleTab;
    this.tvRightTab = tvRightTab;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderThreeTabsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so that after a break it identifies the view that could not be
    // found.
    int id;
    // A labeled block used as a forward jump. Leaving it by break skips the return and lands on
    // the exception code.
    missingId: {
      id = R.id.dottedLine1;
      View dottedLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine1 == null) {
        break missingId;
      }

      id = R.id.dottedLine2;
      View dottedLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine2 == null) {
        break missingId;
      }

      id = R.id.dottedLine3;
      View dottedLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dottedLine3 == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.tvLeftTab;
      TextView tvLeftTab = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTab == null) {
        break missingId;
      }

      id = R.id.tvMiddleTab;
      TextView tvMiddleTab = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddleTab == null) {
        break missingId;
      }

      id = R.id.tvRightTab;
      TextView tvRightTab = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTab == null) {
        break missingId;
      }

      return new ViewHolderThreeTabsBinding(rootView, dottedLine1, dottedLine2, dottedLine3,
          guidelineLeft, guidelineRight, tvLeftTab, tvMiddleTab, tvRightTab);
    }
    // For example, if dottedLine1 through tvLeftTab are found but tvMiddleTab is not, id is
    // R.id.tvMiddleTab here and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewHolderThreeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit guard, because the non-null annotation does not stop a null argument at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent as part of this call, so bind(parent) can find them among
    // its descendants.
    inflater.inflate(R.layout.view_holder_three_tabs, parent);
    return bind(parent);
  }
}
