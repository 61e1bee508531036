/*
 * Describes one row for an Epoxy list that shows a SelectSpinnerTitleView with a title, button
 * text, remark, reminder, arrow flags, a spinner state, three keyed listeners and a Paris style.
 * Callers chain the setters, each of which first calls onMutation, and then call addTo; addTo
 * fails unless the title, the spinner state and the button text were all set. When the row is
 * shown, handlePreBind checks the model and the style, and then a bind overload pushes the values
 * into the view. unbind detaches the listeners, and reset restores every field to its constructor
 * default so the instance can be filled again.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The view is built in code rather than inflated, so every layout-resource hook below either
 * throws or returns a fixed value. Most setters return this so that calls can be chained.
 */
public class SelectSpinnerTitleViewModel_ extends EpoxyModel<SelectSpinnerTitleView> implements GeneratedModel<SelectSpinnerTitleView>, SelectSpinnerTitleViewModelBuilder {
  /**
   * The four lifecycle listeners are compared in equals and hashCode only by whether they are set,
   * never by identity. Replacing one listener with another therefore does not count as a change
   * for diffing.
   */
  private OnModelBoundListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required setters have run. Bit 0 is the spinner state, bit 7 the title and bit 8
   * the button text; addTo checks exactly these three bits and reset clears them.
   */
  private final BitSet requiredFlags_ = new BitSet(12);

  /**
   * Has no initial value, so it stays null until spinnerTitleViewState(...) is called; that setter
   * rejects null, and addTo refuses to add the model while bit 0 is unset.
   */
  @NotNull(exception = Exception.class, value = "")
  private SelectSpinnerTitleView.SpinnerTitleViewState spinnerTitleViewState;
  @Nullable("")
  private KeyedListener<?, Function1<Integer, Unit>> itemSelectedListener = null;
  private boolean btnEnable = false;
  private boolean showArrow = false;
  private boolean expandedArrow = false;
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> buttonClickListener = null;
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> expandClickListener = null;
  /**
   * Holds either literal text or a string or plural resource id, and converts it to text only when
   * toString(context) is given a Context during bind.
   */
  private StringAttributeData title;
  private StringAttributeData btnText;
  private StringAttributeData remark;
  private StringAttributeData reminder;

  /**
   * title and btnText use the no-argument StringAttributeData, while remark and reminder pass null
   * as their default; only the first two are enforced through requiredFlags_.
   */
  public SelectSpinnerTitleViewModel_() {
    super();
    this.title = new StringAttributeData();
    this.btnText = new StringAttributeData();
    this.remark = new StringAttributeData(null);
    this.reminder = new StringAttributeData(null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, so the required-value checks below happen after the controller
    // has been handed the model. A missing value still throws IllegalStateException from this
    // call.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The title is checked first, then the spinner state, then the button text. When several are
    // missing, only the first missing one in that order is named in the message.
    if (!requiredFlags_.get(7)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFlags_.get(0)) {
      throw new IllegalStateException("A value is required for setSpinnerTitleViewState");
    }
    if (!requiredFlags_.get(8)) {
      throw new IllegalStateException("A value is required for setBtnText");
    }
  }

  @Override
  public SelectSpinnerTitleView buildView(ViewGroup parent) {
    SelectSpinnerTitleView view = new SelectSpinnerTitleView(parent.getContext());
    // Fills the parent's width and wraps its content height, matching the full span returned by
    // getSpanSize.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final SelectSpinnerTitleView object, int position) {
    // The bound listener runs after bind has finished. The check that follows then throws if that
    // listener, or the bind itself, changed this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectSpinnerTitleView object,
      final int position) {
    // Throws if any setter changed the model between addTo and this bind; this compares the
    // model's current state against the state captured when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    final SelectSpinnerTitleViewModel_ that = this;

    // The style check runs only when the view's saved tag differs from this model's style, so
    // views that already carry the style skip the extra work.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on the shared AsyncTask thread pool. An invalid style
      // therefore surfaces as an exception on that pool thread, not in the caller of
      // handlePreBind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes this style sets with those of defaultStyle; an
            // AssertionError here becomes an IllegalStateException that names the position.
            StyleApplierUtils.Companion.assertSameAttributes(new SelectSpinnerTitleViewStyleApplier(object), that.style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("SelectSpinnerTitleViewModel_ model at position "
                    + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void bind(SelectSpinnerTitleView object) {
    // The style is reapplied only when the view's tag holds a different style, and the new style
    // is stored back in the same tag. A recycled view that already has this style is not styled
    // again.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new SelectSpinnerTitleViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // super.bind runs after styling and before the properties, so values set explicitly below take
    // precedence over whatever the style applied.
    super.bind(object);
    object.setIsExpandedArrow(expandedArrow);
    // remark and reminder may resolve to null text when never set, because they were constructed
    // with a null default.
    object.setRemark(remark.toString(object.getContext()));
    object.setKeyedOnItemSelectedListener(itemSelectedListener);
    object.setIsBtnEnable(btnEnable);
    object.setTitle(title.toString(object.getContext()));
    object.setSpinnerTitleViewState(spinnerTitleViewState);
    object.setButtonKeyedOnClickListener(buttonClickListener);
    object.setKeyedOnExpandClickListener(expandClickListener);
    object.setReminder(reminder.toString(object.getContext()));
    object.setIsShowArrow(showArrow);
    object.setBtnText(btnText.toString(object.getContext()));
  }

  @Override
  public void bind(SelectSpinnerTitleView object, EpoxyModel previousModel) {
    // A previous model of any other type gives no values to compare with, so every property is
    // pushed through the full bind.
    if (!(previousModel instanceof SelectSpinnerTitleViewModel_)) {
      bind(object);
      return;
    }
    SelectSpinnerTitleViewModel_ that = (SelectSpinnerTitleViewModel_) previousModel;
    // Unlike the single-argument bind, this compares against the previous model's style rather
    // than the view's tag, and it reapplies the style only on a real change.
    if (!Objects.equals(style, that.style)) {
      new SelectSpinnerTitleViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property is sent to the view only when it differs from the previous model. For example,
    // going from showArrow false to true calls only setIsShowArrow, and leaves the title and the
    // listeners untouched.
    if (expandedArrow != that.expandedArrow) {
      object.setIsExpandedArrow(expandedArrow);
    }
    // Text fields compare StringAttributeData values, not the resolved strings. The same resource
    // id with the same arguments is treated as unchanged and is not resolved again.
    if ((remark != null ? !remark.equals(that.remark) : that.remark != null)) {
      object.setRemark(remark.toString(object.getContext()));
    }
    // A KeyedListener counts as changed only when its own equals says so, so a new listener
    // instance that has an equal key keeps the view's existing listener.
    if ((itemSelectedListener != null ? !itemSelectedListener.equals(that.itemSelectedListener) : that.itemSelectedListener != null)) {
      object.setKeyedOnItemSelectedListener(itemSelectedListener);
    }
    if (btnEnable != that.btnEnable) {
      object.setIsBtnEnable(btnEnable);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if ((spinnerTitleViewState != null ? !spinnerTitleViewState.equals(that.spinnerTitleViewState) : that.spinnerTitleViewState != null)) {
      object.setSpinnerTitleViewState(spinnerTitleViewState);
    }
    if ((buttonClickListener != null ? !buttonClickListener.equals(that.buttonClickListener) : that.buttonClickListener != null)) {
      object.setButtonKeyedOnClickListener(buttonClickListener);
    }
    if ((expandClickListener != null ? !expandClickListener.equals(that.expandClickListener) : that.expandClickListener != null)) {
      object.setKeyedOnExpandClickListener(expandClickListener);
    }
    if ((reminder != null ? !reminder.equals(that.reminder) : that.reminder != null)) {
      object.setReminder(reminder.toString(object.getContext()));
    }
    if (showArrow != that.showArrow) {
      object.setIsShowArrow(showArrow);
    }
    if ((btnText != null ? !btnText.equals(that.btnText) : that.btnText != null)) {
      object.setBtnText(btnText.toString(object.getContext()));
    }
  }

  @Override
  public void unbind(SelectSpinnerTitleView object) {
    // The unbound listener is notified before the view's listeners are cleared, so it still sees
    // the view with its listeners attached.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Clearing the three keyed listeners keeps a recycled view from calling back into a model that
    // no longer owns it.
    object.setKeyedOnItemSelectedListener(null);
    object.setButtonKeyedOnClickListener(null);
    object.setKeyedOnExpandClickListener(null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole row of a grid. With 3 total spans it returns 3, whatever the
    // position or the item count.
    return totalSpanCount;
  }

  @Override
  public SelectSpinnerTitleViewModel_ onBind(
      OnModelBoundListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> listener) {
    // onMutation is called before the listener is stored, so changing a listener after the model
    // has been added fails in the same way as changing any data field.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ onUnbind(
      OnModelUnboundListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectSpinnerTitleViewModel_, SelectSpinnerTitleView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectSpinnerTitleView view) {
    // The model's own listener is notified before the base class handles the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectSpinnerTitleView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @NotNull(exception = Exception.class, value = "")
  public SelectSpinnerTitleView.SpinnerTitleViewState spinnerTitleViewState() {
    return spinnerTitleViewState;
  }

  @Override
  public SelectSpinnerTitleViewModel_ spinnerTitleViewState(
      @NotNull(exception = Exception.class, value = "") SelectSpinnerTitleView.SpinnerTitleViewState spinnerTitleViewState) {
    // The null check runs before the flag is set, so a rejected null leaves bit 0 unset and addTo
    // will still fail.
    if (spinnerTitleViewState == null) {
      throw new IllegalArgumentException("spinnerTitleViewState cannot be null");
    }
    // Setting bit 0 marks the required spinner state as provided for addTo.
    this.requiredFlags_.set(0);
    onMutation();
    this.spinnerTitleViewState = spinnerTitleViewState;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> keyedOnItemSelectedListener() {
    return itemSelectedListener;
  }

  @Override
  public SelectSpinnerTitleViewModel_ keyedOnItemSelectedListener(
      @Nullable("") KeyedListener<?, Function1<Integer, Unit>> itemSelectedListener) {
    onMutation();
    this.itemSelectedListener = itemSelectedListener;
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ remarkQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Stores the plural resource id, the quantity and the format arguments; the plural form is
    // chosen only when the text is resolved with a Context in bind or in getRemark.
    remark.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ remark(@StringRes int stringRes) {
    onMutation();
    remark.setValue(stringRes);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ remark(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    remark.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ remark(@androidx.annotation.Nullable CharSequence remark) {
    onMutation();
    this.remark.setValue(remark);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getRemark(Context context) {
    // Resolves the stored text against the given Context on each call, so the result follows that
    // Context's current resources.
    return remark.toString(context);
  }

  public boolean isBtnEnable() {
    return btnEnable;
  }

  @Override
  public SelectSpinnerTitleViewModel_ isBtnEnable(boolean btnEnable) {
    onMutation();
    this.btnEnable = btnEnable;
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // Any of the four title setters sets bit 7, so supplying the title as a resource id satisfies
    // the same requirement as supplying literal text.
    requiredFlags_.set(7);
    title.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ title(@StringRes int stringRes) {
    onMutation();
    requiredFlags_.set(7);
    title.setValue(stringRes);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFlags_.set(7);
    title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    requiredFlags_.set(7);
    // Bit 7 is set before the null check here. A null title throws IllegalArgumentException, but
    // the flag stays set, so a later addTo will not report the missing title.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  public boolean isShowArrow() {
    return showArrow;
  }

  @Override
  public SelectSpinnerTitleViewModel_ isShowArrow(boolean showArrow) {
    onMutation();
    this.showArrow = showArrow;
    return this;
  }

  public boolean isExpandedArrow() {
    return expandedArrow;
  }

  @Override
  public SelectSpinnerTitleViewModel_ isExpandedArrow(boolean expandedArrow) {
    onMutation();
    this.expandedArrow = expandedArrow;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> buttonKeyedOnClickListener() {
    return buttonClickListener;
  }

  @Override
  public SelectSpinnerTitleViewModel_ buttonKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> buttonClickListener) {
    onMutation();
    this.buttonClickListener = buttonClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnExpandClickListener() {
    return expandClickListener;
  }

  @Override
  public SelectSpinnerTitleViewModel_ keyedOnExpandClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> expandClickListener) {
    onMutation();
    this.expandClickListener = expandClickListener;
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ reminderQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    reminder.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ reminder(@StringRes int stringRes) {
    onMutation();
    reminder.setValue(stringRes);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ reminder(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    reminder.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ reminder(@androidx.annotation.Nullable CharSequence reminder) {
    onMutation();
    this.reminder.setValue(reminder);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getReminder(Context context) {
    return reminder.toString(context);
  }

  @Override
  public SelectSpinnerTitleViewModel_ btnTextQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    requiredFlags_.set(8);
    btnText.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ btnText(@StringRes int stringRes) {
    onMutation();
    requiredFlags_.set(8);
    btnText.setValue(stringRes);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ btnText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    requiredFlags_.set(8);
    btnText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ btnText(@NonNull CharSequence btnText) {
    onMutation();
    // Every btnText overload sets bit 8; the CharSequence form, like the title one, sets the flag
    // before it rejects null.
    requiredFlags_.set(8);
    if (btnText == null) {
      throw new IllegalArgumentException("btnText cannot be null");
    }
    this.btnText.setValue(btnText);
    return this;
  }

  public CharSequence getBtnText(Context context) {
    return btnText.toString(context);
  }

  @Override
  public SelectSpinnerTitleViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Built once when the class loads. It is the starting value of the style field, the value reset
   * restores, and the reference that handlePreBind checks attributes against.
   */
  private static final Style defaultStyle = new SelectSpinnerTitleViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * The cached copy is held weakly, so the garbage collector may drop it between calls to
   * withDefaultStyle.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  @Override
  public SelectSpinnerTitleViewModel_ withDefaultStyle() {
    Style style;
    // There is no cache on the first call, and a cleared weak reference also yields null; both
    // cases lead to a rebuild below.
    if (cachedDefaultStyle != null) {
      style = cachedDefaultStyle.get();
    } else {
      style = null;
    }
    // Rebuilds the default style and caches it. The result is equal in content to defaultStyle,
    // but it is a separate object.
    if (style == null) {
      style = new SelectSpinnerTitleViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }

    return style(style);
  }

  /**
   * Every new model starts with defaultStyle, so bind applies a style even when no style setter is
   * called.
   */
  private Style style = defaultStyle;

  @Override
  public SelectSpinnerTitleViewModel_ styleBuilder(
      StyleBuilderCallback<SelectSpinnerTitleViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    SelectSpinnerTitleViewStyleApplier.StyleBuilder styleBuilder = new SelectSpinnerTitleViewStyleApplier.StyleBuilder();
    // addDefault runs before the callback, so the callback's settings layer on top of the default
    // style rather than replacing it.
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public SelectSpinnerTitleViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // This model creates its view in buildView, so asking it for a layout resource is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // The view type is the constant 0 because getDefaultLayout cannot supply a layout id.
    return 0;
  }

  @Override
  public SelectSpinnerTitleViewModel_ layout(@LayoutRes int layoutRes) {
    // Overriding the layout is rejected for the same reason: the view is never inflated.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectSpinnerTitleViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SelectSpinnerTitleViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public String toString() {
    // Lists every data field and the style, then appends the base class's string. The four
    // lifecycle listeners are left out.
    return "SelectSpinnerTitleViewModel_{"
        + "spinnerTitleViewState_SpinnerTitleViewState=" + spinnerTitleViewState
        + ", isBtnEnable_Boolean=" + btnEnable
        + ", isShowArrow_Boolean=" + showArrow
        + ", isExpandedArrow_Boolean=" + expandedArrow
        + ", buttonKeyedOnClickListener_KeyedListener=" + buttonClickListener
        + ", keyedOnExpandClickListener_KeyedListener=" + expandClickListener
        + ", title_StringAttributeData=" + title
        + ", btnText_StringAttributeData=" + btnText
        + ", remark_StringAttributeData=" + remark
        + ", reminder_StringAttributeData=" + reminder
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SelectSpinnerTitleViewModel_)) {
      return false;
    }
    // The base fields are compared before the fields declared in this class.
    if (!super.equals(o)) {
      return false;
    }
    SelectSpinnerTitleViewModel_ that = (SelectSpinnerTitleViewModel_) o;
    // Only whether each listener is present is compared, matching hashCode, which adds 1 or 0 for
    // each listener.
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
    // The data fields are compared in the same order that hashCode mixes them, and style is
    // included, so a style change alone makes two models unequal.
    if (spinnerTitleViewState != null ? !spinnerTitleViewState.equals(that.spinnerTitleViewState) : that.spinnerTitleViewState != null) {
      return false;
    }
    if (itemSelectedListener != null ? !itemSelectedListener.equals(that.itemSelectedListener) : that.itemSelectedListener != null) {
      return false;
    }
    if (btnEnable != that.btnEnable) {
      return false;
    }
    if (showArrow != that.showArrow) {
      return false;
    }
    if (expandedArrow != that.expandedArrow) {
      return false;
    }
    if (buttonClickListener != null ? !buttonClickListener.equals(that.buttonClickListener) : that.buttonClickListener != null) {
      return false;
    }
    if (expandClickListener != null ? !expandClickListener.equals(that.expandClickListener) : that.expandClickListener != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (btnText != null ? !btnText.equals(that.btnText) : that.btnText != null) {
      return false;
    }
    if (remark != null ? !remark.equals(that.remark) : that.remark != null) {
      return false;
    }
    if (reminder != null ? !reminder.equals(that.reminder) : that.reminder != null) {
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
    // Each step multiplies by 31 and adds the field's hash. For example, starting from a base hash
    // of 7 with only the bound listener set, the first step gives 31 * 7 + 1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Every field that bind pushes to the view is part of this hash, so any setter change after
    // addTo is caught by the state checks in handlePreBind and handlePostBind.
    result = 31 * result + (spinnerTitleViewState != null ? spinnerTitleViewState.hashCode() : 0);
    result = 31 * result + (itemSelectedListener != null ? itemSelectedListener.hashCode() : 0);
    result = 31 * result + (btnEnable ? 1 : 0);
    result = 31 * result + (showArrow ? 1 : 0);
    result = 31 * result + (expandedArrow ? 1 : 0);
    result = 31 * result + (buttonClickListener != null ? buttonClickListener.hashCode() : 0);
    result = 31 * result + (expandClickListener != null ? expandClickListener.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (btnText != null ? btnText.hashCode() : 0);
    result = 31 * result + (remark != null ? remark.hashCode() : 0);
    result = 31 * result + (reminder != null ? reminder.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public SelectSpinnerTitleViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the flags means the three required values must be set again before the next addTo.
    requiredFlags_.clear();
    spinnerTitleViewState = null;
    itemSelectedListener = null;
    btnEnable = false;
    showArrow = false;
    expandedArrow = false;
    buttonClickListener = null;
    expandClickListener = null;
    // New StringAttributeData objects are created rather than edited in place, using the same null
    // defaults for remark and reminder as the constructor.
    title = new StringAttributeData();
    btnText = new StringAttributeData();
    remark = new StringAttributeData(null);
    reminder = new StringAttributeData(null);
    style = defaultStyle;

    // The base reset runs last, after this class has restored all of its own fields.
    super.reset();
    return this;
  }
}
