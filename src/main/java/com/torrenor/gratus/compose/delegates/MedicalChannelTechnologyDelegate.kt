/*
 * Shows a spinner of sort options as one item in a compose-driven RecyclerView and turns the
 * user's pick into a sort-switch action. The extension function at the end builds a Model from a
 * response's Technology section: the option names, the index of the current sort, a sort callback
 * and a builder for impression-tracking callbacks. The delegate claims Model items, inflates the
 * binding and passes attach, detach, recycle and bind events to its ViewHolder. On bind, payloads
 * from Model.getChangePayload decide whether the adapter, the selection, both or neither are
 * rebuilt. The item-selected listener is replaced on every bind so that it always calls the newest
 * model's callback.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.MedicalChannelTechnologySwitchSortByAction
import com.torrenor.gratus.databinding.ViewHolderMedicalChannelTechnologyBinding
import com.torrenor.gratus.model.GetContentsForMedicalChannelLandingResponse
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties

class MedicalChannelTechnologyDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderMedicalChannelTechnologyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * The safe cast falls back to the base implementation when the holder is not this delegate's
     * ViewHolder.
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

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Each also block returns early for an item or holder of another type, so the cast after
        // it cannot throw.
        val item = items.also { if (it !is Model) return } as Model
        val vh = holder.also { if (it !is ViewHolder) return } as ViewHolder
        // All Model.Payloads in the list are merged, and any other payloads are ignored.
        vh.onBind(position, item, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(a.isListOfOptionChanged || b.isListOfOptionChanged, a.isSelectedIndexChanged || b.isSelectedIndexChanged)
        })
    }

    data class Model(
        override val id: String,
        val listOfOption: List<String>?,
        val selectedIndex: Int,
        val onSortBy: ((position: Int, composeController: IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        data class Payload(
            val isListOfOptionChanged: Boolean,
            val isSelectedIndexChanged: Boolean
        )

        /**
         * Equal lists and indexes still give a non-null Payload(false, false). onBind then
         * rebuilds neither the adapter nor the selection. It only reruns the decorator and
         * replaces the listener.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isListOfOptionChanged = listOfOption != other.listOfOption,
                    isSelectedIndexChanged = selectedIndex != other.selectedIndex
                )
            } else {
                super.getChangePayload(other)
            }
        }
    }

    inner class ViewHolder(private val binding: ViewHolderMedicalChannelTechnologyBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model or a null option list sets the adapter to null, which leaves the spinner
         * empty.
         */
        private fun bindOptions(model: Model?) {
            binding.vSpinner.adapter = model?.listOfOption?.let {
                ArrayAdapter(
                    itemView.context,
                    android.R.layout.simple_list_item_1,
                    it
                )
            }
        }

        /**
         * A null model selects index 0.
         */
        private fun bindSelectedIndex(model: Model?) {
            binding.vSpinner.setSelection(model?.selectedIndex ?: 0)
        }

        /**
         * Clears the selection and the options so that a reused holder shows nothing from its
         * previous item.
         */
        override fun onRecycle() {
            bindSelectedIndex(null)
            bindOptions(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching swallows any exception from the decorator, so the options, the selection
            // and the listener are still bound.
            kotlin.runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            when (payload) {
                null -> {
                    bindOptions(model)
                    bindSelectedIndex(model)
                }
                else -> {
                    if (payload.isListOfOptionChanged)
                        bindOptions(model)

                    // A new option list always has its selection applied again, even when the
                    // index itself did not change. For example, Payload(true, false) rebinds both
                    // the options and the selection.
                    if (payload.isListOfOptionChanged || payload.isSelectedIndexChanged)
                        bindSelectedIndex(model)
                }
            }

            // This listener does not filter selections. A pick that equals the current sort is
            // dropped inside onSortBy by its takeIf check.
            binding.vSpinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    model.onSortBy?.let {
                        it.invoke(position, composeController)
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
        }
    }
}

fun GetContentsForMedicalChannelLandingResponse.Technology.toMedicalChannelTechnologyDelegateModel(
    id: String,
    trackingProperties: TrackingProperties,
    selectedSortBy: GetContentsForMedicalChannelLandingResponse.SortBy
): MedicalChannelTechnologyDelegate.Model {
    // This local shadows the parameter. The copy with its section id, after spawn, is the value
    // that the tracking closure below captures.
    val trackingProperties = trackingProperties.copy(
        appPageSectionId = 42127
    ).spawn()

    // Example: if sortBy is [A, B, C] and selectedSortBy is B, then selectedIndex is 1. If sortBy
    // is null, the options are null and the index is 0.
    return MedicalChannelTechnologyDelegate.Model(
        id = id,
        listOfOption = sortBy?.mapNotNull { sb -> sb.filterName },
        selectedIndex = sortBy?.indexOfFirst { sb -> sb == selectedSortBy } ?: 0,
        onSortBy = { index, controller ->
            val nContext = controller.context

            sortBy?.getOrNull(index)?.takeIf { selectedSortBy != it }?.let { nSortBy ->
                val action = MedicalChannelTechnologySwitchSortByAction(nSortBy)

                // Only the first ComposeActionViewModel in the context's repo list gets the
                // action. If there is none, the pick does nothing.
                nContext.listOfRepo.filterIsInstance<ComposeActionViewModel>()
                    .firstOrNull()?.onComposeAction(nContext, action)
            }
        },
        visibilityChangeCallbackBuilder = { uid ->
            ComposeVisibilityChangeCallback(id = uid) { rx, hasFocus ->
                val impressionTrackedSubject = ImpressionTrackedSubject(
                    impressionAction = "section",
                    impressionTrackingObject = trackingObject,
                    appPageSectionId = trackingProperties.appPageSectionId,
                    trackingProperties = trackingProperties
                )

                // The same subject is used for both cases: gaining focus records a view enter and
                // losing it records a view leave.
                if (hasFocus) {
                    rx.trackViewEnter(impressionTrackedSubject)
                } else {
                    rx.trackViewLeave(impressionTrackedSubject)
                }
            }
        }
    )
}
