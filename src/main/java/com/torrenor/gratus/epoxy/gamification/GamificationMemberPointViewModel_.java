/*
 * Describes one gamification points card in an Epoxy list. A controller builds the model through
 * chained setters, and each property setter calls onMutation before storing its value; the model
 * is then added with addTo. When the RecyclerView needs a view, buildView creates a
 * GamificationMemberPointView and bind copies the style and every property onto it, while bind
 * with a previous model writes only the values that differ. equals and hashCode cover the same
 * fields, so list diffing can tell changed models from unchanged ones. unbind hands null to every
 * view property, and reset returns the model to a blank, default-styled state.
 */
package com.torrenor.gratus.epoxy.gamification;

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
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.KeyedListener;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

/**
 * Holds no view of its own. It carries values that bind writes onto whatever
 * GamificationMemberPointView the adapter hands it, so one view can be reused for many models over
 * time.
 */
public class GamificationMemberPointViewModel_ extends EpoxyModel<GamificationMemberPointView> implements GeneratedModel<GamificationMemberPointView>, GamificationMemberPointViewModelBuilder {
  /**
   * Callback run after a bind completes. equals and hashCode look only at whether it is set, so
   * swapping one non-null listener for another does not mark the model as changed.
   */
  private OnModelBoundListener<GamificationMemberPointViewModel_, GamificationMemberPointView> boundListener;

  /**
   * Run from unbind before the view's properties are given null, so the callback still sees the
   * bound values.
   */
  private OnModelUnboundListener<GamificationMemberPointViewModel_, GamificationMemberPointView> unboundListener;

  /**
   * Receives the raw visibility state from onVisibilityStateChanged before the base class handles
   * it.
   */
  private OnModelVisibilityStateChangedListener<GamificationMemberPointViewModel_, GamificationMemberPointView> visibilityStateListener;

  /**
   * Receives visible percentages and pixel sizes from onVisibilityChanged. As with the other three
   * callbacks, only its presence counts for equality.
   */
  private OnModelVisibilityChangedListener<GamificationMemberPointViewModel_, GamificationMemberPointView> visibilityListener;

  /**
   * Each property starts null and stays null until its setter runs. bind passes the stored value
   * to the view even when it is null, so an unset property is still written to a recycled view
   * rather than skipped.
   */
  @Nullable("")
  private String bannerImage_String = null;

  @Nullable("")
  private String levelImage_String = null;

  @Nullable("")
  private String memberPointTitle_String = null;

  @Nullable("")
  private String pointHistoryTitle_String = null;

  @Nullable("")
  private String memberPoint_String = null;

  @Nullable("")
  private String currentLevelTitle_String = null;

  @Nullable("")
  private String currentLevelDescription_String = null;

  @Nullable("")
  private String currentLevelPoint_String = null;

  /**
   * Compared with its own equals, both in equals and in the diffing bind. Whether a new progress
   * instance triggers a view update therefore depends on how ProgressModel defines equality.
   */
  @Nullable("")
  private GamificationMemberPointView.Companion.ProgressModel currentProgress_ProgressModel = null;

  @Nullable("")
  private String nextLevelDescription_String = null;

  @Nullable("")
  private String levelQuestionImage_String = null;

  /**
   * Boxed so that three states exist: true, false and not set. Null is what reset, unbind and a
   * fresh model use.
   */
  @Nullable("")
  private Boolean isLeftButtonEnable_Boolean = null;

  /**
   * A colour value passed straight to the view. Comparisons use Integer.equals, so equal values in
   * different boxes count as unchanged.
   */
  @Nullable("")
  private Integer leftButtonTextColor_Integer = null;

  @Nullable("")
  private Boolean isLeftButtonVisible_Boolean = null;

  @Nullable("")
  private String leftButtonTitle_String = null;

  @Nullable("")
  private String leftButtonImage_String = null;

  @Nullable("")
  private Boolean isRightButtonEnable_Boolean = null;

  @Nullable("")
  private Integer rightButtonTextColor_Integer = null;

  @Nullable("")
  private Boolean isRightButtonVisible_Boolean = null;

  @Nullable("")
  private String rightButtonTitle_String = null;

  @Nullable("")
  private String rightButtonImage_String = null;

  /**
   * Unlike the four model callbacks above, keyed listeners are compared with KeyedListener.equals
   * rather than by presence alone. They take part in change detection on whatever terms that class
   * defines.
   */
  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> onPointHistoryClickListener_KeyedListener = null;

  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> onCurrentLevelClickListener_KeyedListener = null;

  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> onLevelQuestionClickListener_KeyedListener = null;

  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> onLeftButtonClickListener_KeyedListener = null;

  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> onRightButtonClickListener_KeyedListener = null;

  /**
   * Registers with the controller, then records the model for debug validation. The checks in
   * handlePreBind and handlePostBind later rely on that record.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Views come from buildView rather than a layout resource, so asking for a layout is an error.
   * layout(int) below rejects a layout for the same reason.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");}

  /**
   * Field-by-field comparison used by list diffing: a model equal to the previous one with the
   * same id is treated as unchanged and is not rebound.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GamificationMemberPointViewModel_)) return false;
    // The base-class comparison runs first, so models that differ in inherited state fail here
    // before any field of this class is checked.
    if (!super.equals(o)) return false;
    GamificationMemberPointViewModel_ that = (GamificationMemberPointViewModel_) o;
    // Callbacks count only by presence. Replacing one non-null listener with another leaves the
    // models equal and does not trigger a rebind by itself.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Null-aware comparison: two nulls are equal, and a null against a non-null value is not.
    // Otherwise String.equals decides, so "120" and "120" are equal even as different instances.
    if (bannerImage_String != null ? !bannerImage_String.equals(that.bannerImage_String) : that.bannerImage_String != null) return false;
    if (levelImage_String != null ? !levelImage_String.equals(that.levelImage_String) : that.levelImage_String != null) return false;
    if (memberPointTitle_String != null ? !memberPointTitle_String.equals(that.memberPointTitle_String) : that.memberPointTitle_String != null) return false;
    if (pointHistoryTitle_String != null ? !pointHistoryTitle_String.equals(that.pointHistoryTitle_String) : that.pointHistoryTitle_String != null) return false;
    if (memberPoint_String != null ? !memberPoint_String.equals(that.memberPoint_String) : that.memberPoint_String != null) return false;
    if (currentLevelTitle_String != null ? !currentLevelTitle_String.equals(that.currentLevelTitle_String) : that.currentLevelTitle_String != null) return false;
    if (currentLevelDescription_String != null ? !currentLevelDescription_String.equals(that.currentLevelDescription_String) : that.currentLevelDescription_String != null) return false;
    if (currentLevelPoint_String != null ? !currentLevelPoint_String.equals(that.currentLevelPoint_String) : that.currentLevelPoint_String != null) return false;
    // Delegates to ProgressModel.equals when set. A null progress equals only another null
    // progress.
    if (currentProgress_ProgressModel != null ? !currentProgress_ProgressModel.equals(that.currentProgress_ProgressModel) : that.currentProgress_ProgressModel != null) return false;
    if (nextLevelDescription_String != null ? !nextLevelDescription_String.equals(that.nextLevelDescription_String) : that.nextLevelDescription_String != null) return false;
    if (levelQuestionImage_String != null ? !levelQuestionImage_String.equals(that.levelQuestionImage_String) : that.levelQuestionImage_String != null) return false;
    if (isLeftButtonEnable_Boolean != null ? !isLeftButtonEnable_Boolean.equals(that.isLeftButtonEnable_Boolean) : that.isLeftButtonEnable_Boolean != null) return false;
    if (leftButtonTextColor_Integer != null ? !leftButtonTextColor_Integer.equals(that.leftButtonTextColor_Integer) : that.leftButtonTextColor_Integer != null) return false;
    if (isLeftButtonVisible_Boolean != null ? !isLeftButtonVisible_Boolean.equals(that.isLeftButtonVisible_Boolean) : that.isLeftButtonVisible_Boolean != null) return false;
    if (leftButtonTitle_String != null ? !leftButtonTitle_String.equals(that.leftButtonTitle_String) : that.leftButtonTitle_String != null) return false;
    if (leftButtonImage_String != null ? !leftButtonImage_String.equals(that.leftButtonImage_String) : that.leftButtonImage_String != null) return false;
    if (isRightButtonEnable_Boolean != null ? !isRightButtonEnable_Boolean.equals(that.isRightButtonEnable_Boolean) : that.isRightButtonEnable_Boolean != null) return false;
    if (rightButtonTextColor_Integer != null ? !rightButtonTextColor_Integer.equals(that.rightButtonTextColor_Integer) : that.rightButtonTextColor_Integer != null) return false;
    if (isRightButtonVisible_Boolean != null ? !isRightButtonVisible_Boolean.equals(that.isRightButtonVisible_Boolean) : that.isRightButtonVisible_Boolean != null) return false;
    if (rightButtonTitle_String != null ? !rightButtonTitle_String.equals(that.rightButtonTitle_String) : that.rightButtonTitle_String != null) return false;
    if (rightButtonImage_String != null ? !rightButtonImage_String.equals(that.rightButtonImage_String) : that.rightButtonImage_String != null) return false;
    // Keyed listeners use the same null-aware rule as the properties, not the presence-only rule
    // used for the model callbacks.
    if (onPointHistoryClickListener_KeyedListener != null ? !onPointHistoryClickListener_KeyedListener.equals(that.onPointHistoryClickListener_KeyedListener) : that.onPointHistoryClickListener_KeyedListener != null) return false;
    if (onCurrentLevelClickListener_KeyedListener != null ? !onCurrentLevelClickListener_KeyedListener.equals(that.onCurrentLevelClickListener_KeyedListener) : that.onCurrentLevelClickListener_KeyedListener != null) return false;
    if (onLevelQuestionClickListener_KeyedListener != null ? !onLevelQuestionClickListener_KeyedListener.equals(that.onLevelQuestionClickListener_KeyedListener) : that.onLevelQuestionClickListener_KeyedListener != null) return false;
    if (onLeftButtonClickListener_KeyedListener != null ? !onLeftButtonClickListener_KeyedListener.equals(that.onLeftButtonClickListener_KeyedListener) : that.onLeftButtonClickListener_KeyedListener != null) return false;
    if (onRightButtonClickListener_KeyedListener != null ? !onRightButtonClickListener_KeyedListener.equals(that.onRightButtonClickListener_KeyedListener) : that.onRightButtonClickListener_KeyedListener != null) return false;
    // The style takes part too, so changing only the style still counts as a change and leads bind
    // to reapply it.
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  /**
   * Returns 0 instead of a layout id, since no layout resource backs this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mirrors equals field by field, so that equal models produce equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Callbacks add only 1 or 0, matching equals, which checks presence alone. For example, with
    // super.hashCode() equal to 7 and only boundListener set, result becomes 31*7+1 = 218 here and
    // 31*218+0 = 6758 after the next line.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // A null field adds 0. Multiplying by 31 before each addition makes the result depend on field
    // order, and int overflow simply wraps around.
    result = 31 * result + (bannerImage_String != null ? bannerImage_String.hashCode() : 0);
    result = 31 * result + (levelImage_String != null ? levelImage_String.hashCode() : 0);
    result = 31 * result + (memberPointTitle_String != null ? memberPointTitle_String.hashCode() : 0);
    result = 31 * result + (pointHistoryTitle_String != null ? pointHistoryTitle_String.hashCode() : 0);
    result = 31 * result + (memberPoint_String != null ? memberPoint_String.hashCode() : 0);
    result = 31 * result + (currentLevelTitle_String != null ? currentLevelTitle_String.hashCode() : 0);
    result = 31 * result + (currentLevelDescription_String != null ? currentLevelDescription_String.hashCode() : 0);
    result = 31 * result + (currentLevelPoint_String != null ? currentLevelPoint_String.hashCode() : 0);
    result = 31 * result + (currentProgress_ProgressModel != null ? currentProgress_ProgressModel.hashCode() : 0);
    result = 31 * result + (nextLevelDescription_String != null ? nextLevelDescription_String.hashCode() : 0);
    result = 31 * result + (levelQuestionImage_String != null ? levelQuestionImage_String.hashCode() : 0);
    result = 31 * result + (isLeftButtonEnable_Boolean != null ? isLeftButtonEnable_Boolean.hashCode() : 0);
    result = 31 * result + (leftButtonTextColor_Integer != null ? leftButtonTextColor_Integer.hashCode() : 0);
    result = 31 * result + (isLeftButtonVisible_Boolean != null ? isLeftButtonVisible_Boolean.hashCode() : 0);
    result = 31 * result + (leftButtonTitle_String != null ? leftButtonTitle_String.hashCode() : 0);
    result = 31 * result + (leftButtonImage_String != null ? leftButtonImage_String.hashCode() : 0);
    result = 31 * result + (isRightButtonEnable_Boolean != null ? isRightButtonEnable_Boolean.hashCode() : 0);
    result = 31 * result + (rightButtonTextColor_Integer != null ? rightButtonTextColor_Integer.hashCode() : 0);
    result = 31 * result + (isRightButtonVisible_Boolean != null ? isRightButtonVisible_Boolean.hashCode() : 0);
    result = 31 * result + (rightButtonTitle_String != null ? rightButtonTitle_String.hashCode() : 0);
    result = 31 * result + (rightButtonImage_String != null ? rightButtonImage_String.hashCode() : 0);
    result = 31 * result + (onPointHistoryClickListener_KeyedListener != null ? onPointHistoryClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (onCurrentLevelClickListener_KeyedListener != null ? onCurrentLevelClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (onLevelQuestionClickListener_KeyedListener != null ? onLevelQuestionClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (onLeftButtonClickListener_KeyedListener != null ? onLeftButtonClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (onRightButtonClickListener_KeyedListener != null ? onRightButtonClickListener_KeyedListener.hashCode() : 0);
    // The style is folded in last, in the same position it holds in equals.
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the stored properties, keyed listeners and style, then appends the base class's text.
    // The four model callbacks are left out.
    return "GamificationMemberPointViewModel_{" +
        "bannerImage_String=" + bannerImage_String +
        ", levelImage_String=" + levelImage_String +
        ", memberPointTitle_String=" + memberPointTitle_String +
        ", pointHistoryTitle_String=" + pointHistoryTitle_String +
        ", memberPoint_String=" + memberPoint_String +
        ", currentLevelTitle_String=" + currentLevelTitle_String +
        ", currentLevelDescription_String=" + currentLevelDescription_String +
        ", currentLevelPoint_String=" + currentLevelPoint_String +
        ", currentProgress_ProgressModel=" + currentProgress_ProgressModel +
        ", nextLevelDescription_String=" + nextLevelDescription_String +
        ", levelQuestionImage_String=" + levelQuestionImage_String +
        ", isLeftButtonEnable_Boolean=" + isLeftButtonEnable_Boolean +
        ", leftButtonTextColor_Integer=" + leftButtonTextColor_Integer +
        ", isLeftButtonVisible_Boolean=" + isLeftButtonVisible_Boolean +
        ", leftButtonTitle_String=" + leftButtonTitle_String +
        ", leftButtonImage_String=" + leftButtonImage_String +
        ", isRightButtonEnable_Boolean=" + isRightButtonEnable_Boolean +
        ", rightButtonTextColor_Integer=" + rightButtonTextColor_Integer +
        ", isRightButtonVisible_Boolean=" + isRightButtonVisible_Boolean +
        ", rightButtonTitle_String=" + rightButtonTitle_String +
        ", rightButtonImage_String=" + rightButtonImage_String +
        ", onPointHistoryClickListener_KeyedListener=" + onPointHistoryClickListener_KeyedListener +
        ", onCurrentLevelClickListener_KeyedListener=" + onCurrentLevelClickListener_KeyedListener +
        ", onLevelQuestionClickListener_KeyedListener=" + onLevelQuestionClickListener_KeyedListener +
        ", onLeftButtonClickListener_KeyedListener=" + onLeftButtonClickListener_KeyedListener +
        ", onRightButtonClickListener_KeyedListener=" + onRightButtonClickListener_KeyedListener +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Setter pattern shared by every property: onMutation runs before the field changes, then the
   * model returns itself so calls can be chained while building.
   */
  @Override
  public GamificationMemberPointViewModel_ bannerImage(@Nullable("") String bannerImage) {
    // Epoxy uses this hook to detect a change to a model that was already added to a controller,
    // so it must come before the assignment.
    onMutation();
    this.bannerImage_String = bannerImage;
    return this;
  }

  /**
   * Plain getter with no side effects. It does not call onMutation, so reading is allowed at any
   * time.
   */
  @Nullable("")
  public String bannerImage() {
    return this.bannerImage_String;
  }

  @Override
  public GamificationMemberPointViewModel_ levelImage(@Nullable("") String levelImage) {
    onMutation();
    this.levelImage_String = levelImage;
    return this;
  }

  @Nullable("")
  public String levelImage() {
    return this.levelImage_String;
  }

  @Override
  public GamificationMemberPointViewModel_ memberPointTitle(@Nullable("") String memberPointTitle) {
    onMutation();
    this.memberPointTitle_String = memberPointTitle;
    return this;
  }

  @Nullable("")
  public String memberPointTitle() {
    return this.memberPointTitle_String;
  }

  @Override
  public GamificationMemberPointViewModel_ pointHistoryTitle(@Nullable("") String pointHistoryTitle) {
    onMutation();
    this.pointHistoryTitle_String = pointHistoryTitle;
    return this;
  }

  @Nullable("")
  public String pointHistoryTitle() {
    return this.pointHistoryTitle_String;
  }

  @Override
  public GamificationMemberPointViewModel_ memberPoint(@Nullable("") String memberPoint) {
    onMutation();
    this.memberPoint_String = memberPoint;
    return this;
  }

  @Nullable("")
  public String memberPoint() {
    return this.memberPoint_String;
  }

  @Override
  public GamificationMemberPointViewModel_ currentLevelTitle(@Nullable("") String currentLevelTitle) {
    onMutation();
    this.currentLevelTitle_String = currentLevelTitle;
    return this;
  }

  @Nullable("")
  public String currentLevelTitle() {
    return this.currentLevelTitle_String;
  }

  @Override
  public GamificationMemberPointViewModel_ currentLevelDescription(@Nullable("") String currentLevelDescription) {
    onMutation();
    this.currentLevelDescription_String = currentLevelDescription;
    return this;
  }

  @Nullable("")
  public String currentLevelDescription() {
    return this.currentLevelDescription_String;
  }

  @Override
  public GamificationMemberPointViewModel_ currentLevelPoint(@Nullable("") String currentLevelPoint) {
    onMutation();
    this.currentLevelPoint_String = currentLevelPoint;
    return this;
  }

  @Nullable("")
  public String currentLevelPoint() {
    return this.currentLevelPoint_String;
  }

  /**
   * Stores the reference it is given. No copy is made here.
   */
  @Override
  public GamificationMemberPointViewModel_ currentProgress(@Nullable("") GamificationMemberPointView.Companion.ProgressModel currentProgress) {
    onMutation();
    this.currentProgress_ProgressModel = currentProgress;
    return this;
  }

  @Nullable("")
  public GamificationMemberPointView.Companion.ProgressModel currentProgress() {
    return this.currentProgress_ProgressModel;
  }

  @Override
  public GamificationMemberPointViewModel_ nextLevelDescription(@Nullable("") String nextLevelDescription) {
    onMutation();
    this.nextLevelDescription_String = nextLevelDescription;
    return this;
  }

  @Nullable("")
  public String nextLevelDescription() {
    return this.nextLevelDescription_String;
  }

  @Override
  public GamificationMemberPointViewModel_ levelQuestionImage(@Nullable("") String levelQuestionImage) {
    onMutation();
    this.levelQuestionImage_String = levelQuestionImage;
    return this;
  }

  @Nullable("")
  public String levelQuestionImage() {
    return this.levelQuestionImage_String;
  }

  /**
   * Accepts null as a third state alongside true and false. What the view does with null is
   * decided by its own setter.
   */
  @Override
  public GamificationMemberPointViewModel_ isLeftButtonEnable(@Nullable("") Boolean isLeftButtonEnable) {
    onMutation();
    this.isLeftButtonEnable_Boolean = isLeftButtonEnable;
    return this;
  }

  @Nullable("")
  public Boolean isLeftButtonEnable() {
    return this.isLeftButtonEnable_Boolean;
  }

  /**
   * The colour is stored as an Integer and passed to the view unchanged. No conversion or range
   * check happens here.
   */
  @Override
  public GamificationMemberPointViewModel_ leftButtonTextColor(@Nullable("") Integer leftButtonTextColor) {
    onMutation();
    this.leftButtonTextColor_Integer = leftButtonTextColor;
    return this;
  }

  @Nullable("")
  public Integer leftButtonTextColor() {
    return this.leftButtonTextColor_Integer;
  }

  @Override
  public GamificationMemberPointViewModel_ isLeftButtonVisible(@Nullable("") Boolean isLeftButtonVisible) {
    onMutation();
    this.isLeftButtonVisible_Boolean = isLeftButtonVisible;
    return this;
  }

  @Nullable("")
  public Boolean isLeftButtonVisible() {
    return this.isLeftButtonVisible_Boolean;
  }

  @Override
  public GamificationMemberPointViewModel_ leftButtonTitle(@Nullable("") String leftButtonTitle) {
    onMutation();
    this.leftButtonTitle_String = leftButtonTitle;
    return this;
  }

  @Nullable("")
  public String leftButtonTitle() {
    return this.leftButtonTitle_String;
  }

  @Override
  public GamificationMemberPointViewModel_ leftButtonImage(@Nullable("") String leftButtonImage) {
    onMutation();
    this.leftButtonImage_String = leftButtonImage;
    return this;
  }

  @Nullable("")
  public String leftButtonImage() {
    return this.leftButtonImage_String;
  }

  @Override
  public GamificationMemberPointViewModel_ isRightButtonEnable(@Nullable("") Boolean isRightButtonEnable) {
    onMutation();
    this.isRightButtonEnable_Boolean = isRightButtonEnable;
    return this;
  }

  @Nullable("")
  public Boolean isRightButtonEnable() {
    return this.isRightButtonEnable_Boolean;
  }

  @Override
  public GamificationMemberPointViewModel_ rightButtonTextColor(@Nullable("") Integer rightButtonTextColor) {
    onMutation();
    this.rightButtonTextColor_Integer = rightButtonTextColor;
    return this;
  }

  @Nullable("")
  public Integer rightButtonTextColor() {
    return this.rightButtonTextColor_Integer;
  }

  @Override
  public GamificationMemberPointViewModel_ isRightButtonVisible(@Nullable("") Boolean isRightButtonVisible) {
    onMutation();
    this.isRightButtonVisible_Boolean = isRightButtonVisible;
    return this;
  }

  @Nullable("")
  public Boolean isRightButtonVisible() {
    return this.isRightButtonVisible_Boolean;
  }

  @Override
  public GamificationMemberPointViewModel_ rightButtonTitle(@Nullable("") String rightButtonTitle) {
    onMutation();
    this.rightButtonTitle_String = rightButtonTitle;
    return this;
  }

  @Nullable("")
  public String rightButtonTitle() {
    return this.rightButtonTitle_String;
  }

  @Override
  public GamificationMemberPointViewModel_ rightButtonImage(@Nullable("") String rightButtonImage) {
    onMutation();
    this.rightButtonImage_String = rightButtonImage;
    return this;
  }

  @Nullable("")
  public String rightButtonImage() {
    return this.rightButtonImage_String;
  }

  /**
   * The keyed listener is stored as given and handed to the view in bind. equals and the diffing
   * bind compare it with KeyedListener.equals.
   */
  @Override
  public GamificationMemberPointViewModel_ onPointHistoryClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> onPointHistoryClickListener) {
    onMutation();
    this.onPointHistoryClickListener_KeyedListener = onPointHistoryClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> onPointHistoryClickListener() {
    return this.onPointHistoryClickListener_KeyedListener;
  }

  @Override
  public GamificationMemberPointViewModel_ onCurrentLevelClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> onCurrentLevelClickListener) {
    onMutation();
    this.onCurrentLevelClickListener_KeyedListener = onCurrentLevelClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> onCurrentLevelClickListener() {
    return this.onCurrentLevelClickListener_KeyedListener;
  }

  @Override
  public GamificationMemberPointViewModel_ onLevelQuestionClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> onLevelQuestionClickListener) {
    onMutation();
    this.onLevelQuestionClickListener_KeyedListener = onLevelQuestionClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> onLevelQuestionClickListener() {
    return this.onLevelQuestionClickListener_KeyedListener;
  }

  @Override
  public GamificationMemberPointViewModel_ onLeftButtonClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> onLeftButtonClickListener) {
    onMutation();
    this.onLeftButtonClickListener_KeyedListener = onLeftButtonClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> onLeftButtonClickListener() {
    return this.onLeftButtonClickListener_KeyedListener;
  }

  @Override
  public GamificationMemberPointViewModel_ onRightButtonClickListener(@Nullable("") KeyedListener<?, android.view.View.OnClickListener> onRightButtonClickListener) {
    onMutation();
    this.onRightButtonClickListener_KeyedListener = onRightButtonClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> onRightButtonClickListener() {
    return this.onRightButtonClickListener_KeyedListener;
  }

  /**
   * Unlike the property setters, replacing this callback with another non-null one leaves equals
   * unchanged. onMutation still runs, so setting it after the model is added is still checked.
   */
  @Override
  public GamificationMemberPointViewModel_ onBind(
      OnModelBoundListener<GamificationMemberPointViewModel_, GamificationMemberPointView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GamificationMemberPointViewModel_ onUnbind(
      OnModelUnboundListener<GamificationMemberPointViewModel_, GamificationMemberPointView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GamificationMemberPointViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GamificationMemberPointViewModel_, GamificationMemberPointView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public GamificationMemberPointViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GamificationMemberPointViewModel_, GamificationMemberPointView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Runs after bind. The bound callback gets the model, the view and the adapter position, and the
   * state check afterwards detects a callback that changed the model during binding.
   */
  @Override
  public void handlePostBind(GamificationMemberPointView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before bind. It first confirms the model was not changed after being added, then
   * schedules a style check on a background executor when the view's saved style differs from this
   * model's.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GamificationMemberPointView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The tag holds the last style applied to this view. When it is equal, bind will skip
    // restyling, so no check is needed.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Style check runs off the main thread; a mismatch is reported as a crash
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style with those of the default style,
            // using a style applier wrapped around the same view object.
            StyleApplierUtils.Companion.assertSameAttributes(new GamificationMemberPointViewStyleApplier(object), getStyleOf(GamificationMemberPointViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            // The message names the model's adapter position and carries the assertion text. The
            // position is read from the final parameter captured by the runnable.
            throw new IllegalStateException("GamificationMemberPointViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * Undoes bind. The base unbind and the unbound callback run first, then every view property and
   * click listener is handed null so that no value from this model is given to a recycled view.
   */
  @Override
  public void unbind(GamificationMemberPointView object) {
    super.unbind(object);
    // Runs before the setters below, so the callback sees the view still populated.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBannerImage(null);

    object.setLevelImage(null);

    object.setMemberPointTitle(null);

    object.setPointHistoryTitle(null);

    object.setMemberPoint(null);

    object.setCurrentLevelTitle(null);

    object.setCurrentLevelDescription(null);

    object.setCurrentLevelPoint(null);

    // The progress setter also receives null, like the text and image setters around it.
    object.setCurrentProgress(null);

    object.setNextLevelDescription(null);

    object.setLevelQuestionImage(null);

    object.setIsLeftButtonEnable(null);

    object.setLeftButtonTextColor(null);

    object.setIsLeftButtonVisible(null);

    object.setLeftButtonTitle(null);

    object.setLeftButtonImage(null);

    object.setIsRightButtonEnable(null);

    object.setRightButtonTextColor(null);

    object.setIsRightButtonVisible(null);

    object.setRightButtonTitle(null);

    object.setRightButtonImage(null);

    // Passes null for each click listener, so the view holds no listener supplied by this model.
    object.setOnPointHistoryClickListener(null);

    object.setOnCurrentLevelClickListener(null);

    object.setOnLevelQuestionClickListener(null);

    object.setOnLeftButtonClickListener(null);

    object.setOnRightButtonClickListener(null);

  }

  /**
   * Forwards to the visibility callback first, then to the base class, so the callback sees the
   * event before any base handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GamificationMemberPointView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Same order as onVisibilityChanged: the callback gets the state first, then the base class.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GamificationMemberPointView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Returns the model to a blank state. All four callbacks and every property and keyed listener
   * become null.
   */
  @Override
  public GamificationMemberPointViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    bannerImage_String = null;
    levelImage_String = null;
    memberPointTitle_String = null;
    pointHistoryTitle_String = null;
    memberPoint_String = null;
    currentLevelTitle_String = null;
    currentLevelDescription_String = null;
    currentLevelPoint_String = null;
    currentProgress_ProgressModel = null;
    nextLevelDescription_String = null;
    levelQuestionImage_String = null;
    isLeftButtonEnable_Boolean = null;
    leftButtonTextColor_Integer = null;
    isLeftButtonVisible_Boolean = null;
    leftButtonTitle_String = null;
    leftButtonImage_String = null;
    isRightButtonEnable_Boolean = null;
    rightButtonTextColor_Integer = null;
    isRightButtonVisible_Boolean = null;
    rightButtonTitle_String = null;
    rightButtonImage_String = null;
    onPointHistoryClickListener_KeyedListener = null;
    onCurrentLevelClickListener_KeyedListener = null;
    onLevelQuestionClickListener_KeyedListener = null;
    onLeftButtonClickListener_KeyedListener = null;
    onRightButtonClickListener_KeyedListener = null;
    // Style goes back to DEFAULT_STYLE rather than null, so equals, hashCode and bind always have
    // a style to compare.
    this.style = DEFAULT_STYLE;
    // The base reset runs last, after this class's fields are cleared.
    super.reset();
    return this;
  }

  /**
   * Visibility changes are delegated to the base class. These overrides only narrow the return
   * type, so chaining keeps this model's type.
   */
  @Override
  public GamificationMemberPointViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GamificationMemberPointViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GamificationMemberPointViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Same narrowing for the span size callback, which the annotation allows to be null.
   */
  @Override
  public GamificationMemberPointViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Each id overload forwards to the base class and returns this. The id is what lets diffing
   * match a model with its previous version.
   */
  @Override
  public GamificationMemberPointViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Takes a varargs list of numbers. The annotation allows a null array.
   */
  @Override
  public GamificationMemberPointViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GamificationMemberPointViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  /**
   * Takes a string key instead of a number. The base class derives the model's long id from it.
   */
  @Override
  public GamificationMemberPointViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Combines several string keys into one id through the base class.
   */
  @Override
  public GamificationMemberPointViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  /**
   * Combines a string key with a number into one id.
   */
  @Override
  public GamificationMemberPointViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Rejects any layout resource, since buildView always constructs the view in code.
   */
  @Override
  public GamificationMemberPointViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");}

  /**
   * Starts as the shared DEFAULT_STYLE, so a model with no style set compares equal on style to
   * others in the same state.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * Static accessor that the background check in handlePreBind uses to read this model's style.
   */
  static Style getStyleOf(GamificationMemberPointViewModel_ model) {
    return model.style;
  }

  /**
   * Replaces the style. equals, hashCode and both bind methods compare it, and bind applies it to
   * the view only when it differs.
   */
  @Override
  public GamificationMemberPointViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts from a builder already loaded with the defaults, so the callback only adds or overrides
   * attributes on top of them. The result goes through style(), so onMutation runs.
   */
  @Override
  public GamificationMemberPointViewModel_ styleBuilder(StyleBuilderCallback<GamificationMemberPointViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    GamificationMemberPointViewStyleApplier.StyleBuilder builder = new GamificationMemberPointViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Built once for the class. reset and new models share this instance, and handlePreBind compares
   * against it.
   */
  private static final Style DEFAULT_STYLE = new GamificationMemberPointViewStyleApplier.StyleBuilder()
    .addDefault()
    .build();

  /**
   * Reuses a default style cached behind a weak reference. When the reference is empty or was
   * cleared by the collector, it builds the style again and caches it.
   */
  @Override
  public GamificationMemberPointViewModel_ withDefaultStyle() {
    // The static reference starts null, so the first call always builds a new style.
    Style style = GamificationMemberPointViewModel_.defaultStyleRef == null ? null : GamificationMemberPointViewModel_.defaultStyleRef.get();
    if (style == null) {
      style = new GamificationMemberPointViewStyleApplier.StyleBuilder()
        .addDefault()
        .build();
      // A weak reference lets the style be collected once no model holds it, at the cost of a
      // rebuild on the next call.
      GamificationMemberPointViewModel_.defaultStyleRef = new WeakReference<Style>(style);
    }
    return style(style);
  }

  /**
   * Gives the background check in handlePreBind the class-wide default to compare against.
   */
  static Style getDefaultStyle() {
    return DEFAULT_STYLE;
  }

  /**
   * Shared by every instance of this model.
   */
  private static WeakReference<Style> defaultStyleRef = null;

  @Override
  public GamificationMemberPointView buildView(ViewGroup parent) {
    // Creates the view in code from the parent's context and sizes it to wrap its content in both
    // directions. Margin-aware params allow margins to be set on it later.
    GamificationMemberPointView v = new GamificationMemberPointView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Full bind: restyles only when needed, then writes every property and listener whatever its
   * value.
   */
  @Override
  public void bind(final GamificationMemberPointView object) {
    // Compares against the style saved on the view rather than a previous model, since any model
    // may have bound this view before.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new GamificationMemberPointViewStyleApplier(object).apply(style);
      // Saving the style as a tag is what lets the next bind and handlePreBind skip work when the
      // same style comes back.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The base bind runs after styling and before the properties.
    super.bind(object);
    // The setters do not follow the field order. Each call sets one property, null included.
    object.setRightButtonImage(rightButtonImage_String);

    object.setLevelQuestionImage(levelQuestionImage_String);

    object.setCurrentLevelDescription(currentLevelDescription_String);

    object.setIsRightButtonEnable(isRightButtonEnable_Boolean);

    object.setOnLeftButtonClickListener(onLeftButtonClickListener_KeyedListener);

    object.setOnRightButtonClickListener(onRightButtonClickListener_KeyedListener);

    object.setOnLevelQuestionClickListener(onLevelQuestionClickListener_KeyedListener);

    object.setLeftButtonImage(leftButtonImage_String);

    object.setIsLeftButtonVisible(isLeftButtonVisible_Boolean);

    object.setLeftButtonTitle(leftButtonTitle_String);

    object.setMemberPointTitle(memberPointTitle_String);

    object.setBannerImage(bannerImage_String);

    object.setCurrentLevelPoint(currentLevelPoint_String);

    object.setCurrentProgress(currentProgress_ProgressModel);

    object.setCurrentLevelTitle(currentLevelTitle_String);

    object.setRightButtonTextColor(rightButtonTextColor_Integer);

    object.setOnPointHistoryClickListener(onPointHistoryClickListener_KeyedListener);

    object.setRightButtonTitle(rightButtonTitle_String);

    object.setIsLeftButtonEnable(isLeftButtonEnable_Boolean);

    object.setLeftButtonTextColor(leftButtonTextColor_Integer);

    object.setIsRightButtonVisible(isRightButtonVisible_Boolean);

    object.setOnCurrentLevelClickListener(onCurrentLevelClickListener_KeyedListener);

    object.setPointHistoryTitle(pointHistoryTitle_String);

    object.setMemberPoint(memberPoint_String);

    object.setNextLevelDescription(nextLevelDescription_String);

    object.setLevelImage(levelImage_String);

  }

  /**
   * Partial bind used when the view already shows previousModel: only properties whose values
   * differ are written, which saves work on the view.
   */
  @Override
  public void bind(final GamificationMemberPointView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare with, so every property is written
    // through the full bind.
    if (!(previousModel instanceof GamificationMemberPointViewModel_)) {
      bind(object);
      return;
    }
    GamificationMemberPointViewModel_ that = (GamificationMemberPointViewModel_) previousModel;
    // Compares the style with the previous model's rather than with the view's tag. The tag is
    // still updated when the style is reapplied, so a later full bind sees it.
    if (!Objects.equals(style, that.style)) {
      new GamificationMemberPointViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The base bind runs between restyling and the property checks, as in the full bind.
    super.bind(object);
    // Same null-aware test as equals. Previous null and current "a" writes "a"; previous "a" and
    // current null writes null; both "a" writes nothing.
    if ((rightButtonImage_String != null ? !rightButtonImage_String.equals(that.rightButtonImage_String) : that.rightButtonImage_String != null)) {
      object.setRightButtonImage(rightButtonImage_String);
    }
    if ((levelQuestionImage_String != null ? !levelQuestionImage_String.equals(that.levelQuestionImage_String) : that.levelQuestionImage_String != null)) {
      object.setLevelQuestionImage(levelQuestionImage_String);
    }
    if ((currentLevelDescription_String != null ? !currentLevelDescription_String.equals(that.currentLevelDescription_String) : that.currentLevelDescription_String != null)) {
      object.setCurrentLevelDescription(currentLevelDescription_String);
    }
    if ((isRightButtonEnable_Boolean != null ? !isRightButtonEnable_Boolean.equals(that.isRightButtonEnable_Boolean) : that.isRightButtonEnable_Boolean != null)) {
      object.setIsRightButtonEnable(isRightButtonEnable_Boolean);
    }
    // Listeners follow the same rule, so an equal keyed listener leaves the view's existing click
    // handler in place.
    if ((onLeftButtonClickListener_KeyedListener != null ? !onLeftButtonClickListener_KeyedListener.equals(that.onLeftButtonClickListener_KeyedListener) : that.onLeftButtonClickListener_KeyedListener != null)) {
      object.setOnLeftButtonClickListener(onLeftButtonClickListener_KeyedListener);
    }
    if ((onRightButtonClickListener_KeyedListener != null ? !onRightButtonClickListener_KeyedListener.equals(that.onRightButtonClickListener_KeyedListener) : that.onRightButtonClickListener_KeyedListener != null)) {
      object.setOnRightButtonClickListener(onRightButtonClickListener_KeyedListener);
    }
    if ((onLevelQuestionClickListener_KeyedListener != null ? !onLevelQuestionClickListener_KeyedListener.equals(that.onLevelQuestionClickListener_KeyedListener) : that.onLevelQuestionClickListener_KeyedListener != null)) {
      object.setOnLevelQuestionClickListener(onLevelQuestionClickListener_KeyedListener);
    }
    if ((leftButtonImage_String != null ? !leftButtonImage_String.equals(that.leftButtonImage_String) : that.leftButtonImage_String != null)) {
      object.setLeftButtonImage(leftButtonImage_String);
    }
    if ((isLeftButtonVisible_Boolean != null ? !isLeftButtonVisible_Boolean.equals(that.isLeftButtonVisible_Boolean) : that.isLeftButtonVisible_Boolean != null)) {
      object.setIsLeftButtonVisible(isLeftButtonVisible_Boolean);
    }
    if ((leftButtonTitle_String != null ? !leftButtonTitle_String.equals(that.leftButtonTitle_String) : that.leftButtonTitle_String != null)) {
      object.setLeftButtonTitle(leftButtonTitle_String);
    }
    if ((memberPointTitle_String != null ? !memberPointTitle_String.equals(that.memberPointTitle_String) : that.memberPointTitle_String != null)) {
      object.setMemberPointTitle(memberPointTitle_String);
    }
    if ((bannerImage_String != null ? !bannerImage_String.equals(that.bannerImage_String) : that.bannerImage_String != null)) {
      object.setBannerImage(bannerImage_String);
    }
    if ((currentLevelPoint_String != null ? !currentLevelPoint_String.equals(that.currentLevelPoint_String) : that.currentLevelPoint_String != null)) {
      object.setCurrentLevelPoint(currentLevelPoint_String);
    }
    // A progress that ProgressModel.equals considers unchanged is not pushed to the view again.
    if ((currentProgress_ProgressModel != null ? !currentProgress_ProgressModel.equals(that.currentProgress_ProgressModel) : that.currentProgress_ProgressModel != null)) {
      object.setCurrentProgress(currentProgress_ProgressModel);
    }
    if ((currentLevelTitle_String != null ? !currentLevelTitle_String.equals(that.currentLevelTitle_String) : that.currentLevelTitle_String != null)) {
      object.setCurrentLevelTitle(currentLevelTitle_String);
    }
    if ((rightButtonTextColor_Integer != null ? !rightButtonTextColor_Integer.equals(that.rightButtonTextColor_Integer) : that.rightButtonTextColor_Integer != null)) {
      object.setRightButtonTextColor(rightButtonTextColor_Integer);
    }
    if ((onPointHistoryClickListener_KeyedListener != null ? !onPointHistoryClickListener_KeyedListener.equals(that.onPointHistoryClickListener_KeyedListener) : that.onPointHistoryClickListener_KeyedListener != null)) {
      object.setOnPointHistoryClickListener(onPointHistoryClickListener_KeyedListener);
    }
    if ((rightButtonTitle_String != null ? !rightButtonTitle_String.equals(that.rightButtonTitle_String) : that.rightButtonTitle_String != null)) {
      object.setRightButtonTitle(rightButtonTitle_String);
    }
    if ((isLeftButtonEnable_Boolean != null ? !isLeftButtonEnable_Boolean.equals(that.isLeftButtonEnable_Boolean) : that.isLeftButtonEnable_Boolean != null)) {
      object.setIsLeftButtonEnable(isLeftButtonEnable_Boolean);
    }
    if ((leftButtonTextColor_Integer != null ? !leftButtonTextColor_Integer.equals(that.leftButtonTextColor_Integer) : that.leftButtonTextColor_Integer != null)) {
      object.setLeftButtonTextColor(leftButtonTextColor_Integer);
    }
    if ((isRightButtonVisible_Boolean != null ? !isRightButtonVisible_Boolean.equals(that.isRightButtonVisible_Boolean) : that.isRightButtonVisible_Boolean != null)) {
      object.setIsRightButtonVisible(isRightButtonVisible_Boolean);
    }
    if ((onCurrentLevelClickListener_KeyedListener != null ? !onCurrentLevelClickListener_KeyedListener.equals(that.onCurrentLevelClickListener_KeyedListener) : that.onCurrentLevelClickListener_KeyedListener != null)) {
      object.setOnCurrentLevelClickListener(onCurrentLevelClickListener_KeyedListener);
    }
    if ((pointHistoryTitle_String != null ? !pointHistoryTitle_String.equals(that.pointHistoryTitle_String) : that.pointHistoryTitle_String != null)) {
      object.setPointHistoryTitle(pointHistoryTitle_String);
    }
    if ((memberPoint_String != null ? !memberPoint_String.equals(that.memberPoint_String) : that.memberPoint_String != null)) {
      object.setMemberPoint(memberPoint_String);
    }
    if ((nextLevelDescription_String != null ? !nextLevelDescription_String.equals(that.nextLevelDescription_String) : that.nextLevelDescription_String != null)) {
      object.setNextLevelDescription(nextLevelDescription_String);
    }
    // The last check. Any property that did not differ keeps whatever the previous bind wrote.
    if ((levelImage_String != null ? !levelImage_String.equals(that.levelImage_String) : that.levelImage_String != null)) {
      object.setLevelImage(levelImage_String);
    }
  }
}
