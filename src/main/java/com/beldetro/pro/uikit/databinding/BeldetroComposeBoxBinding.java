/*
 * Binds the compose box layout, holding its text field, action icons, voice-recording views and
 * containers as typed final fields. inflate builds the tree from beldetro_compose_box and passes
 * it to bind. bind looks up each required child in a fixed order and leaves through a labelled
 * break at the first absent one, so the private constructor only ever receives non-null views. The
 * root RelativeLayout appears twice, as rootView returned by getRoot and as the public messageBox
 * field. Both therefore refer to the same view object.
 */
package com.beldetro.pro.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldetro.pro.uikit.R;
import com.beldetro.pro.uikit.ui_components.shared.beldetroComposeBox.BeldeTroEditText;
import com.beldetro.pro.uikit.ui_resources.utils.audio_visualizer.AudioRecordView;

public final class BeldetroComposeBoxBinding implements ViewBinding {
    /**
     * The same object as messageBox, because bind passes the root cast to RelativeLayout for both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout boxEndLayout;

    @NonNull
    public final BeldeTroEditText etComposeBox;

    @NonNull
    public final RelativeLayout flBox;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivAudio;

    @NonNull
    public final ImageView ivCamera;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final ImageView ivFile;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivMic;

    @NonNull
    public final ImageView ivSend;

    /**
     * Not found by id: bind assigns the root view itself, so this never triggers the missing-view
     * exception.
     */
    @NonNull
    public final RelativeLayout messageBox;

    @NonNull
    public final AudioRecordView recordAudioVisualizer;

    @NonNull
    public final Chronometer recordTime;

    @NonNull
    public final RelativeLayout rlActionContainers;

    @NonNull
    public final RelativeLayout voiceMessageLayout;

    @NonNull
    public final SeekBar voiceMessageSeekbar;

    /**
     * Private, so every instance passes through bind's lookups; its parameter order is the order
     * bind passes the views in.
     */
    private BeldetroComposeBoxBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout boxEndLayout, @NonNull BeldeTroEditText etComposeBox,
            @NonNull RelativeLayout flBox, @NonNull ImageView ivArrow, @NonNull ImageView ivAudio,
            @NonNull ImageView ivCamera, @NonNull ImageView ivDelete, @NonNull ImageView ivFile,
            @NonNull ImageView ivImage, @NonNull ImageView ivMic, @NonNull ImageView ivSend,
            @NonNull RelativeLayout messageBox, @NonNull AudioRecordView recordAudioVisualizer,
            @NonNull Chronometer recordTime, @NonNull RelativeLayout rlActionContainers,
            @NonNull RelativeLayout voiceMessageLayout, @NonNull SeekBar voiceMessageSeekbar) {
        this.rootView = rootView;
        this.boxEndLayout = boxEndLayout;
        this.etComposeBox = etComposeBox;
        this.flBox = flBox;
        this.ivArrow = ivArrow;
        this.ivAudio = ivAudio;
        this.ivCamera = ivCamera;
        this.ivDelete = ivDelete;
        this.ivFile = ivFile;
        this.ivImage = ivImage;
        this.ivMic = ivMic;
        this.ivSend = ivSend;
        this.messageBox = messageBox;
        this.recordAudioVisualizer = recordAudioVisualizer;
        this.recordTime = recordTime;
        this.rlActionContainers = rlActionContainers;
        this.voiceMessageLayout = voiceMessageLayout;
        this.voiceMessageSeekbar = voiceMessageSeekbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeldetroComposeBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BeldetroComposeBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView still uses the parent for layout
        // params, while returning the inflated root instead of the parent. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.beldetro_compose_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BeldetroComposeBoxBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        missingId: {
            // Each lookup searches the root's descendants. A child with the right id but the wrong
            // class throws ClassCastException at the assignment rather than reaching the
            // missing-view path.
            id = R.id.boxEndLayout;
            LinearLayout boxEndLayout = ViewBindings.findChildViewById(rootView, id);
            if (boxEndLayout == null) {
                break missingId;
            }

            id = R.id.etComposeBox;
            // The layout must declare this child as BeldeTroEditText itself or a subclass of it.
            BeldeTroEditText etComposeBox = ViewBindings.findChildViewById(rootView, id);
            if (etComposeBox == null) {
                break missingId;
            }

            id = R.id.flBox;
            RelativeLayout flBox = ViewBindings.findChildViewById(rootView, id);
            if (flBox == null) {
                break missingId;
            }

            // The order of these checks decides which id is reported. For example, if ivMic and
            // ivSend are both absent, only ivMic is named, because its check comes first.
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivAudio;
            ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
            if (ivAudio == null) {
                break missingId;
            }

            id = R.id.ivCamera;
            ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
                break missingId;
            }

            id = R.id.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.ivFile;
            ImageView ivFile = ViewBindings.findChildViewById(rootView, id);
            if (ivFile == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivMic;
            ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
            if (ivMic == null) {
                break missingId;
            }

            id = R.id.ivSend;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            // Placed between the ivSend and record_audio_visualizer lookups, but it depends on
            // nothing found so far. The cast fails with ClassCastException if the root is not a
            // RelativeLayout.
            RelativeLayout messageBox = (RelativeLayout) rootView;

            // Must be the custom AudioRecordView, or a subclass of it, for the assignment to
            // succeed.
            id = R.id.record_audio_visualizer;
            AudioRecordView recordAudioVisualizer = ViewBindings.findChildViewById(rootView, id);
            if (recordAudioVisualizer == null) {
                break missingId;
            }

            id = R.id.record_time;
            // Needs a Chronometer declared in the layout; a plain TextView with this id would fail
            // the assignment.
            Chronometer recordTime = ViewBindings.findChildViewById(rootView, id);
            if (recordTime == null) {
                break missingId;
            }

            id = R.id.rlActionContainers;
            RelativeLayout rlActionContainers = ViewBindings.findChildViewById(rootView, id);
            if (rlActionContainers == null) {
                break missingId;
            }

            id = R.id.voiceMessageLayout;
            RelativeLayout voiceMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (voiceMessageLayout == null) {
                break missingId;
            }

            id = R.id.voice_message_seekbar;
            // This is the last required child; once it is found, every lookup has succeeded.
            SeekBar voiceMessageSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (voiceMessageSeekbar == null) {
                break missingId;
            }

            // The root is cast again here even though messageBox already holds the same object.
            return new BeldetroComposeBoxBinding((RelativeLayout) rootView, boxEndLayout,
                    etComposeBox, flBox, ivArrow, ivAudio, ivCamera, ivDelete, ivFile, ivImage,
                    ivMic, ivSend, messageBox, recordAudioVisualizer, recordTime, rlActionContainers,
                    voiceMessageLayout, voiceMessageSeekbar);
        }
        // Reached only through a break, while id still names the failed lookup. For example, a
        // layout missing voice_message_seekbar yields an exception whose message ends with that
        // id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
