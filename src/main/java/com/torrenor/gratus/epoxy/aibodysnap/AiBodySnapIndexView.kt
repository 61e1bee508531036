/*
 * Shows a row of up to six selectable icon slots, each with a caption, plus a title and a subtitle
 * that describes the selected entry. Epoxy stores the items, the title and the tracking objects
 * through the setters, then calls initView. initView links the six icon and caption views to list
 * positions and attaches click handlers. A click sends a tracking event, stores the new
 * selectedIndex and calls updateDescAndSelection, which redraws every slot. selectedIndex lives in
 * the view and no prop resets it, so it carries over between binds of the same instance.
 */
package com.torrenor.gratus.epoxy.aibodysnap

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderAiBodySnapIndexBinding
import com.torrenor.gratus.model.GetContentsForAiBodySnapSkulptLandingResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.tracking.TrackingProperties

@Styleable
@ModelView(fullSpan = false)
class AiBodySnapIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ViewHolderAiBodySnapIndexBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts at 0, so the first entry is shown as selected until the user taps another slot.
     */
    private var selectedIndex: Int = 0
    private var title: String? = null
    private var items: List<GetContentsForAiBodySnapSkulptLandingResponse.Index?>? = null
    /**
     * Must be set through setTrackingP before a slot that has an item is clicked, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var trackingProperties: TrackingProperties
    lateinit var trackingSubjectClickRelay: PublishRelay<ClickTrackingSubject>
    /**
     * Slot position matches list position: arrIndexIv[i] and indexTitles[i] show items[i], and
     * anything past the six slots is never displayed.
     */
    var arrIndexIv: MutableList<ImageView> = mutableListOf()
    private var indexTitles: MutableList<TextView> = mutableListOf()

    var iSelectedIndex: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    var strIndexTitle: String?
        get() = title
        set(value) {
            title = value
        }

    var arrIndex: List<GetContentsForAiBodySnapSkulptLandingResponse.Index?>?
        get() = items
        set(value) {
            items = value
        }

    var arrIndexTv: MutableList<TextView>
        get() = indexTitles
        set(value) {
            indexTitles = value
        }

    @AfterPropsSet
    fun initView() {
        binding.tvTitle.text = title
        arrIndexIv = mutableListOf(
            binding.ivClick1,
            binding.ivClick2,
            binding.ivClick3,
            binding.ivClick4,
            binding.ivClick5,
            binding.ivClick6
        )

        indexTitles = mutableListOf(
            binding.tv1,
            binding.tv2,
            binding.tv3,
            binding.tv4,
            binding.tv5,
            binding.tv6
        )

        // foldIndexed with a Unit accumulator only serves as an indexed loop, so each listener
        // captures its own slot position.
        arrIndexIv.foldIndexed(Unit) { index, _, item ->
            item.setOnClickListener {
                val list = items
                // Tracking is sent only for slots that have a list entry, but the selection still
                // moves and the row redraws either way.
                if (list != null && index < list.size) {
                    trackingSubjectClickRelay.accept(
                        ClickTrackedSubject(
                            "index", list[index]?.trackingObject,
                            trackingProperties.appPageSectionId, trackingProperties
                        )
                    )
                }
                selectedIndex = index
                updateDescAndSelection()
            }
        }
        updateDescAndSelection()
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setIndex(arrIndex: List<GetContentsForAiBodySnapSkulptLandingResponse.Index?>?) {
        this.items = arrIndex
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setIndexTitle(strIndexTitle: String?) {
        this.title = strIndexTitle
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setTrackingP(trackingProperties: TrackingProperties) {
        this.trackingProperties = trackingProperties
    }

    @ModelProp(ModelProp.Option.DoNotHash)
    fun setTrackingSCR(trackingSubjectClickRelay: PublishRelay<ClickTrackingSubject>) {
        this.trackingSubjectClickRelay = trackingSubjectClickRelay
    }

    /**
     * update index subtitle, icons && selected state
     */
    fun updateDescAndSelection() {
        // With a null list, shown is 0 and every slot is cleared and hidden below.
        val shown = items?.size ?: 0
        // Example: with 4 items, slots 4 and 5 have their Glide request cleared and become
        // INVISIBLE, which keeps the row's layout space.
        for (index in shown until arrIndexIv.size) {
            val iv = arrIndexIv[index]
            post { Glide.with(iv).clear(iv) }
            iv.visibility = INVISIBLE
        }
        for (index in shown until indexTitles.size) {
            indexTitles[index].text = ""
            indexTitles[index].visibility = INVISIBLE
        }
        items?.let { list ->
            list.forEachIndexed { index, item ->
                if (index < arrIndexIv.size) {
                    // The load is posted, so it runs on a later pass of the main thread rather
                    // than during binding. A null icon becomes an empty string model.
                    post {
                        Glide.with(arrIndexIv[index])
                            .load(item?.indexIcon ?: "")
                            .into(arrIndexIv[index])
                    }
                    arrIndexIv[index].visibility = VISIBLE
                }

                if (index < indexTitles.size) {
                    indexTitles[index].text = item?.indexIconTitle
                    // Every caption is reset to the unselected color first, so only the selected
                    // caption ends up with the other color below.
                    indexTitles[index].setTextColor(Color.parseColor("#ededed"))
                    indexTitles[index].visibility = VISIBLE
                }
            }

            binding.tvSubTitle.text = ""
            // Example: with 3 items and selectedIndex 5, nothing is marked selected and the
            // subtitle stays empty.
            if (selectedIndex < list.size) {
                list[selectedIndex]?.let { selectedItem ->
                    if (selectedIndex < indexTitles.size) {
                        indexTitles[selectedIndex].setTextColor(Color.parseColor("#262626"))
                        binding.tvSubTitle.text = selectedItem.indexLeadIn
                    }

                    if (selectedIndex < arrIndexIv.size)
                        // Posted after the unselected load for the same slot, so it runs later and
                        // its selected icon replaces that image.
                        post {
                            Glide.with(arrIndexIv[selectedIndex])
                                .load(list[selectedIndex]?.indexIconSelected ?: "")
                                .into(arrIndexIv[selectedIndex])
                        }
                }
            }
        }
    }

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }
}
