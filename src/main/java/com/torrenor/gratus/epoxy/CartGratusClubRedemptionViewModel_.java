/*
 * Describes one cart row for the club-redemption view in an Epoxy list: it holds an icon URL, a
 * description, a button title, a keyed click listener and a Paris style, and pushes them onto a
 * view it builds in code. Each setter calls onMutation before writing a field. addTo records the
 * model's state, and handlePreBind and handlePostBind check that state has not changed since. bind
 * applies the style only when it differs from the last one tagged on the view, then sets the
 * properties. The two-argument bind sets only the properties that changed from the previous model.
 * unbind clears them again so a recycled view keeps no stale text or handler.
 */
package com.torrenor.gratus.epoxy;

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

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class CartGratusClubRedemptionViewModel_ extends EpoxyModel<CartGratusClubRedemptionView> implements GeneratedModel<CartGratusClubRedemptionView>, CartGratusClubRedemptionViewModelBuilder {
  /**
   * Built once when the class loads from the view's default style. It is the starting style of
   * every model, the value reset restores, and the baseline that handlePreBind compares a custom
   * style against.
   */
  private static final Style defaultStyle = new CartGratusClubRedemptionViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * @see #withDefaultStyle()
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * The four lifecycle listeners take part in equals and hashCode only by whether they are null,
   * so replacing one non-null listener with another does not make two models unequal.
   */
  private OnModelBoundListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> bindListener;

  private OnModelUnboundListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> unbindListener;

  private OnModelVisibilityStateChangedListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> visibilityChangedListener;

  /**
   * All four view properties start as null. unbind writes null back to the view for each of them,
   * so null is also the cleared state of a recycled view.
   */
  @Nullable
  private String iconUrl = null;

  @Nullable
  private String description = null;

  @Nullable
  private String buttonTitle = null;

  @Nullable
  private KeyedListener<?, View.OnClickListener> onButtonClickListener = null;

  /**
   * Never null in this class's own code paths unless a caller passes null to style.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first so the model is attached to the controller before
    // addWithDebugValidation records its state. The validateStateHasNotChangedSinceAdded calls
    // made at bind time compare against that recorded state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in buildView, so there is no layout resource to return. getViewType and
    // layout avoid this path.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @SuppressWarnings({"unchecked", "EqualsWhichDoesntCheckParameterClass", "StatementWithEmptyBody"})
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CartGratusClubRedemptionViewModel_)) {
      return false;
    }
    // The base class compares its own state, such as id and shown state, before the fields
    // declared here are checked.
    if (!super.equals(o)) {
      return false;
    }
    CartGratusClubRedemptionViewModel_ that = (CartGratusClubRedemptionViewModel_) o;
    // Only null-ness is compared for listeners, so a diff never rebinds just because a lambda
    // instance changed.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    if (buttonTitle != null ? !buttonTitle.equals(that.buttonTitle) : that.buttonTitle != null) {
      return false;
    }
    // KeyedListener's own equals decides whether a new click handler counts as a change. The
    // two-argument bind uses the same test to decide whether to push it to the view.
    if (onButtonClickListener != null ? !onButtonClickListener.equals(that.onButtonClickListener) : that.onButtonClickListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 instead of going through getDefaultLayout, which throws for this
    // code-built view.
    return 0;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, with each listener adding 1 when set and 0 when null. For
    // example, two models that differ only in which non-null bindListener they hold get equal
    // hashes, which keeps hashCode consistent with equals.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (iconUrl != null ? iconUrl.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + (buttonTitle != null ? buttonTitle.hashCode() : 0);
    result = 31 * result + (onButtonClickListener != null ? onButtonClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than the click listener are left out of the text, and the base class's
    // description is appended last.
    return "CartGratusClubRedemptionViewModel_{"
        + "iconUrl_String=" + iconUrl
        + ", description_String=" + description
        + ", buttonTitle_String=" + buttonTitle
        + ", onButtonClickListener_KeyedListener=" + onButtonClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public CartGratusClubRedemptionView buildView(ViewGroup parent) {
    // The view is created from the parent's context with WRAP_CONTENT width and height.
    // MarginLayoutParams is used so margins can later be set on it.
    CartGratusClubRedemptionView v = new CartGratusClubRedemptionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ buttonTitle(
      @Nullable
      String buttonTitle) {
    // onMutation must come before the write, so the base class can detect a change to a model that
    // has already been added.
    onMutation();
    this.buttonTitle = buttonTitle;
    return this;
  }

  @Nullable
  public String buttonTitle() {
    return buttonTitle;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ description(
      @Nullable
      String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Nullable
  public String description() {
    return description;
  }

  @Override
  public void handlePostBind(final CartGratusClubRedemptionView object, int position) {
    // The field is read into a local once so the null check and the call use the same listener.
    OnModelBoundListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> boundListener = bindListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that mutates this model fails with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, CartGratusClubRedemptionView object,
      final int position) {
    // Runs before the style check, so a model changed after being added fails here before any
    // style work starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only check the style if it is a different style instance from the one last applied to the view.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))
        
    ) {
      // Check the style attributes off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        // The view and the final position are captured for the background runnable. The check only
        // reads attributes and does not apply them.
        CartGratusClubRedemptionView view = object;
        @Override
        public void run() {
          try {
            // Checks that the model's style and defaultStyle declare the same attributes. The
            // AssertionError this can raise is rethrown as an IllegalStateException that names the
            // adapter position.
            StyleApplierUtils.Companion.assertSameAttributes(
              new CartGratusClubRedemptionViewStyleApplier(view),
              style,
              defaultStyle
              );
          } catch (AssertionError e) {
            throw new IllegalStateException("CartGratusClubRedemptionViewModel_ model at position "
                + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public CartGratusClubRedemptionViewModel_ hide() {
    // The overrides here that only call super and return this narrow the return type to this model
    // so chained builder calls keep the concrete type.
    super.hide();
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ iconUrl(
      @Nullable
      String iconUrl) {
    onMutation();
    this.iconUrl = iconUrl;
    return this;
  }

  @Nullable
  public String iconUrl() {
    return iconUrl;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, matching getDefaultLayout, because the view is created in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CartGratusClubRedemptionViewModel_ onBind(
      OnModelBoundListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> listener) {
    onMutation();
    // onMutation is called even though listeners affect equals only through null-ness, so changing
    // one after the model is added is still tracked.
    this.bindListener = listener;
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ onButtonClickListener(
      @Nullable
      KeyedListener<?, View.OnClickListener> onButtonClickListener) {
    onMutation();
    this.onButtonClickListener = onButtonClickListener;
    return this;
  }

  @Nullable
  public KeyedListener<?, View.OnClickListener> onButtonClickListener() {
    return onButtonClickListener;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ onUnbind(
      OnModelUnboundListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ reset() {
    // Every field returns to its initial value, with style going back to the shared defaultStyle
    // rather than to the weakly cached instance. The base state is reset last.
    bindListener = null;
    unbindListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    iconUrl = null;
    description = null;
    buttonTitle = null;
    onButtonClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ styleBuilder(
      StyleBuilderCallback<CartGratusClubRedemptionViewStyleApplier.StyleBuilder> builderCallback) {
    // A fresh builder seeded with the view's default style is handed to the callback, so the
    // callback's attributes are layered on top of the defaults. The result then goes through
    // style, which calls onMutation.
    CartGratusClubRedemptionViewStyleApplier.StyleBuilder resetableStyleBuilder = new CartGratusClubRedemptionViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(resetableStyleBuilder.addDefault());
    return style(resetableStyleBuilder.build());
  }

  @Override
  public void unbind(CartGratusClubRedemptionView object) {
    // The unbind listener sees the view before its properties are cleared.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
    // Clearing each property on unbind keeps a recycled view from showing this row's icon or text
    // or firing its click handler. The saved style tag is left in place, so rebinding the same
    // style skips re-applying it.
    object.setIconUrl(null);
    object.setDescription(null);
    object.setButtonTitle(null);
    object.setOnButtonClickListener(null);
  }

  /**
   * Applies the default style, reusing the weakly cached instance while it is still alive.
   */
  @Override
  @SuppressWarnings("unchecked")
  public CartGratusClubRedemptionViewModel_ withDefaultStyle() {
    // The static field is read into a local once, because the referent can be collected between a
    // null check and a second read.
    Reference<Style> defaultStyle = defaultStyleRef;
    Style resolvedDefaultStyle = defaultStyle != null ? defaultStyle.get() : null;
    if (resolvedDefaultStyle == null) {
      resolvedDefaultStyle = new CartGratusClubRedemptionViewStyleApplier.StyleBuilder().addDefault().build();
      // The new instance is cached weakly, so it can be reused while any model still holds it and
      // is rebuilt after it has been collected.
      defaultStyleRef = new WeakReference<>(resolvedDefaultStyle);
    }
    return style(resolvedDefaultStyle);
  }

  @Override
  public void bind(final CartGratusClubRedemptionView object) {
    // Only re-apply styles if it is a different style instance from last time it was applied.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))
        
    ) {
      new CartGratusClubRedemptionViewStyleApplier(object)
              .apply(style);
      // The applied style is tagged on the view so later binds and the handlePreBind check can
      // compare against it.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Properties are set after the style, so anything a setter writes comes after whatever the
    // style set.
    super.bind(object);
    object.setIconUrl(iconUrl);
    object.setButtonTitle(buttonTitle);
    object.setDescription(description);
    object.setOnButtonClickListener(onButtonClickListener);
  }

  @Override
  public void bind(final CartGratusClubRedemptionView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every property is pushed
    // through the full bind.
    if (!(previousModel instanceof CartGratusClubRedemptionViewModel_)) {
      bind(object);
      return;
    }
    CartGratusClubRedemptionViewModel_ that = (CartGratusClubRedemptionViewModel_) previousModel;
    // Only re-apply the style if it differs from the previously bound model's style.
    if (!Objects.equals(style, that.style)) {
      new CartGratusClubRedemptionViewStyleApplier(object)
              .apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Only changed values reach the view. For example, "a" then "a" skips setIconUrl, and "a" then
    // null calls setIconUrl(null).
    if (iconUrl != null ? !iconUrl.equals(that.iconUrl) : that.iconUrl != null) {
      object.setIconUrl(iconUrl);
    }
    if (buttonTitle != null ? !buttonTitle.equals(that.buttonTitle) : that.buttonTitle != null) {
      object.setButtonTitle(buttonTitle);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      object.setDescription(description);
    }
    if (onButtonClickListener != null ? !onButtonClickListener.equals(that.onButtonClickListener) : that.onButtonClickListener != null) {
      object.setOnButtonClickListener(onButtonClickListener);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CartGratusClubRedemptionView object) {
    // The optional listener runs before the base class's own visibility handling.
    OnModelVisibilityChangedListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> listener = visibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CartGratusClubRedemptionView object) {
    // As with onVisibilityChanged, the listener is read once and called before super.
    OnModelVisibilityStateChangedListener<CartGratusClubRedemptionViewModel_, CartGratusClubRedemptionView> listener = visibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CartGratusClubRedemptionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CartGratusClubRedemptionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
