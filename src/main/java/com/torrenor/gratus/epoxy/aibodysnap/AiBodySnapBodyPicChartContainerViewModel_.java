/*
 * Epoxy model that creates an AiBodySnapBodyPicChartContainerView in code, holds the values it
 * will push into that view, and pushes them on bind. Callers chain the setters, and each setter
 * calls onMutation so Epoxy can reject changes made after the model is added. addTo then requires
 * bodyPic and bodyPartChart, which are tracked by bits 0 and 1 of setFlags. On bind, a Paris style
 * is applied only when it differs from the style saved in the view's tag, and then the fields are
 * copied to the view; the two-argument bind copies only what differs from the previous model.
 * equals and hashCode decide whether Epoxy rebinds, and unbind drops the listeners and calls clear
 * on the view.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.jakewharton.rxrelay2.PublishRelay;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.KeyedListener;
import com.torrenor.gratus.model.GetAiBodySnapSkulptReportForPartResponse;
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptReportResponse;
import com.torrenor.gratus.model.tuples.Quadruple;
import com.torrenor.gratus.tracking.ClickTrackingSubject;
import com.torrenor.gratus.tracking.TrackingProperties;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AiBodySnapBodyPicChartContainerViewModel_ extends com.airbnb.epoxy.EpoxyModel<com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView> implements com.airbnb.epoxy.GeneratedModel<com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView>, AiBodySnapBodyPicChartContainerViewModelBuilder {
  /**
   * Optional lifecycle callbacks, each called only if set, from handlePostBind, unbind or the
   * visibility hooks. equals and hashCode look only at whether each one is set, not at which
   * instance it is.
   */
  private com.airbnb.epoxy.OnModelBoundListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> onBindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelUnboundListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> onUnbindListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private com.airbnb.epoxy.OnModelVisibilityChangedListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Required: the setter rejects null and sets bit 0 of setFlags, and addTo throws if that bit is
   * still clear.
   */
  @NotNull(exception = Exception.class, value = "")
  private Quadruple<GetContentsForAiBodySnapSkulptReportResponse.Chart, ? extends KeyedListener<?, Function2<Integer, Boolean, Unit>>, TrackingProperties, PublishRelay<ClickTrackingSubject>> bodyPic;
  /**
   * Required in the same way as bodyPic, tracked by bit 1 of setFlags.
   */
  @NotNull(exception = Exception.class, value = "")
  private Quadruple<GetAiBodySnapSkulptReportForPartResponse.GetAiBodySnapSkulptReportForPart, TrackingProperties, PublishRelay<ClickTrackingSubject>, Boolean> bodyPartChart;
  /**
   * Optional flags with no setFlags bit; they stay false unless set, reset returns them to false,
   * and equals compares them by value.
   */
  private boolean fat = false;
  private boolean front = false;
  /**
   * Optional listeners compared with their own equals, so the keyed wrapper decides whether a new
   * listener counts as a change; unbind sets all three on the view back to null.
   */
  @Nullable("")
  private KeyedListener<?, Function1<Boolean, Unit>> keyedOnFatMuscleChangeListener = null;
  @Nullable("")
  private KeyedListener<?, Function1<Boolean, Unit>> keyedOnFrontBackChangeListener = null;
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> keyedOnChartBackChangeListener = null;

  /**
   * Store a BitSet that specifies whether an attribute has been set.
   */
  private final BitSet setFlags = new BitSet(8);

  /**
   * Starts as DEFAULT_STYLE and reset restores it; bind compares it with the style tagged on the
   * view so an unchanged style is not applied again.
   */
  private com.airbnb.paris.styles.Style style = DEFAULT_STYLE;

  /**
   * Held weakly so the default style built by withDefaultStyle can be collected when no model uses
   * it and rebuilt on the next call.
   */
  private static WeakReference<com.airbnb.paris.styles.Style> cachedDefaultStyle;

  /**
   * Built once when the class loads, from the view's default style; handlePreBind also checks
   * custom styles against it as the baseline.
   */
  private static final com.airbnb.paris.styles.Style DEFAULT_STYLE
      = new AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Null is rejected before any state changes. onMutation runs before the assignment, so a model
   * that is already added to a controller is refused before the value can diverge from what was
   * added.
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ bodyPic(@NotNull(exception = Exception.class, value = "") Quadruple<GetContentsForAiBodySnapSkulptReportResponse.Chart, ? extends KeyedListener<?, Function2<Integer, Boolean, Unit>>, TrackingProperties, PublishRelay<ClickTrackingSubject>> bodyPic) {
    if (bodyPic == null) {
        throw new IllegalArgumentException("bodyPic cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.bodyPic = bodyPic;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public Quadruple<GetContentsForAiBodySnapSkulptReportResponse.Chart, ? extends KeyedListener<?, Function2<Integer, Boolean, Unit>>, TrackingProperties, PublishRelay<ClickTrackingSubject>> bodyPic() {
    return bodyPic;
  }

  /**
   * Same contract as bodyPic, using bit 1 of setFlags.
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ bodyPartChart(@NotNull(exception = Exception.class, value = "") Quadruple<GetAiBodySnapSkulptReportForPartResponse.GetAiBodySnapSkulptReportForPart, TrackingProperties, PublishRelay<ClickTrackingSubject>, Boolean> bodyPartChart) {
    if (bodyPartChart == null) {
        throw new IllegalArgumentException("bodyPartChart cannot be null");
    }
    setFlags.set(1);
    onMutation();
    this.bodyPartChart = bodyPartChart;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public Quadruple<GetAiBodySnapSkulptReportForPartResponse.GetAiBodySnapSkulptReportForPart, TrackingProperties, PublishRelay<ClickTrackingSubject>, Boolean> bodyPartChart() {
    return bodyPartChart;
  }

  public boolean fat() {
    return fat;
  }

  /**
   * Like every other setter here, this calls onMutation first; fat is optional, so no bit is set.
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ fat(boolean fat) {
    onMutation();
    this.fat = fat;
    return this;
  }

  public boolean front() {
    return front;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ front(boolean front) {
    onMutation();
    this.front = front;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Boolean, Unit>> keyedOnFatMuscleChangeListener() {
    return keyedOnFatMuscleChangeListener;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ keyedOnFatMuscleChangeListener(@Nullable("") KeyedListener<?, Function1<Boolean, Unit>> keyedOnFatMuscleChangeListener) {
    onMutation();
    this.keyedOnFatMuscleChangeListener = keyedOnFatMuscleChangeListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Boolean, Unit>> keyedOnFrontBackChangeListener() {
    return keyedOnFrontBackChangeListener;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ keyedOnFrontBackChangeListener(@Nullable("") KeyedListener<?, Function1<Boolean, Unit>> keyedOnFrontBackChangeListener) {
    onMutation();
    this.keyedOnFrontBackChangeListener = keyedOnFrontBackChangeListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> keyedOnChartBackChangeListener() {
    return keyedOnChartBackChangeListener;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ keyedOnChartBackChangeListener(@Nullable("") KeyedListener<?, Function0<Unit>> keyedOnChartBackChangeListener) {
    onMutation();
    this.keyedOnChartBackChangeListener = keyedOnChartBackChangeListener;
    return this;
  }

  /**
   * Replaces the whole style; the next bind applies it to the view only if it differs from the
   * style saved in the view's tag.
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ style(com.airbnb.paris.styles.Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The builder is seeded with the default style, so the callback adds to the default rather than
   * replacing it; the result is stored through style(), which also runs onMutation.
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ styleBuilder(StyleBuilderCallback<com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder> builderCallback) {
    com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder builder = new AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the weakly cached default if it is still reachable, and otherwise builds and caches a
   * new one. Both paths go through style().
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ withDefaultStyle() {
    com.airbnb.paris.styles.Style cachedStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (cachedStyle == null) {
      cachedStyle = new AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<com.airbnb.paris.styles.Style>(cachedStyle);
    }
    return style(cachedStyle);
  }

  /**
   * The view is built in buildView, so there is no layout resource to return; layout() throws for
   * the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * super.addTo registers the model first, and addWithDebugValidation sets up the check later used
   * by validateStateHasNotChangedSinceAdded. Only after that does a missing bodyPic or
   * bodyPartChart throw IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setBodyPic");
    }
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setBodyPartChart");
    }
  }

  /**
   * Runs before bind. When the model's style differs from the view's tag, a background pool checks
   * that the style sets the same attributes as the default and throws from that thread if it does
   * not; the bind itself does not wait for the check.
   */
  @Override
  public void handlePreBind(final com.airbnb.epoxy.EpoxyViewHolder holder,
      final com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      final com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView view = object;
      android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            com.airbnb.paris.StyleApplierUtils.Companion.assertSameAttributes(new AiBodySnapBodyPicChartContainerViewStyleApplier(view),
                AiBodySnapBodyPicChartContainerViewModel_.getStyle(AiBodySnapBodyPicChartContainerViewModel_.this),
                AiBodySnapBodyPicChartContainerViewModel_.getDefaultStyle());
          } catch (AssertionError error) {
            throw new IllegalStateException("AiBodySnapBodyPicChartContainerViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  /**
   * The bound listener runs before the mutation check, so a listener that changes the model is
   * caught. postBindSetup is the view's last step, after every setter has run.
   */
  @Override
  public void handlePostBind(com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView object,
      int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  /**
   * Full bind: the style goes first and is tagged on the view so later binds can skip it when it
   * is equal, then super.bind runs, then every field is set. The setter order is fixed here, and
   * the view receives values in this order.
   */
  @Override
  public void bind(com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AiBodySnapBodyPicChartContainerViewStyleApplier styleApplier = new AiBodySnapBodyPicChartContainerViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setBodyPic(bodyPic);
    object.setKeyedOnFatMuscleChangeListener(keyedOnFatMuscleChangeListener);
    object.setFat(fat);
    object.setKeyedOnFrontBackChangeListener(keyedOnFrontBackChangeListener);
    object.setKeyedOnChartBackChangeListener(keyedOnChartBackChangeListener);
    object.setBodyPartChart(bodyPartChart);
    object.setFront(front);
  }

  /**
   * Diff bind, used when Epoxy rebinds a view that last showed previousModel. A previous model of
   * another type falls back to the full bind. Here the style is compared with the previous model's
   * style rather than with the view's tag.
   */
  @Override
  public void bind(com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView object,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof AiBodySnapBodyPicChartContainerViewModel_)) {
      bind(object);
      return;
    }
    AiBodySnapBodyPicChartContainerViewModel_ that = (AiBodySnapBodyPicChartContainerViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      AiBodySnapBodyPicChartContainerViewStyleApplier styleApplier = new AiBodySnapBodyPicChartContainerViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((bodyPic == null) != (that.bodyPic == null)) {
      object.setBodyPic(bodyPic);
    }
    // The keyed listeners are compared with equals and the booleans with !=, matching equals(), so
    // only fields that changed reach the view.
    if (keyedOnFatMuscleChangeListener != null ? !keyedOnFatMuscleChangeListener.equals(that.keyedOnFatMuscleChangeListener) : that.keyedOnFatMuscleChangeListener != null) {
      object.setKeyedOnFatMuscleChangeListener(keyedOnFatMuscleChangeListener);
    }
    if (fat != that.fat) {
      object.setFat(fat);
    }
    if (keyedOnFrontBackChangeListener != null ? !keyedOnFrontBackChangeListener.equals(that.keyedOnFrontBackChangeListener) : that.keyedOnFrontBackChangeListener != null) {
      object.setKeyedOnFrontBackChangeListener(keyedOnFrontBackChangeListener);
    }
    if (keyedOnChartBackChangeListener != null ? !keyedOnChartBackChangeListener.equals(that.keyedOnChartBackChangeListener) : that.keyedOnChartBackChangeListener != null) {
      object.setKeyedOnChartBackChangeListener(keyedOnChartBackChangeListener);
    }
    if ((bodyPartChart == null) != (that.bodyPartChart == null)) {
      object.setBodyPartChart(bodyPartChart);
    }
    if (front != that.front) {
      object.setFront(front);
    }
  }

  /**
   * The unbound listener sees the view before anything is cleared. After that the three listeners
   * are set to null on the view, so a recycled view holds none of this model's listeners, and
   * clear resets the rest.
   */
  @Override
  public void unbind(com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnFatMuscleChangeListener(null);
    object.setKeyedOnFrontBackChangeListener(null);
    object.setKeyedOnChartBackChangeListener(null);
    object.clear();
  }

  /**
   * The model's own listener runs first, then the base model's handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Static accessors read by the style check that handlePreBind posts to another thread.
   */
  static com.airbnb.paris.styles.Style getStyle(AiBodySnapBodyPicChartContainerViewModel_ attributes) {
    return attributes.style;
  }

  static com.airbnb.paris.styles.Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }

  /**
   * The listener setters also call onMutation, because equals counts whether each listener is set.
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ onBind(
      com.airbnb.epoxy.OnModelBoundListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ onVisibilityStateChanged(
      com.airbnb.epoxy.OnModelVisibilityStateChangedListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ onVisibilityChanged(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<AiBodySnapBodyPicChartContainerViewModel_, AiBodySnapBodyPicChartContainerView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Every view for this model is created here in code, with wrap_content width and height in
   * margin layout params.
   */
  @Override
  public AiBodySnapBodyPicChartContainerView buildView(ViewGroup parent) {
    AiBodySnapBodyPicChartContainerView v = new com.torrenor.gratus.epoxy.aibodysnap.AiBodySnapBodyPicChartContainerView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * These overrides only narrow the return type for chaining; the id itself is computed by the
   * base model.
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Always throws, matching getDefaultLayout.
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ layout(
      @LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * show, hide and spanSizeOverride defer to the base model and return this so calls can be
   * chained.
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Prints bodyPartChart, fat, front and style, but not bodyPic or the listeners, and then appends
   * the base model's string.
   */
  @Override
  public String toString() {
    return "AiBodySnapBodyPicChartContainerViewModel_{"
        + "bodyPartChart_Quadruple=" + bodyPartChart
        + ", fat_Boolean=" + fat
        + ", front_Boolean=" + front
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Checks the type and base equality first. Lifecycle listeners, bodyPic and bodyPartChart
   * compare by presence only, fat and front by value, and the keyed listeners and style by their
   * equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AiBodySnapBodyPicChartContainerViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AiBodySnapBodyPicChartContainerViewModel_ that = (AiBodySnapBodyPicChartContainerViewModel_) o;
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((bodyPic == null) != (that.bodyPic == null)) {
      return false;
    }
    if ((bodyPartChart == null) != (that.bodyPartChart == null)) {
      return false;
    }
    if (fat != that.fat) {
      return false;
    }
    if (front != that.front) {
      return false;
    }
    if (keyedOnFatMuscleChangeListener != null ? !keyedOnFatMuscleChangeListener.equals(that.keyedOnFatMuscleChangeListener) : that.keyedOnFatMuscleChangeListener != null) {
      return false;
    }
    if (keyedOnFrontBackChangeListener != null ? !keyedOnFrontBackChangeListener.equals(that.keyedOnFrontBackChangeListener) : that.keyedOnFrontBackChangeListener != null) {
      return false;
    }
    if (keyedOnChartBackChangeListener != null ? !keyedOnChartBackChangeListener.equals(that.keyedOnChartBackChangeListener) : that.keyedOnChartBackChangeListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals term for term so that equal models hash equally, folding each term in as result
   * = 31 * result + term. For example, with a base hash of 0, only fat true, and every other term
   * 0 including style, the result is 1 after fat, and five more multiplications by 31 bring it to
   * 28629151.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bodyPic != null ? 1 : 0);
    result = 31 * result + (bodyPartChart != null ? 1 : 0);
    result = 31 * result + (fat ? 1 : 0);
    result = 31 * result + (front ? 1 : 0);
    result = 31 * result + (keyedOnFatMuscleChangeListener != null ? keyedOnFatMuscleChangeListener.hashCode() : 0);
    result = 31 * result + (keyedOnFrontBackChangeListener != null ? keyedOnFrontBackChangeListener.hashCode() : 0);
    result = 31 * result + (keyedOnChartBackChangeListener != null ? keyedOnChartBackChangeListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Returns every field to its declared default and clears setFlags, so bodyPic and bodyPartChart
   * must be set again before addTo succeeds.
   */
  @Override
  public AiBodySnapBodyPicChartContainerViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    bodyPic = null;
    bodyPartChart = null;
    fat = false;
    front = false;
    keyedOnFatMuscleChangeListener = null;
    keyedOnFrontBackChangeListener = null;
    keyedOnChartBackChangeListener = null;
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }
}
