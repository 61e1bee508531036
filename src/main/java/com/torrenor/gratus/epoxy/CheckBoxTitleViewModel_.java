/*
 * Describes one Epoxy list item that shows a CheckBoxTitleView. Callers chain setters for the
 * spannable text, button drawable, checked state, title, two keyed listeners, style and lifecycle
 * listeners, then add the model to an EpoxyController. Binding pushes every property onto the
 * view. Binding against a previous model pushes only the properties that differ, and unbinding
 * hands null to both keyed-listener setters. A Paris Style is applied through
 * CheckBoxTitleViewStyleApplier and recorded in the view's epoxy_saved_view_style tag, so an
 * unchanged style is not applied again. equals and hashCode compare property values, but for the
 * four lifecycle listeners they compare only whether each is set.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.CompoundButton;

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
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class CheckBoxTitleViewModel_ extends com.airbnb.epoxy.EpoxyModel<CheckBoxTitleView> implements GeneratedModel<CheckBoxTitleView>, CheckBoxTitleViewModelBuilder {
  /**
   * These four lifecycle listeners are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. equals and hashCode look only at whether each is null, never at which
   * listener it is.
   */
  private OnModelBoundListener<CheckBoxTitleViewModel_, CheckBoxTitleView> boundListener;
  private OnModelUnboundListener<CheckBoxTitleViewModel_, CheckBoxTitleView> unboundListener;
  private OnModelVisibilityStateChangedListener<CheckBoxTitleViewModel_, CheckBoxTitleView> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CheckBoxTitleViewModel_, CheckBoxTitleView> onModelVisibilityChangedListener;
  /**
   * Stays null until spannableString is called, and is passed to the view as it stands, null
   * included.
   */
  @Nullable("")
  private SpannableString spannableStr_SpannableString = null;
  /**
   * A drawable resource id, or null when none was set. Either value goes to setButtonDrawable
   * unchanged.
   */
  @DrawableRes
  @Nullable("")
  private Integer buttonDrawable_Integer = null;
  private boolean isChecked_Boolean = false;
  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener_KeyedListener = null;
  @Nullable("")
  private KeyedListener<?, CompoundButton.OnCheckedChangeListener> keyedCheckedChangeListener_KeyedListener = null;
  /**
   * Holds whichever title form was set last: plain text, a string resource with optional format
   * args, or a plurals resource with a quantity. It is turned into text only at bind time, using
   * the view's context.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  /**
   * Built once, from the view's default style. It is the starting value of style, the value reset
   * restores, and the reference the pre-bind attribute check compares against.
   */
  private static final Style defaultStyle = new CheckBoxTitleViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Cache for withDefaultStyle, held weakly so the built style can be collected. When the
   * reference is cleared, a new style is built and cached again.
   */
  private static WeakReference<Style> cachedDefaultStyleRef;
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added. The
    // validateStateHasNotChangedSinceAdded calls in handlePreBind and handlePostBind compare
    // against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CheckBoxTitleView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // The check runs only when the view's recorded style differs from this model's, that is,
    // exactly when bind is about to apply a new style.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on AsyncTask's shared thread pool, not on the thread doing
      // the bind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Checks that this model's style sets the same attributes as the default style. An
            // AssertionError is rewrapped with the position. For position 3 the message starts
            // "CheckBoxTitleViewModel_ model at position 3 has an invalid style:", followed by the
            // assertion text.
            StyleApplierUtils.Companion.assertSameAttributes(new CheckBoxTitleViewStyleApplier(view),
                getStyle(CheckBoxTitleViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("CheckBoxTitleViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final CheckBoxTitleView view, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, view, position);
    }
    // Validation runs after the bound listener, so a listener that changes this model during
    // binding is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(CheckBoxTitleView object) {
    // The style is applied only when it differs from the one recorded in the view's tag. Storing
    // it in the tag lets later binds with the same style skip applying it again.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CheckBoxTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    // A full bind sets every property, nulls included, so no value left on a recycled view by an
    // earlier model survives.
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setSpannableString(spannableStr_SpannableString);
    object.setKeyedCheckedChangeListener(keyedCheckedChangeListener_KeyedListener);
    // The title is resolved here with the view's own context. A resource id or plural becomes text
    // only at this point.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setIsChecked(isChecked_Boolean);
    object.setButtonDrawable(buttonDrawable_Integer);
  }

  @Override
  public CheckBoxTitleView buildView(ViewGroup parent) {
    // The view is created in code rather than from a layout resource. It gets margin-capable
    // layout params that wrap content in both directions.
    CheckBoxTitleView v = new CheckBoxTitleView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void bind(CheckBoxTitleView object, EpoxyModel previousModel) {
    // Any other model type gives no usable previous values, so this falls back to a full bind.
    if (!(previousModel instanceof CheckBoxTitleViewModel_)) {
      bind(object);
      return;
    }
    CheckBoxTitleViewModel_ that = (CheckBoxTitleViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag. The tag
    // is still refreshed whenever the style is applied.
    if (!Objects.equals(style, that.style)) {
      new CheckBoxTitleViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }

    super.bind(object);
    // Each property is pushed only if it differs from the previous model. For example, if the
    // previous model was checked and this one is not, setIsChecked(false) runs, while an unchanged
    // title skips setTitle.
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if ((spannableStr_SpannableString != null ? !spannableStr_SpannableString.equals(that.spannableStr_SpannableString) : that.spannableStr_SpannableString != null)) {
      object.setSpannableString(spannableStr_SpannableString);
    }
    if ((keyedCheckedChangeListener_KeyedListener != null ? !keyedCheckedChangeListener_KeyedListener.equals(that.keyedCheckedChangeListener_KeyedListener) : that.keyedCheckedChangeListener_KeyedListener != null)) {
      object.setKeyedCheckedChangeListener(keyedCheckedChangeListener_KeyedListener);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (isChecked_Boolean != that.isChecked_Boolean) {
      object.setIsChecked(isChecked_Boolean);
    }
    if ((buttonDrawable_Integer != null ? !buttonDrawable_Integer.equals(that.buttonDrawable_Integer) : that.buttonDrawable_Integer != null)) {
      object.setButtonDrawable(buttonDrawable_Integer);
    }
  }

  @Override
  public void unbind(CheckBoxTitleView object) {
    // The unbound listener runs after super.unbind and before the keyed listeners are cleared, so
    // it still sees the view with this model's listeners attached.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Null goes to both keyed-listener setters before the view can be reused by another model.
    object.setKeyedOnClickListener(null);
    object.setKeyedCheckedChangeListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CheckBoxTitleView object) {
    // Both visibility callbacks notify the model's listener first and only then pass the event to
    // the base class.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CheckBoxTitleView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @DrawableRes
  @Nullable("")
  public Integer buttonDrawable() {
    return buttonDrawable_Integer;
  }

  public boolean isChecked() {
    return isChecked_Boolean;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  @Nullable("")
  public KeyedListener<?, CompoundButton.OnCheckedChangeListener> keyedCheckedChangeListener() {
    return keyedCheckedChangeListener_KeyedListener;
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Nullable("")
  public SpannableString spannableString() {
    return spannableStr_SpannableString;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Default layoutRes is unsupported for view created programmatically
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Setting a layout through the builder fails the same way, because buildView always creates the
   * view in code.
   */
  @Override
  public CheckBoxTitleViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Each id overload, and show and hide below, only delegates to the base class. They return this
   * typed as CheckBoxTitleViewModel_ so chained calls keep the concrete type.
   */
  @Override
  public CheckBoxTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckBoxTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckBoxTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public CheckBoxTitleViewModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public CheckBoxTitleViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CheckBoxTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public CheckBoxTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckBoxTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  public CheckBoxTitleViewModel_ spannableString(@Nullable("") SpannableString spannableString) {
    // onMutation runs before every assignment, so Epoxy can refuse a change to a model it already
    // holds before any field is touched.
    onMutation();
    this.spannableStr_SpannableString = spannableString;
    return this;
  }

  /**
   * Specifies the resource id of the button drawable.
   *
   */
  public CheckBoxTitleViewModel_ buttonDrawable(@DrawableRes @Nullable("") Integer buttonDrawable) {
    onMutation();
    this.buttonDrawable_Integer = buttonDrawable;
    return this;
  }

  /**
   * Specify whether this is checked.
   *
   */
  public CheckBoxTitleViewModel_ isChecked(boolean isChecked) {
    onMutation();
    this.isChecked_Boolean = isChecked;
    return this;
  }

  public CheckBoxTitleViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> listener) {
    onMutation();
    this.keyedOnClickListener_KeyedListener = listener;
    return this;
  }

  /**
   * Specify a keyed OnCheckedChangeListener for this checkbox.
   * @param listener The keyed listener to be attached to this checkbox.
   */
  public CheckBoxTitleViewModel_ keyedCheckedChangeListener(@Nullable("") KeyedListener<?, CompoundButton.OnCheckedChangeListener> listener) {
    onMutation();
    this.keyedCheckedChangeListener_KeyedListener = listener;
    return this;
  }

  /**
   * The resource id of a string to be displayed as the title.
   *
   */
  public CheckBoxTitleViewModel_ title(@StringRes int stringRes) {
    onMutation();
    // All title setters write into the same StringAttributeData, so whichever title setter is
    // called last decides what is shown.
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The resource id of a string to be displayed as the title.
   *
   */
  public CheckBoxTitleViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * The quantity specific resource id of a string to be displayed as the title.
   */
  public CheckBoxTitleViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity, Object... formatArgs) {
    onMutation();
    // The plurals resource is resolved at bind time with this quantity, and then formatted with
    // the args.
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * The string to be displayed as the title.
   *
   */
  public CheckBoxTitleViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  /**
   * Default style for CheckBoxTitleView
   */
  public CheckBoxTitleViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default style while it is still reachable. Otherwise it builds a
    // new one and caches it, then routes through style() so onMutation applies.
    Style cachedStyle = cachedDefaultStyleRef == null ? null : cachedDefaultStyleRef.get();
    if (cachedStyle == null) {
      cachedStyle = new CheckBoxTitleViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyleRef = new WeakReference<>(cachedStyle);
    }
    return style(cachedStyle);
  }

  /**
   * Sets the style on this view, replacing any style previously set.
   *
   */
  public CheckBoxTitleViewModel_ style(Style value) {
    onMutation();
    style = value;
    return this;
  }

  /**
   * Builds a style on top of the default style.
   *
   */
  public CheckBoxTitleViewModel_ styleBuilder(StyleBuilderCallback<CheckBoxTitleViewStyleApplier.StyleBuilder> builderFunction
      ) {
    CheckBoxTitleViewStyleApplier.StyleBuilder builder = new CheckBoxTitleViewStyleApplier.StyleBuilder();
    // The builder starts from the default style, so the callback only needs to override the
    // attributes it changes.
    builderFunction.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * This and getStyle are static accessors; the background check in handlePreBind reads both
   * through them.
   */
  static Style getDefaultStyle() {
    return defaultStyle;
  }

  static Style getStyle(CheckBoxTitleViewModel_ model) {
    return model.style;
  }

  @Override
  public CheckBoxTitleViewModel_ reset() {
    // Returns every field to its starting value. The title gets a fresh StringAttributeData
    // instead of being cleared in place, and then the base model state is reset.
    boundListener = null;
    unboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    spannableStr_SpannableString = null;
    buttonDrawable_Integer = null;
    isChecked_Boolean = false;
    keyedOnClickListener_KeyedListener = null;
    keyedCheckedChangeListener_KeyedListener = null;
    title_StringAttributeData = new StringAttributeData(null);
    style = defaultStyle;
    super.reset();
    return this;
  }

  public CheckBoxTitleViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
    // Unlike the property setters, this does not call onMutation before delegating.
    super.spanSizeOverride(callback);
    return this;
  }

  @SuppressWarnings("unchecked")
  public CheckBoxTitleViewModel_ onBind(
      OnModelBoundListener<CheckBoxTitleViewModel_, CheckBoxTitleView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  public CheckBoxTitleViewModel_ onUnbind(
      OnModelUnboundListener<CheckBoxTitleViewModel_, CheckBoxTitleView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  public CheckBoxTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckBoxTitleViewModel_, CheckBoxTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public CheckBoxTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  public CheckBoxTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckBoxTitleViewModel_, CheckBoxTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared by presence only. Two models that differ only in which non-null bound
    // listener they carry are equal.
    if (this == o) {
      return true;
    }
    if (!(o instanceof CheckBoxTitleViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckBoxTitleViewModel_ that = (CheckBoxTitleViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((spannableStr_SpannableString != null ? !spannableStr_SpannableString.equals(that.spannableStr_SpannableString) : that.spannableStr_SpannableString != null)) {
      return false;
    }
    if ((buttonDrawable_Integer != null ? !buttonDrawable_Integer.equals(that.buttonDrawable_Integer) : that.buttonDrawable_Integer != null)) {
      return false;
    }
    if (isChecked_Boolean != that.isChecked_Boolean) {
      return false;
    }
    if ((keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((keyedCheckedChangeListener_KeyedListener != null ? !keyedCheckedChangeListener_KeyedListener.equals(that.keyedCheckedChangeListener_KeyedListener) : that.keyedCheckedChangeListener_KeyedListener != null)) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the same fields in the same order as equals, and each listener adds 1 or 0. If
    // isChecked is the only difference, two models' results differ by 31^4, which is 923521,
    // because four more fields are folded in after it.
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (spannableStr_SpannableString != null ? spannableStr_SpannableString.hashCode() : 0);
    _result = 31 * _result + (buttonDrawable_Integer != null ? buttonDrawable_Integer.hashCode() : 0);
    _result = 31 * _result + (isChecked_Boolean ? 1 : 0);
    _result = 31 * _result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    _result = 31 * _result + (keyedCheckedChangeListener_KeyedListener != null ? keyedCheckedChangeListener_KeyedListener.hashCode() : 0);
    _result = 31 * _result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (style != null ? style.hashCode() : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the property fields and the style, then the base model's text. The lifecycle listeners
    // are not included.
    return "CheckBoxTitleViewModel_{"
        + "spannableString_SpannableString=" + spannableStr_SpannableString
        + ", buttonDrawable_Integer=" + buttonDrawable_Integer
        + ", isChecked_Boolean=" + isChecked_Boolean
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener
        + ", keyedCheckedChangeListener_KeyedListener=" + keyedCheckedChangeListener_KeyedListener
        + ", title_StringAttributeData=" + title_StringAttributeData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
