/*
 * Holds the settings for one BrandBeforeAfterLeftRightView in an Epoxy list and pushes them onto
 * that view. Each setter calls onMutation before it writes its field, so Epoxy can notice a model
 * that changes after it was added to a controller; handlePreBind and handlePostBind check this
 * again around binding. bind either applies every value or, given the previous model shown in the
 * same view, applies only the values that differ. unbind sets both images to null. equals and
 * hashCode cover every value but compare listeners only by presence.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.os.AsyncTask;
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class BrandBeforeAfterLeftRightViewModel_ extends EpoxyModel<BrandBeforeAfterLeftRightView>
    implements GeneratedModel<BrandBeforeAfterLeftRightView>, BrandBeforeAfterLeftRightViewModelBuilder {
  private OnModelBoundListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> boundListener;

  private OnModelUnboundListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> unboundListener;

  private OnModelVisibilityStateChangedListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> visibilityStateListener;

  private OnModelVisibilityChangedListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> visibilityListener;

  @Nullable("")
  private String beforeImageUrl = null;

  @Nullable("")
  private String afterImageUrl = null;

  @ColorInt
  private int tagBackgroundColorValue = 0;

  @ColorInt
  private int tagColorValue = 0;

  /**
   * Tag text is stored unresolved, as a literal, a string resource, a format resource or a plural
   * resource, and is turned into text against the view's Context in bind.
   */
  private StringAttributeData beforeTagData = new StringAttributeData(null);

  private StringAttributeData afterTagData = new StringAttributeData(null);

  /**
   * Starts as the shared default. bind compares this with the style saved in the view's tag, so an
   * unchanged style is not applied again.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * Built once when the class loads; reset returns to this same instance.
   */
  private static final Style DEFAULT_STYLE;

  /**
   * Holds the default built by withDefaultStyle weakly. It can be collected once no model uses it,
   * and the next call then rebuilds it.
   */
  private static WeakReference<Style> defaultStyleRef;

  static {
    BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder styleBuilder = new BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder();
    styleBuilder.addDefault();
    DEFAULT_STYLE = styleBuilder.build();
  }

  /**
   * Read by the background style check in handlePreBind.
   */
  static Style getStyle(BrandBeforeAfterLeftRightViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandBeforeAfterLeftRightView view,
      final int position) {
    // Throws if a setter ran after the model was added to the controller; the message includes the
    // adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style that differs from the one last applied to this view is checked.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Verifies off the main thread that the custom style has the same attributes as the default one.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // assertSameAttributes fails when the model's style and the default style do not set
            // the same attributes.
            StyleApplierUtils.Companion.assertSameAttributes(new BrandBeforeAfterLeftRightViewStyleApplier(view), BrandBeforeAfterLeftRightViewModel_.getStyle(BrandBeforeAfterLeftRightViewModel_.this), BrandBeforeAfterLeftRightViewModel_.getDefaultStyle());
          } catch (AssertionError error) {
            // The rethrown error carries the position, but it is raised on the executor thread,
            // not in the caller of handlePreBind.
            throw new IllegalStateException("BrandBeforeAfterLeftRightViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final BrandBeforeAfterLeftRightView object, int position) {
    // The listener runs before the second state check, so a listener that changes this model makes
    // that check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ style(Style style) {
    // The change is reported to Epoxy before the field is written; every setter below keeps this
    // order.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ styleBuilder(
      StyleBuilderCallback<BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder> builderCallback) {
    BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder builder = new BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder();
    // The callback gets a builder that already holds the default style, so it only adds to it.
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ withDefaultStyle() {
    // Reuses the cached default while it is still alive; a cleared reference yields null and leads
    // to a rebuild.
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder styleBuilder = new BrandBeforeAfterLeftRightViewStyleApplier.StyleBuilder();
      styleBuilder.addDefault();
      style = styleBuilder.build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ beforeImage(@Nullable("") String beforeImage) {
    onMutation();
    this.beforeImageUrl = beforeImage;
    return this;
  }

  @Nullable("")
  public String beforeImage() {
    return beforeImageUrl;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ afterImage(@Nullable("") String afterImage) {
    onMutation();
    this.afterImageUrl = afterImage;
    return this;
  }

  @Nullable("")
  public String afterImage() {
    return afterImageUrl;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ tagBackgroundColor(@ColorInt int tagBackgroundColor) {
    onMutation();
    this.tagBackgroundColorValue = tagBackgroundColor;
    return this;
  }

  @ColorInt
  public int tagBackgroundColor() {
    return tagBackgroundColorValue;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ tagColor(@ColorInt int tagColor) {
    onMutation();
    this.tagColorValue = tagColor;
    return this;
  }

  @ColorInt
  public int tagColor() {
    return tagColorValue;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ beforeTag(
      @androidx.annotation.Nullable CharSequence beforeTag) {
    onMutation();
    beforeTagData.setValue(beforeTag);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ beforeTag(@StringRes int beforeTagStringResId) {
    onMutation();
    beforeTagData.setValue(beforeTagStringResId);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ beforeTag(@StringRes int beforeTagRes, Object... formatArgs) {
    onMutation();
    beforeTagData.setValue(beforeTagRes, formatArgs);
    return this;
  }

  /**
   * Resolves the stored tag against the given Context, applying format arguments or the plural
   * quantity; with nothing set, it falls back to the null default.
   */
  @androidx.annotation.Nullable
  public CharSequence getBeforeTag(Context context) {
    return beforeTagData.toString(context);
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ beforeTagQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object ...  args) {
    onMutation();
    // The quantity picks the plural form, and args fill its placeholders.
    beforeTagData.setValue(pluralRes, quantity, args);
    return this;
  }
  @Override
  public BrandBeforeAfterLeftRightViewModel_ afterTag(
      @androidx.annotation.Nullable CharSequence afterTag) {
    onMutation();
    afterTagData.setValue(afterTag);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ afterTag(@StringRes int afterTagStringResId) {
    onMutation();
    afterTagData.setValue(afterTagStringResId);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ afterTag(@StringRes int afterTagRes, Object... formatArgs) {
    onMutation();
    afterTagData.setValue(afterTagRes, formatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getAfterTag(Context context) {
    return afterTagData.toString(context);
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ afterTagQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object ...  args) {
    onMutation();
    afterTagData.setValue(pluralRes, quantity, args);
    return this;
  }
  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save and restore this view's state when it is recycled and shown again.
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void bind(final BrandBeforeAfterLeftRightView object) {
    // The applied style is kept in the view's tag. A recycled view that already carries an equal
    // style skips the Paris apply.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new BrandBeforeAfterLeftRightViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // A full bind sets every value. Text tags are resolved against the view's own Context here.
    object.setTagColor(tagColorValue);
    object.setAfterTag(afterTagData.toString(object.getContext()));
    object.setTagBackgroundColor(tagBackgroundColorValue);
    object.setBeforeImage(beforeImageUrl);
    object.setAfterImage(afterImageUrl);
    object.setBeforeTag(beforeTagData.toString(object.getContext()));
  }

  @Override
  public void bind(final BrandBeforeAfterLeftRightView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare, so every value is bound.
    if (!(previousModel instanceof BrandBeforeAfterLeftRightViewModel_)) {
      bind(object);
      return;
    }
    BrandBeforeAfterLeftRightViewModel_ that = (BrandBeforeAfterLeftRightViewModel_) previousModel;
    // Here the style is compared with the previous model's style, and the view tag is still
    // updated so a later full bind can skip it.
    if (!Objects.equals(style, that.style)) {
      new BrandBeforeAfterLeftRightViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each value is set only when it differs. For example, if only the tag color changed, only
    // setTagColor runs and neither image setter is called.
    if (tagColorValue != that.tagColorValue) {
      object.setTagColor(tagColorValue);
    }
    if ((afterTagData != null ? !afterTagData.equals(that.afterTagData) : that.afterTagData != null)) {
      object.setAfterTag(afterTagData.toString(object.getContext()));
    }
    if (tagBackgroundColorValue != that.tagBackgroundColorValue) {
      object.setTagBackgroundColor(tagBackgroundColorValue);
    }
    // Null-safe comparison: two nulls count as equal, so an image that is already cleared is not
    // set again.
    if ((beforeImageUrl != null ? !beforeImageUrl.equals(that.beforeImageUrl) : that.beforeImageUrl != null)) {
      object.setBeforeImage(beforeImageUrl);
    }
    if ((afterImageUrl != null ? !afterImageUrl.equals(that.afterImageUrl) : that.afterImageUrl != null)) {
      object.setAfterImage(afterImageUrl);
    }
    if ((beforeTagData != null ? !beforeTagData.equals(that.beforeTagData) : that.beforeTagData != null)) {
      object.setBeforeTag(beforeTagData.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(BrandBeforeAfterLeftRightView object) {
    // The unbound listener still sees the view with its images set; they are cleared only
    // afterward.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // The cast makes null resolve to the String-typed setter.
    object.setBeforeImage((String) null);
    object.setAfterImage((String) null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      BrandBeforeAfterLeftRightView object) {
    // The model's own listener hears of the new state before the base class handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BrandBeforeAfterLeftRightView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BrandBeforeAfterLeftRightView buildView(ViewGroup parent) {
    // The view is created in code with the parent's Context, full width and wrapping height. No
    // layout resource is involved, so both layout methods below throw.
    BrandBeforeAfterLeftRightView v = new BrandBeforeAfterLeftRightView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The id, span, show and hide overrides only forward to the base class and narrow the return
   * type for chaining.
   */
  @Override
  public BrandBeforeAfterLeftRightViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ onBind(
      OnModelBoundListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> listener) {
    // Listener setters count as mutations too, because equals and hashCode notice whether each
    // listener is set.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ onUnbind(
      OnModelUnboundListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandBeforeAfterLeftRightViewModel_, BrandBeforeAfterLeftRightView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public BrandBeforeAfterLeftRightViewModel_ reset() {
    // Restores every field to its initializer's value, with new empty StringAttributeData objects
    // for the tags, then lets the base class reset its own state.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.beforeImageUrl = null;
    this.afterImageUrl = null;
    this.tagBackgroundColorValue = 0;
    this.tagColorValue = 0;
    this.beforeTagData = new StringAttributeData(null);
    this.afterTagData = new StringAttributeData(null);
    this.style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base class's text is appended after the closing brace.
    return "BrandBeforeAfterLeftRightViewModel_{"
        + "beforeImage_String=" + beforeImageUrl
        + ", afterImage_String=" + afterImageUrl
        + ", tagBackgroundColor_Int=" + tagBackgroundColorValue
        + ", tagColor_Int=" + tagColorValue
        + ", beforeTag_StringAttributeData=" + beforeTagData
        + ", afterTag_StringAttributeData=" + afterTagData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BrandBeforeAfterLeftRightViewModel_)) return false;
    if (!super.equals(o)) return false;
    BrandBeforeAfterLeftRightViewModel_ that = (BrandBeforeAfterLeftRightViewModel_) o;
    // Listeners count only by whether they are set. Two models holding different listener objects
    // still compare equal, so Epoxy's diffing sees no change from a recreated listener alone.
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
    if ((beforeImageUrl != null ? !beforeImageUrl.equals(that.beforeImageUrl) : that.beforeImageUrl != null)) {
      return false;
    }
    if ((afterImageUrl != null ? !afterImageUrl.equals(that.afterImageUrl) : that.afterImageUrl != null)) {
      return false;
    }
    if (tagBackgroundColorValue != that.tagBackgroundColorValue) {
      return false;
    }
    if (tagColorValue != that.tagColorValue) {
      return false;
    }
    if ((beforeTagData != null ? !beforeTagData.equals(that.beforeTagData) : that.beforeTagData != null)) {
      return false;
    }
    if ((afterTagData != null ? !afterTagData.equals(that.afterTagData) : that.afterTagData != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: a listener adds 1 when set and 0 when not, so equal models hash equally.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (beforeImageUrl != null ? beforeImageUrl.hashCode() : 0);
    result = 31 * result + (afterImageUrl != null ? afterImageUrl.hashCode() : 0);
    // Colors are added as raw ints. Overflow in the 31 * result chain wraps around without error.
    result = 31 * result + tagBackgroundColorValue;
    result = 31 * result + tagColorValue;
    result = 31 * result + (beforeTagData != null ? beforeTagData.hashCode() : 0);
    result = 31 * result + (afterTagData != null ? afterTagData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  protected int getViewType() {
    // This model has no layout id to serve as its view type, so a fixed 0 is returned.
    return 0;
  }
}
