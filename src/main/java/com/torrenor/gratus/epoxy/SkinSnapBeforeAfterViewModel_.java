/*
 * Describes one before/after row for Epoxy: two image URLs, two titles held as StringAttributeData
 * (plain text, a string resource or a plurals resource), two KeyedListener click handlers for
 * enlarging each side, and a Paris Style. Every setter calls onMutation before it writes, so
 * Epoxy's debug validation can flag a change made after addTo has registered the model. The view
 * is built in code by buildView and is styled and filled in bind. When a previous model of this
 * type is given, only the fields that differ are pushed to the view, and unbind strips the view of
 * its images and listeners. equals and hashCode, which Epoxy uses to diff models, compare all the
 * data but only the presence of the four lifecycle callbacks.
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
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

public class SkinSnapBeforeAfterViewModel_ extends EpoxyModel<SkinSnapBeforeAfterView> implements GeneratedModel<SkinSnapBeforeAfterView>, SkinSnapBeforeAfterViewModelBuilder {
  /**
   * Built once for the class from the view's default style; every new or reset model starts with
   * it, and handlePreBind checks other styles against its attributes.
   */
  private static final Style defaultStyle = new SkinSnapBeforeAfterViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache for withDefaultStyle, held weakly so the Style it builds can be collected when no model
   * uses it; it is a separate instance from defaultStyle.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Lifecycle callbacks. For each of them, only whether it is null takes part in equals and
   * hashCode, so swapping one lambda for another does not make the model look changed.
   */
  private OnModelBoundListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> boundListener;

  private OnModelUnboundListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> unboundListener;

  private OnModelVisibilityStateChangedListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> visibilityStateListener;

  private OnModelVisibilityChangedListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> visibilityListener;

  @Nullable("")
  private String leftImageUrl = null;

  @Nullable("")
  private String rightImageUrl = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> leftEnlargeClickListener = null;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> rightEnlargeClickListener = null;

  /**
   * Titles start as StringAttributeData with a null default; the title setters change its content
   * in place, while reset replaces the object.
   */
  private StringAttributeData leftTitle = new StringAttributeData(null);

  private StringAttributeData rightTitle = new StringAttributeData(null);

  /**
   * Holds the shared default object until style, withDefaultStyle or styleBuilder replaces it;
   * bind compares it with the style tag saved on the view to avoid applying the same style twice.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller; addWithDebugValidation then lets later
    // onMutation calls be checked against the state at this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnLeftEnlargeClickListener() {
    return leftEnlargeClickListener;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ keyedOnLeftEnlargeClickListener(
          @Nullable("") KeyedListener<?, View.OnClickListener> value) {
    // onMutation runs before the write, so Epoxy's validation can reject a change to an already
    // added model before the field is touched.
    onMutation();
    this.leftEnlargeClickListener = value;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnRightEnlargeClickListener() {
    return rightEnlargeClickListener;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ keyedOnRightEnlargeClickListener(
          @Nullable("") KeyedListener<?, View.OnClickListener> value) {
    onMutation();
    this.rightEnlargeClickListener = value;
    return this;
  }

  @Nullable("")
  public String leftImageUrl() {
    return leftImageUrl;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ leftImageUrl(@Nullable("") String value) {
    onMutation();
    this.leftImageUrl = value;
    return this;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ leftTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    // The plurals resource and quantity are stored, not resolved; the text is picked with the
    // view's Context at bind time, so quantity 1 and quantity 3 can give different plural forms.
    this.leftTitle.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Nullable("")
  public String rightImageUrl() {
    return rightImageUrl;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ rightImageUrl(@Nullable("") String value) {
    onMutation();
    this.rightImageUrl = value;
    return this;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ rightTitleQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.rightTitle.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ withDefaultStyle() {
    // The weak reference is unset on the first call and can be cleared by the garbage collector
    // later; in both cases a new default Style is built and cached.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;

    if (defaultStyle == null) {
      defaultStyle = new com.torrenor.gratus.epoxy.SkinSnapBeforeAfterViewStyleApplier.StyleBuilder()
          .addDefault()
          .build();

      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    // Goes through style(), so onMutation runs and the same field is set as for an explicit style.
    return style(defaultStyle);
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ styleBuilder(StyleBuilderCallback<SkinSnapBeforeAfterViewStyleApplier.StyleBuilder> builderCallback) {
    SkinSnapBeforeAfterViewStyleApplier.StyleBuilder builder = new SkinSnapBeforeAfterViewStyleApplier.StyleBuilder();
    // The builder is seeded with the view's default attributes before the callback runs, so the
    // callback adds its attributes on top of the default.
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in code by buildView, so there is no layout resource; asking for one
    // here, or setting one through layout(), throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ leftTitle(@androidx.annotation.Nullable CharSequence value) {
    onMutation();
    this.leftTitle.setValue(value);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getLeftTitle(Context context) {
    return leftTitle.toString(context);
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ rightTitle(@androidx.annotation.Nullable CharSequence value) {
    onMutation();
    this.rightTitle.setValue(value);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getRightTitle(Context context) {
    return rightTitle.toString(context);
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ onBind(
      OnModelBoundListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ onUnbind(OnModelUnboundListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapBeforeAfterViewModel_, SkinSnapBeforeAfterView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override public SkinSnapBeforeAfterViewModel_ id(@androidx.annotation.Nullable Number... value) {
    super.id(value);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override public SkinSnapBeforeAfterViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override public SkinSnapBeforeAfterViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override public SkinSnapBeforeAfterViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override public SkinSnapBeforeAfterViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override public SkinSnapBeforeAfterViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override public SkinSnapBeforeAfterViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
    super.spanSizeOverride(p0);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override public SkinSnapBeforeAfterViewModel_ hide() {
    // hide, show and show(boolean) likewise forward to EpoxyModel and return this class for
    // chaining.
    super.hide();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override public SkinSnapBeforeAfterViewModel_ show() {
    super.show();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override public SkinSnapBeforeAfterViewModel_ show(boolean p0) {
    super.show(p0);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public SkinSnapBeforeAfterViewModel_ leftTitle(@StringRes int stringRes) {
    // The resource id and any format arguments are kept for lookup at bind time rather than
    // resolved now, because the model has no Context.
    onMutation();
    this.leftTitle.setValue(stringRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public SkinSnapBeforeAfterViewModel_ leftTitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.leftTitle.setValue(stringRes, formatArgs);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public SkinSnapBeforeAfterViewModel_ rightTitle(@StringRes int stringRes) {
    onMutation();
    this.rightTitle.setValue(stringRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public SkinSnapBeforeAfterViewModel_ rightTitle(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.rightTitle.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterView buildView(ViewGroup parent) {
    SkinSnapBeforeAfterView v = new SkinSnapBeforeAfterView(parent.getContext());
    // Both dimensions are wrap_content, with margin support in the layout params.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SkinSnapBeforeAfterView view,
      final int position) {
    // Checks that the model still matches the state it had when added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style not already recorded on the view is checked; bind uses the same test to decide
    // whether to apply it.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Style attributes are compared off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attribute set of this model's style with that of the default style; a
            // mismatch raises AssertionError, which is rethrown as IllegalStateException naming
            // the position. getStyle reads the field when the pool thread runs, not when the task
            // is queued.
            StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapBeforeAfterViewStyleApplier(view), getStyle(SkinSnapBeforeAfterViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("SkinSnapBeforeAfterViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final SkinSnapBeforeAfterView object, int position) {
    // The bound listener runs before the validation, so a change made to the model inside the
    // listener fails the check that follows.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(SkinSnapBeforeAfterView view) {
    // The style tag on the view records what was last applied; when the tag already equals this
    // style the apply is skipped, and after applying, the tag is updated for the next bind.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new SkinSnapBeforeAfterViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Titles are resolved to text here with the view's Context; image URLs and listeners are
    // passed through unchanged, including null.
    view.setRightTitle(rightTitle.toString(view.getContext()));
    view.setLeftImageUrl(leftImageUrl);
    view.setKeyedOnLeftEnlargeClickListener(leftEnlargeClickListener);
    view.setLeftTitle(leftTitle.toString(view.getContext()));
    view.setRightImageUrl(rightImageUrl);
    view.setKeyedOnRightEnlargeClickListener(rightEnlargeClickListener);
  }

  @Override
  public void bind(final SkinSnapBeforeAfterView view, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff, so every field is set as in
    // bind(view).
    if (!(previousModel instanceof SkinSnapBeforeAfterViewModel_)) {
      bind(view);
      return;
    }
    SkinSnapBeforeAfterViewModel_ that = (SkinSnapBeforeAfterViewModel_) previousModel;

    // Unlike bind(view), the style is compared with the previous model's style rather than with
    // the view tag, but the tag is still updated so a later full bind sees it.
    if (!Objects.equals(style, that.style)) {
      new SkinSnapBeforeAfterViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Each field is pushed only when it differs from the previous model. For example, if only
    // leftImageUrl changed, only setLeftImageUrl is called and the titles are not resolved again.
    if ((rightTitle != null ? !rightTitle.equals(that.rightTitle) : that.rightTitle != null)) {
      view.setRightTitle(rightTitle.toString(view.getContext()));
    }
    if (!Objects.equals(leftImageUrl, that.leftImageUrl)) {
      view.setLeftImageUrl(leftImageUrl);
    }
    if ((leftEnlargeClickListener != null ? !leftEnlargeClickListener.equals(that.leftEnlargeClickListener) : that.leftEnlargeClickListener != null)) {
      view.setKeyedOnLeftEnlargeClickListener(leftEnlargeClickListener);
    }
    if ((leftTitle != null ? !leftTitle.equals(that.leftTitle) : that.leftTitle != null)) {
      view.setLeftTitle(leftTitle.toString(view.getContext()));
    }
    if (!Objects.equals(rightImageUrl, that.rightImageUrl)) {
      view.setRightImageUrl(rightImageUrl);
    }
    if ((rightEnlargeClickListener != null ? !rightEnlargeClickListener.equals(that.rightEnlargeClickListener) : that.rightEnlargeClickListener != null)) {
      view.setKeyedOnRightEnlargeClickListener(rightEnlargeClickListener);
    }
  }

  @Override
  public void unbind(SkinSnapBeforeAfterView view) {
    // super.unbind runs first. The unbound listener then sees the view while it still holds this
    // model's images and listeners, and only after that are they cleared; titles are not cleared
    // here.
    super.unbind(view);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, view);
    }
    view.setLeftImageUrl(null);
    view.setRightImageUrl(null);
    view.setKeyedOnLeftEnlargeClickListener(null);
    view.setKeyedOnRightEnlargeClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SkinSnapBeforeAfterView view) {
    // For both visibility events the model's listener is called before EpoxyModel's own handling.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkinSnapBeforeAfterView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SkinSnapBeforeAfterViewModel_ reset() {
    // Returns the model to the state of a new instance: callbacks and data null, new titles with a
    // null default, and the shared default style; super.reset then resets the base model's state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    leftImageUrl = null;
    rightImageUrl = null;
    leftEnlargeClickListener = null;
    rightEnlargeClickListener = null;
    leftTitle = new StringAttributeData(null);
    rightTitle = new StringAttributeData(null);
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SkinSnapBeforeAfterViewModel_)) {
      return false;
    }
    // super.equals compares the base model's state first; the fields here are checked only if it
    // matches.
    if (!super.equals(o)) {
      return false;
    }
    SkinSnapBeforeAfterViewModel_ that = (SkinSnapBeforeAfterViewModel_) o;
    // Callbacks are compared by presence only, so two models whose listeners are different
    // non-null objects count as equal.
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
    if ((leftImageUrl != null ? !leftImageUrl.equals(that.leftImageUrl) : that.leftImageUrl != null)) {
      return false;
    }
    if ((rightImageUrl != null ? !rightImageUrl.equals(that.rightImageUrl) : that.rightImageUrl != null)) {
      return false;
    }
    // Enlarge listeners are compared with KeyedListener.equals, unlike the four callbacks, which
    // are compared by presence only.
    if ((leftEnlargeClickListener != null ? !leftEnlargeClickListener.equals(that.leftEnlargeClickListener) : that.leftEnlargeClickListener != null)) {
      return false;
    }
    if ((rightEnlargeClickListener != null ? !rightEnlargeClickListener.equals(that.rightEnlargeClickListener) : that.rightEnlargeClickListener != null)) {
      return false;
    }
    if ((leftTitle != null ? !leftTitle.equals(that.leftTitle) : that.leftTitle != null)) {
      return false;
    }
    if ((rightTitle != null ? !rightTitle.equals(that.rightTitle) : that.rightTitle != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set callback adds 1 and a null one adds 0, matching equals. With boundListener set,
    // result becomes 31 * base + 1 whichever lambda it is.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Each field folds in as result = 31 * result + its hash, with null counting as 0, so the
    // order of these lines changes the value but not its agreement with equals.
    result = 31 * result + (leftImageUrl != null ? leftImageUrl.hashCode() : 0);
    result = 31 * result + (rightImageUrl != null ? rightImageUrl.hashCode() : 0);
    result = 31 * result + (leftEnlargeClickListener != null ? leftEnlargeClickListener.hashCode() : 0);
    result = 31 * result + (rightEnlargeClickListener != null ? rightEnlargeClickListener.hashCode() : 0);
    result = 31 * result + (leftTitle != null ? leftTitle.hashCode() : 0);
    result = 31 * result + (rightTitle != null ? rightTitle.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and style but not the callbacks, followed by EpoxyModel's own
    // toString.
    return "SkinSnapBeforeAfterViewModel_{" +
        "leftImageUrl_String=" + leftImageUrl +
        ", rightImageUrl_String=" + rightImageUrl +
        ", keyedOnLeftEnlargeClickListener_KeyedListener=" + leftEnlargeClickListener +
        ", keyedOnRightEnlargeClickListener_KeyedListener=" + rightEnlargeClickListener +
        ", leftTitle_StringAttributeData=" + leftTitle +
        ", rightTitle_StringAttributeData=" + rightTitle +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Static accessors that the anonymous Runnable in handlePreBind uses to read this model's style
   * and the class default.
   */
  static Style getStyle(SkinSnapBeforeAfterViewModel_ instance) {
    return instance.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }
}
