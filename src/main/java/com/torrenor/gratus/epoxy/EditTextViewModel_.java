/*
 * Describes one EditTextView row for an Epoxy list. Fluent setters record each attribute, and each
 * calls onMutation first. addTo requires a hint text and a keyed value. bind pushes every value to
 * the view, while the two-argument bind sets only values that differ from the previous model. The
 * Paris style is applied only when it differs from the style tagged on the view. unbind notifies
 * its listener, detaches the watcher and clears the view. Listeners and the watcher take part in
 * equals and hashCode only by whether they are set.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EditTextViewModel_ extends EpoxyModel<EditTextView>
    implements GeneratedModel<EditTextView>, EditTextViewModelBuilder {
  private OnModelBoundListener<EditTextViewModel_, EditTextView> onModelBoundListener_EpoxyGeneratedModel;
  private OnModelUnboundListener<EditTextViewModel_, EditTextView> onModelUnboundListener_EpoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EditTextViewModel_, EditTextView> onModelVisibilityStateChangedListener_EpoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EditTextViewModel_, EditTextView> onModelVisibilityChangedListener_EpoxyGeneratedModel;
  /**
   * Tracks which attributes are set: bit 0 is the keyed value and bit 6 the hint text. addTo
   * checks both bits, and reset clears them.
   */
  private final BitSet assignedAttributes_EpoxyGeneratedModel = new BitSet(9);
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private KeyedValue<?, CharSequence> keyedValue_KeyedValue;

  /**
   * Defaults to a transparent color resource; reset restores this same value.
   */
  private int editTextBackgroundImageResource_Int = android.R.color.transparent;

  @Nullable("")
  private TextUtils.TruncateAt ellipsize_TruncateAt = null;

  /**
   * Defaults to 6, and inputTypes_Int defaults to 1. reset restores both values, and equals and
   * hashCode compare them.
   */
  private int imeOption_Int = 6;

  private boolean editable_Boolean = true;

  private int inputTypes_Int = 1;

  /**
   * Holds the hint either as literal text or as a string or plural resource with format arguments.
   * It is turned into text only when given a Context, in bind or getHintText.
   */
  private StringAttributeData hintText_StringAttributeData = new StringAttributeData();

  @Nullable("")
  private TextWatcher textWatcher_TextWatcher = null;

  /**
   * Built once when the class loads. Every new or reset model starts with it, and the style check
   * in handlePreBind compares against it.
   */
  private static final Style DEFAULT_STYLE = new EditTextViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * A weak cache for withDefaultStyle, so repeated calls can share one Style while something else
   * still holds it.
   */
  private static WeakReference<Style> defaultStyleRef;
  private Style style = DEFAULT_STYLE;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs the base add and its debug validation before the required-attribute checks. If both
    // attributes are missing, the reported error names setHintText, because bit 6 is checked
    // before bit 0.
    addWithDebugValidation(controller);
    if (!assignedAttributes_EpoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setHintText");
    }
    if (!assignedAttributes_EpoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setKeyedValue");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView in code, so any request for a layout resource fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EditTextViewModel_)) return false;
    if (!super.equals(o)) return false;
    EditTextViewModel_ that = (EditTextViewModel_) o;
    // Listeners are compared only by whether each is set, not by identity. Two models holding
    // different bound listeners are therefore equal.
    if ((onModelBoundListener_EpoxyGeneratedModel == null) != (that.onModelBoundListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_EpoxyGeneratedModel == null) != (that.onModelUnboundListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_EpoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_EpoxyGeneratedModel == null)) {
      return false;
    }
    if (keyedValue_KeyedValue != null ? !keyedValue_KeyedValue.equals(that.keyedValue_KeyedValue) : that.keyedValue_KeyedValue != null) {
      return false;
    }
    if (editTextBackgroundImageResource_Int != that.editTextBackgroundImageResource_Int) {
      return false;
    }
    if (ellipsize_TruncateAt != null ? !ellipsize_TruncateAt.equals(that.ellipsize_TruncateAt) : that.ellipsize_TruncateAt != null) {
      return false;
    }
    if (imeOption_Int != that.imeOption_Int) {
      return false;
    }
    if (editable_Boolean != that.editable_Boolean) {
      return false;
    }
    if (inputTypes_Int != that.inputTypes_Int) {
      return false;
    }
    if (hintText_StringAttributeData != null ? !hintText_StringAttributeData.equals(that.hintText_StringAttributeData) : that.hintText_StringAttributeData != null) {
      return false;
    }
    if ((textWatcher_TextWatcher == null) != (that.textWatcher_TextWatcher == null)) {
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

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike. Each listener and the watcher add 1 when set
    // and 0 when not; for example, a model with only a bound listener adds 1 at that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_EpoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (keyedValue_KeyedValue != null ? keyedValue_KeyedValue.hashCode() : 0);
    result = 31 * result + editTextBackgroundImageResource_Int;
    result = 31 * result + (ellipsize_TruncateAt != null ? ellipsize_TruncateAt.hashCode() : 0);
    result = 31 * result + imeOption_Int;
    result = 31 * result + (editable_Boolean ? 1 : 0);
    result = 31 * result + inputTypes_Int;
    result = 31 * result + (hintText_StringAttributeData != null ? hintText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (textWatcher_TextWatcher != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditTextViewModel_{"
        + "keyedValue_KeyedValue=" + keyedValue_KeyedValue
        + ", editTextBackgroundImageResource_Int=" + editTextBackgroundImageResource_Int
        + ", ellipsize_TruncateAt=" + ellipsize_TruncateAt
        + ", imeOption_Int=" + imeOption_Int
        + ", editable_Boolean=" + editable_Boolean
        + ", inputTypes_Int=" + inputTypes_Int
        + ", hintText_StringAttributeData=" + hintText_StringAttributeData
        + ", textWatcher_TextWatcher=" + textWatcher_TextWatcher
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public EditTextView buildView(ViewGroup parent) {
    // Created in code with the parent's context and given wrap-content margin layout params in
    // both directions.
    EditTextView view = new EditTextView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public EditTextViewModel_ editTextBackgroundImageResource(int editTextBackgroundImageResource) {
    // onMutation runs before every field write, so the base class sees each change made after the
    // model is added to a controller.
    this.onMutation();
    this.editTextBackgroundImageResource_Int = editTextBackgroundImageResource;
    return this;
  }

  public int editTextBackgroundImageResource() {
    return editTextBackgroundImageResource_Int;
  }

  @Override
  public EditTextViewModel_ editable(boolean editable) {
    this.onMutation();
    this.editable_Boolean = editable;
    return this;
  }

  public boolean editable() {
    return editable_Boolean;
  }

  @Override
  public EditTextViewModel_ ellipsize(@Nullable("") TextUtils.TruncateAt ellipsize) {
    this.onMutation();
    this.ellipsize_TruncateAt = ellipsize;
    return this;
  }

  @Nullable("")
  public TextUtils.TruncateAt ellipsize() {
    return ellipsize_TruncateAt;
  }

  @Override
  public EditTextViewModel_ hintText(@NonNull CharSequence hintText) {
    this.onMutation();
    // All four hintText overloads set bit 6 and write into the same StringAttributeData, so the
    // latest call decides what bind resolves.
    this.assignedAttributes_EpoxyGeneratedModel.set(6);
    if (hintText == null) {
      throw new IllegalArgumentException("hintText cannot be null");
    }
    this.hintText_StringAttributeData.setValue(hintText);
    return this;
  }

  @Override
  public EditTextViewModel_ hintText(@StringRes int stringRes) {
    this.onMutation();
    this.assignedAttributes_EpoxyGeneratedModel.set(6);
    this.hintText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public EditTextViewModel_ hintText(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes_EpoxyGeneratedModel.set(6);
    this.hintText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditTextViewModel_ hintTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.assignedAttributes_EpoxyGeneratedModel.set(6);
    this.hintText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the hint with the given Context, which resource-based hints need in order to load
   * their text.
   */
  public CharSequence getHintText(Context context) {
    return hintText_StringAttributeData.toString(context);
  }

  @Override
  public EditTextViewModel_ imeOption(int imeOption) {
    this.onMutation();
    this.imeOption_Int = imeOption;
    return this;
  }

  public int imeOption() {
    return imeOption_Int;
  }

  @Override
  public EditTextViewModel_ inputTypes(int inputTypes) {
    this.onMutation();
    this.inputTypes_Int = inputTypes;
    return this;
  }

  public int inputTypes() {
    return inputTypes_Int;
  }

  @Override
  public EditTextViewModel_ textWatcher(@Nullable("") TextWatcher editTextKeyEvent) {
    this.onMutation();
    this.textWatcher_TextWatcher = editTextKeyEvent;
    return this;
  }

  @Nullable("")
  public TextWatcher textWatcher() {
    return textWatcher_TextWatcher;
  }

  @Override
  public EditTextViewModel_ keyedValue(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) KeyedValue<?, CharSequence> keyedValue) {
    // Null is rejected before the bit is set and before onMutation, so a failed call leaves bit 0
    // unset and addTo still fails.
    if (keyedValue == null) {
      throw new IllegalArgumentException("keyedValue cannot be null");
    }
    this.assignedAttributes_EpoxyGeneratedModel.set(0);
    this.onMutation();
    this.keyedValue_KeyedValue = keyedValue;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public KeyedValue<?, CharSequence> keyedValue() {
    return keyedValue_KeyedValue;
  }

  @Override
  public EditTextViewModel_ withDefaultStyle() {
    // Reuses the cached default while the weak reference still holds it. Otherwise it builds a
    // fresh default style and caches that.
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new EditTextViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public EditTextViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  @Override
  public EditTextViewModel_ styleBuilder(
      StyleBuilderCallback<EditTextViewStyleApplier.StyleBuilder> builderCallback) {
    // Starts from the default style and lets the callback add to it, so attributes the callback
    // leaves alone keep their default values. The callback must not be null.
    EditTextViewStyleApplier.StyleBuilder builder = new EditTextViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public EditTextViewModel_ onBind(
      OnModelBoundListener<EditTextViewModel_, EditTextView> listener) {
    // Listener setters also call onMutation, because whether a listener is set takes part in
    // equals.
    onMutation();
    this.onModelBoundListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditTextViewModel_ onUnbind(
      OnModelUnboundListener<EditTextViewModel_, EditTextView> listener) {
    onMutation();
    this.onModelUnboundListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditTextViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EditTextViewModel_, EditTextView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditTextViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditTextViewModel_, EditTextView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_EpoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public EditTextViewModel_ id(long id) {
    // Each id overload hands off to the base class and returns this typed as EditTextViewModel_,
    // so chained calls keep this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public EditTextViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EditTextViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EditTextViewModel_ id(
      @androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EditTextViewModel_ id(
      @androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public EditTextViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EditTextViewModel_ reset() {
    // Restores every field to its declared default and replaces the hint holder with an empty one.
    // It then clears the base-class state.
    onModelBoundListener_EpoxyGeneratedModel = null;
    onModelUnboundListener_EpoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_EpoxyGeneratedModel = null;
    onModelVisibilityChangedListener_EpoxyGeneratedModel = null;
    assignedAttributes_EpoxyGeneratedModel.clear();
    this.keyedValue_KeyedValue = null;
    this.editTextBackgroundImageResource_Int = android.R.color.transparent;
    this.ellipsize_TruncateAt = null;
    this.imeOption_Int = 6;
    this.editable_Boolean = true;
    this.inputTypes_Int = 1;
    this.hintText_StringAttributeData = new StringAttributeData();
    this.textWatcher_TextWatcher = null;
    this.style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public void bind(EditTextView object) {
    // The view's tag records the last style applied. A recycled view already carrying an equal
    // style skips the styling work.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new EditTextViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setInputTypes(inputTypes_Int);
    object.setImeOption(imeOption_Int);
    object.setEditable(editable_Boolean);
    object.setEditTextBackgroundImageResource(editTextBackgroundImageResource_Int);
    object.setTextWatcher(textWatcher_TextWatcher);
    object.setEllipsize(ellipsize_TruncateAt);
    // The hint is resolved with the view's own context at bind time.
    object.setHintText(hintText_StringAttributeData.toString(object.getContext()));
    object.setKeyedValue(keyedValue_KeyedValue);
  }

  @Override
  public void bind(EditTextView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be diffed, so every value is set.
    if (!(previousModel instanceof EditTextViewModel_)) {
      bind(object);
      return;
    }
    EditTextViewModel_ that = (EditTextViewModel_) previousModel;
    // Compares against the previous model's style rather than the view tag. The tag is still
    // updated so that a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new EditTextViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each setter runs only for a changed value. For example, if only editable went from true to
    // false, setEditable(false) is the only setter call after super.bind.
    if (inputTypes_Int != that.inputTypes_Int) {
      object.setInputTypes(inputTypes_Int);
    }
    if (imeOption_Int != that.imeOption_Int) {
      object.setImeOption(imeOption_Int);
    }
    if (editable_Boolean != that.editable_Boolean) {
      object.setEditable(editable_Boolean);
    }
    if (editTextBackgroundImageResource_Int != that.editTextBackgroundImageResource_Int) {
      object.setEditTextBackgroundImageResource(editTextBackgroundImageResource_Int);
    }
    // The watcher is compared only by whether one is set, the same rule equals uses.
    if ((textWatcher_TextWatcher == null) != (that.textWatcher_TextWatcher == null)) {
      object.setTextWatcher(textWatcher_TextWatcher);
    }
    if (ellipsize_TruncateAt != null ? !ellipsize_TruncateAt.equals(that.ellipsize_TruncateAt) : that.ellipsize_TruncateAt != null) {
      object.setEllipsize(ellipsize_TruncateAt);
    }
    // Compares the unresolved hint data, so the same resource id with the same arguments does not
    // reset the text.
    if (hintText_StringAttributeData != null ? !hintText_StringAttributeData.equals(that.hintText_StringAttributeData) : that.hintText_StringAttributeData != null) {
      object.setHintText(hintText_StringAttributeData.toString(object.getContext()));
    }
    if (keyedValue_KeyedValue != null ? !keyedValue_KeyedValue.equals(that.keyedValue_KeyedValue) : that.keyedValue_KeyedValue != null) {
      object.setKeyedValue(keyedValue_KeyedValue);
    }
  }

  @Override
  public void unbind(EditTextView object) {
    // Notifies the unbind listener before the watcher is detached and the view cleared, so the
    // listener still sees the bound state.
    super.unbind(object);
    if (onModelUnboundListener_EpoxyGeneratedModel != null) {
      onModelUnboundListener_EpoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setTextWatcher(null);
    object.clear();
  }

  @Override
  public EditTextViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EditTextViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EditTextViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EditTextViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final EditTextView object,
      final int position) {
    // Fails if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Runs only when the style differs from the one tagged on the view, which is the case in which
    // bind will apply it. Any failure surfaces on the executor thread.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Verify off the main thread that the style only sets attributes the default style knows.
      Executor resolver = AsyncTask.THREAD_POOL_EXECUTOR;
      resolver.execute(new Runnable() {
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new EditTextViewStyleApplier(object), getStyle(EditTextViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // Adds the position to the assertion text. For position 3, the message begins
            // "EditTextViewModel_ model at position 3 has an invalid style:".
            throw new IllegalStateException("EditTextViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final EditTextView object, final int position) {
    // The bound listener runs first. The check that follows then catches any change the listener
    // or bind made, before postBindSetup runs.
    if (this.onModelBoundListener_EpoxyGeneratedModel != null) {
      onModelBoundListener_EpoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EditTextView view) {
    // The model's listener hears of the change before the base class handles it.
    if (onModelVisibilityStateChangedListener_EpoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_EpoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EditTextView view) {
    if (onModelVisibilityChangedListener_EpoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_EpoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Static accessors let the anonymous runnable in handlePreBind read the model's style and the
   * shared default.
   */
  static Style getStyle(EditTextViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }
}
