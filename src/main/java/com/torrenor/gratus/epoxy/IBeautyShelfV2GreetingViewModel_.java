/*
 * An Epoxy model that builds an IBeautyShelfV2GreetingView in code, holds a nullable greeting text
 * and a Paris Style, and pushes both onto the view when it is bound. Every setter calls onMutation
 * before changing a field, so Epoxy can catch changes made after the model was added to a
 * controller. equals and hashCode cover the greeting, the style and only whether each listener is
 * set, so Epoxy's diffing sees two models with different listener objects as equal. Binding
 * applies the style only when it differs from the one already on the view, then sets the greeting;
 * unbinding clears the greeting. handlePreBind and handlePostBind wrap each bind with state checks
 * and the bound-listener callback.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class IBeautyShelfV2GreetingViewModel_ extends EpoxyModel<IBeautyShelfV2GreetingView>
    implements GeneratedModel<IBeautyShelfV2GreetingView>, IBeautyShelfV2GreetingViewModelBuilder {
  /**
   * The four listener fields count in equals and hashCode only by whether they are null, so
   * replacing one listener with another does not make the model look changed.
   */
  private OnModelBoundListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> boundListener;
  private OnModelUnboundListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> unboundListener;
  private OnModelVisibilityStateChangedListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> visibilityStateListener;
  private OnModelVisibilityChangedListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> visibilityListener;
  /**
   * Null in a new model and after reset, and the view is given null again on unbind.
   */
  @Nullable("")
  private CharSequence greeting;

  /**
   * Starts as defaultStyle and goes back to it on reset; bind compares it with the style stored in
   * the view's tag.
   */
  private Style style;
  /**
   * Held weakly, so withDefaultStyle rebuilds this style once the referent has been collected.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Built once when the class loads and shared by every instance as the starting and reset style,
   * and as the reference style in the background attribute check.
   */
  private static final Style defaultStyle = new IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Static accessor so the runnable in handlePreBind can read the current style of the enclosing
   * model.
   */
  static Style getStyle(IBeautyShelfV2GreetingViewModel_ viewModel) {
    return viewModel.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  public IBeautyShelfV2GreetingViewModel_() {
    super();
    this.greeting = null;
    this.style = defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IBeautyShelfV2GreetingViewModel_)) {
      return false;
    }
    // The base model's own state has to match before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    IBeautyShelfV2GreetingViewModel_ that = (IBeautyShelfV2GreetingViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe comparison: two null greetings are equal, and a null against a non-null greeting
    // counts as a difference.
    if (greeting != null ? !greeting.equals(that.greeting) : that.greeting != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field's hash; a listener adds 1 if set and 0 if
    // not, so with everything null the result is super.hashCode() times 31 to the sixth power.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (greeting != null ? greeting.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IBeautyShelfV2GreetingViewModel_{"
        + "greeting_CharSequence=" + greeting
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public IBeautyShelfV2GreetingView buildView(ViewGroup parent) {
    IBeautyShelfV2GreetingView view = new IBeautyShelfV2GreetingView(parent.getContext());
    // Both dimensions wrap their content; MarginLayoutParams gives the view margin fields that the
    // parent can read.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(final IBeautyShelfV2GreetingView view) {
    // A recycled view keeps the last style applied to it in its tag, so the style is applied only
    // when it differs; the tag is then updated so the next bind with the same style skips this
    // step.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new IBeautyShelfV2GreetingViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // A full bind always sets the greeting, even when it is null.
    view.setGreeting(greeting);
  }

  @Override
  public void bind(IBeautyShelfV2GreetingView view, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed field by field, so a full bind is done
    // instead.
    if (!(previousModel instanceof IBeautyShelfV2GreetingViewModel_)) {
      bind(view);
      return;
    }
    IBeautyShelfV2GreetingViewModel_ that = (IBeautyShelfV2GreetingViewModel_) previousModel;
    // Compared with the previous model's style rather than the view's tag; the tag is still
    // updated so a later full bind sees the right value.
    if (!Objects.equals(style, that.style)) {
      new IBeautyShelfV2GreetingViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // The greeting is set only when it changed: going from "Hi" to "Hi" makes no call, and going
    // from "Hi" to null calls setGreeting(null).
    if (greeting != null ? !greeting.equals(that.greeting) : that.greeting != null) {
      view.setGreeting(greeting);
    }
  }

  @Override
  public void unbind(IBeautyShelfV2GreetingView view) {
    super.unbind(view);
    if (unboundListener != null) {
      // The listener runs before the greeting is cleared, so it still sees the view as it was
      // bound.
      unboundListener.onModelUnbound(this, view);
    }
    // Clears the text so a recycled view shows no greeting from an earlier model.
    view.setGreeting(null);
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because this model creates its view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ onBind(
      OnModelBoundListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> listener) {
    // onMutation runs before the field changes, so a listener set after the model was added to a
    // controller is reported by Epoxy's checks.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ onUnbind(
      OnModelUnboundListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IBeautyShelfV2GreetingViewModel_, IBeautyShelfV2GreetingView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IBeautyShelfV2GreetingView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // The model's own listener runs first, then the base model's handling.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, IBeautyShelfV2GreetingView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ styleBuilder(
      StyleBuilderCallback<IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the view's default style, the callback adds to it, and the result
    // goes through style() so the mutation check still runs.
    IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder builder = new IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ withDefaultStyle() {
    // Reuses the cached style while it is still reachable; otherwise it builds one the same way as
    // defaultStyle and caches it weakly.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new IBeautyShelfV2GreetingViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ greeting(@Nullable("") CharSequence greeting) {
    onMutation();
    this.greeting = greeting;
    return this;
  }

  @Nullable("")
  public CharSequence greeting() {
    return greeting;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public IBeautyShelfV2GreetingViewModel_ reset() {
    // Restores the constructor's state (no listeners, null greeting, default style) before the
    // base model resets its own fields.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    greeting = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final IBeautyShelfV2GreetingView view, final int position) {
    // Fails if any setter ran between adding the model to the controller and this bind; the
    // position goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Check in the background that a style differing from the view's saved one has the default's attributes
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs on the AsyncTask thread pool, so the IllegalStateException below is thrown
      // on a pool thread, not on the thread doing the bind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // An applier wrapping the real view gives assertSameAttributes what it needs to
            // compare the attributes of the model's style with those of the default style.
            StyleApplierUtils.Companion.assertSameAttributes(new IBeautyShelfV2GreetingViewStyleApplier(view),
                getStyle(IBeautyShelfV2GreetingViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("IBeautyShelfV2GreetingViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }

        }
      });
    }
  }

  @Override
  public void handlePostBind(IBeautyShelfV2GreetingView view, int position) {
    if (boundListener != null) {
      // The listener runs before the post-bind validation, so a listener that changes this model
      // makes the "changed during the bind call" check fail.
      boundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
