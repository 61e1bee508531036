/*
 * Gives typed access to the dialog_fragment_web_view layout: four constraint barriers, a close
 * button, a plain View, a frame container, an image and a PredefinedWebView, all under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the nine children in a
 * fixed order and builds the binding only if every one exists. A missing view stops the lookup and
 * throws, so a caller gets either a fully populated binding or an exception.
 */
package com.torrenor.gratus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torrenor.gratus.R;
import com.torrenor.gratus.page.common.view.PredefinedWebView;

public final class DialogFragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The Barrier fields are ConstraintLayout helpers, but they are bound like any other child, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final Barrier barrierStart;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final View clickView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PredefinedWebView webView;

  private DialogFragmentWebViewBinding(@NonNull ConstraintLayout root,
      @NonNull Barrier barrierBottom, @NonNull Barrier barrierEnd, @NonNull Barrier barrierStart,
      @NonNull Barrier barrierTop, @NonNull ImageView btnClose, @NonNull View clickView,
      @NonNull FrameLayout flContainer, @NonNull ImageView imageView,
      @NonNull PredefinedWebView webView) {
    this.root = root;
    this.barrierBottom = barrierBottom;
    this.barrierEnd = barrierEnd;
    this.barrierStart = barrierStart;
    this.barrierTop = barrierTop;
    this.btnClose = btnClose;
    this.clickView = clickView;
    this.flContainer = flContainer;
    this.imageView = imageView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater create layout params for the root from
    // the parent; the manual addView keeps attaching and binding as two separate steps.
    View root = inflater.inflate(R.layout.dialog_fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // view that was absent, and no later lookup is tried. For example, if btnClose is missing, the
    // four barriers are found first and the message names btnClose.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.barrierStart;
      Barrier barrierStart = ViewBindings.findChildViewById(rootView, id);
      if (barrierStart == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clickView;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.webView;
      // Typed as PredefinedWebView, so the view with this id must be that class or a subclass;
      // otherwise the assignment from the generic lookup throws ClassCastException.
      PredefinedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogFragmentWebViewBinding((ConstraintLayout) rootView, barrierBottom,
          barrierEnd, barrierStart, barrierTop, btnClose, clickView, flContainer, imageView,
          webView);
    }
    // getResourceName turns the numeric id back into its resource name for the message, and it
    // throws NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
