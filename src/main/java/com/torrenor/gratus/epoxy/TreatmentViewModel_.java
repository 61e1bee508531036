/*
 * Epoxy model for one TreatmentView row. A caller sets itemTypeName, price and imageUrl, plus an
 * optional Paris style and listeners, through chained setters, then adds the model to an
 * EpoxyController; the controller rejects the model unless all three strings were set. The view is
 * built in code rather than inflated from a layout. On binding, the style is applied through
 * TreatmentViewStyleApplier only when it differs from the one the view or the previous model
 * already had, and then each string is pushed to the view through its setter. When a previous
 * model of the same class is given, only the strings that changed are pushed.
 */
package com.torrenor.gratus.epoxy;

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
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class TreatmentViewModel_ extends EpoxyModel<TreatmentView>
    implements GeneratedModel<TreatmentView>, TreatmentViewModelBuilder {

  private OnModelBoundListener<TreatmentViewModel_, TreatmentView> onBoundListener;

  /**
   * Weakly held cache used only by withDefaultStyle, separate from defaultStyle. Once no model
   * references the cached Style it can be collected, and the next call rebuilds it.
   */
  static private WeakReference<Style> cachedDefaultStyleRef;

  /**
   * Built once when the class loads, from TreatmentView's default style. New models and reset()
   * start with it, and handlePreBind checks a differing style's attributes against it.
   */
  private static final Style defaultStyle = new TreatmentViewStyleApplier.StyleBuilder().addDefault().build();

  private OnModelUnboundListener<TreatmentViewModel_, TreatmentView> onUnboundListener;

  private OnModelVisibilityStateChangedListener<TreatmentViewModel_, TreatmentView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TreatmentViewModel_, TreatmentView> onVisibilityChangedListener;

  /**
   * Records which required strings were supplied: bit 0 is itemTypeName, bit 1 is price and bit 2
   * is imageUrl. addTo reads it and reset clears it.
   */
  private final BitSet setAttributes = new BitSet(4);

  @NotNull(
      exception = Exception.class,
      value = "")
  private String itemTypeName;

  @NotNull(
      exception = Exception.class,
      value = "")
  private String price;

  @NotNull(
      exception = Exception.class,
      value = "")
  private String imageUrl;

  private Style style = defaultStyle;

  public @NotNull(
      exception = Exception.class,
      value = "")
  String imageUrl() {
    return imageUrl;
  }

  @Override
  public TreatmentViewModel_ imageUrl(@NotNull(
      exception = Exception.class,
      value = "") String imageUrl) {
    // Null is rejected here, so bit 2 is set only for a real value. The field itself is null again
    // after reset.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.setAttributes.set(2);
    // onMutation runs before the field changes, so Epoxy's guard against altering an already-added
    // model fires before the state differs.
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public @NotNull(
      exception = Exception.class,
      value = "")
  String itemTypeName() {
    return itemTypeName;
  }

  @Override
  public TreatmentViewModel_ itemTypeName(@NotNull(
      exception = Exception.class,
      value = "") String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    // Marks itemTypeName as supplied for addTo's required-value check.
    this.setAttributes.set(0);
    this.onMutation();
    this.itemTypeName = itemTypeName;
    return this;
  }

  public @NotNull(
      exception = Exception.class,
      value = "")
  String price() {
    return price;
  }

  @Override
  public TreatmentViewModel_ price(@NotNull(
      exception = Exception.class,
      value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    // Marks price as supplied for addTo's required-value check.
    this.setAttributes.set(1);
    this.onMutation();
    this.price = price;
    return this;
  }

  /**
   * The required-value checks run after the model is handed to the controller, and imageUrl is
   * checked first. For example, a model with only price set fails with the setImageUrl message,
   * even though itemTypeName is also missing.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!setAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }

    if (!setAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }

    if (!setAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setPrice");
    }

  }

  @Override
  public TreatmentView buildView(ViewGroup parent) {
    TreatmentView v = new TreatmentView(parent.getContext());
    // Both width and height wrap their content.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final TreatmentView object, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that alters the model during the bind is
    // reported here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreatmentView object, int position) {
    // Fails if the model was altered after being added to the controller and before this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // The tag holds the Style that bind last applied to this view, or null if bind never applied
    // one.
    final Object oldStyle = object.getTag(R.id.epoxy_saved_view_style);

    // Only a style that differs from the one already on the view is checked, off the main thread,
    // against the attributes of the default style.
    if (!Objects.equals(style, oldStyle)) {
      final int position1 = position;
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Paris compares the attributes of this model's style with those of the default style
            // on this view. An AssertionError means they differ.
            StyleApplierUtils.Companion.assertSameAttributes(new TreatmentViewStyleApplier(object), getStyle(TreatmentViewModel_.this), getDefaultStyle());

          } catch (AssertionError e) {
            // This exception is thrown on the executor's pool thread, not on the thread that
            // called handlePreBind. The adapter position is captured only for the message.
            throw new IllegalStateException("TreatmentViewModel_ model at position " + position1 + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
     }
  }

  @Override
  public TreatmentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreatmentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreatmentViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreatmentViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TreatmentViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreatmentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreatmentViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view comes from buildView and no layout resource applies.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TreatmentViewModel_ onBind(
      OnModelBoundListener<TreatmentViewModel_, TreatmentView> listener) {
    // Setting a listener counts as a mutation, because equals and hashCode depend on whether each
    // listener is null.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public TreatmentViewModel_ onUnbind(
      OnModelUnboundListener<TreatmentViewModel_, TreatmentView> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public TreatmentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentViewModel_, TreatmentView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public TreatmentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentViewModel_, TreatmentView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreatmentView object) {
    if (onVisibilityChangedListener != null) {
      // The listener is told before the superclass handler runs.
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreatmentView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Set the styles of the TreatmentView StyleApplier
   * @param styleBuilderCallback Calls should be made on the StyleBuilder used to construct the
   *                             styles for the TreatmentView
   */
  @Override
  public TreatmentViewModel_ styleBuilder(
      StyleBuilderCallback<TreatmentViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    TreatmentViewStyleApplier.StyleBuilder builder = new TreatmentViewStyleApplier.StyleBuilder();
    // The callback receives a builder already seeded with the default style, so its additions are
    // layered on the default rather than replacing it.
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Set the style for the TreatmentView StyleApplier
   * @param style Style to apply to TreatmentView
   */
  @Override
  public TreatmentViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Sets the default style, reusing a cached instance while it is still reachable.
   */
  @Override
  public TreatmentViewModel_ withDefaultStyle() {
    // A null reference or a cleared one both fall through to building a fresh default style and
    // caching it.
    Style style = cachedDefaultStyleRef != null ? cachedDefaultStyleRef.get() : null;
    if (style == null) {
      style = new TreatmentViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Read by the background style check in handlePreBind.
   */
  static Style getStyle(TreatmentViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public TreatmentViewModel_ reset() {
    onBoundListener = null;
    onUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    // With the bits cleared, addTo throws until all three strings are set again.
    setAttributes.clear();
    itemTypeName = null;
    price = null;
    imageUrl = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public TreatmentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TreatmentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TreatmentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreatmentViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TreatmentViewModel_)) return false;
    if (!super.equals(o)) return false;
    TreatmentViewModel_ that = (TreatmentViewModel_) o;
    // Listeners count only by presence. Two models holding different non-null listeners of the
    // same kind compare equal, so swapping one listener for another does not by itself register as
    // a change.
    if ((onBoundListener == null) != (that.onBoundListener == null)) return false;
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) return false;
    if (price != null ? !price.equals(that.price) : that.price != null) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Matches equals: each listener adds 1 if present and 0 if absent, whichever instance is set.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TreatmentViewModel_{" +
        "itemTypeName_String=" + itemTypeName +
        ", price_String=" + price +
        ", imageUrl_String=" + imageUrl +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Always throws, for the same reason as layout(int).
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(final TreatmentView object) {
    // Do nothing if same style applied again.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new TreatmentViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);

    // A full bind pushes all three strings, whether or not they changed.
    object.setImageUrl(imageUrl);

    object.setItemTypeName(itemTypeName);

    object.setPrice(price);

  }

  @Override
  public void bind(final TreatmentView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so everything is
    // bound in full.
    if (!(previousModel instanceof TreatmentViewModel_)) {
      bind(object);
      return;
    }
    TreatmentViewModel_ that = (TreatmentViewModel_) previousModel;

    // Do nothing if same style applied again.
    if (!Objects.equals(style, that.style)) {
      // The comparison here is with the previous model's style, not the view's tag. The tag is
      // still updated so that a later full bind sees the current style.
      new TreatmentViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);

    // Each string is pushed only when it differs from the previous model's value. For example, if
    // the previous price was "10", the current one is "12" and the other strings are equal, only
    // setPrice is called.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      object.setItemTypeName(itemTypeName);
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      object.setPrice(price);
    }

  }

  @Override
  public void unbind(TreatmentView object) {
    super.unbind(object);
    if (onUnboundListener != null) {
      // The unbind listener runs after the superclass unbind.
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  protected int getViewType() {
    // Fixed at 0 for every instance rather than derived from getDefaultLayout, which throws.
    return 0;
  }
}
