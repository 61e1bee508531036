/*
 * Shows one list row with a background image, an icon, a title and an amount, plus a membership
 * icon and title, as one view type inside a RecyclerView adapter. The delegate accepts any
 * ComposeModel that is a Model, inflates a ViewHolder for it, and passes bind, attach, detach,
 * recycle and failed-recycle events on to that holder. Model.getChangePayload compares two models
 * field by field and returns a Payload. onBind then refreshes only the views whose flags are true,
 * or every view when there is no payload. Glide loads the images in runnables posted to the item
 * view, and recycling clears every view by passing null to each helper.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderIConnectPassGratusDollarBinding

/**
 * composeController is handed to the two click lambdas of the bound model; the delegate itself
 * never calls it.
 */
class IConnectPassGratusDollarDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val gratusDollarBgUrl: String,
        val gratusDollarIconUrl: String,
        val gratusDollarTitle: String,
        val gratusDollar: String,
        val membershipIconUrl: String,
        val membershipTitle: String,
        val onGratusDollarClick: ((IComposeController) -> Unit)? = null,
        val onMemberClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Each flag is true when that field differs between the two models. For example, if only
         * gratusDollar changed, the result is Payload(false, false, false, true, false, false),
         * and onBind rewrites only tvGratusDollar.
         */
        data class Payload(
            val isGratusDollarBgUrlChanged: Boolean,
            val isGratusDollarIconUrlChanged: Boolean,
            val isGratusDollarTitleChanged: Boolean,
            val isGratusDollarChanged: Boolean,
            val isMembershipIconUrlChanged: Boolean,
            val isMembershipTitleChanged: Boolean
        )

        /**
         * Only the six display fields are compared. A change to the click lambdas,
         * rootViewDecorator or the callback builders gives an all-false Payload, but onBind still
         * reinstalls the listeners and reruns the decorator on every call, so those changes still
         * take effect. A non-Model other falls back to the superclass result.
         */
        override fun getChangePayload(other: ComposeModel): Any? = when (other) {
            is Model -> Payload(
                gratusDollarBgUrl != other.gratusDollarBgUrl,
                gratusDollarIconUrl != other.gratusDollarIconUrl,
                gratusDollarTitle != other.gratusDollarTitle,
                gratusDollar != other.gratusDollar,
                membershipIconUrl != other.membershipIconUrl,
                membershipTitle != other.membershipTitle
            )
            else -> super.getChangePayload(other)
        }
    }

    inner class ViewHolder(private val binding: ViewHolderIConnectPassGratusDollarBinding) :
        RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * A null model cancels or clears Glide's request on the view, and any exception from that
         * is discarded by runCatching. A non-null model has its load posted to the item view's
         * queue, so it runs after this bind call returns.
         */
        private fun loadBgImage(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView)
                        .clear(binding.ivGratusDollarBg)
                }
            } else {
                // The posted lambda captures this model, so the later load uses the URL from this
                // bind call.
                itemView.post { loadBgImageOnPost(model) }
            }
        }

        /**
         * Glide.with(itemView) ties the request to the view's lifecycle. A failure while starting
         * the load is swallowed, and the image stays as it was.
         */
        private fun loadBgImageOnPost(model: Model) {
            runCatching {
                Glide.with(itemView)
                    .load(model.gratusDollarBgUrl)
                    .into(binding.ivGratusDollarBg)
            }
        }

        private fun loadIconImage(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView)
                        .clear(binding.ivGratusDollarIcon)
                }
            } else {
                itemView.post { loadIconImageOnPost(model) }
            }
        }

        private fun loadIconImageOnPost(model: Model) {
            runCatching {
                Glide.with(itemView)
                    .load(model.gratusDollarIconUrl)
                    .into(binding.ivGratusDollarIcon)
            }
        }

        /**
         * Setting the text to null blanks the view, so a recycled row shows no stale text.
         */
        private fun bindGratusDollarTitle(model: Model?) {
            if (model == null) {
                binding.tvGratusDollarTitle.text = null
            } else {
                binding.tvGratusDollarTitle.text = model.gratusDollarTitle
            }
        }

        private fun bindGratusDollar(model: Model?) {
            if (model == null) {
                binding.tvGratusDollar.text = null
            } else {
                binding.tvGratusDollar.text = model.gratusDollar
            }
        }

        private fun loadMemberIcon(model: Model?) {
            if (model == null) {
                runCatching {
                    Glide.with(itemView)
                        .clear(binding.ivMemberIcon)
                }
            } else {
                itemView.post { loadMemberIconOnPost(model) }
            }
        }

        private fun loadMemberIconOnPost(model: Model) {
            runCatching {
                Glide.with(itemView)
                    .load(model.membershipIconUrl)
                    .into(binding.ivMemberIcon)
            }
        }

        private fun bindMembershipTitle(model: Model?) {
            if (model == null) {
                binding.tvMemberTitle.text = null
            } else {
                binding.tvMemberTitle.text = model.membershipTitle
            }
        }

        /**
         * Called from onViewRecycled. Each helper gets null, so all three images are cleared and
         * all three texts are emptied before the holder is reused.
         */
        override fun onRecycle() {
            loadBgImage(null)
            loadIconImage(null)
            bindGratusDollarTitle(null)
            bindGratusDollar(null)
            loadMemberIcon(null)
            bindMembershipTitle(null)
        }

        /**
         * The decorator runs first inside runCatching, so if it throws, the rest of the binding
         * still happens. The listeners are replaced on every bind so that clicks use the current
         * model.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            binding.ivGratusDollarBg.setOnClickListener { onGratusDollarClicked(model) }
            binding.vMember.setOnClickListener { onMemberClicked(model) }

            // A null payload means a full bind. onBindViewHolder passes null when the payload list
            // holds no Payload or more than one.
            if (payload == null) {
                loadBgImage(model)
                loadIconImage(model)
                bindGratusDollarTitle(model)
                bindGratusDollar(model)
                loadMemberIcon(model)
                bindMembershipTitle(model)
            } else {
                if (payload.isGratusDollarBgUrlChanged) {
                    loadBgImage(model)
                }
                if (payload.isGratusDollarIconUrlChanged) {
                    loadIconImage(model)
                }
                if (payload.isGratusDollarTitleChanged) {
                    bindGratusDollarTitle(model)
                }
                if (payload.isGratusDollarChanged) {
                    bindGratusDollar(model)
                }
                if (payload.isMembershipIconUrlChanged) {
                    loadMemberIcon(model)
                }
                if (payload.isMembershipTitleChanged) {
                    bindMembershipTitle(model)
                }
            }
        }

        /**
         * When the model has no lambda, the click does nothing.
         */
        private fun onGratusDollarClicked(model: Model) {
            model.onGratusDollarClick?.invoke(composeController)
        }

        private fun onMemberClicked(model: Model) {
            model.onMemberClick?.invoke(composeController)
        }
    }

    /**
     * The third inflate argument, false, leaves the view unattached; RecyclerView adds it to the
     * parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderIConnectPassGratusDollarBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return ViewHolder(
            binding
        )
    }

    /**
     * Holders of this delegate decide for themselves; any other holder gets the superclass answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        (holder as? ViewHolder)
            ?.onFailedToRecycleView(holder)
            ?: super.onFailedToRecycleView(holder)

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
     * This delegate claims an item only when it is a Model, whatever its position.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (items as? Model)?.let { model ->
            (holder as? ViewHolder)?.let { viewHolder ->
                viewHolder.onBind(
                    position,
                    model,
                    payloads.filterIsInstance<Model.Payload>().singleOrNull()
                )
            }
        }
    }
}
