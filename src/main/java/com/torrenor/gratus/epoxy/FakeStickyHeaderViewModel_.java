/*
 * Adapts FakeStickyHeaderView to Epoxy as a model whose view is built in code rather than
 * inflated, so every layout lookup throws. Its only view state is a Paris Style. On a full bind
 * the style is applied only when it differs from the one recorded in the view's
 * epoxy_saved_view_style tag; on a rebind it is applied only when it differs from the previous
 * model's style. Setters call onMutation before writing, and the pre-bind and post-bind hooks
 * check that the model was not changed after being added or during the bind. equals and hashCode
 * cover the style and whether each listener is set.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import java.util.Objects;

public class FakeStickyHeaderViewModel_ extends EpoxyModel<FakeStickyHeaderView>
  implements GeneratedModel<FakeStickyHeaderView>, FakeStickyHeaderViewModelBuilder {
  /**
   * These are set through the builder methods and cleared by reset; equals and hashCode look only
   * at whether each one is null.
   */
  private OnModelBoundListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> boundListener;
  private OnModelUnboundListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> unboundListener;
  private OnModelVisibilityStateChangedListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> visibilityStateListener;
  private OnModelVisibilityChangedListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> visibilityListener;

  /**
   * Built once for the class from the view's default style. reset restores it, and handlePreBind
   * uses it as the reference in the attribute check.
   */
  @NonNull
  private static final Style defaultStyle = new FakeStickyHeaderViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Static cache for withDefaultStyle, shared by every instance; because the reference is weak,
   * the style can be collected and is then rebuilt on the next call.
   */
  @Nullable
  private static WeakReference<Style> cachedDefaultStyle;

  @SuppressWarnings("NullableProblems")
  @NonNull
  private Style style = defaultStyle;

  /**
   * Adds the model through the base class, then runs the debug-validation step on every add.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Throws because the view comes from buildView, so any path that asks this model for a layout
   * fails.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns 0 instead of a layout id, since this model has no layout.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Diff bind: when the previous model is not this class, it falls back to a full bind. Otherwise
   * the style is reapplied only when it differs from the previous model's, and the tag is updated
   * so a later full bind sees the current style.
   */
  @Override
  public void bind(final FakeStickyHeaderView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof FakeStickyHeaderViewModel_)) {
      bind(view);
      return;
    }
    FakeStickyHeaderViewModel_ that = (FakeStickyHeaderViewModel_) previousModel;
    if (!java.util.Objects.equals(style, that.style)) {
      new FakeStickyHeaderViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Calls the base bind directly rather than bind(view), so the tag comparison is not repeated.
    super.bind(view);
  }

  /**
   * Full bind: the style is reapplied only when the view's saved tag differs. A recycled view that
   * already carries this style, for example the shared defaultStyle, therefore skips the applier.
   */
  @Override
  public void bind(final FakeStickyHeaderView object) {
    if (!java.util.Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new FakeStickyHeaderViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
  }

  /**
   * The unbind listener runs after the base unbind; in both visibility callbacks below, the
   * listener runs before the base handling.
   */
  @Override
  public void unbind(FakeStickyHeaderView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FakeStickyHeaderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FakeStickyHeaderView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Throws for the same reason as getDefaultLayout, so no layout can be set on this model.
   */
  @Override
  public FakeStickyHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation runs before the field is written so Epoxy can check that the change is allowed.
   * Passing null clears the callback.
   */
  @Override
  public FakeStickyHeaderViewModel_ onBind(
      OnModelBoundListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> listener) {
    onMutation();
    boundListener = listener;
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ onUnbind(
      OnModelUnboundListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> listener) {
    onMutation();
    unboundListener = listener;
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> listener) {
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FakeStickyHeaderViewModel_, FakeStickyHeaderView> listener) {
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  /**
   * Clears all four listeners and restores defaultStyle before the base reset runs.
   */
  @Override
  public FakeStickyHeaderViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Only stores the style; it reaches the view at the next bind.
   */
  @Override
  public FakeStickyHeaderViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ styleBuilder(
      StyleBuilderCallback<FakeStickyHeaderViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // Seeds a fresh builder with the view's default style and lets the callback add to it. The
    // result then goes through style, so onMutation still runs.
    FakeStickyHeaderViewStyleApplier.StyleBuilder builder = new FakeStickyHeaderViewStyleApplier.StyleBuilder(); 
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public FakeStickyHeaderViewModel_ withDefaultStyle() {
    // Reuses the cached default style while the weak reference still holds it; otherwise it builds
    // the style again and caches the new object.
    @Nullable Style cachedStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (cachedStyle == null) {
      cachedStyle = new FakeStickyHeaderViewStyleApplier.StyleBuilder()
          .addDefault()
          .build();
      cachedDefaultStyle = new WeakReference<>(cachedStyle);
    }
    return style(cachedStyle);
  }

  /**
   * The id, show, hide and spanSizeOverride overrides only delegate to EpoxyModel and return this
   * as the concrete class, so chained calls keep the builder methods.
   */
  @Override
  public FakeStickyHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FakeStickyHeaderViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public FakeStickyHeaderView buildView(ViewGroup parent) {
    // The view is created from the parent's context with WRAP_CONTENT width and height as margin
    // layout params; it is not added to parent here.
    FakeStickyHeaderView view = new FakeStickyHeaderView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final FakeStickyHeaderView object, int position) {
    // The bound listener runs before the validation, so a listener that changes the model during
    // the bind is reported with this position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final FakeStickyHeaderView object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only when the view's saved style differs, this runs an attribute check on AsyncTask's thread
    // pool comparing the style with defaultStyle. The style field is read when the task runs. A
    // failed check is rethrown on that pool thread as IllegalStateException, with the position in
    // the message.
    if (!Objects.equals(style,object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new FakeStickyHeaderViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError ex) {      throw new IllegalStateException("FakeStickyHeaderViewModel_ model at position " + position + " has an invalid style:\n\n" + ex.getMessage());
          }
        }
      });
    }

  }

  @Override
  public String toString() {
    return "FakeStickyHeaderViewModel_{"
        + "style=" + style
        + "}" + super.toString();
  }

  /**
   * Listeners count only by being set or not. Two models that hold different non-null listeners of
   * each kind, with equal styles and equal base state, are therefore equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FakeStickyHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FakeStickyHeaderViewModel_ that = (FakeStickyHeaderViewModel_) o;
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

  /**
   * Mirrors equals: each listener adds 1 or 0, and the style adds its hash. With every listener
   * null, base hash h and style hash s, the result is h*31^5 + s, which is h*28629151 + s,
   * wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
