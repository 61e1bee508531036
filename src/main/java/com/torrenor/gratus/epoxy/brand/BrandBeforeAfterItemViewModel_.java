/*
 * Holds the data for one brand before/after list item and pushes it onto a view built in code, as
 * an Epoxy model styled with Paris. Setters call onMutation, store the value and return this for
 * chaining. equals and hashCode cover every field, so the controller can diff models and the state
 * recorded at add time can be rechecked around binding. A full bind applies the style and every
 * property, while the two-argument bind touches only what differs from the previous model. unbind
 * clears the image URL and both click listeners, and reset restores every field to its starting
 * value.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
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
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class BrandBeforeAfterItemViewModel_ extends EpoxyModel<BrandBeforeAfterItemView>
    implements GeneratedModel<BrandBeforeAfterItemView>, BrandBeforeAfterItemViewModelBuilder {
  /**
   * Lifecycle callbacks count in equals and hashCode only by whether each is set, not by which
   * instance it is, so replacing one non-null callback with another does not register as a change.
   */
  private OnModelBoundListener<BrandBeforeAfterItemViewModel_, BrandBeforeAfterItemView> onBindListener;
  private OnModelUnboundListener<BrandBeforeAfterItemViewModel_, BrandBeforeAfterItemView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<BrandBeforeAfterItemViewModel_, BrandBeforeAfterItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<BrandBeforeAfterItemViewModel_, BrandBeforeAfterItemView> onVisibilityChangedListener;
  /**
   * The display fields start at null, false or 0, and reset() restores exactly these values.
   */
  @Nullable(
      value = ""
  )
  private String imageUrl = null;

  private boolean selected = false;

  @ColorInt
  private int imageBackgroundColor = 0;

  @ColorInt
  private int overlayBackgroundColor = 0;

  @ColorInt
  private int detailBackgroundColor = 0;

  @ColorInt
  private int detailTextColor = 0;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  @Nullable(
      value = ""
  )
  private KeyedListener<?, View.OnClickListener> keyedOnButtonClickListener = null;

  /**
   * Keeps the title in whichever form it was last given and produces text only when a Context is
   * supplied. It is never null here, because reset swaps in a fresh empty instance rather than
   * nulling it.
   */
  private StringAttributeData detailTitle = new StringAttributeData(null);

  /**
   * Starts at the shared static default, so a model that never sets a style still has one applied
   * on its first bind.
   */
  private Style style = defaultStyle;

  public BrandBeforeAfterItemViewModel_() {
    super();
  }

  /**
   * addWithDebugValidation records this model's state at add time. The
   * validateStateHasNotChangedSinceAdded calls in handlePreBind and handlePostBind later compare
   * against that record.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Drives diffing, because equal ids with unequal fields cause a rebind. The base class
   * comparison runs first. Listeners then count only by presence, while the KeyedListener,
   * StringAttributeData and Style fields rely on their own equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BrandBeforeAfterItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    BrandBeforeAfterItemViewModel_ that = (BrandBeforeAfterItemViewModel_) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if (imageBackgroundColor != that.imageBackgroundColor) {
      return false;
    }
    if (overlayBackgroundColor != that.overlayBackgroundColor) {
      return false;
    }
    if (detailBackgroundColor != that.detailBackgroundColor) {
      return false;
    }
    if (detailTextColor != that.detailTextColor) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (keyedOnButtonClickListener != null ? !keyedOnButtonClickListener.equals(that.keyedOnButtonClickListener) : that.keyedOnButtonClickListener != null) {
      return false;
    }
    if (detailTitle != null ? !detailTitle.equals(that.detailTitle) : that.detailTitle != null) {
      return false;
    }
    if ((style != null) ? !style.equals(that.style) : (that.style != null)) return false;
    return true;
  }

  /**
   * Mirrors equals field by field, so a change to a compared field shifts the hash that debug
   * validation checks. For example, flipping selected from false to true shifts the result by 31
   * to the 8th power, wrapped to 32 bits, because eight more fields are folded in after it.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + imageBackgroundColor;
    result = 31 * result + overlayBackgroundColor;
    result = 31 * result + detailBackgroundColor;
    result = 31 * result + detailTextColor;
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (keyedOnButtonClickListener != null ? keyedOnButtonClickListener.hashCode() : 0);
    result = 31 * result + (detailTitle != null ? detailTitle.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the display fields and the style but leaves out the four lifecycle callbacks, then
   * appends the base model's own text.
   */
  @Override
  public String toString() {
    return "BrandBeforeAfterItemViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", isSelected_Boolean=" + selected
        + ", imageBackgroundColor_Int=" + imageBackgroundColor
        + ", overlayBackgroundColor_Int=" + overlayBackgroundColor
        + ", detailBackgroundColor_Int=" + detailBackgroundColor
        + ", detailTextColor_Int=" + detailTextColor
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", keyedOnButtonClickListener_KeyedListener=" + keyedOnButtonClickListener
        + ", detailTitle_StringAttributeData=" + detailTitle
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * The onUnbind callback runs before anything is cleared, so it still sees the view holding this
   * model's URL and listeners. Clearing those afterwards keeps a recycled view from carrying this
   * model's handlers. Colors, selection and title are left in place.
   */
  @Override
  public void unbind(BrandBeforeAfterItemView object) {
    super.unbind(object);
    if (onUnbindListener != null) {
       onUnbindListener.onModelUnbound(this, object);
    }
    object.setImageUrl(null);
    object.setKeyedOnClickListener(null);
    object.setKeyedOnButtonClickListener(null);
  }

  /**
   * There is no layout resource here; views come from buildView, so a request for a layout is an
   * error.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Returns 0 rather than a layout id, because this item has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  @Nullable(
      value = ""
  )
  public String imageUrl() {
    return imageUrl;
  }

  @ColorInt
  public int imageBackgroundColor() {
    return imageBackgroundColor;
  }

  @ColorInt
  public int overlayBackgroundColor() {
    return overlayBackgroundColor;
  }

  @ColorInt
  public int detailBackgroundColor() {
    return detailBackgroundColor;
  }

  @ColorInt
  public int detailTextColor() {
    return detailTextColor;
  }

  @Nullable(
      value = ""
  )
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Nullable(
      value = ""
  )
  public KeyedListener<?, View.OnClickListener> keyedOnButtonClickListener() {
    return keyedOnButtonClickListener;
  }

  /**
   * Resolves the title against the given context on each call, so a resource-based title follows
   * that context. The result may be null when no title was set.
   */
  @androidx.annotation.Nullable
  public CharSequence getDetailTitle(Context context){
    return detailTitle.toString(context);
  }

  public boolean isSelected() {
    return selected;
  }

  /**
   * Each setter calls onMutation before storing, so the base model can flag a change made after
   * the model was added to a controller; then it returns this.
   */
  @Override
  public BrandBeforeAfterItemViewModel_ imageUrl(@Nullable(
      value = ""
  ) String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ imageBackgroundColor(@ColorInt int imageBackgroundColor) {
    onMutation();
    this.imageBackgroundColor = imageBackgroundColor;
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ overlayBackgroundColor(@ColorInt int overlayBackgroundColor) {
    onMutation();
    this.overlayBackgroundColor = overlayBackgroundColor;
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ detailBackgroundColor(@ColorInt int detailBackgroundColor) {
    onMutation();
    this.detailBackgroundColor = detailBackgroundColor;
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ detailTextColor(@ColorInt int detailTextColor) {
    onMutation();
    this.detailTextColor = detailTextColor;
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ keyedOnClickListener(
      @Nullable(
      value = ""
  ) KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ keyedOnButtonClickListener(
      @Nullable(
      value = ""
  ) KeyedListener<?, View.OnClickListener> keyedOnButtonClickListener) {
    onMutation();
    this.keyedOnButtonClickListener = keyedOnButtonClickListener;
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ detailTitle(@androidx.annotation.Nullable CharSequence detailTitle) {
    onMutation();
    this.detailTitle.setValue(detailTitle);
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ detailTitle(@StringRes int detailTitle) {
    onMutation();
    this.detailTitle.setValue(detailTitle);
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ detailTitle(@StringRes int detailTitleStringRes,
      Object... detailTitleFormatArgs) {
    onMutation();
    this.detailTitle.setValue(detailTitleStringRes,detailTitleFormatArgs);
    return this;
  }

  /**
   * The plural form also stores the quantity, which chooses the plural branch when the title is
   * resolved at bind.
   */
  @Override
  public BrandBeforeAfterItemViewModel_ detailTitleQuantityRes(
      @PluralsRes int detailTitle, int quantity, Object... detailTitleFormatArgs) {
    onMutation();
    this.detailTitle.setValue(detailTitle,quantity,detailTitleFormatArgs);
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.selected = isSelected;
    return this;
  }

  /**
   * Creates the view in code from the parent's context, with wrap-content width and height.
   * MarginLayoutParams lets the parent honor margins on it.
   */
  @Override
  public BrandBeforeAfterItemView buildView(ViewGroup parent) {
    BrandBeforeAfterItemView v = new BrandBeforeAfterItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The view's style tag remembers the last style applied, so a recycled view already carrying an
   * equal style skips reapplying it. The style goes on before the property setters, so the bound
   * values win over anything the style also sets.
   */
  @Override
  public void bind(BrandBeforeAfterItemView object) {
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new BrandBeforeAfterItemViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setDetailTextColor(detailTextColor);
    object.setDetailBackgroundColor(detailBackgroundColor);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setIsSelected(selected);
    object.setKeyedOnButtonClickListener(keyedOnButtonClickListener);
    object.setOverlayBackgroundColor(overlayBackgroundColor);
    object.setImageBackgroundColor(imageBackgroundColor);
    // The title is resolved with the view's own context, so resource titles follow that view's
    // configuration.
    object.setDetailTitle(detailTitle.toString(object.getContext()));
  }

  /**
   * Used when this view last showed previousModel. A model of another class falls back to a full
   * bind. Otherwise each setter runs only when its field differs; if only selected went from false
   * to true, setIsSelected(true) is the sole property call.
   */
  @Override
  public void bind(BrandBeforeAfterItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof BrandBeforeAfterItemViewModel_)) {
      bind(object);
      return;
    }
    BrandBeforeAfterItemViewModel_ that = (BrandBeforeAfterItemViewModel_) previousModel;
    // Compares against the previous model's style rather than the view tag. It still updates the
    // tag, so a later full bind sees the style now applied.
    if (!Objects.equals(style, that.style)) {
      new BrandBeforeAfterItemViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }
    if (detailTextColor != that.detailTextColor) {
      object.setDetailTextColor(detailTextColor);
    }
    if (detailBackgroundColor != that.detailBackgroundColor) {
      object.setDetailBackgroundColor(detailBackgroundColor);
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (selected != that.selected) {
      object.setIsSelected(selected);
    }
    if (keyedOnButtonClickListener != null ? !keyedOnButtonClickListener.equals(that.keyedOnButtonClickListener) : that.keyedOnButtonClickListener != null) {
      object.setKeyedOnButtonClickListener(keyedOnButtonClickListener);
    }
    if (overlayBackgroundColor != that.overlayBackgroundColor) {
      object.setOverlayBackgroundColor(overlayBackgroundColor);
    }
    if (imageBackgroundColor != that.imageBackgroundColor) {
      object.setImageBackgroundColor(imageBackgroundColor);
    }
    // The comparison is between StringAttributeData objects, so a resource title with the same id
    // and arguments is not resolved again.
    if (detailTitle != null ? !detailTitle.equals(that.detailTitle) : that.detailTitle != null) {
      object.setDetailTitle(detailTitle.toString(object.getContext()));
    }
  }

  /**
   * Runs before binding. It first checks that the model was not changed since it was added. Then,
   * only when the view's tag shows a different style is about to be applied, it checks on a pool
   * thread that this style and the default style cover the same attributes.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BrandBeforeAfterItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      final BrandBeforeAfterItemView view = object;
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new BrandBeforeAfterItemViewStyleApplier(view), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("BrandBeforeAfterItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The onBind callback runs first and the state check after it, so a callback that changes the
   * model during binding is caught by the validation.
   */
  @Override
  public void handlePostBind(BrandBeforeAfterItemView object, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Forwards the new state to the registered callback, if there is one, before the base model
   * handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, BrandBeforeAfterItemView view) {
    if (onVisibilityStateChangedListener != null) {
       onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public BrandBeforeAfterItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandBeforeAfterItemViewModel_, BrandBeforeAfterItemView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes to the callback in the same order, then lets
   * the base model handle them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BrandBeforeAfterItemView view) {
    if (onVisibilityChangedListener != null) {
       onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public BrandBeforeAfterItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandBeforeAfterItemViewModel_, BrandBeforeAfterItemView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Reuses a default style held through a static weak reference. If none is cached or it was
   * collected, it builds a new one and caches that. This object is separate from the static
   * defaultStyle field used for initial and reset values.
   */
  @Override
  public BrandBeforeAfterItemViewModel_ withDefaultStyle() {
    Style defaultStyle;
    if (BrandBeforeAfterItemViewModel_.cachedDefaultStyle != null) {
      defaultStyle = BrandBeforeAfterItemViewModel_.cachedDefaultStyle.get();
    } else {
      defaultStyle = null;
    }
    if (defaultStyle == null) {
      defaultStyle = new BrandBeforeAfterItemViewStyleApplier.StyleBuilder().addDefault().build();
      BrandBeforeAfterItemViewModel_.cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * The callback receives a builder already holding the defaults, so it only adds or overrides
   * attributes. A callback that sets nothing yields a style with just the defaults.
   */
  @Override
  public BrandBeforeAfterItemViewModel_ styleBuilder(
      StyleBuilderCallback<BrandBeforeAfterItemViewStyleApplier.StyleBuilder> builderCallback) {
    BrandBeforeAfterItemViewStyleApplier.StyleBuilder styleBuilder = new BrandBeforeAfterItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Built once when the class loads. It is the initial and reset value of style, and the reference
   * handlePreBind checks other styles against.
   */
  private static final Style defaultStyle = new BrandBeforeAfterItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Held weakly so an unused default style can be collected; withDefaultStyle rebuilds it when it
   * is next needed.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * The visibility and id overrides only delegate to the base model and return this, so chains
   * keep the concrete model type.
   */
  @Override
  public BrandBeforeAfterItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Restores every field to its declared start, using a new StringAttributeData rather than
   * clearing the old one, then lets the base model reset its own state. Unlike the setters, it
   * does not call onMutation.
   */
  @Override
  public BrandBeforeAfterItemViewModel_ reset() {
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    imageUrl = null;
    selected = false;
    imageBackgroundColor = 0;
    overlayBackgroundColor = 0;
    detailBackgroundColor = 0;
    detailTextColor = 0;
    keyedOnClickListener = null;
    keyedOnButtonClickListener = null;
    detailTitle = new StringAttributeData(null);
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Delegates to the base model and returns this, so the span callback can be set mid-chain.
   */
  @Override
  public BrandBeforeAfterItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ onBind(
      OnModelBoundListener<BrandBeforeAfterItemViewModel_, BrandBeforeAfterItemView> onModelBoundListener) {
    onMutation();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public BrandBeforeAfterItemViewModel_ onUnbind(
      OnModelUnboundListener<BrandBeforeAfterItemViewModel_, BrandBeforeAfterItemView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  /**
   * Views here are built in code with no layout resource, so setting a layout always throws.
   */
  @Override
  public BrandBeforeAfterItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}
