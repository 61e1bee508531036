/*
 * Describes one InputCodeView for an Epoxy controller. Chained setters record a title, button
 * text, an optional remark and reminder, four flags, an alpha, two keyed click listeners, a text
 * watcher, a keyed value and a Paris style, and the bind methods copy these onto the view. addTo
 * checks that title, button text and keyed value were set, using bits in setFlags. bind(view,
 * previousModel) pushes only properties that differ from the previously bound model, and equals
 * and hashCode decide whether the model changed at all. unbind detaches the listeners and the
 * watcher, and reset returns every field to its starting value so the instance can be reused.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextWatcher;
import android.view.View;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Also implements InputCodeViewModelBuilder, so every setter returns this concrete type and calls
 * can be chained.
 */
public class InputCodeViewModel_ extends EpoxyModel<InputCodeView>
    implements GeneratedModel<InputCodeView>, InputCodeViewModelBuilder {
  /**
   * Tracks which required setters have run: bit 0 for keyedValue, bit 8 for title and bit 9 for
   * btnText. addTo reads only these three bits, and reset clears every bit.
   */
  private final BitSet setFlags = new BitSet(14);


  private boolean editable = false;

  private boolean btnEnable = false;

  private boolean showArrow = false;

  private boolean expandedArrow = false;

  /**
   * Starts fully opaque, and reset restores the same 1.0F.
   */
  private float viewAlpha = 1.0F;

  /**
   * Both keyed listeners are compared with equals in the diffing bind, in equals and in hashCode,
   * so their keys decide whether a rebind pushes them again.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnExpandClickListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnRedeemClickListener = null;

  /**
   * title and btnText start with no default text, and addTo enforces that they are set; remark and
   * reminder start with a null default, so they may stay unset and resolve to null.
   */
  private StringAttributeData title = new StringAttributeData();

  private StringAttributeData btnText = new StringAttributeData();

  private StringAttributeData remark = new StringAttributeData(null);

  private StringAttributeData reminder = new StringAttributeData(null);

  /**
   * Compared only by presence, null versus non-null, in equals, hashCode and the diffing bind.
   */
  @Nullable("")
  private TextWatcher textWatcher = null;

  /**
   * Refers to the static DEFAULT_STYLE, which is initialized when the class loads, before any
   * instance field initializer runs.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * The four lifecycle listeners count only by presence in equals and hashCode; which listener
   * instance is set never makes two models unequal.
   */
  private OnModelBoundListener<InputCodeViewModel_, InputCodeView> onBoundListener;
  private OnModelUnboundListener<InputCodeViewModel_, InputCodeView> onUnboundListener;
  private OnModelVisibilityStateChangedListener<InputCodeViewModel_, InputCodeView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<InputCodeViewModel_, InputCodeView> onVisibilityChangedListener;
  /**
   * Holds null until keyedValue(...) is called; that setter rejects null, and addTo throws if it
   * was never called.
   */
  @NotNull(exception = Exception.class, value = "")
  private KeyedValue<?, CharSequence> keyedValue;


  /**
   * A style built only from the view's default attributes; handlePreBind checks each assigned
   * style against it for matching attributes.
   */
  private static final Style DEFAULT_STYLE = new InputCodeViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly cached default style reused by withDefaultStyle until the garbage collector clears it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Resolves the stored text against the given context, so a string or plural resource becomes a
   * CharSequence at call time rather than when it was set.
   */
  public CharSequence getBtnText(Context context) {
    return btnText.toString(context);
  }

  /**
   * Returns null when no remark was set, because the remark data starts with a null default;
   * getReminder behaves the same way.
   */
  public @androidx.annotation.Nullable CharSequence getRemark(Context context) {
    return remark.toString(context);
  }

  public @androidx.annotation.Nullable CharSequence getReminder(Context context) {
    return reminder.toString(context);
  }

  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  /**
   * Registers the model with the controller and then enforces the required properties. A model
   * built without title, btnText or keyedValue fails here with IllegalStateException instead of at
   * bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!setFlags.get(8)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!setFlags.get(9)) {
      throw new IllegalStateException("A value is required for setBtnText");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setKeyedValue");
    }
  }

  /**
   * Always throws, because the view is built in code by buildView and no layout resource exists.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Creates the view directly with WRAP_CONTENT width and height; -2 is that constant.
   */
  @Override
  public InputCodeView buildView(ViewGroup parent) {
    InputCodeView view = new InputCodeView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return view;
  }

  /**
   * Runs before binding. It first confirms that the model was not changed after being added, then
   * checks the style only when it differs from the one tagged on the view.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InputCodeView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style)) ) {
      // The attribute comparison runs on the AsyncTask thread pool; a mismatch becomes an
      // IllegalStateException, thrown on that pool thread, whose message carries the position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            InputCodeViewStyleApplier styleApplier = new InputCodeViewStyleApplier(view);
            StyleApplierUtils.Companion.assertSameAttributes(styleApplier, style, DEFAULT_STYLE);
          } catch (AssertionError e) {
            throw new IllegalStateException("InputCodeViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Calls the bound listener before validating, so a listener that mutates the model is reported
   * as a change during bind; postBindSetup on the view runs last.
   */
  @Override
  public void handlePostBind(InputCodeView view, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, view, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    view.postBindSetup();
  }

  /**
   * Calls the unbound listener, then drops both click listeners and the text watcher, so the
   * recycled view no longer calls into this model, and finally clears the view.
   */
  @Override
  public void unbind(InputCodeView view) {
    super.unbind(view);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, view);
    }
    view.setKeyedOnExpandClickListener(null);
    view.setKeyedOnRedeemClickListener(null);
    view.setTextWatcher(null);
    view.clear();
  }

  /**
   * Every instance reports the same fixed view type, which needs no layout resource from
   * getDefaultLayout.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Full bind with no earlier model: applies the style when the view's tag differs, then sets
   * every property.
   */
  @Override
  public void bind(InputCodeView view) {
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style)) ) {
      InputCodeViewStyleApplier styleApplier = new InputCodeViewStyleApplier(view);
      styleApplier.apply(style);
      // Tagging the view with its applied style lets later full binds and handlePreBind skip a
      // style the view already has.
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setKeyedOnRedeemClickListener(keyedOnRedeemClickListener());
    view.setViewAlpha(viewAlpha);
    view.setTextWatcher(textWatcher());
    view.setIsBtnEnable(isBtnEnable());
    view.setTitle(title.toString(view.getContext()));
    view.setKeyedOnExpandClickListener(keyedOnExpandClickListener());
    view.setBtnText(btnText.toString(view.getContext()));
    view.setIsEditable(isEditable());
    view.setIsExpandedArrow(isExpandedArrow());
    view.setRemark(remark.toString(view.getContext()));
    view.setKeyedValue(keyedValue());
    view.setReminder(reminder.toString(view.getContext()));
    view.setIsShowArrow(isShowArrow());
  }

  /**
   * Diffing bind: compares each property with the previously bound model and calls only the view
   * setters whose values changed.
   */
  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void bind(InputCodeView view, EpoxyModel previousModel) {
    // Any other kind of previous model cannot be compared field by field, so everything is
    // rebound.
    if (!(previousModel instanceof InputCodeViewModel_)) {
      bind(view);
      return;
    }
    InputCodeViewModel_ that = (InputCodeViewModel_) previousModel;
    // Compares against the previous model's style rather than the view's tag; for example, two
    // models both using DEFAULT_STYLE reapply nothing.
    if (!Objects.equals(style, that.style)) {
      InputCodeViewStyleApplier styleApplier = new InputCodeViewStyleApplier(view);
      styleApplier.apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    if ((keyedOnRedeemClickListener() != null ? !keyedOnRedeemClickListener().equals(that.keyedOnRedeemClickListener()) : that.keyedOnRedeemClickListener() != null)) {
      view.setKeyedOnRedeemClickListener(keyedOnRedeemClickListener());
    }
    // Float.compare separates -0.0f from 0.0f and treats NaN as equal to itself, unlike ==.
    if (Float.compare(that.viewAlpha, viewAlpha) != 0) {
      view.setViewAlpha(viewAlpha);
    }
    // Only a change between no watcher and some watcher is pushed; replacing one non-null watcher
    // with another leaves the view's current watcher in place.
    if ((textWatcher() == null) != (that.textWatcher() == null)) {
      view.setTextWatcher(textWatcher());
    }
    if (isBtnEnable() != that.isBtnEnable()) {
      view.setIsBtnEnable(isBtnEnable());
    }
    // Text is resolved with the view's context only when the attribute data differs, so unchanged
    // resources are not looked up again.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      view.setTitle(title.toString(view.getContext()));
    }
    if ((keyedOnExpandClickListener() != null ? !keyedOnExpandClickListener().equals(that.keyedOnExpandClickListener()) : that.keyedOnExpandClickListener() != null)) {
      view.setKeyedOnExpandClickListener(keyedOnExpandClickListener());
    }
    if ((btnText != null ? !btnText.equals(that.btnText) : that.btnText != null)) {
      view.setBtnText(btnText.toString(view.getContext()));
    }
    if (isEditable() != that.isEditable()) {
      view.setIsEditable(isEditable());
    }
    if (isExpandedArrow() != that.isExpandedArrow()) {
      view.setIsExpandedArrow(isExpandedArrow());
    }
    if ((remark != null ? !remark.equals(that.remark) : that.remark != null)) {
      view.setRemark(remark.toString(view.getContext()));
    }
    if ((keyedValue() != null ? !keyedValue().equals(that.keyedValue()) : that.keyedValue() != null)) {
      view.setKeyedValue(keyedValue());
    }
    if ((reminder != null ? !reminder.equals(that.reminder) : that.reminder != null)) {
      view.setReminder(reminder.toString(view.getContext()));
    }
    if (isShowArrow() != that.isShowArrow()) {
      view.setIsShowArrow(isShowArrow());
    }
  }

  /**
   * Model equality decides whether Epoxy treats this model as changed. It compares values for
   * data, flags, alpha, keyed listeners and style, but only presence for the four lifecycle
   * listeners and the text watcher.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof InputCodeViewModel_)) {
      return false;
    }
    // Includes the base model's state, such as id and shown state, before the fields declared
    // here.
    if (!super.equals(o)) {
      return false;
    }
    InputCodeViewModel_ that = (InputCodeViewModel_) o;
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
    if ((keyedValue() != null ? !keyedValue().equals(that.keyedValue()) : that.keyedValue() != null)) {
      return false;
    }
    if (isEditable() != that.isEditable()) {
      return false;
    }
    if (isBtnEnable() != that.isBtnEnable()) {
      return false;
    }
    if (isShowArrow() != that.isShowArrow()) {
      return false;
    }
    if (isExpandedArrow() != that.isExpandedArrow()) {
      return false;
    }
    // Uses Float.compare so that equals agrees with the comparison in the diffing bind.
    if (Float.compare(that.viewAlpha, viewAlpha) != 0) {
      return false;
    }
    if ((keyedOnExpandClickListener() != null ? !keyedOnExpandClickListener().equals(that.keyedOnExpandClickListener()) : that.keyedOnExpandClickListener() != null)) {
      return false;
    }
    if ((keyedOnRedeemClickListener() != null ? !keyedOnRedeemClickListener().equals(that.keyedOnRedeemClickListener()) : that.keyedOnRedeemClickListener() != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((btnText != null ? !btnText.equals(that.btnText) : that.btnText != null)) {
      return false;
    }
    if ((remark != null ? !remark.equals(that.remark) : that.remark != null)) {
      return false;
    }
    if ((reminder != null ? !reminder.equals(that.reminder) : that.reminder != null)) {
      return false;
    }
    if ((textWatcher() == null) != (that.textWatcher() == null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field for field: any field compared only for presence in equals adds just 1 or
   * 0 here, which keeps equal models hashing the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (keyedValue() != null ? keyedValue().hashCode() : 0);
    result = 31 * result + (isEditable() ? 1 : 0);
    result = 31 * result + (isBtnEnable() ? 1 : 0);
    result = 31 * result + (isShowArrow() ? 1 : 0);
    result = 31 * result + (isExpandedArrow() ? 1 : 0);
    // Both zeros add 0, because -0.0f == +0.0f is true; the default alpha 1.0F adds its bit
    // pattern 0x3F800000, which is 1065353216.
    result = 31 * result + (viewAlpha != +0.0f ? Float.floatToIntBits(viewAlpha) : 0);
    result = 31 * result + (keyedOnExpandClickListener() != null ? keyedOnExpandClickListener().hashCode() : 0);
    result = 31 * result + (keyedOnRedeemClickListener() != null ? keyedOnRedeemClickListener().hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (btnText != null ? btnText.hashCode() : 0);
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result + (reminder != null ? reminder.hashCode() : 0);
    result = 31 * result + (textWatcher() != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data fields and the style, then appends the base model's own string.
   */
  @Override
  public String toString() {
    return "InputCodeViewModel_{" +
        "keyedValue_KeyedValue=" + keyedValue() +
        ", isEditable_Boolean=" + isEditable() +
        ", isBtnEnable_Boolean=" + isBtnEnable() +
        ", isShowArrow_Boolean=" + isShowArrow() +
        ", isExpandedArrow_Boolean=" + isExpandedArrow() +
        ", viewAlpha_Float=" + viewAlpha() +
        ", keyedOnExpandClickListener_KeyedListener=" + keyedOnExpandClickListener() +
        ", keyedOnRedeemClickListener_KeyedListener=" + keyedOnRedeemClickListener() +
        ", title_StringAttributeData=" + title +
        ", btnText_StringAttributeData=" + btnText +
        ", remark_StringAttributeData=" + remark +
        ", reminder_StringAttributeData=" + reminder +
        ", textWatcher_TextWatcher=" + textWatcher() +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Each override below calls the base behaviour and returns this concrete type, so chained calls
   * keep access to this model's setters.
   */
  @Override
  public InputCodeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InputCodeViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InputCodeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InputCodeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InputCodeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InputCodeViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InputCodeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InputCodeViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InputCodeViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InputCodeViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Each setter calls onMutation before writing, so Epoxy can detect changes made after the model
   * was added to a controller.
   */
  @Override
  public InputCodeViewModel_ isEditable(boolean isEditable) {
    onMutation();
    this.editable = isEditable;
    return this;
  }

  public boolean isEditable() {
    return editable;
  }

  @Override
  public InputCodeViewModel_ isBtnEnable(boolean isBtnEnable) {
    onMutation();
    this.btnEnable = isBtnEnable;
    return this;
  }

  public boolean isBtnEnable() {
    return btnEnable;
  }

  @Override
  public InputCodeViewModel_ isShowArrow(boolean isShowArrow) {
    onMutation();
    this.showArrow = isShowArrow;
    return this;
  }

  public boolean isShowArrow() {
    return showArrow;
  }

  @Override
  public InputCodeViewModel_ isExpandedArrow(boolean isExpandedArrow) {
    onMutation();
    this.expandedArrow = isExpandedArrow;
    return this;
  }

  public boolean isExpandedArrow() {
    return expandedArrow;
  }

  @Override
  public InputCodeViewModel_ viewAlpha(float viewAlpha) {
    onMutation();
    this.viewAlpha = viewAlpha;
    return this;
  }

  public float viewAlpha() {
    return viewAlpha;
  }

  @Override
  public InputCodeViewModel_ keyedOnExpandClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnExpandClickListener) {
    onMutation();
    this.keyedOnExpandClickListener = keyedOnExpandClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnExpandClickListener() {
    return keyedOnExpandClickListener;
  }

  @Override
  public InputCodeViewModel_ keyedOnRedeemClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnRedeemClickListener) {
    onMutation();
    this.keyedOnRedeemClickListener = keyedOnRedeemClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnRedeemClickListener() {
    return keyedOnRedeemClickListener;
  }

  /**
   * Marks title as set, which addTo requires; a null CharSequence then fails with
   * IllegalArgumentException.
   */
  @Override
  public InputCodeViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    setFlags.set(8);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  /**
   * The resource variants perform no null check; the id is stored and resolved later with a
   * context.
   */
  @Override
  public InputCodeViewModel_ title(@StringRes int stringRes) {
    onMutation();
    setFlags.set(8);
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public InputCodeViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(8);
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * Stores a plural resource with its quantity; the quantity picks the plural form when the text
   * is resolved in bind or getTitle.
   */
  @Override
  public InputCodeViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setFlags.set(8);
    this.title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Marks the button text as set, bit 9 checked in addTo; as with title, a null CharSequence is
   * rejected.
   */
  @Override
  public InputCodeViewModel_ btnText(@NonNull CharSequence btnText) {
    onMutation();
    setFlags.set(9);
    if (btnText == null) {
      throw new IllegalArgumentException("btnText cannot be null");
    }
    this.btnText.setValue(btnText);
    return this;
  }

  @Override
  public InputCodeViewModel_ btnText(@StringRes int stringRes) {
    onMutation();
    setFlags.set(9);
    this.btnText.setValue(stringRes);
    return this;
  }

  @Override
  public InputCodeViewModel_ btnText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setFlags.set(9);
    this.btnText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InputCodeViewModel_ btnTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setFlags.set(9);
    this.btnText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Remark and reminder setters never touch setFlags, and null is accepted, because both fields
   * are optional.
   */
  @Override
  public InputCodeViewModel_ remark(@androidx.annotation.Nullable CharSequence remark) {
    onMutation();
    this.remark.setValue(remark);
    return this;
  }

  @Override
  public InputCodeViewModel_ remark(@StringRes int stringRes) {
    onMutation();
    this.remark.setValue(stringRes);
    return this;
  }

  @Override
  public InputCodeViewModel_ remark(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.remark.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InputCodeViewModel_ remarkQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.remark.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InputCodeViewModel_ reminder(@androidx.annotation.Nullable CharSequence reminder) {
    onMutation();
    this.reminder.setValue(reminder);
    return this;
  }

  @Override
  public InputCodeViewModel_ reminder(@StringRes int stringRes) {
    onMutation();
    this.reminder.setValue(stringRes);
    return this;
  }

  @Override
  public InputCodeViewModel_ reminder(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.reminder.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InputCodeViewModel_ reminderQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.reminder.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Changing only which non-null watcher is stored does not change equals or hashCode.
   */
  @Override
  public InputCodeViewModel_ textWatcher(@Nullable("") TextWatcher textWatcher) {
    onMutation();
    this.textWatcher = textWatcher;
    return this;
  }

  @Nullable("")
  public TextWatcher textWatcher() {
    return textWatcher;
  }

  /**
   * The null check comes before the flag is set, so a rejected call leaves bit 0 clear and addTo
   * still fails.
   */
  @Override
  public InputCodeViewModel_ keyedValue(
      @NotNull(exception = Exception.class, value = "") KeyedValue<?, CharSequence> keyedValue) {
    if (keyedValue == null) {
      throw new IllegalArgumentException("keyedValue cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.keyedValue = keyedValue;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public KeyedValue<?, CharSequence> keyedValue() {
    return keyedValue;
  }

  /**
   * The four listener setters also call onMutation; because equals checks listener presence,
   * adding or removing one changes the model's equality.
   */
  @Override
  public InputCodeViewModel_ onBind(
      OnModelBoundListener<InputCodeViewModel_, InputCodeView> onModelBoundListener) {
    onMutation();
    this.onBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public InputCodeViewModel_ onUnbind(
      OnModelUnboundListener<InputCodeViewModel_, InputCodeView> onModelUnboundListener) {
    onMutation();
    this.onUnboundListener = onModelUnboundListener;
    return this;
  }

  @Override
  public InputCodeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InputCodeViewModel_, InputCodeView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public InputCodeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InputCodeViewModel_, InputCodeView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Calls the registered listener first, then the base handling, with the same visibility state
   * value.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, InputCodeView view) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Passes the visible percentages and pixel sizes to the listener in the listener's parameter
   * order, then to the base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InputCodeView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Always throws, since this view is built only in code and accepts no layout resource.
   */
  @Override
  public InputCodeViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Replaces the style used in bind; a null style would skip the attribute check in handlePreBind
   * only if the view's tag is also null.
   */
  @Override
  public InputCodeViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts the builder from the default attributes, lets the callback add to or override them, and
   * stores the result through style(), which records the mutation.
   */
  @Override
  @SuppressWarnings({ "WeakerAccess", "unchecked" })
  public InputCodeViewModel_ styleBuilder(StyleBuilderCallback<InputCodeViewStyleApplier.StyleBuilder> builderCallback) {
    InputCodeViewStyleApplier.StyleBuilder styleBuilder = new InputCodeViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return this.style(styleBuilder.build());
  }

  /**
   * Reuses the weakly cached default style while it is still reachable, and otherwise builds a new
   * one and caches it again.
   */
  @Override
  @SuppressWarnings({ "WeakerAccess", "unchecked" })
  public InputCodeViewModel_ withDefaultStyle() {
    Style saved = null;
    if (cachedDefaultStyle != null) {
      saved = cachedDefaultStyle.get();
    }
    // A null here means no cache existed yet or the garbage collector cleared it.
    if (saved == null) {
      saved = new InputCodeViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(saved);
    }
    return this.style(saved);
  }

  /**
   * Restores every field to the value its initializer gives, so a reused instance behaves like a
   * new one.
   */
  @Override
  public InputCodeViewModel_ reset() {
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    // Clearing the flags means title, btnText and keyedValue must be set again before the next
    // addTo.
    setFlags.clear();
    keyedValue = null;
    editable = false;
    btnEnable = false;
    showArrow = false;
    expandedArrow = false;
    viewAlpha = 1.0F;
    keyedOnExpandClickListener = null;
    keyedOnRedeemClickListener = null;
    title = new StringAttributeData();
    btnText = new StringAttributeData();
    remark = new StringAttributeData(null);
    reminder = new StringAttributeData(null);
    textWatcher = null;
    style = DEFAULT_STYLE;

    // Runs after this model's own fields are cleared, so the base model also resets its shared
    // state.
    super.reset();
    return this;
  }
}
