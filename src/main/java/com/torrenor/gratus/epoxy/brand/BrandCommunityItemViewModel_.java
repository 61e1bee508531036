/*
 * Holds every value for one brand community list item and writes it onto a BrandCommunityItemView
 * built in code when Epoxy binds it. Setters call onMutation and then store the value. addTo
 * registers the model and snapshots its hash, and handlePreBind and handlePostBind check that the
 * hash has not moved since. bind either writes every field or, when given the model previously
 * bound to the same view, writes only the fields that differ. The Paris style is applied only when
 * it differs from the one remembered on the view, and equals and hashCode decide what counts as a
 * change.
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
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class BrandCommunityItemViewModel_ extends EpoxyModel<BrandCommunityItemView> implements GeneratedModel<BrandCommunityItemView>, BrandCommunityItemViewModelBuilder {
  /**
   * Shared default style; it is the initial value of style and the reference in the attribute
   * check in handlePreBind.
   */
  private static final Style defaultStyle =
      new BrandCommunityItemViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache for withDefaultStyle; weak, so the built style can be collected once no model holds it,
   * and the next call then rebuilds it.
   */
  private static WeakReference<Style> defaultStyleReference;

  private OnModelBoundListener<BrandCommunityItemViewModel_, BrandCommunityItemView> boundListener;

  private OnModelUnboundListener<BrandCommunityItemViewModel_, BrandCommunityItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<BrandCommunityItemViewModel_, BrandCommunityItemView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<BrandCommunityItemViewModel_, BrandCommunityItemView> visibilityChangedListener;

  @org.jetbrains.annotations.Nullable("")
  private String imageUrl = null;

  /**
   * Colors default to 0, which as an ARGB int is fully transparent; reset restores this value.
   */
  @ColorInt
  private int titleColor = 0;

  @ColorInt
  private int descColor = 0;

  @ColorInt
  private int buttonTextColor = 0;

  @ColorInt
  private int buttonBackgroundColor = 0;

  @org.jetbrains.annotations.Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnReadMoreClickListener = null;

  /**
   * Each text attribute starts empty and is resolved only when toString is called with a Context.
   * It can hold literal text, a string resource, a formatted resource or a plural resource.
   */
  private StringAttributeData titleAttribute = new StringAttributeData(null);

  private StringAttributeData descAttribute = new StringAttributeData(null);

  private StringAttributeData buttonNameAttribute = new StringAttributeData(null);

  private Style style = defaultStyle;

  public BrandCommunityItemViewModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BrandCommunityItemView buildView(ViewGroup parent) {
    BrandCommunityItemView view = new BrandCommunityItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(final BrandCommunityItemView view) {
    // The view's tag remembers the last style applied to it, so a recycled view already carrying
    // this style skips the Paris apply. The tag must be set right after applying, or every bind
    // would apply the style again.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new BrandCommunityItemViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }

    // The field setters run after the style is applied, so the explicit values written here are
    // not overwritten by the style in this bind.
    super.bind(view);

    // A full bind writes all nine values, nulls included, so nothing from a previously shown item
    // survives on a recycled view.
    view.setImageUrl(imageUrl);
    view.setButtonBackgroundColor(buttonBackgroundColor);
    view.setKeyedOnReadMoreClickListener(keyedOnReadMoreClickListener);
    view.setDescColor(descColor);
    view.setButtonTextColor(buttonTextColor);
    view.setTitleColor(titleColor);
    view.setTitle(titleAttribute.toString(view.getContext()));
    view.setDesc(descAttribute.toString(view.getContext()));
    view.setButtonName(buttonNameAttribute.toString(view.getContext()));
  }

  @Override
  public void bind(BrandCommunityItemView view, EpoxyModel previouslyBoundModel) {
    if (!(previouslyBoundModel instanceof BrandCommunityItemViewModel_)) {
      bind(view);
      return;
    }
    BrandCommunityItemViewModel_ that = (BrandCommunityItemViewModel_) previouslyBoundModel;
    // The style is compared with the previous model's style rather than the view tag, on the basis
    // that the view still carries that model's style.
    if (!Objects.equals(style, that.style)) {
      new BrandCommunityItemViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(view);
    // Each field is compared with the previous model's value and set only on change. For example,
    // if only titleColor went from 0 to 0xFFFF0000, setTitleColor is the single setter called.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      view.setImageUrl(imageUrl);
    }
    if (buttonBackgroundColor != that.buttonBackgroundColor) {
      view.setButtonBackgroundColor(buttonBackgroundColor);
    }
    if ((keyedOnReadMoreClickListener != null ? !keyedOnReadMoreClickListener.equals(that.keyedOnReadMoreClickListener) : that.keyedOnReadMoreClickListener != null)) {
      view.setKeyedOnReadMoreClickListener(keyedOnReadMoreClickListener);
    }
    if (descColor != that.descColor) {
      view.setDescColor(descColor);
    }
    if (buttonTextColor != that.buttonTextColor) {
      view.setButtonTextColor(buttonTextColor);
    }
    if (titleColor != that.titleColor) {
      view.setTitleColor(titleColor);
    }
    // Text attributes are compared with StringAttributeData.equals on the stored data, and are
    // resolved against the Context only when they differ.
    if ((titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null)) {
      view.setTitle(titleAttribute.toString(view.getContext()));
    }
    if ((descAttribute != null ? !descAttribute.equals(that.descAttribute) : that.descAttribute != null)) {
      view.setDesc(descAttribute.toString(view.getContext()));
    }
    if ((buttonNameAttribute != null ? !buttonNameAttribute.equals(that.buttonNameAttribute) : that.buttonNameAttribute != null)) {
      view.setButtonName(buttonNameAttribute.toString(view.getContext()));
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BrandCommunityItemView view,
      final int position) {
    // Runs before bind and fails with this message if the model's hash no longer matches the one
    // recorded in addTo, which means the model was mutated after being added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The check runs only when the style differs from the view's tagged style, that is, only when
    // bind is about to apply it.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Checks the style off the main thread; a mismatch surfaces as a crash on the executor
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Asserts that the model's style sets the same attributes as defaultStyle, so
            // switching styles on a recycled view cannot leave an attribute from the earlier style
            // in place.
            StyleApplierUtils.Companion.assertSameAttributes(new BrandCommunityItemViewStyleApplier(view), BrandCommunityItemViewModel_.this.style, BrandCommunityItemViewModel_.defaultStyle);
          } catch (AssertionError error) {
            // Rethrown as IllegalStateException carrying the adapter position, which points to the
            // offending model.
            throw new IllegalStateException("BrandCommunityItemViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(BrandCommunityItemView object, int position) {
    // The bound listener runs after bind, and the hash check follows it, so a listener that
    // mutates the model is caught as well.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(BrandCommunityItemView view) {
    // Only the image URL and click listener are cleared, dropping references a recycled view would
    // otherwise keep. Colors and texts stay until the next bind overwrites them.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setImageUrl(null);
    view.setKeyedOnReadMoreClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BrandCommunityItemView object) {
    // The model's own listener, if set, runs before EpoxyModel's handling of the same event.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BrandCommunityItemView object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BrandCommunityItemViewModel_ imageUrl(@org.jetbrains.annotations.Nullable("") String imageUrl) {
    // Every setter calls onMutation before writing, letting Epoxy reject changes to a model that
    // has already been added, then returns this so calls chain.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ buttonBackgroundColor(@ColorInt int buttonBackgroundColor) {
    onMutation();
    this.buttonBackgroundColor = buttonBackgroundColor;
    return this;
  }

  /**
   * Plain getters return the stored value as is, while the text getters below resolve against a
   * Context.
   */
  @ColorInt
  public int buttonBackgroundColor() {
    return buttonBackgroundColor;
  }

  @org.jetbrains.annotations.Nullable("")
  public String imageUrl() {
    return imageUrl;
  }

  @org.jetbrains.annotations.Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnReadMoreClickListener() {
    return keyedOnReadMoreClickListener;
  }

  @Override
  public BrandCommunityItemViewModel_ keyedOnReadMoreClickListener(
      @org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnReadMoreClickListener) {
    onMutation();
    this.keyedOnReadMoreClickListener = keyedOnReadMoreClickListener;
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ descColor(@ColorInt int descColor) {
    onMutation();
    this.descColor = descColor;
    return this;
  }

  @ColorInt
  public int descColor() {
    return descColor;
  }

  @Override
  public BrandCommunityItemViewModel_ buttonTextColor(@ColorInt int buttonTextColor) {
    onMutation();
    this.buttonTextColor = buttonTextColor;
    return this;
  }

  @ColorInt
  public int buttonTextColor() {
    return buttonTextColor;
  }

  @Override
  public BrandCommunityItemViewModel_ titleColor(@ColorInt int titleColor) {
    onMutation();
    this.titleColor = titleColor;
    return this;
  }

  @ColorInt
  public int titleColor() {
    return titleColor;
  }

  @Override
  public BrandCommunityItemViewModel_ title(@StringRes int titleStringRes) {
    onMutation();
    // All title overloads write into the same titleAttribute, so the last call decides which kind
    // of value is shown.
    this.titleAttribute.setValue(titleStringRes);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ title(@StringRes int titleStringRes,
      Object... titleFormatArgs) {
    onMutation();
    this.titleAttribute.setValue(titleStringRes, titleFormatArgs);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.titleAttribute.setValue(title);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... pluralFormatArgs) {
    onMutation();
    this.titleAttribute.setValue(pluralRes, quantity, pluralFormatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return titleAttribute.toString(context);
  }

  @Override
  public BrandCommunityItemViewModel_ desc(@StringRes int descStringRes) {
    onMutation();
    this.descAttribute.setValue(descStringRes);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ desc(@StringRes int descStringRes, Object... descFormatArgs) {
    onMutation();
    this.descAttribute.setValue(descStringRes, descFormatArgs);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ desc(@Nullable CharSequence desc) {
    onMutation();
    this.descAttribute.setValue(desc);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ descQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... pluralFormatArgs) {
    onMutation();
    this.descAttribute.setValue(pluralRes, quantity, pluralFormatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getDesc(Context context) {
    return descAttribute.toString(context);
  }

  @Override
  public BrandCommunityItemViewModel_ buttonName(@StringRes int buttonNameStringRes) {
    onMutation();
    this.buttonNameAttribute.setValue(buttonNameStringRes);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ buttonName(@StringRes int buttonNameStringRes,
      Object... buttonNameFormatArgs) {
    onMutation();
    this.buttonNameAttribute.setValue(buttonNameStringRes, buttonNameFormatArgs);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ buttonName(@Nullable CharSequence buttonName) {
    onMutation();
    this.buttonNameAttribute.setValue(buttonName);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ buttonNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... pluralFormatArgs) {
    onMutation();
    this.buttonNameAttribute.setValue(pluralRes, quantity, pluralFormatArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getButtonName(Context context) {
    return buttonNameAttribute.toString(context);
  }

  @Override
  public BrandCommunityItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ styleBuilder(
      StyleBuilderCallback<BrandCommunityItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // Starts from addDefault so the callback only adds overrides; a null callback throws
    // NullPointerException before the style is changed.
    BrandCommunityItemViewStyleApplier.StyleBuilder builder = new BrandCommunityItemViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public BrandCommunityItemViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default style while it is still reachable; otherwise it builds a
    // new one and caches it. This is a different instance from the static defaultStyle, so whether
    // the two count as equal rests on Style.equals.
    Style style = null;
    if (defaultStyleReference != null) {
      style = defaultStyleReference.get();
    }
    if (style == null) {
      style = new BrandCommunityItemViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleReference = new WeakReference<Style>(style);
    }
    return style(style);
  }

  @Override
  public BrandCommunityItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ id(@Nullable CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ id(@Nullable CharSequence id,
      @Nullable CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ onBind(
      OnModelBoundListener<BrandCommunityItemViewModel_, BrandCommunityItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ onUnbind(
      OnModelUnboundListener<BrandCommunityItemViewModel_, BrandCommunityItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BrandCommunityItemViewModel_, BrandCommunityItemView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BrandCommunityItemViewModel_, BrandCommunityItemView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists for this model, because buildView creates the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns a fixed value instead of one derived from a layout resource, because
    // getDefaultLayout throws.
    return 0;
  }

  @Override
  public BrandCommunityItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BrandCommunityItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BrandCommunityItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    imageUrl = null;
    titleColor = 0;
    descColor = 0;
    buttonTextColor = 0;
    buttonBackgroundColor = 0;
    keyedOnReadMoreClickListener = null;
    titleAttribute = new StringAttributeData(null);
    descAttribute = new StringAttributeData(null);
    buttonNameAttribute = new StringAttributeData(null);
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public int hashCode() {
    // Listeners count only as 1 or 0, so models whose listeners are different non-null lambdas
    // hash alike. For example, with only boundListener set, that step yields 31 times the running
    // result plus 1. int overflow wraps silently. This hash is what addTo snapshots and the
    // validation checks compare.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + titleColor;
    result = 31 * result + descColor;
    result = 31 * result + buttonTextColor;
    result = 31 * result + buttonBackgroundColor;
    result = 31 * result + (keyedOnReadMoreClickListener != null ? keyedOnReadMoreClickListener.hashCode() : 0);
    result = 31 * result + (titleAttribute != null ? titleAttribute.hashCode() : 0);
    result = 31 * result + (descAttribute != null ? descAttribute.hashCode() : 0);
    result = 31 * result + (buttonNameAttribute != null ? buttonNameAttribute.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Mirrors hashCode field for field, including the presence-only listener checks, so a rebuilt
    // model with new lambda instances but equal data counts as unchanged when Epoxy diffs.
    if (!(o instanceof BrandCommunityItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    BrandCommunityItemViewModel_ that = (BrandCommunityItemViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) return false;
    if (titleColor != that.titleColor) return false;
    if (descColor != that.descColor) return false;
    if (buttonTextColor != that.buttonTextColor) return false;
    if (buttonBackgroundColor != that.buttonBackgroundColor) return false;
    if ((keyedOnReadMoreClickListener != null ? !keyedOnReadMoreClickListener.equals(that.keyedOnReadMoreClickListener) : that.keyedOnReadMoreClickListener != null)) return false;
    if ((titleAttribute != null ? !titleAttribute.equals(that.titleAttribute) : that.titleAttribute != null)) return false;
    if ((descAttribute != null ? !descAttribute.equals(that.descAttribute) : that.descAttribute != null)) return false;
    if ((buttonNameAttribute != null ? !buttonNameAttribute.equals(that.buttonNameAttribute) : that.buttonNameAttribute != null)) return false;
    if ((style != null ? !style.equals(that.style) : that.style != null)) return false;
    return true;
  }

  @Override
  public String toString() {
    // Lists the data fields and the style, leaves out the lifecycle listeners, then appends
    // EpoxyModel's own description.
    return "BrandCommunityItemViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", titleColor_Int=" + titleColor
        + ", descColor_Int=" + descColor
        + ", buttonTextColor_Int=" + buttonTextColor
        + ", buttonBackgroundColor_Int=" + buttonBackgroundColor
        + ", keyedOnReadMoreClickListener_KeyedListener=" + keyedOnReadMoreClickListener
        + ", title_StringAttributeData=" + titleAttribute
        + ", desc_StringAttributeData=" + descAttribute
        + ", buttonName_StringAttributeData=" + buttonNameAttribute
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
