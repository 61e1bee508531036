/*
 * Describes one list row for the Epoxy RecyclerView library, built around a UgcInputCodeView that
 * is created in code rather than inflated from a layout. Callers set attributes through chained
 * builder methods, each of which calls onMutation first. addTo then insists that a keyed value and
 * hint text were supplied. On bind the model applies a Paris style only when it differs from the
 * one tagged on the view, then pushes every attribute, or, given a previous model, only the
 * attributes that differ. unbind detaches callbacks and clears the view, while equals and hashCode
 * cover the same attributes so the controller's diffing can tell when a row must be rebound.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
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
 * Implements the builder interface so every setter returns this concrete model, letting callers
 * chain calls before adding it to a controller.
 */
public class UgcInputCodeViewModel_ extends EpoxyModel<UgcInputCodeView> implements GeneratedModel<UgcInputCodeView>, UgcInputCodeViewModelBuilder {
  /**
   * The four lifecycle and visibility hooks are stored here and invoked from handlePostBind,
   * unbind and the visibility callbacks; equals and hashCode look only at whether each one is set,
   * not at which listener it is.
   */
  private OnModelBoundListener<UgcInputCodeViewModel_, UgcInputCodeView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UgcInputCodeViewModel_, UgcInputCodeView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UgcInputCodeViewModel_, UgcInputCodeView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UgcInputCodeViewModel_, UgcInputCodeView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Tracks required attributes: bit 0 is set by keyedValue and bit 8 by any hintText overload, and
   * addTo reads only those two bits. reset clears the whole set, so a reset model must be given
   * both again.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(14);

  /**
   * Starts null and has no default; the keyedValue setter rejects null and addTo refuses a model
   * whose setter was never called, so a model that reaches a controller always carries a value.
   */
  @NotNull(exception = Exception.class, value = "")
  private KeyedValue<?, CharSequence> keyedValue_KeyedValue;

  /**
   * Initial resource id for the edit text background; reset writes the same value back, so a reset
   * model binds the same background as a new one.
   */
  private int editTextBackgroundImageResource_Int = android.R.color.transparent;

  @Nullable(value = "")
  private TextUtils.TruncateAt ellipsize_TruncateAt = null;

  /**
   * Initial IME option handed to the view on a full bind; reset restores the same number.
   */
  private int imeOption_Int = 6;

  private boolean editable_Boolean = true;

  /**
   * Initial visibility for the referral name, passed straight to setReferralNameVisibility; reset
   * restores the same number.
   */
  private int referralNameVisibility_Int = 8;

  private boolean submitButtonEnabled_Boolean = false;

  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> keyedOnSubmitClickListener_KeyedListener = null;

  /**
   * Built with the no-argument constructor, unlike the other three text fields that pass a null
   * default; addTo requires hint text anyway, so a model in a controller always has a hint set
   * explicitly.
   */
  private StringAttributeData hintText_StringAttributeData = new StringAttributeData();

  /**
   * Defaults to null, so getTitle can return null when no title was ever supplied.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData referralName_StringAttributeData = new StringAttributeData(null);

  private StringAttributeData submitButtonText_StringAttributeData = new StringAttributeData(null);

  /**
   * Compared only by presence in equals, hashCode and the diffing bind, so replacing one non-null
   * watcher with another makes no difference to those three methods.
   */
  @Nullable(value = "")
  private TextWatcher textWatcher_TextWatcher = null;

  /**
   * Starts as the shared static default; bind compares it with the style tagged on the view so the
   * style is reapplied only when it changes.
   */
  private Style style = defaultStyle;

  /**
   * Weak cache used only by withDefaultStyle, shared across all instances; once the cached style
   * is no longer strongly referenced it can be collected and is rebuilt on the next call.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Built once when the class loads; it is the initial and reset value of style and the reference
   * that handlePreBind checks any other style against.
   */
  private static final Style defaultStyle =
      new UgcInputCodeViewStyleApplier.StyleBuilder().addDefault()
          .build();

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration and debug validation run first, then the required attributes are
    // checked. Hint text is checked before the keyed value, so a model missing both fails with the
    // setHintText message.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for setHintText");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setKeyedValue");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views are always created by buildView, so there is no layout resource to report and any
    // request for one fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public UgcInputCodeView buildView(ViewGroup parent) {
    // Uses the parent's context and wraps content in both directions; MarginLayoutParams lets
    // margin values be stored on the new view.
    UgcInputCodeView v = new UgcInputCodeView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final UgcInputCodeView object, final int position) {
    // Throws if any setter ran between addTo and this bind, since onMutation marks those changes.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Checked only when the style will actually be applied in bind, because an equal tag means the
    // view already carries this style.
    if(!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The attribute check runs on the AsyncTask thread pool, so a mismatch is thrown on that
      // worker thread rather than on the thread doing the bind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Verifies that the chosen style sets the same attributes as the default style; an
            // AssertionError is rewrapped with the adapter position to make the failing row
            // identifiable.
            StyleApplierUtils.Companion.assertSameAttributes(new UgcInputCodeViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("UgcInputCodeViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final UgcInputCodeView object, int position) {
    // The bound listener runs before the validation below, so a listener that mutates the model is
    // also reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // Called last, after every attribute has been pushed by bind, so the view's setup sees the
    // final values.
    object.postBindSetup();
  }

  @Override
  public void bind(UgcInputCodeView object) {
    // The style is applied before the individual setters and recorded in the view tag; later binds
    // with an equal style skip the style step, and the setters below run after it either way.
    if(!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new UgcInputCodeViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setReferralNameVisibility(referralNameVisibility_Int);
    object.setImeOption(imeOption_Int);
    object.setTextWatcher(textWatcher_TextWatcher);
    object.setEllipsize(ellipsize_TruncateAt);
    // String attributes are resolved with the view's own context, which is what turns resource
    // ids, format arguments and plural quantities into text.
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setHintText(hintText_StringAttributeData.toString(object.getContext()));
    object.setKeyedOnSubmitClickListener(keyedOnSubmitClickListener_KeyedListener);
    object.setEditable(editable_Boolean);
    object.setSubmitButtonEnabled(submitButtonEnabled_Boolean);
    object.setEditTextBackgroundImageResource(editTextBackgroundImageResource_Int);
    object.setReferralName(referralName_StringAttributeData.toString(object.getContext()));
    object.setSubmitButtonText(submitButtonText_StringAttributeData.toString(object.getContext()));
    // The keyed value is the last attribute pushed in a full bind.
    object.setKeyedValue(keyedValue_KeyedValue);
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public void bind(UgcInputCodeView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every attribute is
    // pushed through the full bind.
    if (!(previousModel instanceof UgcInputCodeViewModel_)) {
      bind(object);
      return;
    }
    UgcInputCodeViewModel_ that = (UgcInputCodeViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view tag;
    // equal styles leave the view untouched.
    if(!Objects.equals(style, that.style)) {
      new UgcInputCodeViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each attribute below is pushed only when it differs from the previous model. Example: if
    // only editable changed from true to false, setEditable(false) is the only attribute setter
    // called, after super.bind.
    if (referralNameVisibility_Int != that.referralNameVisibility_Int) {
      object.setReferralNameVisibility(referralNameVisibility_Int);
    }
    if (imeOption_Int != that.imeOption_Int) {
      object.setImeOption(imeOption_Int);
    }
    // Only a change between set and unset triggers a call here, matching how equals treats the
    // watcher; a different non-null watcher is not passed to the view in this path.
    if ((textWatcher_TextWatcher == null) != (that.textWatcher_TextWatcher == null)) {
      object.setTextWatcher(textWatcher_TextWatcher);
    }
    if (ellipsize_TruncateAt != null ? !ellipsize_TruncateAt.equals(that.ellipsize_TruncateAt) : that.ellipsize_TruncateAt != null) {
      object.setEllipsize(ellipsize_TruncateAt);
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (hintText_StringAttributeData != null ? !hintText_StringAttributeData.equals(that.hintText_StringAttributeData) : that.hintText_StringAttributeData != null) {
      object.setHintText(hintText_StringAttributeData.toString(object.getContext()));
    }
    if (keyedOnSubmitClickListener_KeyedListener != null ? !keyedOnSubmitClickListener_KeyedListener.equals(that.keyedOnSubmitClickListener_KeyedListener) : that.keyedOnSubmitClickListener_KeyedListener != null) {
      object.setKeyedOnSubmitClickListener(keyedOnSubmitClickListener_KeyedListener);
    }
    if (editable_Boolean != that.editable_Boolean) {
      object.setEditable(editable_Boolean);
    }
    if (submitButtonEnabled_Boolean != that.submitButtonEnabled_Boolean) {
      object.setSubmitButtonEnabled(submitButtonEnabled_Boolean);
    }
    if (editTextBackgroundImageResource_Int != that.editTextBackgroundImageResource_Int) {
      object.setEditTextBackgroundImageResource(editTextBackgroundImageResource_Int);
    }
    if (referralName_StringAttributeData != null ? !referralName_StringAttributeData.equals(that.referralName_StringAttributeData) : that.referralName_StringAttributeData != null) {
      object.setReferralName(referralName_StringAttributeData.toString(object.getContext()));
    }
    if (submitButtonText_StringAttributeData != null ? !submitButtonText_StringAttributeData.equals(that.submitButtonText_StringAttributeData) : that.submitButtonText_StringAttributeData != null) {
      object.setSubmitButtonText(submitButtonText_StringAttributeData.toString(object.getContext()));
    }
    if (keyedValue_KeyedValue != null ? !keyedValue_KeyedValue.equals(that.keyedValue_KeyedValue) : that.keyedValue_KeyedValue != null) {
      object.setKeyedValue(keyedValue_KeyedValue);
    }
  }

  @Override
  public void unbind(UgcInputCodeView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnSubmitClickListener(null);
    object.setTextWatcher(null);
    object.clear();
  }

  @Override
  @SuppressWarnings({"unchecked", "EqualsReplaceableByObjectsCall"})
  public boolean equals(Object o) {
    // Identity, type and base-class checks come first; the remaining comparisons must list the
    // same fields as hashCode so that equal models always hash alike.
    if (o == this) {
      return true;
    }
    if (!(o instanceof UgcInputCodeViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    UgcInputCodeViewModel_ that = (UgcInputCodeViewModel_) o;
    // Listeners count only by presence: two models with different non-null bound listeners still
    // compare equal here.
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
    if (referralNameVisibility_Int != that.referralNameVisibility_Int) {
      return false;
    }
    if (submitButtonEnabled_Boolean != that.submitButtonEnabled_Boolean) {
      return false;
    }
    if (keyedOnSubmitClickListener_KeyedListener != null ? !keyedOnSubmitClickListener_KeyedListener.equals(that.keyedOnSubmitClickListener_KeyedListener) : that.keyedOnSubmitClickListener_KeyedListener != null) {
      return false;
    }
    if (hintText_StringAttributeData != null ? !hintText_StringAttributeData.equals(that.hintText_StringAttributeData) : that.hintText_StringAttributeData != null) {
      return false;
    }
    if (title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null) {
      return false;
    }
    if (referralName_StringAttributeData != null ? !referralName_StringAttributeData.equals(that.referralName_StringAttributeData) : that.referralName_StringAttributeData != null) {
      return false;
    }
    if (submitButtonText_StringAttributeData != null ? !submitButtonText_StringAttributeData.equals(that.submitButtonText_StringAttributeData) : that.submitButtonText_StringAttributeData != null) {
      return false;
    }
    if ((textWatcher_TextWatcher == null) != (that.textWatcher_TextWatcher == null)) {
      return false;
    }
    // Style takes part in equality, so changing only the style makes the model unequal and leads
    // to a rebind.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into the running value with the usual multiply-by-31 step in the same order
    // as equals. Listeners and the text watcher add 1 when set and 0 when not, keeping the hash
    // consistent with presence-only equality.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null object fields contribute 0; booleans contribute 1 for true and 0 for false.
    result = 31 * result + (keyedValue_KeyedValue != null ? keyedValue_KeyedValue.hashCode() : 0);
    result = 31 * result + editTextBackgroundImageResource_Int;
    result = 31 * result + (ellipsize_TruncateAt != null ? ellipsize_TruncateAt.hashCode() : 0);
    result = 31 * result + imeOption_Int;
    result = 31 * result + (editable_Boolean ? 1 : 0);
    result = 31 * result + referralNameVisibility_Int;
    result = 31 * result + (submitButtonEnabled_Boolean ? 1 : 0);
    result = 31 * result + (keyedOnSubmitClickListener_KeyedListener != null ? keyedOnSubmitClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (hintText_StringAttributeData != null ? hintText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (referralName_StringAttributeData != null ? referralName_StringAttributeData.hashCode() : 0);
    result = 31 * result + (submitButtonText_StringAttributeData != null ? submitButtonText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (textWatcher_TextWatcher != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute fields and style but leaves out the four listeners, then appends the
    // base model's own text.
    return "UgcInputCodeViewModel_{" +
        "keyedValue_KeyedValue=" + keyedValue_KeyedValue +
        ", editTextBackgroundImageResource_Int=" + editTextBackgroundImageResource_Int +
        ", ellipsize_TruncateAt=" + ellipsize_TruncateAt +
        ", imeOption_Int=" + imeOption_Int +
        ", editable_Boolean=" + editable_Boolean +
        ", referralNameVisibility_Int=" + referralNameVisibility_Int +
        ", submitButtonEnabled_Boolean=" + submitButtonEnabled_Boolean +
        ", keyedOnSubmitClickListener_KeyedListener=" + keyedOnSubmitClickListener_KeyedListener +
        ", hintText_StringAttributeData=" + hintText_StringAttributeData +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", referralName_StringAttributeData=" + referralName_StringAttributeData +
        ", submitButtonText_StringAttributeData=" + submitButtonText_StringAttributeData +
        ", textWatcher_TextWatcher=" + textWatcher_TextWatcher +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public UgcInputCodeViewModel_ keyedValue(
      @NotNull(exception = Exception.class, value = "") KeyedValue<?, CharSequence> keyedValue_KeyedValue) {
    if (keyedValue_KeyedValue == null) {
      throw new IllegalArgumentException("keyedValue cannot be null");
    }
    // Setting this bit is what lets addTo accept the model.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.keyedValue_KeyedValue = keyedValue_KeyedValue;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public KeyedValue<?, CharSequence> keyedValue() {
    return keyedValue_KeyedValue;
  }

  @Override
  public UgcInputCodeViewModel_ editTextBackgroundImageResource(int editTextBackgroundImageResource_Int) {
    // Every plain setter below follows the same pattern: onMutation first, then the assignment,
    // then return this for chaining.
    onMutation();
    this.editTextBackgroundImageResource_Int = editTextBackgroundImageResource_Int;
    return this;
  }

  public int editTextBackgroundImageResource() {
    return editTextBackgroundImageResource_Int;
  }

  @Override
  public UgcInputCodeViewModel_ editable(boolean editable_Boolean) {
    onMutation();
    this.editable_Boolean = editable_Boolean;
    return this;
  }

  public boolean editable() {
    return editable_Boolean;
  }

  @Override
  public UgcInputCodeViewModel_ ellipsize(@Nullable(value = "") TextUtils.TruncateAt ellipsize_TruncateAt) {
    onMutation();
    this.ellipsize_TruncateAt = ellipsize_TruncateAt;
    return this;
  }

  @Nullable(value = "")
  public TextUtils.TruncateAt ellipsize() {
    return ellipsize_TruncateAt;
  }

  @Override
  public UgcInputCodeViewModel_ hintText(@NonNull CharSequence hintText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (hintText == null) {
      throw new IllegalArgumentException("hintText cannot be null");
    }
    this.hintText_StringAttributeData.setValue(hintText);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ hintText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.hintText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ hintText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.hintText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ hintTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.hintText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ imeOption(int imeOption_Int) {
    onMutation();
    this.imeOption_Int = imeOption_Int;
    return this;
  }

  public int imeOption() {
    return imeOption_Int;
  }

  @Override
  public UgcInputCodeViewModel_ keyedOnSubmitClickListener(
      @Nullable(value = "") KeyedListener<?, View.OnClickListener> keyedOnSubmitClickListener_KeyedListener) {
    onMutation();
    this.keyedOnSubmitClickListener_KeyedListener = keyedOnSubmitClickListener_KeyedListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> keyedOnSubmitClickListener() {
    return keyedOnSubmitClickListener_KeyedListener;
  }

  @Override
  public UgcInputCodeViewModel_ referralName(@androidx.annotation.Nullable CharSequence referralName) {
    onMutation();
    this.referralName_StringAttributeData.setValue(referralName);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ referralName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.referralName_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ referralName(@StringRes int stringRes) {
    onMutation();
    this.referralName_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ referralNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.referralName_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ referralNameVisibility(int referralNameVisibility_Int) {
    onMutation();
    this.referralNameVisibility_Int = referralNameVisibility_Int;
    return this;
  }

  public int referralNameVisibility() {
    return referralNameVisibility_Int;
  }

  @Override
  public UgcInputCodeViewModel_ submitButtonEnabled(boolean submitButtonEnabled_Boolean) {
    onMutation();
    this.submitButtonEnabled_Boolean = submitButtonEnabled_Boolean;
    return this;
  }

  public boolean submitButtonEnabled() {
    return submitButtonEnabled_Boolean;
  }

  @Override
  public UgcInputCodeViewModel_ submitButtonText(@androidx.annotation.Nullable CharSequence submitButtonText) {
    onMutation();
    this.submitButtonText_StringAttributeData.setValue(submitButtonText);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ submitButtonText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.submitButtonText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ submitButtonText(@StringRes int stringRes) {
    onMutation();
    this.submitButtonText_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ submitButtonTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.submitButtonText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ textWatcher(@Nullable(value = "") TextWatcher textWatcher_TextWatcher) {
    onMutation();
    this.textWatcher_TextWatcher = textWatcher_TextWatcher;
    return this;
  }

  @Nullable(value = "")
  public TextWatcher textWatcher() {
    return textWatcher_TextWatcher;
  }

  @Override
  public UgcInputCodeViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ title(@StringRes int stringRes) {
    onMutation();
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ onBind(
      OnModelBoundListener<UgcInputCodeViewModel_, UgcInputCodeView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ onUnbind(
      OnModelUnboundListener<UgcInputCodeViewModel_, UgcInputCodeView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UgcInputCodeViewModel_, UgcInputCodeView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UgcInputCodeViewModel_, UgcInputCodeView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, UgcInputCodeView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, UgcInputCodeView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public UgcInputCodeViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * A context is needed because the text may be a resource id or plural that must be resolved; the
   * hint is never null on a model that passed addTo.
   */
  public CharSequence getHintText(Context context) {
    return hintText_StringAttributeData.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getReferralName(Context context) {
    return referralName_StringAttributeData.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getSubmitButtonText(Context context) {
    return submitButtonText_StringAttributeData.toString(context);
  }

  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  @Override
  public UgcInputCodeViewModel_ withDefaultStyle() {
    Style usedStyle = null;
    if(defaultStyleRef != null) {
       usedStyle = defaultStyleRef.get();
    }

    if(usedStyle == null) {
       usedStyle = new UgcInputCodeViewStyleApplier.StyleBuilder().addDefault().build();
       defaultStyleRef = new WeakReference<>(usedStyle);
    }

    return style(usedStyle);
  }

  @Override
  public UgcInputCodeViewModel_ styleBuilder(
      StyleBuilderCallback<UgcInputCodeViewStyleApplier.StyleBuilder> builderCallback) {
        UgcInputCodeViewStyleApplier.StyleBuilder builder =
            new UgcInputCodeViewStyleApplier.StyleBuilder();
        builderCallback.buildStyle(builder.addDefault());
        return style(builder.build());
  }

  @Override
  public UgcInputCodeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ id(@androidx.annotation.Nullable CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public UgcInputCodeViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public UgcInputCodeViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    keyedValue_KeyedValue = null;
    editTextBackgroundImageResource_Int = android.R.color.transparent;
    ellipsize_TruncateAt = null;
    imeOption_Int = 6;
    editable_Boolean = true;
    referralNameVisibility_Int = 8;
    submitButtonEnabled_Boolean = false;
    keyedOnSubmitClickListener_KeyedListener = null;
    hintText_StringAttributeData = new StringAttributeData();
    title_StringAttributeData = new StringAttributeData(null);
    referralName_StringAttributeData = new StringAttributeData(null);
    submitButtonText_StringAttributeData = new StringAttributeData(null);
    textWatcher_TextWatcher = null;
    style = defaultStyle;
    // The base reset runs last, after this model's own fields have been restored.
    super.reset();
    return this;
  }
}
