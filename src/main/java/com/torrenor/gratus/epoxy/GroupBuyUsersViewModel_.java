/*
 * An Epoxy model that holds a title, a remark, and five user entries, each entry with name text
 * and a drawable resource id, and pushes them onto a GroupBuyUsersView that it builds in code.
 * Builder-style setters store the values and mark each of the seven required text attributes in a
 * BitSet. addTo refuses to add the model until every one of those seven attributes is marked.
 * Binding first applies a Paris style when the view does not already carry it, then copies the
 * values across; the overload that receives a previous model only pushes values that differ.
 * equals and hashCode cover every attribute, the applied style and whether each listener is
 * present, so Epoxy's change checks and diffing see any edit.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

public class GroupBuyUsersViewModel_ extends EpoxyModel<GroupBuyUsersView> implements GeneratedModel<GroupBuyUsersView>, GroupBuyUsersViewModelBuilder {
  /**
   * Shared default style that every new or reset model starts from. handlePreBind also uses it as
   * the reference set of attributes when checking a custom style.
   */
  private static final Style defaultStyle = new GroupBuyUsersViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weakly held instance used only by withDefaultStyle. It is rebuilt whenever the garbage
   * collector has cleared it, so the style is not pinned in memory between uses.
   */
  private static WeakReference<Style> defaultStyleRef;
  /**
   * Bits 5 to 11 mark title, remark and user1Name to user5Name as set; addTo checks exactly those
   * seven bits, and reset clears them all. The image resource setters set no bit, so images are
   * optional.
   */
  private final BitSet assignedAttributes = new BitSet(13);
  private OnModelBoundListener<GroupBuyUsersViewModel_, GroupBuyUsersView> boundListener;
  private OnModelUnboundListener<GroupBuyUsersViewModel_, GroupBuyUsersView> unboundListener;
  private OnModelVisibilityStateChangedListener<GroupBuyUsersViewModel_, GroupBuyUsersView> visibilityStateListener;
  private OnModelVisibilityChangedListener<GroupBuyUsersViewModel_, GroupBuyUsersView> visibilityListener;
  /**
   * Zero when never set, and bind still passes it to the view. The same default applies to all
   * five image ids and is restored by reset.
   */
  @DrawableRes
  private int user1ImageRes_Int = 0;
  @DrawableRes
  private int user2ImageRes_Int = 0;
  @DrawableRes
  private int user3ImageRes_Int = 0;
  @DrawableRes
  private int user4ImageRes_Int = 0;
  @DrawableRes
  private int user5ImageRes_Int = 0;
  /**
   * Each StringAttributeData holds either literal text or a string or plural resource with format
   * arguments. The text is only resolved against a Context when a getter or bind runs.
   */
  private StringAttributeData title_StringAttributeData = new StringAttributeData();
  private StringAttributeData remark_StringAttributeData = new StringAttributeData();
  private StringAttributeData user1Name_StringAttributeData = new StringAttributeData();
  private StringAttributeData user2Name_StringAttributeData = new StringAttributeData();
  private StringAttributeData user3Name_StringAttributeData = new StringAttributeData();
  private StringAttributeData user4Name_StringAttributeData = new StringAttributeData();
  private StringAttributeData user5Name_StringAttributeData = new StringAttributeData();
  /**
   * Starts as the shared default. bind compares it with the view's saved tag, and the diffing bind
   * compares it with the previous model's value, to decide whether to restyle.
   */
  private Style appliedStyle = defaultStyle;

  /**
   * Static accessor so the background runnable in handlePreBind can read the style of the model it
   * was created from.
   */
  static Style styleOf(GroupBuyUsersViewModel_ model) {
    return model.appliedStyle;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * Checks run only after the base class has added the model, and in a fixed order, so the first
   * missing attribute found decides the message. For example, with both title and user3Name unset
   * the exception names setUser3Name, because bit 9 is checked before bit 5.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(9)) {
      throw new IllegalStateException("A value is required for setUser3Name");
    }
    if (!assignedAttributes.get(8)) {
      throw new IllegalStateException("A value is required for setUser2Name");
    }
    if (!assignedAttributes.get(6)) {
      throw new IllegalStateException("A value is required for setRemark");
    }
    if (!assignedAttributes.get(5)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes.get(7)) {
      throw new IllegalStateException("A value is required for setUser1Name");
    }
    if (!assignedAttributes.get(10)) {
      throw new IllegalStateException("A value is required for setUser4Name");
    }
    if (!assignedAttributes.get(11)) {
      throw new IllegalStateException("A value is required for setUser5Name");
    }
  }

  /**
   * Stores the id without validation and without marking an assigned bit, so 0 or any int is
   * accepted. Like every setter here, it calls onMutation first so the Epoxy base class can reject
   * changes made after the model was added to a controller.
   */
  @Override
  public GroupBuyUsersViewModel_ user1ImageResource(@DrawableRes int user1ImageRes) {
    onMutation();
    this.user1ImageRes_Int = user1ImageRes;
    return this;
  }

  @DrawableRes
  public int user1ImageResource() {
    return user1ImageRes_Int;
  }

  /**
   * Marks bit 7 so addTo accepts the model, then rejects a null name with
   * IllegalArgumentException. The literal text is stored as is.
   */
  @Override
  public GroupBuyUsersViewModel_ user1Name(@NonNull CharSequence user1Name) {
    onMutation();
    this.assignedAttributes.set(7);
    if (user1Name == null) {
      throw new IllegalArgumentException("user1Name cannot be null");
    }
    this.user1Name_StringAttributeData.setValue(user1Name);
    return this;
  }

  /**
   * Stores the resource id and arguments rather than text. The formatted string is produced later,
   * against whatever Context the getter or bind supplies.
   */
  @Override
  public GroupBuyUsersViewModel_ user1Name(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(7);
    this.user1Name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user1Name(@StringRes int stringRes) {
    onMutation();
    this.assignedAttributes.set(7);
    this.user1Name_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The plural form is picked by quantity at resolution time. For example, with quantity 1 the
   * resource's "one" form is formatted with formatArgs, and with quantity 5 the "other" form is
   * used in most locales.
   */
  @Override
  public GroupBuyUsersViewModel_ user1NameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(7);
    this.user1Name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored value against the given Context each time it is called. A resource-based
   * value therefore follows the Context's current locale and configuration.
   */
  public CharSequence getUser1Name(Context context) {
    return user1Name_StringAttributeData.toString(context);
  }

  /**
   * Same as user1ImageResource: optional, and it sets no assigned bit.
   */
  @Override
  public GroupBuyUsersViewModel_ user2ImageResource(@DrawableRes int user2ImageRes) {
    onMutation();
    this.user2ImageRes_Int = user2ImageRes;
    return this;
  }

  @DrawableRes
  public int user2ImageResource() {
    return user2ImageRes_Int;
  }

  /**
   * Marks bit 8 for addTo, then throws IllegalArgumentException for null. The three overloads
   * below also mark bit 8 and store a resource reference in place of text.
   */
  @Override
  public GroupBuyUsersViewModel_ user2Name(@NonNull CharSequence user2Name) {
    onMutation();
    this.assignedAttributes.set(8);
    if (user2Name == null) {
      throw new IllegalArgumentException("user2Name cannot be null");
    }
    this.user2Name_StringAttributeData.setValue(user2Name);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user2Name(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(8);
    this.user2Name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user2Name(@StringRes int stringRes) {
    onMutation();
    this.assignedAttributes.set(8);
    this.user2Name_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * The plural is resolved by quantity when the name is read or bound, as for
   * user1NameQuantityRes.
   */
  @Override
  public GroupBuyUsersViewModel_ user2NameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(8);
    this.user2Name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getUser2Name(Context context) {
    return user2Name_StringAttributeData.toString(context);
  }

  @Override
  public GroupBuyUsersViewModel_ user3ImageResource(@DrawableRes int user3ImageRes) {
    onMutation();
    this.user3ImageRes_Int = user3ImageRes;
    return this;
  }

  @DrawableRes
  public int user3ImageResource() {
    return user3ImageRes_Int;
  }

  /**
   * Marks bit 9, which addTo checks before any other required attribute. Null is rejected with
   * IllegalArgumentException.
   */
  @Override
  public GroupBuyUsersViewModel_ user3Name(@NonNull CharSequence user3Name) {
    onMutation();
    this.assignedAttributes.set(9);
    if (user3Name == null) {
      throw new IllegalArgumentException("user3Name cannot be null");
    }
    this.user3Name_StringAttributeData.setValue(user3Name);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user3Name(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(9);
    this.user3Name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user3Name(@StringRes int stringRes) {
    onMutation();
    this.assignedAttributes.set(9);
    this.user3Name_StringAttributeData.setValue(stringRes);
    return this;
  }

  /**
   * Marks bit 9 and stores the plural resource, quantity and arguments for later resolution.
   */
  @Override
  public GroupBuyUsersViewModel_ user3NameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(9);
    this.user3Name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getUser3Name(Context context) {
    return user3Name_StringAttributeData.toString(context);
  }

  @Override
  public GroupBuyUsersViewModel_ user4ImageResource(@DrawableRes int user4ImageRes) {
    onMutation();
    this.user4ImageRes_Int = user4ImageRes;
    return this;
  }

  @DrawableRes
  public int user4ImageResource() {
    return user4ImageRes_Int;
  }

  /**
   * Marks bit 10 for addTo, then rejects null with IllegalArgumentException.
   */
  @Override
  public GroupBuyUsersViewModel_ user4Name(@NonNull CharSequence user4Name) {
    onMutation();
    this.assignedAttributes.set(10);
    if (user4Name == null) {
      throw new IllegalArgumentException("user4Name cannot be null");
    }
    this.user4Name_StringAttributeData.setValue(user4Name);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user4Name(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(10);
    this.user4Name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user4Name(@StringRes int stringRes) {
    onMutation();
    this.assignedAttributes.set(10);
    this.user4Name_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user4NameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(10);
    this.user4Name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getUser4Name(Context context) {
    return user4Name_StringAttributeData.toString(context);
  }

  @Override
  public GroupBuyUsersViewModel_ user5ImageResource(@DrawableRes int user5ImageRes) {
    onMutation();
    this.user5ImageRes_Int = user5ImageRes;
    return this;
  }

  @DrawableRes
  public int user5ImageResource() {
    return user5ImageRes_Int;
  }

  /**
   * Marks bit 11, the last of the seven bits addTo checks. Null is rejected with
   * IllegalArgumentException.
   */
  @Override
  public GroupBuyUsersViewModel_ user5Name(@NonNull CharSequence user5Name) {
    onMutation();
    this.assignedAttributes.set(11);
    if (user5Name == null) {
      throw new IllegalArgumentException("user5Name cannot be null");
    }
    this.user5Name_StringAttributeData.setValue(user5Name);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user5Name(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(11);
    this.user5Name_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user5Name(@StringRes int stringRes) {
    onMutation();
    this.assignedAttributes.set(11);
    this.user5Name_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ user5NameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(11);
    this.user5Name_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getUser5Name(Context context) {
    return user5Name_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 5, then rejects null with IllegalArgumentException. The title overloads below mark
   * the same bit.
   */
  @Override
  public GroupBuyUsersViewModel_ title(@NonNull CharSequence title) {
    onMutation();
    this.assignedAttributes.set(5);
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    this.title_StringAttributeData.setValue(title);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(5);
    this.title_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ title(@StringRes int stringRes) {
    onMutation();
    this.assignedAttributes.set(5);
    this.title_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(5);
    this.title_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getTitle(Context context) {
    return title_StringAttributeData.toString(context);
  }

  /**
   * Marks bit 6 for addTo, then throws IllegalArgumentException on null.
   */
  @Override
  public GroupBuyUsersViewModel_ remark(@NonNull CharSequence remark) {
    onMutation();
    this.assignedAttributes.set(6);
    if (remark == null) {
      throw new IllegalArgumentException("remark cannot be null");
    }
    this.remark_StringAttributeData.setValue(remark);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ remark(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(6);
    this.remark_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ remark(@StringRes int stringRes) {
    onMutation();
    this.assignedAttributes.set(6);
    this.remark_StringAttributeData.setValue(stringRes);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ remarkQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.assignedAttributes.set(6);
    this.remark_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getRemark(Context context) {
    return remark_StringAttributeData.toString(context);
  }

  /**
   * The view is built in code by buildView, so there is no layout resource to return. Any call
   * into the layout path fails with UnsupportedOperationException.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Creates the view from the parent's Context and gives it wrap-content margin layout params in
   * both dimensions. The parent then sizes the view by its measured content.
   */
  @Override
  public GroupBuyUsersView buildView(ViewGroup parent) {
    GroupBuyUsersView view = new GroupBuyUsersView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Each listener setter calls onMutation. equals and hashCode only count whether a listener is
   * present, so swapping one non-null listener for another does not change equality, but adding or
   * removing one does.
   */
  @Override
  public GroupBuyUsersViewModel_ onBind(
      OnModelBoundListener<GroupBuyUsersViewModel_, GroupBuyUsersView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ onUnbind(
      OnModelUnboundListener<GroupBuyUsersViewModel_, GroupBuyUsersView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupBuyUsersViewModel_, GroupBuyUsersView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupBuyUsersViewModel_, GroupBuyUsersView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * Runs before bind. It first confirms the model's state still matches what was recorded when it
   * was added. The style check is skipped when the view's tag already holds an equal style, so a
   * view that has been styled once is not rechecked.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GroupBuyUsersView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Check the style against the default style's attributes in the background
    if (!Objects.equals(appliedStyle, view.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on AsyncTask's shared thread pool to keep it off the binding
      // thread. A mismatch is rethrown as IllegalStateException on that pool thread, with the
      // position and the assertion message, not to the caller of handlePreBind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes the applied style sets against those of the default style
            // for this view.
            StyleApplierUtils.Companion.assertSameAttributes(new GroupBuyUsersViewStyleApplier(view), styleOf(GroupBuyUsersViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("GroupBuyUsersViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * The bound listener runs first and the state check comes after it. A listener that changes the
   * model during the bind call is therefore caught with the "changed during the bind call"
   * message.
   */
  @Override
  public void handlePostBind(GroupBuyUsersView object, int position) {
    if (this.boundListener != null) {
      this.boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Returns the model to its freshly constructed state: listeners null, required bits cleared,
   * image ids 0, new empty text holders and the shared default style. super.reset runs last so the
   * base class can reset its own state after this class's fields.
   */
  @Override
  public GroupBuyUsersViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.assignedAttributes.clear();
    user1ImageRes_Int = 0;
    user2ImageRes_Int = 0;
    user3ImageRes_Int = 0;
    user4ImageRes_Int = 0;
    user5ImageRes_Int = 0;
    title_StringAttributeData = new StringAttributeData();
    remark_StringAttributeData = new StringAttributeData();
    user1Name_StringAttributeData = new StringAttributeData();
    user2Name_StringAttributeData = new StringAttributeData();
    user3Name_StringAttributeData = new StringAttributeData();
    user4Name_StringAttributeData = new StringAttributeData();
    user5Name_StringAttributeData = new StringAttributeData();
    appliedStyle = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * The base unbind runs before the listener, so the listener sees the view after base cleanup.
   */
  @Override
  public void unbind(GroupBuyUsersView object) {
    super.unbind(object);
    if (this.unboundListener != null) {
      this.unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The listener is told about the new state before the base class handles it. The same
   * listener-first order is used for onVisibilityChanged below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupBuyUsersView view) {
    if (this.visibilityStateListener != null) {
      this.visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, GroupBuyUsersView view) {
    if (this.visibilityListener != null) {
      this.visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  /**
   * Replaces the style used at the next bind. The change affects equals and hashCode through
   * appliedStyle.
   */
  @Override
  public GroupBuyUsersViewModel_ style(Style style) {
    onMutation();
    appliedStyle = style;
    return this;
  }

  /**
   * The callback receives a builder that already holds the default attributes. What it adds is
   * layered on top of them, and the result goes through style, which calls onMutation.
   */
  @Override
  public GroupBuyUsersViewModel_ styleBuilder(
      StyleBuilderCallback<GroupBuyUsersViewStyleApplier.StyleBuilder> builderCallback) {
    GroupBuyUsersViewStyleApplier.StyleBuilder builder = new GroupBuyUsersViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the weakly cached default style when it is still reachable, and otherwise builds and
   * caches a new one before applying it through style.
   */
  @Override
  public GroupBuyUsersViewModel_ withDefaultStyle() {
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new GroupBuyUsersViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public GroupBuyUsersViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The style is applied and saved in the view's tag only when the tag holds a different style. A
   * recycled view that was already given an equal style skips the work, and the tag stored here is
   * what the next bind and handlePreBind compare against.
   */
  @Override
  public void bind(GroupBuyUsersView object) {
    // Apply the style when the view does not carry it yet
    if (!Objects.equals(appliedStyle, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      GroupBuyUsersViewStyleApplier styleApplier = new GroupBuyUsersViewStyleApplier(object);
      styleApplier.apply(appliedStyle);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, appliedStyle);
    }

    // After the base bind, all twelve values are pushed unconditionally. Text is resolved against
    // the view's own Context, and image ids left unset go through as 0.
    super.bind(object);
    object.setUser3Name(user3Name_StringAttributeData.toString(object.getContext()));
    object.setUser2Name(user2Name_StringAttributeData.toString(object.getContext()));
    object.setUser2ImageResource(user2ImageRes_Int);
    object.setRemark(remark_StringAttributeData.toString(object.getContext()));
    object.setUser1ImageResource(user1ImageRes_Int);
    object.setTitle(title_StringAttributeData.toString(object.getContext()));
    object.setUser5ImageResource(user5ImageRes_Int);
    object.setUser1Name(user1Name_StringAttributeData.toString(object.getContext()));
    object.setUser4Name(user4Name_StringAttributeData.toString(object.getContext()));
    object.setUser3ImageResource(user3ImageRes_Int);
    object.setUser4ImageResource(user4ImageRes_Int);
    object.setUser5Name(user5Name_StringAttributeData.toString(object.getContext()));
  }

  /**
   * Partial rebind used when the same view is rebound with a new model.
   */
  @Override
  public void bind(GroupBuyUsersView object, EpoxyModel<?> previousModel) {
    // Without a previous model of this class there is nothing to compare against, so the full bind
    // path is used.
    if (!(previousModel instanceof GroupBuyUsersViewModel_)) {
      bind(object);
      return;
    }
    GroupBuyUsersViewModel_ that = (GroupBuyUsersViewModel_) previousModel;
    // Apply the style when it differs from the previous model's
    if (!Objects.equals(appliedStyle, that.appliedStyle)) {
      GroupBuyUsersViewStyleApplier styleApplier = new GroupBuyUsersViewStyleApplier(object);
      styleApplier.apply(appliedStyle);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, appliedStyle);
    }

    super.bind(object);
    // Each value is pushed only when it differs from the previous model. For example, if only
    // user2ImageRes_Int went from 0 to a real drawable id, exactly one setter,
    // setUser2ImageResource, is called.
    if ((user3Name_StringAttributeData != null ? !user3Name_StringAttributeData.equals(that.user3Name_StringAttributeData) : that.user3Name_StringAttributeData != null)) {
      object.setUser3Name(user3Name_StringAttributeData.toString(object.getContext()));
    }
    if ((user2Name_StringAttributeData != null ? !user2Name_StringAttributeData.equals(that.user2Name_StringAttributeData) : that.user2Name_StringAttributeData != null)) {
      object.setUser2Name(user2Name_StringAttributeData.toString(object.getContext()));
    }
    if (user2ImageRes_Int != that.user2ImageRes_Int) {
      object.setUser2ImageResource(user2ImageRes_Int);
    }
    if ((remark_StringAttributeData != null ? !remark_StringAttributeData.equals(that.remark_StringAttributeData) : that.remark_StringAttributeData != null)) {
      object.setRemark(remark_StringAttributeData.toString(object.getContext()));
    }
    if (user1ImageRes_Int != that.user1ImageRes_Int) {
      object.setUser1ImageResource(user1ImageRes_Int);
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      object.setTitle(title_StringAttributeData.toString(object.getContext()));
    }
    if (user5ImageRes_Int != that.user5ImageRes_Int) {
      object.setUser5ImageResource(user5ImageRes_Int);
    }
    if ((user1Name_StringAttributeData != null ? !user1Name_StringAttributeData.equals(that.user1Name_StringAttributeData) : that.user1Name_StringAttributeData != null)) {
      object.setUser1Name(user1Name_StringAttributeData.toString(object.getContext()));
    }
    if ((user4Name_StringAttributeData != null ? !user4Name_StringAttributeData.equals(that.user4Name_StringAttributeData) : that.user4Name_StringAttributeData != null)) {
      object.setUser4Name(user4Name_StringAttributeData.toString(object.getContext()));
    }
    if (user3ImageRes_Int != that.user3ImageRes_Int) {
      object.setUser3ImageResource(user3ImageRes_Int);
    }
    if (user4ImageRes_Int != that.user4ImageRes_Int) {
      object.setUser4ImageResource(user4ImageRes_Int);
    }
    if ((user5Name_StringAttributeData != null ? !user5Name_StringAttributeData.equals(that.user5Name_StringAttributeData) : that.user5Name_StringAttributeData != null)) {
      object.setUser5Name(user5Name_StringAttributeData.toString(object.getContext()));
    }
  }

  /**
   * The visibility and id overrides below delegate to the base class and return this so calls can
   * be chained.
   */
  @Override
  public GroupBuyUsersViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ show() {
    super.show();
    return this;
  }

  /**
   * Rejected because the view is created in code, as getDefaultLayout also shows.
   */
  @Override
  public GroupBuyUsersViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The id overloads pass straight to the base class. The resulting id takes part in super.equals
   * and super.hashCode.
   */
  @Override
  public GroupBuyUsersViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GroupBuyUsersViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Lists every attribute and the style, then appends the base class's description.
   */
  @Override
  public String toString() {
    return "GroupBuyUsersViewModel_{" +
        "user1ImageResource_Int=" + user1ImageRes_Int +
        ", user2ImageResource_Int=" + user2ImageRes_Int +
        ", user3ImageResource_Int=" + user3ImageRes_Int +
        ", user4ImageResource_Int=" + user4ImageRes_Int +
        ", user5ImageResource_Int=" + user5ImageRes_Int +
        ", title_StringAttributeData=" + title_StringAttributeData +
        ", remark_StringAttributeData=" + remark_StringAttributeData +
        ", user1Name_StringAttributeData=" + user1Name_StringAttributeData +
        ", user2Name_StringAttributeData=" + user2Name_StringAttributeData +
        ", user3Name_StringAttributeData=" + user3Name_StringAttributeData +
        ", user4Name_StringAttributeData=" + user4Name_StringAttributeData +
        ", user5Name_StringAttributeData=" + user5Name_StringAttributeData +
        ", style=" + appliedStyle +
        "}" + super.toString();
  }

  /**
   * Folds each field into the base hash with the usual multiply-by-31 step; int overflow simply
   * wraps. Listeners add 1 or 0 for presence only. For example, starting from base hash h with
   * only the bound listener set, the four listener steps give ((((31h+1)·31)·31)·31).
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + user1ImageRes_Int;
    result = 31 * result + user2ImageRes_Int;
    result = 31 * result + user3ImageRes_Int;
    result = 31 * result + user4ImageRes_Int;
    result = 31 * result + user5ImageRes_Int;
    result = 31 * result + (title_StringAttributeData != null ? title_StringAttributeData.hashCode() : 0);
    result = 31 * result + (remark_StringAttributeData != null ? remark_StringAttributeData.hashCode() : 0);
    result = 31 * result + (user1Name_StringAttributeData != null ? user1Name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (user2Name_StringAttributeData != null ? user2Name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (user3Name_StringAttributeData != null ? user3Name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (user4Name_StringAttributeData != null ? user4Name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (user5Name_StringAttributeData != null ? user5Name_StringAttributeData.hashCode() : 0);
    result = 31 * result + (appliedStyle != null ? appliedStyle.hashCode() : 0);
    return result;
  }

  /**
   * Requires the same class and equal base state, then compares listener presence, the five image
   * ids, the seven text holders and the style in turn. The first difference found returns false.
   * The text and style comparisons treat two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupBuyUsersViewModel_)) return false;
    if (!super.equals(o)) return false;

    GroupBuyUsersViewModel_ that = (GroupBuyUsersViewModel_) o;
    if (((boundListener == null) != (that.boundListener == null))) {
      return false;
    }
    if (((unboundListener == null) != (that.unboundListener == null))) {
      return false;
    }
    if (((visibilityStateListener == null) != (that.visibilityStateListener == null))) {
      return false;
    }
    if (((visibilityListener == null) != (that.visibilityListener == null))) {
      return false;
    }
    if (user1ImageRes_Int != that.user1ImageRes_Int) {
      return false;
    }
    if (user2ImageRes_Int != that.user2ImageRes_Int) {
      return false;
    }
    if (user3ImageRes_Int != that.user3ImageRes_Int) {
      return false;
    }
    if (user4ImageRes_Int != that.user4ImageRes_Int) {
      return false;
    }
    if (user5ImageRes_Int != that.user5ImageRes_Int) {
      return false;
    }
    if ((title_StringAttributeData != null ? !title_StringAttributeData.equals(that.title_StringAttributeData) : that.title_StringAttributeData != null)) {
      return false;
    }
    if ((remark_StringAttributeData != null ? !remark_StringAttributeData.equals(that.remark_StringAttributeData) : that.remark_StringAttributeData != null)) {
      return false;
    }
    if ((user1Name_StringAttributeData != null ? !user1Name_StringAttributeData.equals(that.user1Name_StringAttributeData) : that.user1Name_StringAttributeData != null)) {
      return false;
    }
    if ((user2Name_StringAttributeData != null ? !user2Name_StringAttributeData.equals(that.user2Name_StringAttributeData) : that.user2Name_StringAttributeData != null)) {
      return false;
    }
    if ((user3Name_StringAttributeData != null ? !user3Name_StringAttributeData.equals(that.user3Name_StringAttributeData) : that.user3Name_StringAttributeData != null)) {
      return false;
    }
    if ((user4Name_StringAttributeData != null ? !user4Name_StringAttributeData.equals(that.user4Name_StringAttributeData) : that.user4Name_StringAttributeData != null)) {
      return false;
    }
    if ((user5Name_StringAttributeData != null ? !user5Name_StringAttributeData.equals(that.user5Name_StringAttributeData) : that.user5Name_StringAttributeData != null)) {
      return false;
    }
    if ((appliedStyle != null ? !appliedStyle.equals(that.appliedStyle) : that.appliedStyle != null)) {
      return false;
    }
    return true;
  }
}
