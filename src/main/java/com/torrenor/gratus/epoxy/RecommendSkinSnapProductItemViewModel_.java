/*
 * Describes one recommended-product row for an Epoxy list. Callers chain builder setters to record
 * an image URL, four text attributes, a keyed click listener, lifecycle listeners and a Paris
 * style, then add the model to a controller. Each setter calls onMutation before writing so the
 * base model can notice changes made after the model was added. Binding pushes the stored values
 * into a view built in code; when the view's previous model is also of this type, only values that
 * differ are pushed. equals and hashCode cover the bound values so the list's diffing can tell
 * models apart.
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
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecommendSkinSnapProductItemViewModel_ extends EpoxyModel<RecommendSkinSnapProductItemView> implements GeneratedModel<RecommendSkinSnapProductItemView>, RecommendSkinSnapProductItemViewModelBuilder {
  /**
   * Shared by every instance through withDefaultStyle. It is held weakly, so the built style can
   * be collected once no model uses it and is rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyle;
  private OnModelBoundListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> onBoundListener;
  private OnModelUnboundListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> onUnboundListener;
  private OnModelVisibilityStateChangedListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> onVisibilityChangedListener;
  /**
   * Only bit 0 is used in this class: productImgUrl sets it, reset clears it, and addTo checks it.
   */
  private final BitSet requiredFlags = new BitSet(7);

  @NotNull(exception = Exception.class,
      value = ""
  )
  private String productImgUrl;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  /**
   * Each text attribute starts empty and can later hold a CharSequence, a string resource with or
   * without format args, or a plurals resource. It is turned into text against a Context only when
   * bound or read through a getter.
   */
  private StringAttributeData title = new StringAttributeData(null);

  private StringAttributeData productBrandName = new StringAttributeData(null);

  private StringAttributeData productName = new StringAttributeData(null);

  private StringAttributeData tags = new StringAttributeData(null);

  /**
   * Built once for the class from the view's default style. It is the starting style of every
   * model, the style reset restores, and the reference handlePreBind checks other styles'
   * attributes against.
   */
  private static final Style defaultStyle = new RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder().addDefault().build();
  private com.airbnb.paris.styles.Style style = defaultStyle;

  /**
   * Registers with the controller first, then throws IllegalStateException if productImgUrl was
   * not called since construction or the last reset.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setProductImgUrl");
    }
  }

  /**
   * Layout resources are unsupported; the view is built programmatically in buildView.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Listeners are compared only by whether they are set, not by identity, so two models holding
   * different listeners of the same kind compare equal. The URL, click listener, text attributes
   * and style use their own equals, with null equal only to null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecommendSkinSnapProductItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecommendSkinSnapProductItemViewModel_ that = (RecommendSkinSnapProductItemViewModel_) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (productImgUrl != null ? !productImgUrl.equals(that.productImgUrl) : that.productImgUrl != null) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (productBrandName != null ? !productBrandName.equals(that.productBrandName) : that.productBrandName != null) {
      return false;
    }
    if (productName != null ? !productName.equals(that.productName) : that.productName != null) {
      return false;
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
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

  /**
   * Mirrors equals field by field so equal models hash alike; each listener adds 1 when set and 0
   * when not. For example, with only onBoundListener set and a base hash h, the first two steps
   * give 31*h + 1 and then 31*(31*h + 1) + 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (productImgUrl != null ? productImgUrl.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (productBrandName != null ? productBrandName.hashCode() : 0);
    result = 31 * result + (productName != null ? productName.hashCode() : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecommendSkinSnapProductItemViewModel_{" +
        "productImgUrl_String=" + productImgUrl +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
        ", title_StringAttributeData=" + title +
        ", productBrandName_StringAttributeData=" + productBrandName +
        ", productName_StringAttributeData=" + productName +
        ", tags_StringAttributeData=" + tags +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public RecommendSkinSnapProductItemView buildView(ViewGroup parent) {
    // The view is created from the parent's context instead of being inflated. MarginLayoutParams
    // wrapping the content on both axes are attached before the view is returned.
    RecommendSkinSnapProductItemView v = new RecommendSkinSnapProductItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final RecommendSkinSnapProductItemView view, final int position) {
    // The onBind listener runs after the view is bound. The check below then reports a change if
    // the listener mutated the model during that call.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final RecommendSkinSnapProductItemView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only styles that differ from the one recorded in the view's saved-style tag are checked, the
    // same condition under which bind applies a style.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style matches the attributes of the default style.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
        try {
          // This runs on the shared AsyncTask pool, so the bind call does not wait for it, and the
          // IllegalStateException below is raised on that pool thread.
          StyleApplierUtils.Companion.assertSameAttributes(new RecommendSkinSnapProductItemViewStyleApplier(view), style, defaultStyle);
        } catch (AssertionError e) {
          throw new IllegalStateException("RecommendSkinSnapProductItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
        }
      });
    }
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // As in every setter here, onMutation runs before the field is written so the base model can
    // detect changes made after the model was added to a controller.
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ onBind(
      OnModelBoundListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> onBind) {
    onMutation();
    this.onBoundListener = onBind;
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ onUnbind(
      OnModelUnboundListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> onUnbind) {
    onMutation();
    this.onUnboundListener = onUnbind;
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ productBrandNameQuantityRes(
      @PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    // Stores the plurals id, quantity and args. The quantity string is picked only when the text
    // is resolved with a Context at bind time.
    productBrandName.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ productImgUrl(
      @NotNull(exception = Exception.class,
      value = ""
  ) String productImgUrl) {
    // Null is rejected before the required flag is set, so a failed call still leaves the check in
    // addTo unsatisfied.
    if (productImgUrl == null) {
      throw new IllegalArgumentException("productImgUrl cannot be null");
    }
    this.requiredFlags.set(0);
    onMutation();
    this.productImgUrl = productImgUrl;
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ productNameQuantityRes(
      @PluralsRes int pluralRes, int quantity,
      Object... args) {
    onMutation();
    productName.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ reset() {
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.requiredFlags.clear();
    this.productImgUrl = null;
    this.keyedOnClickListener = null;
    this.title = new StringAttributeData(null);
    this.productBrandName = new StringAttributeData(null);
    this.productName = new StringAttributeData(null);
    this.tags = new StringAttributeData(null);
    // Returns to the shared class default, not to any style cached by withDefaultStyle.
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ styleBuilder(
      StyleBuilderCallback<RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The callback receives a builder that already holds the default style, so it only adds or
    // overrides attributes. The result goes through style(), which records the mutation.
    RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder builder = new RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ tagsQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... args) {
    onMutation();
    tags.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ titleQuantityRes(
      @PluralsRes int pluralRes, int quantity, Object... args) {
    onMutation();
    title.setValue(pluralRes, quantity, args);
    return this;
  }

  @Override
  public void unbind(RecommendSkinSnapProductItemView view) {
    // After the onUnbind listener is notified, the click listener is cleared so the recycled view
    // no longer calls this model's listener.
    super.unbind(view);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, view);
    }
    view.setKeyedOnClickListener(null);
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ withDefaultStyle() {
    // Reuses the weakly cached style while it is still reachable. Otherwise it builds one the same
    // way defaultStyle is built and caches it for later calls. Either way the style is set through
    // style(), which records the mutation.
    Style style = RecommendSkinSnapProductItemViewModel_.cachedDefaultStyle != null ? RecommendSkinSnapProductItemViewModel_.cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new RecommendSkinSnapProductItemViewStyleApplier.StyleBuilder().addDefault().build();
      RecommendSkinSnapProductItemViewModel_.cachedDefaultStyle = new WeakReference<Style>(style);
    }
    return style(style);
  }

  @Override
  public void bind(RecommendSkinSnapProductItemView view) {
    // The view's saved-style tag holds the last style applied to it. The applier runs only when
    // this model's style differs from that tag, and the tag is then updated so a later bind with
    // the same style skips the work.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new RecommendSkinSnapProductItemViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setKeyedOnClickListener(keyedOnClickListener);
    view.setProductImgUrl(productImgUrl);
    // Resource ids and plurals become text here, using the view's Context; an attribute that was
    // never set resolves to its empty default.
    view.setProductName(productName.toString(view.getContext()));
    view.setTitle(title.toString(view.getContext()));
    view.setProductBrandName(productBrandName.toString(view.getContext()));
    view.setTags(tags.toString(view.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, RecommendSkinSnapProductItemView view) {
    // The model's listener is called first, with the same values, and then the base class handles
    // the event.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecommendSkinSnapProductItemView view) {
    // The model's listener is called first, and then the base class handles the new state.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ productBrandName(
      @androidx.annotation.Nullable CharSequence productBrandName) {
    onMutation();
    this.productBrandName.setValue(productBrandName);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ productName(@androidx.annotation.Nullable CharSequence productName) {
    onMutation();
    this.productName.setValue(productName);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ tags(@androidx.annotation.Nullable CharSequence tags) {
    onMutation();
    this.tags.setValue(tags);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener = onVisibilityChanged;
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendSkinSnapProductItemViewModel_, RecommendSkinSnapProductItemView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChanged;
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ productBrandName(@StringRes int stringRes) {
    onMutation();
    productBrandName.setValue(stringRes);
    return this;
  }

  @NotNull(exception = Exception.class,
      value = ""
  )
  public String productImgUrl() {
    return productImgUrl;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ productName(@StringRes int stringRes) {
    onMutation();
    productName.setValue(stringRes);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ tags(@StringRes int stringRes) {
    onMutation();
    tags.setValue(stringRes);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ title(@StringRes int stringRes) {
    onMutation();
    title.setValue(stringRes);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ productBrandName(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    productBrandName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ productName(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    productName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ tags(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    tags.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    title.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Resolves the stored text the same way bind does. The result is annotated nullable for an
   * attribute that was never set.
   */
  @androidx.annotation.Nullable
  public CharSequence getProductBrandName(Context context) {
    return productBrandName.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getProductName(Context context) {
    return productName.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getTags(Context context) {
    return tags.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  /**
   * The id overloads only forward to the base model and return this for chaining.
   */
  @Override
  public RecommendSkinSnapProductItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Used when a view is rebound after showing another model. If that model is of another type,
   * every value is set through bind(view). Otherwise each value is pushed only when it differs
   * from the previous model's. For example, if only tags changed, only setTags runs, and the view
   * keeps its URL, listener and other text.
   */
  @Override
  public void bind(RecommendSkinSnapProductItemView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof RecommendSkinSnapProductItemViewModel_)) {
      bind(view);
      return;
    }
    RecommendSkinSnapProductItemViewModel_ that = (RecommendSkinSnapProductItemViewModel_) previousModel;
    // The style is compared with the previous model's style rather than with the view's tag. A new
    // style is applied and recorded in the tag for later full binds.
    if (!Objects.equals(style, that.style)) {
      new RecommendSkinSnapProductItemViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Differences are tested in the same way as in equals, so a null value that replaces a
    // non-null one is pushed to the view as null.
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      view.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (productImgUrl != null ? !productImgUrl.equals(that.productImgUrl) : that.productImgUrl != null) {
      view.setProductImgUrl(productImgUrl);
    }
    if (productName != null ? !productName.equals(that.productName) : that.productName != null) {
      view.setProductName(productName.toString(view.getContext()));
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      view.setTitle(title.toString(view.getContext()));
    }
    if (productBrandName != null ? !productBrandName.equals(that.productBrandName) : that.productBrandName != null) {
      view.setProductBrandName(productBrandName.toString(view.getContext()));
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      view.setTags(tags.toString(view.getContext()));
    }
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecommendSkinSnapProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
