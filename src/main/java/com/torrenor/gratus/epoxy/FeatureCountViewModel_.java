/*
 * Describes one FeatureCountView row in an Epoxy list. Callers chain setters to fill text, banner
 * list, image, visibility, listener and style fields, then add the model to an EpoxyController,
 * where addTo rejects it unless all 19 required properties were set. Each required setter marks
 * its own bit in setProperties, and every setter calls onMutation so the base model can detect
 * changes made after the model was added. On binding, bind pushes the fields onto the view: all of
 * them, or only those that differ from a previous model of this class. The Paris style is applied
 * only when it differs from the one last applied. equals and hashCode cover the same fields, and
 * unbind and reset clear listeners and state for reuse.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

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

public class FeatureCountViewModel_ extends EpoxyModel<FeatureCountView> implements GeneratedModel<FeatureCountView>, FeatureCountViewModelBuilder {
  /**
   * Lifecycle callbacks. equals and hashCode look only at whether each one is null, so replacing
   * one non-null listener with another does not make the model count as changed.
   */
  private OnModelBoundListener<FeatureCountViewModel_, FeatureCountView> onBoundListener;
  private OnModelUnboundListener<FeatureCountViewModel_, FeatureCountView> onUnboundListener;
  private OnModelVisibilityStateChangedListener<FeatureCountViewModel_, FeatureCountView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<FeatureCountViewModel_, FeatureCountView> onVisibilityChangedListener;
  /**
   * Required text field. Its setter rejects null and marks a bit in setProperties, and addTo fails
   * until that bit is set. The field is null after construction or reset until the setter runs;
   * the remaining annotated fields below follow the same rule.
   */
  @NotNull(exception = Exception.class, value = "")
  private String indicatorName;
  @NotNull(exception = Exception.class, value = "")
  private String buttonText;
  @NotNull(exception = Exception.class, value = "")
  private String skinConditionsDescription;
  /**
   * Required banner list, kept by reference as passed. equals, hashCode and the partial bind
   * compare it with List.equals, which compares element by element.
   */
  @NotNull(exception = Exception.class, value = "")
  private List<? extends Banner> skinSnapReportImageBanners;
  @NotNull(exception = Exception.class, value = "")
  private String comparisonFeature;
  @NotNull(exception = Exception.class, value = "")
  private String featureCount;
  @NotNull(exception = Exception.class, value = "")
  private String indicatorValueNormal;
  @NotNull(exception = Exception.class, value = "")
  private String comparisonDescription;
  @NotNull(exception = Exception.class, value = "")
  private String melasmaVascularDescription;
  @NotNull(exception = Exception.class, value = "")
  private String featureCount1Display;
  @NotNull(exception = Exception.class, value = "")
  private String featureCount1;
  @NotNull(exception = Exception.class, value = "")
  private String featureCount2Display;
  @NotNull(exception = Exception.class, value = "")
  private String featureCount2;
  @NotNull(exception = Exception.class, value = "")
  private String featureCount3Display;
  @NotNull(exception = Exception.class, value = "")
  private String featureCount3;
  @NotNull(exception = Exception.class, value = "")
  private String featureCount4Display;
  @NotNull(exception = Exception.class, value = "")
  private String featureCount4;
  @NotNull(exception = Exception.class, value = "")
  private String causesDescription;
  @NotNull(exception = Exception.class, value = "")
  private String causesTitle;

  /**
   * One bit per required property, using the index each setter assigns. For example, indicatorName
   * uses 0, buttonText uses 1, featureCount uses 7 and causesDescription uses 24. Only the 19
   * required setters set bits, only addTo reads them, and reset clears them all.
   */
  private final BitSet setProperties = new BitSet(28);
  /**
   * Optional values with no bit in setProperties. If they are never set, bind still pushes these
   * defaults (false and 0) onto the view, so a reused view never keeps a value left by an earlier
   * model.
   */
  private boolean buttonVisible = false;
  @DrawableRes
  private int featureCountIndicatorImageResource = 0;
  private int indicatorValueNormalVisibility = 0;
  private int melasmaVascularDescriptionVisibility = 0;
  private int featureCount4DisplayVisibility = 0;
  private int featureCount4Visibility = 0;
  /**
   * Optional click listeners, null by default. equals and the partial bind compare them with
   * KeyedListener.equals, so a new listener object counts as a change only as far as that method
   * says it differs.
   */
  @Nullable("")
  private KeyedListener<?, Function1<Integer, Unit>> bannerKeyedOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> btnChartKeyedOnClickListener = null;

  /**
   * Shared style built once from the style builder's defaults. Every new or reset model starts
   * with it, and handlePreBind checks other styles against its attribute set.
   */
  private static final Style defaultStyle =
      new FeatureCountViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Static accessor that the background check in handlePreBind uses to read the style the model
   * holds when that check runs.
   */
  static Style styleOf(FeatureCountViewModel_ model) {
    return model.style;
  }
  /**
   * Returns the shared default style that handlePreBind uses as the reference set of attributes.
   */
  static Style defaultStyle() {
    return defaultStyle;
  }
  /**
   * Weakly held cache for withDefaultStyle, separate from defaultStyle. Once the garbage collector
   * clears it, the next withDefaultStyle call builds and caches a fresh Style.
   */
  private static WeakReference<Style> defaultStyleRef;
  /**
   * Current style. It can become null through style(null); equals and hashCode handle that through
   * null-aware checks.
   */
  private Style style = defaultStyle;
  /**
   * Registers with the controller through the base class, then runs the base debug validation, and
   * only then checks the required properties. A missing value therefore throws after the model was
   * already handed to the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Checks run in this fixed order and the first missing property decides the message. A model
    // missing both buttonText and featureCount reports setButtonText, because bit 1 is checked
    // before bit 7.
    if (!setProperties.get(1)) {
      throw new IllegalStateException("A value is required for setButtonText");
    }
    if (!setProperties.get(0)) {
      throw new IllegalStateException("A value is required for setIndicatorName");
    }
    if (!setProperties.get(10)) {
      throw new IllegalStateException("A value is required for setComparisonDescription");
    }
    if (!setProperties.get(15)) {
      throw new IllegalStateException("A value is required for setFeatureCount2Display");
    }
    if (!setProperties.get(19)) {
      throw new IllegalStateException("A value is required for setFeatureCount4Display");
    }
    if (!setProperties.get(13)) {
      throw new IllegalStateException("A value is required for setFeatureCount1Display");
    }
    if (!setProperties.get(4)) {
      throw new IllegalStateException("A value is required for setSkinSnapReportImageBanners");
    }
    if (!setProperties.get(17)) {
      throw new IllegalStateException("A value is required for setFeatureCount3Display");
    }
    if (!setProperties.get(23)) {
      throw new IllegalStateException("A value is required for setCausesTitle");
    }
    if (!setProperties.get(21)) {
      throw new IllegalStateException("A value is required for setFeatureCount4");
    }
    if (!setProperties.get(18)) {
      throw new IllegalStateException("A value is required for setFeatureCount3");
    }
    if (!setProperties.get(3)) {
      throw new IllegalStateException("A value is required for setSkinConditionsDescription");
    }
    if (!setProperties.get(6)) {
      throw new IllegalStateException("A value is required for setComparisonFeature");
    }
    if (!setProperties.get(8)) {
      throw new IllegalStateException("A value is required for setIndicatorValueNormal");
    }
    if (!setProperties.get(16)) {
      throw new IllegalStateException("A value is required for setFeatureCount2");
    }
    if (!setProperties.get(14)) {
      throw new IllegalStateException("A value is required for setFeatureCount1");
    }
    if (!setProperties.get(11)) {
      throw new IllegalStateException("A value is required for setMelasmaVascularDescription");
    }
    if (!setProperties.get(24)) {
      throw new IllegalStateException("A value is required for setCausesDescription");
    }
    if (!setProperties.get(7)) {
      throw new IllegalStateException("A value is required for setFeatureCount");
    }
  }

  /**
   * Always throws. Views come from buildView, so there is no layout resource to return;
   * layout(int) refuses one for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Compares class, base-model state, whether each lifecycle listener is null, every data field,
   * both click listeners and the style. For Strings and the list, null matches only null. Epoxy's
   * diffing uses this result to decide whether a row needs rebinding, so any field left out here
   * would not trigger a rebind when it changes.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FeatureCountViewModel_)) return false;
    if (!super.equals(o)) {
      return false;
    }
    FeatureCountViewModel_ that = (FeatureCountViewModel_) o;
    // Only presence is compared. A model with an onBind listener never equals one without, but two
    // models with different non-null listeners can still be equal.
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
    if (indicatorName != null ? !indicatorName.equals(that.indicatorName) : that.indicatorName != null) {
      return false;
    }
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if (buttonVisible != that.buttonVisible) {
      return false;
    }
    if (skinConditionsDescription != null ? !skinConditionsDescription.equals(that.skinConditionsDescription) : that.skinConditionsDescription != null) {
      return false;
    }
    if (skinSnapReportImageBanners != null ? !skinSnapReportImageBanners.equals(that.skinSnapReportImageBanners) : that.skinSnapReportImageBanners != null) {
      return false;
    }
    if (featureCountIndicatorImageResource != that.featureCountIndicatorImageResource) {
      return false;
    }
    if (comparisonFeature != null ? !comparisonFeature.equals(that.comparisonFeature) : that.comparisonFeature != null) {
      return false;
    }
    if (featureCount != null ? !featureCount.equals(that.featureCount) : that.featureCount != null) {
      return false;
    }
    if (indicatorValueNormal != null ? !indicatorValueNormal.equals(that.indicatorValueNormal) : that.indicatorValueNormal != null) {
      return false;
    }
    if (indicatorValueNormalVisibility != that.indicatorValueNormalVisibility) {
      return false;
    }
    if (comparisonDescription != null ? !comparisonDescription.equals(that.comparisonDescription) : that.comparisonDescription != null) {
      return false;
    }
    if (melasmaVascularDescription != null ? !melasmaVascularDescription.equals(that.melasmaVascularDescription) : that.melasmaVascularDescription != null) {
      return false;
    }
    if (melasmaVascularDescriptionVisibility != that.melasmaVascularDescriptionVisibility) {
      return false;
    }
    if (featureCount1Display != null ? !featureCount1Display.equals(that.featureCount1Display) : that.featureCount1Display != null) {
      return false;
    }
    if (featureCount1 != null ? !featureCount1.equals(that.featureCount1) : that.featureCount1 != null) {
      return false;
    }
    if (featureCount2Display != null ? !featureCount2Display.equals(that.featureCount2Display) : that.featureCount2Display != null) {
      return false;
    }
    if (featureCount2 != null ? !featureCount2.equals(that.featureCount2) : that.featureCount2 != null) {
      return false;
    }
    if (featureCount3Display != null ? !featureCount3Display.equals(that.featureCount3Display) : that.featureCount3Display != null) {
      return false;
    }
    if (featureCount3 != null ? !featureCount3.equals(that.featureCount3) : that.featureCount3 != null) {
      return false;
    }
    if (featureCount4Display != null ? !featureCount4Display.equals(that.featureCount4Display) : that.featureCount4Display != null) {
      return false;
    }
    if (featureCount4DisplayVisibility != that.featureCount4DisplayVisibility) {
      return false;
    }
    if (featureCount4 != null ? !featureCount4.equals(that.featureCount4) : that.featureCount4 != null) {
      return false;
    }
    if (featureCount4Visibility != that.featureCount4Visibility) {
      return false;
    }
    if (causesTitle != null ? !causesTitle.equals(that.causesTitle) : that.causesTitle != null) {
      return false;
    }
    if (causesDescription != null ? !causesDescription.equals(that.causesDescription) : that.causesDescription != null) {
      return false;
    }
    if (bannerKeyedOnClickListener != null ? !bannerKeyedOnClickListener.equals(that.bannerKeyedOnClickListener) : that.bannerKeyedOnClickListener != null) {
      return false;
    }
    if (btnChartKeyedOnClickListener != null ? !btnChartKeyedOnClickListener.equals(that.btnChartKeyedOnClickListener) : that.btnChartKeyedOnClickListener != null) {
      return false;
    }
    // The style is the last field compared. Two models whose data match but whose styles differ
    // are unequal, so a style change alone causes a rebind.
    return style != null ? style.equals(that.style) : that.style == null;
  }

  @Override
  protected int getViewType() {
    // Every instance reports the same view type, 0, since there is no layout id to report.
    return 0;
  }

  /**
   * Combines the same fields equals compares, in the same order, multiplying by 31 at each step.
   * Listeners add 1 or 0 by presence only, matching equals, so equal models always hash alike. A
   * null field adds 0 and int fields add their raw value; for example, a resource id of 0 and an
   * unset one contribute the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (indicatorName != null ? indicatorName.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (buttonVisible ? 1 : 0);
    result = 31 * result + (skinConditionsDescription != null ? skinConditionsDescription.hashCode() : 0);
    result = 31 * result + (skinSnapReportImageBanners != null ? skinSnapReportImageBanners.hashCode() : 0);
    result = 31 * result + featureCountIndicatorImageResource;
    result = 31 * result + (comparisonFeature != null ? comparisonFeature.hashCode() : 0);
    result = 31 * result + (featureCount != null ? featureCount.hashCode() : 0);
    result = 31 * result + (indicatorValueNormal != null ? indicatorValueNormal.hashCode() : 0);
    result = 31 * result + indicatorValueNormalVisibility;
    result = 31 * result + (comparisonDescription != null ? comparisonDescription.hashCode() : 0);
    result = 31 * result + (melasmaVascularDescription != null ? melasmaVascularDescription.hashCode() : 0);
    result = 31 * result + melasmaVascularDescriptionVisibility;
    result = 31 * result + (featureCount1Display != null ? featureCount1Display.hashCode() : 0);
    result = 31 * result + (featureCount1 != null ? featureCount1.hashCode() : 0);
    result = 31 * result + (featureCount2Display != null ? featureCount2Display.hashCode() : 0);
    result = 31 * result + (featureCount2 != null ? featureCount2.hashCode() : 0);
    result = 31 * result + (featureCount3Display != null ? featureCount3Display.hashCode() : 0);
    result = 31 * result + (featureCount3 != null ? featureCount3.hashCode() : 0);
    result = 31 * result + (featureCount4Display != null ? featureCount4Display.hashCode() : 0);
    result = 31 * result + featureCount4DisplayVisibility;
    result = 31 * result + (featureCount4 != null ? featureCount4.hashCode() : 0);
    result = 31 * result + featureCount4Visibility;
    result = 31 * result + (causesTitle != null ? causesTitle.hashCode() : 0);
    result = 31 * result + (causesDescription != null ? causesDescription.hashCode() : 0);
    result = 31 * result + (bannerKeyedOnClickListener != null ? bannerKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (btnChartKeyedOnClickListener != null ? btnChartKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and style, then appends the base model's text. The lifecycle and click
    // listeners are left out.
    return "FeatureCountViewModel_{"
        + "indicatorName_String=" + indicatorName
        + ", buttonText_String=" + buttonText
        + ", isButtonVisible_Boolean=" + buttonVisible
        + ", skinConditionsDescription_String=" + skinConditionsDescription
        + ", skinSnapReportImageBanners_List=" + skinSnapReportImageBanners
        + ", featureCountIndicatorImageResource_Int=" + featureCountIndicatorImageResource
        + ", comparisonFeature_String=" + comparisonFeature
        + ", featureCount_String=" + featureCount
        + ", indicatorValueNormal_String=" + indicatorValueNormal
        + ", indicatorValueNormalVisibility_Int=" + indicatorValueNormalVisibility
        + ", comparisonDescription_String=" + comparisonDescription
        + ", melasmaVascularDescription_String=" + melasmaVascularDescription
        + ", melasmaVascularDescriptionVisibility_Int=" + melasmaVascularDescriptionVisibility
        + ", featureCount1Display_String=" + featureCount1Display
        + ", featureCount1_String=" + featureCount1
        + ", featureCount2Display_String=" + featureCount2Display
        + ", featureCount2_String=" + featureCount2
        + ", featureCount3Display_String=" + featureCount3Display
        + ", featureCount3_String=" + featureCount3
        + ", featureCount4Display_String=" + featureCount4Display
        + ", featureCount4DisplayVisibility_Int=" + featureCount4DisplayVisibility
        + ", featureCount4_String=" + featureCount4
        + ", featureCount4Visibility_Int=" + featureCount4Visibility
        + ", causesTitle_String=" + causesTitle
        + ", causesDescription_String=" + causesDescription
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Optional: no bit is recorded, and passing null clears a listener set earlier. bind hands this
   * value to the view, and unbind sets the view's copy back to null.
   */
  @Override
  public FeatureCountViewModel_ bannerKeyedOnClickListener(
      @Nullable("") KeyedListener<?, Function1<Integer, Unit>> bannerKeyedOnClickListener) {
    onMutation();
    this.bannerKeyedOnClickListener = bannerKeyedOnClickListener;
    return this;
  }

  /**
   * Same rules as the banner listener: optional, nullable, pushed in bind and cleared from the
   * view in unbind.
   */
  @Override
  public FeatureCountViewModel_ btnChartKeyedOnClickListener(
      @Nullable("") KeyedListener<?, Function0<Unit>> btnChartKeyedOnClickListener) {
    onMutation();
    this.btnChartKeyedOnClickListener = btnChartKeyedOnClickListener;
    return this;
  }

  /**
   * Builds the view in code from the parent's context, sized to wrap its content in both
   * directions. MarginLayoutParams is used so the view can carry margins.
   */
  @Override
  public FeatureCountView buildView(ViewGroup parent) {
    FeatureCountView view = new FeatureCountView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * A null argument throws before anything changes, so the bit stays clear and addTo still fails.
   * Otherwise bit 1 is set, then onMutation runs, then the value is stored. The other required
   * setters below follow this same pattern with their own bit index.
   */
  @Override
  public FeatureCountViewModel_ buttonText(@NotNull(exception = Exception.class, value = "") String buttonText) {
    if (buttonText == null) {
      throw new IllegalArgumentException("buttonText cannot be null");
    }
    setProperties.set(1);
    onMutation();
    this.buttonText = buttonText;
    return this;
  }

  /**
   * Returns null until the setter has run, and again after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  public String buttonText() {
    return buttonText;
  }

  @Override
  public FeatureCountViewModel_ causesDescription(@NotNull(exception = Exception.class, value = "") String causesDescription) {
    if (causesDescription == null) {
      throw new IllegalArgumentException("causesDescription cannot be null");
    }
    setProperties.set(24);
    onMutation();
    this.causesDescription = causesDescription;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String causesDescription() {
    return causesDescription;
  }

  @Override
  public FeatureCountViewModel_ causesTitle(@NotNull(exception = Exception.class, value = "") String causesTitle) {
    if (causesTitle == null) {
      throw new IllegalArgumentException("causesTitle cannot be null");
    }
    setProperties.set(23);
    onMutation();
    this.causesTitle = causesTitle;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String causesTitle() {
    return causesTitle;
  }

  @Override
  public FeatureCountViewModel_ comparisonDescription(@NotNull(exception = Exception.class, value = "") String comparisonDescription) {
    if (comparisonDescription == null) {
      throw new IllegalArgumentException("comparisonDescription cannot be null");
    }
    setProperties.set(10);
    onMutation();
    this.comparisonDescription = comparisonDescription;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String comparisonDescription() {
    return comparisonDescription;
  }

  @Override
  public FeatureCountViewModel_ comparisonFeature(@NotNull(exception = Exception.class, value = "") String comparisonFeature) {
    if (comparisonFeature == null) {
      throw new IllegalArgumentException("comparisonFeature cannot be null");
    }
    setProperties.set(6);
    onMutation();
    this.comparisonFeature = comparisonFeature;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String comparisonFeature() {
    return comparisonFeature;
  }

  @Override
  public FeatureCountViewModel_ featureCount(@NotNull(exception = Exception.class, value = "") String featureCount) {
    if (featureCount == null) {
      throw new IllegalArgumentException("featureCount cannot be null");
    }
    setProperties.set(7);
    onMutation();
    this.featureCount = featureCount;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String featureCount() {
    return featureCount;
  }

  @Override
  public FeatureCountViewModel_ featureCount1(@NotNull(exception = Exception.class, value = "") String featureCount1) {
    if (featureCount1 == null) {
      throw new IllegalArgumentException("featureCount1 cannot be null");
    }
    setProperties.set(14);
    onMutation();
    this.featureCount1 = featureCount1;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String featureCount1() {
    return featureCount1;
  }

  @Override
  public FeatureCountViewModel_ featureCount1Display(@NotNull(exception = Exception.class, value = "") String featureCount1Display) {
    if (featureCount1Display == null) {
      throw new IllegalArgumentException("featureCount1Display cannot be null");
    }
    setProperties.set(13);
    onMutation();
    this.featureCount1Display = featureCount1Display;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String featureCount1Display() {
    return featureCount1Display;
  }

  @Override
  public FeatureCountViewModel_ featureCount2(@NotNull(exception = Exception.class, value = "") String featureCount2) {
    if (featureCount2 == null) {
      throw new IllegalArgumentException("featureCount2 cannot be null");
    }
    setProperties.set(16);
    onMutation();
    this.featureCount2 = featureCount2;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String featureCount2() {
    return featureCount2;
  }

  @Override
  public FeatureCountViewModel_ featureCount2Display(@NotNull(exception = Exception.class, value = "") String featureCount2Display) {
    if (featureCount2Display == null) {
      throw new IllegalArgumentException("featureCount2Display cannot be null");
    }
    setProperties.set(15);
    onMutation();
    this.featureCount2Display = featureCount2Display;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String featureCount2Display() {
    return featureCount2Display;
  }

  @Override
  public FeatureCountViewModel_ featureCount3(@NotNull(exception = Exception.class, value = "") String featureCount3) {
    if (featureCount3 == null) {
      throw new IllegalArgumentException("featureCount3 cannot be null");
    }
    setProperties.set(18);
    onMutation();
    this.featureCount3 = featureCount3;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String featureCount3() {
    return featureCount3;
  }

  @Override
  public FeatureCountViewModel_ featureCount3Display(@NotNull(exception = Exception.class, value = "") String featureCount3Display) {
    if (featureCount3Display == null) {
      throw new IllegalArgumentException("featureCount3Display cannot be null");
    }
    setProperties.set(17);
    onMutation();
    this.featureCount3Display = featureCount3Display;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String featureCount3Display() {
    return featureCount3Display;
  }

  @Override
  public FeatureCountViewModel_ featureCount4(@NotNull(exception = Exception.class, value = "") String featureCount4) {
    if (featureCount4 == null) {
      throw new IllegalArgumentException("featureCount4 cannot be null");
    }
    setProperties.set(21);
    onMutation();
    this.featureCount4 = featureCount4;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String featureCount4() {
    return featureCount4;
  }

  @Override
  public FeatureCountViewModel_ featureCount4Display(@NotNull(exception = Exception.class, value = "") String featureCount4Display) {
    if (featureCount4Display == null) {
      throw new IllegalArgumentException("featureCount4Display cannot be null");
    }
    setProperties.set(19);
    onMutation();
    this.featureCount4Display = featureCount4Display;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String featureCount4Display() {
    return featureCount4Display;
  }

  @Override
  public FeatureCountViewModel_ featureCount4DisplayVisibility(int featureCount4DisplayVisibility) {
    onMutation();
    this.featureCount4DisplayVisibility = featureCount4DisplayVisibility;
    return this;
  }

  public int featureCount4DisplayVisibility() {
    return featureCount4DisplayVisibility;
  }

  @Override
  public FeatureCountViewModel_ featureCount4Visibility(int featureCount4Visibility) {
    onMutation();
    this.featureCount4Visibility = featureCount4Visibility;
    return this;
  }

  public int featureCount4Visibility() {
    return featureCount4Visibility;
  }

  @Override
  public FeatureCountViewModel_ featureCountIndicatorImageResource(@DrawableRes int featureCountIndicatorImageResource) {
    onMutation();
    this.featureCountIndicatorImageResource = featureCountIndicatorImageResource;
    return this;
  }

  @DrawableRes
  public int featureCountIndicatorImageResource() {
    return featureCountIndicatorImageResource;
  }

  @Override
  public void handlePostBind(final FeatureCountView object, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FeatureCountView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // Verify off the main thread that the style only sets attributes the default style knows about
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
      @Override
      public void run() {
        // The IllegalStateException is raised on the pool thread, so it never reaches the caller
        // of handlePreBind, and binding goes on without waiting for the check.
        try {
          StyleApplierUtils.Companion.assertSameAttributes(new FeatureCountViewStyleApplier(object), FeatureCountViewModel_.styleOf(FeatureCountViewModel_.this), FeatureCountViewModel_.defaultStyle());
        } catch (AssertionError e) {
        throw new IllegalStateException("FeatureCountViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
        }
      }
      });
    }
  }

  @Override
  public FeatureCountViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public FeatureCountViewModel_ indicatorName(@NotNull(exception = Exception.class, value = "") String indicatorName) {
    if (indicatorName == null) {
      throw new IllegalArgumentException("indicatorName cannot be null");
    }
    setProperties.set(0);
    onMutation();
    this.indicatorName = indicatorName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String indicatorName() {
    return indicatorName;
  }

  @Override
  public FeatureCountViewModel_ indicatorValueNormal(@NotNull(exception = Exception.class, value = "") String indicatorValueNormal) {
    if (indicatorValueNormal == null) {
      throw new IllegalArgumentException("indicatorValueNormal cannot be null");
    }
    setProperties.set(8);
    onMutation();
    this.indicatorValueNormal = indicatorValueNormal;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String indicatorValueNormal() {
    return indicatorValueNormal;
  }

  @Override
  public FeatureCountViewModel_ indicatorValueNormalVisibility(int indicatorValueNormalVisibility) {
    onMutation();
    this.indicatorValueNormalVisibility = indicatorValueNormalVisibility;
    return this;
  }

  public int indicatorValueNormalVisibility() {
    return indicatorValueNormalVisibility;
  }

  @Override
  public FeatureCountViewModel_ isButtonVisible(boolean isButtonVisible) {
    onMutation();
    this.buttonVisible = isButtonVisible;
    return this;
  }

  public boolean isButtonVisible() {
    return buttonVisible;
  }

  @Override
  public FeatureCountViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public FeatureCountViewModel_ melasmaVascularDescription(@NotNull(exception = Exception.class, value = "") String melasmaVascularDescription) {
    if (melasmaVascularDescription == null) {
      throw new IllegalArgumentException("melasmaVascularDescription cannot be null");
    }
    setProperties.set(11);
    onMutation();
    this.melasmaVascularDescription = melasmaVascularDescription;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String melasmaVascularDescription() {
    return melasmaVascularDescription;
  }

  @Override
  public FeatureCountViewModel_ melasmaVascularDescriptionVisibility(int melasmaVascularDescriptionVisibility) {
    onMutation();
    this.melasmaVascularDescriptionVisibility = melasmaVascularDescriptionVisibility;
    return this;
  }

  public int melasmaVascularDescriptionVisibility() {
    return melasmaVascularDescriptionVisibility;
  }

  @Override
  public FeatureCountViewModel_ onBind(OnModelBoundListener<FeatureCountViewModel_, FeatureCountView> listener) {
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public FeatureCountViewModel_ onUnbind(OnModelUnboundListener<FeatureCountViewModel_, FeatureCountView> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public FeatureCountViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<FeatureCountViewModel_, FeatureCountView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public FeatureCountViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeatureCountViewModel_, FeatureCountView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public FeatureCountViewModel_ reset() {
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setProperties.clear();
    indicatorName = null;
    buttonText = null;
    buttonVisible = false;
    skinConditionsDescription = null;
    skinSnapReportImageBanners = null;
    featureCountIndicatorImageResource = 0;
    comparisonFeature = null;
    featureCount = null;
    indicatorValueNormal = null;
    indicatorValueNormalVisibility = 0;
    comparisonDescription = null;
    melasmaVascularDescription = null;
    melasmaVascularDescriptionVisibility = 0;
    featureCount1Display = null;
    featureCount1 = null;
    featureCount2Display = null;
    featureCount2 = null;
    featureCount3Display = null;
    featureCount3 = null;
    featureCount4Display = null;
    featureCount4DisplayVisibility = 0;
    featureCount4 = null;
    featureCount4Visibility = 0;
    causesTitle = null;
    causesDescription = null;
    bannerKeyedOnClickListener = null;
    btnChartKeyedOnClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public FeatureCountViewModel_ skinConditionsDescription(@NotNull(exception = Exception.class, value = "") String skinConditionsDescription) {
    if (skinConditionsDescription == null) {
      throw new IllegalArgumentException("skinConditionsDescription cannot be null");
    }
    setProperties.set(3);
    onMutation();
    this.skinConditionsDescription = skinConditionsDescription;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String skinConditionsDescription() {
    return skinConditionsDescription;
  }

  @Override
  public FeatureCountViewModel_ skinSnapReportImageBanners(@NotNull(exception = Exception.class, value = "") List<? extends Banner> skinSnapReportImageBanners) {
    if (skinSnapReportImageBanners == null) {
      throw new IllegalArgumentException("skinSnapReportImageBanners cannot be null");
    }
    setProperties.set(4);
    onMutation();
    this.skinSnapReportImageBanners = skinSnapReportImageBanners;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<? extends Banner> skinSnapReportImageBanners() {
    return skinSnapReportImageBanners;
  }

  @Override
  public FeatureCountViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public FeatureCountViewModel_ styleBuilder(
      StyleBuilderCallback<FeatureCountViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    FeatureCountViewStyleApplier.StyleBuilder styleBuilder = new FeatureCountViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public void unbind(FeatureCountView object) {
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    object.setBannerKeyedOnClickListener(null);
    object.setBtnChartKeyedOnClickListener(null);
  }

  @Override
  public FeatureCountViewModel_ withDefaultStyle() {
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new FeatureCountViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }

    return style(defaultStyle);
  }

  @Override
  public void bind(FeatureCountView object) {
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new FeatureCountViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    object.setButtonText(buttonText);
    object.setFeatureCount4Visibility(featureCount4Visibility);
    object.setFeatureCount4DisplayVisibility(featureCount4DisplayVisibility);
    object.setIndicatorName(indicatorName);
    object.setComparisonDescription(comparisonDescription);
    object.setFeatureCount2Display(featureCount2Display);
    object.setFeatureCount4Display(featureCount4Display);
    object.setFeatureCount1Display(featureCount1Display);
    object.setSkinSnapReportImageBanners(skinSnapReportImageBanners);
    object.setFeatureCount3Display(featureCount3Display);
    object.setCausesTitle(causesTitle);
    object.setIndicatorValueNormalVisibility(indicatorValueNormalVisibility);
    object.setFeatureCount4(featureCount4);
    object.setFeatureCount3(featureCount3);
    object.setSkinConditionsDescription(skinConditionsDescription);
    object.setIsButtonVisible(buttonVisible);
    object.setFeatureCountIndicatorImageResource(featureCountIndicatorImageResource);
    object.setComparisonFeature(comparisonFeature);
    object.setIndicatorValueNormal(indicatorValueNormal);
    object.setBannerKeyedOnClickListener(bannerKeyedOnClickListener);
    object.setBtnChartKeyedOnClickListener(btnChartKeyedOnClickListener);
    object.setFeatureCount2(featureCount2);
    object.setFeatureCount1(featureCount1);
    object.setMelasmaVascularDescription(melasmaVascularDescription);
    object.setMelasmaVascularDescriptionVisibility(melasmaVascularDescriptionVisibility);
    object.setCausesDescription(causesDescription);
    object.setFeatureCount(featureCount);
  }

  @Override
  public void bind(FeatureCountView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof FeatureCountViewModel_)) {
      bind(object);
      return;
    }
    FeatureCountViewModel_ that = (FeatureCountViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      new FeatureCountViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    // Only push the properties that differ from the previously bound model
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
      object.setButtonText(buttonText);
    }
    if (featureCount4Visibility != that.featureCount4Visibility) {
      object.setFeatureCount4Visibility(featureCount4Visibility);
    }
    if (featureCount4DisplayVisibility != that.featureCount4DisplayVisibility) {
      object.setFeatureCount4DisplayVisibility(featureCount4DisplayVisibility);
    }
    if (indicatorName != null ? !indicatorName.equals(that.indicatorName) : that.indicatorName != null) {
      object.setIndicatorName(indicatorName);
    }
    if (comparisonDescription != null ? !comparisonDescription.equals(that.comparisonDescription) : that.comparisonDescription != null) {
      object.setComparisonDescription(comparisonDescription);
    }
    if (featureCount2Display != null ? !featureCount2Display.equals(that.featureCount2Display) : that.featureCount2Display != null) {
      object.setFeatureCount2Display(featureCount2Display);
    }
    if (featureCount4Display != null ? !featureCount4Display.equals(that.featureCount4Display) : that.featureCount4Display != null) {
      object.setFeatureCount4Display(featureCount4Display);
    }
    if (featureCount1Display != null ? !featureCount1Display.equals(that.featureCount1Display) : that.featureCount1Display != null) {
      object.setFeatureCount1Display(featureCount1Display);
    }
    if (skinSnapReportImageBanners != null ? !skinSnapReportImageBanners.equals(that.skinSnapReportImageBanners) : that.skinSnapReportImageBanners != null) {
      object.setSkinSnapReportImageBanners(skinSnapReportImageBanners);
    }
    if (featureCount3Display != null ? !featureCount3Display.equals(that.featureCount3Display) : that.featureCount3Display != null) {
      object.setFeatureCount3Display(featureCount3Display);
    }
    if (causesTitle != null ? !causesTitle.equals(that.causesTitle) : that.causesTitle != null) {
      object.setCausesTitle(causesTitle);
    }
    if (indicatorValueNormalVisibility != that.indicatorValueNormalVisibility) {
      object.setIndicatorValueNormalVisibility(indicatorValueNormalVisibility);
    }
    if (featureCount4 != null ? !featureCount4.equals(that.featureCount4) : that.featureCount4 != null) {
      object.setFeatureCount4(featureCount4);
    }
    if (featureCount3 != null ? !featureCount3.equals(that.featureCount3) : that.featureCount3 != null) {
      object.setFeatureCount3(featureCount3);
    }
    if (skinConditionsDescription != null ? !skinConditionsDescription.equals(that.skinConditionsDescription) : that.skinConditionsDescription != null) {
      object.setSkinConditionsDescription(skinConditionsDescription);
    }
    if (buttonVisible != that.buttonVisible) {
      object.setIsButtonVisible(buttonVisible);
    }
    if (featureCountIndicatorImageResource != that.featureCountIndicatorImageResource) {
      object.setFeatureCountIndicatorImageResource(featureCountIndicatorImageResource);
    }
    if (comparisonFeature != null ? !comparisonFeature.equals(that.comparisonFeature) : that.comparisonFeature != null) {
      object.setComparisonFeature(comparisonFeature);
    }
    if (indicatorValueNormal != null ? !indicatorValueNormal.equals(that.indicatorValueNormal) : that.indicatorValueNormal != null) {
      object.setIndicatorValueNormal(indicatorValueNormal);
    }
    if (bannerKeyedOnClickListener != null ? !bannerKeyedOnClickListener.equals(that.bannerKeyedOnClickListener) : that.bannerKeyedOnClickListener != null) {
      object.setBannerKeyedOnClickListener(bannerKeyedOnClickListener);
    }
    if (btnChartKeyedOnClickListener != null ? !btnChartKeyedOnClickListener.equals(that.btnChartKeyedOnClickListener) : that.btnChartKeyedOnClickListener != null) {
      object.setBtnChartKeyedOnClickListener(btnChartKeyedOnClickListener);
    }
    if (featureCount2 != null ? !featureCount2.equals(that.featureCount2) : that.featureCount2 != null) {
      object.setFeatureCount2(featureCount2);
    }
    if (featureCount1 != null ? !featureCount1.equals(that.featureCount1) : that.featureCount1 != null) {
      object.setFeatureCount1(featureCount1);
    }
    if (melasmaVascularDescription != null ? !melasmaVascularDescription.equals(that.melasmaVascularDescription) : that.melasmaVascularDescription != null) {
      object.setMelasmaVascularDescription(melasmaVascularDescription);
    }
    if (melasmaVascularDescriptionVisibility != that.melasmaVascularDescriptionVisibility) {
      object.setMelasmaVascularDescriptionVisibility(melasmaVascularDescriptionVisibility);
    }
    if (causesDescription != null ? !causesDescription.equals(that.causesDescription) : that.causesDescription != null) {
      object.setCausesDescription(causesDescription);
    }
    if (featureCount != null ? !featureCount.equals(that.featureCount) : that.featureCount != null) {
      object.setFeatureCount(featureCount);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeatureCountView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeatureCountView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeatureCountViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FeatureCountViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function1<Integer, Unit>> bannerKeyedOnClickListener() {
    return bannerKeyedOnClickListener;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> btnChartKeyedOnClickListener() {
    return btnChartKeyedOnClickListener;
  }

  @Override
  public FeatureCountViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeatureCountViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FeatureCountViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeatureCountViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeatureCountViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeatureCountViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FeatureCountViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
