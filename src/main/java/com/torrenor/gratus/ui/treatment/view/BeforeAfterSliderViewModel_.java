/*
 * Binds an Epoxy row to a BeforeAfterSliderView that is built in code. The model holds the
 * drawables, item list, swipe callback, Paris style and listeners that callers set through chained
 * setters. addTo refuses the model unless items was supplied. Epoxy then calls buildView,
 * handlePreBind, one of the bind overloads and handlePostBind, and calls unbind on recycling.
 * equals and hashCode decide whether a rebuilt model counts as unchanged. The applied style is
 * kept on the view as a tag so that it is reapplied only when it differs.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.graphics.drawable.Drawable;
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
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class BeforeAfterSliderViewModel_ extends EpoxyModel<BeforeAfterSliderView>
    implements GeneratedModel<BeforeAfterSliderView>, BeforeAfterSliderViewModelBuilder {

  private OnModelBoundListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> boundListener;

  private OnModelUnboundListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> unboundListener;

  private OnModelVisibilityStateChangedListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> visibilityStateListener;

  private OnModelVisibilityChangedListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> visibilityListener;

  /**
   * Records which attributes were set explicitly; only bit 2, which items sets and reset clears,
   * is ever read.
   */
  private final BitSet setFields = new BitSet(5);

  @Nullable("")
  private Drawable tabIndicatorDrawable = null;

  @Nullable("")
  private Drawable tabIndicatorSelectedDrawable = null;

  @NotNull(exception = Exception.class, value = "")
  private List<BeforeAfterSliderAdapter.BeforeAfter> items;

  @Nullable("")
  private Function1<? super Float, Unit> swipeCallback = null;

  /**
   * Class initialization builds defaultStyle before any instance exists, so a new model starts
   * with a non-null style.
   */
  private Style style = defaultStyle;

  /**
   * Weakly held default reused by withDefaultStyle and rebuilt once the garbage collector has
   * cleared it.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Strongly held default built once per class; it seeds style and is the reference that
   * handlePreBind checks custom styles against.
   */
  private static final Style defaultStyle = new BeforeAfterSliderViewStyleApplier.StyleBuilder().addDefault().build();

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The check comes after the model has been added, so a missing list fails during the
    // controller's build instead of at bind time.
    if (!setFields.get(2)) {
      throw new IllegalStateException("A value is required for setItems");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BeforeAfterSliderViewModel_)) return false;
    // The drawables, listeners and swipe callback are compared by presence alone, while items and
    // style use equals. Swapping one non-null drawable for another therefore leaves two models
    // equal.
    if (!super.equals(o)) return false;
    BeforeAfterSliderViewModel_ that = (BeforeAfterSliderViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((tabIndicatorDrawable == null) != (that.tabIndicatorDrawable == null)) return false;
    if ((tabIndicatorSelectedDrawable == null) != (that.tabIndicatorSelectedDrawable == null)) return false;
    if (items != null ? !items.equals(that.items) : that.items != null) return false;
    if ((swipeCallback == null) != (that.swipeCallback == null)) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Follows the same rules as equals: presence-only fields add 1 or 0, and items and style add
    // their own hashes, each step multiplied by 31, so equal models hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (tabIndicatorDrawable != null ? 1 : 0);
    result = 31 * result + (tabIndicatorSelectedDrawable != null ? 1 : 0);
    result = 31 * result + (items != null ? items.hashCode() : 0);
    result = 31 * result + (swipeCallback != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BeforeAfterSliderViewModel_{"
        + "tabIndicatorDrawable_Drawable=" + tabIndicatorDrawable
        + ", tabIndicatorSelectedDrawable_Drawable=" + tabIndicatorSelectedDrawable
        + ", items_List=" + items
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public BeforeAfterSliderView buildView(ViewGroup parent) {
    BeforeAfterSliderView v = new BeforeAfterSliderView(parent.getContext());
    // Both dimensions are -2, ViewGroup.LayoutParams.WRAP_CONTENT, so the view sizes to its
    // content unless a style or parent changes that.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return v;
  }

  @Override
  public void handlePostBind(final BeforeAfterSliderView object, int position) {
    // Runs after bind. The listener fires first, the state check then catches a listener that
    // changed the model, and the view's init() runs last, with every property already set.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.init();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BeforeAfterSliderView object, final int position) {
    // Fails if any setter ran after addTo, since the controller's diff would no longer describe
    // the model being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check is skipped when the view's tag already holds this style, so it runs only when bind
    // is about to apply a different one.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
    // Check in the background that the style sets the same attributes as the default style
    AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        public void run() {
            try {
              // Runs on a pool thread and compares the attributes this style sets with those of
              // defaultStyle. An AssertionError is rewrapped with the row position, so position 3
              // gives a message that begins "BeforeAfterSliderViewModel_ model at position 3 has
              // an invalid style".
              StyleApplierUtils.Companion.assertSameAttributes(new BeforeAfterSliderViewStyleApplier(object),
                  style, defaultStyle);
            } catch (AssertionError ae) {
              throw new IllegalStateException("BeforeAfterSliderViewModel_ model at position " + position + " has an invalid style:\n\n" + ae.getMessage());
            }
        }
    });
    }
  }

  @Override
  public BeforeAfterSliderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ items(@NotNull(exception = Exception.class, value = "") List<BeforeAfterSliderAdapter.BeforeAfter> items) {
    // The null check comes before the bit and onMutation, so a rejected call leaves the model
    // unchanged.
    if (items == null) {
      throw new IllegalArgumentException("items cannot be null");
    }
    setFields.set(2);
    // Every setter calls onMutation before writing, so Epoxy's guard against changing a model
    // already added to a controller fires before any field changes.
    onMutation();
    this.items = items;
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BeforeAfterSliderViewModel_ onBind(OnModelBoundListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ onUnbind(OnModelUnboundListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ reset() {
    // Restores the initial state, and clearing setFields means items must be supplied again before
    // the next addTo.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    setFields.clear();
    this.tabIndicatorDrawable = null;
    this.tabIndicatorSelectedDrawable = null;
    this.items = null;
    this.swipeCallback = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ styleBuilder(StyleBuilderCallback<BeforeAfterSliderViewStyleApplier.StyleBuilder> builderCallback) {
    // Starts from the view's default style and lets the callback layer its changes on top, so any
    // attribute it leaves alone keeps its default.
    BeforeAfterSliderViewStyleApplier.StyleBuilder builder = new BeforeAfterSliderViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public BeforeAfterSliderViewModel_ swipeCallback(@Nullable("") Function1<? super Float, Unit> swipeCallback) {
    onMutation();
    this.swipeCallback = swipeCallback;
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ tabIndicatorDrawable(@Nullable("") Drawable tabIndicatorDrawable) {
    onMutation();
    this.tabIndicatorDrawable = tabIndicatorDrawable;
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ tabIndicatorSelectedDrawable(@Nullable("") Drawable tabIndicatorSelectedDrawable) {
    onMutation();
    this.tabIndicatorSelectedDrawable = tabIndicatorSelectedDrawable;
    return this;
  }

  @Override
  public void unbind(BeforeAfterSliderView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The unbound listener fires while the view still has this model's callback; the view is then
    // given null.
    object.setSwipeCallback(null);
  }

  @Override
  public BeforeAfterSliderViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default while it is still alive, and otherwise builds and caches a
    // new one. The result goes through style(), so it counts as a mutation.
    Style ratioStyle = null;
    if (defaultStyleRef != null) {
      ratioStyle = defaultStyleRef.get();
    }
    if (ratioStyle == null) {
      ratioStyle = new BeforeAfterSliderViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(ratioStyle);
    }

    return style(ratioStyle);
  }

  @Override
  public void bind(BeforeAfterSliderView object) {
    // The view's tag remembers the last style applied, so a recycled view already carrying this
    // style skips the work. The properties are then pushed with items last.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
    new BeforeAfterSliderViewStyleApplier(object).apply(style);
    object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setTabIndicatorDrawable(tabIndicatorDrawable);
    object.setTabIndicatorSelectedDrawable(tabIndicatorSelectedDrawable);
    object.setSwipeCallback(swipeCallback);
    object.setItems(items);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BeforeAfterSliderView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BeforeAfterSliderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
  @Override
  public BeforeAfterSliderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ show(boolean show) {
      super.show(show);
      return this;
  }

  @Override
  public int getSpanSize(int i, int i1, int i2) {
      // Epoxy passes the total span count first, so returning it makes the row fill a whole grid
      // line, for example 3 spans of 3.
      return i;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save this view's state when it is recycled and to restore it when a model with
    // the same id binds again.
    return true;
  }

  @Nullable("")
  public Function1<? super Float, Unit> swipeCallback() {
    return swipeCallback;
  }

  @Nullable("")
  public Drawable tabIndicatorDrawable() {
    return tabIndicatorDrawable;
  }

  @Nullable("")
  public Drawable tabIndicatorSelectedDrawable() {
    return tabIndicatorSelectedDrawable;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<BeforeAfterSliderAdapter.BeforeAfter> items() {
    return items;
  }

  @Override
  public BeforeAfterSliderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> listener
      ) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BeforeAfterSliderViewModel_, BeforeAfterSliderView> listener
      ) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void bind(BeforeAfterSliderView object, EpoxyModel previousModel) {
    // Used when Epoxy rebinds a view to an updated model; a previous model of another class falls
    // back to a full bind.
    if (!(previousModel instanceof BeforeAfterSliderViewModel_)) {
      bind(object);
      return;
    }
    BeforeAfterSliderViewModel_ that = (BeforeAfterSliderViewModel_) previousModel;
    // The style is compared with the previous model rather than with the view's tag, and is
    // reapplied and retagged only when it changed.
    if (!Objects.equals(style, that.style)) {
    new BeforeAfterSliderViewStyleApplier(object).apply(style);
    object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property is pushed only when it differs under the rules equals uses: presence for the
    // drawables and callback, equals for items.
    if ((tabIndicatorDrawable == null) != (that.tabIndicatorDrawable == null)) {
      object.setTabIndicatorDrawable(tabIndicatorDrawable);
    }
    if ((tabIndicatorSelectedDrawable == null) != (that.tabIndicatorSelectedDrawable == null)) {
      object.setTabIndicatorSelectedDrawable(tabIndicatorSelectedDrawable);
    }
    if ((swipeCallback == null) != (that.swipeCallback == null)) {
      object.setSwipeCallback(swipeCallback);
    }
    if (items != null ? !items.equals(that.items) : that.items != null) {
      object.setItems(items);
    }
  }

  @Override
  public BeforeAfterSliderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public BeforeAfterSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
