/*
 * Describes one list item for an Epoxy controller that shows a member's point progress. The item
 * holds two point strings, a progress value, a color pair, optional title and description text,
 * and a Paris style. Callers chain setter calls; each one records the change through onMutation
 * and returns the model. When the model is added to a controller, addTo rejects it unless
 * maxPoint, currentPoint and progressColors were set. At bind time the model builds the view in
 * code, applies its style only when it differs from the one saved on the view, and pushes every
 * property, or only the changed ones when a previous model is given. equals and hashCode drive
 * Epoxy's diffing, so they must cover every property that bind writes.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public class NewGratusPassPlanMemberPointViewModel_ extends EpoxyModel<NewGratusPassPlanMemberPointView>
        implements GeneratedModel<NewGratusPassPlanMemberPointView>, NewGratusPassPlanMemberPointViewModelBuilder {
  /**
   * Cache for withDefaultStyle, held weakly so the built style can be collected when no model uses
   * it; after that it is rebuilt.
   */
  private static WeakReference<Style> defaultStyleRef;
  /**
   * Tracks which required setters ran: bit 0 for maxPoint, bit 1 for currentPoint and bit 3 for
   * progressColors. addTo checks these bits and reset clears them.
   */
  private final BitSet setProperties = new BitSet(7);
  private OnModelBoundListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> bindListener;
  private OnModelUnboundListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> unbindListener;
  private OnModelVisibilityStateChangedListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> visibilityChangedListener;
  @NotNull(exception = Exception.class, value = "")
  private String maxPoint;
  @NotNull(exception = Exception.class, value = "")
  private String currentPoint;
  /**
   * The range is only an annotation; the progress setter stores any float without checking it.
   */
  @FloatRange(from = 0.0, fromInclusive = true, to = 100.0, toInclusive = true)
  private float progress;
  @NotNull(exception = Exception.class, value = "")
  private Pair<Integer, Integer> progressColors;
  /**
   * Title and description hold either plain text or a string or plurals resource, which is
   * resolved against a Context only at bind time.
   */
  private StringAttributeData titleData;
  private StringAttributeData descData;
  private Style style;
  /**
   * Shared by every instance as the starting style, and compared against the view's saved-style
   * tag in bind.
   */
  private static final Style defaultStyle = new NewGratusPassPlanMemberPointViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Starts with zero progress, empty title and description text and the shared default style; the
   * required strings and the color pair stay null until set.
   */
  public NewGratusPassPlanMemberPointViewModel_() {
    super();
    this.progress = 0F;
    this.titleData = new StringAttributeData((CharSequence) null);
    this.descData = new StringAttributeData((CharSequence) null);
    this.style = defaultStyle;
  }

  /**
   * These static accessors let the anonymous style-checking Runnable in handlePreBind read the
   * enclosing model's style.
   */
  static Style getStyle(NewGratusPassPlanMemberPointViewModel_ o) {
    return o.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The checks run after the model is added, so a missing value fails while the controller
    // builds. For example, a model with only maxPoint and progressColors set throws for
    // setCurrentPoint.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setProperties.get(1)) {
      throw new IllegalStateException("A value is required for setCurrentPoint");
    }
    if (!setProperties.get(3)) {
      throw new IllegalStateException("A value is required for setProgressColors");
    }
    if (!setProperties.get(0)) {
      throw new IllegalStateException("A value is required for setMaxPoint");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is constructed in buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NewGratusPassPlanMemberPointViewModel_)) return false;
    if (!super.equals(o)) return false;
    NewGratusPassPlanMemberPointViewModel_ that = (NewGratusPassPlanMemberPointViewModel_) o;
    // Listeners count only by presence, not identity, so replacing one listener with another
    // neither makes two models unequal nor triggers a rebind by itself.
    if ((bindListener == null) != (that.bindListener == null)) return false;
    if ((unbindListener == null) != (that.unbindListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (maxPoint != null ? !maxPoint.equals(that.maxPoint) : that.maxPoint != null) return false;
    if (currentPoint != null ? !currentPoint.equals(that.currentPoint) : that.currentPoint != null) return false;
    // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, unlike the ==
    // operator.
    if (Float.compare(that.progress, progress) != 0) return false;
    if (progressColors != null ? !progressColors.equals(that.progressColors) : that.progressColors != null) return false;
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) return false;
    if (descData != null ? !descData.equals(that.descData) : that.descData != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Nullable
  public CharSequence getDesc(Context context) {
    return descData.toString(context);
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (maxPoint != null ? maxPoint.hashCode() : 0);
    result = 31 * result + (currentPoint != null ? currentPoint.hashCode() : 0);
    // -0.0f compares equal to +0.0f here, so both hash to 0; this stays consistent with equals,
    // because unequal models may share a hash. A progress of 50f contributes
    // Float.floatToIntBits(50f).
    result = 31 * result + (progress != +0.0f ? Float.floatToIntBits(progress) : 0);
    result = 31 * result + (progressColors != null ? progressColors.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (descData != null ? descData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NewGratusPassPlanMemberPointViewModel_{"
        + "maxPoint_String=" + maxPoint
        + ", currentPoint_String=" + currentPoint
        + ", progress_Float=" + progress
        + ", progressColors_Pair=" + progressColors
        + ", title_StringAttributeData=" + titleData
        + ", desc_StringAttributeData=" + descData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public NewGratusPassPlanMemberPointView buildView(ViewGroup parent) {
    // The view is created in code with the parent's Context and sized to wrap its content in both
    // directions.
    NewGratusPassPlanMemberPointView v = new NewGratusPassPlanMemberPointView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ currentPoint(@NotNull(exception = Exception.class, value = "") String currentPoint) {
    // Null is rejected before the bit is set, so a failed call leaves the model still missing
    // currentPoint for addTo.
    if (currentPoint == null) {
      throw new IllegalArgumentException("currentPoint cannot be null");
    }
    setProperties.set(1);
    // onMutation runs before the assignment so the EpoxyModel base can validate the change before
    // the field is written.
    this.onMutation();
    this.currentPoint = currentPoint;
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ descQuantityRes(@PluralsRes int quantityRes, int quantity, Object... args) {
    this.onMutation();
    // The quantity picks the plural form and args fill its format placeholders once the text is
    // resolved in bind.
    descData.setValue(quantityRes, quantity, args);
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String maxPoint() {
    return maxPoint;
  }

  @Override
    public void handlePostBind(NewGratusPassPlanMemberPointView object, int position) {
    if (bindListener != null)     bindListener.onModelBound(this, object, position);
    // The state check runs after the listener, so a listener that changes this model during the
    // bind call gets reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
    public void handlePreBind(final EpoxyViewHolder holder,
      final NewGratusPassPlanMemberPointView object, final int position) {
    // Style validation is skipped when the view's tag already holds this style, because bind will
    // not reapply it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs on a background pool, so an invalid style raises IllegalStateException on
      // that worker thread rather than in the bind path.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Checks off the main thread that the style sets the same attributes as the default style.
            StyleApplierUtils.Companion.assertSameAttributes(new NewGratusPassPlanMemberPointViewStyleApplier(object),
                NewGratusPassPlanMemberPointViewModel_.getStyle(
                    NewGratusPassPlanMemberPointViewModel_.this ), NewGratusPassPlanMemberPointViewModel_.getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException(
                "NewGratusPassPlanMemberPointViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      }
      );
    }
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ layout(@LayoutRes int layoutRes) {
    // As in getDefaultLayout, the view is built in code, so no layout resource can be used.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ maxPoint(@NotNull(exception = Exception.class, value = "") String maxPoint) {
    if (maxPoint == null) {
      throw new IllegalArgumentException("maxPoint cannot be null");
    }
    // Same order as currentPoint: reject null, mark bit 0, notify the base, then store.
    setProperties.set(0);
    this.onMutation();
    this.maxPoint = maxPoint;
    return this;
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ onBind(OnModelBoundListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> listener) {
    this.onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ onUnbind(OnModelUnboundListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> listener) {
    this.onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ progress(@FloatRange(from = 0.0, fromInclusive = true, to = 100.0, toInclusive = true) float progress) {
    this.onMutation();
    // Progress is not required, so no bit is set; a model that never sets it binds with 0.
    this.progress = progress;
    return this;
  }

   @Override
   public NewGratusPassPlanMemberPointViewModel_ progressColors(@NotNull(exception = Exception.class, value = "") Pair<Integer, Integer> progressColors) {
    if (progressColors == null) {
      throw new IllegalArgumentException("progressColors cannot be null");
    }
    setProperties.set(3);
    this.onMutation();
    this.progressColors = progressColors;
    return this;
  }


  @Override
  public NewGratusPassPlanMemberPointViewModel_ reset() {
    // Restores what the constructor sets and clears the required bits, so a reused model must get
    // its required values again before addTo accepts it.
    this.bindListener = null;
    this.unbindListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    setProperties.clear();
    this.maxPoint = null;
    this.currentPoint = null;
    this.progress = 0F;
    this.progressColors = null;
    this.titleData = new StringAttributeData((CharSequence) null);
    this.descData = new StringAttributeData((CharSequence) null);
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ styleBuilder(StyleBuilderCallback<NewGratusPassPlanMemberPointViewStyleApplier.StyleBuilder> builderCallback) {
    // Starts from the default style so the callback only adds or overrides attributes; the built
    // style then goes through style(), which records the mutation.
    NewGratusPassPlanMemberPointViewStyleApplier.StyleBuilder builder = new NewGratusPassPlanMemberPointViewStyleApplier.StyleBuilder().addDefault();
    builderCallback.buildStyle(builder);
    return style(builder.build());
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ titleQuantityRes(@PluralsRes int quantityRes, int quantity, Object... args) {
    this.onMutation();
    titleData.setValue(quantityRes, quantity, args);
    return this;
  }

  @Override
  public void unbind(NewGratusPassPlanMemberPointView object) {
    super.unbind(object);
    // The base unbind runs before the listener is told.
    if (unbindListener != null)     unbindListener.onModelUnbound(this, object);
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ withDefaultStyle() {
    // If the cached style was collected or never built, a new default is built and cached. That
    // instance is separate from the static defaultStyle, although both come from addDefault.
    Style styleToUse = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (styleToUse == null) {
      styleToUse = new NewGratusPassPlanMemberPointViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(styleToUse);
    }
    return style(styleToUse);
  }

  @Override
    public void bind(NewGratusPassPlanMemberPointView object) {
    // The view tag remembers the last style applied, so a recycled view already styled the same
    // way skips the applier.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new NewGratusPassPlanMemberPointViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // A full bind pushes every property; title and description are resolved against the view's
    // Context here.
    object.setProgress(progress);
    object.setTitle(titleData.toString(object.getContext()));
    object.setCurrentPoint(currentPoint());
    object.setProgressColors(progressColors);
    object.setDesc(descData.toString(object.getContext()));
    object.setMaxPoint(maxPoint());
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NewGratusPassPlanMemberPointView object) {
    // The listener is told before the base class handles the event.
    if (visibilityChangedListener != null)     visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NewGratusPassPlanMemberPointView object) {
    if (visibilityStateChangedListener != null)     visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ show() {
    super.show();
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ desc(@Nullable CharSequence desc) {
    this.onMutation();
    descData.setValue(desc);
    return this;
  }

  @FloatRange(from = 0.0, fromInclusive = true, to = 100.0, toInclusive = true)
  public float progress() {
    return progress;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ title(@Nullable CharSequence title) {
    this.onMutation();
    titleData.setValue(title);
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public Pair<Integer, Integer> progressColors() {
    return progressColors;
  }

  @NotNull(exception = Exception.class, value = "")
  public String currentPoint() {
    return currentPoint;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ desc(@StringRes int stringRes) {
    this.onMutation();
    descData.setValue(stringRes);
    return this;
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> listener) {
    this.onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewGratusPassPlanMemberPointViewModel_, NewGratusPassPlanMemberPointView> listener) {
    this.onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ desc(@StringRes int stringRes, Object... args) {
    this.onMutation();
    descData.setValue(stringRes, args);
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ title(@StringRes int stringRes) {
    this.onMutation();
    titleData.setValue(stringRes);
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ title(@StringRes int stringRes, Object... args) {
    this.onMutation();
    titleData.setValue(stringRes, args);
    return this;
  }

  @Override
  public NewGratusPassPlanMemberPointViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void bind(NewGratusPassPlanMemberPointView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to compare against, so a full bind is
    // done.
    if (!(previousModel instanceof NewGratusPassPlanMemberPointViewModel_)) {
      bind(object);
      return;
    }
    NewGratusPassPlanMemberPointViewModel_ that = (NewGratusPassPlanMemberPointViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag.
    if (!Objects.equals(style, that.style)) {
      new NewGratusPassPlanMemberPointViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each view setter runs only when its value differs from the previous model's. For example, if
    // only currentPoint changed from "10" to "20", only setCurrentPoint is called.
    if (Float.compare(that.progress, progress) != 0) {
      object.setProgress(progress);
    }
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if (currentPoint != null ? !currentPoint.equals(that.currentPoint) : that.currentPoint != null) {
      object.setCurrentPoint(currentPoint());
    }
    if (progressColors != null ? !progressColors.equals(that.progressColors) : that.progressColors != null) {
      object.setProgressColors(progressColors);
    }
    if (descData != null ? !descData.equals(that.descData) : that.descData != null) {
      object.setDesc(descData.toString(object.getContext()));
    }
    if (maxPoint != null ? !maxPoint.equals(that.maxPoint) : that.maxPoint != null) {
      object.setMaxPoint(maxPoint());
    }
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ id(@Nullable Number... ids) {
    // Each id overload forwards to the base and returns this model so calls can keep chaining.
    super.id(ids);
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
    public NewGratusPassPlanMemberPointViewModel_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }
}
