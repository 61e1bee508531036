package com.torrenor.gratus.epoxy.consultation;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.torrenor.gratus.epoxy.KeyedListener;

/**
 * A builder interface for {@link ConsultationAttendViewModel_}.
 */
@EpoxyBuildScope
public interface ConsultationAttendViewModelBuilder {
    /**
     * Epoxy needs an id on every model before it is added to a controller, because the id matches
     * models across rebuilds.
     */
    ConsultationAttendViewModelBuilder id(long id);

    ConsultationAttendViewModelBuilder id(long id1, long id2);

    ConsultationAttendViewModelBuilder id(@Nullable CharSequence key);

    ConsultationAttendViewModelBuilder id(@Nullable CharSequence key, long id);

    ConsultationAttendViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    ConsultationAttendViewModelBuilder id(@Nullable Number... ids);

    /**
     * Listener that receives the click event together with its key. Default: `null`
     */
    ConsultationAttendViewModelBuilder keyedOnClickListener(@org.jetbrains.annotations.Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener);

    /**
     * Passed as-is to the view's setLayoutHeight on bind. It defaults to 0 and does not change the
     * layout params built for the view.
     */
    ConsultationAttendViewModelBuilder layoutHeight(int layoutHeight);

    /**
     * Passed as-is to the view's setLayoutWidth on bind. It defaults to 0 and does not change the
     * layout params built for the view.
     */
    ConsultationAttendViewModelBuilder layoutWidth(int layoutWidth);

    /**
     * Set a listener that will be called when this model is bound to a view.
     */
    ConsultationAttendViewModelBuilder onBind(OnModelBoundListener<ConsultationAttendViewModel_, ConsultationAttendView> onBindListener);

    /**
     * Set a listener that will be called when this model is unbound from a view.
     */
    ConsultationAttendViewModelBuilder onUnbind(OnModelUnboundListener<ConsultationAttendViewModel_, ConsultationAttendView> onUnbindListener);

    /**
     * Set a listener that will be called when the visible part of the view attached to this model changes.
     */
    ConsultationAttendViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ConsultationAttendViewModel_, ConsultationAttendView> onVisibilityChangedListener);

    /**
     * Set a listener that will be called when visibility state of the view attached to this model changes.
     */
    ConsultationAttendViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ConsultationAttendViewModel_, ConsultationAttendView> onVisibilityStateChangedListener);

    /**
     * Override the number of spans this model will take up in a grid layout.
     */
    ConsultationAttendViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Stored on the model and passed to the view's setUserId when bound. It defaults to 0 until
     * set, and reset() returns it to 0.
     */
    ConsultationAttendViewModelBuilder userId(long userId);
}
