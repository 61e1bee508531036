/*
 * Describes one subscription-retention row for an Epoxy controller. Builder-style setters record a
 * detail content, a price string, five keyed click listeners, lifecycle listeners and a Paris
 * style, and each calls onMutation before changing state. addTo rejects the model unless both
 * detail and price were set, which bits 0 and 1 of requiredFlags track. On bind, the style is
 * applied only if it differs from the one tagged on the view, then every property is pushed to a
 * RetentionItem; the diffing bind overload pushes only the properties that differ from the
 * previous model. unbind clears the view's click listeners, and equals and hashCode compare data,
 * click listeners and style by value but the four lifecycle listeners only by presence.
 */
package com.torrenor.gratus.ui.subscriptionretention.view;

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
import com.torrenor.gratus.ui.subscriptionretention.SubscriptionRetentionControllerItem;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RetentionItemModel_ extends EpoxyModel<RetentionItem>
    implements GeneratedModel<RetentionItem>, RetentionItemModelBuilder {
  /**
   * Built once, when the class is initialised, from RetentionItem's default style. Every new or
   * reset model starts with it, and handlePreBind checks custom styles against it.
   */
  private static final Style defaultStyle = new RetentionItemStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache used by withDefaultStyle and shared by every instance. It is held weakly, so the Style
   * can be collected when nothing else refers to it.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Lifecycle and visibility callbacks. equals and hashCode only note whether each one is set,
   * never which listener it is.
   */
  private OnModelBoundListener<RetentionItemModel_, RetentionItem> boundListener;

  private OnModelUnboundListener<RetentionItemModel_, RetentionItem> unboundListener;

  private OnModelVisibilityStateChangedListener<RetentionItemModel_, RetentionItem> visibilityStateListener;

  private OnModelVisibilityChangedListener<RetentionItemModel_, RetentionItem> visibilityListener;

  /**
   * Bit 0 records that detail was set and bit 1 that price was set. addTo checks both bits and
   * reset clears them.
   */
  private final BitSet requiredFlags = new BitSet(8);

  /**
   * Required value. Its setter rejects null, and addTo fails if it was never set.
   */
  @NotNull(exception = Exception.class, value = "")
  private SubscriptionRetentionControllerItem.Content detail;

  @NotNull(exception = Exception.class, value = "")
  private String price;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> reSubKeyedListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> unSubKeyedListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> changePlanKeyedListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> newCardKeyedListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> newAddressKeyedListener = null;

  /**
   * Starts as the shared default. bind compares it by equals against the style saved as a view
   * tag, so a style equal to the last applied one is not applied again.
   */
  private Style style = defaultStyle;

  static Style styleOf(RetentionItemModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value checks run only after the model has been handed to the controller. A
    // missing detail is reported before a missing price.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setDetail");
    }
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  public RetentionItemModel_ changePlanClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> changePlanClickListener) {
    // onMutation comes before every setter's write, so a change made after the model was added is
    // caught by validateStateHasNotChangedSinceAdded during binding.
    onMutation();
    changePlanKeyedListener = changePlanClickListener;
    return this;
  }

  @Override
  public RetentionItemModel_ detail(@NotNull(exception = Exception.class, value = "") SubscriptionRetentionControllerItem.Content detail) {
    // Null is rejected before the flag is set, so a failed call leaves the required bit unchanged.
    if (detail == null) {
      throw new IllegalArgumentException("detail cannot be null");
    }
    requiredFlags.set(0);
    onMutation();
    this.detail = detail;
    return this;
  }

  @Override
  public RetentionItemModel_ newAddressClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> newAddressClickListener) {
    onMutation();
    newAddressKeyedListener = newAddressClickListener;
    return this;
  }

  @Override
  public RetentionItemModel_ newCardClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> newCardClickListener) {
    onMutation();
    newCardKeyedListener = newCardClickListener;
    return this;
  }

  @Override
  public RetentionItemModel_ onBind(
      OnModelBoundListener<RetentionItemModel_, RetentionItem> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public RetentionItemModel_ onUnbind(
      OnModelUnboundListener<RetentionItemModel_, RetentionItem> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public RetentionItemModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    requiredFlags.set(1);
    onMutation();
    this.price = price;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RetentionItem object) {
    // The model's own listener is told before the base class handles the event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public RetentionItemModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RetentionItemModel_, RetentionItem> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public RetentionItemModel_ reSubListener(@Nullable("") KeyedListener<?, View.OnClickListener> reSubListener) {
    onMutation();
    reSubKeyedListener = reSubListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RetentionItem object) {
    // Same order as onVisibilityChanged: the registered listener runs first, then the base class.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public RetentionItemModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RetentionItemModel_, RetentionItem> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public RetentionItemModel_ reset() {
    // Every field goes back to its initial value and the style to the shared default. A reused
    // model must set detail and price again before addTo will accept it.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFlags.clear();
    detail = null;
    price = null;
    reSubKeyedListener = null;
    unSubKeyedListener = null;
    changePlanKeyedListener = null;
    newCardKeyedListener = null;
    newAddressKeyedListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public RetentionItemModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public RetentionItemModel_ styleBuilder(
      StyleBuilderCallback<RetentionItemStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the default style, so the callback only layers changes on top of it.
    RetentionItemStyleApplier.StyleBuilder builder = new RetentionItemStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    // The mutation check is left to style(), which calls onMutation.
    return style(builder.build());
  }

  @Override
  public RetentionItemModel_ unSubListener(@Nullable("") KeyedListener<?, View.OnClickListener> unSubListener) {
    onMutation();
    unSubKeyedListener = unSubListener;
    return this;
  }

  @Override
  public void unbind(RetentionItem object) {
    // Listeners are removed from the view after the unbound callback runs, so the callback still
    // sees them attached. Afterwards the recycled view holds none of this model's click listeners.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setReSubListener(null);
    object.setUnSubListener(null);
    object.setChangePlanClickListener(null);
    object.setNewCardClickListener(null);
    object.setNewAddressClickListener(null);
  }

  /**
   * You may manually set a style for this view by calling {@link #style(Style)} or {@link
   * #styleBuilder(StyleBuilderCallback)}. The default style will be used otherwise.
   */
  @Override
  public RetentionItemModel_ withDefaultStyle() {
    // Reads the static weak cache. If the Style was collected or never built, a fresh default is
    // built and cached, so repeated calls usually share one instance.
    Style defaultStyle = this.defaultStyleRef != null ? this.defaultStyleRef.get() : null;
    if(defaultStyle == null) {
      defaultStyle = new RetentionItemStyleApplier.StyleBuilder().addDefault().build();
      this.defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    // Goes through style(), so the usual mutation check applies.
    return style(defaultStyle);
  }

  @Override
  public RetentionItemModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void handlePostBind(final RetentionItem object, int position) {
    // Runs after the view has been bound. A setter called from the bound listener would trip the
    // check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RetentionItem object, final int position) {
    // Fails if a setter ran after addTo. This check happens before any style work.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style that differs from the one tagged on the view is checked, which matches the
    // condition bind uses to apply it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style only sets attributes the default style sets
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes the chosen style sets with those the default style sets for
            // this view. A mismatch raises AssertionError, which is rethrown on the executor
            // thread with the position. For example, position 3 gives "RetentionItemModel_ model
            // at position 3 has an invalid style:" followed by the message.
            StyleApplierUtils.Companion.assertSameAttributes(new RetentionItemStyleApplier(object), RetentionItemModel_.styleOf(RetentionItemModel_.this), RetentionItemModel_.getDefaultStyle());
          } catch(AssertionError error) {
            throw new IllegalStateException("RetentionItemModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public RetentionItem buildView(ViewGroup parent) {
    RetentionItem retentionItem = new RetentionItem(parent.getContext());
    // The view fills the parent's width and wraps its content's height. MarginLayoutParams can
    // also hold margins that a style may set.
    retentionItem.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return retentionItem;
  }

  @Override
  public void bind(RetentionItem object) {
    // The applied style is stored as a view tag, so rebinding with an equal style skips applying
    // it again.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new RetentionItemStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setNewAddressClickListener(newAddressKeyedListener);
    object.setUnSubListener(unSubKeyedListener);
    object.setDetail(detail);
    object.setNewCardClickListener(newCardKeyedListener);
    object.setReSubListener(reSubKeyedListener);
    object.setPrice(price);
    object.setChangePlanClickListener(changePlanKeyedListener);
  }

  @Override
  public void bind(RetentionItem object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff, so everything is bound.
    if (!(previousModel instanceof RetentionItemModel_)) {
      bind(object);
      return;
    }
    RetentionItemModel_ that = (RetentionItemModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view tag,
    // and the tag is refreshed whenever the style is applied.
    if (!Objects.equals(style, that.style)) {
      new RetentionItemStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property is pushed only when it differs from the previous model, compared null-safely.
    // For example, a previous price "4.99" and a new "4.99" skip setPrice, while a previous null
    // and a new "4.99" call it.
    if ((newAddressKeyedListener != null ? !newAddressKeyedListener.equals(that.newAddressKeyedListener) : that.newAddressKeyedListener != null)) {
      object.setNewAddressClickListener(newAddressKeyedListener);
    }
    if ((unSubKeyedListener != null ? !unSubKeyedListener.equals(that.unSubKeyedListener) : that.unSubKeyedListener != null)) {
      object.setUnSubListener(unSubKeyedListener);
    }
    if ((detail != null ? !detail.equals(that.detail) : that.detail != null)) {
      object.setDetail(detail);
    }
    if ((newCardKeyedListener != null ? !newCardKeyedListener.equals(that.newCardKeyedListener) : that.newCardKeyedListener != null)) {
      object.setNewCardClickListener(newCardKeyedListener);
    }
    if ((reSubKeyedListener != null ? !reSubKeyedListener.equals(that.reSubKeyedListener) : that.reSubKeyedListener != null)) {
      object.setReSubListener(reSubKeyedListener);
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      object.setPrice(price);
    }
    if ((changePlanKeyedListener != null ? !changePlanKeyedListener.equals(that.changePlanKeyedListener) : that.changePlanKeyedListener != null)) {
      object.setChangePlanClickListener(changePlanKeyedListener);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RetentionItemModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RetentionItemModel_ that = (RetentionItemModel_) o;
    // Lifecycle listeners count only by whether they are set, so two models with different bound
    // lambdas are still equal. Data, click listeners and style are compared with equals.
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
    if (detail != null ? !detail.equals(that.detail) : that.detail != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (reSubKeyedListener != null ? !reSubKeyedListener.equals(that.reSubKeyedListener) : that.reSubKeyedListener != null) {
      return false;
    }
    if (unSubKeyedListener != null ? !unSubKeyedListener.equals(that.unSubKeyedListener) : that.unSubKeyedListener != null) {
      return false;
    }
    if (changePlanKeyedListener != null ? !changePlanKeyedListener.equals(that.changePlanKeyedListener) : that.changePlanKeyedListener != null) {
      return false;
    }
    if (newCardKeyedListener != null ? !newCardKeyedListener.equals(that.newCardKeyedListener) : that.newCardKeyedListener != null) {
      return false;
    }
    if (newAddressKeyedListener != null ? !newAddressKeyedListener.equals(that.newAddressKeyedListener) : that.newAddressKeyedListener != null) {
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
    int result = super.hashCode();
    // Folds in the same facts equals compares: each step is result*31 plus the field's hash, with
    // 1 or 0 for listener presence. For example, a base hash h with only a bound listener becomes
    // 31*h+1 after this step.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (detail != null ? detail.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (reSubKeyedListener != null ? reSubKeyedListener.hashCode() : 0);
    result = 31 * result + (unSubKeyedListener != null ? unSubKeyedListener.hashCode() : 0);
    result = 31 * result + (changePlanKeyedListener != null ? changePlanKeyedListener.hashCode() : 0);
    result = 31 * result + (newCardKeyedListener != null ? newCardKeyedListener.hashCode() : 0);
    result = 31 * result + (newAddressKeyedListener != null ? newAddressKeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data, click listeners and style, then appends the base class string. Lifecycle
    // listeners are left out.
    return "RetentionItemModel_{"
        + "detail_Content=" + detail
        + ", price_String=" + price
        + ", reSubListener_KeyedListener=" + reSubKeyedListener
        + ", unSubListener_KeyedListener=" + unSubKeyedListener
        + ", changePlanClickListener_KeyedListener=" + changePlanKeyedListener
        + ", newCardClickListener_KeyedListener=" + newCardKeyedListener
        + ", newAddressClickListener_KeyedListener=" + newAddressKeyedListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public RetentionItemModel_ id(long id) {
    // This and the other id, show, hide and span overrides delegate to the base class and only
    // narrow the return type, so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public RetentionItemModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RetentionItemModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RetentionItemModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public RetentionItemModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public RetentionItemModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RetentionItemModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RetentionItemModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RetentionItemModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RetentionItemModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Getters return the stored values directly. detail and price return null until they are set,
   * and again after reset.
   */
  @Nullable("")
  public KeyedListener<?, View.OnClickListener> changePlanClickListener() {
    return changePlanKeyedListener;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> newAddressClickListener() {
    return newAddressKeyedListener;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> newCardClickListener() {
    return newCardKeyedListener;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> reSubListener() {
    return reSubKeyedListener;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> unSubListener() {
    return unSubKeyedListener;
  }

  @NotNull(exception = Exception.class, value = "")
  public SubscriptionRetentionControllerItem.Content detail() {
    return detail;
  }

  @NotNull(exception = Exception.class, value = "")
  public String price() {
    return price;
  }
}
