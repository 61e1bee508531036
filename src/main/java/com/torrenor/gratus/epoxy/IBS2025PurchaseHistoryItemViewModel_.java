/*
 * Holds the data for one purchase-history row (an image URL, a keyed click listener, a title and a
 * Paris style) and pushes it onto an IBS2025PurchaseHistoryItemView when Epoxy binds the row. A
 * controller adds the model through addTo. handlePreBind then checks that nothing changed since
 * the add and starts a background check of the style. bind applies the style only when the view's
 * tag shows a different one, then sets each field. The diff overload of bind sets only the fields
 * that differ from the previous model. equals and hashCode cover the values and whether each
 * listener is set, which is what the diffing compares.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Model for IBS2025PurchaseHistoryItemView, a view built in code rather than inflated, so every
 * layout-resource path throws. Each setter calls onMutation() before it changes a field.
 */
public class IBS2025PurchaseHistoryItemViewModel_ extends EpoxyModel<IBS2025PurchaseHistoryItemView>
    implements IBS2025PurchaseHistoryItemViewModelBuilder, GeneratedModel<IBS2025PurchaseHistoryItemView> {
  /**
   * Kept as StringAttributeData so the title can be a plain CharSequence, a string resource with
   * format args, or a plurals resource; it becomes text only where a Context is at hand (bind,
   * getTitle). The constructor and reset() always put a fresh instance here, so it is never null
   * after either.
   */
  private StringAttributeData title;

  /**
   * Built once for the class from the view's default style. Each new or reset model starts with
   * this same instance, and handlePreBind uses it as the reference when it checks attributes.
   */
  private static final Style defaultStyle = new IBS2025PurchaseHistoryItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Static and weak, so all models share one default style built by withDefaultStyle until the
   * garbage collector clears it. After that, the next call builds it again.
   */
  private static WeakReference<Style> cachedDefaultStyleRef;

  /**
   * Compared with the Style stored in the view's R.id.epoxy_style_applier tag, so an unchanged
   * style is not applied again on rebind.
   */
  private Style style;

  /**
   * This and the three listeners below count in equals and hashCode only by being null or not.
   * Swapping one non-null listener for another therefore does not make two models differ.
   */
  private OnModelVisibilityChangedListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> visibilityListener;

  private OnModelVisibilityStateChangedListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> visibilityStateListener;

  private OnModelBoundListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> boundListener;

  private OnModelUnboundListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> unboundListener;

  /**
   * Sets the same defaults that reset() restores, so a new model and a reset one hold equal field
   * values.
   */
  public IBS2025PurchaseHistoryItemViewModel_() {
    super();
    this.imageUrl = null;
    this.keyedOnClickListener = null;
    this.title = new StringAttributeData(null);
    this.style = defaultStyle;
  }

  /**
   * super.addTo runs before addWithDebugValidation(controller).
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public IBS2025PurchaseHistoryItemView buildView(ViewGroup parent) {
    // The parent is used only for its Context. The view gets WRAP_CONTENT in both directions, and
    // MarginLayoutParams leave room for margins that a style may set.
    IBS2025PurchaseHistoryItemView v = new IBS2025PurchaseHistoryItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams (
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IBS2025PurchaseHistoryItemView object, final int position) {
    // Runs before any style work, so a model changed after addTo fails here with this message. The
    // position appears only in error text.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The background check runs only when bind is about to apply a style, that is when the view's
    // tag differs from this model's style.
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_style_applier))) {
      // Don't block the UI thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares this model's style against the default style through an applier on the
            // bound view. An AssertionError is rewrapped with the position, so at position 3 the
            // message starts "IBS2025PurchaseHistoryItemViewModel_ model at position 3 has an
            // invalid style:" and the assertion text follows.
            StyleApplierUtils.Companion.assertSameAttributes(new IBS2025PurchaseHistoryItemViewStyleApplier(object), getStyle(IBS2025PurchaseHistoryItemViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("IBS2025PurchaseHistoryItemViewModel_ model at position "
                 + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The bound listener fires before validateStateHasNotChangedSinceAdded() runs.
   */
  @Override
  public void handlePostBind(IBS2025PurchaseHistoryItemView object, int position) {
    // Reads the field once into a local, so the null check and the call use the same listener.
    OnModelBoundListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(IBS2025PurchaseHistoryItemView object) {
    // Objects.equals also treats a view with no tag (null) as different from a non-null style.
    // After applying, the tag records the style so the next bind with an equal style skips this
    // block.
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_style_applier))) {
      new IBS2025PurchaseHistoryItemViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_style_applier, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setKeyedOnClickListener(keyedOnClickListener);
    // The title is resolved against the view's own Context on every full bind, which turns a
    // resource id and its args into text.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void bind(IBS2025PurchaseHistoryItemView object, EpoxyModel previousModel) {
    // A null or differently typed previous model fails instanceof, so the full bind runs and sets
    // every field.
    if (!(previousModel instanceof IBS2025PurchaseHistoryItemViewModel_)) {
      bind(object);
      return;
    }
    IBS2025PurchaseHistoryItemViewModel_ that = (IBS2025PurchaseHistoryItemViewModel_) previousModel;
    // Checks against the previous model's style, not the view tag. Two models that both keep
    // defaultStyle therefore skip the restyle.
    if (!Objects.equals(this.style, that.style)) {
      new IBS2025PurchaseHistoryItemViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_style_applier, style);
    }
    super.bind(object);
    // Null-safe change check: both null skips the setter, and previous "a" with current null calls
    // setImageUrl(null).
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    // StringAttributeData equality decides this, so a change to the resource id, quantity or
    // format args alone still resets the title.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(IBS2025PurchaseHistoryItemView object) {
    // The unbound listener fires after super.unbind. The click listener is then cleared before
    // view.recycle(), so the recycled view does not keep this model's handler.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.recycle();
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ styleBuilder(
      StyleBuilderCallback<IBS2025PurchaseHistoryItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The callback adds to a builder that already holds the default style. The result goes through
    // style(), so it counts as a mutation too.
    IBS2025PurchaseHistoryItemViewStyleApplier.StyleBuilder styleBuilder = new IBS2025PurchaseHistoryItemViewStyleApplier.StyleBuilder().addDefault();
    styleBuilderCallback.buildStyle(styleBuilder);
    return style(styleBuilder.build());
  }

  /**
   * Applies the view's default style, cached weakly between calls.
   */
  @Override
  public IBS2025PurchaseHistoryItemViewModel_ withDefaultStyle() {
    // A null reference on the first call, or a reference the garbage collector has cleared, both
    // lead to a rebuild and a fresh cache entry.
    Style defaultStyle = cachedDefaultStyleRef != null ? cachedDefaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new IBS2025PurchaseHistoryItemViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyleRef = new WeakReference<Style>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The model's own listener runs before the base class is notified. The same order holds in
   * onVisibilityStateChanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, IBS2025PurchaseHistoryItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IBS2025PurchaseHistoryItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Nullable
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ imageUrl(@Nullable String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Starts null from the constructor and reset(). bind passes null straight on to the view.
   */
  @Nullable
  private String imageUrl;

  @Nullable
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ keyedOnClickListener(
      @Nullable KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener;

  /**
   * Resolves with the caller's Context, so a resource-based title needs one even outside binding.
   */
  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  /**
   * The title overloads change the one StringAttributeData in place, so the last call decides
   * which form of title is used.
   */
  @Override
  public IBS2025PurchaseHistoryItemViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ title(@StringRes int stringRes) {
    onMutation();
    title.setValue(stringRes);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ titleQuantityRes(@PluralsRes int pluralsRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.title.setValue(pluralsRes, quantity, formatArgs);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ onBind(
      OnModelBoundListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ onUnbind(
      OnModelUnboundListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IBS2025PurchaseHistoryItemViewModel_, IBS2025PurchaseHistoryItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Restores the constructor's values and clears the four listeners. Only after that does the base
   * class reset its own state.
   */
  @Override
  public IBS2025PurchaseHistoryItemViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.imageUrl = null;
    this.keyedOnClickListener = null;
    this.title = new StringAttributeData(null);
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * The id, show, hide and spanSizeOverride overrides only narrow the return type, so chained
   * calls keep this model type.
   */
  @Override
  public IBS2025PurchaseHistoryItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public IBS2025PurchaseHistoryItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * super.equals runs first. After it, listeners compare by presence only, while imageUrl,
   * keyedOnClickListener, title and style use null-safe equals. For example, two models differing
   * only in which bound listener they hold are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IBS2025PurchaseHistoryItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    IBS2025PurchaseHistoryItemViewModel_ that = (IBS2025PurchaseHistoryItemViewModel_) o;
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
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 rather than its own hash, so models that equals
    // treats as the same also hash the same.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four value fields and leaves the listeners out, then appends the base class's
    // string.
    return "IBS2025PurchaseHistoryItemViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", title_StringAttributeData=" + title
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Gives the background Runnable in handlePreBind access to a model's style.
   */
  static Style getStyle(IBS2025PurchaseHistoryItemViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
