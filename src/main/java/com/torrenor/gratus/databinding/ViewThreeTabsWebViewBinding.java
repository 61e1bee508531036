/*
 * Binds the view_three_tabs_web_view layout, which has thirteen required children. They are three
 * tab labels with three highlight views, three divider lines, two LinearLayout containers and two
 * views named for web content. Both inflate overloads end in bind, which looks the children up in
 * a fixed order. It builds the binding only when every one exists, and otherwise throws with the
 * first missing ID. Several children are typed only as View, so bind checks that they are present,
 * not what class they are.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class ViewThreeTabsWebViewBinding implements ViewBinding {
  /**
   * The top element, cast to LinearLayout in bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget class with this ID satisfies bind.
   */
  @NonNull
  public final View horizontalLine;

  /**
   * Also typed as plain View, so the binding exposes only View methods for it, whatever class the
   * layout uses.
   */
  @NonNull
  public final View howToOrderWebView;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llMainContent;

  /**
   * The three tab labels come first among the TextView fields; all three are required, and no tab
   * is optional.
   */
  @NonNull
  public final TextView tvLeftTab;

  @NonNull
  public final TextView tvMiddleTab;

  @NonNull
  public final TextView tvRightTab;

  /**
   * Highlight views and divider lines are plain View fields; bind only checks that each ID exists
   * under the root.
   */
  @NonNull
  public final View vLeftHighlight;

  @NonNull
  public final View vMiddleHighlight;

  @NonNull
  public final View vRightHighlight;

  @NonNull
  public final View verticalLine1;

  @NonNull
  public final View verticalLine2;

  /**
   * Typed as PredefinedWebView from the project's page.common.view package. The element with this
   * ID must be that class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final PredefinedWebView webView;

  /**
   * Seven of these parameters are plain View, so swapping any two still compiles. Their order must
   * match both the field assignments and the call at the end of bind.
   */
  private ViewThreeTabsWebViewBinding(@NonNull LinearLayout rootView, @NonNull View horizontalLine, @NonNull View howToOrderWebView, @NonNull LinearLayout llImages, @NonNull LinearLayout llMainContent, @NonNull TextView tvLeftTab, @NonNull TextView tvMiddleTab, @NonNull TextView tvRightTab, @NonNull View vLeftHighlight, @NonNull View vMiddleHighlight, @NonNull View vRightHighlight, @NonNull View verticalLine1, @NonNull View verticalLine2, @NonNull PredefinedWebView webView) {
    this.rootView = rootView;
    this.horizontalLine = horizontalLine;
    this.howToOrderWebView = howToOrderWebView;
    this.llImages = llImages;
    this.llMainContent = llMainContent;
    this.tvLeftTab = tvLeftTab;
    this.tvMiddleTab = tvMiddleTab;
    this.tvRightTab = tvRightTab;
    this.vLeftHighlight = vLeftHighlight;
    this.vMiddleHighlight = vMiddleHighlight;
    this.vRightHighlight = vRightHighlight;
    this.verticalLine1 = verticalLine1;
    this.verticalLine2 = verticalLine2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreeTabsWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreeTabsWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept detached; parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.view_three_tabs_web_view, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreeTabsWebViewBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the code after the block can report the missing view.
    int id;
    missingId: {
      id = R.id.horizontalLine;
      // Lookups follow field order and stop at the first absent child.
      View horizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.howToOrderWebView;
      View howToOrderWebView = ViewBindings.findChildViewById(rootView, id);
      if (howToOrderWebView == null) {
        break missingId;
      }

      id = R.id.llImages;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.llMainContent;
      LinearLayout llMainContent = ViewBindings.findChildViewById(rootView, id);
      if (llMainContent == null) {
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

      id = R.id.vLeftHighlight;
      View vLeftHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vLeftHighlight == null) {
        break missingId;
      }

      id = R.id.vMiddleHighlight;
      View vMiddleHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vMiddleHighlight == null) {
        break missingId;
      }

      id = R.id.vRightHighlight;
      View vRightHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vRightHighlight == null) {
        break missingId;
      }

      id = R.id.verticalLine1;
      View verticalLine1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine1 == null) {
        break missingId;
      }

      id = R.id.verticalLine2;
      View verticalLine2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine2 == null) {
        break missingId;
      }

      id = R.id.webView;
      // Checked last. A layout missing only webView passes the twelve earlier lookups and fails
      // here.
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found. The cast requires the layout's top
      // element to be a LinearLayout.
      return new ViewThreeTabsWebViewBinding((LinearLayout) rootView, horizontalLine, howToOrderWebView, llImages, llMainContent, tvLeftTab, tvMiddleTab, tvRightTab, vLeftHighlight, vMiddleHighlight, vRightHighlight, verticalLine1, verticalLine2, webView);
    }
    // Example: if vMiddleHighlight is missing, the ninth check breaks, and the message ends in a
    // name of the form package:id/vMiddleHighlight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
