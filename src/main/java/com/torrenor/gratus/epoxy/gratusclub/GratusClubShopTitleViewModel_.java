/*
 * Describes one shop title view in an Epoxy list: it holds a style and four optional listeners,
 * builds the view in code, and applies the style through the matching style applier on bind.
 * Setters report each change through onMutation() and return this for chaining. equals and
 * hashCode, which Epoxy uses when diffing models, cover the style and whether each listener is
 * set. A bind compares the style with the previous model, or with the style tag stored on the
 * view, so an unchanged style is not applied again. Before binding, it also starts a background
 * check that the style only uses attributes the default style sets.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

public class GratusClubShopTitleViewModel_ extends EpoxyModel<GratusClubShopTitleView> implements GeneratedModel<GratusClubShopTitleView>, GratusClubShopTitleViewModelBuilder {
  /**
   * Listeners default to null, meaning no callback, and equals only sees whether each one is set.
   */
  private OnModelBoundListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> boundListener;
  private OnModelUnboundListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> unboundListener;
  private OnModelVisibilityStateChangedListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> visibilityStateListener;
  private OnModelVisibilityChangedListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> visibilityListener;
  /**
   * Starts as the shared default style and returns to it on reset(). The static field it reads is
   * set when the class loads, before any instance exists.
   */
  private Style style = GratusClubShopTitleViewModel_.defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller through the base class first, then hands the same controller
    // to addWithDebugValidation.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView(), so there is no layout resource to return; layout() throws
    // for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public GratusClubShopTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public GratusClubShopTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public GratusClubShopTitleViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public GratusClubShopTitleViewModel_ id(@Nullable CharSequence key1, long id1) {
    super.id(key1, id1);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public GratusClubShopTitleViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked"})
  public GratusClubShopTitleViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GratusClubShopTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GratusClubShopTitleViewModel_ that = (GratusClubShopTitleViewModel_) o;
    // Listeners are matched only on whether they are set, so swapping one listener for another
    // does not make two models unequal, while adding or removing one does.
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
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 and the style adds its own hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GratusClubShopTitleViewModel_{"
        + "style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public void bind(GratusClubShopTitleView object, EpoxyModel previousModel) {
    // With no previous model of this type to diff against, this falls back to a full bind that
    // compares against the style tag saved on the view.
    if (!(previousModel instanceof GratusClubShopTitleViewModel_)) {
      bind(object);
      return;
    }
    GratusClubShopTitleViewModel_ that = (GratusClubShopTitleViewModel_) previousModel;
    // Only a style that differs from the previous model's is applied. The tag records it so that a
    // later full bind of the same view can skip it too.
    if (!java.util.Objects.equals(style, that.style)) {
      new GratusClubShopTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Calls the base bind directly rather than bind(object), so the tag check is not repeated.
    super.bind(object);
  }

  @Override
  public void bind(GratusClubShopTitleView object) {
    // The view's saved style tag tells which style it already shows, so a recycled view keeping
    // the same style is not restyled. For example, a view last bound with the default style and
    // bound again with it skips the applier.
    if (!java.util.Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new GratusClubShopTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
  }

  @Override
  public void unbind(GratusClubShopTitleView object) {
    // The base unbind runs first; then the unbound listener, if set, is told which view was
    // released.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0, since getDefaultLayout() has no layout id to give.
    return 0;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final GratusClubShopTitleView object, final int position) {
    // Checks, with this message for any failure, that the model's state has not changed since it
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The background check runs only when the view does not already carry this style, the same
    // test bind(object) uses.
    if (!java.util.Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style only sets attributes the default style knows.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // The style is read through getStyle when the task runs. A failed attribute check is
            // rethrown with the list position on the pool thread, not in the bind call.
            StyleApplierUtils.Companion.assertSameAttributes(new GratusClubShopTitleViewStyleApplier(object), getStyle(GratusClubShopTitleViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException(
                "GratusClubShopTitleViewModel_ model at position " + position + " has an invalid style:"
                    + "\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(GratusClubShopTitleView object, int position) {
    // The bound listener runs after the view is bound and is given its position. The check after
    // it catches a listener or bind call that changed the model.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public GratusClubShopTitleViewModel_ style(Style style) {
    // Each setter calls onMutation() before changing a field, so the base model can react to the
    // change first.
    onMutation();
    this.style = style;
    return this;
  }

  static Style getStyle(GratusClubShopTitleViewModel_ model) {
    return model.style;
  }

  public GratusClubShopTitleViewModel_ styleBuilder(
      StyleBuilderCallback<GratusClubShopTitleViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    GratusClubShopTitleViewStyleApplier.StyleBuilder builder = new GratusClubShopTitleViewStyleApplier.StyleBuilder();
    // The builder starts from the view's default style, and whatever the callback adds is built
    // into one style that goes through style().
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Built once, when the class loads, from the default style alone. It is the initial value of
   * style and the value reset() restores.
   */
  private static final Style defaultStyle = new GratusClubShopTitleViewStyleApplier.StyleBuilder()
                .addDefault()
        .build();

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Holds the style made by withDefaultStyle() weakly, so it can be collected when no model uses
   * it and rebuilt on next use.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  @Override
  public GratusClubShopTitleViewModel_ withDefaultStyle() {
    // A first call or a cleared reference both yield null here, which leads to building and
    // caching a fresh default style.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new GratusClubShopTitleViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public GratusClubShopTitleViewModel_ onBind(
      OnModelBoundListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> listener) {
    // Like style(), each listener setter reports the mutation first; passing null removes the
    // listener.
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public GratusClubShopTitleViewModel_ onUnbind(
      OnModelUnboundListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public GratusClubShopTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public GratusClubShopTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GratusClubShopTitleViewModel_, GratusClubShopTitleView> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GratusClubShopTitleView object) {
    // The visibility listener, if set, sees the change before the base class handles it;
    // onVisibilityStateChanged below follows the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GratusClubShopTitleView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GratusClubShopTitleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GratusClubShopTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GratusClubShopTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GratusClubShopTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GratusClubShopTitleViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GratusClubShopTitleView buildView(ViewGroup parent) {
    GratusClubShopTitleView v = new GratusClubShopTitleView(parent.getContext());
    // The view takes the parent's context and is sized to wrap its content in both directions.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public GratusClubShopTitleViewModel_ reset() {
    // Clears every listener and restores the shared default style before the base class resets its
    // own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }
}
