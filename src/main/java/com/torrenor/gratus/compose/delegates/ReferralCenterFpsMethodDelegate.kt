/*
 * Renders one list row with a title and a drop-down spinner of FPS methods, pre-selecting the
 * entry whose key matches the model's selected key. The delegate claims only Model items, inflates
 * a binding-backed ViewHolder and forwards the RecyclerView lifecycle callbacks to it. Diff
 * payloads from the model are merged so a bind can refresh just the title, just the spinner, or
 * both. Picking a spinner entry hands its methodKey and the constructor's controller to the
 * model's onMethodClick, and recycling clears both views.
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
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterFpsMethodBinding

class ReferralCenterFpsMethodDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    data class FpsMethod(val methodName: String, val methodKey: String)

    data class Model(
        override val id: String,
        val methodsTitle: String,
        val methods: List<FpsMethod>,
        val selectedMethod: String,
        val onMethodClick: ((IComposeController, String) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * The flags compare title and methods only; a new title with an equal methods list gives
         * Payload(true, false). If other is not a Model, the base class decides the payload.
         */
        override fun getChangePayload(other: ComposeModel): Any? = (other as? Model)?.let {
            Payload(
                methodsTitle != it.methodsTitle,
                methods != it.methods
            )
        } ?: super.getChangePayload(other)

        data class Payload(
            val isMethodsTitleChanged: Boolean,
            val isMethodsChanged: Boolean
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(ViewHolderReferralCenterFpsMethodBinding.inflate(inflater, parent, false))
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of another type fall back to the base class answer.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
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
        val item = items as? Model ?: return
        // Items or holders of the wrong type are skipped without binding. For example, pending
        // payloads (true, false) and (false, true) reduce to (true, true), which rebinds both
        // parts.
        val viewHolder = holder as? ViewHolder ?: return
        // All Model.Payloads are merged. With none, the bind is a full bind.
        viewHolder.onBind(position, item, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isMethodsTitleChanged = a.isMethodsTitleChanged || b.isMethodsTitleChanged,
                isMethodsChanged = a.isMethodsChanged || b.isMethodsChanged
            )
        })
    }

    inner class ViewHolder(private val binding: ViewHolderReferralCenterFpsMethodBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        private fun bindMethodsTitle(model: Model?) {
            binding.tvMethodTitle.text = model?.methodsTitle
        }

        private fun bindMethods(model: Model?) {
            model?.methods?.let {
                // A fresh adapter is built on each call. Names keep the order of methods, so
                // spinner positions map one-to-one onto model.methods, which the selection
                // listener relies on.
                binding.spMethod.adapter = ArrayAdapter(
                    itemView.context,
                    android.R.layout.simple_list_item_1,
                    it.map {
                        it.methodName
                    }
                )
                // The position in methods is also the spinner position. With keys [a, b] and
                // selectedMethod b, the index is 1.
                val index = it.indexOfFirst { it.methodKey == model.selectedMethod}
                binding.spMethod.setSelection(index)
            } ?: run {
                // methods is non-null, so this branch is reached only for a null model, as
                // onRecycle passes.
                binding.spMethod.adapter = null
            }
        }

        /**
         * Clears the title and removes the spinner adapter so a reused view shows no stale data.
         */
        override fun onRecycle() {
            bindMethodsTitle(null)
            bindMethods(null)
        }

        @Suppress("NestedBlockDepth", "SwallowedException")
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception from the decorator is caught and dropped, so the rest of the bind
            // still runs.
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            // The listener is replaced on every bind, payload binds included, so it always reads
            // the current model's methods and callback.
            binding.spMethod.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // getOrNull ignores positions outside the methods list instead of throwing.
                    model.methods.getOrNull(position)?.run {
                        model.onMethodClick?.invoke(composeController, methodKey)
                    }
                }
            }

            // A merged payload rebinds only the flagged parts; a null payload falls through to the
            // full bind below.
            payload?.apply {
                if (isMethodsTitleChanged) {
                    bindMethodsTitle(model)
                }
                if (isMethodsChanged) {
                    bindMethods(model)
                }

            } ?: run {
                bindMethodsTitle(model)
                bindMethods(model)
            }
        }
    }
}
