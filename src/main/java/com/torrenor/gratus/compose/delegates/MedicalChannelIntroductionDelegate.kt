/*
 * Shows an introduction card, with a plain title and an HTML description, in a RecyclerView list
 * built from delegates, and builds that card's model from a landing-response introduction. The
 * delegate handles items that are Model, inflates the binding, and passes attach, detach, recycle
 * and failed-recycle events on to its ViewHolder. Model.getChangePayload records which fields
 * changed, onBindViewHolder merges those payloads, and the holder redraws only the changed fields,
 * or both when there is no payload. The extension function attaches a visibility callback that
 * reports enter and leave impressions for a section and an introduction subject.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderMedicalChannelInfroductionBinding
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

class MedicalChannelIntroductionDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val title: String?,
        val description: String?,

        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((groupId: String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        data class Payload(val isTitleChanged: Boolean, val isDescriptionChanged: Boolean)

        /**
         * Against another Model this returns one flag per field; for example, the same title with
         * a new description gives Payload(false, true). Other model types fall back to the base
         * class.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(title != other.title, description != other.description)
            } else super.getChangePayload(other)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(
            ViewHolderMedicalChannelInfroductionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The base class decides when the holder is not this delegate's ViewHolder or when the
     * holder's own answer is null.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        when (holder) {
            is ViewHolder -> holder.onFailedToRecycleView(holder)
            else -> null
        } ?: super.onFailedToRecycleView(holder)

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ViewHolder -> holder.onAttached(holder)
            else -> Unit
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ViewHolder -> holder.onDetached(holder)
            else -> Unit
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ViewHolder -> holder.onRecycle()
            else -> Unit
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A wrong item or holder type returns without binding. If the list has no Payload,
        // reduceOrNull gives null and onBind redraws both fields; Payload(true, false) and
        // Payload(false, true) merge into Payload(true, true).
        val model = (items as? Model) ?: return
        val vh = (holder as? ViewHolder) ?: return
        // All Model.Payloads in the list are merged, so every changed field is redrawn.
        vh.onBind(position, model, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                a.isTitleChanged || b.isTitleChanged,
                a.isDescriptionChanged || b.isDescriptionChanged
            )
        })
    }


    inner class ViewHolder(
        private val binding: ViewHolderMedicalChannelInfroductionBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        private fun bindDescription(
            model: Model?
        ) {
            // A null model or description is bound as an empty string, so the previous HTML does
            // not stay on screen.
            binding.vDescription.setHtml(
                model?.description ?: ""
            )
        }

        private fun bindTitle(
            model: Model?
        ) {
            // A null model sets the title text to null, which clears it.
            binding.vTitle.text = model?.title
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // An exception from the decorator is swallowed, so the fields are still bound.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // A null payload means a full bind. A payload redraws only the fields it marks as
            // changed.
            if (payload == null) {
                bindTitle(model)
                bindDescription(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isDescriptionChanged) {
                    bindDescription(model)
                }
            }
        }

        /**
         * Both views are cleared through the null-model paths, so a reused holder shows no
         * leftover content before its next bind.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindDescription(null)
        }

    }

}

/**
 * Maps an introduction to a delegate Model that carries its title and desc, with impression
 * tracking attached through the visibility callback builder.
 */
fun GetContentsForMedicalChannelLandingResponse.Introduction.toMedicalChannelIntroductionDelegateModel(
    id: String,
    trackingProperties: TrackingProperties
): MedicalChannelIntroductionDelegate.Model {
    // Both tracking infos copy the same section id but are spawned separately, so the section and
    // introduction impressions each get their own instance.
    val sectionTrackingInfo = trackingProperties.copy(
        appPageSectionId = 42126
    ).spawn()
    val bannerTrackingInfo = trackingProperties.copy(
        appPageSectionId = 42126
    ).spawn()
    // The builder is added with copy and receives the item id when the callback is built.
    return MedicalChannelIntroductionDelegate.Model(
        id = id,
        title = title,
        description = desc
    ).copy(
        visibilityChangeCallbackBuilder = {
            ComposeVisibilityChangeCallback(it) { fragmentTracker, isVisible ->
                val sectionSubject = ImpressionTrackedSubject(
                    "section",
                    trackingObject,
                    sectionTrackingInfo.appPageSectionId,
                    sectionTrackingInfo
                )
                // Each visibility change reports the section subject first and then the
                // introduction subject, both as enter or both as leave.
                if (isVisible) {
                    fragmentTracker.trackViewEnter(sectionSubject)
                } else {
                    fragmentTracker.trackViewLeave(sectionSubject)
                }
                val bannerSubject = ImpressionTrackedSubject(
                    "introduction",
                    trackingObject,
                    bannerTrackingInfo.appPageSectionId,
                    bannerTrackingInfo
                )
                if (isVisible) {
                    fragmentTracker.trackViewEnter(bannerSubject)
                } else {
                    fragmentTracker.trackViewLeave(bannerSubject)
                }
            }
        }
    )
}
