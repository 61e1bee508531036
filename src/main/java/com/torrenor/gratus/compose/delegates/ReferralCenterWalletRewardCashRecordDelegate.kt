/*
 * Renders a referral-wallet cash-record card (title, description, date range and an image) as one
 * item type of a compose-style RecyclerView adapter. The delegate claims items that are Model,
 * inflates the view binding and forwards lifecycle callbacks to its inner ViewHolder.
 * Model.getChangePayload compares the displayed fields into a Payload of change flags.
 * onBindViewHolder merges any queued payloads, and the holder then either binds every field or
 * only the flagged ones. onRecycle empties every view and clears the image request through Glide.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterWalletCashRecordBinding

class ReferralCenterWalletRewardCashRecordDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val title: String,
        val desc: String,
        val dateRange: String,
        val noRecordFoundImageUrl: String,
        val onSpinnerClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Only the four displayed strings are compared; id, onSpinnerClick and the
         * decorator/callback fields are not. For example, if only title goes from "A" to "B", the
         * result is Payload(true, false, false, false).
         */
        override fun getChangePayload(other: ComposeModel): Any? = when (other) {
            is Model -> Payload(
                isTitleChanged = title != other.title,
                isDescChanged = desc != other.desc,
                isDateRangeChanged = dateRange != other.dateRange,
                isNoRecordFoundImageUrlChanged = noRecordFoundImageUrl != other.noRecordFoundImageUrl
            )
            else -> super.getChangePayload(other)
        }

        /**
         * One flag per bindable field, read by ViewHolder.onBind to pick which bind methods to
         * run.
         */
        data class Payload(
            val isTitleChanged: Boolean,
            val isDescChanged: Boolean,
            val isDateRangeChanged: Boolean,
            val isNoRecordFoundImageUrlChanged: Boolean
        )
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolderReferralCenterWalletCashRecordBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { ViewHolder(it) }

    /**
     * Holders of this delegate's own ViewHolder type answer for themselves; any other holder falls
     * back to the base behaviour.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    /**
     * The base callback runs first, then the holder is told it is attached.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    /**
     * After the base callback, onRecycle clears all text, visibility and the image request.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // A model or holder of another type is skipped without binding.
        val item = items as? Model ?: return
        val vh = holder as? ViewHolder ?: return

        // An empty list gives null and a full bind. If several Payload objects are queued, they are
        // merged and any other payload types are ignored.
        val payload = payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isDescChanged = a.isDescChanged || b.isDescChanged,
                isDateRangeChanged = a.isDateRangeChanged || b.isDateRangeChanged,
                isNoRecordFoundImageUrlChanged = a.isNoRecordFoundImageUrlChanged || b.isNoRecordFoundImageUrlChanged
            )
        }
        // A null payload here means a full bind.
        vh.onBind(position, item, payload)
    }

    /**
     * Inner so that the spinner click can reach the delegate's composeController.
     */
    inner class ViewHolder(private val binding: ViewHolderReferralCenterWalletCashRecordBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        // ---- fine-grained updates (aligned with partial bind payload) ----

        private fun bindTitle(model: Model?) {
            // Passing null clears the text on recycle.
            binding.tvTitle.text = model?.title
        }

        private fun bindDesc(model: Model?) {
            binding.tvDesc.text = model?.desc
            // The description is hidden when it is null, empty or only whitespace, so recycling
            // also hides it.
            binding.tvDesc.isVisible = !model?.desc.isNullOrBlank()
        }

        private fun bindDateRange(model: Model?) {
            binding.tvDateRange.text = model?.dateRange
        }

        /**
         * Latest model handed to bindNoRecordImage, or null after recycle; posted image loads
         * compare against it to drop stale work.
         */
        private var boundImageModel: Model? = null

        private fun bindNoRecordImage(model: Model?) {
            boundImageModel = model
            // Visibility follows the description text.
            val showNoRecord = !model?.desc.isNullOrBlank()
            binding.ivNoRecord.isVisible = showNoRecord

            // On recycle, the pending Glide request is cleared at once, and any exception is
            // swallowed.
            if (model == null) {
                runCatching { Glide.with(itemView).clear(binding.ivNoRecord) }
                return
            }

            itemView.post {
                // Identity check: if a bind or recycle ran after this post, the field points
                // elsewhere. For example, bind A then recycle before the runnable fires, so the
                // field is null and A's load is skipped.
                if (boundImageModel !== model) return@post
                runCatching {
                    Glide
                        .with(itemView)
                        .load(model.noRecordFoundImageUrl)
                        .into(binding.ivNoRecord)
                }
            }
        }

        /**
         * Does nothing when the model has no onSpinnerClick; otherwise it passes the delegate's
         * controller.
         */
        private fun handleSpinnerClick(model: Model, view: View) {
            model.onSpinnerClick?.invoke(composeController)
        }

        // ---- IComposeViewHolder impl ----

        override fun onRecycle() {
            // Binding null through each helper resets the views to the same state the bind path
            // would produce for "no data".
            bindTitle(null)
            bindDesc(null)
            bindDateRange(null)
            bindNoRecordImage(null)
        }

        /**
         * - payload == null => full bind (initial bind / non-partial path)
         * - payload != null => fine-grained update based on payload flags
         */
        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, full or partial, and its exceptions are swallowed.
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            // Set once per bind.
            binding.tvDateRange.setOnClickListener { handleSpinnerClick(model, it) }

            // The date-range click listener above is replaced on every bind, so a changed
            // onSpinnerClick takes effect even when all payload flags are false.
            if (payload == null) {
                bindTitle(model)
                bindDesc(model)
                bindDateRange(model)
                bindNoRecordImage(model)
                return
            }

            // Partial bind: only update what changed.
            if (payload.isTitleChanged) bindTitle(model)
            if (payload.isDescChanged) bindDesc(model)
            if (payload.isDateRangeChanged) bindDateRange(model)
            // The image is also rebound on a description change because its visibility depends on
            // desc. For example, desc going from "x" to "" with the same URL hides the image.
            if (payload.isNoRecordFoundImageUrlChanged || payload.isDescChanged) bindNoRecordImage(model)
        }
    }
}
