/*
 * Holds the state of a single CommonTitleView row (a content string, a Paris Style and four
 * optional listeners) and pushes it into the view when Epoxy binds it. Setters first call
 * onMutation, so the base model can catch changes made after the model was added to a controller,
 * then return this for chaining. Binding applies the style only when it differs from the one
 * tagged on the view or held by the previous model, and it sets the content text only when it
 * changed. equals and hashCode cover the content, the style and whether each listener is present,
 * so Epoxy's diffing rebinds a row only when one of these differs.
 */
package com.torrenor.gratus.epoxy.common;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class CommonTitleViewModel_ extends com.airbnb.epoxy.EpoxyModel<CommonTitleView>
    implements GeneratedModel<CommonTitleView>, CommonTitleViewModelBuilder {
  private com.airbnb.epoxy.OnModelBoundListener<CommonTitleViewModel_, CommonTitleView> onModelBoundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<CommonTitleViewModel_, CommonTitleView> onModelUnboundListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommonTitleViewModel_, CommonTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<CommonTitleViewModel_, CommonTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether content(...) was called, so addTo can require it even after reset()
   * clears the value.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @NotNull(exception = Exception.class, value = "")
  private String content_String;

  /**
   * Starts at the shared static default, so a model whose style is never set still styles its
   * view.
   */
  private Style style = defaultStyle;

  private static final Style defaultStyle = new CommonTitleViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * A separately cached default used only by withDefaultStyle; the weak reference lets the
   * collector free it when no model holds it.
   */
  private static WeakReference<Style> defaultStyleRef;

  @SuppressWarnings("unchecked")
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder_epoxyGeneratedModel, final CommonTitleView view_epoxyGeneratedModel, final int position) {
    // Fails if the model's hash changed between being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The view's tag holds the last style bound to it, so the check runs only when a different
    // style is about to be applied.
    if (!Objects.equals(style, view_epoxyGeneratedModel.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on a background pool thread, so the bind itself is not
      // delayed by it.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CommonTitleViewStyleApplier(view_epoxyGeneratedModel), style, defaultStyle);
          } catch (AssertionError error) {
            // Turns the assertion failure into an IllegalStateException that names the row's
            // position.
            throw new IllegalStateException(
               "CommonTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage()
            );
          }
        }
      });
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void handlePostBind(CommonTitleView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that mutates the model is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CommonTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommonTitleViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommonTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommonTitleViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommonTitleViewModel_ id(@Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  public CommonTitleViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommonTitleViewModel_ onBind(com.airbnb.epoxy.OnModelBoundListener<CommonTitleViewModel_, CommonTitleView> callback) {
    // onMutation comes before the assignment so that a change to a model already added is reported
    // before any state changes.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = callback;
    return this;
  }

  @Override
  public CommonTitleViewModel_ onUnbind(com.airbnb.epoxy.OnModelUnboundListener<CommonTitleViewModel_, CommonTitleView> callback) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = callback;
    return this;
  }

  @Override
  public CommonTitleViewModel_ onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<CommonTitleViewModel_, CommonTitleView> callback) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = callback;
    return this;
  }

  @Override
  public CommonTitleViewModel_ onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CommonTitleViewModel_, CommonTitleView> callback) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = callback;
    return this;
  }

  @Override
  public CommonTitleViewModel_ spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CommonTitleViewModel_ content(@NotNull(exception = Exception.class, value = "") String content) {
    // Null is rejected before the bit is set, so a failed call leaves the model counted as having
    // no content.
    if (content == null) {
      throw new IllegalArgumentException("content cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.content_String = content;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String content() {
    return content_String;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // Only after the model is added does the required-attribute check run, so a model without
    // content fails when it is added, not when it is bound.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setContent");
    }
  }

  @Override
  public void bind(final CommonTitleView view) {
    // Comparing with the view's tag skips a reapply when a recycled view already carries this
    // exact style.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new CommonTitleViewStyleApplier(view).apply(style);
      // Recording the style on the view lets handlePreBind and later binds skip an unchanged
      // style.
      view.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(view);

    view.setContent(content_String);
  }

  @Override
  public void bind(CommonTitleView view,
     com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type offers nothing to diff against, so a full bind is done.
    if (!(previousModel instanceof CommonTitleViewModel_)) {
      bind(view);
      return;
    }
    CommonTitleViewModel_ that = (CommonTitleViewModel_) previousModel;

    // Compares with the previous model's style, not the view tag, because this view last showed
    // that model.
    if (!Objects.equals(style, that.style)) {
      new CommonTitleViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(view);

    // Handles a change in nullness; the else branch catches a change in text. Example: previous
    // "Rewards", new "Badges" calls setContent("Badges"), while "Rewards" again makes no call.
    if ((content_String == null) != (that.content_String == null)) {
      view.setContent(content_String);
    } else if (content_String != null && !content_String.equals(that.content_String)) {
      view.setContent(content_String);
    }
  }

  @Override
  public void unbind(CommonTitleView view) {
    super.unbind(view);
    // Calls the base unbind first, then the listener, which receives this model and the view being
    // released.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommonTitleView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs before the base class handles the same visibility event.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommonTitleView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public CommonTitleViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public CommonTitleViewModel_ styleBuilder(
     StyleBuilderCallback<CommonTitleViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    CommonTitleViewStyleApplier.StyleBuilder builder_epoxyGeneratedModel = new CommonTitleViewStyleApplier.StyleBuilder();
    // addDefault() runs first, so the callback's additions come after the default style.
    styleBuilderCallback.buildStyle(builder_epoxyGeneratedModel.addDefault());
    return style(builder_epoxyGeneratedModel.build());
  }

  @Override
  public CommonTitleViewModel_ withDefaultStyle() {
    Style defaultStyle;

    // The cache may be unset or cleared by the collector; in both cases defaultStyle ends up null
    // and a fresh one is built.
    if (defaultStyleRef != null) {
      defaultStyle = defaultStyleRef.get();
    } else {
      defaultStyle = null;
    }

    if (defaultStyle == null) {
      defaultStyle = new CommonTitleViewStyleApplier.StyleBuilder().addDefault().build();
      // Later calls from any instance reuse this style for as long as some model still holds it.
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }

    return style(defaultStyle);
  }

  @Override
  public CommonTitleView buildView(ViewGroup parent) {
    CommonTitleView view_epoxyGeneratedModel = new CommonTitleView(parent.getContext());
    // Both dimensions use WRAP_CONTENT, so the row is only as wide and tall as its content.
    view_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view_epoxyGeneratedModel;
  }

  @Override
  public CommonTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommonTitleViewModel_ layout(@LayoutRes int layoutRes) {
    // Fixed layouts cannot be used, for the same reason getDefaultLayout throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CommonTitleViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit brings back the content requirement, and the style goes back to the static
    // default, not the weak-cached one.
    assignedAttributes_epoxyGeneratedModel.clear();
    content_String = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public CommonTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommonTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CommonTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CommonTitleViewModel_ that = (CommonTitleViewModel_) o;
    // Listeners are compared only by whether they are set, so swapping one listener for another
    // does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (content_String != null ? !content_String.equals(that.content_String) : that.content_String != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches the nullness-only comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (content_String != null ? content_String.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CommonTitleViewModel_{" +
        "content_String=" + content_String +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns 0, the same value for every instance of this model.
    return 0;
  }
}
