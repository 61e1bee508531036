/*
 * Holds the data for one price row and pushes it onto a TreatmentPriceItemView that is built in
 * code rather than inflated from a layout. Callers chain setters for the required content and
 * index, the optional keyed click listener, a Paris style and bind, unbind and visibility
 * callbacks. Each setter calls onMutation, and the two required setters also mark a bit in
 * setBits. addTo checks those bits; bind applies the style only when it changed, then copies
 * content, listener and index to the view; unbind detaches the click listener. equals and hashCode
 * cover the same fields, so two models with equal data compare equal.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.os.AsyncTask;
import android.view.View;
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
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.ui.treatment.TreatmentControllerItem;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TreatmentPriceItemViewModel_ extends EpoxyModel<TreatmentPriceItemView>
      implements GeneratedModel<TreatmentPriceItemView>, TreatmentPriceItemViewModelBuilder {
  private OnModelBoundListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> boundListener;
  private OnModelUnboundListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> visibilityListener;

  /**
   * Bit 0 records that index was set and bit 1 that content was set; addTo requires both, and
   * reset clears them.
   */
  private final BitSet setBits = new BitSet(4);

  private String index;

  private TreatmentControllerItem.PriceItem content;

  @Nullable
  private KeyedListener<?, View.OnClickListener> keyedListener = null;

  /**
   * Built once from the view's default style; it is the starting style of every model and the
   * reference that handlePreBind compares against.
   */
  private static final Style defaultStyle = new TreatmentPriceItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weak cache used only by withDefaultStyle, so that a rebuilt default style can be reclaimed
   * when no model holds it.
   */
  private static WeakReference<Style> defaultStyleRef = null;

  /**
   * Compared in bind with the style saved in the view's tag, so an unchanged style is not applied
   * again.
   */
  private Style style = defaultStyle;

  public TreatmentPriceItemViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required checks run after the superclass add call, so a model missing content or index
    // makes the build fail with IllegalStateException; content is checked first.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setBits.get(1)) {
      throw new IllegalStateException("A value is required for setContent");
    }
    if (!setBits.get(0)) {
      throw new IllegalStateException("A value is required for setIndex");
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TreatmentPriceItemView view, final int position) {
    // Throws if the model's state differs from what it was when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // Check the style against the default style's attributes off the main thread
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute check runs on the shared AsyncTask pool so it does not hold up binding, and
      // only when the view's tagged style differs from this model's style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Throws if the model's style sets a different set of attributes than the default
            // style; the AssertionError is rethrown with the row position for context.
            StyleApplierUtils.Companion.assertSameAttributes(new TreatmentPriceItemViewStyleApplier(view),
                getStyle(TreatmentPriceItemViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("TreatmentPriceItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(TreatmentPriceItemView object) {
    // The view's tag remembers the last style applied to it, so a recycled view that already
    // carries this style skips the applier.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new TreatmentPriceItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Properties are copied after super.bind, in the order content, click listener, index.
    super.bind(object);
    object.setContent(content);
    object.setKeyedOnClickListener(keyedListener);
    object.setIndex(index);
  }

  @Override
  public void bind(final TreatmentPriceItemView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every property is
    // set.
    if (!(previousModel instanceof TreatmentPriceItemViewModel_)) {
      bind(object);
      return;
    }
    TreatmentPriceItemViewModel_ that = (TreatmentPriceItemViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag.
    if (!Objects.equals(style, that.style)) {
      new TreatmentPriceItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property reaches the view only when it differs from the previous model's value, using
    // null-safe equality; for example, if content is the same and index changes from "1" to "2",
    // only setIndex runs.
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      object.setContent(content);
    }
    if ((keyedListener != null ? !keyedListener.equals(that.keyedListener) : that.keyedListener != null)) {
      object.setKeyedOnClickListener(keyedListener);
    }
    if ((index != null ? !index.equals(that.index) : that.index != null)) {
      object.setIndex(index);
    }
  }

  @Override
  public TreatmentPriceItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setBits.clear();
    index = null;
    content = null;
    keyedListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(TreatmentPriceItemView object, int position) {
    // The bound listener runs before the state check, so a change made during bind or inside the
    // listener is reported here.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The view comes from buildView, so a fixed 0 is returned instead of a layout id.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // buildView supplies the view, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void unbind(TreatmentPriceItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Detaches the click listener from the view after the unbound callback has run.
    object.setKeyedOnClickListener(null);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreatmentPriceItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TreatmentPriceItemViewModel_ that = (TreatmentPriceItemViewModel_) o;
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
    if ((index != null ? !index.equals(that.index) : that.index != null)) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    if ((keyedListener != null ? !keyedListener.equals(that.keyedListener) : that.keyedListener != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback adds 1 or 0 and the other fields add their own hash, so equal
    // models get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (keyedListener != null ? keyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TreatmentPriceItemViewModel_{"
        + "index_String=" + index
        + ", content_PriceItem=" + content
        + ", keyedOnClickListener_KeyedListener=" + keyedListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public TreatmentPriceItemView buildView(ViewGroup parent) {
    // The row fills the parent's width and is as tall as its content.
    TreatmentPriceItemView v = new TreatmentPriceItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Each id overload hands the key to the superclass and returns this, so calls can be chained.
   */
  @Override
  public TreatmentPriceItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Rejects any layout id, since the view is built in code.
   */
  @Override
  public TreatmentPriceItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TreatmentPriceItemViewModel_ onBind(
      OnModelBoundListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> listener) {
    // Each listener setter calls onMutation before it changes the field.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ onUnbind(
      OnModelUnboundListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentPriceItemViewModel_, TreatmentPriceItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      TreatmentPriceItemView view) {
    // The model's own listener is notified before the superclass handles the change.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreatmentPriceItemView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TreatmentPriceItemViewModel_ content(@NotNull TreatmentControllerItem.PriceItem content) {
    // The @NotNull annotation does not stop null at run time, so null is rejected here before bit
    // 1 is set.
    if (content == null) {
      throw new IllegalArgumentException("content cannot be null");
    }
    setBits.set(1);
    onMutation();
    this.content = content;
    return this;
  }

  @NotNull
  public TreatmentControllerItem.PriceItem content() {
    return content;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedListener;
  }

  @Override
  public TreatmentPriceItemViewModel_ keyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedListener = keyedOnClickListener;
    return this;
  }

  @NotNull
  public String index() {
    return index;
  }

  @Override
  public TreatmentPriceItemViewModel_ index(@NotNull String index) {
    // Rejects null and sets bit 0, which addTo checks.
    if (index == null) {
      throw new IllegalArgumentException("index cannot be null");
    }
    setBits.set(0);
    onMutation();
    this.index = index;
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ styleBuilder(
      StyleBuilderCallback<TreatmentPriceItemViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the default style and the callback adds to it; the result goes
    // through style(), so onMutation still runs.
    TreatmentPriceItemViewStyleApplier.StyleBuilder builder = new TreatmentPriceItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Static accessors used by the background check in handlePreBind.
   */
  static Style getStyle(TreatmentPriceItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public TreatmentPriceItemViewModel_ withDefaultStyle() {
    // The built default style is cached weakly and rebuilt once it has been collected
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    // Rebuilds the default style when the weakly held copy is gone or was never built, then stores
    // it again.
    if (defaultStyle == null) {
      defaultStyle =
          new TreatmentPriceItemViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * The show, hide and span size overrides call the superclass and return this so calls can be
   * chained.
   */
  @Override
  public TreatmentPriceItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TreatmentPriceItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
