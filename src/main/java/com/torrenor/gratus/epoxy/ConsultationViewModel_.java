/*
 * Describes one consultation card for an Epoxy list and puts it onto a ConsultationView that it
 * builds in code. It stores text values, visibility flags, resource ids, click listeners and a
 * Paris style. Callers chain the setters, which return this and call onMutation when they accept a
 * value, then add the model to an EpoxyController. addTo throws unless all ten required values
 * were set, which it tracks in setAttributeBits. At bind time, handlePreBind checks the model has
 * not changed since it was added and queues a style check, bind pushes the values to the view, and
 * handlePostBind runs the bound listener and checks again. equals and hashCode cover the same
 * fields, so Epoxy's diffing can tell when a view needs rebinding.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements both the Epoxy model and its builder interface, so every setter returns this concrete
 * type and calls can be chained before the model is added.
 */
public class ConsultationViewModel_ extends EpoxyModel<ConsultationView>
 implements GeneratedModel<ConsultationView>, ConsultationViewModelBuilder {
  /**
   * Weakly held cache used only by withDefaultStyle. Once the collector clears it, the next call
   * builds a new default style and caches that one instead.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Built once when the class loads and shared by every instance as its starting style and as the
   * baseline in the pre-bind attribute check. It is a separate object from the one cached in
   * defaultStyleRef, so the two are related only through Style.equals.
   */
  private static final Style defaultStyle =
       new ConsultationViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * The four lifecycle listeners count in equals and hashCode only by whether they are present.
   * Replacing one listener with another therefore does not make two models unequal.
   */
  private OnModelBoundListener<ConsultationViewModel_, ConsultationView> boundListener;
  private OnModelUnboundListener<ConsultationViewModel_, ConsultationView> unboundListener;
  private OnModelVisibilityStateChangedListener<ConsultationViewModel_, ConsultationView> visibilityStateListener;
  private OnModelVisibilityChangedListener<ConsultationViewModel_, ConsultationView> visibilityListener;
  /**
   * Required value: addTo throws unless imageUrl(...) has set bit 0. The setter rejects null, but
   * the field is null from construction and after reset until it is set.
   */
  @NotNull(exception = Exception.class, value = "")
  private CharSequence imageUrl;
  @NotNull(exception = Exception.class, value = "")
  private String therapistName;
  @NotNull(exception = Exception.class, value = "")
  private String therapistTitle;
  @NotNull(exception = Exception.class, value = "")
  private String dateTime;
  @NotNull(exception = Exception.class, value = "")
  private String staffNumber;
  @NotNull(exception = Exception.class, value = "")
  private String mmc;
  @NotNull(exception = Exception.class, value = "")
  private String mmcName;
  @NotNull(exception = Exception.class, value = "")
  private String doctorName;
  @NotNull(exception = Exception.class, value = "")
  private String doctorPhoneNumber;
  /**
   * One bit per required attribute, set by its setter and read by addTo: 0 imageUrl, 1
   * therapistName, 2 therapistTitle, 5 dateTime, 6 staffNumber, 8 mmc, 10 mmcName, 12 doctorName,
   * 14 doctorPhoneNumber, 23 btnTopRightText. The 25 is only an initial capacity, and reset clears
   * every bit.
   */
  private final BitSet setAttributeBits = new BitSet(25);
  /**
   * Optional resource ids and visibility values start at 0 and are never checked by addTo. Each is
   * passed to the view exactly as stored.
   */
  @StyleRes
  private int btnTopRightTextAppearance = 0;
  @DrawableRes
  private int btnTopRightBackgroundResource = 0;
  private int staffNumberVisibility = 0;
  private int mmcVisibility = 0;
  private int mmcNameVisibility = 0;
  private int doctorNameVisibility = 0;
  private int doctorPhoneNumberVisibility = 0;
  private int btnCancelVisibility = 0;
  @DrawableRes
  private int btnStartBackgroundResource = 0;
  @StyleRes
  private int btnStartTextAppearance = 0;
  private int btnStartVisibility = 0;
  /**
   * Optional click listeners, null by default. unbind sets all three to null on the view, so a
   * recycled view keeps no callbacks from an earlier model.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedBtnTopRightOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedBtnCancelOnClickListener = null;
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedBtnStartOnClickListener = null;
  /**
   * Holds the top-right button text as a string resource, a plural resource with its quantity and
   * arguments, or literal text. It becomes a CharSequence only when resolved against a Context at
   * bind time or in getBtnTopRightText.
   */
  private StringAttributeData btnTopRightText = new StringAttributeData();
  /**
   * Starts as the shared default, so a model that never calls style, styleBuilder or
   * withDefaultStyle is styled with default attributes.
   */
  private Style style = defaultStyle;

  /**
   * The base-class registration and its debug validation run first, then each required bit is
   * checked in a fixed order, and the first missing one throws. For example, a model missing both
   * mmc and dateTime reports only setMmc, because bit 8 is checked before bit 5.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setAttributeBits.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setAttributeBits.get(14)) {
      throw new IllegalStateException("A value is required for setDoctorPhoneNumber");
    }
    if (!setAttributeBits.get(8)) {
      throw new IllegalStateException("A value is required for setMmc");
    }
    if (!setAttributeBits.get(2)) {
      throw new IllegalStateException("A value is required for setTherapistTitle");
    }
    if (!setAttributeBits.get(23)) {
      throw new IllegalStateException("A value is required for setBtnTopRightText");
    }
    if (!setAttributeBits.get(5)) {
      throw new IllegalStateException("A value is required for setDateTime");
    }
    if (!setAttributeBits.get(12)) {
      throw new IllegalStateException("A value is required for setDoctorName");
    }
    if (!setAttributeBits.get(10)) {
      throw new IllegalStateException("A value is required for setMmcName");
    }
    if (!setAttributeBits.get(1)) {
      throw new IllegalStateException("A value is required for setTherapistName");
    }
    if (!setAttributeBits.get(6)) {
      throw new IllegalStateException("A value is required for setStaffNumber");
    }
  }

  /**
   * This model has no layout resource because the view is created in buildView, so any request for
   * one fails. getViewType is overridden so that Epoxy does not need a layout here.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Field-by-field comparison that Epoxy's diffing uses to decide whether a bound view must be
   * updated. Object fields are compared with equals and null-checked, and ints with !=. Listeners
   * count only by presence: a model with an onBind listener is unequal to one without, but two
   * models with different onBind listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConsultationViewModel_)) {
      return false;
    }
    // Base-class state is compared first. A mismatch there returns false before any field of this
    // class is read.
    if (!super.equals(o)) {
      return false;
    }
    ConsultationViewModel_ that = (ConsultationViewModel_) o;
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
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (therapistName != null ? !therapistName.equals(that.therapistName) : that.therapistName != null) {
      return false;
    }
    if (therapistTitle != null ? !therapistTitle.equals(that.therapistTitle) : that.therapistTitle != null) {
      return false;
    }
    if (btnTopRightTextAppearance != that.btnTopRightTextAppearance) {
      return false;
    }
    if (btnTopRightBackgroundResource != that.btnTopRightBackgroundResource) {
      return false;
    }
    if (dateTime != null ? !dateTime.equals(that.dateTime) : that.dateTime != null) {
      return false;
    }
    if (staffNumber != null ? !staffNumber.equals(that.staffNumber) : that.staffNumber != null) {
      return false;
    }
    if (staffNumberVisibility != that.staffNumberVisibility) {
      return false;
    }
    if (mmc != null ? !mmc.equals(that.mmc) : that.mmc != null) {
      return false;
    }
    if (mmcVisibility != that.mmcVisibility) {
      return false;
    }
    if (mmcName != null ? !mmcName.equals(that.mmcName) : that.mmcName != null) {
      return false;
    }
    if (mmcNameVisibility != that.mmcNameVisibility) {
      return false;
    }
    if (doctorName != null ? !doctorName.equals(that.doctorName) : that.doctorName != null) {
      return false;
    }
    if (doctorNameVisibility != that.doctorNameVisibility) {
      return false;
    }
    if (doctorPhoneNumber != null ? !doctorPhoneNumber.equals(that.doctorPhoneNumber) : that.doctorPhoneNumber != null) {
      return false;
    }
    if (doctorPhoneNumberVisibility != that.doctorPhoneNumberVisibility) {
      return false;
    }
    if (btnCancelVisibility != that.btnCancelVisibility) {
      return false;
    }
    if (btnStartBackgroundResource != that.btnStartBackgroundResource) {
      return false;
    }
    if (btnStartTextAppearance != that.btnStartTextAppearance) {
      return false;
    }
    if (btnStartVisibility != that.btnStartVisibility) {
      return false;
    }
    // Whether a new keyed listener counts as a change depends on KeyedListener's own equals. A
    // change here makes the partial bind push only that listener.
    if (keyedBtnTopRightOnClickListener != null ? !keyedBtnTopRightOnClickListener.equals(that.keyedBtnTopRightOnClickListener) : that.keyedBtnTopRightOnClickListener != null) {
      return false;
    }
    if (keyedBtnCancelOnClickListener != null ? !keyedBtnCancelOnClickListener.equals(that.keyedBtnCancelOnClickListener) : that.keyedBtnCancelOnClickListener != null) {
      return false;
    }
    if (keyedBtnStartOnClickListener != null ? !keyedBtnStartOnClickListener.equals(that.keyedBtnStartOnClickListener) : that.keyedBtnStartOnClickListener != null) {
      return false;
    }
    // Compared in stored form, because no Context is available here to resolve it. The partial
    // bind uses the same comparison to decide whether to re-resolve the text.
    if (btnTopRightText != null ? !btnTopRightText.equals(that.btnTopRightText) : that.btnTopRightText != null) {
      return false;
    }
    // A change in style alone makes the models unequal, which leads bind(holder, previousModel) to
    // reapply the style.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field for field, including presence-only hashing of the four listeners, so
   * equal models always give equal hashes. Each of the 29 steps multiplies the running value by 31
   * and adds the field's contribution, and int fields add their raw value. With every field here
   * at 0 or null, the result is super.hashCode() times 31 to the 29th power, wrapped to an int by
   * overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (therapistName != null ? therapistName.hashCode() : 0);
    result = 31 * result + (therapistTitle != null ? therapistTitle.hashCode() : 0);
    result = 31 * result + btnTopRightTextAppearance;
    result = 31 * result + btnTopRightBackgroundResource;
    result = 31 * result + (dateTime != null ? dateTime.hashCode() : 0);
    result = 31 * result + (staffNumber != null ? staffNumber.hashCode() : 0);
    result = 31 * result + staffNumberVisibility;
    result = 31 * result + (mmc != null ? mmc.hashCode() : 0);
    result = 31 * result + mmcVisibility;
    result = 31 * result + (mmcName != null ? mmcName.hashCode() : 0);
    result = 31 * result + mmcNameVisibility;
    result = 31 * result + (doctorName != null ? doctorName.hashCode() : 0);
    result = 31 * result + doctorNameVisibility;
    result = 31 * result + (doctorPhoneNumber != null ? doctorPhoneNumber.hashCode() : 0);
    result = 31 * result + doctorPhoneNumberVisibility;
    result = 31 * result + btnCancelVisibility;
    result = 31 * result + btnStartBackgroundResource;
    result = 31 * result + btnStartTextAppearance;
    result = 31 * result + btnStartVisibility;
    result = 31 * result + (keyedBtnTopRightOnClickListener != null ? keyedBtnTopRightOnClickListener.hashCode() : 0);
    result = 31 * result + (keyedBtnCancelOnClickListener != null ? keyedBtnCancelOnClickListener.hashCode() : 0);
    result = 31 * result + (keyedBtnStartOnClickListener != null ? keyedBtnStartOnClickListener.hashCode() : 0);
    result = 31 * result + (btnTopRightText != null ? btnTopRightText.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists every stored value except the four lifecycle listeners, then appends the base model's
   * own text.
   */
  @Override
  public String toString() {
    return "ConsultationViewModel_{"
        + "imageUrl_CharSequence=" + imageUrl
        + ", therapistName_String=" + therapistName
        + ", therapistTitle_String=" + therapistTitle
        + ", btnTopRightTextAppearance_Int=" + btnTopRightTextAppearance
        + ", btnTopRightBackgroundResource_Int=" + btnTopRightBackgroundResource
        + ", dateTime_String=" + dateTime
        + ", staffNumber_String=" + staffNumber
        + ", staffNumberVisibility_Int=" + staffNumberVisibility
        + ", mmc_String=" + mmc
        + ", mmcVisibility_Int=" + mmcVisibility
        + ", mmcName_String=" + mmcName
        + ", mmcNameVisibility_Int=" + mmcNameVisibility
        + ", doctorName_String=" + doctorName
        + ", doctorNameVisibility_Int=" + doctorNameVisibility
        + ", doctorPhoneNumber_String=" + doctorPhoneNumber
        + ", doctorPhoneNumberVisibility_Int=" + doctorPhoneNumberVisibility
        + ", btnCancelVisibility_Int=" + btnCancelVisibility
        + ", btnStartBackgroundResource_Int=" + btnStartBackgroundResource
        + ", btnStartTextAppearance_Int=" + btnStartTextAppearance
        + ", btnStartVisibility_Int=" + btnStartVisibility
        + ", keyedBtnTopRightOnClickListener_KeyedListener=" + keyedBtnTopRightOnClickListener
        + ", keyedBtnCancelOnClickListener_KeyedListener=" + keyedBtnCancelOnClickListener
        + ", keyedBtnStartOnClickListener_KeyedListener=" + keyedBtnStartOnClickListener
        + ", btnTopRightText_StringAttributeData=" + btnTopRightText
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Full bind, used when no comparable previous model is available. The saved-style tag records
   * the last Style applied to this view, so a recycled view that already carries an equal style
   * skips reapplying it. The tag has to be written after applying, or the next comparison would
   * reapply the style needlessly. Every value is then pushed whatever the view currently shows.
   */
  @Override
  public void bind(ConsultationView holder) {
    if (!Objects.equals(style, holder.getTag(R.id.epoxy_saved_view_style))) {
      new ConsultationViewStyleApplier(holder).apply(style);
      holder.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(holder);
    holder.setImageUrl(imageUrl);
    holder.setDoctorPhoneNumberVisibility(doctorPhoneNumberVisibility);
    holder.setDoctorPhoneNumber(doctorPhoneNumber);
    holder.setMmc(mmc);
    holder.setBtnStartTextAppearance(btnStartTextAppearance);
    holder.setTherapistTitle(therapistTitle);
    holder.setBtnTopRightBackgroundResource(btnTopRightBackgroundResource);
    holder.setBtnStartVisibility(btnStartVisibility);
    holder.setKeyedBtnStartOnClickListener(keyedBtnStartOnClickListener);
    holder.setMmcNameVisibility(mmcNameVisibility);
    // Resolved against the view's Context, because the stored value may be a string or plural
    // resource rather than literal text.
    holder.setBtnTopRightText(btnTopRightText.toString(holder.getContext()));
    holder.setBtnCancelVisibility(btnCancelVisibility);
    holder.setMmcVisibility(mmcVisibility);
    holder.setDateTime(dateTime);
    holder.setDoctorName(doctorName);
    holder.setKeyedBtnCancelOnClickListener(keyedBtnCancelOnClickListener);
    holder.setMmcName(mmcName);
    holder.setKeyedBtnTopRightOnClickListener(keyedBtnTopRightOnClickListener);
    holder.setDoctorNameVisibility(doctorNameVisibility);
    holder.setTherapistName(therapistName);
    holder.setStaffNumberVisibility(staffNumberVisibility);
    holder.setStaffNumber(staffNumber);
    holder.setBtnStartBackgroundResource(btnStartBackgroundResource);
    holder.setBtnTopRightTextAppearance(btnTopRightTextAppearance);
  }

  /**
   * Partial bind, used when Epoxy rebinds a view and knows the model it held before. If the
   * previous model is of another class, this falls back to a full bind. Otherwise only fields that
   * differ from the previous model are pushed: if only dateTime changed, setDateTime is the single
   * setter called.
   */
  @Override
  public void bind(ConsultationView holder, EpoxyModel previousModel) {
    if (!(previousModel instanceof ConsultationViewModel_)) {
      bind(holder);
      return;
    }
    ConsultationViewModel_ that = (ConsultationViewModel_) previousModel;
    // Compares with the previous model's style instead of reading the view tag as bind(holder)
    // does. This relies on the view still carrying whatever that previous model applied.
    if (!Objects.equals(style, that.style)) {
      new ConsultationViewStyleApplier(holder).apply(style);
      holder.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(holder);
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      holder.setImageUrl(imageUrl);
    }
    if (doctorPhoneNumberVisibility != that.doctorPhoneNumberVisibility) {
      holder.setDoctorPhoneNumberVisibility(doctorPhoneNumberVisibility);
    }
    if (doctorPhoneNumber != null ? !doctorPhoneNumber.equals(that.doctorPhoneNumber) : that.doctorPhoneNumber != null) {
      holder.setDoctorPhoneNumber(doctorPhoneNumber);
    }
    if (mmc != null ? !mmc.equals(that.mmc) : that.mmc != null) {
      holder.setMmc(mmc);
    }
    if (btnStartTextAppearance != that.btnStartTextAppearance) {
      holder.setBtnStartTextAppearance(btnStartTextAppearance);
    }
    if (therapistTitle != null ? !therapistTitle.equals(that.therapistTitle) : that.therapistTitle != null) {
      holder.setTherapistTitle(therapistTitle);
    }
    if (btnTopRightBackgroundResource != that.btnTopRightBackgroundResource) {
      holder.setBtnTopRightBackgroundResource(btnTopRightBackgroundResource);
    }
    if (btnStartVisibility != that.btnStartVisibility) {
      holder.setBtnStartVisibility(btnStartVisibility);
    }
    if (keyedBtnStartOnClickListener != null ? !keyedBtnStartOnClickListener.equals(that.keyedBtnStartOnClickListener) : that.keyedBtnStartOnClickListener != null) {
      holder.setKeyedBtnStartOnClickListener(keyedBtnStartOnClickListener);
    }
    if (mmcNameVisibility != that.mmcNameVisibility) {
      holder.setMmcNameVisibility(mmcNameVisibility);
    }
    // Equality is checked on the stored form, and the text is re-resolved with the view's Context
    // only when that form differs.
    if (btnTopRightText != null ? !btnTopRightText.equals(that.btnTopRightText) : that.btnTopRightText != null) {
      holder.setBtnTopRightText(btnTopRightText.toString(holder.getContext()));
    }
    if (btnCancelVisibility != that.btnCancelVisibility) {
      holder.setBtnCancelVisibility(btnCancelVisibility);
    }
    if (mmcVisibility != that.mmcVisibility) {
      holder.setMmcVisibility(mmcVisibility);
    }
    if (dateTime != null ? !dateTime.equals(that.dateTime) : that.dateTime != null) {
      holder.setDateTime(dateTime);
    }
    if (doctorName != null ? !doctorName.equals(that.doctorName) : that.doctorName != null) {
      holder.setDoctorName(doctorName);
    }
    if (keyedBtnCancelOnClickListener != null ? !keyedBtnCancelOnClickListener.equals(that.keyedBtnCancelOnClickListener) : that.keyedBtnCancelOnClickListener != null) {
      holder.setKeyedBtnCancelOnClickListener(keyedBtnCancelOnClickListener);
    }
    if (mmcName != null ? !mmcName.equals(that.mmcName) : that.mmcName != null) {
      holder.setMmcName(mmcName);
    }
    if (keyedBtnTopRightOnClickListener != null ? !keyedBtnTopRightOnClickListener.equals(that.keyedBtnTopRightOnClickListener) : that.keyedBtnTopRightOnClickListener != null) {
      holder.setKeyedBtnTopRightOnClickListener(keyedBtnTopRightOnClickListener);
    }
    if (doctorNameVisibility != that.doctorNameVisibility) {
      holder.setDoctorNameVisibility(doctorNameVisibility);
    }
    if (therapistName != null ? !therapistName.equals(that.therapistName) : that.therapistName != null) {
      holder.setTherapistName(therapistName);
    }
    if (staffNumberVisibility != that.staffNumberVisibility) {
      holder.setStaffNumberVisibility(staffNumberVisibility);
    }
    if (staffNumber != null ? !staffNumber.equals(that.staffNumber) : that.staffNumber != null) {
      holder.setStaffNumber(staffNumber);
    }
    if (btnStartBackgroundResource != that.btnStartBackgroundResource) {
      holder.setBtnStartBackgroundResource(btnStartBackgroundResource);
    }
    if (btnTopRightTextAppearance != that.btnTopRightTextAppearance) {
      holder.setBtnTopRightTextAppearance(btnTopRightTextAppearance);
    }
  }

  /**
   * Returns the model to its just-constructed state so it can be reused. Clearing the bits means
   * addTo fails again until every required value is set anew. btnTopRightText gets a new instance
   * rather than being emptied, and style goes back to the shared defaultStyle before the
   * base-class reset runs.
   */
  @Override
  public ConsultationViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setAttributeBits.clear();
    imageUrl = null;
    therapistName = null;
    therapistTitle = null;
    this.btnTopRightTextAppearance = 0;
    this.btnTopRightBackgroundResource = 0;
    dateTime = null;
    staffNumber = null;
    this.staffNumberVisibility = 0;
    mmc = null;
    this.mmcVisibility = 0;
    mmcName = null;
    this.mmcNameVisibility = 0;
    doctorName = null;
    this.doctorNameVisibility = 0;
    doctorPhoneNumber = null;
    this.doctorPhoneNumberVisibility = 0;
    this.btnCancelVisibility = 0;
    this.btnStartBackgroundResource = 0;
    this.btnStartTextAppearance = 0;
    this.btnStartVisibility = 0;
    keyedBtnTopRightOnClickListener = null;
    keyedBtnCancelOnClickListener = null;
    keyedBtnStartOnClickListener = null;
    btnTopRightText = new StringAttributeData();
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Every id overload forwards its keys to the base class and returns this, so an id can be set in
   * the same chain as the typed setters. The base class reduces the keys to the single long id
   * Epoxy uses to match models across builds.
   */
  @Override
  public ConsultationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ConsultationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ConsultationViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ConsultationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ConsultationViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ConsultationViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, because this model's view is built in code and has no layout resource.
   */
  @Override
  public ConsultationViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * show, show(boolean) and hide only forward to the base class and return this, so visibility can
   * be set inside a chain.
   */
  @Override
  public ConsultationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ConsultationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ConsultationViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Forwards the span-size callback unchanged and returns this for chaining.
   */
  @Override
  public ConsultationViewModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Null is rejected before any state changes, so a failed call leaves both bit 0 and the stored
   * value as they were. onMutation runs before the assignment, so the base class's change check
   * sees the model as it was before this call.
   */
  @Override
  public ConsultationViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") CharSequence imageUrl) {
    if (imageUrl == null) {
        throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.setAttributeBits.set(0);
    this.onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Returns the stored value as is, which is null until imageUrl(...) has been called or after
   * reset.
   */
  public @NotNull(exception = Exception.class, value = "") CharSequence imageUrl() {
    return imageUrl;
  }

  /**
   * Same order as imageUrl: null check, bit 1, onMutation, then the assignment.
   */
  @Override
  public ConsultationViewModel_ therapistName(@NotNull(exception = Exception.class, value = "") String therapistName) {
    if (therapistName == null) {
        throw new IllegalArgumentException("therapistName cannot be null");
    }
    this.setAttributeBits.set(1);
    this.onMutation();
    this.therapistName = therapistName;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String therapistName() {
    return therapistName;
  }

  /**
   * Same pattern, marking bit 2.
   */
  @Override
  public ConsultationViewModel_ therapistTitle(@NotNull(exception = Exception.class, value = "") String therapistTitle) {
    if (therapistTitle == null) {
        throw new IllegalArgumentException("therapistTitle cannot be null");
    }
    this.setAttributeBits.set(2);
    this.onMutation();
    this.therapistTitle = therapistTitle;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String therapistTitle() {
    return therapistTitle;
  }

  /**
   * Optional: sets no bit, so addTo never requires it, and any int, including 0, is accepted.
   */
  @Override
  public ConsultationViewModel_ btnTopRightTextAppearance(@StyleRes int btnTopRightTextAppearance) {
    this.onMutation();
    this.btnTopRightTextAppearance = btnTopRightTextAppearance;
    return this;
  }

  @StyleRes
  public int btnTopRightTextAppearance() {
    return btnTopRightTextAppearance;
  }

  @Override
  public ConsultationViewModel_ btnTopRightBackgroundResource(@DrawableRes int btnTopRightBackgroundResource) {
    this.onMutation();
    this.btnTopRightBackgroundResource = btnTopRightBackgroundResource;
    return this;
  }

  @DrawableRes
  public int btnTopRightBackgroundResource() {
    return btnTopRightBackgroundResource;
  }

  /**
   * Same pattern as the other required strings, marking bit 5.
   */
  @Override
  public ConsultationViewModel_ dateTime(@NotNull(exception = Exception.class, value = "") String dateTime) {
    if (dateTime == null) {
        throw new IllegalArgumentException("dateTime cannot be null");
    }
    this.setAttributeBits.set(5);
    this.onMutation();
    this.dateTime = dateTime;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String dateTime() {
    return dateTime;
  }

  /**
   * Same pattern, marking bit 6.
   */
  @Override
  public ConsultationViewModel_ staffNumber(@NotNull(exception = Exception.class, value = "") String staffNumber) {
    if (staffNumber == null) {
        throw new IllegalArgumentException("staffNumber cannot be null");
    }
    this.setAttributeBits.set(6);
    this.onMutation();
    this.staffNumber = staffNumber;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String staffNumber() {
    return staffNumber;
  }

  /**
   * Stored as a plain int with no range check and passed to the view unchanged on bind.
   */
  @Override
  public ConsultationViewModel_ staffNumberVisibility(int staffNumberVisibility) {
    this.onMutation();
    this.staffNumberVisibility = staffNumberVisibility;
    return this;
  }

  public int staffNumberVisibility() {
    return staffNumberVisibility;
  }

  /**
   * Same pattern, marking bit 8.
   */
  @Override
  public ConsultationViewModel_ mmc(@NotNull(exception = Exception.class, value = "") String mmc) {
    if (mmc == null) {
        throw new IllegalArgumentException("mmc cannot be null");
    }
    this.setAttributeBits.set(8);
    this.onMutation();
    this.mmc = mmc;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String mmc() {
    return mmc;
  }

  @Override
  public ConsultationViewModel_ mmcVisibility(int mmcVisibility) {
    this.onMutation();
    this.mmcVisibility = mmcVisibility;
    return this;
  }

  public int mmcVisibility() {
    return mmcVisibility;
  }

  /**
   * Same pattern, marking bit 10.
   */
  @Override
  public ConsultationViewModel_ mmcName(@NotNull(exception = Exception.class, value = "") String mmcName) {
    if (mmcName == null) {
        throw new IllegalArgumentException("mmcName cannot be null");
    }
    this.setAttributeBits.set(10);
    this.onMutation();
    this.mmcName = mmcName;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String mmcName() {
    return mmcName;
  }

  @Override
  public ConsultationViewModel_ mmcNameVisibility(int mmcNameVisibility) {
    this.onMutation();
    this.mmcNameVisibility = mmcNameVisibility;
    return this;
  }

  public int mmcNameVisibility() {
    return mmcNameVisibility;
  }

  /**
   * Same pattern, marking bit 12.
   */
  @Override
  public ConsultationViewModel_ doctorName(@NotNull(exception = Exception.class, value = "") String doctorName) {
    if (doctorName == null) {
        throw new IllegalArgumentException("doctorName cannot be null");
    }
    this.setAttributeBits.set(12);
    this.onMutation();
    this.doctorName = doctorName;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String doctorName() {
    return doctorName;
  }

  @Override
  public ConsultationViewModel_ doctorNameVisibility(int doctorNameVisibility) {
    this.onMutation();
    this.doctorNameVisibility = doctorNameVisibility;
    return this;
  }

  public int doctorNameVisibility() {
    return doctorNameVisibility;
  }

  /**
   * Same pattern, marking bit 14.
   */
  @Override
  public ConsultationViewModel_ doctorPhoneNumber(@NotNull(exception = Exception.class, value = "") String doctorPhoneNumber) {
    if (doctorPhoneNumber == null) {
        throw new IllegalArgumentException("doctorPhoneNumber cannot be null");
    }
    this.setAttributeBits.set(14);
    this.onMutation();
    this.doctorPhoneNumber = doctorPhoneNumber;
    return this;
  }

  public @NotNull(exception = Exception.class, value = "") String doctorPhoneNumber() {
    return doctorPhoneNumber;
  }

  @Override
  public ConsultationViewModel_ doctorPhoneNumberVisibility(int doctorPhoneNumberVisibility) {
    this.onMutation();
    this.doctorPhoneNumberVisibility = doctorPhoneNumberVisibility;
    return this;
  }

  public int doctorPhoneNumberVisibility() {
    return doctorPhoneNumberVisibility;
  }

  /**
   * Optional like the other visibility values: no bit is set and no range is checked.
   */
  @Override
  public ConsultationViewModel_ btnCancelVisibility(int btnCancelVisibility) {
    this.onMutation();
    this.btnCancelVisibility = btnCancelVisibility;
    return this;
  }

  public int btnCancelVisibility() {
    return btnCancelVisibility;
  }

  @Override
  public ConsultationViewModel_ btnStartBackgroundResource(@DrawableRes int btnStartBackgroundResource) {
    this.onMutation();
    this.btnStartBackgroundResource = btnStartBackgroundResource;
    return this;
  }

  @DrawableRes
  public int btnStartBackgroundResource() {
    return btnStartBackgroundResource;
  }

  @Override
  public ConsultationViewModel_ btnStartTextAppearance(@StyleRes int btnStartTextAppearance) {
    this.onMutation();
    this.btnStartTextAppearance = btnStartTextAppearance;
    return this;
  }

  @StyleRes
  public int btnStartTextAppearance() {
    return btnStartTextAppearance;
  }

  @Override
  public ConsultationViewModel_ btnStartVisibility(int btnStartVisibility) {
    this.onMutation();
    this.btnStartVisibility = btnStartVisibility;
    return this;
  }

  public int btnStartVisibility() {
    return btnStartVisibility;
  }

  /**
   * Null is accepted and clears the listener. On a partial bind, the view is updated only if this
   * value differs from the previous model's by equals.
   */
  @Override
  public ConsultationViewModel_ keyedBtnTopRightOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedBtnTopRightOnClickListener) {
    this.onMutation();
    this.keyedBtnTopRightOnClickListener = keyedBtnTopRightOnClickListener;
    return this;
  }

  public @Nullable("") KeyedListener<?, View.OnClickListener> keyedBtnTopRightOnClickListener() {
    return keyedBtnTopRightOnClickListener;
  }

  @Override
  public ConsultationViewModel_ keyedBtnCancelOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedBtnCancelOnClickListener) {
    this.onMutation();
    this.keyedBtnCancelOnClickListener = keyedBtnCancelOnClickListener;
    return this;
  }

  public @Nullable("") KeyedListener<?, View.OnClickListener> keyedBtnCancelOnClickListener() {
    return keyedBtnCancelOnClickListener;
  }

  @Override
  public ConsultationViewModel_ keyedBtnStartOnClickListener(@Nullable("") KeyedListener<?, View.OnClickListener> keyedBtnStartOnClickListener) {
    this.onMutation();
    this.keyedBtnStartOnClickListener = keyedBtnStartOnClickListener;
    return this;
  }

  public @Nullable("") KeyedListener<?, View.OnClickListener> keyedBtnStartOnClickListener() {
    return keyedBtnStartOnClickListener;
  }

  /**
   * Each btnTopRightText overload marks bit 23 and replaces the value held in the single
   * StringAttributeData. Only the last call counts: a string resource followed by literal text
   * leaves only the literal text.
   */
  @Override
  public ConsultationViewModel_ btnTopRightText(@StringRes int stringRes) {
    this.onMutation();
    setAttributeBits.set(23);
    this.btnTopRightText.setValue(stringRes);
    return this;
  }

  /**
   * Stores the plural resource, the quantity that selects the plural form, and the format
   * arguments, all resolved together later. For example, quantities 1 and 3 can select different
   * plural strings from the same resource.
   */
  @Override
  public ConsultationViewModel_ btnTopRightTextQuantityRes(@PluralsRes int pluralStringRes,
      int quantity, Object... formatArgs) {
    this.onMutation();
    setAttributeBits.set(23);
    this.btnTopRightText.setValue(pluralStringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Stores a string resource together with format arguments that are applied when the text is
   * resolved.
   */
  @Override
  public ConsultationViewModel_ btnTopRightText(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    setAttributeBits.set(23);
    this.btnTopRightText.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * A null text throws IllegalArgumentException.
   */
  @Override
  public ConsultationViewModel_ btnTopRightText(@NonNull CharSequence text) {
    this.onMutation();
    setAttributeBits.set(23);
    if (text == null) {
        throw new IllegalArgumentException("btnTopRightText cannot be null");
    }
    this.btnTopRightText.setValue(text);
    return this;
  }

  /**
   * Resolves the stored text with the caller's Context, the same way bind does. The caller must
   * supply a Context because the value may be a resource id rather than text.
   */
  public CharSequence getBtnTopRightText(Context context) {
    return this.btnTopRightText.toString(context);
  }

  /**
   * Replaces the whole style; onMutation runs first.
   */
  @Override
  public ConsultationViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts the builder from the default attributes and lets the callback add or override them. A
   * callback that changes nothing gives a style with the same content as the default.
   */
  @Override
  public ConsultationViewModel_ styleBuilder(StyleBuilderCallback<ConsultationViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    ConsultationViewStyleApplier.StyleBuilder styleBuilder = new ConsultationViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Reuses the weakly cached default if the collector has not cleared it, otherwise builds a new
   * one and caches it. Either way the value is stored through style(...), so the same onMutation
   * check applies.
   */
  @Override
  public ConsultationViewModel_ withDefaultStyle() {
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new ConsultationViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Static accessors that let the anonymous Runnable in handlePreBind read the model's style and
   * the shared default.
   */
  static Style getModelStyle(ConsultationViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Stores the listener that handlePostBind calls after each bind; null removes it.
   */
  @Override
  public ConsultationViewModel_ onBind(OnModelBoundListener<ConsultationViewModel_, ConsultationView> listener) {
    this.onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Runs before bind. It first checks that the model still matches its state when it was added to
   * the controller, and throws with the given message if not. If the view does not already carry
   * an equal style, it queues a check on AsyncTask's thread pool that the model's style sets the
   * same attributes as the default style. A view already tagged with an equal style skips that
   * check.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_, final ConsultationView view, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new ConsultationViewStyleApplier(view), getModelStyle(ConsultationViewModel_.this), getDefaultStyle());
          } catch (AssertionError error) {
            // Rewraps the assertion so the message names this model type and its adapter position.
            throw new IllegalStateException("ConsultationViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  /**
   * Stores the listener that unbind calls; null removes it.
   */
  @Override
  public ConsultationViewModel_ onUnbind(OnModelUnboundListener<ConsultationViewModel_, ConsultationView> listener) {
    this.onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * The base-class unbind runs first, then the model's listener. Last, the three click listeners
   * are set to null on the view, so a view waiting for reuse holds no callbacks from this model.
   */
  @Override
  public void unbind(ConsultationView holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
    holder.setKeyedBtnTopRightOnClickListener(null);
    holder.setKeyedBtnCancelOnClickListener(null);
    holder.setKeyedBtnStartOnClickListener(null);
  }

  /**
   * Stores the listener for visibility-state changes; null removes it.
   */
  @Override
  public ConsultationViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsultationViewModel_, ConsultationView> listener) {
    this.onMutation();
    visibilityStateListener = listener;
    return this;
  }

  /**
   * Stores the listener for visibility-percentage changes; null removes it.
   */
  @Override
  public ConsultationViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ConsultationViewModel_, ConsultationView> listener) {
    this.onMutation();
    visibilityListener = listener;
    return this;
  }

  /**
   * The model's own listener is notified before the base-class handling runs.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ConsultationView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Passes the percentages and pixel sizes to the model's listener unchanged, then to the base
   * class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ConsultationView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Returns a fixed 0 instead of deriving a type from a layout, since getDefaultLayout throws for
   * this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Creates the view from the parent's Context and gives it wrap-content width and height.
   */
  @Override
  public ConsultationView buildView(ViewGroup parent) {
    ConsultationView v = new ConsultationView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs before the validation, so if the listener changes the model, the check
   * catches it and reports the during-bind message.
   */
  @Override
  public void handlePostBind(ConsultationView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }
}
