/*
 * Describes one product row in an Epoxy list: it holds a brand icon, name, description, keyed
 * click listener and Paris style, and pushes them onto a HomeBrandAppProductItemView. Callers
 * chain the setters, each of which calls onMutation and returns this, and then add the model to an
 * EpoxyController. addTo rejects the model unless name and desc were set, which is tracked as bits
 * 1 and 2 of requiredFlags. When binding, the style is applied before the fields, and the
 * two-argument bind compares against the previous model so only changed values reach the view.
 * equals and hashCode cover the bound fields, so controller diffing treats any change to them as a
 * different model.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated Epoxy model for {@link HomeBrandAppProductItemView}.
 */
public class HomeBrandAppProductItemViewModel_ extends EpoxyModel<HomeBrandAppProductItemView> implements GeneratedModel<HomeBrandAppProductItemView>, HomeBrandAppProductItemViewModelBuilder {
  /**
   * Built once when the class loads, from the view's default style. reset restores it, and
   * handlePreBind checks any other style against it.
   */
  private static final Style defaultStyle = new HomeBrandAppProductItemViewStyleApplier.StyleBuilder()
              .addDefault().build();

  /**
   * Cache for withDefaultStyle. Because the reference is weak, the style can be collected while no
   * model holds it, and withDefaultStyle then builds a fresh one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Bit 1 records that name was set and bit 2 that desc was set; no other index is read here.
   * reset clears both.
   */
  private final BitSet requiredFlags = new BitSet(5);

  /**
   * Only whether each of these four listeners is null enters equals and hashCode, so replacing one
   * non-null listener with another does not make the model compare as different.
   */
  private OnModelBoundListener<HomeBrandAppProductItemViewModel_, HomeBrandAppProductItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeBrandAppProductItemViewModel_, HomeBrandAppProductItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeBrandAppProductItemViewModel_, HomeBrandAppProductItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeBrandAppProductItemViewModel_, HomeBrandAppProductItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Optional and null by default; it is passed to the view unchanged, including null.
   */
  @Nullable("")
  private String brandIcon = null;

  /**
   * Has no default, so it must be set through name(...) before addTo succeeds; desc below follows
   * the same rule.
   */
  @NotNull(exception = Exception.class, value = "")
  private CharSequence name;

  @NotNull(exception = Exception.class, value = "")
  private CharSequence desc;

  /**
   * Compared through its own equals, both in the diffing bind and in equals, so that comparison
   * decides whether a new listener counts as a change. unbind clears it from the view.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  /**
   * Starts as defaultStyle, so a model that never calls style still applies the default on bind.
   */
  private Style style = defaultStyle;

  /**
   * The required-field checks run only after the model has been passed to the controller. Name is
   * checked before desc, so when both are missing the message names setName.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!requiredFlags.get(2)) {
      throw new IllegalStateException("A value is required for setDesc");
    }
  }

  /**
   * The view is created in code rather than inflated from a layout; -2 is WRAP_CONTENT for both
   * width and height.
   */
  @Override
  public HomeBrandAppProductItemView buildView(ViewGroup parent) {
    HomeBrandAppProductItemView view = new HomeBrandAppProductItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final HomeBrandAppProductItemView view, final int position) {
    // Throws if any field changed after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // This tag holds the style that bind last applied to the view. When it equals this model's
    // style there is nothing new to check.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Validates the style off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
          @Override
          public void run() {
              try {
                  // The check runs on a shared background pool. A mismatch with defaultStyle's
                  // attributes is rethrown as IllegalStateException on that pool thread, naming
                  // the adapter position.
                  StyleApplierUtils.Companion.assertSameAttributes(new HomeBrandAppProductItemViewStyleApplier(view), style, defaultStyle);
              } catch (AssertionError e) {
                  throw new IllegalStateException("HomeBrandAppProductItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
              }

          }
      });
    }
  }

  /**
   * The bound listener runs first and the state check runs after it, so a listener that mutates
   * the model is caught with the "during the bind call" message.
   */
  @Override
  public void handlePostBind(HomeBrandAppProductItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Recycled views keep their last style, so the style is reapplied only when it differs from the
   * tagged one. All four values are then set unconditionally.
   */
  @Override
  public void bind(HomeBrandAppProductItemView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new HomeBrandAppProductItemViewStyleApplier(object).apply(style);
      // Recording the applied style lets later binds and handlePreBind skip an unchanged style.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setName(name);
    object.setBrandIcon(brandIcon);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setDesc(desc);
  }

  /**
   * Diffing bind, used when the view last showed previousModel. A model of any other type falls
   * back to a full bind. Otherwise each value is pushed only when it differs; for example, if only
   * desc changed, setDesc is the only setter called.
   */
  @Override
  public void bind(HomeBrandAppProductItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof HomeBrandAppProductItemViewModel_)) {
      bind(object);
      return;
    }
    HomeBrandAppProductItemViewModel_ that = (HomeBrandAppProductItemViewModel_) previousModel;
    // Compares against the previous model's style rather than against the view tag, and then
    // refreshes the tag.
    if (!Objects.equals(style, that.style)) {
      new HomeBrandAppProductItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      object.setName(name);
    }
    if ((brandIcon != null ? !brandIcon.equals(that.brandIcon) : that.brandIcon != null)) {
      object.setBrandIcon(brandIcon);
    }
    // Null-aware comparison: two null listeners count as unchanged, and null against non-null
    // counts as changed.
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((desc != null ? !desc.equals(that.desc) : that.desc != null)) {
      object.setDesc(desc);
    }
  }

  /**
   * Notifies the unbound listener and then detaches the click listener, so a recycled view does
   * not keep firing the old one.
   */
  @Override
  public void unbind(HomeBrandAppProductItemView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so a layout resource is never used; layout(...) below
    // refuses one for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Like every setter here, it calls onMutation before the field changes, so Epoxy can check for
   * edits made after the model was added.
   */
  @Override
  public HomeBrandAppProductItemViewModel_ brandIcon(@Nullable("") String brandIcon) {
    onMutation();
    this.brandIcon = brandIcon;
    return this;
  }

  @Nullable("")
  public String brandIcon() {
    return brandIcon;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ name(
      @NotNull(exception = Exception.class, value = "") CharSequence name) {
    // Null throws IllegalArgumentException before any state changes. Otherwise bit 1 is set so
    // that addTo passes.
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    this.requiredFlags.set(1);
    onMutation();
    this.name = name;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public CharSequence name() {
    return name;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ desc(
      @NotNull(exception = Exception.class, value = "") CharSequence desc) {
    // Same rule as name, except that it sets bit 2.
    if (desc == null) {
      throw new IllegalArgumentException("desc cannot be null");
    }
    this.requiredFlags.set(2);
    onMutation();
    this.desc = desc;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public CharSequence desc() {
    return desc;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // Setting null is allowed, and bind then hands null to the view.
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ onBind(
      OnModelBoundListener<HomeBrandAppProductItemViewModel_, HomeBrandAppProductItemView> onModelBoundListener) {
    // Storing a listener counts as a mutation. Switching between null and non-null changes equals
    // and hashCode, while swapping one listener for another does not.
    onMutation();
    onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ onUnbind(
      OnModelUnboundListener<HomeBrandAppProductItemViewModel_, HomeBrandAppProductItemView> onModelUnboundListener) {
    onMutation();
    onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeBrandAppProductItemViewModel_, HomeBrandAppProductItemView> onModelVisibilityStateChangedListener) {
    onMutation();
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeBrandAppProductItemViewModel_, HomeBrandAppProductItemView> onModelVisibilityChangedListener) {
    onMutation();
    onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, HomeBrandAppProductItemView object) {
    // The model's own listener is notified before the base class handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeBrandAppProductItemView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Replaces the whole style; nothing from the previous style is merged into it.
   */
  @Override
  public HomeBrandAppProductItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ styleBuilder(StyleBuilderCallback<HomeBrandAppProductItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    HomeBrandAppProductItemViewStyleApplier.StyleBuilder styleBuilder = new HomeBrandAppProductItemViewStyleApplier.StyleBuilder();
    // The builder is seeded with the view's default style before the callback runs, so the
    // callback only adds what differs from the default.
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public HomeBrandAppProductItemViewModel_ withDefaultStyle() {
    // Reuses the cached style while the weak reference still holds it; otherwise it builds a new
    // one and caches that.
    Style s = (cachedDefaultStyle != null) ? cachedDefaultStyle.get() : null;
    if (s == null) {
      s = new HomeBrandAppProductItemViewStyleApplier.StyleBuilder()
          .addDefault().build();

      cachedDefaultStyle = new WeakReference<>(s);
    }

    return style(s);
  }

  @Override
  public HomeBrandAppProductItemViewModel_ id(long id) {
    // Each id, show, hide and spanSizeOverride overload forwards to EpoxyModel and returns this
    // class's type, so a chain can continue with this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ id(@androidx.annotation.Nullable Number... key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public HomeBrandAppProductItemViewModel_ reset() {
    // Returns the model to its freshly built state. Because the flags are cleared, name and desc
    // must be set again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredFlags.clear();
    this.brandIcon = null;
    this.name = null;
    this.desc = null;
    this.keyedOnClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // The instanceof test lets subclasses compare equal. The listeners are compared by presence
    // only and every other field by value, which matches hashCode.
    if (!(o instanceof HomeBrandAppProductItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    HomeBrandAppProductItemViewModel_ that = (HomeBrandAppProductItemViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (brandIcon != null ? !brandIcon.equals(that.brandIcon) : that.brandIcon != null) return false;
    if (name != null ? !name.equals(that.name) : that.name != null) return false;
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) return false;
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows the same field order as equals. Each listener contributes 1 or 0; for example,
    // having only the bound listener set adds 31^8 compared with having none, because eight more
    // multiplications by 31 follow it.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (brandIcon != null ? brandIcon.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listeners are left out; the base model's text is appended after the closing brace.
    return "HomeBrandAppProductItemViewModel_{" +
        "brandIcon_String=" + brandIcon +
        ", name_CharSequence=" + name +
        ", desc_CharSequence=" + desc +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
        ", style=" + style +
        "}" + super.toString();
  }
}
