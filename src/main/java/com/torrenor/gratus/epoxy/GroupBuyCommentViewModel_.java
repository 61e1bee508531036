/*
 * Describes one group-buy comment row for an Epoxy controller. The model holds the text, image
 * URL, drawable id, click listener and Paris style, and copies them into a GroupBuyCommentView
 * that it builds in code rather than inflating from a layout. Each setter calls onMutation, and
 * the setters for the six required values also set a bit in setAttributes, which addTo checks
 * before the model joins a controller. bind pushes every value into the view, while bind with a
 * previous model pushes only the values that differ. A style is applied only when it differs from
 * the one recorded in the view's epoxy_saved_view_style tag.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GroupBuyCommentViewModel_ extends EpoxyModel<GroupBuyCommentView>
        implements GeneratedModel<GroupBuyCommentView>, GroupBuyCommentViewModelBuilder {

  /**
   * Built once from the view's default style. The constructor and reset both assign this same
   * instance, so every model that never calls style or styleBuilder shares one Style object.
   */
  private static final Style DEFAULT_STYLE = new GroupBuyCommentViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Cache for withDefaultStyle, held weakly so the Style can be collected when no model uses it.
   * It is a separate instance from DEFAULT_STYLE and is rebuilt after collection.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Optional callbacks. equals and hashCode look only at whether each one is set, so replacing one
   * listener with another does not make two models differ.
   */
  private OnModelBoundListener<GroupBuyCommentViewModel_, GroupBuyCommentView> boundListener;
  private OnModelUnboundListener<GroupBuyCommentViewModel_, GroupBuyCommentView> unboundListener;
  private OnModelVisibilityStateChangedListener<GroupBuyCommentViewModel_, GroupBuyCommentView> visibilityStateListener;
  private OnModelVisibilityChangedListener<GroupBuyCommentViewModel_, GroupBuyCommentView> visibilityListener;
  @NotNull(value = "", exception = Exception.class)
  private String title;
  private int titleVisibility;
  @NotNull(value = "", exception = Exception.class)
  private String userImageUrl;
  @NotNull(value = "", exception = Exception.class)
  private String userName;
  @DrawableRes
  private int detailsButtonImageResource;
  /**
   * Optional click listener for the details button. Unlike the callbacks above, it is compared
   * with equals. No setAttributes bit tracks it, so addTo never requires it.
   */
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> btnDetailsKeyedOnClickListener;
  /**
   * Each text holder can keep a literal CharSequence, a string resource with format arguments, or
   * a plurals resource with a quantity. The value is resolved against a Context only when it is
   * read or bound.
   */
  private StringAttributeData remarks;
  private StringAttributeData message;
  private StringAttributeData detailsButtonText;
  /**
   * Paris style applied to the view in bind; it starts as DEFAULT_STYLE.
   */
  private Style style;
  /**
   * Records which required setters were called: bit 0 is title, 2 is userImageUrl, 3 is userName,
   * 6 is remarks, 7 is message and 8 is detailsButtonText. No setter here touches bits 1, 4, 5 or
   * 9.
   */
  private final BitSet setAttributes = new BitSet(10);

  /**
   * The text holders start empty and no bits are set, so a fresh model still fails addTo until its
   * six required values are given.
   */
  public GroupBuyCommentViewModel_() {
    titleVisibility = 0;
    detailsButtonImageResource = 0;
    btnDetailsKeyedOnClickListener = null;
    remarks = new StringAttributeData();
    message = new StringAttributeData();
    detailsButtonText = new StringAttributeData();
    style = DEFAULT_STYLE;
  }

  /**
   * Static accessors used by the background check in handlePreBind to compare a model's style with
   * the default style.
   */
  static Style styleOf(GroupBuyCommentViewModel_ holder) {
    return holder.style;
  }

  static Style defaultStyleOf() {
    return DEFAULT_STYLE;
  }

  /**
   * Runs the base registration and debug validation first. It then throws IllegalStateException
   * naming the first missing required setter, checked in the order userName, userImageUrl, title,
   * message, detailsButtonText, remarks. For example, a model with everything except message and
   * remarks fails with the setMessage message. titleVisibility, detailsButtonImageResource, the
   * click listener and style are optional.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setUserName");
    }
    if (!setAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setUserImageUrl");
    }
    if (!setAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!setAttributes.get(7)) {
      throw new IllegalStateException("A value is required for setMessage");
    }
    if (!setAttributes.get(8)) {
      throw new IllegalStateException("A value is required for setDetailsButtonText");
    }
    if (!setAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setRemarks");
    }
  }

  /**
   * The view is created in buildView, so there is no layout resource to return.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Epoxy diffing uses this to decide whether a row must be rebound. Every field that bind writes
   * to the view takes part, plus the presence of each callback.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupBuyCommentViewModel_)) return false;
    if (!super.equals(o)) return false;
    GroupBuyCommentViewModel_ that = (GroupBuyCommentViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (titleVisibility != that.titleVisibility) return false;
    if (userImageUrl != null ? !userImageUrl.equals(that.userImageUrl) : that.userImageUrl != null) return false;
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) return false;
    if (detailsButtonImageResource != that.detailsButtonImageResource) return false;
    if (btnDetailsKeyedOnClickListener != null ? !btnDetailsKeyedOnClickListener.equals(that.btnDetailsKeyedOnClickListener) : that.btnDetailsKeyedOnClickListener != null) return false;
    if (remarks != null ? !remarks.equals(that.remarks) : that.remarks != null) return false;
    if (message != null ? !message.equals(that.message) : that.message != null) return false;
    if (detailsButtonText != null ? !detailsButtonText.equals(that.detailsButtonText) : that.detailsButtonText != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Resolves the stored text with the given Context, which is needed when the value is a resource
   * id.
   */
  public CharSequence getDetailsButtonText(Context context) {
    return detailsButtonText.toString(context);
  }

  public CharSequence getMessage(Context context) {
    return message.toString(context);
  }

  public CharSequence getRemarks(Context context) {
    return remarks.toString(context);
  }

  /**
   * Follows equals field by field; each callback adds 1 or 0 depending only on whether it is set.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + titleVisibility;
    result = 31 * result + (userImageUrl != null ? userImageUrl.hashCode() : 0);
    result = 31 * result + (userName != null ? userName.hashCode() : 0);
    result = 31 * result + detailsButtonImageResource;
    result = 31 * result + (btnDetailsKeyedOnClickListener != null ? btnDetailsKeyedOnClickListener.hashCode() : 0);
    result = 31 * result + (remarks != null ? remarks.hashCode() : 0);
    result = 31 * result + (message != null ? message.hashCode() : 0);
    result = 31 * result + (detailsButtonText != null ? detailsButtonText.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the data fields and the style but leaves out every listener.
   */
  @Override
  public String toString() {
    return "GroupBuyCommentViewModel_{" +
        "title_String=" + title +
        ", titleVisibility_Int=" + titleVisibility +
        ", userImageUrl_String=" + userImageUrl +
        ", userName_String=" + userName +
        ", detailsButtonImageResource_Int=" + detailsButtonImageResource +
        ", remarks_StringAttributeData=" + remarks +
        ", message_StringAttributeData=" + message +
        ", detailsButtonText_StringAttributeData=" + detailsButtonText +
        ", style=" + style +
        "}" + super.toString();
  }

  /**
   * Sets no setAttributes bit. A null value is accepted here and is passed to the view as null in
   * bind.
   */
  @Override
  public GroupBuyCommentViewModel_ btnDetailsKeyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> btnDetailsKeyedOnClickListener) {
    onMutation();
    this.btnDetailsKeyedOnClickListener = btnDetailsKeyedOnClickListener;
    return this;
  }

  /**
   * Constructs the view with the parent's Context and gives it wrap_content width and height
   * through MarginLayoutParams.
   */
  @Override
  public GroupBuyCommentView buildView(ViewGroup parent) {
    GroupBuyCommentView view = new GroupBuyCommentView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public GroupBuyCommentViewModel_ detailsButtonImageResource(@DrawableRes int detailsButtonImageResource) {
    onMutation();
    this.detailsButtonImageResource = detailsButtonImageResource;
    return this;
  }

  /**
   * Stores a plurals resource with its quantity, and the quantity string is chosen when the text
   * is resolved in bind. It marks bit 8, the same bit as the other detailsButtonText setters.
   */
  @Override
  public GroupBuyCommentViewModel_ detailsButtonTextQuantityRes(@PluralsRes int stringRes,
      int quantity, Object... formatArgs) {
    onMutation();
    setAttributes.set(8);
    this.detailsButtonText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Runs after bind. It notifies the bound listener, then checks that neither bind nor the
   * listener changed the model.
   */
  @Override
  public void handlePostBind(final GroupBuyCommentView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * When the view's saved style tag differs from this model's style, this checks on
   * AsyncTask.THREAD_POOL_EXECUTOR that the style sets the same attributes as the default style.
   * Because the check runs on a pool thread, an invalid style surfaces there as an
   * IllegalStateException carrying the position and the assertion message, not as a failure of the
   * bind call.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, final GroupBuyCommentView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {

      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new GroupBuyCommentViewStyleApplier(object), styleOf(GroupBuyCommentViewModel_.this), defaultStyleOf());
          } catch (AssertionError error) {
            throw new IllegalStateException("GroupBuyCommentViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  /**
   * This override, like show, spanSizeOverride and the id overloads, only calls the base method
   * and returns this typed as the model, so chained calls keep access to this class's setters.
   */
  @Override
  public GroupBuyCommentViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Layout resources cannot be used because the view is built in buildView.
   */
  @Override
  public GroupBuyCommentViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Same as detailsButtonTextQuantityRes, but for message and bit 7.
   */
  @Override
  public GroupBuyCommentViewModel_ messageQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setAttributes.set(7);
    this.message.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ onBind(OnModelBoundListener<GroupBuyCommentViewModel_, GroupBuyCommentView> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ onUnbind(OnModelUnboundListener<GroupBuyCommentViewModel_, GroupBuyCommentView> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ remarksQuantityRes(@PluralsRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    setAttributes.set(6);
    this.remarks.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * Restores the constructor defaults and clears all setAttributes bits, so a reused model must
   * receive its six required values again before addTo succeeds. super.reset runs last.
   */
  @Override
  public GroupBuyCommentViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setAttributes.clear();
    title = null;
    titleVisibility = 0;
    userImageUrl = null;
    userName = null;
    detailsButtonImageResource = 0;
    btnDetailsKeyedOnClickListener = null;
    remarks = new StringAttributeData();
    message = new StringAttributeData();
    detailsButtonText = new StringAttributeData();
    style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts the builder from the default style before the callback runs, so the callback's
   * attributes are layered onto the defaults rather than replacing them. The result goes through
   * style, which records the mutation.
   */
  @Override
  public GroupBuyCommentViewModel_ styleBuilder(StyleBuilderCallback<GroupBuyCommentViewStyleApplier.StyleBuilder> builderCallback) {
    GroupBuyCommentViewStyleApplier.StyleBuilder styleBuilder = new GroupBuyCommentViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * Rejects null before marking bit 0, so a failed call leaves the attribute still missing for
   * addTo.
   */
  @Override
  public GroupBuyCommentViewModel_ title(@NotNull(value = "", exception = Exception.class) String title) {
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    setAttributes.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Optional: no bit is set and the value defaults to 0.
   */
  @Override
  public GroupBuyCommentViewModel_ titleVisibility(int titleVisibility) {
    onMutation();
    this.titleVisibility = titleVisibility;
    return this;
  }

  /**
   * After the base unbind and the unbound listener run, clears the click listener on the view so
   * the view no longer holds this model's listener.
   */
  @Override
  public void unbind(GroupBuyCommentView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBtnDetailsKeyedOnClickListener(null);
  }

  /**
   * Same null rule as title; a successful call marks bit 2.
   */
  @Override
  public GroupBuyCommentViewModel_ userImageUrl(@NotNull(value = "", exception = Exception.class) String userImageUrl) {
    if (userImageUrl == null) {
      throw new IllegalArgumentException("userImageUrl cannot be null");
    }
    setAttributes.set(2);
    onMutation();
    this.userImageUrl = userImageUrl;
    return this;
  }

  /**
   * Same null rule as title; a successful call marks bit 3.
   */
  @Override
  public GroupBuyCommentViewModel_ userName(@NotNull(value = "", exception = Exception.class) String userName) {
    if (userName == null) {
      throw new IllegalArgumentException("userName cannot be null");
    }
    setAttributes.set(3);
    onMutation();
    this.userName = userName;
    return this;
  }

  /**
   * Reuses the weakly cached default Style while it is still reachable; otherwise it builds a new
   * one and caches it. Either way the style goes through style and counts as a mutation.
   */
  @Override
  public GroupBuyCommentViewModel_ withDefaultStyle() {
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new GroupBuyCommentViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * Full bind. The style is reapplied only when it differs from the style stored in the view's
   * tag, and it is then recorded there so later binds with an equal style skip the applier. After
   * super.bind every value is pushed, with each text holder resolved using the view's Context.
   */
  @Override
  public void bind(GroupBuyCommentView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new GroupBuyCommentViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setUserName(userName);
    object.setTitleVisibility(titleVisibility);
    object.setUserImageUrl(userImageUrl);
    object.setTitle(title);
    object.setMessage(message.toString(object.getContext()));
    object.setDetailsButtonText(detailsButtonText.toString(object.getContext()));
    object.setRemarks(remarks.toString(object.getContext()));
    object.setBtnDetailsKeyedOnClickListener(btnDetailsKeyedOnClickListener);
    object.setDetailsButtonImageResource(detailsButtonImageResource);
  }

  /**
   * Forwards to the listener before the base handling; onVisibilityStateChanged uses the same
   * order.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GroupBuyCommentView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupBuyCommentView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public GroupBuyCommentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  /**
   * Accessors return the stored values as they are; the text fields are read through the Context
   * getters instead.
   */
  @Nullable("")
  public KeyedListener<?, Function0<Unit>> btnDetailsKeyedOnClickListener() {
    return btnDetailsKeyedOnClickListener;
  }

  @DrawableRes
  public int detailsButtonImageResource() {
    return detailsButtonImageResource;
  }

  /**
   * Stores a literal CharSequence. Every overload of detailsButtonText marks bit 8 and replaces
   * the previous value in the same holder.
   */
  @Override
  public GroupBuyCommentViewModel_ detailsButtonText(@NonNull CharSequence detailsButtonText) {
    onMutation();
    setAttributes.set(8);
    if (detailsButtonText == null) {
      throw new IllegalArgumentException("detailsButtonText cannot be null");
    }
    this.detailsButtonText.setValue(detailsButtonText);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ message(@NonNull CharSequence message) {
    onMutation();
    setAttributes.set(7);
    if (message == null) {
      throw new IllegalArgumentException("message cannot be null");
    }
    this.message.setValue(message);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ remarks(@NonNull CharSequence remarks) {
    onMutation();
    setAttributes.set(6);
    if (remarks == null) {
      throw new IllegalArgumentException("remarks cannot be null");
    }
    this.remarks.setValue(remarks);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  public int titleVisibility() {
    return titleVisibility;
  }

  @Override
  public GroupBuyCommentViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GroupBuyCommentViewModel_, GroupBuyCommentView> visibilityChangedListener) {
    onMutation();
    this.visibilityListener = visibilityChangedListener;
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupBuyCommentViewModel_, GroupBuyCommentView> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  @NotNull(value = "", exception = Exception.class)
  public String title() {
    return title;
  }

  @NotNull(value = "", exception = Exception.class)
  public String userImageUrl() {
    return userImageUrl;
  }

  @NotNull(value = "", exception = Exception.class)
  public String userName() {
    return userName;
  }

  /**
   * The resource-id overloads store only the id, which is resolved at bind time with the view's
   * Context.
   */
  @Override
  public GroupBuyCommentViewModel_ detailsButtonText(@StringRes int stringRes) {
    onMutation();
    setAttributes.set(8);
    detailsButtonText.setValue(stringRes);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ message(@StringRes int stringRes) {
    onMutation();
    setAttributes.set(7);
    message.setValue(stringRes);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ remarks(@StringRes int stringRes) {
    onMutation();
    setAttributes.set(6);
    remarks.setValue(stringRes);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ detailsButtonText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    setAttributes.set(8);
    detailsButtonText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ message(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setAttributes.set(7);
    message.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ remarks(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    setAttributes.set(6);
    remarks.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Partial bind, used when a previous model's data is already on the view. A previous model of
   * another class falls back to the full bind. Otherwise the style is compared with the previous
   * model's style rather than the view tag, and each setter runs only for a field that differs.
   * For example, if only title changed, setTitle is the only setter called after super.bind.
   */
  @Override
  public void bind(GroupBuyCommentView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof GroupBuyCommentViewModel_)) {
      bind(object);
      return;
    }
    GroupBuyCommentViewModel_ that = (GroupBuyCommentViewModel_) previousModel;
    if (!Objects.equals(style, that.style)) {
      new GroupBuyCommentViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (userName != null ? !userName.equals(that.userName) : that.userName != null) {
      object.setUserName(userName);
    }
    if (titleVisibility != that.titleVisibility) {
      object.setTitleVisibility(titleVisibility);
    }
    if (userImageUrl != null ? !userImageUrl.equals(that.userImageUrl) : that.userImageUrl != null) {
      object.setUserImageUrl(userImageUrl);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title);
    }
    if (message != null ? !message.equals(that.message) : that.message != null) {
      object.setMessage(message.toString(object.getContext()));
    }
    if (detailsButtonText != null ? !detailsButtonText.equals(that.detailsButtonText) : that.detailsButtonText != null) {
      object.setDetailsButtonText(detailsButtonText.toString(object.getContext()));
    }
    if (remarks != null ? !remarks.equals(that.remarks) : that.remarks != null) {
      object.setRemarks(remarks.toString(object.getContext()));
    }
    if (btnDetailsKeyedOnClickListener != null ? !btnDetailsKeyedOnClickListener.equals(that.btnDetailsKeyedOnClickListener) : that.btnDetailsKeyedOnClickListener != null) {
      object.setBtnDetailsKeyedOnClickListener(btnDetailsKeyedOnClickListener);
    }
    if (detailsButtonImageResource != that.detailsButtonImageResource) {
      object.setDetailsButtonImageResource(detailsButtonImageResource);
    }
  }

  @Override
  public GroupBuyCommentViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public GroupBuyCommentViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }
}
