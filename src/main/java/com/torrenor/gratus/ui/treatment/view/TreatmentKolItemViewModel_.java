/*
 * Describes one Epoxy list item that shows a TreatmentControllerItem.KolShare in a
 * TreatmentKolItemView built in code, with an optional click listener and a Paris Style. Builder
 * calls record the content, listeners and style, and each of these calls runs onMutation before
 * changing anything. addTo then requires that content was set. On bind, the style is applied only
 * if it differs from the one saved in the view's tag, and then content and click listener are
 * pushed to the view; the two-argument bind instead diffs against the previous model. reset
 * returns every field to its empty state and to the default style.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;
import com.torrenor.gratus.ui.treatment.TreatmentControllerItem;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TreatmentKolItemViewModel_ extends EpoxyModel<TreatmentKolItemView>
    implements GeneratedModel<TreatmentKolItemView>, TreatmentKolItemViewModelBuilder {
  /**
   * Lazily built default style for withDefaultStyle, held weakly so the garbage collector may drop
   * it; it is rebuilt on the next call when that happens.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Shared default, built once when the class loads; every new or reset model starts with this
   * exact instance.
   */
  private static final Style defaultStyle =
      new TreatmentKolItemViewStyleApplier.StyleBuilder().addDefault().build();

  private OnModelBoundListener<TreatmentKolItemViewModel_, TreatmentKolItemView> boundListener;

  private OnModelUnboundListener<TreatmentKolItemViewModel_, TreatmentKolItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<TreatmentKolItemViewModel_, TreatmentKolItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TreatmentKolItemViewModel_, TreatmentKolItemView> visibilityListener;

  /**
   * Bit 0 records that content() has been called since creation or the last reset.
   */
  private final BitSet requiredFields = new BitSet(3);

  @NotNull(exception = Exception.class, value = "")
  private TreatmentControllerItem.KolShare kolShare;

  @Nullable("")
  private View.OnClickListener clickListener = null;

  /**
   * Current style; bind writes it into the view's tag so that an unchanged style is not applied
   * twice to the same view.
   */
  private Style style = defaultStyle;

  static Style getStyle(TreatmentKolItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * The model is added first and content is checked afterwards, so a model built without content()
   * throws IllegalStateException here.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setContent");
    }
  }

  /**
   * Views come only from buildView, so asking for a layout resource always throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Listeners count only by presence, so two models with different non-null bound listeners are
   * equal, while content and style are compared with equals. Epoxy uses this equality to decide
   * whether an item changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TreatmentKolItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    TreatmentKolItemViewModel_ that = (TreatmentKolItemViewModel_) o;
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
    if (kolShare != null ? !kolShare.equals(that.kolShare) : that.kolShare != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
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
   * Mirrors equals: each listener adds 1 or 0 so that equal models hash the same, while content
   * and style contribute their own hash codes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (kolShare != null ? kolShare.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TreatmentKolItemViewModel_{"
        + "content_KolShare=" + kolShare
        + ", clickListener_OnClickListener=" + clickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Width fills the parent and height wraps the content, using layout params that can carry
   * margins.
   */
  @Override
  public TreatmentKolItemView buildView(ViewGroup parent) {
    TreatmentKolItemView v = new TreatmentKolItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Null content throws IllegalArgumentException before any state changes; otherwise bit 0 is
   * marked and onMutation runs before the field is replaced.
   */
  @Override
  public TreatmentKolItemViewModel_ content(
      @NotNull(exception = Exception.class, value = "") TreatmentControllerItem.KolShare kolShare) {
    if (kolShare == null) {
      throw new IllegalArgumentException("content cannot be null");
    }
    this.requiredFields.set(0);
    onMutation();
    this.kolShare = kolShare;
    return this;
  }

  /**
   * The bound listener runs first, so a listener that changes the model trips the validation check
   * that follows, which reports the given position.
   */
  @Override
  public void handlePostBind(TreatmentKolItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Only when the model's style differs from the one stored in the view's tag, a task on the
   * AsyncTask pool checks that this style sets the same attributes as the default style. An
   * AssertionError from that check is rethrown as IllegalStateException naming the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreatmentKolItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new TreatmentKolItemViewStyleApplier(object), getStyle(TreatmentKolItemViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("TreatmentKolItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public TreatmentKolItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Setting this listener, like the other listener setters, goes through onMutation and so is
   * subject to the same change checks as content.
   */
  @Override
  public TreatmentKolItemViewModel_ onBind(
      OnModelBoundListener<TreatmentKolItemViewModel_, TreatmentKolItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ onUnbind(
      OnModelUnboundListener<TreatmentKolItemViewModel_, TreatmentKolItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Clears content, listeners and the required-field bit and restores the shared default style, so
   * addTo throws again until content() is called.
   */
  @Override
  public TreatmentKolItemViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.requiredFields.clear();
    this.kolShare = null;
    this.clickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder is seeded with the default style before the callback runs, so the callback's
   * attributes are layered over the defaults; the result is set through style().
   */
  @Override
  public TreatmentKolItemViewModel_ styleBuilder(
      StyleBuilderCallback<TreatmentKolItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    TreatmentKolItemViewStyleApplier.StyleBuilder builder = new TreatmentKolItemViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * The click listener is removed from the view after the unbound listener runs, so a recycled
   * view does not keep this model's handler.
   */
  @Override
  public void unbind(TreatmentKolItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  /**
   * Reuses the weakly cached default style while it is still alive, otherwise builds a new one and
   * caches it; either way it is set through style(), which counts as a mutation.
   */
  @Override
  public TreatmentKolItemViewModel_ withDefaultStyle() {
    Reference<Style> reference = cachedDefaultStyle;
    Style style = reference != null ? reference.get() : null;
    if (style == null) {
      style = new TreatmentKolItemViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<Style>(style);
    }
    return style(style);
  }

  /**
   * Full bind: for example, a recycled view whose tag already holds an equal style skips the style
   * applier, and only content and click listener are set.
   */
  @Override
  public void bind(TreatmentKolItemView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new TreatmentKolItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setContent(kolShare);
    object.setClickListener(clickListener);
  }

  /**
   * Diff bind: if the previous model was a different model type, this falls back to the full bind.
   */
  @Override
  public void bind(TreatmentKolItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TreatmentKolItemViewModel_)) {
      bind(object);
      return;
    }
    TreatmentKolItemViewModel_ that = (TreatmentKolItemViewModel_) previousModel;
    // The style is compared with the previous model's style rather than with the view's tag, and
    // the tag is refreshed whenever the style is reapplied.
    if (!Objects.equals(style, that.style)) {
      new TreatmentKolItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Content is pushed to the view only when it differs from the previous model's content by
    // equals.
    if (kolShare != null ? !kolShare.equals(that.kolShare) : that.kolShare != null) {
      object.setContent(kolShare);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
  }

  /**
   * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it can be stored as the
   * View.OnClickListener field; passing null clears the listener.
   */
  @Override
  public TreatmentKolItemViewModel_ clickListener(@Nullable("") OnModelClickListener<TreatmentKolItemViewModel_, TreatmentKolItemView> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stored exactly as given, without the wrapping the model-aware overload applies.
   */
  @Override
  public TreatmentKolItemViewModel_ clickListener(@Nullable("") View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * The registered listener is told before the base model handles the change;
   * onVisibilityStateChanged below follows the same order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreatmentKolItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreatmentKolItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreatmentKolItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentKolItemViewModel_, TreatmentKolItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentKolItemViewModel_, TreatmentKolItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable("")
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * Returns null before content() is called and after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  public TreatmentControllerItem.KolShare content() {
    return kolShare;
  }

  /**
   * Each id overload forwards to EpoxyModel and returns this, so chained calls keep this model
   * type.
   */
  @Override
  public TreatmentKolItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... value1) {
    super.id(key1, value1);
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreatmentKolItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
