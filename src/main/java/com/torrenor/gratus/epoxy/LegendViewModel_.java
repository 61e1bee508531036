/*
 * Describes one legend row for an Epoxy list: it holds a color, a required name, a Paris style and
 * optional lifecycle listeners, and creates its LegendView in code instead of inflating a layout.
 * Each setter calls onMutation before writing a field, so Epoxy can detect changes made after the
 * model was added, and addTo rejects a model whose name was never set. On bind, the style is
 * applied only when it differs from the one saved in the view's tag, and when a previous model is
 * given only the changed name or color reaches the view. equals and hashCode cover the value
 * fields plus whether each listener is present, which Epoxy relies on when diffing models.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class LegendViewModel_ extends EpoxyModel<LegendView> implements GeneratedModel<LegendView>, LegendViewModelBuilder {
  /**
   * Built once for the class from LegendView's default style; new models and reset start with this
   * instance, and handlePreBind checks a model's style against it.
   */
  private static final Style defaultStyle = new LegendViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Cache for withDefaultStyle, held weakly so the built style can be collected once no model
   * refers to it.
   */
  private static WeakReference<Style> defaultStyleRef;
  /**
   * Records which required attributes have been set; name sets bit 1, addTo checks bit 1 and reset
   * clears all bits.
   */
  private final BitSet requiredFlags = new BitSet(3);

  /**
   * equals and hashCode only look at whether each listener is null, so replacing one non-null
   * listener with another does not count as a model change.
   */
  private OnModelBoundListener<LegendViewModel_, LegendView> boundListener;
  private OnModelUnboundListener<LegendViewModel_, LegendView> unboundListener;
  private OnModelVisibilityStateChangedListener<LegendViewModel_, LegendView> visibilityStateListener;
  private OnModelVisibilityChangedListener<LegendViewModel_, LegendView> visibilityListener;
  @ColorInt
  private int color;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String name;
  /**
   * Models start with the shared default style, and reset restores it.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The name check below runs only after the model has been handed to the controller; a model
    // without a name then throws IllegalStateException.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setName");
    }
  }

  /**
   * Views come from buildView, so asking for a layout resource is an error.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Two models that differ only in which non-null bound listener they hold are equal, because
   * listeners are compared by presence alone.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LegendViewModel_)) return false;
    if (!super.equals(o)) return false;
    LegendViewModel_ that = (LegendViewModel_) o;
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
    if (color != that.color) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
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

  /**
   * Mirrors equals: each listener adds 1 or 0, so the hash stays the same when a listener is
   * swapped for another non-null one.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + color;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LegendViewModel_{" +
        "color_Int=" + color +
        ", name_String=" + name +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public LegendView buildView(ViewGroup parent) {
    // The view is built with the parent's context and sized to its content in both directions.
    LegendView v = new LegendView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public LegendViewModel_ color(@ColorInt int color) {
    // onMutation runs before the write so a change after the model was added is caught by Epoxy's
    // validation.
    this.onMutation();
    this.color = color;
    return this;
  }

  @ColorInt
  public int color() {
    return this.color;
  }

  @Override
  public void handlePostBind(final LegendView object, int position) {
    // The listener runs before the check below, so a listener that changes this model triggers the
    // "changed during the bind call" failure.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LegendView object,
                            final int position) {
      // Fails if any setter ran between addTo and binding.
      validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
      if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
           // When the view's saved style differs, the attribute check runs on AsyncTask's shared
           // pool, so binding does not wait for it; an AssertionError is rethrown as
           // IllegalStateException naming the position.
           AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
              @Override
              public void run() {
                try {
                  StyleApplierUtils.Companion.assertSameAttributes(new LegendViewStyleApplier(object), styleOf(LegendViewModel_.this), getDefaultStyle());
                } catch (AssertionError e) {
                  throw new IllegalStateException("LegendViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
                }
              }
           });
       }
      }

  @Override
  public LegendViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LegendViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LegendViewModel_ name(@NotNull(exception = Exception.class, value = "") String name) {
    // A null name is rejected before the required flag is set, so after a failed call addTo still
    // reports the name as missing.
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.requiredFlags.set(1);
    this.onMutation();
    this.name = name;
    return this;
  }

  @NotNull(
    exception = Exception.class,
    value = ""
  )
  public String name() {
    return this.name;
  }

  @Override
  public LegendViewModel_ onBind(OnModelBoundListener<LegendViewModel_, LegendView> listener) {
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public LegendViewModel_ onUnbind(OnModelUnboundListener<LegendViewModel_, LegendView> listener) {
    this.onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public LegendViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    requiredFlags.clear();
    color = 0;
    name = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public LegendViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  @Override
  public LegendViewModel_ styleBuilder(
      StyleBuilderCallback<LegendViewStyleApplier.StyleBuilder> builderCallback) {
    // The callback builds on top of LegendView's default style, so attributes it leaves unset keep
    // their default values; the result goes through style(), which calls onMutation.
    LegendViewStyleApplier.StyleBuilder builder = new LegendViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public LegendViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LegendViewModel_, LegendView> listener) {
    this.onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public LegendViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LegendViewModel_, LegendView> listener) {
    this.onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public void unbind(LegendView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public LegendViewModel_ withDefaultStyle() {
    // Reuses the cached default while it is still reachable; otherwise builds a new one and caches
    // it weakly.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new LegendViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(final LegendView object) {
    // The style is applied and stored in the view's tag only when it differs from the tag, so a
    // recycled view that already carries an equal style skips reapplying it; name and color are
    // always set.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
          {
                  new LegendViewStyleApplier(object).apply(style);
                  object.setTag(R.id.epoxy_saved_view_style, style);
                }
         }
    super.bind(object);
    object.setName(name);    object.setColor(color);  }

  @Override
  public void bind(final LegendView object, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof LegendViewModel_)) {
      bind(object);
      return;
    }
    LegendViewModel_ that = (LegendViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than the view's tag.
    if (!Objects.equals(style, that.style)) {
          {
                  new LegendViewStyleApplier(object).apply(style);
                  object.setTag(R.id.epoxy_saved_view_style, style);
                }
         }
    super.bind(object);
    // Only changed values reach the view: if both models hold color 0xFF0000 and only the names
    // differ, setName runs and setColor is skipped.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
          object.setName(name);
    }
    if (color != that.color) {
          object.setColor(color);
    }
      }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LegendView view) {
    // The model's own listener is told first, then Epoxy's base handling runs.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LegendView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public LegendViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LegendViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LegendViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public LegendViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LegendViewModel_ id(@Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public LegendViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LegendViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LegendViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LegendViewModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

    /**
     * Static access to a model's style for the attribute check in handlePreBind.
     */
    static Style styleOf(LegendViewModel_ model) {
        return model.style;
    }

    /**
     * The class-wide default that the handlePreBind check compares a model's style against.
     */
    static Style getDefaultStyle() {
        return defaultStyle;
    }
}
