/*
 * Holds the display state for one GroupOptionView row in an Epoxy list and pushes it onto the
 * view. Callers chain the setters, each of which calls onMutation first, and then add the model to
 * a controller. addTo rejects the model unless itemTypeName, price and originalPrice were set,
 * which it tracks in bits 4, 5 and 6 of setFlags. When Epoxy binds, handlePreBind checks the model
 * is unchanged and validates a new style off the main thread, bind copies fields to the view (all
 * of them, or only those differing from the previous model), and handlePostBind fires the bound
 * listener. unbind and reset clear per-use state from the view and the model.
 */
package com.torrenor.gratus.epoxy;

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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface so that every setter returns this model typed as
 * GroupOptionViewModel_, which keeps call chains on this class.
 */
public class GroupOptionViewModel_ extends EpoxyModel<GroupOptionView> implements GeneratedModel<GroupOptionView>, GroupOptionViewModelBuilder {
  private OnModelBoundListener<GroupOptionViewModel_, GroupOptionView> boundListener;
  private OnModelUnboundListener<GroupOptionViewModel_, GroupOptionView> unboundListener;
  private OnModelVisibilityStateChangedListener<GroupOptionViewModel_, GroupOptionView> visibilityStateListener;
  private OnModelVisibilityChangedListener<GroupOptionViewModel_, GroupOptionView> visibilityListener;
  /**
   * Records which required setters have run: itemTypeName sets bit 4, price bit 5 and
   * originalPrice bit 6. No other bit is set in this class, and reset clears all of them.
   */
  private final BitSet setFlags = new BitSet(16);
  /**
   * Visibility values are raw ints passed straight to the view. spaceVisibility,
   * optionTypeNameVisibility, remarkVisibility and btnMoreDetailVisibility start at 8, while
   * originalPriceVisibility starts at 0.
   */
  private int spaceVisibility = 8;
  @NotNull(exception = Exception.class, value = "")
  private String optionTypeName = "";
  private int optionTypeNameVisibility = 8;
  private boolean isChecked = false;
  @NotNull(exception = Exception.class, value = "")
  private String itemTypeName;
  @NotNull(exception = Exception.class, value = "")
  private String price;
  @NotNull(exception = Exception.class, value = "")
  private String originalPrice;
  private int originalPriceVisibility = 0;
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl = "";
  @NotNull(exception = Exception.class, value = "")
  private String remark = "";
  private int remarkVisibility = 8;
  private float viewAlpha = 1F;
  private int btnMoreDetailVisibility = 8;
  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> btnMoreDetailKeyedOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener = null;
  /**
   * Every new model starts with the shared defaultStyle instance, so bind can compare it by equals
   * against the style saved in the view tag and skip reapplying an unchanged style.
   */
  private Style style = defaultStyle;
  /**
   * Built once when the class loads, from the view's default style. getDefaultStyle hands it to
   * handlePreBind as the reference that each model's style is checked against.
   */
  private static final Style defaultStyle = new GroupOptionViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Kept apart from defaultStyle and filled lazily by withDefaultStyle. Because the reference is
   * weak, the style can be collected once nothing holds it, and the next call then builds a fresh
   * one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Static accessor that lets code in this package read a model's style without a public getter.
   */
  static Style getStyle(GroupOptionViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(6)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if (!setFlags.get(4)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws, because the view comes from buildView rather than a layout resource; layout()
    // below throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupOptionViewModel_)) return false;
    if (!super.equals(o)) return false;
    GroupOptionViewModel_ that = (GroupOptionViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (spaceVisibility != that.spaceVisibility) return false;
    if (optionTypeName != null ? !optionTypeName.equals(that.optionTypeName) : that.optionTypeName != null) return false;
    if (optionTypeNameVisibility != that.optionTypeNameVisibility) return false;
    if (isChecked != that.isChecked) return false;
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) return false;
    if (price != null ? !price.equals(that.price) : that.price != null) return false;
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) return false;
    if (originalPriceVisibility != that.originalPriceVisibility) return false;
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) return false;
    if (remark != null ? !remark.equals(that.remark) : that.remark != null) return false;
    if (remarkVisibility != that.remarkVisibility) return false;
    if (Float.compare(that.viewAlpha, viewAlpha) != 0) return false;
    if (btnMoreDetailVisibility != that.btnMoreDetailVisibility) return false;
    if (btnMoreDetailKeyedOnClickListener != null ? !btnMoreDetailKeyedOnClickListener.equals(that.btnMoreDetailKeyedOnClickListener) : that.btnMoreDetailKeyedOnClickListener != null) return false;
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + spaceVisibility;
    result = 31 * result + (optionTypeName != null ? optionTypeName.hashCode() : 0);
    result = 31 * result + optionTypeNameVisibility;
    result = 31 * result + (isChecked ? 1 : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + originalPriceVisibility;
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result + remarkVisibility;
    // A viewAlpha of exactly +0.0f adds 0, and any other value, including -0.0f, adds its raw
    // bits. This matches equals, where Float.compare treats 0.0f and -0.0f as different.
    result = 31 * result + (viewAlpha != +0.0f ? Float.floatToIntBits(viewAlpha) : 0);
    result = 31 * result + btnMoreDetailVisibility;
    result = 31 * result + (btnMoreDetailKeyedOnClickListener != null ? btnMoreDetailKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GroupOptionViewModel_{"
        + "spaceVisibility_Int=" + spaceVisibility
        + ", optionTypeName_String=" + optionTypeName
        + ", optionTypeNameVisibility_Int=" + optionTypeNameVisibility
        + ", isChecked_Boolean=" + isChecked
        + ", itemTypeName_String=" + itemTypeName
        + ", price_String=" + price
        + ", originalPrice_String=" + originalPrice
        + ", originalPriceVisibility_Int=" + originalPriceVisibility
        + ", imageUrl_String=" + imageUrl
        + ", remark_String=" + remark
        + ", remarkVisibility_Int=" + remarkVisibility
        + ", viewAlpha_Float=" + viewAlpha
        + ", btnMoreDetailVisibility_Int=" + btnMoreDetailVisibility
        + ", btnMoreDetailKeyedOnClickListener_KeyedListener=" + btnMoreDetailKeyedOnClickListener
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GroupOptionView view,
      final int position) {
    // Compares the model's current state with its state when it was added and throws if any setter
    // ran in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style is checked only when it differs from the one recorded in the view's tag. The check
    // runs on the AsyncTask thread pool so it does not hold up binding.
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Checks this model's style against the default style for the same attributes. An
            // AssertionError becomes an IllegalStateException naming the position, thrown on the
            // pool thread rather than to the caller of handlePreBind.
            StyleApplierUtils.Companion.assertSameAttributes(new GroupOptionViewStyleApplier(view), GroupOptionViewModel_.this.style, GroupOptionViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("GroupOptionViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(GroupOptionView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(GroupOptionView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBtnMoreDetailKeyedOnClickListener(null);
    object.setKeyedOnClickListener(null);
  }

  @Override
  public GroupOptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupOptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupOptionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupOptionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GroupOptionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public GroupOptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupOptionViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public GroupOptionViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public GroupOptionViewModel_ spaceVisibility(int spaceVisibility) {
    // onMutation runs before the field is written, which lets Epoxy reject a change to a model
    // already added to a controller before any state is touched.
    this.onMutation();
    this.spaceVisibility = spaceVisibility;
    return this;
  }

  public int spaceVisibility() {
    return spaceVisibility;
  }

  @Override
  public GroupOptionViewModel_ optionTypeName(@NotNull(exception = Exception.class, value = "") String optionTypeName) {
    // Null is rejected before onMutation, so a failed call changes nothing. An empty string is
    // accepted, as the field's default shows.
    if (optionTypeName == null) {
      throw new IllegalArgumentException("optionTypeName cannot be null");
    }
    this.onMutation();
    this.optionTypeName = optionTypeName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String optionTypeName() {
    return optionTypeName;
  }

  @Override
  public GroupOptionViewModel_ optionTypeNameVisibility(int optionTypeNameVisibility) {
    this.onMutation();
    this.optionTypeNameVisibility = optionTypeNameVisibility;
    return this;
  }

  public int optionTypeNameVisibility() {
    return optionTypeNameVisibility;
  }

  @Override
  public GroupOptionViewModel_ isChecked(boolean isChecked) {
    this.onMutation();
    this.isChecked = isChecked;
    return this;
  }

  public boolean isChecked() {
    return isChecked;
  }

  @Override
  public GroupOptionViewModel_ itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    // Bit 4 is set only after the null check passes, so addTo still rejects the model if the only
    // call passed null.
    this.setFlags.set(4);
    this.onMutation();
    this.itemTypeName = itemTypeName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeName() {
    return itemTypeName;
  }

  @Override
  public GroupOptionViewModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    // Bit 5 marks price as supplied, and addTo checks it.
    this.setFlags.set(5);
    this.onMutation();
    this.price = price;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String price() {
    return price;
  }

  @Override
  public GroupOptionViewModel_ originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice) {
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    // Bit 6 marks originalPrice as supplied and is the first bit addTo checks.
    this.setFlags.set(6);
    this.onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String originalPrice() {
    return originalPrice;
  }

  @Override
  public GroupOptionViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    this.onMutation();
    this.originalPriceVisibility = originalPriceVisibility;
    return this;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibility;
  }

  @Override
  public GroupOptionViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public GroupOptionViewModel_ remark(@NotNull(exception = Exception.class, value = "") String remark) {
    if (remark == null) {
      throw new IllegalArgumentException("remark cannot be null");
    }
    this.onMutation();
    this.remark = remark;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String remark() {
    return remark;
  }

  @Override
  public GroupOptionViewModel_ remarkVisibility(int remarkVisibility) {
    this.onMutation();
    this.remarkVisibility = remarkVisibility;
    return this;
  }

  public int remarkVisibility() {
    return remarkVisibility;
  }

  @Override
  public GroupOptionViewModel_ viewAlpha(float viewAlpha) {
    this.onMutation();
    this.viewAlpha = viewAlpha;
    return this;
  }

  public float viewAlpha() {
    return viewAlpha;
  }

  @Override
  public GroupOptionViewModel_ btnMoreDetailVisibility(int btnMoreDetailVisibility) {
    this.onMutation();
    this.btnMoreDetailVisibility = btnMoreDetailVisibility;
    return this;
  }

  public int btnMoreDetailVisibility() {
    return btnMoreDetailVisibility;
  }

  @Override
  public GroupOptionViewModel_ btnMoreDetailKeyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> btnMoreDetailKeyedOnClickListener) {
    this.onMutation();
    this.btnMoreDetailKeyedOnClickListener = btnMoreDetailKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> btnMoreDetailKeyedOnClickListener() {
    return btnMoreDetailKeyedOnClickListener;
  }

  @Override
  public GroupOptionViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener) {
    this.onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public GroupOptionViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  @Override
  public GroupOptionViewModel_ styleBuilder(
      StyleBuilderCallback<GroupOptionViewStyleApplier.StyleBuilder> builderCallback) {
    // Adds the default style first and then whatever the callback adds. The built result is
    // installed through style(), which records the mutation.
    GroupOptionViewStyleApplier.StyleBuilder styleBuilder = new GroupOptionViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public GroupOptionViewModel_ withDefaultStyle() {
    // Reuses the cached default while the weak reference still holds it. A null cache or a
    // collected style both lead to a new build, which is then cached again.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new GroupOptionViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public GroupOptionViewModel_ onBind(
      OnModelBoundListener<GroupOptionViewModel_, GroupOptionView> listener) {
    // Setting a listener counts as a mutation like any other setter, so it has to happen before
    // the model is added.
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GroupOptionViewModel_ onUnbind(
      OnModelUnboundListener<GroupOptionViewModel_, GroupOptionView> listener) {
    this.onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GroupOptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupOptionViewModel_, GroupOptionView> listener) {
    this.onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public GroupOptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupOptionViewModel_, GroupOptionView> listener) {
    this.onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public GroupOptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupOptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupOptionViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GroupOptionViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    spaceVisibility = 8;
    optionTypeName = "";
    optionTypeNameVisibility = 8;
    isChecked = false;
    itemTypeName = null;
    price = null;
    originalPrice = null;
    originalPriceVisibility = 0;
    imageUrl = "";
    remark = "";
    remarkVisibility = 8;
    viewAlpha = 1F;
    btnMoreDetailVisibility = 8;
    btnMoreDetailKeyedOnClickListener = null;
    keyedOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Creates new instance of GroupOptionView for this model
   */
  @Override
  public GroupOptionView buildView(ViewGroup parent) {
    // Builds the view in code with the parent's context, which is why getDefaultLayout and layout
    // throw. Width and height both get -2 in the margin layout params.
    GroupOptionView view = new GroupOptionView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return view;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public void bind(GroupOptionView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GroupOptionViewModel_)) {
      bind(object);
      return;
    }
    GroupOptionViewModel_ that = (GroupOptionViewModel_) previousModel;
    // The style is applied before super.bind and the field setters. It is saved in the view tag so
    // that a later full bind or pre-bind check can see it is already applied.
    if (!Objects.equals(style, that.style)) {
      new GroupOptionViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    if ((imageUrl != null) ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      object.setImageUrl(imageUrl);
    }

    if ((optionTypeName != null) ? !optionTypeName.equals(that.optionTypeName) : that.optionTypeName != null) {
      object.setOptionTypeName(optionTypeName);
    }

    if (Float.compare(that.viewAlpha, viewAlpha) != 0) {
      object.setViewAlpha(viewAlpha);
    }

    if ((originalPrice != null) ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      object.setOriginalPrice(originalPrice);
    }

    if ((itemTypeName != null) ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
      object.setItemTypeName(itemTypeName);
    }

    if ((btnMoreDetailKeyedOnClickListener != null) ? !btnMoreDetailKeyedOnClickListener.equals(that.btnMoreDetailKeyedOnClickListener) : that.btnMoreDetailKeyedOnClickListener != null) {
      object.setBtnMoreDetailKeyedOnClickListener(btnMoreDetailKeyedOnClickListener);
    }

    if (isChecked != that.isChecked) {
      object.setIsChecked(isChecked);
    }

    if ((price != null) ? !price.equals(that.price) : that.price != null) {
      object.setPrice(price);
    }

    if (btnMoreDetailVisibility != that.btnMoreDetailVisibility) {
      object.setBtnMoreDetailVisibility(btnMoreDetailVisibility);
    }

    if (originalPriceVisibility != that.originalPriceVisibility) {
      object.setOriginalPriceVisibility(originalPriceVisibility);
    }

    if ((keyedOnClickListener != null) ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }

    if ((remark != null) ? !remark.equals(that.remark) : that.remark != null) {
      object.setRemark(remark);
    }

    if (optionTypeNameVisibility != that.optionTypeNameVisibility) {
      object.setOptionTypeNameVisibility(optionTypeNameVisibility);
    }

    if (spaceVisibility != that.spaceVisibility) {
      object.setSpaceVisibility(spaceVisibility);
    }

    if (remarkVisibility != that.remarkVisibility) {
      object.setRemarkVisibility(remarkVisibility);
    }
  }

  @Override
  public void bind(GroupOptionView object) {
    // Full bind: applies the style only if it differs from the one in the view's tag, then calls
    // every setter, passing null listeners as well. No field value from an earlier model is left
    // unset by this bind.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new GroupOptionViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    object.setImageUrl(imageUrl);
    object.setOptionTypeName(optionTypeName);
    object.setViewAlpha(viewAlpha);
    object.setOriginalPrice(originalPrice);
    object.setItemTypeName(itemTypeName);
    object.setBtnMoreDetailKeyedOnClickListener(btnMoreDetailKeyedOnClickListener);
    object.setIsChecked(isChecked);
    object.setPrice(price);
    object.setBtnMoreDetailVisibility(btnMoreDetailVisibility);
    object.setOriginalPriceVisibility(originalPriceVisibility);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setRemark(remark);
    object.setOptionTypeNameVisibility(optionTypeNameVisibility);
    object.setSpaceVisibility(spaceVisibility);
    object.setRemarkVisibility(remarkVisibility);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupOptionView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GroupOptionView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }
}
