/*
 * Describes one EditTextMultiLineView row for an Epoxy list, built in code rather than from a
 * layout. Callers chain setters for a background drawable, a keyed value, hint text, a text
 * watcher, a Paris style and listeners, then add the model to an EpoxyController. addTo requires
 * that hint text and keyed value were set. bind copies every stored value onto the view, while the
 * two-argument bind compares against the previously bound model and pushes only what differs. Each
 * setter calls onMutation so that a model changed after being added is caught, and unbind detaches
 * the watcher and clears the view before it is reused.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EditTextMultiLineViewModel_ extends EpoxyModel<EditTextMultiLineView> implements GeneratedModel<EditTextMultiLineView>, EditTextMultiLineViewModelBuilder {
  /**
   * Optional lifecycle callbacks. equals and hashCode count only whether each one is set, so
   * replacing one listener with another does not make two models differ.
   */
  private OnModelBoundListener<EditTextMultiLineViewModel_, EditTextMultiLineView> boundListener;
  private OnModelUnboundListener<EditTextMultiLineViewModel_, EditTextMultiLineView> unboundListener;
  private OnModelVisibilityStateChangedListener<EditTextMultiLineViewModel_, EditTextMultiLineView> visibilityStateListener;
  private OnModelVisibilityChangedListener<EditTextMultiLineViewModel_, EditTextMultiLineView> visibilityListener;
  /**
   * Records which required setters have run: keyedValue sets bit 1 and every hintText overload
   * sets bit 2, and addTo checks both bits.
   */
  private final BitSet requiredFields = new BitSet(5);

  private @DrawableRes int backgroundImageResource_Int;
  private @NotNull(exception = Exception.class,
    value = "")
  KeyedValue<?, CharSequence> keyedValue_KeyedValue;
  /**
   * Holds the hint as a literal, a string resource with optional format arguments, or a plural
   * resource; it is resolved against a Context only when read.
   */
  private StringAttributeData hintText_StringAttributeData;
  private @Nullable("")
  TextWatcher textWatcher_TextWatcher;

  public EditTextMultiLineViewModel_() {
    super();
    // A model with no background set binds a transparent color.
    backgroundImageResource_Int = android.R.color.transparent;

    hintText_StringAttributeData = new StringAttributeData();

    textWatcher_TextWatcher = null;

  }

  @Override
  public void addTo(EpoxyController controller) {
    // The required-field checks run after super.addTo and the debug validation, so a model missing
    // hint text or keyed value throws IllegalStateException while the controller builds. If both
    // are missing, the hint message is the one reported.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setHintText");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setKeyedValue");
    }
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is always created in buildView, so asking for a layout resource throws; layout(int)
    // below does the same.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EditTextMultiLineViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EditTextMultiLineViewModel_ that = (EditTextMultiLineViewModel_) o;
    // Listeners and the text watcher are compared by presence only, while keyedValue, the hint
    // data and the style are compared with equals.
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
    if (backgroundImageResource_Int != that.backgroundImageResource_Int) {
      return false;
    }
    if (keyedValue_KeyedValue != null ? !keyedValue_KeyedValue.equals(that.keyedValue_KeyedValue) : that.keyedValue_KeyedValue != null) {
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
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener and the watcher add 1 or 0, so two models that differ only in
    // which non-null watcher they hold get the same hash.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + backgroundImageResource_Int;
    result = 31 * result + (keyedValue_KeyedValue != null ? keyedValue_KeyedValue.hashCode() : 0);
    result = 31 * result + (hintText_StringAttributeData != null ? hintText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (textWatcher_TextWatcher != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EditTextMultiLineViewModel_{"
        + "editTextBackgroundImageResource_Int=" + backgroundImageResource_Int
        + ", keyedValue_KeyedValue=" + keyedValue_KeyedValue
        + ", hintText_StringAttributeData=" + hintText_StringAttributeData
        + ", textWatcher_TextWatcher=" + textWatcher_TextWatcher
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public EditTextMultiLineView buildView(ViewGroup parent) {
    // The view is sized wrap_content in both directions and takes the parent's Context.
    EditTextMultiLineView v = new EditTextMultiLineView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public EditTextMultiLineViewModel_ editTextBackgroundImageResource(@DrawableRes int backgroundImageResource) {
    // onMutation is called before the field changes, so Epoxy can detect an edit made after the
    // model was added.
    onMutation();
    this.backgroundImageResource_Int = backgroundImageResource;
    return this;
  }

  @DrawableRes
  public int editTextBackgroundImageResource() {
    return backgroundImageResource_Int;
  }

  @Override
  public EditTextMultiLineViewModel_ keyedValue(@NotNull(exception = Exception.class,
          value = "") KeyedValue<?, CharSequence> keyedValue) {
    // The null check comes before the bit is set, so a rejected null leaves keyedValue still
    // counted as missing.
    if (keyedValue == null) {
      throw new IllegalArgumentException("keyedValue cannot be null");
    }
    requiredFields.set(1);
    onMutation();
    this.keyedValue_KeyedValue = keyedValue;
    return this;
  }

  @NotNull(exception = Exception.class,
          value = "") public KeyedValue<?, CharSequence> keyedValue() {
    return keyedValue_KeyedValue;
  }

  @Override
  public EditTextMultiLineViewModel_ hintText(@NonNull CharSequence hintText) {
    // Bit 2 is set before the null check, so a null argument throws IllegalArgumentException yet
    // leaves the hint counted as provided.
    onMutation();
    requiredFields.set(2);
    if (hintText == null) {
      throw new IllegalArgumentException("hintText cannot be null");
    }
    this.hintText_StringAttributeData.setValue(hintText);
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ hintText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFields.set(2);
    this.hintText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ hintText(@StringRes int stringRes) {
    onMutation();
    requiredFields.set(2);
    this.hintText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ hintTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    requiredFields.set(2);
    this.hintText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getHintText(Context context) {
    // Resolves the stored resource or literal against the given context; each call resolves again.
    return hintText_StringAttributeData.toString(context);
  }

  @Override
  public EditTextMultiLineViewModel_ textWatcher(@Nullable("") TextWatcher textWatcher) {
    onMutation();
    this.textWatcher_TextWatcher = textWatcher;
    return this;
  }

  @Nullable("") public TextWatcher textWatcher() {
    return textWatcher_TextWatcher;
  }

  @Override
  public EditTextMultiLineViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EditTextMultiLineView viewToBind,
      final int position) {
    // Fails if the model was mutated between being added to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check runs only when the view's saved style tag differs from this model's style,
    // which is exactly when bind will apply a new style.
    if (!Objects.equals(style, viewToBind.getTag(R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on AsyncTask's thread pool, off the UI thread. An
      // AssertionError is rethrown as IllegalStateException naming the adapter position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new EditTextMultiLineViewStyleApplier(viewToBind), getStyle(EditTextMultiLineViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("EditTextMultiLineViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(EditTextMultiLineView view) {
    // The style is applied only when it differs from the one recorded in the view's tag, and it is
    // then recorded there, so rebinding with the same style skips the applier.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new EditTextMultiLineViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);

    view.setEditTextBackgroundImageResource(backgroundImageResource_Int);
    view.setTextWatcher(textWatcher_TextWatcher);
    // The hint is resolved with the view's own Context at bind time, so resource hints follow that
    // view's configuration.
    view.setHintText(hintText_StringAttributeData.toString(view.getContext()));
    view.setKeyedValue(keyedValue_KeyedValue);
  }

  @Override
  public void bind(EditTextMultiLineView view, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every property is
    // bound.
    if (!(previousModel instanceof EditTextMultiLineViewModel_)) {
      bind(view);
      return;
    }
    EditTextMultiLineViewModel_ that = (EditTextMultiLineViewModel_) previousModel;

    // Here the style is compared with the previous model's style rather than the view tag, and
    // each property below is pushed to the view only when it differs.
    if (!Objects.equals(style, that.style)) {
      new EditTextMultiLineViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);

    if (backgroundImageResource_Int != that.backgroundImageResource_Int) {
      view.setEditTextBackgroundImageResource(backgroundImageResource_Int);
    }
    // The watcher is compared by presence only, so replacing one non-null watcher with another is
    // not pushed to the view here.
    if ((textWatcher_TextWatcher == null) != (that.textWatcher_TextWatcher == null)) {
      view.setTextWatcher(textWatcher_TextWatcher);
    }
    if (hintText_StringAttributeData != null ? !hintText_StringAttributeData.equals(that.hintText_StringAttributeData) : that.hintText_StringAttributeData != null) {
      view.setHintText(hintText_StringAttributeData.toString(view.getContext()));
    }
    if (keyedValue_KeyedValue != null ? !keyedValue_KeyedValue.equals(that.keyedValue_KeyedValue) : that.keyedValue_KeyedValue != null) {
      view.setKeyedValue(keyedValue_KeyedValue);
    }
  }

  @Override
  public EditTextMultiLineViewModel_ style(
      Style s) {
    onMutation();
    this.style = s;
    return this;
  }

  /**
   * Every new model starts from the shared static default, so two fresh models compare equal on
   * style.
   */
  private Style style = defaultStyle;

  static Style getStyle(EditTextMultiLineViewModel_ model) {
    return model.style;
  }

  /**
   * Built once when the class is initialised, from the view's default style.
   */
  private static final Style defaultStyle
    = new EditTextMultiLineViewStyleApplier.StyleBuilder().addDefault().build();

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Lets withDefaultStyle share one default Style across models while it stays reachable; the
   * garbage collector may clear it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  @Override
  public EditTextMultiLineViewModel_ withDefaultStyle() {
    // Reuses the cached default while it is still alive and rebuilds and re-caches it after
    // collection. It goes through style() so the change is recorded as a mutation.
    Style defaultStyle = null;
    if (cachedDefaultStyle != null) {
      defaultStyle = cachedDefaultStyle.get();
    }
    if (defaultStyle == null) {
      defaultStyle = new EditTextMultiLineViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public EditTextMultiLineViewModel_ styleBuilder(
      StyleBuilderCallback<EditTextMultiLineViewStyleApplier.StyleBuilder> s) {
    // The builder is seeded with the default style before the callback runs, so the callback's
    // entries are added on top of the defaults.
    EditTextMultiLineViewStyleApplier.StyleBuilder builder = new EditTextMultiLineViewStyleApplier.StyleBuilder();
    s.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public EditTextMultiLineViewModel_ id(long id) {
    // The id, show and hide overloads delegate to EpoxyModel and return this only so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ onBind(
      OnModelBoundListener<EditTextMultiLineViewModel_, EditTextMultiLineView> listener) {
    // Listener setters count as mutations because equals takes into account whether each listener
    // is present.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ onUnbind(
      OnModelUnboundListener<EditTextMultiLineViewModel_, EditTextMultiLineView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EditTextMultiLineViewModel_, EditTextMultiLineView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EditTextMultiLineViewModel_, EditTextMultiLineView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public EditTextMultiLineViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void handlePostBind(final EditTextMultiLineView object, final int position) {
    // The bound listener runs before the check, so a listener that mutates the model during bind
    // makes the validation fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(EditTextMultiLineView view) {
    // The unbound listener runs before the watcher is removed. Setting the watcher to null keeps
    // the old watcher from receiving edits made while the recycled view shows another model, and
    // clear() then resets the view.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }

    view.setTextWatcher(null);
    
    view.clear();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EditTextMultiLineView view) {
    // Both visibility callbacks notify this model's listener first and then let EpoxyModel handle
    // the event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EditTextMultiLineView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }
}
