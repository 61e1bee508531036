/*
 * Describes one row of a subscription redeem list for an Epoxy controller. Callers chain setters
 * to fill in text, flags, a click listener and a Paris style, then add the model, and addTo
 * insists that title, desc, remark and price were all set. When the row is shown, Epoxy runs
 * handlePreBind, then bind (either the full bind or one diffed against the previous model), then
 * handlePostBind, and unbind clears the view for reuse. The style is applied through
 * SubscriptionRedeemItemViewStyleApplier and remembered in a view tag, so an unchanged style is
 * not applied again. equals and hashCode cover every bound value, but listeners count only by
 * whether they are set.
 */
package com.torrenor.gratus.ui.subscriptionredeem.view;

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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SubscriptionRedeemItemViewModel_ extends EpoxyModel<SubscriptionRedeemItemView> implements GeneratedModel<SubscriptionRedeemItemView>, SubscriptionRedeemItemViewModelBuilder {
  /**
   * These optional callbacks are set by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. equals and hashCode only look at whether each one is null, so replacing
   * one listener with another does not count as a change.
   */
  private OnModelBoundListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bits 1 to 4 record that title, desc, remark and price have been set, and addTo reads them. A
   * bit stays set once its setter has run, even if the same setter is called again later.
   */
  private final BitSet requiredFlags_ = new BitSet(10);

  /**
   * Null is allowed here and is passed to the view unchanged.
   */
  @Nullable("")
  private String imageUrl_String = null;

  /**
   * The non-null text fields start out null until their setters run, and addTo rejects a model
   * that is missing any of them.
   */
  @NotNull(exception = Exception.class, value = "")
  private String title_String;

  @NotNull(exception = Exception.class, value = "")
  private String desc_String;

  @NotNull(exception = Exception.class, value = "")
  private String remark_String;

  @NotNull(exception = Exception.class, value = "")
  private String price_String;

  /**
   * These three flags default to false, so they need no required bit.
   */
  private boolean isEnable_Boolean = false;

  private boolean isSelected_Boolean = false;

  private boolean isShowDivider_Boolean = false;

  /**
   * Null means no listener. unbind always sets the view's listener back to null.
   */
  @Nullable("")
  private View.OnClickListener selectedClickListener_OnClickListener = null;

  /**
   * Every model starts with DEFAULT_STYLE, which is built once per class from the view's defaults.
   */
  private Style style = DEFAULT_STYLE;

  private static final Style DEFAULT_STYLE = new SubscriptionRedeemItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * This is the cache for withDefaultStyle. Because the reference is weak, the style can be
   * collected, and it is then rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The model is registered before these checks run, so a missing value throws only after
    // super.addTo has succeeded. The checks run in the order remark, title, desc, price: with both
    // title and price missing, the message names setTitle.
    if (!requiredFlags_.get(3)) {
      throw new IllegalStateException("A value is required for setRemark");
    }
    if (!requiredFlags_.get(1)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFlags_.get(2)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
    if (!requiredFlags_.get(4)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout resource to return;
    // layout(int) throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SubscriptionRedeemItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    SubscriptionRedeemItemViewModel_ that = (SubscriptionRedeemItemViewModel_) o;
    // Listeners, including the click listener, are compared only by whether they are null, while
    // strings and style are compared by value. Two models that differ only in which listener they
    // hold are therefore equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null) {
      return false;
    }
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    if (desc_String != null ? !desc_String.equals(that.desc_String) : that.desc_String != null) {
      return false;
    }
    if (remark_String != null ? !remark_String.equals(that.remark_String) : that.remark_String != null) {
      return false;
    }
    if (price_String != null ? !price_String.equals(that.price_String) : that.price_String != null) {
      return false;
    }
    if (isEnable_Boolean != that.isEnable_Boolean) {
      return false;
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if (isShowDivider_Boolean != that.isShowDivider_Boolean) {
      return false;
    }
    if ((selectedClickListener_OnClickListener == null) != (that.selectedClickListener_OnClickListener == null)) {
      return false;
    }
    if ((style != null) ? !style.equals(that.style) : (that.style != null)) {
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
    // Mixes the same fields as equals, in the same order, using the factor 31, so equal models
    // hash equally. A set listener adds 1 and an unset one adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    result = 31 * result + (desc_String != null ? desc_String.hashCode() : 0);
    result = 31 * result + (remark_String != null ? remark_String.hashCode() : 0);
    result = 31 * result + (price_String != null ? price_String.hashCode() : 0);
    result = 31 * result + (isEnable_Boolean ? 1 : 0);
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (isShowDivider_Boolean ? 1 : 0);
    result = 31 * result + (selectedClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every bound value, then appends the base model's text. The lifecycle listeners are not
    // included.
    return "SubscriptionRedeemItemViewModel_{"
        + "imageUrl_String=" + imageUrl_String
        + ", title_String=" + title_String
        + ", desc_String=" + desc_String
        + ", remark_String=" + remark_String
        + ", price_String=" + price_String
        + ", isEnable_Boolean=" + isEnable_Boolean
        + ", isSelected_Boolean=" + isSelected_Boolean
        + ", isShowDivider_Boolean=" + isShowDivider_Boolean
        + ", selectedClickListener_OnClickListener=" + selectedClickListener_OnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public void bind(SubscriptionRedeemItemView object) {
    // The view tag holds the style last applied to this view, so a recycled view already styled
    // the same way skips the style pass. After that, every property is pushed whether or not it
    // changed.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new SubscriptionRedeemItemViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(this.imageUrl_String);
    object.setSelectedClickListener(this.selectedClickListener_OnClickListener);
    object.setRemark(this.remark_String);
    object.setIsSelected(this.isSelected_Boolean);
    object.setTitle(this.title_String);
    object.setIsShowDivider(this.isShowDivider_Boolean);
    object.setDesc(this.desc_String);
    object.setIsEnable(this.isEnable_Boolean);
    object.setPrice(this.price_String);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void bind(SubscriptionRedeemItemView object, EpoxyModel previousModel) {
    // If the previous model is of another type there is nothing to compare, so the full bind runs.
    if (!(previousModel instanceof SubscriptionRedeemItemViewModel_)) {
      bind(object);
      return;
    }
    SubscriptionRedeemItemViewModel_ that = (SubscriptionRedeemItemViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view tag.
    // The tag is still updated, so a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new SubscriptionRedeemItemViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property is set only when it differs from the previous model. For example, if only
    // price changed from one string to another, setPrice is the only setter called.
    if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
      object.setImageUrl(this.imageUrl_String);
    }
    // The click listener is set again only when it goes from null to set or back. A different
    // non-null listener leaves the one already on the view, which matches equals.
    if ((selectedClickListener_OnClickListener == null) != (that.selectedClickListener_OnClickListener == null)) {
      object.setSelectedClickListener(this.selectedClickListener_OnClickListener);
    }
    if ((remark_String != null ? !remark_String.equals(that.remark_String) : that.remark_String != null)) {
      object.setRemark(this.remark_String);
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      object.setIsSelected(this.isSelected_Boolean);
    }
    if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
      object.setTitle(this.title_String);
    }
    if (isShowDivider_Boolean != that.isShowDivider_Boolean) {
      object.setIsShowDivider(this.isShowDivider_Boolean);
    }
    if ((desc_String != null ? !desc_String.equals(that.desc_String) : that.desc_String != null)) {
      object.setDesc(this.desc_String);
    }
    if (isEnable_Boolean != that.isEnable_Boolean) {
      object.setIsEnable(this.isEnable_Boolean);
    }
    if ((price_String != null ? !price_String.equals(that.price_String) : that.price_String != null)) {
      object.setPrice(this.price_String);
    }
  }

  @Override
  public void unbind(SubscriptionRedeemItemView object) {
    super.unbind(object);
    // The unbind listener is told before the view is cleared, so it still sees the bound state.
    // After that, the click listener is dropped and the view's clear() runs.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setSelectedClickListener(null);
    object.clear();
  }

  @Override
  @SuppressWarnings({"unchecked", "UnusedParameters"})
  public void handlePreBind(final EpoxyViewHolder holder, final SubscriptionRedeemItemView object,
      final int position) {
    // Compares the model against the state recorded when it was added, and throws if a setter
    // changed it in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // This runs only when the view is not already styled this way. On a pool thread, the style's
    // attributes are checked against DEFAULT_STYLE, and a failure is rethrown as
    // IllegalStateException naming the position. That exception is thrown on the pool thread, not
    // in the bind call.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new SubscriptionRedeemItemViewStyleApplier(object), style, DEFAULT_STYLE);
          } catch (AssertionError e) {
            throw new IllegalStateException("SubscriptionRedeemItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(SubscriptionRedeemItemView object, int position) {
    // The bound listener runs first, and the check that follows catches a bind or listener that
    // changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, SubscriptionRedeemItemView object) {
    // The user listener is told before the base model handles the change; the same order applies
    // to onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubscriptionRedeemItemView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubscriptionRedeemItemViewModel_ id(long id) {
    // Each id, hide and show overload forwards to the base model and returns this with the
    // concrete type, so a chain keeps access to the setters below.
    super.id(id);
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ imageUrl(@Nullable("") String imageUrl) {
    // onMutation runs before each write in the setters so the base model can object to changes
    // made after the model was added. A null imageUrl is accepted and sets no required bit.
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  @Nullable("")
  public String imageUrl() {
    return this.imageUrl_String;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ title(@NotNull(exception = Exception.class, value = "") String title) {
    // Null is rejected before the flag is set or onMutation runs, so a failed call leaves the
    // model untouched.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    // title uses bit 1; desc, remark and price use bits 2, 3 and 4 in the setters below.
    requiredFlags_.set(1);
    onMutation();
    this.title_String = title;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String title() {
    return this.title_String;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ desc(@NotNull(exception = Exception.class, value = "") String desc) {
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    requiredFlags_.set(2);
    onMutation();
    this.desc_String = desc;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String desc() {
    return this.desc_String;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ remark(@NotNull(exception = Exception.class, value = "") String remark) {
    if (remark == null) {
      throw new IllegalArgumentException("remark cannot be null");
    }
    requiredFlags_.set(3);
    onMutation();
    this.remark_String = remark;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String remark() {
    return this.remark_String;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    requiredFlags_.set(4);
    onMutation();
    this.price_String = price;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String price() {
    return this.price_String;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ isEnable(boolean isEnable) {
    onMutation();
    this.isEnable_Boolean = isEnable;
    return this;
  }

  public boolean isEnable() {
    return this.isEnable_Boolean;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return this.isSelected_Boolean;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ isShowDivider(boolean isShowDivider) {
    onMutation();
    this.isShowDivider_Boolean = isShowDivider;
    return this;
  }

  public boolean isShowDivider() {
    return this.isShowDivider_Boolean;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ selectedClickListener(
      @Nullable("") OnModelClickListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> selectedClickListener) {
    onMutation();
    // A model-aware listener is wrapped so it can stand in as a plain View.OnClickListener, and
    // null clears the listener. Each call makes a new wrapper, but equals only checks whether the
    // listener is null.
    if (selectedClickListener == null) {
      this.selectedClickListener_OnClickListener = null;
    } else {
      this.selectedClickListener_OnClickListener = new WrappedEpoxyModelClickListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView>(selectedClickListener);
    }
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ selectedClickListener(@Nullable("") View.OnClickListener selectedClickListener) {
    onMutation();
    this.selectedClickListener_OnClickListener = selectedClickListener;
    return this;
  }

  @Nullable("")
  public View.OnClickListener selectedClickListener() {
    return this.selectedClickListener_OnClickListener;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ styleBuilder(
      StyleBuilderCallback<SubscriptionRedeemItemViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the view's default style, so whatever the callback adds is layered
    // over the defaults instead of replacing them. A null callback throws NullPointerException.
    SubscriptionRedeemItemViewStyleApplier.StyleBuilder styleBuilder = new SubscriptionRedeemItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public SubscriptionRedeemItemViewModel_ withDefaultStyle() {
    // Reuses the cached default style while it is still reachable; otherwise a new one is built
    // and cached.
    Style s = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (s == null) {
      s = new SubscriptionRedeemItemViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(s);
    }
    return style(s);
  }

  @Override
  public SubscriptionRedeemItemViewModel_ onBind(
      OnModelBoundListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> onModelBoundListener) {
    // Setting any lifecycle listener also goes through onMutation, because equals and hashCode
    // depend on whether it is null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ onUnbind(
      OnModelUnboundListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubscriptionRedeemItemViewModel_, SubscriptionRedeemItemView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SubscriptionRedeemItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Views of this model are only built in code, so a layout id cannot be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SubscriptionRedeemItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SubscriptionRedeemItemView buildView(ViewGroup parent) {
    // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. Margin layout params
    // let a parent or style give the row margins.
    SubscriptionRedeemItemView v = new SubscriptionRedeemItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return v;
  }
}
