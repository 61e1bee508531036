/*
 * Holds the data for one NewGratusPassPlanGamificationView row in an Epoxy list and pushes that
 * data onto the view. Callers chain the builder setters, and each one calls onMutation before it
 * stores its value. profileImageUrl and buttonLeftImageUrl also set a bit in requiredSetters, and
 * addTo fails if either bit is missing. On bind, the view is built in code, the Paris style is
 * applied only when it differs from the style tagged on the view, and StringAttributeData text is
 * resolved against the view's context. The diffing bind pushes only the properties that changed
 * since the previous model, and equals and hashCode count only whether each of the four lifecycle
 * listeners is present.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

public class NewGratusPassPlanGamificationViewModel_ extends EpoxyModel<NewGratusPassPlanGamificationView>
        implements GeneratedModel<NewGratusPassPlanGamificationView>, NewGratusPassPlanGamificationViewModelBuilder {
  /**
   * The four lifecycle listeners are optional. equals and hashCode look only at whether each one
   * is null, never at the listener itself.
   */
  private OnModelBoundListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Setter required for NewGratusPassPlanGamificationView
   */
  @NotNull(exception = Exception.class, value = "")
  private String profileImageUrl;

  /**
   * Setter required for NewGratusPassPlanGamificationView
   */
  @NotNull(exception = Exception.class, value = "")
  private String buttonLeftImageUrl;

  /**
   * Compared with equals in the diffing bind, and set back to null on the view in unbind.
   */
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> leftClickListener = null;

  @Nullable("")
  private KeyedListener<?, Function0<Unit>> rightClickListener = null;

  /**
   * Stores text, a string resource or a plural resource until bind turns it into a CharSequence
   * with the view's context.
   */
  private StringAttributeData buttonLeftButtonNameData = new StringAttributeData(null);

  private StringAttributeData levelNameData = new StringAttributeData(null);

  /**
   * Starts as DEFAULT_STYLE, and reset puts it back to that value.
   */
  private Style style = DEFAULT_STYLE;

  /**
   * A single shared default. handlePreBind validates other styles against it, and new models and
   * reset models start with it.
   */
  private static final Style DEFAULT_STYLE = new NewGratusPassPlanGamificationViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Static and weak, so all models share one default built by withDefaultStyle while any model
   * still holds it, and the collector can reclaim it otherwise.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Bit 0 is set by buttonLeftImageUrl and bit 1 by profileImageUrl; no other bit is used in this
   * class.
   */
  private final BitSet requiredSetters = new BitSet(7);

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, then the required-value checks run. Calling
    // profileImageUrl but not buttonLeftImageUrl therefore throws the buttonLeftImageUrl message.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredSetters.get(1)) {
      throw new IllegalStateException("A value is required for setProfileImageUrl");
    }
    if (!requiredSetters.get(0)) {
      throw new IllegalStateException("A value is required for setButtonLeftImageUrl");
    }
  }

  @Override
  public NewGratusPassPlanGamificationView buildView(ViewGroup parent) {
    // The view is constructed directly with the parent's context and takes wrap_content on both
    // axes.
    NewGratusPassPlanGamificationView v = new NewGratusPassPlanGamificationView(
        parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.MarginLayoutParams.WRAP_CONTENT,
        ViewGroup.MarginLayoutParams.WRAP_CONTENT
    ));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come from buildView, so any request for a layout resource is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewGratusPassPlanGamificationView object, final int position) {
    // The first check fails if a setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // bind saves the applied style as a tag on the view. Validation runs only when that tag
    // differs from this model's style, which happens on first use or after a style change.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Style validation runs off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          final NewGratusPassPlanGamificationViewStyleApplier mStyleApplier = new NewGratusPassPlanGamificationViewStyleApplier(object);
          try {
            // Compares the attributes set by this style with those of DEFAULT_STYLE. A mismatch is
            // turned into an IllegalStateException that names the adapter position.
            StyleApplierUtils.Companion.assertSameAttributes(mStyleApplier, style, DEFAULT_STYLE);
          } catch (AssertionError e) {
            throw new IllegalStateException("NewGratusPassPlanGamificationViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(NewGratusPassPlanGamificationView object, int position) {
    // The bound listener runs before the second state check, so a listener that changes the model
    // is caught by that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ onBind(
       OnModelBoundListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> listener) {
    // onMutation comes before the assignment so that the base model can reject a change to a model
    // that has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ onUnbind(OnModelUnboundListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NewGratusPassPlanGamificationViewModel_, NewGratusPassPlanGamificationView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NewGratusPassPlanGamificationView view) {
    // The user listener is told first, then the base model receives the same visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewGratusPassPlanGamificationView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Builds a style on top of the default one and sets it on this model.
   */
  @Override
  public NewGratusPassPlanGamificationViewModel_ styleBuilder(StyleBuilderCallback<NewGratusPassPlanGamificationViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the default attributes, the callback adds or overrides on top, and
    // the result goes through style(), which also marks the mutation.
    NewGratusPassPlanGamificationViewStyleApplier.StyleBuilder builder = new NewGratusPassPlanGamificationViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ profileImageUrl(@NotNull(exception = Exception.class, value = "") String profileImageUrl) {
    // The null check comes before the bit is set, so a failed call leaves the value counted as
    // missing for addTo.
    if (profileImageUrl == null) {
      throw new IllegalArgumentException("profileImageUrl cannot be null");
    }
    // Marks profileImageUrl as provided; addTo reads bit 1 to check it.
    requiredSetters.set(1);
    onMutation();
    this.profileImageUrl = profileImageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String profileImageUrl() {
    return profileImageUrl;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ buttonLeftImageUrl(@NotNull(exception = Exception.class, value = "") String buttonLeftImageUrl) {
    if (buttonLeftImageUrl == null) {
      throw new IllegalArgumentException("buttonLeftImageUrl cannot be null");
    }
    // Marks buttonLeftImageUrl as provided; addTo reads bit 0 to check it.
    requiredSetters.set(0);
    onMutation();
    this.buttonLeftImageUrl = buttonLeftImageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String buttonLeftImageUrl() {
    return buttonLeftImageUrl;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ keyedOnLeftClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> leftClickListener) {
    // Has no required bit, so null is allowed and the model can be added without it.
    onMutation();
    this.leftClickListener = leftClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> keyedOnLeftClickListener() {
    return leftClickListener;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ keyedOnRightClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> rightClickListener) {
    onMutation();
    this.rightClickListener = rightClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> keyedOnRightClickListener() {
    return rightClickListener;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ levelNameQuantityRes(@PluralsRes int buttonLeftButtonNameQuantityRes, int quantity, Object... buttonLeftButtonNameQuantityResArgs) {
    onMutation();
    // Replaces any earlier literal text or string resource in levelNameData; only the plural
    // resource, quantity and arguments are kept.
    this.levelNameData.setValue(buttonLeftButtonNameQuantityRes, quantity, buttonLeftButtonNameQuantityResArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getLevelName(Context context) {
    // Resolves the stored level name, whichever of the three forms was set last, with the given
    // context.
    return levelNameData.toString(context);
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ levelName(@StringRes int buttonLeftButtonNameStringRes) {
    onMutation();
    this.levelNameData.setValue(buttonLeftButtonNameStringRes);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ levelName(@StringRes int buttonLeftButtonNameStringRes, Object... buttonLeftButtonNameStringResArgs) {
    onMutation();
    this.levelNameData.setValue(buttonLeftButtonNameStringRes, buttonLeftButtonNameStringResArgs);
    return this;
  }

  @androidx.annotation.Nullable
  public CharSequence getButtonLeftButtonName(Context context) {
    // Same resolution as getLevelName, applied to the left button label.
    return buttonLeftButtonNameData.toString(context);
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ levelName(@androidx.annotation.Nullable CharSequence buttonLeftButtonName) {
    onMutation();
    // Literal text replaces any resource that was stored before.
    this.levelNameData.setValue(buttonLeftButtonName);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ buttonLeftButtonNameQuantityRes(@PluralsRes int buttonLeftButtonNameQuantityRes, int quantity, Object... buttonLeftButtonNameQuantityResArgs) {
    onMutation();
    // Plural form for the left button label, resolved at bind time, so the shown text follows the
    // view's current locale.
    this.buttonLeftButtonNameData.setValue(buttonLeftButtonNameQuantityRes, quantity, buttonLeftButtonNameQuantityResArgs);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ buttonLeftButtonName(@StringRes int buttonLeftButtonNameStringRes) {
    onMutation();
    this.buttonLeftButtonNameData.setValue(buttonLeftButtonNameStringRes);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ buttonLeftButtonName(@StringRes int buttonLeftButtonNameStringRes, Object... buttonLeftButtonNameStringResArgs) {
    onMutation();
    this.buttonLeftButtonNameData.setValue(buttonLeftButtonNameStringRes, buttonLeftButtonNameStringResArgs);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ buttonLeftButtonName(@androidx.annotation.Nullable CharSequence buttonLeftButtonName) {
    onMutation();
    this.buttonLeftButtonNameData.setValue(buttonLeftButtonName);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ withDefaultStyle() {
    // The default style is cached behind a weak reference so it is shared between models
    // and can still be garbage collected when no longer referenced
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new NewGratusPassPlanGamificationViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<Style>(defaultStyle);
    }
    // Goes through style(), so the same mutation check applies as for any explicit style.
    return style(defaultStyle);
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ id(long id) {
    // Each id overload hands off to the base model and returns this class, so chaining keeps the
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ layout(@LayoutRes int layoutRes) {
    // Consistent with getDefaultLayout: a view made in code cannot take a layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Same delegation pattern, returning this class so the call can be chained.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ show() {
    // show, show(boolean) and hide forward the visibility flag to the base model and return this
    // model.
    super.show();
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewGratusPassPlanGamificationViewModel_ reset() {
    // Clears every listener and value and drops the required bits, so both image URLs must be set
    // again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredSetters.clear();
    this.buttonLeftImageUrl = null;
    this.profileImageUrl = null;
    this.leftClickListener = null;
    this.rightClickListener = null;
    // Fresh StringAttributeData objects replace the old ones, so no earlier resource or literal is
    // kept.
    this.buttonLeftButtonNameData = new StringAttributeData(null);
    this.levelNameData = new StringAttributeData(null);
    // Resets to the shared constant, not the weakly cached default.
    this.style = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public void bind(final NewGratusPassPlanGamificationView object) {
    // The style is reapplied only when the view's saved tag differs, so a recycled view that
    // already has this style skips the work; the tag is then updated for the next bind.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new NewGratusPassPlanGamificationViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setProfileImageUrl(profileImageUrl);
    // Text is resolved at this point with the view's own context, not when the setter was called.
    object.setButtonLeftButtonName(buttonLeftButtonNameData.toString(object.getContext()));
    object.setButtonLeftImageUrl(buttonLeftImageUrl);
    object.setKeyedOnLeftClickListener(leftClickListener);
    object.setLevelName(levelNameData.toString(object.getContext()));
    object.setKeyedOnRightClickListener(rightClickListener);
  }

  @Override
  public void bind(NewGratusPassPlanGamificationView object, EpoxyModel previousModel) {
    // A previous model of another class cannot be compared field by field, so every property is
    // set through the full bind.
    if (!(previousModel instanceof NewGratusPassPlanGamificationViewModel_)) {
      bind(object);
      return;
    }
    NewGratusPassPlanGamificationViewModel_ that = (NewGratusPassPlanGamificationViewModel_) previousModel;
    // Compares with the previous model's style, not with the view tag, and retags the view
    // whenever it applies a new style.
    if (!Objects.equals(style, that.style)) {
      new NewGratusPassPlanGamificationViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property is pushed only if it differs from the previous model, with null equal to null.
    // For example, "a" followed by "a" makes no call, while "a" followed by "b" or null sets the
    // new value.
    if ((profileImageUrl != null ? !profileImageUrl.equals(that.profileImageUrl) : that.profileImageUrl != null)) {
      object.setProfileImageUrl(profileImageUrl);
    }
    if ((buttonLeftButtonNameData != null ? !buttonLeftButtonNameData.equals(that.buttonLeftButtonNameData) : that.buttonLeftButtonNameData != null)) {
      object.setButtonLeftButtonName(buttonLeftButtonNameData.toString(object.getContext()));
    }
    if ((buttonLeftImageUrl != null ? !buttonLeftImageUrl.equals(that.buttonLeftImageUrl) : that.buttonLeftImageUrl != null)) {
      object.setButtonLeftImageUrl(buttonLeftImageUrl);
    }
    // Listeners are compared with their own equals, so a listener that the class considers equal
    // is not pushed again.
    if ((leftClickListener != null ? !leftClickListener.equals(that.leftClickListener) : that.leftClickListener != null)) {
      object.setKeyedOnLeftClickListener(leftClickListener);
    }
    if ((levelNameData != null ? !levelNameData.equals(that.levelNameData) : that.levelNameData != null)) {
      object.setLevelName(levelNameData.toString(object.getContext()));
    }
    if ((rightClickListener != null ? !rightClickListener.equals(that.rightClickListener) : that.rightClickListener != null)) {
      object.setKeyedOnRightClickListener(rightClickListener);
    }
  }

  @Override
  public void unbind(NewGratusPassPlanGamificationView object) {
    // After the unbound listener runs, both click listeners are removed so a recycled view cannot
    // call back into this model's handlers.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnLeftClickListener(null);
    object.setKeyedOnRightClickListener(null);
  }

  @Override
  public boolean equals(Object o) {
    // Same instance is equal at once. Another class is never equal, and the base model's fields
    // must match before the fields below are checked.
    if (o == this) {
      return true;
    }
    if (!(o instanceof NewGratusPassPlanGamificationViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewGratusPassPlanGamificationViewModel_ that = (NewGratusPassPlanGamificationViewModel_) o;
    // The four lifecycle listeners count only by presence: two models with different non-null
    // bound listeners still match here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Image URLs, click listeners, both text holders and the style are compared by value, with two
    // nulls counting as equal.
    if ((buttonLeftImageUrl != null ? !buttonLeftImageUrl.equals(that.buttonLeftImageUrl) : that.buttonLeftImageUrl != null)) {
      return false;
    }
    if ((profileImageUrl != null ? !profileImageUrl.equals(that.profileImageUrl) : that.profileImageUrl != null)) {
      return false;
    }
    if ((leftClickListener != null ? !leftClickListener.equals(that.leftClickListener) : that.leftClickListener != null)) {
      return false;
    }
    if ((rightClickListener != null ? !rightClickListener.equals(that.rightClickListener) : that.rightClickListener != null)) {
      return false;
    }
    if ((buttonLeftButtonNameData != null ? !buttonLeftButtonNameData.equals(that.buttonLeftButtonNameData) : that.buttonLeftButtonNameData != null)) {
      return false;
    }
    if ((levelNameData != null ? !levelNameData.equals(that.levelNameData) : that.levelNameData != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each lifecycle listener adds only 1 or 0, and each value adds its hash or 0
    // when null, combined as result = 31 * result + part. For example, from result r, a set bound
    // listener gives 31r + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (buttonLeftImageUrl != null ? buttonLeftImageUrl.hashCode() : 0);
    result = 31 * result + (profileImageUrl != null ? profileImageUrl.hashCode() : 0);
    result = 31 * result + (leftClickListener != null ? leftClickListener.hashCode() : 0);
    result = 31 * result + (rightClickListener != null ? rightClickListener.hashCode() : 0);
    result = 31 * result + (buttonLeftButtonNameData != null ? buttonLeftButtonNameData.hashCode() : 0);
    result = 31 * result + (levelNameData != null ? levelNameData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the listeners and appends the base model's own string at the end.
    return "NewGratusPassPlanGamificationViewModel_{" +
        "buttonLeftImageUrl_String=" + buttonLeftImageUrl +
        ", profileImageUrl_String=" + profileImageUrl +
        ", buttonLeftButtonName_StringAttributeData=" + buttonLeftButtonNameData +
        ", levelName_StringAttributeData=" + levelNameData +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}
