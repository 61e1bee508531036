/*
 * Shows one meeting attendee's video tile in an Epoxy list. The Zoom video view inside renders the
 * user set by setUserId, using one shared render info. The size props are not applied at once.
 * Each is posted, so it runs after the init post that resets the view to match-parent width and
 * wrap-content height. A given height or width then overrides that reset.
 */
package com.torrenor.gratus.epoxy.consultation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.ffmpeg.databinding.ViewHolderConsultationAttendBinding
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class ConsultationAttendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private val consultationAttendBinding: ViewHolderConsultationAttendBinding =
        ViewHolderConsultationAttendBinding.inflate(LayoutInflater.from(context), this)


    /**
     * Reused for every attendee unit that setUserId adds.
     */
    private val renderInfo =
        MobileRTCVideoUnitRenderInfo(0, 0, 100, 100).apply {
            aspect_mode = 3
            is_border_visible = true
            is_username_visible = false
        }

    init {
        // Posting waits until the view is attached and has layout params to change.
        consultationAttendBinding.root.post {
            resetLayoutSize()
        }
    }

    private fun resetLayoutSize() {

        consultationAttendBinding.root.apply {
            val params = consultationAttendBinding.root.layoutParams
            params.height = LayoutParams.WRAP_CONTENT
            params.width = LayoutParams.MATCH_PARENT
            layoutParams = params
        }
       consultationAttendBinding.itemVideoView.apply {
           setZOrderMediaOverlay(true)
       }
    }


    private fun applyLayoutHeight(height: Int) {
        consultationAttendBinding.root.apply {
            val params = consultationAttendBinding.root.layoutParams
            params.height = height
            layoutParams = params
        }
        requestLayout()
    }

    private fun applyLayoutWidth(width: Int) {
        consultationAttendBinding.root.apply {
            val params = consultationAttendBinding.root.layoutParams
            params.width = width
            layoutParams = params
        }
        requestLayout()
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListener(listener: KeyedListener<*, OnClickListener>?) {
        // A null listener, passed on recycle, removes the click handler.
        setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setLayoutHeight(height: Int) {
        // Example: setLayoutHeight(300) is queued after the init post, so the height first becomes
        // wrap-content and then 300.
        consultationAttendBinding.root.post {
            applyLayoutHeight(height)
        }
    }

    @ModelProp
    fun setLayoutWidth(width: Int) {
        consultationAttendBinding.root.post {
            applyLayoutWidth(width)
        }
    }

    @ModelProp
    fun setUserId(userId: Long) {
        // Every existing unit is removed first, so a reused view never shows the previous
        // attendee. A userId of -1 or lower leaves the tile empty.
        consultationAttendBinding.itemVideoView.videoViewManager.removeAllAttendeeVideoUnit()
        if (userId > -1L)
            consultationAttendBinding.itemVideoView.videoViewManager.addAttendeeVideoUnit(
                userId,
                renderInfo
            )
    }

}
