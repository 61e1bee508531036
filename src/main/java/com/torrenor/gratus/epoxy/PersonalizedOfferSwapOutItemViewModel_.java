/*
 * Describes one list row whose PersonalizedOfferSwapOutItemView is built in code. Callers chain
 * setters to fill in the image URL, quantity, price, three flags, an optional drawable, two keyed
 * click listeners, a type label and a Paris style, then add the model to an EpoxyController. addTo
 * refuses the model unless imageUrl and price were set. On bind, the style is applied first and
 * then each attribute is pushed to the view; when a previous model of this class is given, only
 * the attributes that differ from it are pushed. Every setter calls onMutation before writing, and
 * reset returns all fields to their defaults.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PersonalizedOfferSwapOutItemViewModel_ extends EpoxyModel<PersonalizedOfferSwapOutItemView> implements GeneratedModel<PersonalizedOfferSwapOutItemView>, PersonalizedOfferSwapOutItemViewModelBuilder {
  /**
   * Built once when the class loads and used in three places: as the starting style of each model,
   * as the value reset restores, and as the baseline that handlePreBind checks a chosen style
   * against.
   */
  private static final Style defaultStyle = new PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache for withDefaultStyle, held weakly so the built style can be collected once no model uses
   * it; withDefaultStyle rebuilds it when the reference has been cleared.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * These four lifecycle listeners count in equals and hashCode only by being set or null, so
   * replacing one listener with another does not make two models unequal.
   */
  private OnModelBoundListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> onModelBoundListener;

  private OnModelUnboundListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> onVisibilityChangedListener;

  /**
   * Tracks which required setters have run: imageUrl(...) sets bit 0 and price(...) sets bit 2,
   * addTo checks both, and reset clears them.
   */
  private final BitSet assignedFlags = new BitSet(11);
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;
  private int qty = 0;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String price;
  private boolean isShowArrow = false;
  private boolean isExpanded = false;
  private boolean isSelected = false;
  /**
   * Null means no drawable was chosen; it is passed to the view as is, null included.
   */
  @DrawableRes
  @Nullable("")
  private Integer subBackground = null;
  /**
   * Compared with equals both when diffing against a previous model and in this model's equals, so
   * KeyedListener's own equality decides whether a new listener instance reaches the view.
   */
  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnTickClickListener = null;
  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnExpandClickListener = null;
  /**
   * Holds the label as a string resource, a formatted resource, a plural resource or a plain
   * CharSequence, and turns it into text only when it is given a Context.
   */
  private StringAttributeData itemTypeName = new StringAttributeData(null);
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration happens before the required-field checks, so a missing imageUrl or price
    // surfaces as an IllegalStateException while the controller is building.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedFlags.get(2)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  public PersonalizedOfferSwapOutItemView buildView(ViewGroup parent) {
    // The view is made in code with wrap-content width and height, which is why getDefaultLayout
    // and layout(...) throw instead of returning a layout resource.
    PersonalizedOfferSwapOutItemView v = new PersonalizedOfferSwapOutItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(final PersonalizedOfferSwapOutItemView view) {
    // The style last applied is kept in a view tag, so a recycled view that already carries an
    // equal style skips applying it again.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new PersonalizedOfferSwapOutItemViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setImageUrl(imageUrl);
    view.setIsSelected(isSelected);
    view.setSubBackground(subBackground);
    view.setQty(qty);
    // The label is turned into text with the view's own Context on each full bind.
    view.setItemTypeName(itemTypeName.toString(view.getContext()));
    view.setPrice(price);
    view.setIsExpanded(isExpanded);
    view.setKeyedOnExpandClickListener(keyedOnExpandClickListener);
    view.setIsShowArrow(isShowArrow);
    view.setKeyedOnTickClickListener(keyedOnTickClickListener);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(final PersonalizedOfferSwapOutItemView view, EpoxyModel<?> previousModel) {
    // With no previous model of this class there is nothing to diff against, so every attribute is
    // pushed exactly as in bind(view).
    if (!(previousModel instanceof PersonalizedOfferSwapOutItemViewModel_)) {
      bind(view);
      return;
    }
    PersonalizedOfferSwapOutItemViewModel_ that = (PersonalizedOfferSwapOutItemViewModel_) previousModel;
    // Unlike bind(view), this compares against the previous model's style rather than the view's
    // tag, and it still records the new style in the tag.
    if (!Objects.equals(style, that.style)) {
      new PersonalizedOfferSwapOutItemViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Each attribute from here on is set only when it differs from the previous model, using
    // null-safe equality; for example, qty going from 2 to 2 leaves the view alone, while a new
    // price string calls setPrice.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      view.setImageUrl(imageUrl);
    }
    if (isSelected != that.isSelected) {
      view.setIsSelected(isSelected);
    }
    if ((subBackground != null ? !subBackground.equals(that.subBackground) : that.subBackground != null)) {
      view.setSubBackground(subBackground);
    }
    if (qty != that.qty) {
      view.setQty(qty);
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      view.setItemTypeName(itemTypeName.toString(view.getContext()));
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      view.setPrice(price);
    }
    if (isExpanded != that.isExpanded) {
      view.setIsExpanded(isExpanded);
    }
    if ((keyedOnExpandClickListener != null ? !keyedOnExpandClickListener.equals(that.keyedOnExpandClickListener) : that.keyedOnExpandClickListener != null)) {
      view.setKeyedOnExpandClickListener(keyedOnExpandClickListener);
    }
    if (isShowArrow != that.isShowArrow) {
      view.setIsShowArrow(isShowArrow);
    }
    if ((keyedOnTickClickListener != null ? !keyedOnTickClickListener.equals(that.keyedOnTickClickListener) : that.keyedOnTickClickListener != null)) {
      view.setKeyedOnTickClickListener(keyedOnTickClickListener);
    }
  }

  @Override
  public void unbind(PersonalizedOfferSwapOutItemView view) {
    super.unbind(view);
    // The unbound listener runs while the view still holds this row's listeners and image; they
    // are cleared afterwards, so a recycled view carries no click handler or image from this row.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, view);
    }
    view.setKeyedOnTickClickListener(null);
    view.setKeyedOnExpandClickListener(null);
    view.unsetImageUrl();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PersonalizedOfferSwapOutItemView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PersonalizedOfferSwapOutItemView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public boolean equals(Object o) {
    // Covers every attribute and the style, but the lifecycle listeners only by presence; Epoxy
    // compares models this way to decide whether a row changed.
    if (o == this) {
      return true;
    }
    if (!(o instanceof PersonalizedOfferSwapOutItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PersonalizedOfferSwapOutItemViewModel_ that = (PersonalizedOfferSwapOutItemViewModel_) o;
    if (((onModelBoundListener == null) != (that.onModelBoundListener == null))) {
      return false;
    }
    if (((onModelUnboundListener == null) != (that.onModelUnboundListener == null))) {
      return false;
    }
    if (((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))) {
      return false;
    }
    if (((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((qty != that.qty)) {
      return false;
    }
    if ((price != null ? !price.equals(that.price) : that.price != null)) {
      return false;
    }
    if ((isShowArrow != that.isShowArrow)) {
      return false;
    }
    if ((isExpanded != that.isExpanded)) {
      return false;
    }
    if ((isSelected != that.isSelected)) {
      return false;
    }
    if ((subBackground != null ? !subBackground.equals(that.subBackground) : that.subBackground != null)) {
      return false;
    }
    if ((keyedOnTickClickListener != null ? !keyedOnTickClickListener.equals(that.keyedOnTickClickListener) : that.keyedOnTickClickListener != null)) {
      return false;
    }
    if ((keyedOnExpandClickListener != null ? !keyedOnExpandClickListener.equals(that.keyedOnExpandClickListener) : that.keyedOnExpandClickListener != null)) {
      return false;
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "PersonalizedOfferSwapOutItemViewModel_{" +
        "imageUrl_String=" + imageUrl +
        ", qty_Int=" + qty +
        ", price_String=" + price +
        ", isShowArrow_Boolean=" + isShowArrow +
        ", isExpanded_Boolean=" + isExpanded +
        ", isSelected_Boolean=" + isSelected +
        ", subBackground_Integer=" + subBackground +
        ", keyedOnTickClickListener_KeyedListener=" + keyedOnTickClickListener +
        ", keyedOnExpandClickListener_KeyedListener=" + keyedOnExpandClickListener +
        ", itemTypeName_StringAttributeData=" + itemTypeName +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: listener presence and booleans add 1 or 0, and nullable fields add 0 when
    // null, each folded in as result = 31 * result + part; for example, a running result of 5
    // followed by qty 3 gives 158.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + qty;
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (isShowArrow ? 1 : 0);
    result = 31 * result + (isExpanded ? 1 : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (subBackground != null ? subBackground.hashCode() : 0);
    result = 31 * result + (keyedOnTickClickListener != null ? keyedOnTickClickListener.hashCode() : 0);
    result = 31 * result + (keyedOnExpandClickListener != null ? keyedOnExpandClickListener.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ imageUrl(@NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl) {
    // Null is refused before the flag is set, so bit 0 can only record a real value.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedFlags.set(0);
    // onMutation runs before the write so the base class can catch a change made after the model
    // was added to a controller.
    this.onMutation();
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

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ qty(int qty) {
    // There is no required flag and no range check here, so any int, negative included, is stored.
    this.onMutation();
    this.qty = qty;
    return this;
  }

  public int qty() {
    return qty;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ price(@NotNull(
      exception = Exception.class,
      value = ""
  ) String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    assignedFlags.set(2);
    this.onMutation();
    this.price = price;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String price() {
    return price;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ isShowArrow(boolean isShowArrow) {
    this.onMutation();
    this.isShowArrow = isShowArrow;
    return this;
  }

  public boolean isShowArrow() {
    return isShowArrow;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ isExpanded(boolean isExpanded) {
    this.onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ isSelected(boolean isSelected) {
    this.onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ subBackground(@DrawableRes @Nullable("") Integer subBackground) {
    // Null is accepted, which clears a drawable chosen earlier.
    this.onMutation();
    this.subBackground = subBackground;
    return this;
  }

  @DrawableRes
  @Nullable("")
  public Integer subBackground() {
    return subBackground;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ keyedOnTickClickListener(
      @Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnTickClickListener) {
    this.onMutation();
    this.keyedOnTickClickListener = keyedOnTickClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnTickClickListener() {
    return keyedOnTickClickListener;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ keyedOnExpandClickListener(
      @Nullable("") KeyedListener<?, android.view.View.OnClickListener> keyedOnExpandClickListener) {
    this.onMutation();
    this.keyedOnExpandClickListener = keyedOnExpandClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnExpandClickListener() {
    return keyedOnExpandClickListener;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ itemTypeName(@StringRes int stringRes) {
    // All four itemTypeName setters overwrite the same StringAttributeData, so the last call wins;
    // no text is produced until bind or getItemTypeName.
    this.onMutation();
    itemTypeName.setValue(stringRes);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ itemTypeName(
      @StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    itemTypeName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ itemTypeName(@androidx.annotation.Nullable CharSequence charSequence) {
    this.onMutation();
    itemTypeName.setValue(charSequence);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ itemTypeNameQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    this.onMutation();
    // quantity selects the plural form, and formatArgs fill that form's placeholders.
    itemTypeName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getItemTypeName(Context context) {
    // Resolves with the Context passed in, so the text follows that Context's resources and
    // locale.
    return itemTypeName.toString(context);
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ withDefaultStyle() {
    // Reuses the cached default style while it is still reachable, otherwise builds a fresh one
    // and caches it weakly; either way the result goes through style(), so the call counts as a
    // mutation.
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(style);;
    }
    return style(style);
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ styleBuilder(
      StyleBuilderCallback<PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder> builderCallback) {
    PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder styleBuilder = new PersonalizedOfferSwapOutItemViewStyleApplier.StyleBuilder();
    // The callback receives a builder that already holds the default style, so whatever it adds is
    // layered on top of the defaults rather than replacing them.
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ onBind(
      OnModelBoundListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> listener) {
    // Setting any listener counts as a mutation, even though equals only notices whether a
    // listener is present.
    this.onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ onUnbind(
      OnModelUnboundListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> listener) {
    this.onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> listener) {
    this.onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PersonalizedOfferSwapOutItemViewModel_, PersonalizedOfferSwapOutItemView> listener) {
    this.onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public void handlePostBind(final PersonalizedOfferSwapOutItemView object, int position) {
    // The bound listener runs before the check, so listener code that changes the model is
    // reported along with any change made during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PersonalizedOfferSwapOutItemView object, final int position) {
    // This check runs first, so a model changed after addTo is reported with its position before
    // any style work starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Validate the style off the main thread; a mismatch is reported as an error
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // The chosen style's attributes are compared against defaultStyle, and any
            // AssertionError is rethrown as an IllegalStateException that names the list position.
            StyleApplierUtils.Companion.assertSameAttributes(new PersonalizedOfferSwapOutItemViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError error) {
            throw new IllegalStateException("PersonalizedOfferSwapOutItemViewModel_ model at position "
                + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ id(long id) {
    // The id overloads all hand off to the base class and return this, so a chain of setters keeps
    // the subclass type.
    super.id(id);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ id(
      @androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys2) {
    super.id(key1, keys2);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come from buildView, so a layout resource is refused instead of being stored.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PersonalizedOfferSwapOutItemViewModel_ reset() {
    // Every field goes back to its declared default, a fresh StringAttributeData replaces the old
    // label, and the cleared flags mean imageUrl and price must be set again before addTo.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedFlags.clear();
    imageUrl = null;
    qty = 0;
    price = null;
    isShowArrow = false;
    isExpanded = false;
    isSelected = false;
    subBackground = null;
    keyedOnTickClickListener = null;
    keyedOnExpandClickListener = null;
    itemTypeName = new StringAttributeData(null);
    style = defaultStyle;
    super.reset();
    return this;
  }
}
