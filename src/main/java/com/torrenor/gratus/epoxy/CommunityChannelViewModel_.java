/*
 * Epoxy model that holds the display data, click listeners and Paris style for a
 * CommunityChannelView, and pushes them onto that view when a RecyclerView binds it. Callers set
 * it up through chained setters; each setter calls onMutation before storing its value and returns
 * this. Five string setters also mark bits in requiredFieldsSet, and addTo refuses the model until
 * all five are set. The view is built in code by buildView, so layout resources are rejected.
 * Binding applies the style before the data, the diffing bind overload touches only values that
 * differ from the previously bound model, and unbind clears every click listener on the view.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommunityChannelViewModel_ extends EpoxyModel<CommunityChannelView>
    implements
        GeneratedModel<CommunityChannelView>,
        CommunityChannelViewModelBuilder {
  /**
   * Lazily filled cache for withDefaultStyle. The reference is weak, so the style can be collected
   * once no model holds it, and withDefaultStyle then builds a fresh one.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Shared default style. Every model's style field starts as this value, and handlePreBind checks
   * a custom style against it.
   */
  private static final Style defaultStyle = new CommunityChannelViewStyleApplier.StyleBuilder().addDefault()
      .build();

  /**
   * The four optional callbacks are set by onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. equals and hashCode look only at whether each one is set, never at which
   * instance it is.
   */
  private OnModelBoundListener<CommunityChannelViewModel_, CommunityChannelView> boundListener;

  private OnModelUnboundListener<CommunityChannelViewModel_, CommunityChannelView> unboundListener;

  private OnModelVisibilityStateChangedListener<CommunityChannelViewModel_, CommunityChannelView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CommunityChannelViewModel_, CommunityChannelView> visibilityListener;

  /**
   * Required value: imageUrl(...) rejects null and sets bit 0 of requiredFieldsSet, which addTo
   * checks.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String imageUrl;

  /**
   * Required value; its setter rejects null and sets bit 1 of requiredFieldsSet.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String channelName;

  /**
   * Required value; its setter rejects null and sets bit 2 of requiredFieldsSet.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String channelEditorName;

  /**
   * Plain int passed to the view as stored. Like the other int fields it defaults to 0, and no int
   * field is checked or required.
   */
  private int channelEditorNameVisibility = 0;

  /**
   * Required value; its setter rejects null and sets bit 4 of requiredFieldsSet.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String publishDate;

  private int publishDateVisibility = 0;

  @DrawableRes
  private int bookmarkRes = 0;

  private int bookmarkVisibility = 0;

  @DrawableRes
  private int likeRes = 0;

  private int likeCount = 0;

  private int likeCountVisibility = 0;

  @ColorRes
  private int likeCountColorRes = 0;

  /**
   * Required value; its setter rejects null and sets bit 12 of requiredFieldsSet.
   */
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String followBtnText;

  private int followBtnTextColorRes = 0;

  @DrawableRes
  private int followBtnImageResource = 0;

  private int followBtnVisibility = 0;

  /**
   * The four keyed listeners are compared with their own equals in equals, hashCode and the
   * diffing bind. Replacing one with an equal listener therefore does not count as a change, and
   * the view is not updated.
   */
  @Nullable("")
  private KeyedListener<?, OnClickListener> keyedOnClickListener = null;

  @Nullable("")
  private KeyedListener<?, OnClickListener> bookmarkKeyedOnClickListener = null;

  @Nullable("")
  private KeyedListener<?, OnClickListener> btnFollowKeyedOnClickListener = null;

  @Nullable("")
  private KeyedListener<?, OnClickListener> likeOnClickListener = null;

  /**
   * Unlike the keyed listeners, this plain listener is compared only by whether it is null, in
   * equals, hashCode and the diffing bind alike.
   */
  @Nullable("")
  private OnClickListener reportClickListener = null;

  /**
   * Starts as the shared default style and is replaced by style, styleBuilder or withDefaultStyle;
   * a null passed to style is also stored.
   */
  private Style style = defaultStyle;

  /**
   * Tracks which required attributes have been set.
   */
  private final BitSet requiredFieldsSet = new BitSet(22);

  public CommunityChannelViewModel_() {
    super();
  }

  /**
   * Adds the model through the base class and debug validation, then throws IllegalStateException
   * for the first missing required value. Values are checked in the order imageUrl, channelName,
   * publishDate, channelEditorName, followBtnText. For example, if channelName and publishDate are
   * both unset, the message names setChannelName. The checks run only after super.addTo and
   * addWithDebugValidation have already been called.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFieldsSet.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFieldsSet.get(1)) {
      throw new IllegalStateException("A value is required for setChannelName");
    }
    if (!requiredFieldsSet.get(4)) {
      throw new IllegalStateException("A value is required for setPublishDate");
    }
    if (!requiredFieldsSet.get(2)) {
      throw new IllegalStateException("A value is required for setChannelEditorName");
    }
    if (!requiredFieldsSet.get(12)) {
      throw new IllegalStateException("A value is required for setFollowBtnText");
    }
  }

  /**
   * Every instance of this model reports view type 0.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Never used for inflation, because buildView creates the view in code; asking for a layout
   * resource throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Two models are equal when the base model matches, the same callbacks and report listener are
   * present, every data field matches, and the keyed listeners and style are equal. So two models
   * that differ only in which report listener instance they hold compare equal.
   */
  @Override
  public boolean equals(Object o) {
    // Cheap checks run first: identity, then type, then the base model fields.
    if(o == this) return true;
    if(!(o instanceof CommunityChannelViewModel_)) return false;
    if(!super.equals(o)) return false;
    CommunityChannelViewModel_ that = (CommunityChannelViewModel_) o;
    if((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }

    // Null-safe comparison: null matches only null, and otherwise String.equals decides.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (channelName != null ? !channelName.equals(that.channelName) : that.channelName != null) {
      return false;
    }
    if (channelEditorName != null ? !channelEditorName.equals(that.channelEditorName) : that.channelEditorName != null) {
      return false;
    }
    if (channelEditorNameVisibility != that.channelEditorNameVisibility) {
      return false;
    }
    if (publishDate != null ? !publishDate.equals(that.publishDate) : that.publishDate != null) {
      return false;
    }
    if (publishDateVisibility != that.publishDateVisibility) {
      return false;
    }
    if (bookmarkRes != that.bookmarkRes) {
      return false;
    }
    if (bookmarkVisibility != that.bookmarkVisibility) {
      return false;
    }
    if (likeRes != that.likeRes) {
      return false;
    }
    if (likeCount != that.likeCount) {
      return false;
    }
    if (likeCountVisibility != that.likeCountVisibility) {
      return false;
    }
    if (likeCountColorRes != that.likeCountColorRes) {
      return false;
    }
    if (followBtnText != null ? !followBtnText.equals(that.followBtnText) : that.followBtnText != null) {
      return false;
    }
    if (followBtnTextColorRes != that.followBtnTextColorRes) {
      return false;
    }
    if (followBtnImageResource != that.followBtnImageResource) {
      return false;
    }
    if (followBtnVisibility != that.followBtnVisibility) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (bookmarkKeyedOnClickListener != null ? !bookmarkKeyedOnClickListener.equals(that.bookmarkKeyedOnClickListener) : that.bookmarkKeyedOnClickListener != null) {
      return false;
    }
    if (btnFollowKeyedOnClickListener != null ? !btnFollowKeyedOnClickListener.equals(that.btnFollowKeyedOnClickListener) : that.btnFollowKeyedOnClickListener != null) {
      return false;
    }
    if (likeOnClickListener != null ? !likeOnClickListener.equals(that.likeOnClickListener) : that.likeOnClickListener != null) {
      return false;
    }
    if((reportClickListener == null) != (that.reportClickListener == null)) {
      return false;
    }
    // Style takes part in equality, so swapping the style alone makes the model differ and forces
    // a rebind.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }

    return true;
  }

  /**
   * Mirrors equals field by field with the 31 multiplier, so equal models hash alike. Fields that
   * equals compares only by presence add 1 when set and 0 when not.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
    result = 31 * result + (channelEditorName != null ? channelEditorName.hashCode() : 0);
    result = 31 * result + channelEditorNameVisibility;
    result = 31 * result + (publishDate != null ? publishDate.hashCode() : 0);
    result = 31 * result + publishDateVisibility;
    result = 31 * result + bookmarkRes;
    result = 31 * result + bookmarkVisibility;
    result = 31 * result + likeRes;
    result = 31 * result + likeCount;
    result = 31 * result + likeCountVisibility;
    result = 31 * result + likeCountColorRes;
    result = 31 * result + (followBtnText != null ? followBtnText.hashCode() : 0);
    result = 31 * result + followBtnTextColorRes;
    result = 31 * result + followBtnImageResource;
    result = 31 * result + followBtnVisibility;
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (bookmarkKeyedOnClickListener != null ? bookmarkKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (btnFollowKeyedOnClickListener != null ? btnFollowKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (likeOnClickListener != null ? likeOnClickListener.hashCode() : 0);
    result = 31 * result + (reportClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists every data field, the keyed and report listeners and the style, then appends the base
   * model's own string.
   */
  @Override
  public String toString() {
    return "CommunityChannelViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", channelName_String=" + channelName
        + ", channelEditorName_String=" + channelEditorName
        + ", channelEditorNameVisibility_Int=" + channelEditorNameVisibility
        + ", publishDate_String=" + publishDate
        + ", publishDateVisibility_Int=" + publishDateVisibility
        + ", bookmarkRes_Int=" + bookmarkRes
        + ", bookmarkVisibility_Int=" + bookmarkVisibility
        + ", likeRes_Int=" + likeRes
        + ", likeCount_Int=" + likeCount
        + ", likeCountVisibility_Int=" + likeCountVisibility
        + ", likeCountColorRes_Int=" + likeCountColorRes
        + ", followBtnText_String=" + followBtnText
        + ", followBtnTextColorRes_Int=" + followBtnTextColorRes
        + ", followBtnImageResource_Int=" + followBtnImageResource
        + ", followBtnVisibility_Int=" + followBtnVisibility
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", bookmarkKeyedOnClickListener_KeyedListener=" + bookmarkKeyedOnClickListener
        + ", btnFollowKeyedOnClickListener_KeyedListener=" + btnFollowKeyedOnClickListener
        + ", likeOnClickListener_KeyedListener=" + likeOnClickListener
        + ", reportClickListener_OnClickListener=" + reportClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  /**
   * Creates the view from the parent's context with wrap-content margin layout params in both
   * directions. The view is not added to parent here.
   */
  @Override
  public CommunityChannelView buildView(ViewGroup parent) {
    CommunityChannelView v = new CommunityChannelView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Before binding, fails if the model changed after it was added to its controller. When the
   * model's style differs from the one tagged on the view, it checks on a background pool thread
   * that the style has the same attributes as the default style.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommunityChannelView dataBindingModel, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if(!Objects.equals(style, dataBindingModel.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
         @Override public void run() {
            try {
              // The AssertionError becomes an IllegalStateException that names the adapter
              // position, such as position 3. It is thrown on the pool thread, not to the caller
              // of handlePreBind.
              StyleApplierUtils.Companion.assertSameAttributes(new CommunityChannelViewStyleApplier(dataBindingModel), style, defaultStyle);
            } catch(AssertionError e) {
              throw new IllegalStateException("CommunityChannelViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
            }
        }
      });
    }
  }

  /**
   * Full bind: applies the style only when it differs from the style saved in the view's
   * epoxy_saved_view_style tag, then writes every field to the view.
   */
  @Override
  public void bind(CommunityChannelView object) {
    if(!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      CommunityChannelViewStyleApplier styleApplier = new CommunityChannelViewStyleApplier(object);
      styleApplier.apply(style);
      // Saving the applied style on the view lets a later full bind, and the check in
      // handlePreBind, skip a recycled view that already carries this same style.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The style is applied before super.bind and before the data setters, so every data setter
    // runs on the already-styled view.
    super.bind(object);

    object.setImageUrl(imageUrl);
    object.setFollowBtnVisibility(followBtnVisibility);
    object.setBtnFollowKeyedOnClickListener(btnFollowKeyedOnClickListener);
    object.setPublishDateVisibility(publishDateVisibility);
    object.setBookmarkVisibility(bookmarkVisibility);
    object.setLikeCount(likeCount);
    object.setChannelName(channelName);
    object.setBookmarkRes(bookmarkRes);
    object.setLikeCountVisibility(likeCountVisibility);
    object.setPublishDate(publishDate);
    object.setChannelEditorName(channelEditorName);
    object.setReportClickListener(reportClickListener);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setBookmarkKeyedOnClickListener(bookmarkKeyedOnClickListener);
    object.setFollowBtnText(followBtnText);
    object.setLikeCountColorRes(likeCountColorRes);
    object.setLikeRes(likeRes);
    object.setLikeOnClickListener(likeOnClickListener);
    object.setFollowBtnImageResource(followBtnImageResource);
    object.setChannelEditorNameVisibility(channelEditorNameVisibility);
    object.setFollowBtnTextColorRes(followBtnTextColorRes);
  }

  /**
   * Diffing bind for a view that last showed previousModel. If previousModel is another model
   * type, it falls back to a full bind. Otherwise it compares each field with previousModel and
   * calls only the setters whose values differ. For example, if only likeCount went from 4 to 5,
   * setLikeCount(5) is the only data setter called.
   */
  @Override
  public void bind(CommunityChannelView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CommunityChannelViewModel_)) {
      bind(object);
      return;
    }
    CommunityChannelViewModel_ that = (CommunityChannelViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than the view's tag, and
    // the tag is refreshed whenever the style is applied again.
    if(!Objects.equals(style, that.style)) {
      CommunityChannelViewStyleApplier styleApplier = new CommunityChannelViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);

    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if (followBtnVisibility != that.followBtnVisibility) {
      object.setFollowBtnVisibility(followBtnVisibility);
    }
    if ((btnFollowKeyedOnClickListener != null ? !btnFollowKeyedOnClickListener.equals(that.btnFollowKeyedOnClickListener) : that.btnFollowKeyedOnClickListener != null)) {
      object.setBtnFollowKeyedOnClickListener(btnFollowKeyedOnClickListener);
    }
    if (publishDateVisibility != that.publishDateVisibility) {
      object.setPublishDateVisibility(publishDateVisibility);
    }
    if (bookmarkVisibility != that.bookmarkVisibility) {
      object.setBookmarkVisibility(bookmarkVisibility);
    }
    if (likeCount != that.likeCount) {
      object.setLikeCount(likeCount);
    }
    if ((channelName != null ? !channelName.equals(that.channelName) : that.channelName != null)) {
      object.setChannelName(channelName);
    }
    if (bookmarkRes != that.bookmarkRes) {
      object.setBookmarkRes(bookmarkRes);
    }
    if (likeCountVisibility != that.likeCountVisibility) {
      object.setLikeCountVisibility(likeCountVisibility);
    }
    if ((publishDate != null ? !publishDate.equals(that.publishDate) : that.publishDate != null)) {
      object.setPublishDate(publishDate);
    }
    if ((channelEditorName != null ? !channelEditorName.equals(that.channelEditorName) : that.channelEditorName != null)) {
      object.setChannelEditorName(channelEditorName);
    }
    // The report listener is pushed only when it switches between null and non-null, the same
    // presence test that equals uses.
    if((reportClickListener == null) != (that.reportClickListener == null)) {
      object.setReportClickListener(reportClickListener);
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((bookmarkKeyedOnClickListener != null ? !bookmarkKeyedOnClickListener.equals(that.bookmarkKeyedOnClickListener) : that.bookmarkKeyedOnClickListener != null)) {
      object.setBookmarkKeyedOnClickListener(bookmarkKeyedOnClickListener);
    }
    if ((followBtnText != null ? !followBtnText.equals(that.followBtnText) : that.followBtnText != null)) {
      object.setFollowBtnText(followBtnText);
    }
    if (likeCountColorRes != that.likeCountColorRes) {
      object.setLikeCountColorRes(likeCountColorRes);
    }
    if (likeRes != that.likeRes) {
      object.setLikeRes(likeRes);
    }
    if ((likeOnClickListener != null ? !likeOnClickListener.equals(that.likeOnClickListener) : that.likeOnClickListener != null)) {
      object.setLikeOnClickListener(likeOnClickListener);
    }
    if (followBtnImageResource != that.followBtnImageResource) {
      object.setFollowBtnImageResource(followBtnImageResource);
    }
    if (channelEditorNameVisibility != that.channelEditorNameVisibility) {
      object.setChannelEditorNameVisibility(channelEditorNameVisibility);
    }
    if (followBtnTextColorRes != that.followBtnTextColorRes) {
      object.setFollowBtnTextColorRes(followBtnTextColorRes);
    }
  }

  /**
   * Runs the base unbind first, then the unbound callback, and only then sets each of the five
   * click listeners on the view to null. The callback therefore runs before any listener is
   * cleared.
   */
  @Override
  public void unbind(CommunityChannelView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener((KeyedListener<?, OnClickListener>)null);
    object.setBookmarkKeyedOnClickListener((KeyedListener<?, OnClickListener>)null);
    object.setBtnFollowKeyedOnClickListener((KeyedListener<?, OnClickListener>)null);
    object.setLikeOnClickListener((KeyedListener<?, OnClickListener>)null);
    object.setReportClickListener((OnClickListener) null);
  }

  /**
   * Required setter. A null argument throws IllegalArgumentException before the bit is set or
   * onMutation runs, so the model is left unchanged. Otherwise it marks bit 0, calls onMutation
   * and stores the value.
   */
  @Override
  public CommunityChannelViewModel_ imageUrl(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    // This bit is what addTo checks; calling the setter again simply leaves it set.
    this.requiredFieldsSet.set(0);
    // onMutation runs before the field changes, so the base model can check the mutation while the
    // old value is still in place.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String imageUrl() {
    return imageUrl;
  }

  /**
   * Same contract as imageUrl: null throws, otherwise it marks bit 1, calls onMutation and stores
   * the value.
   */
  @Override
  public CommunityChannelViewModel_ channelName(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String channelName) {
    if (channelName == null) {
      throw new IllegalArgumentException("channelName cannot be null");
    }
    this.requiredFieldsSet.set(1);
    onMutation();
    this.channelName = channelName;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String channelName() {
    return channelName;
  }

  /**
   * Same contract as imageUrl, marking bit 2.
   */
  @Override
  public CommunityChannelViewModel_ channelEditorName(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String channelEditorName) {
    if (channelEditorName == null) {
      throw new IllegalArgumentException("channelEditorName cannot be null");
    }
    this.requiredFieldsSet.set(2);
    onMutation();
    this.channelEditorName = channelEditorName;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String channelEditorName() {
    return channelEditorName;
  }

  /**
   * Optional setter with no range check: any int is stored and later passed to the view as it is.
   */
  @Override
  public CommunityChannelViewModel_ channelEditorNameVisibility(int channelEditorNameVisibility) {
    onMutation();
    this.channelEditorNameVisibility = channelEditorNameVisibility;
    return this;
  }

  public int channelEditorNameVisibility() {
    return channelEditorNameVisibility;
  }

  /**
   * Same contract as imageUrl, marking bit 4.
   */
  @Override
  public CommunityChannelViewModel_ publishDate(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String publishDate) {
    if (publishDate == null) {
      throw new IllegalArgumentException("publishDate cannot be null");
    }
    this.requiredFieldsSet.set(4);
    onMutation();
    this.publishDate = publishDate;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String publishDate() {
    return publishDate;
  }

  @Override
  public CommunityChannelViewModel_ publishDateVisibility(int publishDateVisibility) {
    onMutation();
    this.publishDateVisibility = publishDateVisibility;
    return this;
  }

  public int publishDateVisibility() {
    return publishDateVisibility;
  }

  /**
   * Stored as given; 0, the default, is accepted like any other id.
   */
  @Override
  public CommunityChannelViewModel_ bookmarkRes(@DrawableRes int bookmarkRes) {
    onMutation();
    this.bookmarkRes = bookmarkRes;
    return this;
  }

  @DrawableRes
  public int bookmarkRes() {
    return bookmarkRes;
  }

  @Override
  public CommunityChannelViewModel_ bookmarkVisibility(int bookmarkVisibility) {
    onMutation();
    this.bookmarkVisibility = bookmarkVisibility;
    return this;
  }

  public int bookmarkVisibility() {
    return bookmarkVisibility;
  }

  @Override
  public CommunityChannelViewModel_ likeRes(@DrawableRes int likeRes) {
    onMutation();
    this.likeRes = likeRes;
    return this;
  }

  @DrawableRes
  public int likeRes() {
    return likeRes;
  }

  /**
   * No range check: a negative count is stored and passed to the view unchanged.
   */
  @Override
  public CommunityChannelViewModel_ likeCount(int likeCount) {
    onMutation();
    this.likeCount = likeCount;
    return this;
  }

  public int likeCount() {
    return likeCount;
  }

  @Override
  public CommunityChannelViewModel_ likeCountVisibility(int likeCountVisibility) {
    onMutation();
    this.likeCountVisibility = likeCountVisibility;
    return this;
  }

  public int likeCountVisibility() {
    return likeCountVisibility;
  }

  @Override
  public CommunityChannelViewModel_ likeCountColorRes(@ColorRes int likeCountColorRes) {
    onMutation();
    this.likeCountColorRes = likeCountColorRes;
    return this;
  }

  @ColorRes
  public int likeCountColorRes() {
    return likeCountColorRes;
  }

  /**
   * Same contract as imageUrl, marking bit 12.
   */
  @Override
  public CommunityChannelViewModel_ followBtnText(
      @NotNull(
          exception = Exception.class,
          value = ""
      ) String followBtnText) {
    if (followBtnText == null) {
      throw new IllegalArgumentException("followBtnText cannot be null");
    }
    this.requiredFieldsSet.set(12);
    onMutation();
    this.followBtnText = followBtnText;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String followBtnText() {
    return followBtnText;
  }

  @Override
  public CommunityChannelViewModel_ followBtnTextColorRes(int followBtnTextColorRes) {
    onMutation();
    this.followBtnTextColorRes = followBtnTextColorRes;
    return this;
  }

  public int followBtnTextColorRes() {
    return followBtnTextColorRes;
  }

  @Override
  public CommunityChannelViewModel_ followBtnImageResource(
      @DrawableRes int followBtnImageResource) {
    onMutation();
    this.followBtnImageResource = followBtnImageResource;
    return this;
  }

  @DrawableRes
  public int followBtnImageResource() {
    return followBtnImageResource;
  }

  @Override
  public CommunityChannelViewModel_ followBtnVisibility(int followBtnVisibility) {
    onMutation();
    this.followBtnVisibility = followBtnVisibility;
    return this;
  }

  public int followBtnVisibility() {
    return followBtnVisibility;
  }

  /**
   * Null is allowed and clears the listener. Whether the stored listener equals the previous
   * model's decides if the diffing bind pushes it to the view again.
   */
  @Override
  public CommunityChannelViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public CommunityChannelViewModel_ bookmarkKeyedOnClickListener(
      @Nullable("") KeyedListener<?, OnClickListener> bookmarkKeyedOnClickListener) {
    onMutation();
    this.bookmarkKeyedOnClickListener = bookmarkKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, OnClickListener> bookmarkKeyedOnClickListener() {
    return bookmarkKeyedOnClickListener;
  }

  @Override
  public CommunityChannelViewModel_ btnFollowKeyedOnClickListener(
      @Nullable("") KeyedListener<?, OnClickListener> btnFollowKeyedOnClickListener) {
    onMutation();
    this.btnFollowKeyedOnClickListener = btnFollowKeyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, OnClickListener> btnFollowKeyedOnClickListener() {
    return btnFollowKeyedOnClickListener;
  }

  @Override
  public CommunityChannelViewModel_ likeOnClickListener(
      @Nullable("") KeyedListener<?, OnClickListener> likeOnClickListener) {
    onMutation();
    this.likeOnClickListener = likeOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, OnClickListener> likeOnClickListener() {
    return likeOnClickListener;
  }

  /**
   * Stores the plain listener directly; the overload below wraps a model-aware listener instead.
   */
  @Override
  public CommunityChannelViewModel_ reportClickListener(
      @Nullable("") OnClickListener reportClickListener) {
    onMutation();
    this.reportClickListener = reportClickListener;
    return this;
  }

  @Nullable("")
  public OnClickListener reportClickListener() {
    return reportClickListener;
  }

  /**
   * Wraps the model-aware listener in WrappedEpoxyModelClickListener so it can be held as a plain
   * OnClickListener; null clears the field. Because equals checks only presence, swapping one
   * wrapped listener for another leaves the model equal.
   */
  @Override
  public CommunityChannelViewModel_ reportClickListener(@Nullable("") OnModelClickListener<CommunityChannelViewModel_, CommunityChannelView> reportClickListener) {
    onMutation();
    if (reportClickListener == null) {
      this.reportClickListener = null;
    } else {
      this.reportClickListener = new WrappedEpoxyModelClickListener<>(reportClickListener);
    }
    return this;
  }

  /**
   * Replaces the style as a whole. Any Style is accepted here, and handlePreBind later checks it
   * against the default style's attributes.
   */
  @Override
  public CommunityChannelViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts a fresh builder with the default attributes and lets the callback add to or override
   * them. It then stores the built result through style, so onMutation runs in that call.
   */
  @Override
  public CommunityChannelViewModel_ styleBuilder(
      StyleBuilderCallback<CommunityChannelViewStyleApplier.StyleBuilder> builderCallback) {
    CommunityChannelViewStyleApplier.StyleBuilder styleBuilder = new CommunityChannelViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Reuses the cached default style while it is still alive, and otherwise builds and caches a new
   * one. Models that call this while the cache lives share one Style instance.
   */
  @Override
  public CommunityChannelViewModel_ withDefaultStyle() {
    Style s = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if(s == null) {
      s = new CommunityChannelViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(s);
    }
    return style(s);
  }

  /**
   * Stores the listener, which invokes it from handlePostBind; equals sees only whether one is
   * set.
   */
  @Override
  public CommunityChannelViewModel_ onBind(
      OnModelBoundListener<CommunityChannelViewModel_, CommunityChannelView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Calls the bound listener before validating, so a listener that changes this model during the
   * bind makes the validation report the change.
   */
  @Override
  public void handlePostBind(final CommunityChannelView object, final int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The unbound listener is invoked from unbind before the view's click listeners are cleared.
   */
  @Override
  public CommunityChannelViewModel_ onUnbind(
      OnModelUnboundListener<CommunityChannelViewModel_, CommunityChannelView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CommunityChannelViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CommunityChannelViewModel_, CommunityChannelView> listener
      ) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public CommunityChannelViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CommunityChannelViewModel_, CommunityChannelView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Notifies this model's listener with the new state before handing it to the base model.
   */
  @Override
  public void onVisibilityStateChanged(int state, CommunityChannelView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, state);
    }
    super.onVisibilityStateChanged(state, object);
  }

  /**
   * Same order as the state callback: the listener runs first, then the base model.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommunityChannelView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this type, so chained calls keep the
   * concrete model type.
   */
  @Override
  public CommunityChannelViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommunityChannelViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CommunityChannelViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommunityChannelViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommunityChannelViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommunityChannelViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Always throws, matching getDefaultLayout, because the view is built in code.
   */
  @Override
  public CommunityChannelViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Delegates to the base model and returns this for chaining, as do show(boolean) and hide.
   */
  @Override
  public CommunityChannelViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CommunityChannelViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommunityChannelViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Passes the callback, which may be null, to the base model and keeps the chain going.
   */
  @Override
  public CommunityChannelViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }
}
