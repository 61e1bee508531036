/*
 * Applies Paris Style objects to a ProfileView. Parent-level attributes go through
 * ViewGroupStyleApplier. The first entry of R.styleable.ProfileView holds a sub-style, which is
 * applied to the avatar ImageView through an ImageViewStyleApplier. StyleBuilder starts from
 * ProfileView's default style, and BaseStyleBuilder adds imageViewStyle setters that write that
 * sub-style.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;
import android.widget.ImageViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class ProfileViewStyleApplier extends StyleApplier<ProfileView, ProfileView> {

    @UiThread
    public static final class StyleBuilder extends ProfileViewStyleApplier.BaseStyleBuilder<ProfileViewStyleApplier.StyleBuilder, ProfileViewStyleApplier> {

        public StyleBuilder(ProfileViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds ProfileView's default style. Entries added after this call are added on top of it.
         */
        public ProfileViewStyleApplier.StyleBuilder addDefault() {
            this.add(ProfileView.Companion.getDefaultStyle());
            return this;
        }
    }

    /**
     * B is the concrete builder type, so each setter can return it and chained calls keep their
     * type.
     */
    public abstract static class BaseStyleBuilder<B extends ProfileViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public B imageViewStyle(Style imageViewStyle) {
            // This is stored under the first ProfileView attribute, which processStyleableFields() reads back to style
            // the avatar image.
            getBuilder().putStyle(R.styleable.ProfileView[0], imageViewStyle);
            return (B) this;
        }

        /**
         * Resource-id form of the sub-style, stored under the same styleable slot as the Style
         * form.
         */
        public B imageViewStyle(@StyleRes int imageViewStyleRes) {
            getBuilder().putStyle(R.styleable.ProfileView[0], imageViewStyleRes);
            return (B) this;
        }

        public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> imageViewStyleBuilderFunction) {
            // A nested ImageView builder is filled by the function, built, and then stored through
            // the Style overload.
            ImageViewStyleApplier.StyleBuilder imageViewStyleBuilder = new ImageViewStyleApplier.StyleBuilder();
            imageViewStyleBuilderFunction.invoke(imageViewStyleBuilder);
            return imageViewStyle(imageViewStyleBuilder.build());
        }

        public B applyTo(ProfileView view) {
            // Builds the style and applies it to view right away. The builder is returned, so it
            // can be applied to more views.
            new ProfileViewStyleApplier(view).apply(build());
            return (B) this;
        }

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }
    }

    @Override
    protected void applyParent(Style style) {
        // Parent attributes are applied through a ViewGroup applier that shares this applier's
        // debug listener, so problems at both levels are reported to the same place.
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        apply(ProfileView.Companion.getDefaultStyle());
    }

    @Override
    protected int[] attributes() {
        // The attribute set Paris reads from a style for this view. Index 0 is the avatar
        // sub-style used by processStyleableFields.
        return R.styleable.ProfileView;
    }

    public ProfileViewStyleApplier.StyleBuilder builder() {
        // A builder bound to this applier, unlike the no-arg StyleBuilder.
        return new ProfileViewStyleApplier.StyleBuilder(this);
    }

    @Override
    protected void processAttributes(Style style, TypedArrayWrapper a) {
        getView().getContext().getResources();
    }

    @Override
    protected void processStyleableFields(Style style, TypedArrayWrapper a) {
        getView().getContext().getResources();
        // Index 0 of R.styleable.ProfileView holds the avatar image's sub-style
        if (a.hasValue(0)) {
            // The sub-style is applied only when the style sets it, so a style without it leaves
            // the avatar as it was.
            ivAvatar$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
        }
    }

    public ImageViewStyleApplier ivAvatar$V2_6_213_4322_prodRelease() {
        // A new ImageViewStyleApplier is made on every call around the proxy's avatar view, and it
        // is given this applier's debug listener.
        ImageViewStyleApplier ivAvatar = new ImageViewStyleApplier(getProxy().getIvAvatar$V2_6_213_4322_prodRelease());
        ivAvatar.setDebugListener(getDebugListener());
        return ivAvatar;
    }

    public ProfileViewStyleApplier(ProfileView view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
