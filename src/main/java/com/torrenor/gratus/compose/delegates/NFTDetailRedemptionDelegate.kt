/*
 * Shows a detail card (image, title, subtitle, HTML description and two action buttons) as one
 * item type in a delegate-based RecyclerView adapter. The delegate is chosen for any Model item,
 * inflates the binding, and passes bind and lifecycle calls to its inner ViewHolder.
 * Model.getChangePayload compares two models field by field. The resulting Payload lets onBind
 * refresh only the views whose fields changed, and a null payload rebinds everything. Click
 * listeners are set again on every bind and call the model's lambdas with composeController, and
 * onRecycle resets each view by passing null to every bind function.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderNftDetailRedemptionBinding

/**
 * The controller is handed to every click lambda of a Model, so all items built by this delegate
 * share one controller.
 */
class NFTDetailRedemptionDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to its parent itself.
        val binding = ViewHolderNftDetailRedemptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Uses the holder's own answer when it is this delegate's ViewHolder, and otherwise falls
        // back to the base behaviour.
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The base handling runs before the holder's hook, and the same order holds for detach and
        // recycle below.
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // After this call the holder shows no data from its last model, because onRecycle clears
        // every view.
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * Selects this delegate for every item that is a Model, whatever its position.
     */
    override fun isForViewType(items: ComposeModel, position: Int) = items is Model

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Items or holders of another type are silently skipped, so a mismatched delegate lookup
        // binds nothing.
        val model = items as? Model ?: return
        val viewHolder = holder as? ViewHolder ?: return
        // A single Model.Payload is used as is. Payloads of other types are ignored, and an empty
        // list or several give a null payload and so a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()

        viewHolder.onBind(position, model, payload)
    }

    /**
     * The visibility Ints are View visibility constants that are passed straight to setVisibility.
     * descVisibility defaults to VISIBLE, and every callback may be null, in which case a click
     * does nothing.
     */
    data class Model(
        override val id: String,
        val imageUrl: String,
        val title: String,
        val subTitle: String,
        val desc: String,
        val leftButtonName: String,
        val isLeftButtonEnabled: Boolean,
        val leftButtonVisibility: Int,
        val rightButtonName: String,
        val isRightButtonEnabled: Boolean,
        val rightButtonVisibility: Int,
        val descVisibility: Int = View.VISIBLE,
        val onLeftButtonClick: ((IComposeController) -> Unit)? = null,
        val onRightButtonClick: ((IComposeController) -> Unit)? = null,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ): ComposeModel() {
        /**
         * One flag per bound view group; a true flag makes onBind rerun only the matching bind
         * function.
         */
        data class Payload(
            val isImageUrlChanged: Boolean,
            val isTitleChanged: Boolean,
            val isSubTitleChanged: Boolean,
            val isDescChanged: Boolean,
            val isDescVisibilityChanged: Boolean,
            val isLeftButtonChanged: Boolean,
            val isLeftButtonEnabledChanged: Boolean,
            val isLeftButtonVisibilityChanged: Boolean,
            val isRightButtonChanged: Boolean,
            val isRightButtonEnabledChanged: Boolean,
            val isRightButtonVisibilityChanged: Boolean,
        )

        /**
         * The id and the lambdas are not compared, because onBind sets the click listeners again
         * on every bind anyway. For example, if only title differs, the Payload has isTitleChanged
         * true and all other flags false, so only bindTitle runs. Any other ComposeModel type is
         * handled by the base class.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isImageUrlChanged = imageUrl != other.imageUrl,
                    isTitleChanged = title != other.title,
                    isSubTitleChanged = subTitle != other.subTitle,
                    isDescChanged = desc != other.desc,
                    isDescVisibilityChanged = descVisibility != other.descVisibility,
                    isLeftButtonChanged = leftButtonName != other.leftButtonName,
                    isLeftButtonEnabledChanged = isLeftButtonEnabled != other.isLeftButtonEnabled,
                    isLeftButtonVisibilityChanged = leftButtonVisibility != other.leftButtonVisibility,
                    isRightButtonChanged = rightButtonName != other.rightButtonName,
                    isRightButtonEnabledChanged = isRightButtonEnabled != other.isRightButtonEnabled,
                    isRightButtonVisibilityChanged = rightButtonVisibility != other.rightButtonVisibility
                )
            } else super.getChangePayload(other)
        }
    }

    /**
     * Declared inner so that click handlers can pass the outer delegate and reach its
     * composeController.
     */
    inner class ViewHolder(private val binding: ViewHolderNftDetailRedemptionBinding) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        @SuppressLint("SetTextI18n")
        private fun bindDesc(model: Model?) {
            // A null model clears the text; otherwise the description goes through setHtml rather
            // than being assigned as plain text.
            if (model == null) binding.tvDesc.text = null
            else binding.tvDesc.setHtml(model.desc)
        }

        @SuppressLint("SetTextI18n")
        private fun bindDescVisibility(model: Model?) {
            // Without a model the description is INVISIBLE, so it keeps its layout space instead
            // of collapsing.
            binding.tvDesc.visibility = model?.descVisibility ?: View.INVISIBLE
        }

        private fun bindImageUrl(model: Model?) {
            // Clearing on reset cancels any pending Glide request for ivTop so an old image cannot
            // show on a reused holder; runCatching swallows any exception this throws.
            if (model == null) runCatching {
                Glide.with(itemView).clear(binding.ivTop)
            }
            else itemView.post {
                runCatching {
                    Glide.with(itemView)
                        .load(model.imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.ivTop)
                }
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindLeftButtonName(model: Model?) {
            binding.btnLeft.text = model?.leftButtonName
        }

        private fun bindLeftButtonEnabled(model: Model?) {
            // A reset holder leaves the left button disabled.
            binding.btnLeft.isEnabled = model?.isLeftButtonEnabled ?: false
        }

        @SuppressLint("SetTextI18n")
        private fun bindLeftButtonVisibility(model: Model?) {
            binding.btnLeft.visibility = model?.leftButtonVisibility ?: View.INVISIBLE
        }

        @SuppressLint("SetTextI18n")
        private fun bindRightButtonName(model: Model?) {
            binding.btnRight.text = model?.rightButtonName
        }

        private fun bindRightButtonColor(model: Model?) {
            binding.btnRight.isEnabled = model?.isRightButtonEnabled ?: false
            // The enabled state and the text colour follow the same flag, so a reset or disabled
            // button gets redeem_desc_light and an enabled one gets redTheme.
            binding.btnRight.setTextColor(ContextCompat.getColor(itemView.context, if (model?.isRightButtonEnabled == true) R.color.redTheme else R.color.redeem_desc_light))
        }

        @SuppressLint("SetTextI18n")
        private fun bindRightButtonVisibility(model: Model?) {
            // Like the left button, the right button becomes INVISIBLE on reset and so keeps its
            // space.
            binding.btnRight.visibility = model?.rightButtonVisibility ?: View.INVISIBLE
        }

        @SuppressLint("SetTextI18n")
        private fun bindSubTitle(model: Model?) {
            binding.tvSubTitle.text = model?.subTitle
        }

        @SuppressLint("SetTextI18n")
        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun onItemClick(model: Model, delegate: NFTDetailRedemptionDelegate, view: View) {
            // Only the model captured at the most recent onBind is used, because each bind
            // replaces the listeners.
            model.onClick?.invoke(delegate.composeController)
        }

        private fun onLeftButtonClick(model: Model, delegate: NFTDetailRedemptionDelegate, view: View) {
            model.onLeftButtonClick?.invoke(delegate.composeController)
        }

        private fun onRightButtonClick(model: Model, delegate: NFTDetailRedemptionDelegate, view: View) {
            model.onRightButtonClick?.invoke(delegate.composeController)
        }

        override fun onRecycle() {
            // Passing null puts each view into its empty state: text cleared, buttons disabled,
            // and visibility set to INVISIBLE.
            bindImageUrl(null)
            bindTitle(null)
            bindSubTitle(null)
            bindDesc(null)
            bindDescVisibility(null)
            bindLeftButtonName(null)
            bindLeftButtonEnabled(null)
            bindLeftButtonVisibility(null)
            bindRightButtonName(null)
            bindRightButtonColor(null)
            bindRightButtonVisibility(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // The decorator runs on every bind, including partial ones; runCatching keeps an
            // exception thrown by it from stopping the rest of the bind.
            runCatching { model.rootViewDecorator?.invoke(itemView) }

            // Listeners are attached before the payload check so that even a partial bind captures
            // the new model's callbacks.
            binding.root.setOnClickListener { onItemClick(model, this@NFTDetailRedemptionDelegate, it) }
            binding.btnLeft.setOnClickListener { onLeftButtonClick(model, this@NFTDetailRedemptionDelegate, it) }
            binding.btnRight.setOnClickListener { onRightButtonClick(model, this@NFTDetailRedemptionDelegate, it) }

            // A null payload means a first bind, a bind after recycling, or several merged
            // payloads, so every field is written.
            if (payload == null) {
                bindImageUrl(model)
                bindTitle(model)
                bindSubTitle(model)
                bindDesc(model)
                bindDescVisibility(model)
                bindLeftButtonName(model)
                bindLeftButtonEnabled(model)
                bindLeftButtonVisibility(model)
                bindRightButtonName(model)
                bindRightButtonColor(model)
                bindRightButtonVisibility(model)
            }
            else {
                if (payload.isImageUrlChanged) bindImageUrl(model)
                if (payload.isTitleChanged) bindTitle(model)
                if (payload.isSubTitleChanged) bindSubTitle(model)
                if (payload.isDescChanged) bindDesc(model)
                if (payload.isDescVisibilityChanged) bindDescVisibility(model)
                if (payload.isLeftButtonChanged) bindLeftButtonName(model)
                if (payload.isLeftButtonEnabledChanged) bindLeftButtonEnabled(model)
                if (payload.isLeftButtonVisibilityChanged) bindLeftButtonVisibility(model)
                if (payload.isRightButtonChanged) bindRightButtonName(model)
                // The enabled flag drives bindRightButtonColor, so a change in the enabled state
                // also updates the right button's text colour.
                if (payload.isRightButtonEnabledChanged) bindRightButtonColor(model)
                if (payload.isRightButtonVisibilityChanged) bindRightButtonVisibility(model)
            }
        }
    }
}
