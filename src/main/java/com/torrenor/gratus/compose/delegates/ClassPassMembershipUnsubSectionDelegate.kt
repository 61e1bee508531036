/*
 * Shows a list row with a title, a subtitle and a button label, as one adapter delegate among
 * those handling ComposeModel items. Model compares itself with another Model to produce a Payload
 * of per-field change flags. onBindViewHolder passes at most one such Payload to
 * ViewHolder.onBind, which then rebinds only the flagged texts, or all three when there is none.
 * Clicks on both tvButton and ivButton run the model's onButtonClick with this delegate's
 * composeController. Attach, detach, failed-recycle and recycle events from the adapter are
 * forwarded to the ViewHolder, and recycling blanks the three texts.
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
import com.torrenor.gratus.databinding.ViewHolderClassPassMembershipUnsubSectionBinding

class ClassPassMembershipUnsubSectionDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val title: String,
        val subtitle: String,
        val button: String,
        val onButtonClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,

        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        /**
         * Flags only the three text fields, so two Models that differ only in callbacks give all
         * false. For example, the same title and button with a new subtitle gives Payload(false,
         * true, false). Anything that is not a Model falls back to the base class result.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return when (other) {
                is Model -> {
                    Payload(
                        title != other.title,
                        subtitle != other.subtitle,
                        button != other.button,
                    )
                }
                else -> {
                    super.getChangePayload(other)
                }
            }
        }

        data class Payload(
            val isTitleChanged: Boolean,
            val isSubTitleChanged: Boolean,
            val isButtonChanged: Boolean,
        )
    }

    /**
     * Declared inner so the click handlers can reach the outer composeController through the
     * delegate reference.
     */
    inner class ViewHolder(private val binding: ViewHolderClassPassMembershipUnsubSectionBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        override fun onAttached(holder: RecyclerView.ViewHolder) = super.onAttached(holder)

        override fun onDetached(holder: RecyclerView.ViewHolder) = super.onDetached(holder)

        override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean? = super.onFailedToRecycleView(holder)

        /**
         * Sets all three texts to null so a reused row shows no old content before its next bind.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindSubtitle(null)
            bindButton(null)
        }

        fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindSubtitle(model: Model?) {
            binding.tvSubTitle.text = model?.subtitle
        }

        private fun bindButton(model: Model?) {
            binding.tvButton.text = model?.button
        }

        /**
         * Does nothing when onButtonClick is null; otherwise passes it the controller of the
         * delegate given as an argument.
         */
        private fun handleTextButtonClick(model: Model, delegate: ClassPassMembershipUnsubSectionDelegate, view: View) {
            (model.onButtonClick)?.invoke(delegate.composeController)
        }

        /**
         * Same action as the text button, so the text and the icon trigger one shared callback.
         */
        private fun handleIconButtonClick(model: Model, delegate: ClassPassMembershipUnsubSectionDelegate, view: View) {
            (model.onButtonClick)?.invoke(delegate.composeController)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // A failing decorator must not prevent binding
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // Listeners are reattached on every bind, partial ones included, so each click uses
            // the model of the latest bind.
            binding.tvButton.setOnClickListener { view -> handleTextButtonClick(model, this@ClassPassMembershipUnsubSectionDelegate, view) }
            binding.ivButton.setOnClickListener { view -> handleIconButtonClick(model, this@ClassPassMembershipUnsubSectionDelegate, view) }
            // With no payload, every field is bound, as on first display or when the payload list
            // was ambiguous.
            if (payload == null) {
                bindTitle(model)
                bindSubtitle(model)
                bindButton(model)
            } else {
                // Each flag is checked on its own, so Payload(false, true, false) rewrites only
                // tvSubTitle and leaves the other texts as they were.
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isSubTitleChanged) {
                    bindSubtitle(model)
                }
                if (payload.isButtonChanged) {
                    bindButton(model)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val binding = ViewHolderClassPassMembershipUnsubSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        // The check uses only the item's type; position plays no part.
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {

        // Items or holders of another type are skipped without binding.
        if (items !is Model) return
        if (holder !is ViewHolder) return
        // A single Payload in the list is used as is. An empty list, one holding no Payload, or
        // several give null, which makes onBind rebind every field.
        val payload = payloads.filterIsInstance(Model.Payload::class.java).singleOrNull()
        holder.onBind(position, items, payload)
    }


    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return when (holder) {
            is ViewHolder -> holder.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
            else -> super.onFailedToRecycleView(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base adapter handles the event before it is forwarded to this delegate's own holder
        // type.
        super.onViewAttachedToWindow(holder)
        when (holder) {
            is ViewHolder -> holder.onAttached(holder)
            else -> {
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        when (holder) {
            is ViewHolder -> holder.onDetached(holder)
            else -> {
            }
        }
    }

    /**
     * The base adapter runs first, then onRecycle clears the texts of holders of this type.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is ViewHolder -> holder.onRecycle()
            else -> {
            }
        }
    }
}
