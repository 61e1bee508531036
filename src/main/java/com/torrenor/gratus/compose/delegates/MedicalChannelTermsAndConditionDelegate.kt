/*
 * Renders a terms-and-conditions block as HTML text in a compose RecyclerView list and sends taps
 * on its links back through the compose controller. The delegate claims Model items, inflates a
 * binding-backed ViewHolder, and forwards bind, attach, detach, recycle and failed-recycle
 * callbacks to it. Model.getChangePayload compares only the agreement text, so a partial bind
 * reapplies the HTML just when that text differs. The extension function at the end builds a Model
 * from a response section. It wires a URL handler that dispatches a click action to the first
 * ComposeActionViewModel repository, and a group visibility callback that reports two impressions.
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
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTermsAndConditionClickUrlAction
import com.torrenor.gratus.databinding.ViewHolderMedicalChannelTermsAndConditionBinding
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

class MedicalChannelTermsAndConditionDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {


    /**
     * Holds the agreement as HTML source; a null agreement is shown as empty text.
     */
    data class Model(
        override val id: String,
        val agreement: String?,
        val onUrl: ((composeController: IComposeController, url: String?) -> Unit)? = null,
        override val rootViewDecorator: ((view: View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        data class Payload(val isAgreementChanged: Boolean)

        /**
         * For example, comparing two Models whose agreement is the same string gives
         * Payload(false), so the holder keeps its current text; items of any other type fall back
         * to the base payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? = when (other) {
            is Model -> Payload(agreement != other.agreement)
            else -> super.getChangePayload(other)
        }
    }

    inner class ViewHolder(
        private val binding: ViewHolderMedicalChannelTermsAndConditionBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * Clears the text so a reused holder shows no stale agreement before its next bind.
         */
        override fun onRecycle() {
            bindAgreement(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // A failing decorator is swallowed so the rest of the bind still runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is set again on every bind, partial ones included, so the click always
            // reaches the current model's onUrl.
            binding.vText.setOnClickATagListener { v, spannedText, href -> onUrlClick(model, this@MedicalChannelTermsAndConditionDelegate, v, spannedText, href) }

            // A null payload means a full bind; Payload(false) leaves the displayed HTML
            // untouched.
            when (payload) {
                null -> bindAgreement(model)
                else -> when (payload.isAgreementChanged) {
                    true -> bindAgreement(model)
                    else -> Any()
                }
            }
        }

        private fun bindAgreement(model: Model?) {
            binding.vText.setHtml(model?.agreement ?: "")
        }

        /**
         * Reports the click as handled by returning true, even when the model has no onUrl.
         */
        private fun onUrlClick(model: Model, delegate: MedicalChannelTermsAndConditionDelegate, v: View, spannedText: String?, href: String?): Boolean {
            model.onUrl?.invoke(composeController, href)
            return true
        }
    }

    /**
     * The view is not attached to the parent here, because RecyclerView attaches item views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderMedicalChannelTermsAndConditionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).run {
            ViewHolder(this)
        }

    /**
     * Holders of other types get the base behaviour.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        (holder as? ViewHolder)?.onRecycle()
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Items or holders of another type are skipped without binding.
        val nItems = items as? Model ?: return
        val nHolder = holder as? ViewHolder ?: return
        // A single Payload is used as is; if no entry or several are Payloads, the holder does a
        // full bind.
        val nPayload = payloads.filterIsInstance<Model.Payload>().singleOrNull()

        nHolder.onBind(position, nItems, nPayload)
    }
}

internal fun GetContentsForMedicalChannelLandingResponse.TermsAndCondition.toMedicalChannelTermsAndConditionDelegateModel(
        id: String,
        trackingProperties: TrackingProperties,
): MedicalChannelTermsAndConditionDelegate.Model {
    // Both property sets use section id 42128; each feeds one of the two impression subjects built
    // below.
    val sectionTrackingProperties = trackingProperties.copy(appPageSectionId = 42128).spawn()
    val tncTrackingProperties = trackingProperties.copy(appPageSectionId = 42128).spawn()
    return MedicalChannelTermsAndConditionDelegate.Model(
            id,
            termAndConditionDesc
    ).let {
        // The handlers are added with copy after the base Model is built from the id and
        // description.
        it.copy(
                onUrl = { controller, url ->
                    controller.context.run {
                        val action = MedicalChannelTermsAndConditionClickUrlAction(url)
                        // Inside run, this is the controller's context. Only the first
                        // ComposeActionViewModel in listOfRepo receives the action, and if there
                        // is none the click does nothing.
                        listOfRepo.filterIsInstance<ComposeActionViewModel>().firstOrNull()
                                ?.onComposeAction(this, action)
                    }
                },
                groupVisibilityChangeCallbackBuilder = {
                    ComposeVisibilityChangeCallback(it) { tracker, isEntered ->
                        val sectionTrackedSubject = ImpressionTrackedSubject(
                                impressionAction = "section",
                                impressionTrackingObject = this@toMedicalChannelTermsAndConditionDelegateModel.trackingObject,
                                appPageSectionId = sectionTrackingProperties.appPageSectionId,
                                trackingProperties = sectionTrackingProperties
                        )
                        // Each visibility change reports the section impression first and then the
                        // terms impression. isEntered chooses enter or leave for both.
                        if (isEntered) tracker.trackViewEnter(sectionTrackedSubject)
                        else tracker.trackViewLeave(sectionTrackedSubject)
                        val tncTrackedSubject = ImpressionTrackedSubject(
                                impressionAction = "term_and_condition",
                                impressionTrackingObject = this@toMedicalChannelTermsAndConditionDelegateModel.trackingObject,
                                appPageSectionId = tncTrackingProperties.appPageSectionId,
                                trackingProperties = tncTrackingProperties
                        )
                        if (isEntered) tracker.trackViewEnter(tncTrackedSubject)
                        else tracker.trackViewLeave(tncTrackedSubject)
                    }
                }
        )
    }
}
