/*
 * Holds the state of a three-tab strip and pushes it onto a ThreeTabsView as an Epoxy model. That
 * state is three titles, three selected flags, a dotted-line flag, three tab click listeners and a
 * Paris Style. Each chained setter calls onMutation before storing its value, and the title
 * setters also set a bit in assignedFlags so that addTo can reject a model with a missing title.
 * When a row is bound, handlePreBind checks the style on a background thread, and bind applies the
 * style and values, either all of them or only those that differ from the previous model.
 * handlePostBind then fires the bind listener, and unbind detaches the listeners and clears the
 * view. equals and hashCode cover the same state and compare listeners only by whether they are
 * set.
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
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class ThreeTabsViewModel_ extends EpoxyModel<ThreeTabsView> implements GeneratedModel<ThreeTabsView>, ThreeTabsViewModelBuilder {
  // Bits 4, 5 and 6 mark the left, middle and right tab titles as set
  private final BitSet assignedFlags = new BitSet(11);

  private boolean leftTabSelected = false;

  private boolean middleTabSelected = false;

  private boolean rightTabSelected = false;

  /**
   * Unlike the three selected flags, the dotted line is shown by default, and reset restores true.
   */
  private boolean shownDottedLine = true;

  /**
   * Each title starts as empty StringAttributeData and must be set through one of its setters
   * before addTo, which throws otherwise; the text is resolved only when a Context is supplied at
   * bind time or through the getters.
   */
  private StringAttributeData leftTabTitleData = new StringAttributeData();

  private StringAttributeData middleTabTitleData = new StringAttributeData();

  private StringAttributeData rightTabTitleData = new StringAttributeData();

  /**
   * Holds either a caller's View.OnClickListener or a WrappedEpoxyModelClickListener that adapts a
   * model-aware callback; equals, hashCode and the diffing bind look only at whether it is null.
   */
  @Nullable("")
  private View.OnClickListener leftTabClickListenerRef = null;

  @Nullable("")
  private View.OnClickListener middleTabClickListenerRef = null;

  @Nullable("")
  private View.OnClickListener rightTabClickListenerRef = null;

  /**
   * These four lifecycle listeners are never handed to the view; they are called from
   * handlePostBind, unbind and the two visibility callbacks, and equals checks only whether each
   * is set.
   */
  private OnModelBoundListener<ThreeTabsViewModel_, ThreeTabsView> onBindListener;

  private OnModelUnboundListener<ThreeTabsViewModel_, ThreeTabsView> onUnbindListener;

  private OnModelVisibilityStateChangedListener<ThreeTabsViewModel_, ThreeTabsView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ThreeTabsViewModel_, ThreeTabsView> onVisibilityChangedListener;

  /**
   * bind compares this with the style stored in the view's tag, so an unchanged style is not
   * applied again.
   */
  private Style style = defaultStyle;

  /**
   * Static fields are initialised when the class loads, before any instance exists, so the
   * instance field above sees this value even though it is declared later; reset puts back this
   * same instance.
   */
  private static final Style defaultStyle = new ThreeTabsViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Used by the background check in handlePreBind, which reads the model's style when the task
   * runs rather than when it is scheduled.
   */
  static Style getStyleOf(ThreeTabsViewModel_ controllerViewModel) {
    return controllerViewModel.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // All three title checks run after the model has already been added to the controller, in the
    // order middle, left, right. Example: if only the left title was set, the middle check fails
    // first, and the message names setMiddleTabTitle even though the right title is missing too.
    if (!assignedFlags.get(5)) {
      throw new IllegalStateException("A value is required for setMiddleTabTitle");
    }
    if (!assignedFlags.get(4)) {
      throw new IllegalStateException("A value is required for setLeftTabTitle");
    }
    if (!assignedFlags.get(6)) {
      throw new IllegalStateException("A value is required for setRightTabTitle");
    }
  }

  @Override
  protected int getDefaultLayout() {
    // The view is built in code by buildView, so there is no layout id; layout() throws for the
    // same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void bind(final ThreeTabsView object) {
    // The view's tag records the last style applied to it, so a recycled view that already carries
    // an equal style skips the work. A freshly built view has no tag, so Objects.equals is false
    // and the style is applied.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new ThreeTabsViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // A full bind pushes every value unconditionally, including null listeners and unselected
    // tabs, so no state from a previous use of the view survives.
    super.bind(object);
    object.setMiddleTabClickListener(middleTabClickListenerRef);
    object.setMiddleTabTitle(middleTabTitleData.toString(object.getContext()));
    object.isLeftTabSelected(leftTabSelected);
    object.setLeftTabTitle(leftTabTitleData.toString(object.getContext()));
    object.isShownDottedLine(shownDottedLine);
    object.isMiddleTabSelected(middleTabSelected);
    object.isRightTabSelected(rightTabSelected);
    object.setRightTabTitle(rightTabTitleData.toString(object.getContext()));
    object.setRightTabClickListener(rightTabClickListenerRef);
    object.setLeftTabClickListener(leftTabClickListenerRef);
  }

  @Override
  public void bind(final ThreeTabsView object, EpoxyModel previousModel) {
    // Partial updates are only possible against a model of this same class; anything else falls
    // back to a full bind.
    if (!(previousModel instanceof ThreeTabsViewModel_)) {
      bind(object);
      return;
    }
    ThreeTabsViewModel_ that = (ThreeTabsViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than the view's tag, on
    // the assumption that the view still shows what that model applied; the tag is refreshed so a
    // later full bind can still skip the work.
    if (!Objects.equals(style, that.style)) {
      new ThreeTabsViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // A listener is pushed only when it changes between set and unset, the same null-only
    // comparison that equals uses; when both models have one, the view keeps the listener it
    // already has.
    if ((middleTabClickListenerRef == null) != (that.middleTabClickListenerRef == null)) {
      object.setMiddleTabClickListener(middleTabClickListenerRef);
    }
    // Titles are compared by their stored data and re-resolved against the view's context only
    // when that data differs, so unchanged text is not looked up again.
    if (middleTabTitleData != null ? !middleTabTitleData.equals(that.middleTabTitleData) : that.middleTabTitleData != null) {
      object.setMiddleTabTitle(middleTabTitleData.toString(object.getContext()));
    }
    // Each boolean is pushed only when it differs from the previous model's value.
    if (leftTabSelected != that.leftTabSelected) {
      object.isLeftTabSelected(leftTabSelected);
    }
    if (leftTabTitleData != null ? !leftTabTitleData.equals(that.leftTabTitleData) : that.leftTabTitleData != null) {
      object.setLeftTabTitle(leftTabTitleData.toString(object.getContext()));
    }
    if (shownDottedLine != that.shownDottedLine) {
      object.isShownDottedLine(shownDottedLine);
    }
    if (middleTabSelected != that.middleTabSelected) {
      object.isMiddleTabSelected(middleTabSelected);
    }
    if (rightTabSelected != that.rightTabSelected) {
      object.isRightTabSelected(rightTabSelected);
    }
    if (rightTabTitleData != null ? !rightTabTitleData.equals(that.rightTabTitleData) : that.rightTabTitleData != null) {
      object.setRightTabTitle(rightTabTitleData.toString(object.getContext()));
    }
    if ((rightTabClickListenerRef == null) != (that.rightTabClickListenerRef == null)) {
      object.setRightTabClickListener(rightTabClickListenerRef);
    }
    if ((leftTabClickListenerRef == null) != (that.leftTabClickListenerRef == null)) {
      object.setLeftTabClickListener(leftTabClickListenerRef);
    }
  }

  @Override
  public void unbind(ThreeTabsView object) {
    // The unbind listener runs after super.unbind and before the view is cleared, so it still sees
    // the view as it was bound.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    // Removing the listeners keeps a view that is waiting to be recycled from calling back into
    // this model's listeners.
    object.setLeftTabClickListener(null);
    object.setMiddleTabClickListener(null);
    object.setRightTabClickListener(null);
    object.clear();
  }

  @Override
  protected int getViewType() {
    // A fixed 0 is returned instead of a layout id, because getDefaultLayout throws for this view.
    return 0;
  }

  @Override
  public ThreeTabsViewModel_ leftTabClickListener(
      @Nullable("") OnModelClickListener<ThreeTabsViewModel_, ThreeTabsView> leftTabClickListener) {
    // Every setter calls onMutation before it changes anything, so Epoxy can detect a model that
    // is modified after being added.
    onMutation();
    if (leftTabClickListener == null) {
      this.leftTabClickListenerRef = null;
    } else {
      // The model-aware callback is wrapped into a plain View.OnClickListener; a null argument
      // clears the listener instead of wrapping it.
      this.leftTabClickListenerRef = new WrappedEpoxyModelClickListener<>(leftTabClickListener);
    }
    return this;
  }

  @Override
  public ThreeTabsViewModel_ leftTabClickListener(
      @Nullable("") View.OnClickListener leftTabClickListener) {
    onMutation();
    // A plain listener is stored as given, without wrapping.
    this.leftTabClickListenerRef = leftTabClickListener;
    return this;
  }

  @Nullable("")
  public View.OnClickListener leftTabClickListener() {
    return this.leftTabClickListenerRef;
  }

  @Override
  public ThreeTabsViewModel_ middleTabClickListener(
      @Nullable("") OnModelClickListener<ThreeTabsViewModel_, ThreeTabsView> middleTabClickListener) {
    onMutation();
    if (middleTabClickListener == null) {
      this.middleTabClickListenerRef = null;
    } else {
      // Same wrapping as the left tab's model-aware overload.
      this.middleTabClickListenerRef = new WrappedEpoxyModelClickListener<>(middleTabClickListener);
    }
    return this;
  }

  @Override
  public ThreeTabsViewModel_ middleTabClickListener(
      @Nullable("") View.OnClickListener middleTabClickListener) {
    onMutation();
    this.middleTabClickListenerRef = middleTabClickListener;
    return this;
  }

  @Nullable("")
  public View.OnClickListener middleTabClickListener() {
    return this.middleTabClickListenerRef;
  }

  @Override
  public ThreeTabsViewModel_ isLeftTabSelected(boolean isLeftTabSelected) {
    // The three selected flags are stored independently, and nothing here stops more than one tab
    // from being marked selected.
    onMutation();
    this.leftTabSelected = isLeftTabSelected;
    return this;
  }

  public boolean isLeftTabSelected() {
    return this.leftTabSelected;
  }

  @Override
  public ThreeTabsViewModel_ isShownDottedLine(boolean isShownDottedLine) {
    onMutation();
    this.shownDottedLine = isShownDottedLine;
    return this;
  }

  public boolean isShownDottedLine() {
    return this.shownDottedLine;
  }

  @Override
  public ThreeTabsViewModel_ isMiddleTabSelected(boolean isMiddleTabSelected) {
    onMutation();
    this.middleTabSelected = isMiddleTabSelected;
    return this;
  }

  public boolean isMiddleTabSelected() {
    return this.middleTabSelected;
  }

  @Override
  public ThreeTabsViewModel_ isRightTabSelected(boolean isRightTabSelected) {
    onMutation();
    this.rightTabSelected = isRightTabSelected;
    return this;
  }

  public boolean isRightTabSelected() {
    return this.rightTabSelected;
  }

  @Override
  public ThreeTabsViewModel_ rightTabClickListener(
      @Nullable("") OnModelClickListener<ThreeTabsViewModel_, ThreeTabsView> rightTabClickListener) {
    onMutation();
    if (rightTabClickListener == null) {
      this.rightTabClickListenerRef = null;
    } else {
      // Same wrapping as the left tab's model-aware overload.
      this.rightTabClickListenerRef = new WrappedEpoxyModelClickListener<>(rightTabClickListener);
    }
    return this;
  }

  @Override
  public ThreeTabsViewModel_ rightTabClickListener(
      @Nullable("") View.OnClickListener rightTabClickListener) {
    onMutation();
    this.rightTabClickListenerRef = rightTabClickListener;
    return this;
  }

  @Nullable("")
  public View.OnClickListener rightTabClickListener() {
    return this.rightTabClickListenerRef;
  }

  @Override
  public ThreeTabsViewModel_ leftTabTitle(@StringRes int leftTabTitleStringRes) {
    onMutation();
    // Marks the left title as set for addTo; the resource is stored and resolved only later,
    // against a Context.
    assignedFlags.set(4);
    leftTabTitleData.setValue(leftTabTitleStringRes);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ leftTabTitle(@StringRes int leftTabTitleStringRes, Object... leftTabTitleFormatArgs) {
    onMutation();
    assignedFlags.set(4);
    leftTabTitleData.setValue(leftTabTitleStringRes, leftTabTitleFormatArgs);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ leftTabTitle(@NonNull CharSequence leftTabTitle) {
    onMutation();
    // The bit is set before the null check, so a null title throws yet leaves the title counted as
    // assigned, with the data keeping its previous value.
    assignedFlags.set(4);
    if (leftTabTitle == null) {
      throw new IllegalArgumentException("leftTabTitle cannot be null");
    }
    leftTabTitleData.setValue(leftTabTitle);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ leftTabTitleQuantityRes(@PluralsRes int leftTabTitlePluralRes,
      int quantity, Object... leftTabTitleFormatArgs) {
    onMutation();
    assignedFlags.set(4);
    // Stores a plural resource, its quantity and format arguments; the quantity picks the plural
    // form only when the text is resolved with a Context.
    leftTabTitleData.setValue(leftTabTitlePluralRes, quantity, leftTabTitleFormatArgs);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ middleTabTitle(@StringRes int middleTabTitleStringRes) {
    onMutation();
    // Bit 5 tracks the middle title, as bit 4 does the left.
    assignedFlags.set(5);
    middleTabTitleData.setValue(middleTabTitleStringRes);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ middleTabTitle(@StringRes int middleTabTitleStringRes,
      Object... middleTabTitleFormatArgs) {
    onMutation();
    assignedFlags.set(5);
    middleTabTitleData.setValue(middleTabTitleStringRes, middleTabTitleFormatArgs);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ middleTabTitle(@NonNull CharSequence middleTabTitle) {
    onMutation();
    assignedFlags.set(5);
    if (middleTabTitle == null) {
      throw new IllegalArgumentException("middleTabTitle cannot be null");
    }
    middleTabTitleData.setValue(middleTabTitle);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ middleTabTitleQuantityRes(@PluralsRes int middleTabTitlePluralRes,
      int quantity, Object... middleTabTitleFormatArgs) {
    onMutation();
    assignedFlags.set(5);
    middleTabTitleData.setValue(middleTabTitlePluralRes, quantity, middleTabTitleFormatArgs);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ rightTabTitle(@StringRes int rightTabTitleStringRes) {
    onMutation();
    // Bit 6 tracks the right title.
    assignedFlags.set(6);
    rightTabTitleData.setValue(rightTabTitleStringRes);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ rightTabTitle(@StringRes int rightTabTitleStringRes,
      Object... rightTabTitleFormatArgs) {
    onMutation();
    assignedFlags.set(6);
    rightTabTitleData.setValue(rightTabTitleStringRes, rightTabTitleFormatArgs);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ rightTabTitle(@NonNull CharSequence rightTabTitle) {
    onMutation();
    assignedFlags.set(6);
    if (rightTabTitle == null) {
      throw new IllegalArgumentException("rightTabTitle cannot be null");
    }
    rightTabTitleData.setValue(rightTabTitle);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ rightTabTitleQuantityRes(@PluralsRes int rightTabTitlePluralRes,
      int quantity, Object... rightTabTitleFormatArgs) {
    onMutation();
    assignedFlags.set(6);
    rightTabTitleData.setValue(rightTabTitlePluralRes, quantity, rightTabTitleFormatArgs);
    return this;
  }

  /**
   * Resolves the stored title against the given context each time it is called; nothing is cached
   * on the model.
   */
  public CharSequence getLeftTabTitle(Context context) {
    return leftTabTitleData.toString(context);
  }

  public CharSequence getMiddleTabTitle(Context context) {
    return middleTabTitleData.toString(context);
  }

  public CharSequence getRightTabTitle(Context context) {
    return rightTabTitleData.toString(context);
  }

  @Override
  public ThreeTabsViewModel_ onBind(
      OnModelBoundListener<ThreeTabsViewModel_, ThreeTabsView> onModelBoundListener) {
    // The bound listener is called from handlePostBind with the adapter position, after the values
    // have been pushed onto the view.
    onMutation();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public ThreeTabsViewModel_ onUnbind(
      OnModelUnboundListener<ThreeTabsViewModel_, ThreeTabsView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  @Override
  public ThreeTabsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ThreeTabsViewModel_, ThreeTabsView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ThreeTabsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ThreeTabsViewModel_, ThreeTabsView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ThreeTabsView object) {
    // The model's own listener runs before the base class handles the new visibility state.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThreeTabsView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ThreeTabsViewModel_ styleBuilder(
      StyleBuilderCallback<ThreeTabsViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The builder starts from the view's default style, so the callback only adds to or overrides
    // those attributes; the result goes through style(), which calls onMutation.
    com.torrenor.gratus.epoxy.ThreeTabsViewStyleApplier.StyleBuilder styleBuilder = new com.torrenor.gratus.epoxy.ThreeTabsViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public ThreeTabsViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Held weakly so the cached Style can be garbage-collected when no model uses it, and rebuilt on
   * the next call.
   */
  private static WeakReference<Style> cachedDefaultStyle;
  @Override
  public ThreeTabsViewModel_ withDefaultStyle() {
    // Example: on the first call the reference is null, so a default style is built and cached;
    // later calls reuse that same instance for as long as it is still reachable.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new ThreeTabsViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public ThreeTabsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ThreeTabsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ThreeTabsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ layout(@LayoutRes int layoutRes) {
    // Rejected for the same reason getDefaultLayout throws: the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ThreeTabsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ThreeTabsView buildView(ViewGroup parent) {
    // The view gets the parent's context and wrap_content in both directions.
    ThreeTabsView v = new ThreeTabsView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ThreeTabsView object, int position) {
    // Throws if the model has been changed since it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Checks off the main thread that the new style sets the same attributes as the default style
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The Runnable runs on a pool thread, so an IllegalStateException it throws escapes on that
      // thread and not through this method.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // The check uses a fresh applier on the view being bound and compares the attributes
            // in this model's style with those in the default style; an AssertionError is rethrown
            // with the adapter position in the message.
            StyleApplierUtils.Companion.assertSameAttributes(new ThreeTabsViewStyleApplier(object), getStyleOf(ThreeTabsViewModel_.this), getDefaultStyle());
          } catch (AssertionError assertionError) {
            throw new IllegalStateException("ThreeTabsViewModel_ model at position " + position + " has an invalid style:\n\n" + assertionError.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(ThreeTabsView object, int position) {
    // The validation runs after the listener, so a bound listener that changes the model makes it
    // throw.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    // Lists this model's own state first, then appends the base class's description.
    return "ThreeTabsViewModel_{"
        + "isLeftTabSelected_Boolean=" + leftTabSelected
        + ", isMiddleTabSelected_Boolean=" + middleTabSelected
        + ", isRightTabSelected_Boolean=" + rightTabSelected
        + ", isShownDottedLine_Boolean=" + shownDottedLine
        + ", leftTabTitle_StringAttributeData=" + leftTabTitleData
        + ", middleTabTitle_StringAttributeData=" + middleTabTitleData
        + ", rightTabTitle_StringAttributeData=" + rightTabTitleData
        + ", leftTabClickListener_OnClickListener=" + leftTabClickListenerRef
        + ", middleTabClickListener_OnClickListener=" + middleTabClickListenerRef
        + ", rightTabClickListener_OnClickListener=" + rightTabClickListenerRef
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    // Equality decides whether Epoxy rebinds a row, so it covers the same state that bind pushes:
    // booleans and titles by value, style by equals, and listeners only by whether they are set.
    if (this == o) {
      return true;
    }
    if (!(o instanceof ThreeTabsViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ThreeTabsViewModel_ that = (ThreeTabsViewModel_) o;
    // Two models that differ only in which listener instance they hold compare as equal.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if (leftTabSelected != that.leftTabSelected) {
      return false;
    }
    if (middleTabSelected != that.middleTabSelected) {
      return false;
    }
    if (rightTabSelected != that.rightTabSelected) {
      return false;
    }
    if (shownDottedLine != that.shownDottedLine) {
      return false;
    }
    if (leftTabTitleData != null ? !leftTabTitleData.equals(that.leftTabTitleData) : that.leftTabTitleData != null) {
      return false;
    }
    if (middleTabTitleData != null ? !middleTabTitleData.equals(that.middleTabTitleData) : that.middleTabTitleData != null) {
      return false;
    }
    if (rightTabTitleData != null ? !rightTabTitleData.equals(that.rightTabTitleData) : that.rightTabTitleData != null) {
      return false;
    }
    if ((leftTabClickListenerRef == null) != (that.leftTabClickListenerRef == null)) {
      return false;
    }
    if ((middleTabClickListenerRef == null) != (that.middleTabClickListenerRef == null)) {
      return false;
    }
    if ((rightTabClickListenerRef == null) != (that.rightTabClickListenerRef == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, with each listener counting 1 or 0, so models that are equal
    // also hash equally. Example: two models that differ only in their click lambda get the same
    // hash.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (leftTabSelected ? 1 : 0);
    result = 31 * result + (middleTabSelected ? 1 : 0);
    result = 31 * result + (rightTabSelected ? 1 : 0);
    result = 31 * result + (shownDottedLine ? 1 : 0);
    result = 31 * result + (leftTabTitleData != null ? leftTabTitleData.hashCode() : 0);
    result = 31 * result + (middleTabTitleData != null ? middleTabTitleData.hashCode() : 0);
    result = 31 * result + (rightTabTitleData != null ? rightTabTitleData.hashCode() : 0);
    result = 31 * result + (leftTabClickListenerRef != null ? 1 : 0);
    result = 31 * result + (middleTabClickListenerRef != null ? 1 : 0);
    result = 31 * result + (rightTabClickListenerRef != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public ThreeTabsViewModel_ reset() {
    // Every field returns to its declared starting value. The titles get fresh StringAttributeData
    // objects rather than being cleared, and the cleared assignedFlags mean all three titles must
    // be set again before addTo.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedFlags.clear();
    leftTabSelected = false;
    middleTabSelected = false;
    rightTabSelected = false;
    shownDottedLine = true;
    leftTabTitleData = new StringAttributeData();
    middleTabTitleData = new StringAttributeData();
    rightTabTitleData = new StringAttributeData();
    leftTabClickListenerRef = null;
    middleTabClickListenerRef = null;
    rightTabClickListenerRef = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public ThreeTabsViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    // Each id overload delegates to the base class and returns this so calls can be chained.
    super.id(key, id);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ThreeTabsViewModel_ id(long id) {
    super.id(id);
    return this;
  }
}
