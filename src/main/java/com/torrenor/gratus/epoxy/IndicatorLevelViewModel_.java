/*
 * Holds every attribute shown by one IndicatorLevelView row in an Epoxy list and pushes those
 * values onto the view. Callers chain the setters, each of which calls onMutation and returns the
 * model, then add the model to an EpoxyController; addTo rejects it if any required text or the
 * banner list was never set. At display time buildView creates the view in code, handlePreBind
 * checks the Paris style, bind copies the values (only the changed ones when given the previous
 * model) and handlePostBind runs the bound listener. equals and hashCode cover the same attributes
 * so the controller can tell which models changed, and reset returns everything to its starting
 * state.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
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
import com.torrenor.gratus.epoxy.banner.Banner;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each displayed attribute has its own field. Required attributes are tracked by a bit in
 * setFlags. Optional ones start from the initial values below and need no setter call.
 */
public class IndicatorLevelViewModel_ extends EpoxyModel<IndicatorLevelView> implements GeneratedModel<IndicatorLevelView>, IndicatorLevelViewModelBuilder {
  /**
   * Built once when the class loads. It is the starting value of style, the value reset restores,
   * and the reference style that handlePreBind checks other styles against.
   */
  private static final Style defaultStyle = new IndicatorLevelViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weak cache used only by withDefaultStyle. When the garbage collector has cleared it, a fresh
   * default Style is built and cached again. It never refers to defaultStyle.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Lifecycle listeners. equals and hashCode look only at whether each one is null, and toString
   * leaves them out.
   */
  private OnModelBoundListener<IndicatorLevelViewModel_, IndicatorLevelView> onBoundListener;
  private OnModelUnboundListener<IndicatorLevelViewModel_, IndicatorLevelView> onUnboundListener;
  private OnModelVisibilityStateChangedListener<IndicatorLevelViewModel_, IndicatorLevelView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<IndicatorLevelViewModel_, IndicatorLevelView> onVisibilityChangedListener;

  /**
   * One bit per attribute index. Only the setters of required attributes set bits: 0, 1, 3, 4, 5,
   * 7, 8, 12, 13, 17, 18, 22, 23, 26, 27 and 28. addTo reads these bits and reset clears them;
   * equals, hashCode and toString ignore them.
   */
  private final BitSet setFlags = new BitSet(32);
  /**
   * Required text fields start as null and stay null until their setter runs, because the setters
   * refuse null.
   */
  @NotNull(exception=Exception.class, value = "")
  private String indicatorName;
  @NotNull(exception=Exception.class, value = "")
  private String buttonText;
  /**
   * Optional attribute with no bit, so a model that never calls isButtonVisible binds false.
   */
  private boolean buttonVisible = false;
  @NotNull(exception=Exception.class, value = "")
  private String skinConditionsDescription;
  /**
   * Stored as the caller's own list reference. bind and the diff path compare it with List.equals.
   */
  @NotNull(exception=Exception.class, value = "")
  private List<? extends Banner> skinSnapReportImageBanners;
  @NotNull(exception=Exception.class, value = "")
  private String indicatorLevelTitle;
  /**
   * The visibility ints and their colour and drawable-resource companions are optional and start
   * at 0. Because no bit tracks them, an unset value of 0 reaches the view exactly as a value set
   * to 0 would.
   */
  private int indicator1Visibility = 0;
  @NotNull(exception=Exception.class, value = "")
  private String comparisonFeature1;
  @NotNull(exception=Exception.class, value = "")
  private String indicatorLevel1;
  @ColorInt
  private int indicatorLevel1Color = 0;
  @DrawableRes
  private int worstIndicator1 = 0;
  private int indicator2Visibility = 0;
  @NotNull(exception=Exception.class, value = "")
  private String comparisonFeature2;
  @NotNull(exception=Exception.class, value = "")
  private String indicatorLevel2;
  @ColorInt
  private int indicatorLevel2Color = 0;
  @DrawableRes
  private int worstIndicator2 = 0;
  private int indicator3Visibility = 0;
  @NotNull(exception=Exception.class, value = "")
  private String comparisonFeature3;
  @NotNull(exception=Exception.class, value = "")
  private String indicatorLevel3;
  @ColorInt
  private int indicatorLevel3Color = 0;
  @DrawableRes
  private int worstIndicator3 = 0;
  private int indicator4Visibility = 0;
  @NotNull(exception=Exception.class, value = "")
  private String comparisonFeature4;
  @NotNull(exception=Exception.class, value = "")
  private String indicatorLevel4;
  @ColorInt
  private int indicatorLevel4Color = 0;
  @DrawableRes
  private int worstIndicator4 = 0;
  @NotNull(exception=Exception.class, value = "")
  private String comparisonDescription;
  @NotNull(exception=Exception.class, value = "")
  private String causesTitle;
  @NotNull(exception=Exception.class, value = "")
  private String causesDescription;
  /**
   * Optional click listeners, compared with equals in equals, hashCode and the diff bind, unlike
   * the lifecycle listeners. unbind sets the view's copies to null.
   */
  @Nullable(value = "")
  private KeyedListener<?, Function1<Integer, Unit>> bannerClickListener = null;
  @Nullable(value = "")
  private KeyedListener<?, Function0<Unit>> btnChartClickListener = null;
  /**
   * Starts as the shared default and is replaced only through style, withDefaultStyle or
   * styleBuilder, all of which end in style().
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The base registration and addWithDebugValidation(controller) both run before validation. A missing attribute
    // therefore throws only after those calls have been made.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in this fixed order and the first missing bit wins. If neither buttonText nor
    // indicatorName was set, the message names setButtonText, because bit 1 is checked before bit
    // 0.
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setButtonText");
    }
    if (!setFlags.get(12)) {
      throw new IllegalStateException("A value is required for setComparisonFeature2");
    }
    if (!setFlags.get(7)) {
      throw new IllegalStateException("A value is required for setComparisonFeature1");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setIndicatorName");
    }
    if (!setFlags.get(26)) {
      throw new IllegalStateException("A value is required for setComparisonDescription");
    }
    if (!setFlags.get(22)) {
      throw new IllegalStateException("A value is required for setComparisonFeature4");
    }
    if (!setFlags.get(17)) {
      throw new IllegalStateException("A value is required for setComparisonFeature3");
    }
    if (!setFlags.get(4)) {
      throw new IllegalStateException("A value is required for setSkinSnapReportImageBanners");
    }
    if (!setFlags.get(27)) {
      throw new IllegalStateException("A value is required for setCausesTitle");
    }
    if (!setFlags.get(3)) {
      throw new IllegalStateException("A value is required for setSkinConditionsDescription");
    }
    if (!setFlags.get(23)) {
      throw new IllegalStateException("A value is required for setIndicatorLevel4");
    }
    if (!setFlags.get(18)) {
      throw new IllegalStateException("A value is required for setIndicatorLevel3");
    }
    if (!setFlags.get(13)) {
      throw new IllegalStateException("A value is required for setIndicatorLevel2");
    }
    if (!setFlags.get(8)) {
      throw new IllegalStateException("A value is required for setIndicatorLevel1");
    }
    if (!setFlags.get(28)) {
      throw new IllegalStateException("A value is required for setCausesDescription");
    }
    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setIndicatorLevelTitle");
    }
  }

  /**
   * Returns 0 for every instance, whatever its attributes.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * There is no layout resource here because buildView constructs the view, so any request for a
   * default layout throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Runs before bind for each position. The first check fails if an attribute changed after addTo.
   * The style check runs only when the view's saved style tag differs from this model's style,
   * which is exactly the case where bind is about to apply a new style.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final IndicatorLevelView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(this.style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on AsyncTask's shared thread pool, not the calling thread.
      // An AssertionError from StyleApplierUtils is rethrown there as an IllegalStateException
      // naming the position, so a bad style at position 3 reads "model at position 3 has an
      // invalid style".
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes this model's style sets against those of defaultStyle, using
            // an applier bound to the view being bound.
            StyleApplierUtils.Companion.assertSameAttributes(new IndicatorLevelViewStyleApplier(view), IndicatorLevelViewModel_.this.style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("IndicatorLevelViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Called after bind. The bound listener receives the view with every value already applied.
   */
  @Override
  public void handlePostBind(IndicatorLevelView object, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a change made to the model during bind or inside the listener is
    // reported as a mutation during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void bind(IndicatorLevelView view) {
    // The view's tag under epoxy_saved_view_style remembers the last Style applied to it.
    // Comparing against that tag skips re-applying an equal style to a recycled view. The tag is
    // written right after apply so the next bind can skip as well.
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new IndicatorLevelViewStyleApplier(view).apply(style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);
    // Every attribute is set unconditionally, including null click listeners. A recycled view
    // therefore shows only this model's values, whatever it displayed before.
    view.setButtonText(buttonText);
    view.setIndicatorLevel3Color(indicatorLevel3Color);
    view.setIndicatorLevel4Color(indicatorLevel4Color);
    view.setIndicatorLevel1Color(indicatorLevel1Color);
    view.setComparisonFeature2(comparisonFeature2);
    view.setComparisonFeature1(comparisonFeature1);
    view.setIndicator3Visibility(indicator3Visibility);
    view.setIndicator1Visibility(indicator1Visibility);
    view.setIndicatorName(indicatorName);
    view.setComparisonDescription(comparisonDescription);
    view.setComparisonFeature4(comparisonFeature4);
    view.setComparisonFeature3(comparisonFeature3);
    view.setSkinSnapReportImageBanners(skinSnapReportImageBanners);
    view.setCausesTitle(causesTitle);
    view.setSkinConditionsDescription(skinConditionsDescription);
    view.setIsButtonVisible(buttonVisible);
    view.setIndicatorLevel2Color(indicatorLevel2Color);
    view.setIndicator4Visibility(indicator4Visibility);
    view.setIndicatorLevel4(indicatorLevel4);
    view.setIndicatorLevel3(indicatorLevel3);
    view.setBannerKeyedOnClickListener(bannerClickListener);
    view.setBtnChartKeyedOnClickListener(btnChartClickListener);
    view.setIndicatorLevel2(indicatorLevel2);
    view.setIndicatorLevel1(indicatorLevel1);
    view.setCausesDescription(causesDescription);
    view.setWorstIndicator1(worstIndicator1);
    view.setWorstIndicator4(worstIndicator4);
    view.setIndicatorLevelTitle(indicatorLevelTitle);
    view.setWorstIndicator2(worstIndicator2);
    view.setIndicator2Visibility(indicator2Visibility);
    view.setWorstIndicator3(worstIndicator3);
  }

  @Override
  public void bind(IndicatorLevelView view, EpoxyModel previousModel) {
    if (!(previousModel instanceof IndicatorLevelViewModel_)) {
      bind(view);
      return;
    }
    IndicatorLevelViewModel_ that = (IndicatorLevelViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag. The tag
    // is still refreshed whenever a different style is applied.
    if (!Objects.equals(this.style, that.style)) {
      new IndicatorLevelViewStyleApplier(view).apply(this.style);
      view.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(view);
    // Reference attributes use a null-aware comparison: two nulls count as equal, and null on only
    // one side counts as a change.
    if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) {
      view.setButtonText(buttonText);
    }
    // Primitive attributes (colours, visibility ints, drawable ids and the boolean) are compared
    // with != and pushed on any difference.
    if (indicatorLevel3Color != that.indicatorLevel3Color) {
      view.setIndicatorLevel3Color(indicatorLevel3Color);
    }
    if (indicatorLevel4Color != that.indicatorLevel4Color) {
      view.setIndicatorLevel4Color(indicatorLevel4Color);
    }
    if (indicatorLevel1Color != that.indicatorLevel1Color) {
      view.setIndicatorLevel1Color(indicatorLevel1Color);
    }
    if ((comparisonFeature2 != null ? !comparisonFeature2.equals(that.comparisonFeature2) : that.comparisonFeature2 != null)) {
      view.setComparisonFeature2(comparisonFeature2);
    }
    if ((comparisonFeature1 != null ? !comparisonFeature1.equals(that.comparisonFeature1) : that.comparisonFeature1 != null)) {
      view.setComparisonFeature1(comparisonFeature1);
    }
    if (indicator3Visibility != that.indicator3Visibility) {
      view.setIndicator3Visibility(indicator3Visibility);
    }
    if (indicator1Visibility != that.indicator1Visibility) {
      view.setIndicator1Visibility(indicator1Visibility);
    }
    if ((indicatorName != null ? !indicatorName.equals(that.indicatorName) : that.indicatorName != null)) {
      view.setIndicatorName(indicatorName);
    }
    if ((comparisonDescription != null ? !comparisonDescription.equals(that.comparisonDescription) : that.comparisonDescription != null)) {
      view.setComparisonDescription(comparisonDescription);
    }
    if ((comparisonFeature4 != null ? !comparisonFeature4.equals(that.comparisonFeature4) : that.comparisonFeature4 != null)) {
      view.setComparisonFeature4(comparisonFeature4);
    }
    if ((comparisonFeature3 != null ? !comparisonFeature3.equals(that.comparisonFeature3) : that.comparisonFeature3 != null)) {
      view.setComparisonFeature3(comparisonFeature3);
    }
    // List.equals compares element by element, so two distinct list objects with equal banners in
    // the same order skip the setter.
    if ((skinSnapReportImageBanners != null ? !skinSnapReportImageBanners.equals(that.skinSnapReportImageBanners) : that.skinSnapReportImageBanners != null)) {
      view.setSkinSnapReportImageBanners(skinSnapReportImageBanners);
    }
    if ((causesTitle != null ? !causesTitle.equals(that.causesTitle) : that.causesTitle != null)) {
      view.setCausesTitle(causesTitle);
    }
    if ((skinConditionsDescription != null ? !skinConditionsDescription.equals(that.skinConditionsDescription) : that.skinConditionsDescription != null)) {
      view.setSkinConditionsDescription(skinConditionsDescription);
    }
    // The boolean has no null case, so a plain inequality decides whether setIsButtonVisible runs.
    if (buttonVisible != that.buttonVisible) {
      view.setIsButtonVisible(buttonVisible);
    }
    if (indicatorLevel2Color != that.indicatorLevel2Color) {
      view.setIndicatorLevel2Color(indicatorLevel2Color);
    }
    if (indicator4Visibility != that.indicator4Visibility) {
      view.setIndicator4Visibility(indicator4Visibility);
    }
    if ((indicatorLevel4 != null ? !indicatorLevel4.equals(that.indicatorLevel4) : that.indicatorLevel4 != null)) {
      view.setIndicatorLevel4(indicatorLevel4);
    }
    if ((indicatorLevel3 != null ? !indicatorLevel3.equals(that.indicatorLevel3) : that.indicatorLevel3 != null)) {
      view.setIndicatorLevel3(indicatorLevel3);
    }
    // Click listeners are compared with KeyedListener.equals. When that reports them equal, the
    // view keeps the listener set by the earlier bind.
    if ((bannerClickListener != null ? !bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener != null)) {
      view.setBannerKeyedOnClickListener(bannerClickListener);
    }
    if ((btnChartClickListener != null ? !btnChartClickListener.equals(that.btnChartClickListener) : that.btnChartClickListener != null)) {
      view.setBtnChartKeyedOnClickListener(btnChartClickListener);
    }
    if ((indicatorLevel2 != null ? !indicatorLevel2.equals(that.indicatorLevel2) : that.indicatorLevel2 != null)) {
      view.setIndicatorLevel2(indicatorLevel2);
    }
    if ((indicatorLevel1 != null ? !indicatorLevel1.equals(that.indicatorLevel1) : that.indicatorLevel1 != null)) {
      view.setIndicatorLevel1(indicatorLevel1);
    }
    if ((causesDescription != null ? !causesDescription.equals(that.causesDescription) : that.causesDescription != null)) {
      view.setCausesDescription(causesDescription);
    }
    if (worstIndicator1 != that.worstIndicator1) {
      view.setWorstIndicator1(worstIndicator1);
    }
    if (worstIndicator4 != that.worstIndicator4) {
      view.setWorstIndicator4(worstIndicator4);
    }
    if ((indicatorLevelTitle != null ? !indicatorLevelTitle.equals(that.indicatorLevelTitle) : that.indicatorLevelTitle != null)) {
      view.setIndicatorLevelTitle(indicatorLevelTitle);
    }
    if (worstIndicator2 != that.worstIndicator2) {
      view.setWorstIndicator2(worstIndicator2);
    }
    if (indicator2Visibility != that.indicator2Visibility) {
      view.setIndicator2Visibility(indicator2Visibility);
    }
    if (worstIndicator3 != that.worstIndicator3) {
      view.setWorstIndicator3(worstIndicator3);
    }
  }

  @Override
  public void unbind(IndicatorLevelView view) {
    // Base unbind runs first, then the model's unbound listener, and only then are the view's
    // click listeners dropped.
    super.unbind(view);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, view);
    }
    // After this the view holds no keyed click listeners. Its text, colours and images stay on it
    // until the next bind overwrites them.
    view.setBannerKeyedOnClickListener(null);
    view.setBtnChartKeyedOnClickListener(null);
  }

  @Override
  public IndicatorLevelView buildView(ViewGroup parent) {
    // Built from the parent's context alone, with no inflation. That is why getDefaultLayout and
    // layout both throw.
    IndicatorLevelView view = new IndicatorLevelView(parent.getContext());
    // Wraps content in both directions. The MarginLayoutParams type is what lets margins be set on
    // the view later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, IndicatorLevelView view) {
    // The model's own listener is told first, then the base class handles the change;
    // onVisibilityChanged below keeps the same order.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IndicatorLevelView view) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Optional: null is accepted, no bit is set, and bind passes whatever is stored, including null,
   * to the view.
   */
  @Override
  public IndicatorLevelViewModel_ bannerKeyedOnClickListener(@Nullable(value = "") KeyedListener<?, Function1<Integer, Unit>> bannerClickListener) {
    this.onMutation();
    this.bannerClickListener = bannerClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, Function1<Integer, Unit>> bannerKeyedOnClickListener() {
    return this.bannerClickListener;
  }

  @Override
  public IndicatorLevelViewModel_ btnChartKeyedOnClickListener(@Nullable(value = "") KeyedListener<?, Function0<Unit>> btnChartClickListener) {
    this.onMutation();
    this.btnChartClickListener = btnChartClickListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, Function0<Unit>> btnChartKeyedOnClickListener() {
    return this.btnChartClickListener;
  }

  /**
   * This is the pattern shared by every String and List setter. Null is rejected before anything
   * changes, so the bit, the field and the mutation check are left alone. Otherwise the bit for
   * addTo is marked, onMutation gives the base model its chance to detect a change after adding,
   * and the value is stored. The model is returned for chaining.
   */
  @Override
  public IndicatorLevelViewModel_ indicatorName(@NotNull(exception=Exception.class, value = "") String indicatorName) {
    if (indicatorName == null) {
      throw new IllegalArgumentException("indicatorName cannot be null");
    }
    setFlags.set(0);
    this.onMutation();
    this.indicatorName = indicatorName;
    return this;
  }

  /**
   * Returns null until indicatorName has been called, and again after reset.
   */
  @NotNull(exception=Exception.class, value = "")
  public String indicatorName() {
    return this.indicatorName;
  }

  @Override
  public IndicatorLevelViewModel_ buttonText(@NotNull(exception=Exception.class, value = "") String buttonText) {
    if (buttonText == null) {
      throw new IllegalArgumentException("buttonText cannot be null");
    }
    setFlags.set(1);
    this.onMutation();
    this.buttonText = buttonText;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String buttonText() {
    return this.buttonText;
  }

  /**
   * Optional attribute: only onMutation and the assignment run, with no bit, so addTo never
   * requires it.
   */
  @Override
  public IndicatorLevelViewModel_ isButtonVisible(boolean isButtonVisible) {
    this.onMutation();
    this.buttonVisible = isButtonVisible;
    return this;
  }

  public boolean isButtonVisible() {
    return this.buttonVisible;
  }

  @Override
  public IndicatorLevelViewModel_ skinConditionsDescription(@NotNull(exception=Exception.class, value = "") String skinConditionsDescription) {
    if (skinConditionsDescription == null) {
      throw new IllegalArgumentException("skinConditionsDescription cannot be null");
    }
    setFlags.set(3);
    this.onMutation();
    this.skinConditionsDescription = skinConditionsDescription;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String skinConditionsDescription() {
    return this.skinConditionsDescription;
  }

  @Override
  public IndicatorLevelViewModel_ skinSnapReportImageBanners(@NotNull(exception=Exception.class, value = "") List<? extends Banner> skinSnapReportImageBanners) {
    if (skinSnapReportImageBanners == null) {
      throw new IllegalArgumentException("skinSnapReportImageBanners cannot be null");
    }
    setFlags.set(4);
    this.onMutation();
    this.skinSnapReportImageBanners = skinSnapReportImageBanners;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public List<? extends Banner> skinSnapReportImageBanners() {
    return this.skinSnapReportImageBanners;
  }

  /**
   * Bit 5 makes the title required by addTo.
   */
  @Override
  public IndicatorLevelViewModel_ indicatorLevelTitle(@NotNull(exception=Exception.class, value = "") String indicatorLevelTitle) {
    if (indicatorLevelTitle == null) {
      throw new IllegalArgumentException("indicatorLevelTitle cannot be null");
    }
    setFlags.set(5);
    this.onMutation();
    this.indicatorLevelTitle = indicatorLevelTitle;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String indicatorLevelTitle() {
    return this.indicatorLevelTitle;
  }

  /**
   * Stored as given, with no range check; the view setter receives the exact int.
   */
  @Override
  public IndicatorLevelViewModel_ indicator1Visibility(int indicator1Visibility) {
    this.onMutation();
    this.indicator1Visibility = indicator1Visibility;
    return this;
  }

  public int indicator1Visibility() {
    return this.indicator1Visibility;
  }

  /**
   * The four indicator groups use bits 7 and 8, 12 and 13, 17 and 18, and 22 and 23 for their
   * comparison feature and level text. Each group is five indices after the previous one.
   */
  @Override
  public IndicatorLevelViewModel_ comparisonFeature1(@NotNull(exception=Exception.class, value = "") String comparisonFeature1) {
    if (comparisonFeature1 == null) {
      throw new IllegalArgumentException("comparisonFeature1 cannot be null");
    }
    setFlags.set(7);
    this.onMutation();
    this.comparisonFeature1 = comparisonFeature1;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String comparisonFeature1() {
    return this.comparisonFeature1;
  }

  @Override
  public IndicatorLevelViewModel_ indicatorLevel1(@NotNull(exception=Exception.class, value = "") String indicatorLevel1) {
    if (indicatorLevel1 == null) {
      throw new IllegalArgumentException("indicatorLevel1 cannot be null");
    }
    setFlags.set(8);
    this.onMutation();
    this.indicatorLevel1 = indicatorLevel1;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String indicatorLevel1() {
    return this.indicatorLevel1;
  }

  /**
   * An ARGB colour int. 0 is both the starting value and a legal value, so an unset colour cannot
   * be told apart from a set 0.
   */
  @Override
  public IndicatorLevelViewModel_ indicatorLevel1Color(@ColorInt int indicatorLevel1Color) {
    this.onMutation();
    this.indicatorLevel1Color = indicatorLevel1Color;
    return this;
  }

  @ColorInt
  public int indicatorLevel1Color() {
    return this.indicatorLevel1Color;
  }

  /**
   * A drawable resource id. When never set, 0 is passed to the view unchanged.
   */
  @Override
  public IndicatorLevelViewModel_ worstIndicator1(@DrawableRes int worstIndicator1) {
    this.onMutation();
    this.worstIndicator1 = worstIndicator1;
    return this;
  }

  @DrawableRes
  public int worstIndicator1() {
    return this.worstIndicator1;
  }

  @Override
  public IndicatorLevelViewModel_ indicator2Visibility(int indicator2Visibility) {
    this.onMutation();
    this.indicator2Visibility = indicator2Visibility;
    return this;
  }

  public int indicator2Visibility() {
    return this.indicator2Visibility;
  }

  /**
   * Required. A missing comparisonFeature2 is the second check in addTo, right after buttonText.
   */
  @Override
  public IndicatorLevelViewModel_ comparisonFeature2(@NotNull(exception=Exception.class, value = "") String comparisonFeature2) {
    if (comparisonFeature2 == null) {
      throw new IllegalArgumentException("comparisonFeature2 cannot be null");
    }
    setFlags.set(12);
    this.onMutation();
    this.comparisonFeature2 = comparisonFeature2;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String comparisonFeature2() {
    return this.comparisonFeature2;
  }

  /**
   * Required through bit 13 and pushed by setIndicatorLevel2 in both bind paths.
   */
  @Override
  public IndicatorLevelViewModel_ indicatorLevel2(@NotNull(exception=Exception.class, value = "") String indicatorLevel2) {
    if (indicatorLevel2 == null) {
      throw new IllegalArgumentException("indicatorLevel2 cannot be null");
    }
    setFlags.set(13);
    this.onMutation();
    this.indicatorLevel2 = indicatorLevel2;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String indicatorLevel2() {
    return this.indicatorLevel2;
  }

  /**
   * Optional colour for the second group; like the others it is compared with != in the diff bind.
   */
  @Override
  public IndicatorLevelViewModel_ indicatorLevel2Color(@ColorInt int indicatorLevel2Color) {
    this.onMutation();
    this.indicatorLevel2Color = indicatorLevel2Color;
    return this;
  }

  @ColorInt
  public int indicatorLevel2Color() {
    return this.indicatorLevel2Color;
  }

  /**
   * Optional drawable id for the second group; it starts at 0 and returns to 0 on reset.
   */
  @Override
  public IndicatorLevelViewModel_ worstIndicator2(@DrawableRes int worstIndicator2) {
    this.onMutation();
    this.worstIndicator2 = worstIndicator2;
    return this;
  }

  @DrawableRes
  public int worstIndicator2() {
    return this.worstIndicator2;
  }

  @Override
  public IndicatorLevelViewModel_ indicator3Visibility(int indicator3Visibility) {
    this.onMutation();
    this.indicator3Visibility = indicator3Visibility;
    return this;
  }

  public int indicator3Visibility() {
    return this.indicator3Visibility;
  }

  /**
   * Required through bit 17, the first bit of the third group.
   */
  @Override
  public IndicatorLevelViewModel_ comparisonFeature3(@NotNull(exception=Exception.class, value = "") String comparisonFeature3) {
    if (comparisonFeature3 == null) {
      throw new IllegalArgumentException("comparisonFeature3 cannot be null");
    }
    setFlags.set(17);
    this.onMutation();
    this.comparisonFeature3 = comparisonFeature3;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String comparisonFeature3() {
    return this.comparisonFeature3;
  }

  /**
   * Required through bit 18.
   */
  @Override
  public IndicatorLevelViewModel_ indicatorLevel3(@NotNull(exception=Exception.class, value = "") String indicatorLevel3) {
    if (indicatorLevel3 == null) {
      throw new IllegalArgumentException("indicatorLevel3 cannot be null");
    }
    setFlags.set(18);
    this.onMutation();
    this.indicatorLevel3 = indicatorLevel3;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String indicatorLevel3() {
    return this.indicatorLevel3;
  }

  /**
   * Optional colour for the third group.
   */
  @Override
  public IndicatorLevelViewModel_ indicatorLevel3Color(@ColorInt int indicatorLevel3Color) {
    this.onMutation();
    this.indicatorLevel3Color = indicatorLevel3Color;
    return this;
  }

  @ColorInt
  public int indicatorLevel3Color() {
    return this.indicatorLevel3Color;
  }

  /**
   * Optional drawable id for the third group.
   */
  @Override
  public IndicatorLevelViewModel_ worstIndicator3(@DrawableRes int worstIndicator3) {
    this.onMutation();
    this.worstIndicator3 = worstIndicator3;
    return this;
  }

  @DrawableRes
  public int worstIndicator3() {
    return this.worstIndicator3;
  }

  /**
   * Optional visibility int for the fourth group; it starts at 0.
   */
  @Override
  public IndicatorLevelViewModel_ indicator4Visibility(int indicator4Visibility) {
    this.onMutation();
    this.indicator4Visibility = indicator4Visibility;
    return this;
  }

  public int indicator4Visibility() {
    return this.indicator4Visibility;
  }

  /**
   * Required through bit 22, the first bit of the fourth group.
   */
  @Override
  public IndicatorLevelViewModel_ comparisonFeature4(@NotNull(exception=Exception.class, value = "") String comparisonFeature4) {
    if (comparisonFeature4 == null) {
      throw new IllegalArgumentException("comparisonFeature4 cannot be null");
    }
    setFlags.set(22);
    this.onMutation();
    this.comparisonFeature4 = comparisonFeature4;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String comparisonFeature4() {
    return this.comparisonFeature4;
  }

  /**
   * Required through bit 23.
   */
  @Override
  public IndicatorLevelViewModel_ indicatorLevel4(@NotNull(exception=Exception.class, value = "") String indicatorLevel4) {
    if (indicatorLevel4 == null) {
      throw new IllegalArgumentException("indicatorLevel4 cannot be null");
    }
    setFlags.set(23);
    this.onMutation();
    this.indicatorLevel4 = indicatorLevel4;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String indicatorLevel4() {
    return this.indicatorLevel4;
  }

  /**
   * Optional colour for the fourth group.
   */
  @Override
  public IndicatorLevelViewModel_ indicatorLevel4Color(@ColorInt int indicatorLevel4Color) {
    this.onMutation();
    this.indicatorLevel4Color = indicatorLevel4Color;
    return this;
  }

  @ColorInt
  public int indicatorLevel4Color() {
    return this.indicatorLevel4Color;
  }

  /**
   * Optional drawable id for the fourth group.
   */
  @Override
  public IndicatorLevelViewModel_ worstIndicator4(@DrawableRes int worstIndicator4) {
    this.onMutation();
    this.worstIndicator4 = worstIndicator4;
    return this;
  }

  @DrawableRes
  public int worstIndicator4() {
    return this.worstIndicator4;
  }

  /**
   * comparisonDescription, causesTitle and causesDescription use bits 26 to 28, and all three are
   * required by addTo.
   */
  @Override
  public IndicatorLevelViewModel_ comparisonDescription(@NotNull(exception=Exception.class, value = "") String comparisonDescription) {
    if (comparisonDescription == null) {
      throw new IllegalArgumentException("comparisonDescription cannot be null");
    }
    setFlags.set(26);
    this.onMutation();
    this.comparisonDescription = comparisonDescription;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String comparisonDescription() {
    return this.comparisonDescription;
  }

  /**
   * Required through bit 27.
   */
  @Override
  public IndicatorLevelViewModel_ causesTitle(@NotNull(exception=Exception.class, value = "") String causesTitle) {
    if (causesTitle == null) {
      throw new IllegalArgumentException("causesTitle cannot be null");
    }
    setFlags.set(27);
    this.onMutation();
    this.causesTitle = causesTitle;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String causesTitle() {
    return this.causesTitle;
  }

  /**
   * Required through bit 28, the last check made in addTo before the title.
   */
  @Override
  public IndicatorLevelViewModel_ causesDescription(@NotNull(exception=Exception.class, value = "") String causesDescription) {
    if (causesDescription == null) {
      throw new IllegalArgumentException("causesDescription cannot be null");
    }
    setFlags.set(28);
    this.onMutation();
    this.causesDescription = causesDescription;
    return this;
  }

  @NotNull(exception=Exception.class, value = "")
  public String causesDescription() {
    return this.causesDescription;
  }

  /**
   * Replacing a lifecycle listener counts as a mutation. Because equals checks only null-ness,
   * swapping one non-null listener for another leaves the model equal to its earlier version, so a
   * diff does not rebind the view for that swap alone.
   */
  @Override
  public IndicatorLevelViewModel_ onBind(
      OnModelBoundListener<IndicatorLevelViewModel_, IndicatorLevelView> listener) {
    this.onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ onUnbind(
      OnModelUnboundListener<IndicatorLevelViewModel_, IndicatorLevelView> listener) {
    this.onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<IndicatorLevelViewModel_, IndicatorLevelView> listener) {
    this.onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<IndicatorLevelViewModel_, IndicatorLevelView> listener) {
    this.onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  /**
   * Always throws, because this model builds its view in code and cannot use a layout resource.
   */
  @Override
  public IndicatorLevelViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public IndicatorLevelViewModel_ withDefaultStyle() {
    // Reuses the cached default while something still holds it strongly. Otherwise it builds a new
    // one from the same default builder and caches it weakly.
    Style s = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (s == null) {
      s = new IndicatorLevelViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(s);
    }
    // Goes through style(), so choosing the default style also counts as a mutation.
    return style(s);
  }

  @Override
  public IndicatorLevelViewModel_ styleBuilder(
      StyleBuilderCallback<IndicatorLevelViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the default attributes, and the callback adds to or overrides them
    // before the result is built and set through style().
    IndicatorLevelViewStyleApplier.StyleBuilder builder = new IndicatorLevelViewStyleApplier.StyleBuilder().addDefault();
    builderCallback.buildStyle(builder);
    return style(builder.build());
  }

  /**
   * Any Style is stored as given, null included; equals and hashCode both handle a null style.
   */
  @Override
  public IndicatorLevelViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * Returns every field to its starting value and clears setFlags, so addTo again demands each
   * required attribute until its setter runs. Unlike the setters, reset does not call onMutation.
   */
  @Override
  public IndicatorLevelViewModel_ reset() {
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.setFlags.clear();
    this.indicatorName = null;
    this.buttonText = null;
    this.buttonVisible = false;
    this.skinConditionsDescription = null;
    this.skinSnapReportImageBanners = null;
    this.indicatorLevelTitle = null;
    this.indicator1Visibility = 0;
    this.comparisonFeature1 = null;
    this.indicatorLevel1 = null;
    this.indicatorLevel1Color = 0;
    this.worstIndicator1 = 0;
    this.indicator2Visibility = 0;
    this.comparisonFeature2 = null;
    this.indicatorLevel2 = null;
    this.indicatorLevel2Color = 0;
    this.worstIndicator2 = 0;
    this.indicator3Visibility = 0;
    this.comparisonFeature3 = null;
    this.indicatorLevel3 = null;
    this.indicatorLevel3Color = 0;
    this.worstIndicator3 = 0;
    this.indicator4Visibility = 0;
    this.comparisonFeature4 = null;
    this.indicatorLevel4 = null;
    this.indicatorLevel4Color = 0;
    this.worstIndicator4 = 0;
    this.comparisonDescription = null;
    this.causesTitle = null;
    this.causesDescription = null;
    this.bannerClickListener = null;
    this.btnChartClickListener = null;
    // The shared default, the same object the field starts with, not a fresh build.
    this.style = defaultStyle;
    // Runs last, after this model's own fields are back to their starting values.
    super.reset();
    return this;
  }

  /**
   * hide, show and spanSizeOverride only delegate to the base class and narrow the return type, so
   * a chain can continue with this model's setters.
   */
  @Override
  public IndicatorLevelViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Each id overload passes its keys to the base class unchanged and returns this model, so ids
   * can sit anywhere in a setter chain.
   */
  @Override
  public IndicatorLevelViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public IndicatorLevelViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Two models are equal only when the base class agrees and every attribute matches. Lifecycle
   * listeners count only by presence, the keyed click listeners and style are compared with
   * equals, and setFlags is not compared. Epoxy's diffing depends on this, so any new attribute
   * belongs here and in hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IndicatorLevelViewModel_)) {
      return false;
    }
    // The base comparison runs before any attribute check, so models that differ in base-class
    // state are unequal whatever their attributes.
    if (!super.equals(o)) {
      return false;
    }
    IndicatorLevelViewModel_ that = (IndicatorLevelViewModel_) o;
    // A model with an onBind listener never equals one without, but any two non-null listeners
    // count as the same.
    if (((onBoundListener == null) != (that.onBoundListener == null))) {
      return false;
    }
    if (((onUnboundListener == null) != (that.onUnboundListener == null))) {
      return false;
    }
    if (((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))) {
      return false;
    }
    if (((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))) {
      return false;
    }
    if ((indicatorName != null ? !indicatorName.equals(that.indicatorName) : that.indicatorName != null)) {
      return false;
    }
    if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) {
      return false;
    }
    if ((buttonVisible != that.buttonVisible)) {
      return false;
    }
    if ((skinConditionsDescription != null ? !skinConditionsDescription.equals(that.skinConditionsDescription) : that.skinConditionsDescription != null)) {
      return false;
    }
    if ((skinSnapReportImageBanners != null ? !skinSnapReportImageBanners.equals(that.skinSnapReportImageBanners) : that.skinSnapReportImageBanners != null)) {
      return false;
    }
    if ((indicatorLevelTitle != null ? !indicatorLevelTitle.equals(that.indicatorLevelTitle) : that.indicatorLevelTitle != null)) {
      return false;
    }
    if ((indicator1Visibility != that.indicator1Visibility)) {
      return false;
    }
    if ((comparisonFeature1 != null ? !comparisonFeature1.equals(that.comparisonFeature1) : that.comparisonFeature1 != null)) {
      return false;
    }
    if ((indicatorLevel1 != null ? !indicatorLevel1.equals(that.indicatorLevel1) : that.indicatorLevel1 != null)) {
      return false;
    }
    if ((indicatorLevel1Color != that.indicatorLevel1Color)) {
      return false;
    }
    if ((worstIndicator1 != that.worstIndicator1)) {
      return false;
    }
    if ((indicator2Visibility != that.indicator2Visibility)) {
      return false;
    }
    if ((comparisonFeature2 != null ? !comparisonFeature2.equals(that.comparisonFeature2) : that.comparisonFeature2 != null)) {
      return false;
    }
    if ((indicatorLevel2 != null ? !indicatorLevel2.equals(that.indicatorLevel2) : that.indicatorLevel2 != null)) {
      return false;
    }
    if ((indicatorLevel2Color != that.indicatorLevel2Color)) {
      return false;
    }
    if ((worstIndicator2 != that.worstIndicator2)) {
      return false;
    }
    if ((indicator3Visibility != that.indicator3Visibility)) {
      return false;
    }
    if ((comparisonFeature3 != null ? !comparisonFeature3.equals(that.comparisonFeature3) : that.comparisonFeature3 != null)) {
      return false;
    }
    if ((indicatorLevel3 != null ? !indicatorLevel3.equals(that.indicatorLevel3) : that.indicatorLevel3 != null)) {
      return false;
    }
    if ((indicatorLevel3Color != that.indicatorLevel3Color)) {
      return false;
    }
    if ((worstIndicator3 != that.worstIndicator3)) {
      return false;
    }
    if ((indicator4Visibility != that.indicator4Visibility)) {
      return false;
    }
    if ((comparisonFeature4 != null ? !comparisonFeature4.equals(that.comparisonFeature4) : that.comparisonFeature4 != null)) {
      return false;
    }
    if ((indicatorLevel4 != null ? !indicatorLevel4.equals(that.indicatorLevel4) : that.indicatorLevel4 != null)) {
      return false;
    }
    if ((indicatorLevel4Color != that.indicatorLevel4Color)) {
      return false;
    }
    if ((worstIndicator4 != that.worstIndicator4)) {
      return false;
    }
    if ((comparisonDescription != null ? !comparisonDescription.equals(that.comparisonDescription) : that.comparisonDescription != null)) {
      return false;
    }
    if ((causesTitle != null ? !causesTitle.equals(that.causesTitle) : that.causesTitle != null)) {
      return false;
    }
    if ((causesDescription != null ? !causesDescription.equals(that.causesDescription) : that.causesDescription != null)) {
      return false;
    }
    if ((bannerClickListener != null ? !bannerClickListener.equals(that.bannerClickListener) : that.bannerClickListener != null)) {
      return false;
    }
    if ((btnChartClickListener != null ? !btnChartClickListener.equals(that.btnChartClickListener) : that.btnChartClickListener != null)) {
      return false;
    }
    // Style is compared with equals, the same check bind uses against the view tag.
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  /**
   * Mixes the same attributes as equals, in the same order, with multiplier 31, so equal models
   * give equal hashes. Int overflow simply wraps.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence adds 1 or 0. Starting from a base hash h, an onBind listener alone gives
    // 31*h + 1 after this step, and any non-null listener gives the same value.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (indicatorName != null ? indicatorName.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (buttonVisible ? 1 : 0);
    result = 31 * result + (skinConditionsDescription != null ? skinConditionsDescription.hashCode() : 0);
    result = 31 * result + (skinSnapReportImageBanners != null ? skinSnapReportImageBanners.hashCode() : 0);
    result = 31 * result + (indicatorLevelTitle != null ? indicatorLevelTitle.hashCode() : 0);
    // Int attributes are added as they stand, and null references add 0.
    result = 31 * result + indicator1Visibility;
    result = 31 * result + (comparisonFeature1 != null ? comparisonFeature1.hashCode() : 0);
    result = 31 * result + (indicatorLevel1 != null ? indicatorLevel1.hashCode() : 0);
    result = 31 * result + indicatorLevel1Color;
    result = 31 * result + worstIndicator1;
    result = 31 * result + indicator2Visibility;
    result = 31 * result + (comparisonFeature2 != null ? comparisonFeature2.hashCode() : 0);
    result = 31 * result + (indicatorLevel2 != null ? indicatorLevel2.hashCode() : 0);
    result = 31 * result + indicatorLevel2Color;
    result = 31 * result + worstIndicator2;
    result = 31 * result + indicator3Visibility;
    result = 31 * result + (comparisonFeature3 != null ? comparisonFeature3.hashCode() : 0);
    result = 31 * result + (indicatorLevel3 != null ? indicatorLevel3.hashCode() : 0);
    result = 31 * result + indicatorLevel3Color;
    result = 31 * result + worstIndicator3;
    result = 31 * result + indicator4Visibility;
    result = 31 * result + (comparisonFeature4 != null ? comparisonFeature4.hashCode() : 0);
    result = 31 * result + (indicatorLevel4 != null ? indicatorLevel4.hashCode() : 0);
    result = 31 * result + indicatorLevel4Color;
    result = 31 * result + worstIndicator4;
    result = 31 * result + (comparisonDescription != null ? comparisonDescription.hashCode() : 0);
    result = 31 * result + (causesTitle != null ? causesTitle.hashCode() : 0);
    result = 31 * result + (causesDescription != null ? causesDescription.hashCode() : 0);
    result = 31 * result + (bannerClickListener != null ? bannerClickListener.hashCode() : 0);
    result = 31 * result + (btnChartClickListener != null ? btnChartClickListener.hashCode() : 0);
    // Style is mixed in last. A null style adds 0, matching the null handling in equals.
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes but neither listener kind, neither click listener nor setFlags, then
    // appends the base class's description after the closing brace.
    return "IndicatorLevelViewModel_{"
        + "indicatorName_String=" + indicatorName
        + ", buttonText_String=" + buttonText
        + ", isButtonVisible_Boolean=" + buttonVisible
        + ", skinConditionsDescription_String=" + skinConditionsDescription
        + ", skinSnapReportImageBanners_List=" + skinSnapReportImageBanners
        + ", indicatorLevelTitle_String=" + indicatorLevelTitle
        + ", indicator1Visibility_Int=" + indicator1Visibility
        + ", comparisonFeature1_String=" + comparisonFeature1
        + ", indicatorLevel1_String=" + indicatorLevel1
        + ", indicatorLevel1Color_Int=" + indicatorLevel1Color
        + ", worstIndicator1_Int=" + worstIndicator1
        + ", indicator2Visibility_Int=" + indicator2Visibility
        + ", comparisonFeature2_String=" + comparisonFeature2
        + ", indicatorLevel2_String=" + indicatorLevel2
        + ", indicatorLevel2Color_Int=" + indicatorLevel2Color
        + ", worstIndicator2_Int=" + worstIndicator2
        + ", indicator3Visibility_Int=" + indicator3Visibility
        + ", comparisonFeature3_String=" + comparisonFeature3
        + ", indicatorLevel3_String=" + indicatorLevel3
        + ", indicatorLevel3Color_Int=" + indicatorLevel3Color
        + ", worstIndicator3_Int=" + worstIndicator3
        + ", indicator4Visibility_Int=" + indicator4Visibility
        + ", comparisonFeature4_String=" + comparisonFeature4
        + ", indicatorLevel4_String=" + indicatorLevel4
        + ", indicatorLevel4Color_Int=" + indicatorLevel4Color
        + ", worstIndicator4_Int=" + worstIndicator4
        + ", comparisonDescription_String=" + comparisonDescription
        + ", causesTitle_String=" + causesTitle
        + ", causesDescription_String=" + causesDescription
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
