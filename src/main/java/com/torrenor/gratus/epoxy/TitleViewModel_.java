/*
 * Describes one TitleView row in an Epoxy list. Callers chain setters to fill in text, flags,
 * bias, an icon URL, a click listener and a Paris style; Epoxy later builds the view in code,
 * binds the values and fires the optional listeners. Every setter calls onMutation before writing.
 * equals and hashCode cover every bound property, so Epoxy can diff models and can check, from the
 * state captured in addTo, that a model is not changed after it is added. Binding against a
 * previous model pushes only the properties that differ, and a style is reapplied only when it
 * differs from the one last applied.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.text.SpannableString;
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

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class TitleViewModel_ extends EpoxyModel<TitleView> implements GeneratedModel<TitleView>, TitleViewModelBuilder {
  /**
   * Shared by all instances as the starting style and built once from TitleView's default style
   * with nothing added. handlePreBind checks any custom style against it.
   */
  private static final Style defaultStyle = new TitleViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache used by withDefaultStyle. It is weak so the built style can be collected when no model
   * holds it; the next call then rebuilds it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Optional callback run from handlePostBind after each bind. equals and hashCode look only at
   * whether it is set, not at which instance it is, and the same holds for the three listener
   * fields below.
   */
  private OnModelBoundListener<TitleViewModel_, TitleView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleViewModel_, TitleView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleViewModel_, TitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Nullable("")
  private SpannableString spannableString;

  private boolean isSelected;

  private boolean isEnabled;

  private boolean underline;

  private boolean bold;

  private boolean strikeThru;

  @Nullable("")
  private String drawableLeftUrl;

  /**
   * Defaults to 0.5 here and in reset, and is passed to the view unchanged with no range check.
   */
  private float horizontalBias;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener;

  /**
   * Holds the title as plain text, or as a string or plurals resource with arguments. It is
   * resolved against the view's Context only at bind time.
   */
  private StringAttributeData title;

  private Style style;

  /**
   * Sets the same defaults that reset restores; the four listener fields keep Java's null default.
   */
  public TitleViewModel_() {
    super();
    this.spannableString = null;
    this.isSelected = false;
    this.isEnabled = true;
    this.underline = false;
    this.bold = false;
    this.strikeThru = false;
    this.drawableLeftUrl = null;
    this.horizontalBias = (float) 0.5;
    this.keyedOnClickListener = null;
    this.title = new StringAttributeData(null);
    this.style = defaultStyle;
  }

  /**
   * Static accessor that lets the anonymous Runnable in handlePreBind read the outer model's
   * style.
   */
  static Style styleOf(TitleViewModel_ model) {
    return model.style;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, not from a layout, so any layout-based path fails at once here;
    // layout() throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base call adds the model to the controller. addWithDebugValidation then records its
    // state, so the checks in handlePreBind and handlePostBind can spot later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "MissingOverride"})
  public void bind(final TitleView object) {
    // The view's tag holds the last style applied to it. A recycled view that already carries an
    // equal style skips the reapply, and the tag is updated after each apply.
    if (!Objects.equals(this.style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      TitleViewStyleApplier applier = new TitleViewStyleApplier(object);
      applier.apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // The style goes first, so the property setters below run on an already styled view and set
    // their values after any attribute the style sets.
    super.bind(object);
    object.setUnderline(underline);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setDrawableLeftUrl(drawableLeftUrl);
    object.setIsSelected(isSelected);
    object.setIsEnabled(isEnabled);
    object.setHorizontalBias(horizontalBias);
    object.setSpannableString(spannableString);
    // Resolved on every bind through the view's Context. For example, a plurals title with
    // quantity 3 is turned into the matching plural form here.
    object.setTitle(title.toString(object.getContext()));
    object.setStrikeThru(strikeThru);
    object.setBold(bold);
  }

  @Override
  @SuppressWarnings({"unchecked", "MissingOverride"})
  public void bind(final TitleView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every property is
    // set as in the full bind.
    if (!(previousModel instanceof TitleViewModel_)) {
      bind(object);
      return;
    }
    TitleViewModel_ that = (TitleViewModel_) previousModel;
    // Unlike the full bind, this compares against the previous model's style instead of the view
    // tag.
    if (!Objects.equals(this.style, that.style)) {
      TitleViewStyleApplier applier = new TitleViewStyleApplier(object);
      applier.apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // From here on, each property is pushed only when it differs. For example, if only bold went
    // from false to true, setBold(true) is the single setter called.
    if (underline != that.underline) {
      object.setUnderline(underline);
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (drawableLeftUrl != null ? !drawableLeftUrl.equals(that.drawableLeftUrl) : that.drawableLeftUrl != null) {
      object.setDrawableLeftUrl(drawableLeftUrl);
    }
    if (isSelected != that.isSelected) {
      object.setIsSelected(isSelected);
    }
    if (isEnabled != that.isEnabled) {
      object.setIsEnabled(isEnabled);
    }
    // Float.compare treats NaN as equal to NaN and -0.0f as different from 0.0f, the same test
    // equals uses.
    if (Float.compare(that.horizontalBias, horizontalBias) != 0) {
      object.setHorizontalBias(horizontalBias);
    }
    if (spannableString != null ? !spannableString.equals(that.spannableString) : that.spannableString != null) {
      object.setSpannableString(spannableString);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (strikeThru != that.strikeThru) {
      object.setStrikeThru(strikeThru);
    }
    if (bold != that.bold) {
      object.setBold(bold);
    }
  }

  @Override
  public boolean equals(Object o) {
    // Compares every bound property and the style. Listeners count only by whether they are set,
    // so two models that differ only in which listener instance they hold are still equal.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleViewModel_ that = (TitleViewModel_) o;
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
    if (spannableString != null ? !spannableString.equals(that.spannableString) : that.spannableString != null) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    if (isEnabled != that.isEnabled) {
      return false;
    }
    if (underline != that.underline) {
      return false;
    }
    if (bold != that.bold) {
      return false;
    }
    if (strikeThru != that.strikeThru) {
      return false;
    }
    if (drawableLeftUrl != null ? !drawableLeftUrl.equals(that.drawableLeftUrl) : that.drawableLeftUrl != null) {
      return false;
    }
    if (Float.compare(that.horizontalBias, horizontalBias) != 0) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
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

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return this.title.toString(context);
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals using the multiply-by-31 scheme; a set listener adds 1 and
    // an unset one adds 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (spannableString != null ? spannableString.hashCode() : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (isEnabled ? 1 : 0);
    result = 31 * result + (underline ? 1 : 0);
    result = 31 * result + (bold ? 1 : 0);
    result = 31 * result + (strikeThru ? 1 : 0);
    result = 31 * result + (drawableLeftUrl != null ? drawableLeftUrl.hashCode() : 0);
    // +0.0f adds 0, and any other value, including -0.0f, adds its raw bits. So 0.0f and -0.0f
    // hash differently, just as Float.compare in equals tells them apart.
    result = 31 * result + (horizontalBias != +0.0f ? Float.floatToIntBits(horizontalBias) : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TitleViewModel_{" +
        "spannableString_SpannableString=" + spannableString +
        ", isSelected_Boolean=" + isSelected +
        ", isEnabled_Boolean=" + isEnabled +
        ", underline_Boolean=" + underline +
        ", bold_Boolean=" + bold +
        ", strikeThru_Boolean=" + strikeThru +
        ", drawableLeftUrl_String=" + drawableLeftUrl +
        ", horizontalBias_Float=" + horizontalBias +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener +
        ", title_StringAttributeData=" + title +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * This override and the other id, hide, show and spanSizeOverride overrides only narrow the
   * return type, so chained calls keep TitleViewModel_.
   */
  @Override
  public TitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public TitleViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleViewModel_ bold(boolean bold) {
    // onMutation lets the base model flag a change to a model that is already added to a
    // controller; every setter in this class calls it before writing.
    onMutation();
    this.bold = bold;
    return this;
  }

  public boolean bold() {
    return bold;
  }

  @Override
  public TitleView buildView(ViewGroup parent) {
    // Built in code from the parent's Context, with MarginLayoutParams set to WRAP_CONTENT on both
    // axes.
    TitleView v =  new TitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public TitleViewModel_ drawableLeftUrl(@Nullable("") String drawableLeftUrl) {
    onMutation();
    this.drawableLeftUrl = drawableLeftUrl;
    return this;
  }

  @Nullable("")
  public String drawableLeftUrl() {
    return drawableLeftUrl;
  }

  @Override
  public void handlePostBind(final TitleView object, final int position) {
    // Runs after bind. The state check that follows catches a listener or setter that changed the
    // model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final TitleView object, final int position) {
    // Checked before any style work, so a model changed after it was added fails with the position
    // it was bound at.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Same tag test as bind, so the attribute check runs only when the style would actually be
    // applied.
    if (!Objects.equals(this.style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // Checks off the main thread that the style only sets the attributes of the default style
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new TitleViewStyleApplier(object),
                TitleViewModel_.styleOf(TitleViewModel_.this), TitleViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            // Thrown on the executor's worker thread, not inside handlePreBind, which has already
            // returned; the message carries the adapter position.
            throw new IllegalStateException("TitleViewModel_ model at position " + position
                + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public TitleViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public TitleViewModel_ horizontalBias(float horizontalBias) {
    onMutation();
    this.horizontalBias = horizontalBias;
    return this;
  }

  public float horizontalBias() {
    return horizontalBias;
  }

  @Override
  public TitleViewModel_ isEnabled(boolean isEnabled) {
    onMutation();
    this.isEnabled = isEnabled;
    return this;
  }

  public boolean isEnabled() {
    return isEnabled;
  }

  @Override
  public TitleViewModel_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public TitleViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public TitleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TitleViewModel_ onBind(
      OnModelBoundListener<TitleViewModel_, TitleView> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public TitleViewModel_ onUnbind(
      OnModelUnboundListener<TitleViewModel_, TitleView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public TitleViewModel_ reset() {
    // Restores the constructor defaults and also clears all four listeners. The title gets a fresh
    // empty holder instead of having the old one cleared.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.spannableString = null;
    this.isSelected = false;
    this.isEnabled = true;
    this.underline = false;
    this.bold = false;
    this.strikeThru = false;
    this.drawableLeftUrl = null;
    this.horizontalBias = (float) 0.5;
    this.keyedOnClickListener = null;
    this.title = new StringAttributeData(null);
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public TitleViewModel_ spannableString(@Nullable("") SpannableString spannableString) {
    onMutation();
    this.spannableString = spannableString;
    return this;
  }

  @Nullable("")
  public SpannableString spannableString() {
    return spannableString;
  }

  @Override
  public TitleViewModel_ strikeThru(boolean strikeThru) {
    onMutation();
    this.strikeThru = strikeThru;
    return this;
  }

  public boolean strikeThru() {
    return strikeThru;
  }

  @Override
  public TitleViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public TitleViewModel_ styleBuilder(StyleBuilderCallback<TitleViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // Starts from the default style, so the callback only layers its own attributes on top. The
    // result goes through style(), so onMutation still runs.
    TitleViewStyleApplier.StyleBuilder builder = new TitleViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public TitleViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    // Writes into the existing StringAttributeData, replacing whatever text, resource or arguments
    // were set before.
    this.title.setValue(title);
    return this;
  }

  @Override
  public TitleViewModel_ title(@StringRes int stringRes) {
    onMutation();
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public TitleViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public TitleViewModel_ titleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The quantity picks the plural form and formatArgs fill it in; both are kept until bind
    // resolves them.
    this.title.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(TitleView object) {
    // Notifies the unbound listener, then removes the click listener from the view so a recycled
    // view keeps no reference to it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }

  @Override
  public TitleViewModel_ underline(boolean underline) {
    onMutation();
    this.underline = underline;
    return this;
  }

  public boolean underline() {
    return underline;
  }

  @Override
  public TitleViewModel_ withDefaultStyle() {
    // The null checks cover both first use and a style that has been collected. The cache is
    // static and shared by all models, and each call still goes through style(), so it counts as a
    // mutation.
    Style cachedStyle = null;
    if (cachedDefaultStyle != null) {
      cachedStyle = cachedDefaultStyle.get();
    }
    if (cachedStyle == null) {
      cachedStyle = new TitleViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(cachedStyle);
    }
    return style(cachedStyle);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TitleView object) {
    // The model's own listener runs before the base handling, and both get the same values.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleViewModel_, TitleView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TitleView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleViewModel_, TitleView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public TitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}
