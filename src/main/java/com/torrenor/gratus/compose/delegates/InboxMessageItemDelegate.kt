/*
 * Renders one inbox message row in a RecyclerView list of ComposeModel items. The delegate claims
 * Model items, inflates the row binding and passes each bind to its inner ViewHolder. The
 * ViewHolder sets every field on a full bind, or only the fields that a Payload marks as changed.
 * Payloads come from Model.getChangePayload, which compares two models field by field. Taps run
 * the lambdas stored on the model with the delegate's controller, and recycling blanks every view
 * so the next item starts empty.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxListOnClickAction
import com.torrenor.gratus.compose.repository.action.handling.InboxesForInboxListOnLongClickAction
import com.torrenor.gratus.databinding.ViewHolderInboxListItemBinding
import com.torrenor.gratus.model.GetInboxesForInboxListResponse
import com.torrenor.gratus.tracking.TrackingProperties
import com.torrenor.gratus.utils.formatDate

class InboxMessageItemDelegate(
    composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {
    /**
     * Kept on the delegate so the inner ViewHolder can reach it through
     * this@InboxMessageItemDelegate and pass it to the model's click lambdas.
     */
    private val controller: IComposeController = composeController

    /**
     * Returns false for every ComposeModel subtype other than Model.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The parent is passed so the root's layout params resolve, and attachToParent is false
        // because RecyclerView adds the view itself.
        val binding = ViewHolderInboxListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // These checks guard the casts: a mismatched item or holder makes the bind a silent no-op,
        // and the row keeps whatever it showed before.
        if (items !is Model) {
            return
        }
        if (holder !is ViewHolder) {
            return
        }
        // A single Payload is used as is; with none or several, onBind does a full bind.
        val payload = payloads.filterIsInstance(Model.Payload::class.java).singleOrNull()
        holder.onBind(position, items, payload)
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

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Uses the holder's own answer when it is this delegate's ViewHolder and falls back to the
        // base class otherwise.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(
            holder
        )
    }

    /**
     * The two visibility fields hold View visibility constants that are applied as they are. Data
     * class equality also compares the lambda fields, by reference.
     */
    data class Model(
        override val id: String,
        @DrawableRes val imgResId: Int,
        val forYouVisibility: Int,
        val tagVisibility: Int,
        val tag: String?,
        val mailDate: String?,
        val mailTitle: String?,
        val onClick: ((IComposeController) -> Unit)? = null,
        val onLongClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((id: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        data class Payload(
            val isImgResIdChanged: Boolean,
            val isForYouVisibilityChanged: Boolean,
            val isTagVisibilityChanged: Boolean,
            val isTagChanged: Boolean,
            val isMailDateChanged: Boolean,
            val isMailTitleChanged: Boolean
        )

        /**
         * A Payload is returned whenever other is a Model, even if nothing differs. For example,
         * if only tag differs, "A" against "B", only isTagChanged is true and onBind calls bindTag
         * alone. If nothing differs, every flag is false and onBind only refreshes the decorator
         * and listeners.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isImgResIdChanged = imgResId != other.imgResId,
                    isForYouVisibilityChanged = forYouVisibility != other.forYouVisibility,
                    isTagVisibilityChanged = tagVisibility != other.tagVisibility,
                    isTagChanged = tag != other.tag,
                    isMailDateChanged = mailDate != other.mailDate,
                    isMailTitleChanged = mailTitle != other.mailTitle
                )
            } else {
                super.getChangePayload(other)
            }
        }
    }

    inner class ViewHolder(
        private val binding: ViewHolderInboxListItemBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        /**
         * The decorator and both listeners are reapplied on every bind, full or partial, so the
         * listeners always capture the latest model rather than one from an earlier bind.
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Failures of the decorator are swallowed
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            // Setting a listener makes the row clickable even when model.onClick is null; the tap
            // then does nothing.
            binding.root.setOnClickListener { view ->
                handleClick(model, this@InboxMessageItemDelegate, view)
            }
            binding.root.setOnLongClickListener { view ->
                handleLongClick(model, this@InboxMessageItemDelegate, view)
            }

            // A null payload means a full bind, so all six fields are set.
            if (payload == null) {
                bindMailStatus(model)
                bindForYouVisibility(model)
                bindTagVisibility(model)
                bindTag(model)
                bindMailDate(model)
                bindMailTitle(model)
            } else {
                // Each flag drives exactly one helper. Tag visibility and tag text both target
                // tvInboxTag but update independently, so a tag change alone leaves the visibility
                // untouched.
                if (payload.isImgResIdChanged) {
                    bindMailStatus(model)
                }
                if (payload.isForYouVisibilityChanged) {
                    bindForYouVisibility(model)
                }
                if (payload.isTagVisibilityChanged) {
                    bindTagVisibility(model)
                }
                if (payload.isTagChanged) {
                    bindTag(model)
                }
                if (payload.isMailDateChanged) {
                    bindMailDate(model)
                }
                if (payload.isMailTitleChanged) {
                    bindMailTitle(model)
                }
            }
        }

        /**
         * Every view is reset: no image, ivForYou and tvInboxTag set to GONE, and the texts set to
         * null. The click listeners are left in place until the next onBind replaces them.
         */
        override fun onRecycle() {
            bindMailStatus(null)
            bindForYouVisibility(null)
            bindTagVisibility(null)
            bindTag(null)
            bindMailDate(null)
            bindMailTitle(null)
        }

        /**
         * A null model comes only from onRecycle and clears the drawable instead of loading a
         * resource.
         */
        private fun bindMailStatus(model: Model?) {
            if (model != null) {
                binding.ivMailStatus.setImageResource(model.imgResId)
            } else {
                binding.ivMailStatus.setImageDrawable(null)
            }
        }

        private fun bindForYouVisibility(model: Model?) {
            // A null model hides the view. Otherwise the model's constant is used unchanged,
            // whether VISIBLE, INVISIBLE or GONE.
            binding.ivForYou.setVisibility(model?.forYouVisibility ?: View.GONE)
        }

        private fun bindTagVisibility(model: Model?) {
            binding.tvInboxTag.setVisibility(model?.tagVisibility ?: View.GONE)
        }

        private fun bindTag(model: Model?) {
            // Assigning null leaves the TextView empty, so a missing tag, date or title shows
            // blank in this and the next two helpers.
            binding.tvInboxTag.text = model?.tag
        }

        private fun bindMailDate(model: Model?) {
            binding.tvMailDate.text = model?.mailDate
        }

        private fun bindMailTitle(model: Model?) {
            binding.tvMailTitle.text = model?.mailTitle
        }

        private fun handleClick(
            model: Model,
            delegate: InboxMessageItemDelegate,
            view: View
        ) {
            // Passes the delegate's controller, so the model's lambda can reach shared state such
            // as the controller's context.
            model.onClick?.invoke(delegate.controller)
        }

        private fun handleLongClick(
            model: Model,
            delegate: InboxMessageItemDelegate,
            view: View
        ): Boolean {
            model.onLongClick?.invoke(delegate.controller)
            // Returns true even when onLongClick is null, so every long press is consumed and no
            // tap follows it.
            return true
        }
    }
}

/**
 * isRead equal to 0 gets the unread icon; any other value counts as read. Taps go to the first
 * ComposeActionViewModel in context.listOfRepo, and do nothing if there is none.
 */
fun GetInboxesForInboxListResponse.Inbox.toInboxModel(id: String, trackingProperties: TrackingProperties) = InboxMessageItemDelegate.Model(
    id,
    if (isRead == 0) R.drawable.unread_message else R.drawable.read_message,
    if (tagData?.isShowForYouAlert == true) View.VISIBLE else View.GONE,
    if (tagName.isNullOrBlank()) View.GONE else View.VISIBLE,
    tagName,
    createDt.formatDate("yyyy-MM-dd  HH:mm:ss"),
    inboxTitle
).copy(
    onClick = {
        it.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                it.context, InboxesForInboxListOnClickAction(this@toInboxModel)
            )
    },
    onLongClick = {
        it.context.listOfRepo
            .filterIsInstance<ComposeActionViewModel>()
            .firstOrNull()
            ?.onComposeAction(
                it.context, InboxesForInboxListOnLongClickAction(this@toInboxModel)
            )
    }
)
