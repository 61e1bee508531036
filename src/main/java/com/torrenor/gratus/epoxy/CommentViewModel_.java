/*
 * Holds the data for one comment row in an Epoxy list and copies it onto a programmatically built
 * CommentView. Setters store a value and call onMutation, and for the five required strings they
 * also set a bit in setFlags, which addTo checks before accepting the model. The plain bind pushes
 * every value, while the diffing bind compares with the previous model and pushes only what
 * changed. Both apply the Paris style only when it differs from what the view last had. equals and
 * hashCode cover the same fields, but they count the callback listeners only by presence.
 * handlePreBind and handlePostBind wrap binding with checks that the model was not changed after
 * being added.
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CommentViewModel_ extends EpoxyModel<CommentView>
        implements GeneratedModel<CommentView>, CommentViewModelBuilder {
  /**
   * This style is built once and shared by every instance as the starting style. reset restores
   * it, and handlePreBind checks a custom style's attributes against it.
   */
  private static final Style defaultStyle =
      new CommentViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Bits 0 to 4 mark profileImageUrl, name, date, comment and likeCount as set. The code here
   * touches only those five indices.
   */
  private final BitSet setFlags = new BitSet(10);
  
  @NotNull(
  exception = Exception.class,
  value = ""
)
private String profileImageUrl;
  
  @NotNull(
  exception = Exception.class,
  value = ""
)
private String name;
  
  @NotNull(
  exception = Exception.class,
  value = ""
)
private String date;
  
  @NotNull(
  exception = Exception.class,
  value = ""
)
private String comment;
  
  @NotNull(
  exception = Exception.class,
  value = ""
)
private String likeCount;
  
  /**
   * When never set, 0 is what bind passes to setLikeTextColor.
   */
  private int likeTextColor = 0;
  
  @DrawableRes
  
  private int likeImageResource = 0;
  /**
   * The click listeners are compared with equals in the diffing bind, and unbind sets them to null
   * on the view.
   */
  @Nullable("")
  
  private KeyedListener<?, Function0<Unit>> btnReplyListener = null;
  @Nullable("")
  
  private KeyedListener<?, Function0<Unit>> btnLikeListener = null;
  /**
   * These four callbacks count in equals and hashCode only by whether they are null, so a fresh
   * lambda each build does not make two models unequal.
   */
  private OnModelBoundListener<CommentViewModel_, CommentView> onBindListener;
  private OnModelUnboundListener<CommentViewModel_, CommentView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<CommentViewModel_, CommentView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<CommentViewModel_, CommentView> onVisibilityChangedListener;
  /**
   * withDefaultStyle caches its style here. The reference is weak, so once the style is collected
   * the next call builds and caches a new one.
   */
  private static WeakReference<Style> defaultStyleRef;
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-value checks run after the model has been handed to the controller, so a
    // missing value throws during the controller's build. name is checked first: with name and
    // date both missing, the message names setName.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setName");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setProfileImageUrl");
    }
    if (!setFlags.get(4)) {
      throw new IllegalStateException("A value is required for setLikeCount");
    }
    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for setDate");
    }
    if (!setFlags.get(3)) {
      throw new IllegalStateException("A value is required for setComment");
    }
  }

  @Override
  public CommentView buildView(ViewGroup parent) {
    // The view is created in code with WRAP_CONTENT in both directions, which is why
    // getDefaultLayout and layout both throw.
    CommentView v = new CommentView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT)
    );
    return v;
  }

  @Override
  public void bind(CommentView object) {
    // The last applied style is kept as a tag on the view. A recycled view that already carries an
    // equal style skips re-styling, and the tag is updated whenever a new style is applied.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new CommentViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // The base bind runs before any property setter.
    super.bind(object);
    // Every value is pushed unconditionally, including null click listeners, which overwrite
    // whatever a recycled view held.
    object.setName(name);
    object.setProfileImageUrl(profileImageUrl);
    object.setLikeCount(likeCount);
    object.setLikeImageResource(likeImageResource());
    object.setDate(date);
    object.setComment(comment);
    object.setLikeTextColor(likeTextColor());
    object.setBtnLikeKeyedOnOnClickListener(btnLikeListener);
    object.setBtnReplyKeyedOnClickListener(btnReplyListener);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(CommentView object, EpoxyModel previousModel) {
    // A previous model of another type, or none at all, gets the full bind instead of the diff.
    if (!(previousModel instanceof CommentViewModel_)) {
      bind(object);
      return;
    }
    CommentViewModel_ that = (CommentViewModel_) previousModel;
    // This path compares against the previous model's style rather than the view tag, and it still
    // refreshes the tag so that a later full bind can skip re-styling.
    if (!Objects.equals(style, that.style)) {
      new CommentViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each check is a null-safe inequality, and a setter runs only on a change. For example, if
    // only likeCount goes from "3" to "4", setLikeCount is the only property setter called.
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      object.setName(name);
    }
    if ((profileImageUrl != null ? !profileImageUrl.equals(that.profileImageUrl) : that.profileImageUrl != null)) {
      object.setProfileImageUrl(profileImageUrl);
    }
    if ((likeCount != null ? !likeCount.equals(that.likeCount) : that.likeCount != null)) {
      object.setLikeCount(likeCount);
    }
    if (likeImageResource() != that.likeImageResource()) {
      object.setLikeImageResource(likeImageResource());
    }
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      object.setDate(date);
    }
    if ((comment != null ? !comment.equals(that.comment) : that.comment != null)) {
      object.setComment(comment);
    }
    // The int properties compare through their getters. A change from 0 to a colour triggers
    // setLikeTextColor.
    if (likeTextColor() != that.likeTextColor()) {
      object.setLikeTextColor(likeTextColor());
    }
    if ((btnLikeListener != null ? !btnLikeListener.equals(that.btnLikeListener) : that.btnLikeListener != null)) {
      object.setBtnLikeKeyedOnOnClickListener(btnLikeListener);
    }
    if ((btnReplyListener != null ? !btnReplyListener.equals(that.btnReplyListener) : that.btnReplyListener != null)) {
      object.setBtnReplyKeyedOnClickListener(btnReplyListener);
    }
  }

  @Override
  public void unbind(CommentView object) {
    // The user's unbind listener sees the view while its click listeners are still attached. Both
    // are cleared afterwards.
    super.unbind(object);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, object);
    }
    object.setBtnReplyKeyedOnClickListener(null);
    object.setBtnLikeKeyedOnOnClickListener(null);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists, because buildView constructs the view directly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CommentViewModel_ onBind(
      final OnModelBoundListener<CommentViewModel_, CommentView> onModelBoundListener) {
    // onMutation lets Epoxy reject a change made after the model was added to a controller. It
    // runs before the field is assigned.
    onMutation();
    this.onBindListener = onModelBoundListener;
    return this;
  }

  @Override
  public CommentViewModel_ onUnbind(OnModelUnboundListener<CommentViewModel_, CommentView> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener = onModelUnboundListener;
    return this;
  }

  @Override
  public CommentViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommentViewModel_, CommentView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CommentView object) {
    // The user's listener runs before the base class handles the new state.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CommentViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CommentViewModel_, CommentView> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CommentView object) {
    // The user's listener runs first, then the base class, with the same four measurements.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight,
          percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CommentViewModel_ profileImageUrl(@NotNull(exception = Exception.class, value = "") String profileImageUrl) {
    // The null check comes before the flag is set, so a rejected call leaves both the flag and the
    // stored value unchanged.
    if (profileImageUrl == null) {
      throw new IllegalArgumentException("profileImageUrl cannot be null");
    }
    // Bit 0 is the profileImageUrl flag that addTo checks.
    this.setFlags.set(0);
    onMutation();
    this.profileImageUrl = profileImageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String profileImageUrl() {
    return profileImageUrl;
  }

  @Override
  public CommentViewModel_ name(@NotNull(exception = Exception.class, value = "") String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    // Bit 1 is the name flag; addTo tests it first.
    this.setFlags.set(1);
    onMutation();
    this.name = name;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String name() {
    return name;
  }

  @Override
  public CommentViewModel_ date(@NotNull(exception = Exception.class, value = "") String date) {
    if (date == null) {
      throw new IllegalArgumentException("date cannot be null");
    }
    // Bit 2 is the date flag.
    this.setFlags.set(2);
    onMutation();
    this.date = date;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String date() {
    return date;
  }

  @Override
  public CommentViewModel_ comment(@NotNull(exception = Exception.class, value = "") String comment) {
    if (comment == null) {
      throw new IllegalArgumentException("comment cannot be null");
    }
    // Bit 3 is the comment flag.
    this.setFlags.set(3);
    onMutation();
    this.comment = comment;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String comment() {
    return comment;
  }

  @Override
  public CommentViewModel_ likeCount(@NotNull(exception = Exception.class, value = "") String likeCount) {
    if (likeCount == null) {
      throw new IllegalArgumentException("likeCount cannot be null");
    }
    // Bit 4 is the likeCount flag.
    this.setFlags.set(4);
    onMutation();
    this.likeCount = likeCount;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String likeCount() {
    return likeCount;
  }

  @Override
  public CommentViewModel_ likeTextColor(int likeTextColor) {
    // There is no flag and no null check, because this value is optional.
    onMutation();
    this.likeTextColor = likeTextColor;
    return this;
  }

  public int likeTextColor() {
    return likeTextColor;
  }

  @Override
  public CommentViewModel_ likeImageResource(@DrawableRes int likeImageResource) {
    onMutation();
    this.likeImageResource = likeImageResource;
    return this;
  }

  @DrawableRes
  public int likeImageResource() {
    return likeImageResource;
  }

  @Override
  public CommentViewModel_ btnReplyKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> btnReplyListener) {
    // Null is accepted and later passed to the view as is.
    onMutation();
    this.btnReplyListener = btnReplyListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> btnReplyKeyedOnClickListener() {
    return btnReplyListener;
  }

  @Override
  public CommentViewModel_ btnLikeKeyedOnOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> btnLikeListener) {
    onMutation();
    this.btnLikeListener = btnLikeListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> btnLikeKeyedOnOnClickListener() {
    return btnLikeListener;
  }

  @Override
  public CommentViewModel_ styleBuilder(
      StyleBuilderCallback<CommentViewStyleApplier.StyleBuilder> styleBuilderCallback
  ) {
    // The builder starts from the default style, so the callback adds on top of it. The result
    // goes through style so that onMutation runs.
    CommentViewStyleApplier.StyleBuilder builder = new CommentViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public CommentViewModel_ withDefaultStyle() {
    // The cached style is reused while it is still referenced. Otherwise a new default style is
    // built and cached for the next call.
    Style innerStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (innerStyle == null) {
      innerStyle = new CommentViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(innerStyle);
    }
    return style(innerStyle);
  }

  @Override
  public CommentViewModel_ style(Style style) {
    // This is the single point where the style changes, and it is shared by styleBuilder and
    // withDefaultStyle.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public CommentViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Delegates to the base class and narrows the return type for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CommentViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIdArray) {
    // Each id overload delegates to EpoxyModel and returns this typed model.
    super.id(_epoxyIdArray);
    return this;
  }

  @Override
  public CommentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CommentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CommentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CommentViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CommentViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CommentViewModel_ show() {
    // show and hide delegate to the base class and return this typed model.
    super.show();
    return this;
  }

  @Override
  public CommentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CommentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CommentViewModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout is refused, because the view comes from buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true ;
    }
    if (!(o instanceof CommentViewModel_)) {
      return false;
    }
    // The base model's comparison runs before the fields declared here.
    if (!super.equals(o)) {
      return false;
    }
    CommentViewModel_ that = (CommentViewModel_) o;
    // Listeners are compared only by presence, which matches hashCode adding 1 or 0 for each.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    }
    if ((profileImageUrl != null ? !profileImageUrl.equals(that.profileImageUrl) : that.profileImageUrl != null)) {
      return false;
    }
    if ((name != null ? !name.equals(that.name) : that.name != null)) {
      return false;
    }
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      return false;
    }
    if ((comment != null ? !comment.equals(that.comment) : that.comment != null)) {
      return false;
    }
    if ((likeCount != null ? !likeCount.equals(that.likeCount) : that.likeCount != null)) {
      return false;
    }
    if (likeTextColor != that.likeTextColor) {
      return false;
    }
    if (likeImageResource != that.likeImageResource) {
      return false;
    }
    // Unlike the callback listeners, the keyed click listeners are compared with equals.
    if ((btnReplyListener != null ? !btnReplyListener.equals(that.btnReplyListener) : that.btnReplyListener != null)) {
      return false;
    }
    if ((btnLikeListener != null ? !btnLikeListener.equals(that.btnLikeListener) : that.btnLikeListener != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next field, in the same field set as equals. A
    // non-null onBindListener adds 1 at its step whatever the instance is.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (comment != null ? comment.hashCode() : 0);
    result = 31 * result + (likeCount != null ? likeCount.hashCode() : 0);
    result = 31 * result + likeTextColor;
    result = 31 * result + likeImageResource;
    result = 31 * result + (btnReplyListener != null ? btnReplyListener.hashCode() : 0);
    result = 31 * result + (btnLikeListener != null ? btnLikeListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The output leaves out the four callbacks and both click listeners.
    return "CommentViewModel_{"
        + "profileImageUrl_String=" + profileImageUrl
        + ", " + "name_String=" + name
        + ", " + "date_String=" + date
        + ", " + "comment_String=" + comment
        + ", " + "likeCount_String=" + likeCount
        + ", " + "likeTextColor_Int=" + likeTextColor
        + ", " + "likeImageResource_Int=" + likeImageResource
        + ", " + "style=" + style
        + "}" + super.toString();
  }

  /**
   * Reset all values to their defaults.
   */
  @Override
  public CommentViewModel_ reset() {
    // Clearing setFlags means all five required setters must be called again before addTo accepts
    // the model.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    profileImageUrl = null;
    name = null;
    date = null;
    comment = null;
    likeCount = null;
    likeTextColor = 0;
    likeImageResource = 0;
    btnReplyListener = null;
    btnLikeListener = null;
    // The shared default style is restored rather than left null.
    style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * The background style check in handlePreBind reads the style through this accessor.
   */
  static Style styleOf(CommentViewModel_ model) {
    return model.style;
  }

  /** Start a lazy validation. */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CommentView view, final int position) {
    // Throws if any setter ran after the model was added, and the position appears in the message.
    validateStateHasNotChangedSinceAdded(
      "The model was changed between being added to the controller and being bound.",
      position
    );
    // The style check runs only when the view's tag differs, and it runs on AsyncTask's pool, off
    // the binding thread. An attribute mismatch against defaultStyle surfaces as an
    // IllegalStateException thrown on the pool thread, not from handlePreBind.
    if (!Objects.equals(style, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CommentViewStyleApplier(view), styleOf(CommentViewModel_.this), defaultStyle);
          } catch (AssertionError ae) {
            throw new IllegalStateException("CommentViewModel_ model at position " + position + " has an invalid style:\n\n" + ae.getMessage());
          }
        }
      });
    }
  }

  /** Finish the lazy validation. */
  @Override
  public void handlePostBind(CommentView object, int position) {
    // The bind listener runs before the final check, so a listener that mutates this model
    // triggers the "changed during the bind call" error.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded(
      "The model was changed during the bind call.",
      position
    );
  }
}
