/*
 * Holds the data for one item view (image URL, brand name, item type name, view count, favourite
 * drawable, two visibility ints, two keyed click listeners and a Paris style) and pushes it into a
 * HomeItemTypeItemView when Epoxy binds. The four string fields are required: each of their
 * setters marks a bit in requiredFields, and addTo throws if any bit is missing when the model is
 * added to a controller. Every setter calls onMutation before changing state, and handlePreBind
 * and handlePostBind check that nothing changed between adding and binding. The two-argument bind
 * diffs against the previously bound model and calls only the view setters whose values differ.
 * equals and hashCode cover every bound field, which is how Epoxy decides that a model changed.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeItemTypeItemViewModel_ extends EpoxyModel<HomeItemTypeItemView> implements GeneratedModel<HomeItemTypeItemView>, HomeItemTypeItemViewModelBuilder {
  /**
   * Records which required setters have been called: bit 0 for imageUrl, bit 1 for brandName, bit
   * 2 for itemTypeName and bit 4 for viewCount. addTo reads these bits and reset clears them.
   */
  private final BitSet requiredFields = new BitSet(10);
  /**
   * Lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. equals and hashCode look only at whether each one is null, so replacing
   * one non-null listener with another does not count as a model change.
   */
  private OnModelBoundListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> boundListener;
  private OnModelUnboundListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> visibilityListener;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String brandName;
  /**
   * Any int is accepted here; 0 is the declared default and the value reset restores.
   */
  @DrawableRes
  private int favouriteDrawable = 0;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String itemTypeName;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String viewCount;
  /**
   * Both visibility ints default to 0, which is the value of View.VISIBLE. They are passed
   * unchanged to the view's visibility setters, with no check that they are one of View's
   * constants.
   */
  private int viewCountVisibility = 0;
  private int favouriteVisibility = 0;
  /**
   * Click listeners wrapped with a key. bind and equals compare them with equals, so a wrapper
   * equal to the previous one is not pushed to the view again and does not make the model differ.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnFavouriteClickListener = null;
  /**
   * Starts at the shared defaultStyle. bind applies it only when it differs from the style last
   * tagged on the view.
   */
  private Style style = defaultStyle;

  /**
   * Built once when the class loads. It is the starting style of every model, the style reset
   * restores, and the reference that handlePreBind compares other styles against.
   */
  private static final Style defaultStyle = new HomeItemTypeItemViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Holds the default style weakly for withDefaultStyle, so a fresh copy is built once the garbage
   * collector has cleared it.
   */
  private static WeakReference<Style> cachedDefaultStyleRef;

  @Override
  public HomeItemTypeItemView buildView(ViewGroup parent) {
    // The view is created in code rather than inflated, which is why getDefaultLayout and layout
    // throw. Width wraps the content and height matches the parent.
    HomeItemTypeItemView v = new HomeItemTypeItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first and the required bits are checked after. A missing value therefore
    // fails at the moment the controller adds this model, and the message names the setter that
    // was not called.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!requiredFields.get(4)) {
      throw new IllegalStateException("A value is required for setViewCount");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists for this model, because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Required. Non-null.
   */
  @Override
  public HomeItemTypeItemViewModel_ imageUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl) {
    // Null is rejected before the required bit is set. A null call therefore leaves the field
    // marked unset, and addTo still reports it missing.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.requiredFields.set(0);
    // onMutation runs before the field changes, which lets Epoxy's debug validation catch changes
    // to a model already added to a controller.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String imageUrl() {
    return imageUrl;
  }

  /**
   * Required. Non-null.
   */
  @Override
  public HomeItemTypeItemViewModel_ brandName(@NotNull(
      exception = Exception.class,
      value = ""
  ) String brandName) {
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    this.requiredFields.set(1);
    onMutation();
    this.brandName = brandName;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String brandName() {
    return brandName;
  }

  /**
   * Default is 0.
   */
  @Override
  public HomeItemTypeItemViewModel_ favouriteDrawable(@DrawableRes int favouriteDrawable) {
    // Optional field with no check: any int is stored, including 0.
    onMutation();
    this.favouriteDrawable = favouriteDrawable;
    return this;
  }

  @DrawableRes
  public int favouriteDrawable() {
    return favouriteDrawable;
  }

  /**
   * Default is null.
   */
  @Override
  public HomeItemTypeItemViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // Null is allowed. bind then passes null to the view, and unbind always clears this listener
    // on the view anyway.
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  /**
   * Default is null.
   */
  @Override
  public HomeItemTypeItemViewModel_ keyedOnFavouriteClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedOnFavouriteClickListener) {
    onMutation();
    this.keyedOnFavouriteClickListener = keyedOnFavouriteClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnFavouriteClickListener() {
    return keyedOnFavouriteClickListener;
  }

  /**
   * Required. Non-null.
   */
  @Override
  public HomeItemTypeItemViewModel_ itemTypeName(@NotNull(
      exception = Exception.class,
      value = ""
  ) String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    this.requiredFields.set(2);
    onMutation();
    this.itemTypeName = itemTypeName;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String itemTypeName() {
    return itemTypeName;
  }

  /**
   * Required. Non-null.
   */
  @Override
  public HomeItemTypeItemViewModel_ viewCount(@NotNull(
      exception = Exception.class,
      value = ""
  ) String viewCount) {
    if (viewCount == null) {
      throw new IllegalArgumentException("viewCount cannot be null");
    }
    this.requiredFields.set(4);
    onMutation();
    this.viewCount = viewCount;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String viewCount() {
    return viewCount;
  }

  /**
   * Default is visible (View.VISIBLE).
   */
  @Override
  public HomeItemTypeItemViewModel_ viewCountVisibility(int viewCountVisibility) {
    // Stored as given. In bind it is applied to the view before viewCount is set.
    onMutation();
    this.viewCountVisibility = viewCountVisibility;
    return this;
  }

  public int viewCountVisibility() {
    return viewCountVisibility;
  }

  /**
   * Default is visible (View.VISIBLE).
   */
  @Override
  public HomeItemTypeItemViewModel_ favouriteVisibility(int favouriteVisibility) {
    onMutation();
    this.favouriteVisibility = favouriteVisibility;
    return this;
  }

  public int favouriteVisibility() {
    return favouriteVisibility;
  }

  @Override
  public HomeItemTypeItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ withDefaultStyle() {
    // Reuses the cached default if the weak reference still holds it; otherwise it builds one from
    // addDefault and caches that. Either way the result goes through style(), so onMutation still
    // runs.
    Style style = cachedDefaultStyleRef != null ? cachedDefaultStyleRef.get() : null;
    if (style == null) {
      style = new HomeItemTypeItemViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public HomeItemTypeItemViewModel_ styleBuilder(StyleBuilderCallback<HomeItemTypeItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    HomeItemTypeItemViewStyleApplier.StyleBuilder styleBuilder = new HomeItemTypeItemViewStyleApplier.StyleBuilder();
    // The callback receives a builder that already holds the default style, so whatever it adds is
    // layered on top of the default.
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public HomeItemTypeItemViewModel_ id(long id) {
    // Each id overload defers to EpoxyModel and returns this typed as the subclass, so a setter
    // chain can continue after it.
    super.id(id);
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Throws for the same reason as getDefaultLayout: there is no layout resource to switch to.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public HomeItemTypeItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ onBind(
      OnModelBoundListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> listener) {
    // Listener setters also call onMutation, because the presence of each listener takes part in
    // equals and hashCode.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ onUnbind(
      OnModelUnboundListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeItemTypeItemViewModel_, HomeItemTypeItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HomeItemTypeItemView view, final int position) {
    // Throws if the model changed after addTo, for example if a setter was called once the model
    // was already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // Check in the background that a style not yet applied to the view sets the same attributes as the default style
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The check runs only when bind is about to apply a style that is not already tagged on the
      // view. It runs on AsyncTask's shared pool so the bind itself is not delayed. If the
      // attributes do not match defaultStyle, the error is rethrown on the pool thread as
      // IllegalStateException naming the adapter position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new HomeItemTypeItemViewStyleApplier(view), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("HomeItemTypeItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(HomeItemTypeItemView object, int position) {
    // The bound listener runs before the second validation, so a listener that changes this model
    // makes that validation throw.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeItemTypeItemView view) {
    // The registered listener is notified first, then EpoxyModel's own visibility handling runs.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeItemTypeItemView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void unbind(HomeItemTypeItemView object) {
    // After the unbound listener is notified, both click listeners are cleared on the view so a
    // recycled view does not keep this model's listeners.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
    object.setKeyedOnFavouriteClickListener(null);
  }

  @Override
  public HomeItemTypeItemViewModel_ reset() {
    // Returns every field to its declared default and clears the required bits. The required
    // setters must therefore be called again before the next addTo.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    imageUrl = null;
    brandName = null;
    favouriteDrawable = 0;
    itemTypeName = null;
    viewCount = null;
    viewCountVisibility = 0;
    favouriteVisibility = 0;
    keyedOnClickListener = null;
    keyedOnFavouriteClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public HomeItemTypeItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public void bind(HomeItemTypeItemView view) {
    // The style tag on the view remembers the last style applied, so a recycled view that already
    // carries an equal Style skips the applier.
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      HomeItemTypeItemViewStyleApplier listener = new HomeItemTypeItemViewStyleApplier(view);
      listener.apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // A full bind pushes every field, even those the view may already show; only the overload
    // below skips unchanged values.
    view.setImageUrl(imageUrl);
    view.setBrandName(brandName);
    view.setFavouriteDrawable(favouriteDrawable);
    view.setKeyedOnClickListener(keyedOnClickListener);
    view.setKeyedOnFavouriteClickListener(keyedOnFavouriteClickListener);
    view.setItemTypeName(itemTypeName);
    view.setViewCountVisibility(viewCountVisibility);
    view.setViewCount(viewCount);
    view.setFavouriteVisibility(favouriteVisibility);
  }

  @Override
  public void bind(HomeItemTypeItemView view, EpoxyModel previousModel) {
    // Only a model of this same class can be diffed; anything else falls back to a full bind.
    if (!(previousModel instanceof HomeItemTypeItemViewModel_)) {
      bind(view);
      return;
    }
    HomeItemTypeItemViewModel_ that = (HomeItemTypeItemViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view tag.
    // The tag is still updated so a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      HomeItemTypeItemViewStyleApplier listener = new HomeItemTypeItemViewStyleApplier(view);
      listener.apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Each field is compared null-safely with the previous model and pushed only if it differs.
    // For example, if only viewCount changed from "12" to "13", setViewCount is the only data
    // setter called.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      view.setImageUrl(imageUrl);
    }
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
      view.setBrandName(brandName);
    }
    if (favouriteDrawable != that.favouriteDrawable) {
      view.setFavouriteDrawable(favouriteDrawable);
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      view.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (keyedOnFavouriteClickListener != null ? !keyedOnFavouriteClickListener.equals(that.keyedOnFavouriteClickListener) : that.keyedOnFavouriteClickListener != null) {
      view.setKeyedOnFavouriteClickListener(keyedOnFavouriteClickListener);
    }
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
      view.setItemTypeName(itemTypeName);
    }
    if (viewCountVisibility != that.viewCountVisibility) {
      view.setViewCountVisibility(viewCountVisibility);
    }
    if (viewCount != null ? !viewCount.equals(that.viewCount) : that.viewCount != null) {
      view.setViewCount(viewCount);
    }
    if (favouriteVisibility != that.favouriteVisibility) {
      view.setFavouriteVisibility(favouriteVisibility);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof HomeItemTypeItemViewModel_)) return false;
    // super.equals compares EpoxyModel's own state, such as the id, before the fields declared
    // here.
    if (!super.equals(o)) return false;
    HomeItemTypeItemViewModel_ that = (HomeItemTypeItemViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) return false;
    if (favouriteDrawable != that.favouriteDrawable) return false;
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) return false;
    if (viewCount != null ? !viewCount.equals(that.viewCount) : that.viewCount != null) return false;
    if (viewCountVisibility != that.viewCountVisibility) return false;
    if (favouriteVisibility != that.favouriteVisibility) return false;
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) return false;
    if (keyedOnFavouriteClickListener != null ? !keyedOnFavouriteClickListener.equals(that.keyedOnFavouriteClickListener) : that.keyedOnFavouriteClickListener != null) return false;
    // The style takes part in equality, so changing only the style makes the model differ and
    // triggers a rebind.
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener adds 1 or 0 by presence, and every other field is folded in
    // with the multiplier 31, so models that are equal get the same hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + favouriteDrawable;
    result = 31 * result + (viewCount != null ? viewCount.hashCode() : 0);
    result = 31 * result + viewCountVisibility;
    result = 31 * result + favouriteVisibility;
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (keyedOnFavouriteClickListener != null ? keyedOnFavouriteClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Key names carry each field's type suffix, and EpoxyModel's own toString is appended after
    // the closing brace.
    return "HomeItemTypeItemViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", brandName_String=" + brandName
        + ", itemTypeName_String=" + itemTypeName
        + ", favouriteDrawable_Int=" + favouriteDrawable
        + ", viewCount_String=" + viewCount
        + ", viewCountVisibility_Int=" + viewCountVisibility
        + ", favouriteVisibility_Int=" + favouriteVisibility
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", keyedOnFavouriteClickListener_KeyedListener=" + keyedOnFavouriteClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
