/*
 * Renders a RecyclerView row with a title and a button label, bound from compose models. The
 * delegate claims every Model item and inflates a ViewHolder for it. It forwards the bind, attach,
 * detach, recycle and failed-recycle events it receives to that holder. Model reports which texts
 * changed as a Payload, so a partial bind rewrites only those views, and a missing payload leads
 * to a full bind. Taps on either button view call the model's callback with the controller given
 * to the delegate.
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
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderClassPassMembershipRecordSectionBinding

class ClassPassMembershipRecordSectionDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val title: String,
        val button: String,
        val onButtonClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        data class Payload(
            val isTitleChanged: Boolean,
            val isButtonChanged: Boolean
        )

        /**
         * Only title and button are compared. A change limited to callbacks or the decorator
         * yields Payload(false, false), which rewrites no text. Comparison against a non-Model
         * falls back to the base class result.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isTitleChanged = this.title != other.title,
                    isButtonChanged = this.button != other.button
                )
            } else {
                super.getChangePayload(other)
            }
        }
    }

    inner class ViewHolder(
        private val binding: ViewHolderClassPassMembershipRecordSectionBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {

            // Failures of the decorator are ignored
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            // Listeners are reattached on every bind, partial ones included, so they always invoke
            // the newest model's callback. When onButtonClick is null, a tap does nothing.
            binding.tvButton.setOnClickListener { model.onButtonClick?.invoke(composeController) }
            binding.ivButton.setOnClickListener { model.onButtonClick?.invoke(composeController) }

            // Example: title "A" becoming "B" with the same button gives Payload(true, false), so
            // only tvTitle is rewritten.
            when (payload) {
                null -> {
                    bindTitle(model)
                    bindButton(model)
                }
                else -> {
                    if (payload.isTitleChanged) {
                        bindTitle(model)
                    }
                    if (payload.isButtonChanged) {
                        bindButton(model)
                    }
                }
            }
        }

        private fun bindButton(model: Model?) {
            binding.tvButton.text = model?.button
        }

        fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        /**
         * Setting both texts to null empties the views before the holder is reused for another
         * model.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindButton(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(ViewHolderClassPassMembershipRecordSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Holders of another type get the base class answer.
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

    /**
     * View type is chosen by class alone, so every Model, whatever its content, uses this
     * delegate.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // If the item or holder type does not match, the method returns without binding anything.
        val item = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        // A single Model.Payload is used as is. An empty list, or several, gives null, which
        // triggers a full bind.
        val payload = payloads.mapNotNull { it as? Model.Payload }.singleOrNull()
        viewHolder.onBind(position, item, payload)
    }
}
