/*
 * Holds the data for one comparison list item and pushes it into an AiBodySnapComparisionView that
 * it builds in code, with no layout resource. Callers chain the builder setters, each of which
 * passes through onMutation, then add the model to an EpoxyController. addTo refuses the model
 * unless trackingSCR, trackingF and trackingP were all set, as recorded in setFlags. On bind the
 * model first applies its Paris style, skipping this when the view's saved-style tag already
 * matches, then copies the title, subtitle, comparison list and tracking objects into the view.
 * handlePreBind and handlePostBind bracket that with mutation checks, the bound listener and
 * initView, and unbind ends with the view's clear.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.jakewharton.rxrelay2.PublishRelay;
import com.torrenor.gratus.R;
import com.torrenor.gratus.core.FragmentTracker;
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse;
import com.torrenor.gratus.tracking.ClickTrackingSubject;
import com.torrenor.gratus.tracking.TrackingProperties;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AiBodySnapComparisionViewModel_ extends EpoxyModel<AiBodySnapComparisionView>
        implements GeneratedModel<AiBodySnapComparisionView>,
        AiBodySnapComparisionViewModelBuilder {
  /**
   * The four optional callbacks. Each stays null until its setter is called, and every call site
   * checks for null first.
   */
  private OnModelBoundListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> onVisibilityChangedListener_epoxyGeneratedModel;
  // Bits 3, 4 and 5 mark that the required tracking attributes have been set
  private final BitSet setFlags = new BitSet(7);
  @Nullable
  private String comparisonTitle_String = null;
  @Nullable
  private String comparisonSubsTitle_String = null;
  @Nullable
  private List<GetContentsForAiBodySnapSkulptLandingResponse.Comparison> comparison_List = null;
  /**
   * Starts null and is only filled by trackingP, which also sets bit 3; addTo rejects the model
   * while that bit is clear.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private TrackingProperties trackingP_TrackingProperties;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private FragmentTracker trackingF_FragmentTracker;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private PublishRelay<ClickTrackingSubject> trackingSCR_PublishRelay;
  /**
   * Every new or reset model begins with the shared default style, so bind and equals always see a
   * style unless style(null) is called.
   */
  private Style style = defaultStyle;
  /**
   * Built once when the class loads from the view's default style. getDefaultStyle returns it as
   * the reference for the style check in handlePreBind.
   */
  private static final Style defaultStyle = new AiBodySnapComparisionViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();
  /**
   * Weak cache used only by withDefaultStyle. Once the garbage collector drops the referent, the
   * next call builds a fresh style and caches that instead.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Static accessor so the anonymous Runnable in handlePreBind can read the outer model's current
   * style.
   */
  static Style styleOf(AiBodySnapComparisionViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * After the base class and debug validation run, the flags are checked in the order 5, 4, 3, and
   * only the first missing one is reported. For example, a model with only trackingP set fails
   * with the setTrackingSCR message even though trackingF is also absent.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setTrackingSCR");
    }
    if (!setFlags.get(4)) {
      throw new IllegalStateException("A value is required for setTrackingF");
    }
    if (!setFlags.get(3)) {
      throw new IllegalStateException("A value is required for setTrackingP");
    }
  }

  /**
   * The view comes from buildView, so there is no layout id to return.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Apart from the base fields and style, each field is compared only by whether it is null. A
   * title changed from "A" to "B" therefore leaves two models equal, while null versus "B" does
   * not. The style is the only value compared with equals.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AiBodySnapComparisionViewModel_)) return false;
    if (!super.equals(o)) return false;
    AiBodySnapComparisionViewModel_ that = (AiBodySnapComparisionViewModel_) o;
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
    if ((comparisonTitle_String == null) != (that.comparisonTitle_String == null)) {
      return false;
    }
    if ((comparisonSubsTitle_String == null) != (that.comparisonSubsTitle_String == null)) {
      return false;
    }
    if ((comparison_List == null) != (that.comparison_List == null)) {
      return false;
    }
    if ((trackingP_TrackingProperties == null) != (that.trackingP_TrackingProperties == null)) {
      return false;
    }
    if ((trackingF_FragmentTracker == null) != (that.trackingF_FragmentTracker == null)) {
      return false;
    }
    if ((trackingSCR_PublishRelay == null) != (that.trackingSCR_PublishRelay == null)) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals: each non-style field adds 1 when set and 0 when null, and only the style
   * contributes its own hash. Equal models therefore always hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (comparisonTitle_String != null ? 1 : 0);
    result = 31 * result + (comparisonSubsTitle_String != null ? 1 : 0);
    result = 31 * result + (comparison_List != null ? 1 : 0);
    result = 31 * result + (trackingP_TrackingProperties != null ? 1 : 0);
    result = 31 * result + (trackingF_FragmentTracker != null ? 1 : 0);
    result = 31 * result + (trackingSCR_PublishRelay != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AiBodySnapComparisionViewModel_{" +
        "comparisonTitle_String=" + comparisonTitle_String +
        ", comparisonSubsTitle_String=" + comparisonSubsTitle_String +
        ", comparison_List=" + comparison_List +
        ", trackingP_TrackingProperties=" + trackingP_TrackingProperties +
        ", trackingF_FragmentTracker=" + trackingF_FragmentTracker +
        ", trackingSCR_PublishRelay=" + trackingSCR_PublishRelay +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Creates the view from the parent's context with wrap-content width and height; bind later
   * applies the style and the data.
   */
  @Override
  public AiBodySnapComparisionView buildView(ViewGroup parent) {
    AiBodySnapComparisionView v = new AiBodySnapComparisionView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The mutation check runs first, on the calling thread. The style check runs only when the
   * view's saved-style tag differs from this model's style. It goes to the AsyncTask thread pool,
   * where an AssertionError from comparing the style with the default is rethrown as
   * IllegalStateException carrying the position.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AiBodySnapComparisionView object,
                            final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(
                    new AiBodySnapComparisionViewStyleApplier(object),
                    styleOf(AiBodySnapComparisionViewModel_.this),
                    getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("AiBodySnapComparisionViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The bound listener runs before the mutation check, so any change the listener makes to this
   * model is caught. The view's initView runs last, after all values were set by bind.
   */
  @Override
  public void handlePostBind(AiBodySnapComparisionView object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.initView();
  }

  @Override
  public AiBodySnapComparisionViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Layout ids cannot be used because buildView creates the view directly.
   */
  @Override
  public AiBodySnapComparisionViewModel_ layout(@LayoutRes
                                          int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * onMutation runs before the field is assigned, so the model is checked for being already added
   * to a controller before it changes.
   */
  @Override
  public AiBodySnapComparisionViewModel_ onBind(
          OnModelBoundListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> listener) {
    onMutation();
    onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ onUnbind(
          OnModelUnboundListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> listener) {
    onMutation();
    onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Clearing setFlags means the three tracking setters must be called again before this model can
   * pass addTo. The style goes back to the shared default rather than null.
   */
  @Override
  public AiBodySnapComparisionViewModel_ reset() {
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    comparisonTitle_String = null;
    comparisonSubsTitle_String = null;
    comparison_List = null;
    trackingP_TrackingProperties = null;
    trackingF_FragmentTracker = null;
    trackingSCR_PublishRelay = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts from the view's default style and lets the callback add to it. The result goes through
   * style(), so the same mutation check applies.
   */
  @Override
  public AiBodySnapComparisionViewModel_ styleBuilder(
          StyleBuilderCallback<AiBodySnapComparisionViewStyleApplier.StyleBuilder> callback) {
    AiBodySnapComparisionViewStyleApplier.StyleBuilder styleBuilder = new AiBodySnapComparisionViewStyleApplier.StyleBuilder();
    callback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * The null check runs before the flag is set, so a rejected call leaves bit 4 clear and addTo
   * will still fail.
   */
  @Override
  public AiBodySnapComparisionViewModel_ trackingF(@NotNull FragmentTracker fragmentTracker) {
    if (fragmentTracker == null) {
      throw new IllegalArgumentException("trackingF cannot be null");
    }
    setFlags.set(4);
    onMutation();
    this.trackingF_FragmentTracker = fragmentTracker;
    return this;
  }

  /**
   * Returns null until trackingF has been called, despite the annotation.
   */
  @NotNull
  public FragmentTracker trackingF() {
    return trackingF_FragmentTracker;
  }

  @Override
  public AiBodySnapComparisionViewModel_ trackingP(@NotNull TrackingProperties trackingProperties) {
    if (trackingProperties == null) {
      throw new IllegalArgumentException("trackingP cannot be null");
    }
    setFlags.set(3);
    onMutation();
    this.trackingP_TrackingProperties = trackingProperties;
    return this;
  }

  @NotNull
  public TrackingProperties trackingP() {
    return trackingP_TrackingProperties;
  }

  /**
   * Reuses the cached style while something still holds it strongly; otherwise it builds a new
   * style from the view's default and caches it weakly. Either way it is installed through
   * style().
   */
  @Override
  public AiBodySnapComparisionViewModel_ withDefaultStyle() {
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new AiBodySnapComparisionViewStyleApplier.StyleBuilder()
          .addDefault()
          .build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public AiBodySnapComparisionViewModel_ trackingSCR(@NotNull PublishRelay<ClickTrackingSubject> trackingSCR) {
    if (trackingSCR == null) {
      throw new IllegalArgumentException("trackingSCR cannot be null");
    }
    setFlags.set(5);
    onMutation();
    this.trackingSCR_PublishRelay = trackingSCR;
    return this;
  }

  @NotNull
  public PublishRelay<ClickTrackingSubject> trackingSCR() {
    return trackingSCR_PublishRelay;
  }

  /**
   * Full bind. The style is applied and saved as a view tag only when it differs from the tag, so
   * a recycled view that already carries this style skips the work. Then all six values are
   * pushed, nulls included, so nothing is left over from an earlier model.
   */
  @Override
  public void bind(AiBodySnapComparisionView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new AiBodySnapComparisionViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setComparisonTitle(comparisonTitle_String);
    object.setTrackingSCR(trackingSCR_PublishRelay);
    object.setComparison(comparison_List);
    object.setTrackingF(trackingF_FragmentTracker);
    object.setComparisonSubsTitle(comparisonSubsTitle_String);
    object.setTrackingP(trackingP_TrackingProperties);
  }

  /**
   * The model's own listener sees the change before the base class handles it.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                  int visibleHeight, int visibleWidth, AiBodySnapComparisionView object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * The order is the listener, then the view's own handler, then the base class. The view reacts
   * to the same state the listener just received.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, AiBodySnapComparisionView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    object.onVisibilityStateChanged(visibilityState);
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AiBodySnapComparisionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ spanSizeOverride(
          @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ comparisonTitle(@Nullable String comparisonTitle) {
    onMutation();
    this.comparisonTitle_String = comparisonTitle;
    return this;
  }

  @Nullable
  public String comparisonTitle() {
    return comparisonTitle_String;
  }

  @Override
  public AiBodySnapComparisionViewModel_ comparisonSubsTitle(@Nullable String comparisonSubsTitle) {
    onMutation();
    this.comparisonSubsTitle_String = comparisonSubsTitle;
    return this;
  }

  @Nullable
  public String comparisonSubsTitle() {
    return comparisonSubsTitle_String;
  }

  @Override
  public AiBodySnapComparisionViewModel_ comparison(@Nullable List<GetContentsForAiBodySnapSkulptLandingResponse.Comparison> comparison) {
    onMutation();
    this.comparison_List = comparison;
    return this;
  }

  @Nullable
  public List<GetContentsForAiBodySnapSkulptLandingResponse.Comparison> comparison() {
    return comparison_List;
  }

  @Override
  public AiBodySnapComparisionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ onVisibilityChanged(
          OnModelVisibilityChangedListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> listener) {
    onMutation();
    onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<AiBodySnapComparisionViewModel_, AiBodySnapComparisionView> listener) {
    onMutation();
    onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
                                      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
                                      long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AiBodySnapComparisionViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The base unbind and the listener run before the view's clear, so the listener still sees the
   * view with its bound data.
   */
  @Override
  public void unbind(AiBodySnapComparisionView object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  /**
   * Partial rebind used when Epoxy has the model previously bound to this view. A previous model
   * of another type falls back to the full bind. The style is compared with the previous model's
   * style rather than the view tag. Each value is pushed only when its null-ness changed: a title
   * going from "A" to "B" is not pushed, but null to "B" is.
   */
  @Override
  public void bind(AiBodySnapComparisionView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof AiBodySnapComparisionViewModel_)) {
      bind(object);
      return;
    }
    AiBodySnapComparisionViewModel_ that = (AiBodySnapComparisionViewModel_)previousModel;
    if (!Objects.equals(style, that.style)) {
        new AiBodySnapComparisionViewStyleApplier(object).apply(style);
        object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((comparisonTitle_String == null) != (that.comparisonTitle_String == null)) {
      object.setComparisonTitle(comparisonTitle_String);
    }
    if ((trackingSCR_PublishRelay == null) != (that.trackingSCR_PublishRelay == null)) {
      object.setTrackingSCR(trackingSCR_PublishRelay);
    }
    if ((comparison_List == null) != (that.comparison_List == null)) {
      object.setComparison(comparison_List);
    }
    if ((trackingF_FragmentTracker == null) != (that.trackingF_FragmentTracker == null)) {
      object.setTrackingF(trackingF_FragmentTracker);
    }
    if ((comparisonSubsTitle_String == null) != (that.comparisonSubsTitle_String == null)) {
      object.setComparisonSubsTitle(comparisonSubsTitle_String);
    }
    if ((trackingP_TrackingProperties == null) != (that.trackingP_TrackingProperties == null)) {
      object.setTrackingP(trackingP_TrackingProperties);
    }
  }
}
