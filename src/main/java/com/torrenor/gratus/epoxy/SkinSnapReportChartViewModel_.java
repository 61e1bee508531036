/*
 * Holds the display values for one SkinSnapReportChartView item in an Epoxy list (image and banner
 * strings, left and right button text, visibility and enabled flags, a drawable int, four keyed
 * click listeners and a Paris style) and pushes them onto the view when Epoxy binds it. Each
 * setter calls onMutation and returns the model for chaining, and the four string setters also
 * mark a bit in setFlags that addTo checks. bind(view) writes every value, while bind(view,
 * previousModel) writes only the values that differ from the previous model. unbind detaches the
 * click listeners, and equals and hashCode cover every bound value so Epoxy can tell when an item
 * has changed. The view is built in code, so the layout-resource paths throw instead.
 */
package com.torrenor.gratus.epoxy;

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

import java.lang.ref.WeakReference;
import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SkinSnapReportChartViewModel_ extends EpoxyModel<SkinSnapReportChartView> implements GeneratedModel<SkinSnapReportChartView>, SkinSnapReportChartViewModelBuilder {
  /**
   * Built once from the style applier's defaults and shared by all instances; it is the starting
   * value of style and the value reset() restores.
   */
  private static final Style defaultStyle = new SkinSnapReportChartViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held style handed out by withDefaultStyle; once nothing else references it, it may be
   * collected, and the next call builds a fresh one.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; equals and hashCode only look at whether each one is null, not at which
   * instance it is.
   */
  private OnModelBoundListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> bindListener;

  private OnModelUnboundListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> unbindListener;

  private OnModelVisibilityStateChangedListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> visibilityChangedListener;

  /**
   * Bits for the required string attributes: 0 reportChartImage, 1 leftBtnText, 4 rightBtnText, 8
   * banner. Their setters set the bits, addTo reads them and reset clears them.
   */
  private final BitSet setFlags = new BitSet(14);

  /**
   * Required: the setter rejects null, and addTo throws if the setter was never called, so this is
   * non-null whenever the model has been added.
   */
  @NotNull(exception = java.lang.Exception.class, value = "")
  private String reportChartImage;

  @NotNull(exception = java.lang.Exception.class, value = "")
  private String leftBtnText;

  /**
   * The boolean and int attributes are optional and start as false or 0; their setters mark no
   * flag, so addTo never demands them.
   */
  private boolean leftBtnVisibility = false;

  private boolean leftBtnEnable = false;

  @NotNull(exception = java.lang.Exception.class, value = "")
  private String rightBtnText;

  private boolean rightBtnVisibility = false;

  private boolean rightBtnEnable = false;

  private int rightBtnDrawable = 0;

  @NotNull(exception = java.lang.Exception.class, value = "")
  private String banner;

  /**
   * Nullable keyed wrappers around click listeners; the diffing bind compares them with their own
   * equals and re-sends one to the view only when that comparison reports a change.
   */
  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> reportChartImageKeyedOnClickListener = null;

  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> leftBtnKeyedOnClickListener = null;

  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> rightBtnKeyedOnClickListener = null;

  @Nullable(value = "")
  private KeyedListener<?, android.view.View.OnClickListener> bannerKeyedOnClickListener = null;

  /**
   * Compared by Objects.equals with the style tagged on the view, so the style applier runs only
   * when the view does not already carry an equal style.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setLeftBtnText");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setReportChartImage");
    }
    if (!setFlags.get(4)) {
      throw new IllegalStateException("A value is required for setRightBtnText");
    }
    if (!setFlags.get(8)) {
      throw new IllegalStateException("A value is required for setBanner");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException( "Layout resources are unsupported for views created programmatically." );
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public SkinSnapReportChartView buildView(ViewGroup parent) {
    SkinSnapReportChartView view = new SkinSnapReportChartView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyviewholder, final SkinSnapReportChartView skinsnapreportchartview,
      final int i) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    // Checks in the background that the model's style keeps the default style's attributes
    if(!java.util.Objects.equals(style,skinsnapreportchartview.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // Runs on the shared AsyncTask pool so the attribute comparison does not hold up binding;
      // the position i is captured for the error message.
      android.os.AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new SkinSnapReportChartViewStyleApplier(skinsnapreportchartview),
              SkinSnapReportChartViewModel_.this.style, defaultStyle);
          } catch(AssertionError e) {
            // Rethrows the assertion as an IllegalStateException that includes the adapter
            // position, so the offending model can be found.
            throw new IllegalStateException("SkinSnapReportChartViewModel_ model at position " + i + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(SkinSnapReportChartView view, int i) {
    OnModelBoundListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> bindListener = this.bindListener;
    if(bindListener != null) {
      bindListener.onModelBound(this, view, i);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
  }

  @Override
  public void bind(SkinSnapReportChartView view) {
    // The tag under epoxy_saved_view_style records the last style applied to this view. A recycled
    // view already showing an equal style skips the applier, and a newly applied style is stored
    // for the next bind.
    if(!java.util.Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new SkinSnapReportChartViewStyleApplier(view).apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    view.setLeftBtnText(leftBtnText);
    view.setReportChartImage(reportChartImage);
    view.setLeftBtnVisibility(leftBtnVisibility);
    view.setRightBtnVisibility(rightBtnVisibility);
    view.setRightBtnText(rightBtnText);
    view.setRightBtnEnable(rightBtnEnable);
    view.setBannerKeyedOnClickListener(bannerKeyedOnClickListener);
    view.setRightBtnKeyedOnClickListener(rightBtnKeyedOnClickListener);
    view.setReportChartImageKeyedOnClickListener(reportChartImageKeyedOnClickListener);
    view.setLeftBtnKeyedOnClickListener(leftBtnKeyedOnClickListener);
    view.setLeftBtnEnable(leftBtnEnable);
    view.setRightBtnDrawable(rightBtnDrawable);
    view.setBanner(banner);
  }

  @Override
  public void bind(SkinSnapReportChartView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof SkinSnapReportChartViewModel_)) {
      bind(view);
      return;
    }
    SkinSnapReportChartViewModel_ that = (SkinSnapReportChartViewModel_) previousModel;
    // Unlike the full bind, this compares against the previous model's style rather than the
    // view's tag, and it still updates the tag so later full binds see the current style.
    if(!java.util.Objects.equals(style, that.style)) {
      new SkinSnapReportChartViewStyleApplier(view).apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);

    }
    super.bind(view);
    // Null-tolerant string comparison: it counts as a change when exactly one side is null, or
    // when both are non-null and not equal.
    if (leftBtnText != null ? !leftBtnText.equals(that.leftBtnText) : that.leftBtnText != null) {
      view.setLeftBtnText(leftBtnText);
    }
    if (reportChartImage != null ? !reportChartImage.equals(that.reportChartImage) : that.reportChartImage != null) {
      view.setReportChartImage(reportChartImage);
    }
    if (leftBtnVisibility != that.leftBtnVisibility) {
      view.setLeftBtnVisibility(leftBtnVisibility);
    }
    if (rightBtnVisibility != that.rightBtnVisibility) {
      view.setRightBtnVisibility(rightBtnVisibility);
    }
    if (rightBtnText != null ? !rightBtnText.equals(that.rightBtnText) : that.rightBtnText != null) {
      view.setRightBtnText(rightBtnText);
    }
    if (rightBtnEnable != that.rightBtnEnable) {
      view.setRightBtnEnable(rightBtnEnable);
    }
    if (bannerKeyedOnClickListener != null ? !bannerKeyedOnClickListener.equals(that.bannerKeyedOnClickListener) : that.bannerKeyedOnClickListener != null) {
      view.setBannerKeyedOnClickListener(bannerKeyedOnClickListener);
    }
    if (rightBtnKeyedOnClickListener != null ? !rightBtnKeyedOnClickListener.equals(that.rightBtnKeyedOnClickListener) : that.rightBtnKeyedOnClickListener != null) {
      view.setRightBtnKeyedOnClickListener(rightBtnKeyedOnClickListener);
    }
    if (reportChartImageKeyedOnClickListener != null ? !reportChartImageKeyedOnClickListener.equals(that.reportChartImageKeyedOnClickListener) : that.reportChartImageKeyedOnClickListener != null) {
      view.setReportChartImageKeyedOnClickListener(reportChartImageKeyedOnClickListener);
    }
    if (leftBtnKeyedOnClickListener != null ? !leftBtnKeyedOnClickListener.equals(that.leftBtnKeyedOnClickListener) : that.leftBtnKeyedOnClickListener != null) {
      view.setLeftBtnKeyedOnClickListener(leftBtnKeyedOnClickListener);
    }
    if (leftBtnEnable != that.leftBtnEnable) {
      view.setLeftBtnEnable(leftBtnEnable);
    }
    if (rightBtnDrawable != that.rightBtnDrawable) {
      view.setRightBtnDrawable(rightBtnDrawable);
    }
    if (banner != null ? !banner.equals(that.banner) : that.banner != null) {
      view.setBanner(banner);
    }
  }

  @Override
  public void unbind(SkinSnapReportChartView view) {
    super.unbind(view);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, view);
    }
    view.setReportChartImageKeyedOnClickListener(null);
    view.setLeftBtnKeyedOnClickListener(null);
    view.setRightBtnKeyedOnClickListener(null);
    view.setBannerKeyedOnClickListener(null);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SkinSnapReportChartView view) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SkinSnapReportChartView view) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public SkinSnapReportChartViewModel_ reportChartImage(@NotNull(exception = java.lang.Exception.class, value = "") String reportChartImage) {
    if (reportChartImage == null) {
      throw new IllegalArgumentException("reportChartImage cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.reportChartImage = reportChartImage;
    return this;
  }

  @NotNull(exception = java.lang.Exception.class, value = "")
  public String reportChartImage() {
    return reportChartImage;
  }

  @Override
  public SkinSnapReportChartViewModel_ leftBtnText(@NotNull(exception = java.lang.Exception.class, value = "") String leftBtnText) {
    if (leftBtnText == null) {
      throw new IllegalArgumentException("leftBtnText cannot be null");
    }
    setFlags.set(1);
    onMutation();
    this.leftBtnText = leftBtnText;
    return this;
  }

  @NotNull(exception = java.lang.Exception.class, value = "")
  public String leftBtnText() {
    return leftBtnText;
  }

  @Override
  public SkinSnapReportChartViewModel_ leftBtnVisibility(boolean leftBtnVisibility) {
    onMutation();
    this.leftBtnVisibility = leftBtnVisibility;
    return this;
  }

  public boolean leftBtnVisibility() {
    return leftBtnVisibility;
  }

  @Override
  public SkinSnapReportChartViewModel_ leftBtnEnable(boolean leftBtnEnable) {
    onMutation();
    this.leftBtnEnable = leftBtnEnable;
    return this;
  }

  public boolean leftBtnEnable() {
    return leftBtnEnable;
  }

  @Override
  public SkinSnapReportChartViewModel_ rightBtnText(@NotNull(exception = java.lang.Exception.class, value = "") String rightBtnText) {
    if (rightBtnText == null) {
      throw new IllegalArgumentException("rightBtnText cannot be null");
    }
    setFlags.set(4);
    onMutation();
    this.rightBtnText = rightBtnText;
    return this;
  }

  @NotNull(exception = java.lang.Exception.class, value = "")
  public String rightBtnText() {
    return rightBtnText;
  }

  @Override
  public SkinSnapReportChartViewModel_ rightBtnVisibility(boolean rightBtnVisibility) {
    onMutation();
    this.rightBtnVisibility = rightBtnVisibility;
    return this;
  }

  public boolean rightBtnVisibility() {
    return rightBtnVisibility;
  }

  @Override
  public SkinSnapReportChartViewModel_ rightBtnEnable(boolean rightBtnEnable) {
    onMutation();
    this.rightBtnEnable = rightBtnEnable;
    return this;
  }

  public boolean rightBtnEnable() {
    return rightBtnEnable;
  }

  @Override
  public SkinSnapReportChartViewModel_ rightBtnDrawable(
      int rightBtnDrawable) {
    onMutation();
    this.rightBtnDrawable = rightBtnDrawable;
    return this;
  }

  public int rightBtnDrawable() {
    return rightBtnDrawable;
  }

  @Override
  public SkinSnapReportChartViewModel_ banner(@NotNull(exception = java.lang.Exception.class, value = "") String banner) {
    if (banner == null) {
      throw new IllegalArgumentException("banner cannot be null");
    }
    setFlags.set(8);
    onMutation();
    this.banner = banner;
    return this;
  }

  @NotNull(exception = java.lang.Exception.class, value = "")
  public String banner() {
    return banner;
  }

  @Override
  public SkinSnapReportChartViewModel_ reportChartImageKeyedOnClickListener(
      @Nullable(value = "") KeyedListener<?, android.view.View.OnClickListener> reportChartImageKeyedOnClickListener) {
    onMutation();
    this.reportChartImageKeyedOnClickListener = reportChartImageKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> reportChartImageKeyedOnClickListener(
      ) {
    return reportChartImageKeyedOnClickListener;
  }

  @Override
  public SkinSnapReportChartViewModel_ leftBtnKeyedOnClickListener(
      @Nullable(value = "") KeyedListener<?, android.view.View.OnClickListener> leftBtnKeyedOnClickListener) {
    onMutation();
    this.leftBtnKeyedOnClickListener = leftBtnKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> leftBtnKeyedOnClickListener(
      ) {
    return leftBtnKeyedOnClickListener;
  }

  @Override
  public SkinSnapReportChartViewModel_ rightBtnKeyedOnClickListener(
      @Nullable(value = "") KeyedListener<?, android.view.View.OnClickListener> rightBtnKeyedOnClickListener) {
    onMutation();
    this.rightBtnKeyedOnClickListener = rightBtnKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> rightBtnKeyedOnClickListener(
      ) {
    return rightBtnKeyedOnClickListener;
  }

  @Override
  public SkinSnapReportChartViewModel_ bannerKeyedOnClickListener(
      @Nullable(value = "") KeyedListener<?, android.view.View.OnClickListener> bannerKeyedOnClickListener) {
    onMutation();
    this.bannerKeyedOnClickListener = bannerKeyedOnClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, android.view.View.OnClickListener> bannerKeyedOnClickListener(
      ) {
    return bannerKeyedOnClickListener;
  }

  @Override
  public SkinSnapReportChartViewModel_ onBind(
      OnModelBoundListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> listener) {
    onMutation();
    this.bindListener = listener;
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ onUnbind(
      OnModelUnboundListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> listener) {
    onMutation();
    this.unbindListener = listener;
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapReportChartViewModel_, SkinSnapReportChartView> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ styleBuilder(StyleBuilderCallback<SkinSnapReportChartViewStyleApplier.StyleBuilder> callback) {
    SkinSnapReportChartViewStyleApplier.StyleBuilder builder = new SkinSnapReportChartViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public SkinSnapReportChartViewModel_ withDefaultStyle() {
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if(style == null) {
      style = new SkinSnapReportChartViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public SkinSnapReportChartViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SkinSnapReportChartViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SkinSnapReportChartViewModel_ reset() {
    bindListener = null;
    unbindListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    setFlags.clear();
    this.reportChartImage = null;
    this.leftBtnText = null;
    this.leftBtnVisibility = false;
    this.leftBtnEnable = false;
    this.rightBtnText = null;
    this.rightBtnVisibility = false;
    this.rightBtnEnable = false;
    this.rightBtnDrawable = 0;
    this.banner = null;
    this.reportChartImageKeyedOnClickListener = null;
    this.leftBtnKeyedOnClickListener = null;
    this.rightBtnKeyedOnClickListener = null;
    this.bannerKeyedOnClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    return "SkinSnapReportChartViewModel_{"
        + "reportChartImage_String=" + reportChartImage
        + ", leftBtnText_String=" + leftBtnText
        + ", leftBtnVisibility_Boolean=" + leftBtnVisibility
        + ", leftBtnEnable_Boolean=" + leftBtnEnable
        + ", rightBtnText_String=" + rightBtnText
        + ", rightBtnVisibility_Boolean=" + rightBtnVisibility
        + ", rightBtnEnable_Boolean=" + rightBtnEnable
        + ", rightBtnDrawable_Int=" + rightBtnDrawable
        + ", banner_String=" + banner
        + ", reportChartImageKeyedOnClickListener_KeyedListener=" + reportChartImageKeyedOnClickListener
        + ", leftBtnKeyedOnClickListener_KeyedListener=" + leftBtnKeyedOnClickListener
        + ", rightBtnKeyedOnClickListener_KeyedListener=" + rightBtnKeyedOnClickListener
        + ", bannerKeyedOnClickListener_KeyedListener=" + bannerKeyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SkinSnapReportChartViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkinSnapReportChartViewModel_ that = (SkinSnapReportChartViewModel_) o;
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (reportChartImage != null ? !reportChartImage.equals(that.reportChartImage) : that.reportChartImage != null) {
      return false;
    }
    if (leftBtnText != null ? !leftBtnText.equals(that.leftBtnText) : that.leftBtnText != null) {
      return false;
    }
    if (leftBtnVisibility != that.leftBtnVisibility) {
      return false;
    }
    if (leftBtnEnable != that.leftBtnEnable) {
      return false;
    }
    if (rightBtnText != null ? !rightBtnText.equals(that.rightBtnText) : that.rightBtnText != null) {
      return false;
    }
    if (rightBtnVisibility != that.rightBtnVisibility) {
      return false;
    }
    if (rightBtnEnable != that.rightBtnEnable) {
      return false;
    }
    if (rightBtnDrawable != that.rightBtnDrawable) {
      return false;
    }
    if (banner != null ? !banner.equals(that.banner) : that.banner != null) {
      return false;
    }
    if (reportChartImageKeyedOnClickListener != null ? !reportChartImageKeyedOnClickListener.equals(that.reportChartImageKeyedOnClickListener) : that.reportChartImageKeyedOnClickListener != null) {
      return false;
    }
    if (leftBtnKeyedOnClickListener != null ? !leftBtnKeyedOnClickListener.equals(that.leftBtnKeyedOnClickListener) : that.leftBtnKeyedOnClickListener != null) {
      return false;
    }
    if (rightBtnKeyedOnClickListener != null ? !rightBtnKeyedOnClickListener.equals(that.rightBtnKeyedOnClickListener) : that.rightBtnKeyedOnClickListener != null) {
      return false;
    }
    if (bannerKeyedOnClickListener != null ? !bannerKeyedOnClickListener.equals(that.bannerKeyedOnClickListener) : that.bannerKeyedOnClickListener != null) {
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
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (reportChartImage != null ? reportChartImage.hashCode() : 0);
    result = 31 * result + (leftBtnText != null ? leftBtnText.hashCode() : 0);
    result = 31 * result + (leftBtnVisibility ? 1 : 0);
    result = 31 * result + (leftBtnEnable ? 1 : 0);
    result = 31 * result + (rightBtnText != null ? rightBtnText.hashCode() : 0);
    result = 31 * result + (rightBtnVisibility ? 1 : 0);
    result = 31 * result + (rightBtnEnable ? 1 : 0);
    result = 31 * result + rightBtnDrawable;
    result = 31 * result + (banner != null ? banner.hashCode() : 0);
    result = 31 * result + (reportChartImageKeyedOnClickListener != null ? reportChartImageKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (leftBtnKeyedOnClickListener != null ? leftBtnKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (rightBtnKeyedOnClickListener != null ? rightBtnKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (bannerKeyedOnClickListener != null ? bannerKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }
}
