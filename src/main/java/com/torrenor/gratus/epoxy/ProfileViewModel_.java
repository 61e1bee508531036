/*
 * Holds the data for one programmatically built ProfileView in an Epoxy list: avatar, title,
 * description, their two visibility ints, four optional lifecycle listeners and a Paris style.
 * Callers chain the setters, and each setter calls onMutation before writing so Epoxy can catch
 * changes made after the model was added to a controller. addTo refuses a model whose avatar was
 * never set, tracked through the assigned-attributes BitSet. On bind, the style is applied first,
 * but only when it differs from the one cached in the view's tag, and then each field is pushed to
 * the view. The two-argument bind pushes only the fields that differ from the previous model.
 * equals and hashCode compare listeners only by whether they are set, so diffing ignores swapped
 * lambda instances.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class ProfileViewModel_ extends EpoxyModel<ProfileView> implements GeneratedModel<ProfileView>, ProfileViewModelBuilder {
  /**
   * Listeners enter equals and hashCode only as null or non-null, so replacing one listener with
   * another leaves the model equal to its previous copy.
   */
  private OnModelBoundListener<ProfileViewModel_, ProfileView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProfileViewModel_, ProfileView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProfileViewModel_, ProfileView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProfileViewModel_, ProfileView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only bit 2 is set in this class, by avatar(...). addTo checks it, and reset clears it.
   */
  private final BitSet assignedAttributes__epoxyGeneratedModel = new BitSet(6);
  /**
   * Passed unchanged to ProfileView.setTitleVisibility. The default 0 is the value of View.VISIBLE
   * on Android.
   */
  private int titleVisibilityValue__ProfileViewModel = 0; // int default
  private int descriptionVisibilityValue__ProfileViewModel = 0; // int default
  /**
   * StringAttributeData can hold a CharSequence, a string resource with optional format args, or a
   * plural resource. It becomes text only when resolved with a Context at bind time.
   */
  private StringAttributeData titleData__ProfileViewModel = new StringAttributeData(null); // StringAttributeData default
  private StringAttributeData descriptionData__ProfileViewModel = new StringAttributeData(null); // StringAttributeData default
  @NotNull(
    exception = Exception.class,
    value = ""
  )
  private String avatar_String;

  /**
   * Built once from ProfileView's default style. New models and reset start from it, and
   * handlePreBind checks each model's style against it.
   */
  private static final Style defaultStyle = new ProfileViewStyleApplier.StyleBuilder().addDefault().build();
  private Style style = defaultStyle;
  /**
   * Cache for withDefaultStyle. Being weak, the style can be collected once no model holds it, and
   * the next call then rebuilds it.
   */
  private static WeakReference<Style> styleRef;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // The check runs after super.addTo, so a model without an avatar fails by throwing out of
    // addTo instead of binding an unset avatar.
    if (!assignedAttributes__epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setAvatar");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so a layout id is never available.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ProfileViewModel_)) return false;
    // super.equals compares the base model state before the fields below are checked.
    if (!super.equals(o)) return false;
    ProfileViewModel_ that = (ProfileViewModel_) o;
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
    // Visibility ints, avatar, both text holders and the style are compared by value. These are
    // the same fields that bind pushes to the view.
    if (titleVisibilityValue__ProfileViewModel != that.titleVisibilityValue__ProfileViewModel) {
      return false;
    }
    if (descriptionVisibilityValue__ProfileViewModel != that.descriptionVisibilityValue__ProfileViewModel) {
      return false;
    }
    if (avatar_String != null ? !avatar_String.equals(that.avatar_String) : that.avatar_String != null) {
      return false;
    }
    if (titleData__ProfileViewModel != null ? !titleData__ProfileViewModel.equals(that.titleData__ProfileViewModel) : that.titleData__ProfileViewModel != null) {
      return false;
    }
    if (descriptionData__ProfileViewModel != null ? !descriptionData__ProfileViewModel.equals(that.descriptionData__ProfileViewModel) : that.descriptionData__ProfileViewModel != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, because getDefaultLayout throws.
    return 0;
  }

  @Nullable
  public CharSequence getDescription(Context context) {
    // Resolves whatever was stored against context's resources, so a resource id set earlier is
    // looked up only now.
    return descriptionData__ProfileViewModel.toString(context);
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return titleData__ProfileViewModel.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals step by step. For example, with all four listeners null, each of these lines
    // only multiplies the running result by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + titleVisibilityValue__ProfileViewModel;
    result = 31 * result + descriptionVisibilityValue__ProfileViewModel;
    result = 31 * result + (avatar_String != null ? avatar_String.hashCode() : 0);
    result = 31 * result + (titleData__ProfileViewModel != null ? titleData__ProfileViewModel.hashCode() : 0);
    result = 31 * result + (descriptionData__ProfileViewModel != null ? descriptionData__ProfileViewModel.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileViewModel_{"
        + "titleVisibility_Int=" + titleVisibilityValue__ProfileViewModel
        + ", descriptionVisibility_Int=" + descriptionVisibilityValue__ProfileViewModel
        + ", avatar_String=" + avatar_String
        + ", title_StringAttributeData=" + titleData__ProfileViewModel
        + ", description_StringAttributeData=" + descriptionData__ProfileViewModel
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public ProfileViewModel_ avatar(@NotNull(
    exception = Exception.class,
    value = ""
  ) String avatar) {
    // Null is rejected before the bit is set or the model is marked mutated, so a failed call
    // leaves the model unchanged.
    if (avatar == null) {
      throw new IllegalArgumentException("avatar cannot be null");
    }
    assignedAttributes__epoxyGeneratedModel.set(2);
    onMutation();
    this.avatar_String = avatar;
    return this;
  }

  @NotNull(
    exception = Exception.class,
    value = ""
  )
  public String avatar() {
    return avatar_String;
  }

  @Override
  public ProfileView buildView(ViewGroup parent) {
    // The view takes the parent's context so the parent's theme applies. It is sized WRAP_CONTENT
    // in both directions.
    ProfileView v = new ProfileView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ProfileViewModel_ onBind(
      OnModelBoundListener<ProfileViewModel_, ProfileView> onModelBoundListener_epoxyGeneratedModel) {
    // Storing a listener counts as a mutation, like any data setter.
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ProfileViewModel_ onUnbind(
      OnModelUnboundListener<ProfileViewModel_, ProfileView> onModelUnboundListener_epoxyGeneratedModel) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ProfileViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProfileViewModel_, ProfileView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ProfileViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProfileViewModel_, ProfileView> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ProfileViewModel_ titleVisibility(int titleVisibility) {
    this.onMutation();
    // Stored without any range check. The view receives the raw int.
    this.titleVisibilityValue__ProfileViewModel = titleVisibility;
    return this;
  }

  public int titleVisibility() {
    return titleVisibilityValue__ProfileViewModel;
  }

  @Override
  public ProfileViewModel_ descriptionVisibility(int descriptionVisibility) {
    this.onMutation();
    this.descriptionVisibilityValue__ProfileViewModel = descriptionVisibility;
    return this;
  }

  public int descriptionVisibility() {
    return descriptionVisibilityValue__ProfileViewModel;
  }

  @Override
  public ProfileViewModel_ title(@StringRes int titleStringRes) {
    this.onMutation();
    // All title overloads write into the same StringAttributeData, so the last call wins. For
    // example, title(someRes) followed by title("Hi") binds "Hi".
    this.titleData__ProfileViewModel.setValue(titleStringRes);
    return this;
  }

  @Override
  public ProfileViewModel_ title(@StringRes int titleStringRes, Object... formatArgs) {
    this.onMutation();
    this.titleData__ProfileViewModel.setValue(titleStringRes, formatArgs);
    return this;
  }

  @Override
  public ProfileViewModel_ title(@Nullable CharSequence titleCharSequence) {
    this.onMutation();
    this.titleData__ProfileViewModel.setValue(titleCharSequence);
    return this;
  }

  @Override
  public ProfileViewModel_ titleQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    // quantity selects the plural form, and formatArgs fill its placeholders when the text is
    // resolved at bind time.
    this.titleData__ProfileViewModel.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public ProfileViewModel_ description(@StringRes int descriptionStringRes) {
    this.onMutation();
    // As with title, the four description overloads overwrite one holder.
    this.descriptionData__ProfileViewModel.setValue(descriptionStringRes);
    return this;
  }

  @Override
  public ProfileViewModel_ description(@StringRes int descriptionStringRes, Object... formatArgs) {
    this.onMutation();
    this.descriptionData__ProfileViewModel.setValue(descriptionStringRes, formatArgs);
    return this;
  }

  @Override
  public ProfileViewModel_ description(@Nullable CharSequence descriptionCharSequence) {
    this.onMutation();
    this.descriptionData__ProfileViewModel.setValue(descriptionCharSequence);
    return this;
  }

  @Override
  public ProfileViewModel_ descriptionQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.descriptionData__ProfileViewModel.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void handlePostBind(final ProfileView view, int position) {
    // The listener runs before the check, so a listener that changes the model during binding
    // triggers the "changed during the bind call" error.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProfileView view, final int position) {
    // This runs before anything is written to the view, so a model changed after addTo fails
    // before any partial bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // When the style differs from the one saved on the view, check its attributes in the background
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs on a pool thread. If it fails, the IllegalStateException, carrying the
      // position, is thrown on that thread, and the bind on the calling thread carries on.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set in this model's style with those in the shared default
            // style.
            StyleApplierUtils.Companion.assertSameAttributes(new ProfileViewStyleApplier(view), styleOf(ProfileViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("ProfileViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public ProfileViewModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this, so the chain keeps the
    // ProfileViewModel_ type.
    super.id(id);
    return this;
  }

  @Override
  public ProfileViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProfileViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProfileViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ProfileViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProfileViewModel_ layout(@LayoutRes int layoutRes) {
    // Fails for the same reason as getDefaultLayout: the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public void bind(ProfileView view) {
    // The view tag remembers the last applied style, so rebinding a recycled view that already
    // carries an equal style skips restyling.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      new ProfileViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    // super.bind runs after styling and before the fields are set, so the field setters below are
    // applied over the styled view.
    super.bind(view);

    view.setAvatar(avatar_String);
    view.setTitleVisibility(titleVisibilityValue__ProfileViewModel);
    view.setDescriptionVisibility(descriptionVisibilityValue__ProfileViewModel);
    view.setTitle(titleData__ProfileViewModel.toString(view.getContext()));
    view.setDescription(descriptionData__ProfileViewModel.toString(view.getContext()));
  }

  @Override
  public void bind(ProfileView view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so a full bind is done.
    if (!(previousModel instanceof ProfileViewModel_)) {
      bind(view);
      return;
    }
    ProfileViewModel_ that = (ProfileViewModel_) previousModel;

    // Here the style is compared with the previous model's style, not with the view tag. The tag
    // is still refreshed so a later full bind can compare against it.
    if (!Objects.equals(style, that.style)) {
      new ProfileViewStyleApplier(view).apply(style);
      view.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(view);

    // Only changed fields reach the view. For example, if the previous model had title "A" and
    // this one has "B" with everything else equal, only setTitle is called.
    if ((avatar_String != null ? !avatar_String.equals(that.avatar_String) : that.avatar_String != null)) {
      view.setAvatar(avatar_String);
    }
    if (titleVisibilityValue__ProfileViewModel != that.titleVisibilityValue__ProfileViewModel) {
      view.setTitleVisibility(titleVisibilityValue__ProfileViewModel);
    }
    if (descriptionVisibilityValue__ProfileViewModel != that.descriptionVisibilityValue__ProfileViewModel) {
      view.setDescriptionVisibility(descriptionVisibilityValue__ProfileViewModel);
    }
    if ((titleData__ProfileViewModel != null ? !titleData__ProfileViewModel.equals(that.titleData__ProfileViewModel) : that.titleData__ProfileViewModel != null)) {
      view.setTitle(titleData__ProfileViewModel.toString(view.getContext()));
    }
    if ((descriptionData__ProfileViewModel != null ? !descriptionData__ProfileViewModel.equals(that.descriptionData__ProfileViewModel) : that.descriptionData__ProfileViewModel != null)) {
      view.setDescription(descriptionData__ProfileViewModel.toString(view.getContext()));
    }
  }

  @Override
  public void unbind(ProfileView view) {
    // The base unbind runs first. The listener then sees the view after the base unbind has run.
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
  }

  @Override
  public ProfileViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ProfileView view) {
    // The listener is told before the base class handles the change. The same order is used in
    // onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProfileView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public ProfileViewModel_ show(boolean show) {
    // show, show(boolean) and hide delegate to EpoxyModel and return this to keep chaining typed.
    super.show(show);
    return this;
  }

  @Override
  public ProfileViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProfileViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProfileViewModel_ withDefaultStyle() {
    // On a cache hit, models that call this share one Style instance. On a miss, a new default
    // style is built and cached weakly.
    Style style = styleRef != null ? styleRef.get() : null;
    if (style == null) {
      style = new ProfileViewStyleApplier.StyleBuilder()
        .addDefault()
        .build();
      styleRef = new WeakReference<>(style);
    }
    return style(style);
  }

  static Style styleOf(ProfileViewModel_ model) {
    // Static accessor the background runnable in handlePreBind uses to read this model's style.
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public ProfileViewModel_ style(Style style) {
    // Not null-checked. The value is compared in equals and in both bind paths.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ProfileViewModel_ styleBuilder(StyleBuilderCallback<ProfileViewStyleApplier.StyleBuilder> builderCallback
  ) {
    ProfileViewStyleApplier.StyleBuilder builder = new ProfileViewStyleApplier.StyleBuilder();
    // The builder starts with the defaults, and the callback adds entries afterwards on top of
    // them.
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ProfileViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits means addTo will again demand an avatar after reset.
    assignedAttributes__epoxyGeneratedModel.clear();
    titleVisibilityValue__ProfileViewModel = 0;
    descriptionVisibilityValue__ProfileViewModel = 0;
    this.avatar_String = null;
    // Fresh holders replace the old ones instead of being emptied in place.
    titleData__ProfileViewModel = new StringAttributeData(null);
    descriptionData__ProfileViewModel = new StringAttributeData(null);
    style = defaultStyle;
    // Fields are restored before super.reset runs.
    super.reset();
    return this;
  }
}
