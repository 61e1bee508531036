/*
 * Holds the data for one TrendingChartView row in an Epoxy list and copies it onto the view when
 * the row is bound. That data is chart entries and an x-range, several texts, two image URLs, two
 * nested model lists, visibility flags, three click listeners and a Paris style. Callers fill it
 * through chained setters. Each setter calls onMutation, and each required property also marks a
 * bit in requiredFields. addTo refuses the model unless all fifteen required bits are set. The
 * style is applied only when it differs from the style tagged on the view. The two-argument bind
 * compares against the previous model and calls only the setters whose values changed, while
 * unbind detaches the click listeners from the view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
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
import com.github.mikephil.charting.data.Entry;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The view is built in code by buildView, so every path that asks for a layout resource throws
 * instead. All builder methods return this so calls can be chained.
 */
public class TrendingChartViewModel_ extends EpoxyModel<TrendingChartView>
    implements GeneratedModel<TrendingChartView>, TrendingChartViewModelBuilder {
  /**
   * Built once when the class loads, with only the default attributes. New models and reset start
   * from it, and handlePreBind checks any different style against it.
   */
  private static final Style DEFAULT_STYLE = new TrendingChartViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Weak cache for withDefaultStyle. When the garbage collector clears it, withDefaultStyle builds
   * a new default style and caches that one instead.
   */
  private static WeakReference<Style> defaultStyleRef = null;

  /**
   * One bit per required setter. Bits 0 to 6 cover the string, list and URL properties, and bits
   * 20 to 27 cover the eight text properties. Setters set the bits, addTo reads them and reset
   * clears them all.
   */
  private final BitSet requiredFields = new BitSet(29);

  /**
   * Optional callbacks with no required bit. equals and hashCode look only at whether each one is
   * set, so replacing one non-null listener with another does not make the model differ.
   */
  private OnModelBoundListener<TrendingChartViewModel_, TrendingChartView> onBoundListener;

  private OnModelUnboundListener<TrendingChartViewModel_, TrendingChartView> onUnboundListener;

  private OnModelVisibilityStateChangedListener<TrendingChartViewModel_, TrendingChartView> onVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TrendingChartViewModel_, TrendingChartView> onVisibilityChangedListener;

  /**
   * Required and guarded by bit 0. The setter rejects null, but the field itself is null until the
   * setter is called and again after reset.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String causesDescription;

  /**
   * Required and guarded by bit 1. It is passed to the view as a plain String, not through
   * StringAttributeData.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String causesTitle;

  /**
   * Required chart data, guarded by bit 2. The list is handed to the view as given, and the
   * diffing bind compares it with List.equals, so a different list with equal elements counts as
   * unchanged.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private List<? extends Entry> entries;

  /**
   * Required, guarded by bit 3. It is passed to the view as is, and null is rejected by the
   * setter.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String productImageUrl;

  /**
   * Required nested models for the product section, guarded by bit 4. They are compared with
   * List.equals when deciding whether to rebind.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private List<? extends EpoxyModel<?>> productModels;

  /**
   * Required, guarded by bit 5. It is set on the view as is.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String treatmentImageUrl;

  /**
   * Required nested models for the treatment section, guarded by bit 6.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private List<? extends EpoxyModel<?>> treatmentModels;

  /**
   * Optional and may stay null. bind passes it to the view, unbind sets the view's listener to
   * null, and the diffing bind compares it with equals.
   */
  @Nullable(
      ""
  )
  private KeyedListener<?, Function0<Unit>> btnProductClickListener = null;

  @Nullable(
      ""
  )
  private KeyedListener<?, Function0<Unit>> btnReportClickListener = null;

  @Nullable(
      ""
  )
  private KeyedListener<?, Function0<Unit>> btnTreatmentClickListener = null;

  /**
   * The six visibility flags are optional and default to false. Each one goes straight to the
   * matching view setter.
   */
  private boolean buttonVisible = false;

  private boolean causesVisible = false;

  private boolean productChartVisible = false;

  private boolean productViewsVisible = false;

  private boolean treatmentChartVisible = false;

  private boolean treatmentViewsVisible = false;

  /**
   * With both bounds left at their default, the range is 0 to 0. No check ties minX to maxX, so
   * any pair reaches the view as given.
   */
  private float maxX = 0F;

  private float minX = 0F;

  /**
   * Passed unchanged to setProductButtonVisibility. It defaults to 0, and no setter range-checks
   * it.
   */
  private int productButtonVisibility = 0;

  private int treatmentButtonVisibility = 0;

  /**
   * Each StringAttributeData holds either literal text or a string or plural resource with format
   * arguments. The text is resolved only at bind time, with the view's Context. All eight are
   * required, through bits 20 to 27.
   */
  private StringAttributeData buttonText = new StringAttributeData();

  private StringAttributeData productButtonText = new StringAttributeData();

  private StringAttributeData productDescription = new StringAttributeData();

  private StringAttributeData productTitle = new StringAttributeData();

  private StringAttributeData title = new StringAttributeData();

  private StringAttributeData treatmentButtonText = new StringAttributeData();

  private StringAttributeData treatmentDescription = new StringAttributeData();

  private StringAttributeData treatmentTitle = new StringAttributeData();

  /**
   * Current Paris style. bind applies it to the view and stores it as a view tag so the next bind
   * can skip reapplying an equal style.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * super.addTo hands the model to the controller before the required-field checks run. A missing
   * value therefore surfaces as an IllegalStateException while the controller is building its
   * models.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in this fixed order, and only the first failure is reported. If both title
    // and entries are unset, the message names setTitle, because bit 24 is tested before bit 2.
    if (!requiredFields.get(20)) {
      throw new IllegalStateException("A value is required for setButtonText");
    }
    if (!requiredFields.get(25)) {
      throw new IllegalStateException("A value is required for setTreatmentButtonText");
    }
    if (!requiredFields.get(26)) {
      throw new IllegalStateException("A value is required for setTreatmentDescription");
    }
    if (!requiredFields.get(6)) {
      throw new IllegalStateException("A value is required for setTreatmentModels");
    }
    if (!requiredFields.get(22)) {
      throw new IllegalStateException("A value is required for setProductDescription");
    }
    if (!requiredFields.get(27)) {
      throw new IllegalStateException("A value is required for setTreatmentTitle");
    }
    if (!requiredFields.get(5)) {
      throw new IllegalStateException("A value is required for setTreatmentImageUrl");
    }
    if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setProductImageUrl");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setCausesTitle");
    }
    if (!requiredFields.get(24)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!requiredFields.get(4)) {
      throw new IllegalStateException("A value is required for setProductModels");
    }
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setEntries");
    }
    if (!requiredFields.get(21)) {
      throw new IllegalStateException("A value is required for setProductButtonText");
    }
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setCausesDescription");
    }
    if (!requiredFields.get(23)) {
      throw new IllegalStateException("A value is required for setProductTitle");
    }
  }

  /**
   * No layout resource exists for this model, so asking for one fails with
   * UnsupportedOperationException.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Compares the base model state through super.equals, then every property. Epoxy's diffing
   * relies on this to decide whether a row needs rebinding.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TrendingChartViewModel_)) return false;
    if (!super.equals(o)) return false;
    TrendingChartViewModel_ that = (TrendingChartViewModel_) o;
    // Listeners are compared only by presence, null versus non-null, and never by identity.
    if ((onBoundListener == null) != (that.onBoundListener == null)) return false;
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    // Null-tolerant comparisons: two nulls are equal, and a null never equals a non-null.
    if (causesDescription != null ? !causesDescription.equals(that.causesDescription) : that.causesDescription != null) return false;
    if (causesTitle != null ? !causesTitle.equals(that.causesTitle) : that.causesTitle != null) return false;
    if (entries != null ? !entries.equals(that.entries) : that.entries != null) return false;
    if (productImageUrl != null ? !productImageUrl.equals(that.productImageUrl) : that.productImageUrl != null) return false;
    if (productModels != null ? !productModels.equals(that.productModels) : that.productModels != null) return false;
    if (treatmentImageUrl != null ? !treatmentImageUrl.equals(that.treatmentImageUrl) : that.treatmentImageUrl != null) return false;
    if (treatmentModels != null ? !treatmentModels.equals(that.treatmentModels) : that.treatmentModels != null) return false;
    if (btnProductClickListener != null ? !btnProductClickListener.equals(that.btnProductClickListener) : that.btnProductClickListener != null) return false;
    if (btnReportClickListener != null ? !btnReportClickListener.equals(that.btnReportClickListener) : that.btnReportClickListener != null) return false;
    if (btnTreatmentClickListener != null ? !btnTreatmentClickListener.equals(that.btnTreatmentClickListener) : that.btnTreatmentClickListener != null) return false;
    if (buttonVisible != that.buttonVisible) return false;
    if (causesVisible != that.causesVisible) return false;
    if (productChartVisible != that.productChartVisible) return false;
    if (productViewsVisible != that.productViewsVisible) return false;
    if (treatmentChartVisible != that.treatmentChartVisible) return false;
    if (treatmentViewsVisible != that.treatmentViewsVisible) return false;
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
    // operator.
    if (Float.compare(that.maxX, maxX) != 0) return false;
    if (Float.compare(that.minX, minX) != 0) return false;
    if (productButtonVisibility != that.productButtonVisibility) return false;
    if (treatmentButtonVisibility != that.treatmentButtonVisibility) return false;
    if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) return false;
    if (productButtonText != null ? !productButtonText.equals(that.productButtonText) : that.productButtonText != null) return false;
    if (productDescription != null ? !productDescription.equals(that.productDescription) : that.productDescription != null) return false;
    if (productTitle != null ? !productTitle.equals(that.productTitle) : that.productTitle != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (treatmentButtonText != null ? !treatmentButtonText.equals(that.treatmentButtonText) : that.treatmentButtonText != null) return false;
    if (treatmentDescription != null ? !treatmentDescription.equals(that.treatmentDescription) : that.treatmentDescription != null) return false;
    if (treatmentTitle != null ? !treatmentTitle.equals(that.treatmentTitle) : that.treatmentTitle != null) return false;
    // The style takes part in equality, so switching to a non-equal style triggers a rebind even
    // when all data is the same.
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  /**
   * Returns a fixed type so the base class does not derive the view type from the layout, whose
   * default getter throws here.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Resolves the stored text with the given Context, either returning the literal text or loading
   * the resource with its format arguments.
   */
  public CharSequence getButtonText(Context context) {
    return this.buttonText.toString(context);
  }

  /**
   * Resolved the same way as getButtonText, so the result can depend on the Context's locale when
   * a resource was stored.
   */
  public CharSequence getProductButtonText(Context context) {
    return this.productButtonText.toString(context);
  }

  public CharSequence getProductDescription(Context context) {
    return this.productDescription.toString(context);
  }

  public CharSequence getProductTitle(Context context) {
    return this.productTitle.toString(context);
  }

  public CharSequence getTitle(Context context) {
    return this.title.toString(context);
  }

  public CharSequence getTreatmentButtonText(Context context) {
    return this.treatmentButtonText.toString(context);
  }

  public CharSequence getTreatmentDescription(Context context) {
    return this.treatmentDescription.toString(context);
  }

  public CharSequence getTreatmentTitle(Context context) {
    return this.treatmentTitle.toString(context);
  }

  /**
   * Folds each property into the result with the multiplier 31, in the same order as equals, so
   * that equal models produce equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which checks only whether a listener is present.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (causesDescription != null ? causesDescription.hashCode() : 0);
    result = 31 * result + (causesTitle != null ? causesTitle.hashCode() : 0);
    result = 31 * result + (entries != null ? entries.hashCode() : 0);
    result = 31 * result + (productImageUrl != null ? productImageUrl.hashCode() : 0);
    result = 31 * result + (productModels != null ? productModels.hashCode() : 0);
    result = 31 * result + (treatmentImageUrl != null ? treatmentImageUrl.hashCode() : 0);
    result = 31 * result + (treatmentModels != null ? treatmentModels.hashCode() : 0);
    result = 31 * result + (btnProductClickListener != null ? btnProductClickListener.hashCode() : 0);
    result = 31 * result + (btnReportClickListener != null ? btnReportClickListener.hashCode() : 0);
    result = 31 * result + (btnTreatmentClickListener != null ? btnTreatmentClickListener.hashCode() : 0);
    result = 31 * result + (buttonVisible ? 1 : 0);
    result = 31 * result + (causesVisible ? 1 : 0);
    result = 31 * result + (productChartVisible ? 1 : 0);
    result = 31 * result + (productViewsVisible ? 1 : 0);
    result = 31 * result + (treatmentChartVisible ? 1 : 0);
    result = 31 * result + (treatmentViewsVisible ? 1 : 0);
    // The test -0.0f != +0.0f is false, so both zeros add 0. equals still tells them apart, which
    // is allowed, because only equal models need equal hashes.
    result = 31 * result + (maxX != +0.0f ? Float.floatToIntBits(maxX) : 0);
    result = 31 * result + (minX != +0.0f ? Float.floatToIntBits(minX) : 0);
    result = 31 * result + productButtonVisibility;
    result = 31 * result + treatmentButtonVisibility;
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (productButtonText != null ? productButtonText.hashCode() : 0);
    result = 31 * result + (productDescription != null ? productDescription.hashCode() : 0);
    result = 31 * result + (productTitle != null ? productTitle.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (treatmentButtonText != null ? treatmentButtonText.hashCode() : 0);
    result = 31 * result + (treatmentDescription != null ? treatmentDescription.hashCode() : 0);
    result = 31 * result + (treatmentTitle != null ? treatmentTitle.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data properties and the style, leaves out all listeners, and appends the base
   * class's toString output.
   */
  @Override
  public String toString() {
    return "TrendingChartViewModel_{"
        + "causesDescription_String=" + causesDescription
        + ", causesTitle_String=" + causesTitle
        + ", entries_List=" + entries
        + ", productImageUrl_String=" + productImageUrl
        + ", productModels_List=" + productModels
        + ", treatmentImageUrl_String=" + treatmentImageUrl
        + ", treatmentModels_List=" + treatmentModels
        + ", buttonVisible_Boolean=" + buttonVisible
        + ", causesVisible_Boolean=" + causesVisible
        + ", productChartVisible_Boolean=" + productChartVisible
        + ", productViewsVisible_Boolean=" + productViewsVisible
        + ", treatmentChartVisible_Boolean=" + treatmentChartVisible
        + ", treatmentViewsVisible_Boolean=" + treatmentViewsVisible
        + ", maxX_Float=" + maxX
        + ", minX_Float=" + minX
        + ", productButtonVisibility_Int=" + productButtonVisibility
        + ", treatmentButtonVisibility_Int=" + treatmentButtonVisibility
        + ", buttonText_StringAttributeData=" + buttonText
        + ", productButtonText_StringAttributeData=" + productButtonText
        + ", productDescription_StringAttributeData=" + productDescription
        + ", productTitle_StringAttributeData=" + productTitle
        + ", title_StringAttributeData=" + title
        + ", treatmentButtonText_StringAttributeData=" + treatmentButtonText
        + ", treatmentDescription_StringAttributeData=" + treatmentDescription
        + ", treatmentTitle_StringAttributeData=" + treatmentTitle
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Accepts null to remove the listener. It has no required bit, and onMutation runs before the
   * change is stored.
   */
  @Override
  public TrendingChartViewModel_ btnProductClickListener(
      @Nullable(
          ""
      ) KeyedListener<?, Function0<Unit>> btnProductClickListener) {
    this.onMutation();
    this.btnProductClickListener = btnProductClickListener;
    return this;
  }

  @Override
  public TrendingChartViewModel_ btnReportClickListener(
      @Nullable(
          ""
      ) KeyedListener<?, Function0<Unit>> btnReportClickListener) {
    this.onMutation();
    this.btnReportClickListener = btnReportClickListener;
    return this;
  }

  @Override
  public TrendingChartViewModel_ btnTreatmentClickListener(
      @Nullable(
          ""
      ) KeyedListener<?, Function0<Unit>> btnTreatmentClickListener) {
    this.onMutation();
    this.btnTreatmentClickListener = btnTreatmentClickListener;
    return this;
  }

  /**
   * Creates the view in code with the parent's Context and sizes it to wrap its content in both
   * dimensions.
   */
  @Override
  public TrendingChartView buildView(ViewGroup parent) {
    TrendingChartView v = new TrendingChartView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
    ));
    return v;
  }

  /**
   * Stores a plural resource. The quantity picks the plural form and formatArgs fill it when the
   * text is resolved at bind time. This also satisfies required bit 20.
   */
  @Override
  public TrendingChartViewModel_ buttonTextQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.requiredFields.set(20);
    this.buttonText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Optional flag. onMutation runs before the value changes so the base class can detect a change
   * to a model that has already been added.
   */
  @Override
  public TrendingChartViewModel_ buttonVisible(boolean buttonVisible) {
    this.onMutation();
    this.buttonVisible = buttonVisible;
    return this;
  }

  /**
   * The null check runs first, so a null argument throws IllegalArgumentException without setting
   * bit 0 or calling onMutation.
   */
  @Override
  public TrendingChartViewModel_ causesDescription(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String causesDescription) {
    // Null is refused even though the field starts as null, so once this setter is called the
    // value is always non-null.
    if (causesDescription == null) {
      throw new IllegalArgumentException("causesDescription cannot be null");
    }
    this.requiredFields.set(0);
    this.onMutation();
    this.causesDescription = causesDescription;
    return this;
  }

  @Override
  public TrendingChartViewModel_ causesTitle(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String causesTitle) {
    if (causesTitle == null) {
      throw new IllegalArgumentException("causesTitle cannot be null");
    }
    this.requiredFields.set(1);
    this.onMutation();
    this.causesTitle = causesTitle;
    return this;
  }

  /**
   * Not required; defaults to false.
   */
  @Override
  public TrendingChartViewModel_ causesVisible(boolean causesVisible) {
    this.onMutation();
    this.causesVisible = causesVisible;
    return this;
  }

  /**
   * Marks bit 2 only after the null check passes. An empty list is accepted and counts as set.
   */
  @Override
  public TrendingChartViewModel_ entries(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) List<? extends Entry> entries) {
    if (entries == null) {
      throw new IllegalArgumentException("entries cannot be null");
    }
    this.requiredFields.set(2);
    this.onMutation();
    this.entries = entries;
    return this;
  }

  /**
   * Runs after bind. The bound listener runs first, and the state check comes after it, so a
   * listener that changes this model causes the check to fail. postBindSetup runs last, when every
   * property is on the view.
   */
  @Override
  public void handlePostBind(final TrendingChartView object, int position) {
    OnModelBoundListener<TrendingChartViewModel_, TrendingChartView> boundListener = onBoundListener;
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  /**
   * Called before bind, so the view's style tag still holds the style from the previous bind. The
   * state check catches changes made between addTo and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TrendingChartView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Only a style that differs from the tagged one is checked. Repeated binds with an equal style
    // skip the check.
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs on AsyncTask's shared thread pool rather than the calling thread. Its
      // exception is raised on that pool thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable(){
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style with those of DEFAULT_STYLE. An
            // AssertionError means they differ, and it is rethrown with the position and the
            // details.
            StyleApplierUtils.Companion.assertSameAttributes(new TrendingChartViewStyleApplier(object), TrendingChartViewModel_.this.style, DEFAULT_STYLE);
          } catch (AssertionError e) {
            throw new IllegalStateException("TrendingChartViewModel_ model at position " + position + " has an invalid style:\n" + "\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Delegates to the base class and returns this so hide can be chained with the other setters.
   */
  @Override
  public TrendingChartViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Setting a layout is rejected, because the view always comes from buildView.
   */
  @Override
  public TrendingChartViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * No range check is made against minX. The value reaches the view unchanged at bind time.
   */
  @Override
  public TrendingChartViewModel_ maxX(float maxX) {
    this.onMutation();
    this.maxX = maxX;
    return this;
  }

  /**
   * Defaults to 0F. It is compared with Float.compare in both equals and the diffing bind.
   */
  @Override
  public TrendingChartViewModel_ minX(float minX) {
    this.onMutation();
    this.minX = minX;
    return this;
  }

  /**
   * Stores the callback that handlePostBind invokes after each bind. null removes it.
   */
  @Override
  public TrendingChartViewModel_ onBind(
      OnModelBoundListener<TrendingChartViewModel_, TrendingChartView> onModelBoundListener) {
    this.onMutation();
    this.onBoundListener = onModelBoundListener;
    return this;
  }

  /**
   * Stores the callback that unbind invokes after the base unbind.
   */
  @Override
  public TrendingChartViewModel_ onUnbind(
      OnModelUnboundListener<TrendingChartViewModel_, TrendingChartView> onModelUnboundListener) {
    this.onMutation();
    this.onUnboundListener = onModelUnboundListener;
    return this;
  }

  /**
   * Plural-resource form of productButtonText. It satisfies bit 21 just as the literal and
   * string-resource forms do.
   */
  @Override
  public TrendingChartViewModel_ productButtonTextQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    this.onMutation();
    this.requiredFields.set(21);
    this.productButtonText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Any int is stored without checking and forwarded to the view at bind time.
   */
  @Override
  public TrendingChartViewModel_ productButtonVisibility(int productButtonVisibility) {
    this.onMutation();
    this.productButtonVisibility = productButtonVisibility;
    return this;
  }

  @Override
  public TrendingChartViewModel_ productChartVisible(boolean productChartVisible) {
    this.onMutation();
    this.productChartVisible = productChartVisible;
    return this;
  }

  /**
   * Satisfies bit 22. The quantity and arguments are kept and applied only when the text is
   * resolved.
   */
  @Override
  public TrendingChartViewModel_ productDescriptionQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    this.onMutation();
    this.requiredFields.set(22);
    this.productDescription.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Null throws before bit 3 is set, so the model stays invalid for addTo.
   */
  @Override
  public TrendingChartViewModel_ productImageUrl(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String productImageUrl) {
    if (productImageUrl == null) {
      throw new IllegalArgumentException("productImageUrl cannot be null");
    }
    this.requiredFields.set(3);
    this.onMutation();
    this.productImageUrl = productImageUrl;
    return this;
  }

  /**
   * Guarded by bit 4 after the null check. The list reference is stored as given.
   */
  @Override
  public TrendingChartViewModel_ productModels(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) List<? extends EpoxyModel<?>> productModels) {
    if (productModels == null) {
      throw new IllegalArgumentException("productModels cannot be null");
    }
    this.requiredFields.set(4);
    this.onMutation();
    this.productModels = productModels;
    return this;
  }

  /**
   * Plural form for the product title; it satisfies bit 23.
   */
  @Override
  public TrendingChartViewModel_ productTitleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.requiredFields.set(23);
    this.productTitle.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TrendingChartViewModel_ productViewsVisible(boolean productViewsVisible) {
    this.onMutation();
    this.productViewsVisible = productViewsVisible;
    return this;
  }

  /**
   * Returns the model to its constructed state. Listeners and required properties become null,
   * flags become false, numbers become 0, and all required bits are cleared, so every required
   * setter must be called again before the next addTo.
   */
  @Override
  public TrendingChartViewModel_ reset() {
    this.onBoundListener = null;
    this.onUnboundListener = null;
    this.onVisibilityStateChangedListener = null;
    this.onVisibilityChangedListener = null;
    this.requiredFields.clear();
    this.causesDescription = null;
    this.causesTitle = null;
    this.entries = null;
    this.productImageUrl = null;
    this.productModels = null;
    this.treatmentImageUrl = null;
    this.treatmentModels = null;
    this.btnProductClickListener = null;
    this.btnReportClickListener = null;
    this.btnTreatmentClickListener = null;
    this.buttonVisible = false;
    this.causesVisible = false;
    this.productChartVisible = false;
    this.productViewsVisible = false;
    this.treatmentChartVisible = false;
    this.treatmentViewsVisible = false;
    this.maxX = 0F;
    this.minX = 0F;
    this.productButtonVisibility = 0;
    this.treatmentButtonVisibility = 0;
    // Fresh StringAttributeData objects replace the old ones, so text stored before reset never
    // carries over.
    this.buttonText = new StringAttributeData();
    this.productButtonText = new StringAttributeData();
    this.productDescription = new StringAttributeData();
    this.productTitle = new StringAttributeData();
    this.title = new StringAttributeData();
    this.treatmentButtonText = new StringAttributeData();
    this.treatmentDescription = new StringAttributeData();
    this.treatmentTitle = new StringAttributeData();
    // The style returns to the shared default before super.reset clears the base-class state.
    this.style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  /**
   * Replaces the style after calling onMutation. The next bind applies it if it is not equal to
   * the style tagged on the view.
   */
  @Override
  public TrendingChartViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * addDefault runs before the callback, so the callback's settings are layered over the default
   * attributes. The result goes through style, which records the mutation.
   */
  @Override
  public TrendingChartViewModel_ styleBuilder(
      StyleBuilderCallback<TrendingChartViewStyleApplier.StyleBuilder> builderCallback) {
    TrendingChartViewStyleApplier.StyleBuilder builder = new TrendingChartViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Plural form for the title; it satisfies bit 24.
   */
  @Override
  public TrendingChartViewModel_ titleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.requiredFields.set(24);
    this.title.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Plural form for the treatment button text; it satisfies bit 25.
   */
  @Override
  public TrendingChartViewModel_ treatmentButtonTextQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    this.onMutation();
    this.requiredFields.set(25);
    this.treatmentButtonText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Stored without checking, like productButtonVisibility.
   */
  @Override
  public TrendingChartViewModel_ treatmentButtonVisibility(int treatmentButtonVisibility) {
    this.onMutation();
    this.treatmentButtonVisibility = treatmentButtonVisibility;
    return this;
  }

  @Override
  public TrendingChartViewModel_ treatmentChartVisible(boolean treatmentChartVisible) {
    this.onMutation();
    this.treatmentChartVisible = treatmentChartVisible;
    return this;
  }

  /**
   * Plural form; it satisfies bit 26.
   */
  @Override
  public TrendingChartViewModel_ treatmentDescriptionQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    this.onMutation();
    this.requiredFields.set(26);
    this.treatmentDescription.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * The null check comes before bit 5 is set and before onMutation.
   */
  @Override
  public TrendingChartViewModel_ treatmentImageUrl(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String treatmentImageUrl) {
    if (treatmentImageUrl == null) {
      throw new IllegalArgumentException("treatmentImageUrl cannot be null");
    }
    this.requiredFields.set(5);
    this.onMutation();
    this.treatmentImageUrl = treatmentImageUrl;
    return this;
  }

  /**
   * Guarded by bit 6. Like productModels, it is compared with List.equals during diffing.
   */
  @Override
  public TrendingChartViewModel_ treatmentModels(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) List<? extends EpoxyModel<?>> treatmentModels) {
    if (treatmentModels == null) {
      throw new IllegalArgumentException("treatmentModels cannot be null");
    }
    this.requiredFields.set(6);
    this.onMutation();
    this.treatmentModels = treatmentModels;
    return this;
  }

  /**
   * Plural form; it satisfies bit 27.
   */
  @Override
  public TrendingChartViewModel_ treatmentTitleQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.requiredFields.set(27);
    this.treatmentTitle.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public TrendingChartViewModel_ treatmentViewsVisible(boolean treatmentViewsVisible) {
    this.onMutation();
    this.treatmentViewsVisible = treatmentViewsVisible;
    return this;
  }

  /**
   * The base unbind runs first, then the unbound listener. Finally the view's three click
   * listeners are set to null, so a recycled view does not keep invoking this model's handlers.
   */
  @Override
  public void unbind(TrendingChartView object) {
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    object.setBtnProductClickListener(null);
    object.setBtnReportClickListener(null);
    object.setBtnTreatmentClickListener(null);
  }

  /**
   * Reuses the cached default style while it is still reachable. Otherwise it builds an equivalent
   * style and caches it weakly, then applies the result through style so onMutation runs.
   */
  @Override
  public TrendingChartViewModel_ withDefaultStyle() {
    Style style = (defaultStyleRef != null) ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new TrendingChartViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Full bind, used for a first bind or when the previous model has another type. The style is
   * applied only if it differs from the view's tag, and then the tag is updated so later binds can
   * skip it.
   */
  @Override
  public void bind(final TrendingChartView object) {
    if (!Objects.equals(this.style, object.getTag(R.id.epoxy_saved_view_style))) {
      new TrendingChartViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    // The base bind runs after the style is applied and before any property setter.
    super.bind(object);
    object.setCausesVisible(causesVisible);
    // Text properties are resolved with the view's own Context, so resource-backed texts follow
    // that Context's configuration.
    object.setButtonText(buttonText.toString(object.getContext()));
    object.setMinX(minX);
    object.setProductViewsVisible(productViewsVisible);
    object.setTreatmentButtonText(treatmentButtonText.toString(object.getContext()));
    object.setTreatmentDescription(treatmentDescription.toString(object.getContext()));
    object.setProductChartVisible(productChartVisible);
    object.setTreatmentModels(treatmentModels);
    object.setBtnProductClickListener(btnProductClickListener);
    object.setProductDescription(productDescription.toString(object.getContext()));
    object.setTreatmentTitle(treatmentTitle.toString(object.getContext()));
    object.setTreatmentImageUrl(treatmentImageUrl);
    object.setProductImageUrl(productImageUrl);
    object.setCausesTitle(causesTitle);
    object.setTreatmentViewsVisible(treatmentViewsVisible);
    object.setBtnTreatmentClickListener(btnTreatmentClickListener);
    object.setProductButtonVisibility(productButtonVisibility);
    object.setTitle(title.toString(object.getContext()));
    object.setTreatmentButtonVisibility(treatmentButtonVisibility);
    object.setProductModels(productModels);
    object.setBtnReportClickListener(btnReportClickListener);
    object.setEntries(entries);
    object.setButtonVisible(buttonVisible);
    object.setProductButtonText(productButtonText.toString(object.getContext()));
    object.setCausesDescription(causesDescription);
    object.setMaxX(maxX);
    object.setTreatmentChartVisible(treatmentChartVisible);
    object.setProductTitle(productTitle.toString(object.getContext()));
  }

  /**
   * The listener receives the visible percentages and pixel sizes before the base class processes
   * them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TrendingChartView object) {
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Forwards the visibility state to the listener first, then to the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TrendingChartView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TrendingChartViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Delegates to the base class; the callback may be null.
   */
  @Override
  public TrendingChartViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Returns the stored listener, which is null when none was set or after reset.
   */
  @Nullable(
      ""
  )
  public KeyedListener<?, Function0<Unit>> btnProductClickListener() {
    return btnProductClickListener;
  }

  @Nullable(
      ""
  )
  public KeyedListener<?, Function0<Unit>> btnReportClickListener() {
    return btnReportClickListener;
  }

  @Nullable(
      ""
  )
  public KeyedListener<?, Function0<Unit>> btnTreatmentClickListener() {
    return btnTreatmentClickListener;
  }

  /**
   * onMutation runs and bit 20 is set before the null check, so a null argument throws after the
   * bit is already marked.
   */
  @Override
  public TrendingChartViewModel_ buttonText(@NonNull CharSequence buttonText) {
    this.onMutation();
    this.requiredFields.set(20);
    if (buttonText == null) {
      throw new IllegalArgumentException("buttonText cannot be null");
    }
    this.buttonText.setValue(buttonText);
    return this;
  }

  /**
   * Plain read of the flag, without any Context lookup.
   */
  public boolean buttonVisible() {
    return buttonVisible;
  }

  public boolean causesVisible() {
    return causesVisible;
  }

  public float maxX() {
    return maxX;
  }

  public float minX() {
    return minX;
  }

  /**
   * Same ordering as buttonText: bit 21 is set before null is rejected.
   */
  @Override
  public TrendingChartViewModel_ productButtonText(@NonNull CharSequence productButtonText) {
    this.onMutation();
    this.requiredFields.set(21);
    if (productButtonText == null) {
      throw new IllegalArgumentException("productButtonText cannot be null");
    }
    this.productButtonText.setValue(productButtonText);
    return this;
  }

  public int productButtonVisibility() {
    return productButtonVisibility;
  }

  public boolean productChartVisible() {
    return productChartVisible;
  }

  /**
   * Literal-text form for the product description. Bit 22 is set before the null check.
   */
  @Override
  public TrendingChartViewModel_ productDescription(@NonNull CharSequence productDescription) {
    this.onMutation();
    this.requiredFields.set(22);
    if (productDescription == null) {
      throw new IllegalArgumentException("productDescription cannot be null");
    }
    this.productDescription.setValue(productDescription);
    return this;
  }

  /**
   * Bit 23 is set before the null check, as in the other literal-text setters.
   */
  @Override
  public TrendingChartViewModel_ productTitle(@NonNull CharSequence productTitle) {
    this.onMutation();
    this.requiredFields.set(23);
    if (productTitle == null) {
      throw new IllegalArgumentException("productTitle cannot be null");
    }
    this.productTitle.setValue(productTitle);
    return this;
  }

  public boolean productViewsVisible() {
    return productViewsVisible;
  }

  /**
   * Delegates to the base class so callers can pass the visibility as a boolean and keep chaining.
   */
  @Override
  public TrendingChartViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Bit 24 is set before the null check.
   */
  @Override
  public TrendingChartViewModel_ title(@NonNull CharSequence title) {
    this.onMutation();
    this.requiredFields.set(24);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title.setValue(title);
    return this;
  }

  /**
   * Bit 25 is set before the null check.
   */
  @Override
  public TrendingChartViewModel_ treatmentButtonText(@NonNull CharSequence treatmentButtonText) {
    this.onMutation();
    this.requiredFields.set(25);
    if (treatmentButtonText == null) {
      throw new IllegalArgumentException("treatmentButtonText cannot be null");
    }
    this.treatmentButtonText.setValue(treatmentButtonText);
    return this;
  }

  public int treatmentButtonVisibility() {
    return treatmentButtonVisibility;
  }

  public boolean treatmentChartVisible() {
    return treatmentChartVisible;
  }

  /**
   * Bit 26 is set before the null check.
   */
  @Override
  public TrendingChartViewModel_ treatmentDescription(@NonNull CharSequence treatmentDescription) {
    this.onMutation();
    this.requiredFields.set(26);
    if (treatmentDescription == null) {
      throw new IllegalArgumentException("treatmentDescription cannot be null");
    }
    this.treatmentDescription.setValue(treatmentDescription);
    return this;
  }

  /**
   * Bit 27 is set before the null check.
   */
  @Override
  public TrendingChartViewModel_ treatmentTitle(@NonNull CharSequence treatmentTitle) {
    this.onMutation();
    this.requiredFields.set(27);
    if (treatmentTitle == null) {
      throw new IllegalArgumentException("treatmentTitle cannot be null");
    }
    this.treatmentTitle.setValue(treatmentTitle);
    return this;
  }

  public boolean treatmentViewsVisible() {
    return treatmentViewsVisible;
  }

  /**
   * Returns null until the setter has been called, and again after reset.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String causesDescription() {
    return causesDescription;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String causesTitle() {
    return causesTitle;
  }

  /**
   * Returns the list that was stored, as given to the setter.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public List<? extends Entry> entries() {
    return entries;
  }

  /**
   * Stores the callback that onVisibilityChanged forwards to. null removes it.
   */
  @Override
  public TrendingChartViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TrendingChartViewModel_, TrendingChartView> onVisibilityChangedListener) {
    this.onMutation();
    this.onVisibilityChangedListener = onVisibilityChangedListener;
    return this;
  }

  /**
   * Stores the callback that onVisibilityStateChanged forwards to.
   */
  @Override
  public TrendingChartViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TrendingChartViewModel_, TrendingChartView> onVisibilityStateChangedListener) {
    this.onMutation();
    this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
    return this;
  }

  /**
   * Returns null until set, and again after reset.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String productImageUrl() {
    return productImageUrl;
  }

  /**
   * Returns the stored list reference.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public List<? extends EpoxyModel<?>> productModels() {
    return productModels;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String treatmentImageUrl() {
    return treatmentImageUrl;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public List<? extends EpoxyModel<?>> treatmentModels() {
    return treatmentModels;
  }

  /**
   * Stores a string resource id that is resolved when the view is bound. No check is made on the
   * id when it is stored.
   */
  @Override
  public TrendingChartViewModel_ buttonText(@StringRes int buttonTextStringId) {
    this.onMutation();
    this.requiredFields.set(20);
    this.buttonText.setValue(buttonTextStringId);
    return this;
  }

  /**
   * String-resource form of productButtonText; it satisfies bit 21.
   */
  @Override
  public TrendingChartViewModel_ productButtonText(@StringRes int productButtonTextStringId) {
    this.onMutation();
    this.requiredFields.set(21);
    this.productButtonText.setValue(productButtonTextStringId);
    return this;
  }

  /**
   * String-resource form; it satisfies bit 22.
   */
  @Override
  public TrendingChartViewModel_ productDescription(@StringRes int productDescriptionStringId) {
    this.onMutation();
    this.requiredFields.set(22);
    this.productDescription.setValue(productDescriptionStringId);
    return this;
  }

  /**
   * String-resource form; it satisfies bit 23.
   */
  @Override
  public TrendingChartViewModel_ productTitle(@StringRes int productTitleStringId) {
    this.onMutation();
    this.requiredFields.set(23);
    this.productTitle.setValue(productTitleStringId);
    return this;
  }

  /**
   * String-resource form of the title; it satisfies bit 24.
   */
  @Override
  public TrendingChartViewModel_ title(@StringRes int titleStringId) {
    this.onMutation();
    this.requiredFields.set(24);
    this.title.setValue(titleStringId);
    return this;
  }

  /**
   * String-resource form; it satisfies bit 25.
   */
  @Override
  public TrendingChartViewModel_ treatmentButtonText(@StringRes int treatmentButtonTextStringId) {
    this.onMutation();
    this.requiredFields.set(25);
    this.treatmentButtonText.setValue(treatmentButtonTextStringId);
    return this;
  }

  /**
   * String-resource form; it satisfies bit 26.
   */
  @Override
  public TrendingChartViewModel_ treatmentDescription(@StringRes int treatmentDescriptionStringId) {
    this.onMutation();
    this.requiredFields.set(26);
    this.treatmentDescription.setValue(treatmentDescriptionStringId);
    return this;
  }

  /**
   * String-resource form; it satisfies bit 27.
   */
  @Override
  public TrendingChartViewModel_ treatmentTitle(@StringRes int treatmentTitleStringId) {
    this.onMutation();
    this.requiredFields.set(27);
    this.treatmentTitle.setValue(treatmentTitleStringId);
    return this;
  }

  /**
   * Stores a string resource together with format arguments that are applied when the text is
   * resolved. It satisfies bit 20.
   */
  @Override
  public TrendingChartViewModel_ buttonText(@StringRes int buttonTextStringId,
      Object... buttonTextFormatArgs) {
    this.onMutation();
    this.requiredFields.set(20);
    this.buttonText.setValue(buttonTextStringId, buttonTextFormatArgs);
    return this;
  }

  /**
   * Resource with format arguments; it satisfies bit 21.
   */
  @Override
  public TrendingChartViewModel_ productButtonText(@StringRes int productButtonTextStringId,
      Object... productButtonTextFormatArgs) {
    this.onMutation();
    this.requiredFields.set(21);
    this.productButtonText.setValue(productButtonTextStringId, productButtonTextFormatArgs);
    return this;
  }

  /**
   * Resource with format arguments; it satisfies bit 22.
   */
  @Override
  public TrendingChartViewModel_ productDescription(@StringRes int productDescriptionStringId,
      Object... productDescriptionFormatArgs) {
    this.onMutation();
    this.requiredFields.set(22);
    this.productDescription.setValue(productDescriptionStringId, productDescriptionFormatArgs);
    return this;
  }

  /**
   * Resource with format arguments; it satisfies bit 23.
   */
  @Override
  public TrendingChartViewModel_ productTitle(@StringRes int productTitleStringId,
      Object... productTitleFormatArgs) {
    this.onMutation();
    this.requiredFields.set(23);
    this.productTitle.setValue(productTitleStringId, productTitleFormatArgs);
    return this;
  }

  /**
   * Resource with format arguments; it satisfies bit 24.
   */
  @Override
  public TrendingChartViewModel_ title(@StringRes int titleStringId, Object... titleFormatArgs) {
    this.onMutation();
    this.requiredFields.set(24);
    this.title.setValue(titleStringId, titleFormatArgs);
    return this;
  }

  /**
   * Resource with format arguments; it satisfies bit 25.
   */
  @Override
  public TrendingChartViewModel_ treatmentButtonText(@StringRes int treatmentButtonTextStringId,
      Object... treatmentButtonTextFormatArgs) {
    this.onMutation();
    this.requiredFields.set(25);
    this.treatmentButtonText.setValue(treatmentButtonTextStringId, treatmentButtonTextFormatArgs);
    return this;
  }

  /**
   * Resource with format arguments; it satisfies bit 26.
   */
  @Override
  public TrendingChartViewModel_ treatmentDescription(@StringRes int treatmentDescriptionStringId,
      Object... treatmentDescriptionFormatArgs) {
    this.onMutation();
    this.requiredFields.set(26);
    this.treatmentDescription.setValue(treatmentDescriptionStringId, treatmentDescriptionFormatArgs);
    return this;
  }

  /**
   * Resource with format arguments; it satisfies bit 27.
   */
  @Override
  public TrendingChartViewModel_ treatmentTitle(@StringRes int treatmentTitleStringId,
      Object... treatmentTitleFormatArgs) {
    this.onMutation();
    this.requiredFields.set(27);
    this.treatmentTitle.setValue(treatmentTitleStringId, treatmentTitleFormatArgs);
    return this;
  }

  /**
   * The id overloads delegate to the base class, which turns the keys into the model id, and
   * return this for chaining.
   */
  @Override
  public TrendingChartViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TrendingChartViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TrendingChartViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TrendingChartViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TrendingChartViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public TrendingChartViewModel_ id(@androidx.annotation.Nullable CharSequence key, long firstSubKey) {
    super.id(key, firstSubKey);
    return this;
  }

  /**
   * Diffing bind. When the previous model has another type it falls back to the full bind.
   * Otherwise the style is compared with the previous model's style instead of the view's tag, and
   * each property setter runs only when its value changed. For example, if only minX changed from
   * 0 to 5, the base bind runs and setMinX(5) is the only property call.
   */
  @Override
  public void bind(TrendingChartView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TrendingChartViewModel_)) {
      bind(object);
      return;
    }
    TrendingChartViewModel_ that = (TrendingChartViewModel_) previousModel;
    // Reapplies the style only when it differs from the previous model's style, and keeps the view
    // tag in step for the next full bind.
    if (!Objects.equals(this.style, that.style)) {
      new TrendingChartViewStyleApplier(object).apply(this.style);
      object.setTag(R.id.epoxy_saved_view_style, this.style);
    }
    super.bind(object);
    // Each property is compared with the same rule as equals, so whenever equals reports a
    // difference, the changed values are pushed here.
    if (causesVisible != that.causesVisible) {
      object.setCausesVisible(causesVisible);
    }
    // The text is resolved with the view's Context only when the stored data differs from the
    // previous model's.
    if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) {
      object.setButtonText(buttonText.toString(object.getContext()));
    }
    // Float.compare treats 0.0f and -0.0f as different, so switching between them also calls
    // setMinX.
    if (Float.compare(that.minX, minX) != 0) {
      object.setMinX(minX);
    }
    if (productViewsVisible != that.productViewsVisible) {
      object.setProductViewsVisible(productViewsVisible);
    }
    if ((treatmentButtonText != null ? !treatmentButtonText.equals(that.treatmentButtonText) : that.treatmentButtonText != null)) {
      object.setTreatmentButtonText(treatmentButtonText.toString(object.getContext()));
    }
    if ((treatmentDescription != null ? !treatmentDescription.equals(that.treatmentDescription) : that.treatmentDescription != null)) {
      object.setTreatmentDescription(treatmentDescription.toString(object.getContext()));
    }
    if (productChartVisible != that.productChartVisible) {
      object.setProductChartVisible(productChartVisible);
    }
    // Nested lists are compared with List.equals. An equal but distinct list does not reach the
    // view.
    if ((treatmentModels != null ? !treatmentModels.equals(that.treatmentModels) : that.treatmentModels != null)) {
      object.setTreatmentModels(treatmentModels);
    }
    // The listener is replaced only when equals reports a difference from the previous model's
    // listener.
    if ((btnProductClickListener != null ? !btnProductClickListener.equals(that.btnProductClickListener) : that.btnProductClickListener != null)) {
      object.setBtnProductClickListener(btnProductClickListener);
    }
    if ((productDescription != null ? !productDescription.equals(that.productDescription) : that.productDescription != null)) {
      object.setProductDescription(productDescription.toString(object.getContext()));
    }
    if ((treatmentTitle != null ? !treatmentTitle.equals(that.treatmentTitle) : that.treatmentTitle != null)) {
      object.setTreatmentTitle(treatmentTitle.toString(object.getContext()));
    }
    if ((treatmentImageUrl != null ? !treatmentImageUrl.equals(that.treatmentImageUrl) : that.treatmentImageUrl != null)) {
      object.setTreatmentImageUrl(treatmentImageUrl);
    }
    if ((productImageUrl != null ? !productImageUrl.equals(that.productImageUrl) : that.productImageUrl != null)) {
      object.setProductImageUrl(productImageUrl);
    }
    if ((causesTitle != null ? !causesTitle.equals(that.causesTitle) : that.causesTitle != null)) {
      object.setCausesTitle(causesTitle);
    }
    if (treatmentViewsVisible != that.treatmentViewsVisible) {
      object.setTreatmentViewsVisible(treatmentViewsVisible);
    }
    if ((btnTreatmentClickListener != null ? !btnTreatmentClickListener.equals(that.btnTreatmentClickListener) : that.btnTreatmentClickListener != null)) {
      object.setBtnTreatmentClickListener(btnTreatmentClickListener);
    }
    if (productButtonVisibility != that.productButtonVisibility) {
      object.setProductButtonVisibility(productButtonVisibility);
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title.toString(object.getContext()));
    }
    if (treatmentButtonVisibility != that.treatmentButtonVisibility) {
      object.setTreatmentButtonVisibility(treatmentButtonVisibility);
    }
    if ((productModels != null ? !productModels.equals(that.productModels) : that.productModels != null)) {
      object.setProductModels(productModels);
    }
    if ((btnReportClickListener != null ? !btnReportClickListener.equals(that.btnReportClickListener) : that.btnReportClickListener != null)) {
      object.setBtnReportClickListener(btnReportClickListener);
    }
    // The chart entries are pushed only when the list differs by List.equals from the previous
    // model's entries.
    if ((entries != null ? !entries.equals(that.entries) : that.entries != null)) {
      object.setEntries(entries);
    }
    if (buttonVisible != that.buttonVisible) {
      object.setButtonVisible(buttonVisible);
    }
    if ((productButtonText != null ? !productButtonText.equals(that.productButtonText) : that.productButtonText != null)) {
      object.setProductButtonText(productButtonText.toString(object.getContext()));
    }
    if ((causesDescription != null ? !causesDescription.equals(that.causesDescription) : that.causesDescription != null)) {
      object.setCausesDescription(causesDescription);
    }
    // The upper bound is compared in the same way as minX.
    if (Float.compare(that.maxX, maxX) != 0) {
      object.setMaxX(maxX);
    }
    if (treatmentChartVisible != that.treatmentChartVisible) {
      object.setTreatmentChartVisible(treatmentChartVisible);
    }
    // After this bind, handlePostBind still runs postBindSetup, whether the diffing path or the
    // full path was taken.
    if ((productTitle != null ? !productTitle.equals(that.productTitle) : that.productTitle != null)) {
      object.setProductTitle(productTitle.toString(object.getContext()));
    }
  }
}
