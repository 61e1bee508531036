/*
 * Renders expandable FAQ rows in a RecyclerView. The delegate claims every Model item, inflates
 * ViewHolderNftFaqBinding, and forwards the attach, detach, recycle and failed-recycle callbacks
 * to its ViewHolder. Model.getChangePayload compares two models into a Payload, which
 * onBindViewHolder hands to the holder so that only the changed views are rebound. The holder
 * never flips isExpanded itself: tapping the symbol only runs the model's onClick with the
 * delegate's controller, and the expanded look changes only when a new Model is bound.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderNftFaqBinding

class NFTFaqDelegate(
    private val composeController: IComposeController,
) : ComposeAdapterDelegate<ComposeModel>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(
            ViewHolderNftFaqBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * The safe cast yields null only for a foreign holder, so the Elvis fallback to super applies
     * just in that case.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    /**
     * Super runs first, then the holder's own hook, and the same order is used for detach and
     * recycle.
     */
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
     * The choice depends on the item type alone; position is ignored.
     */
    override fun isForViewType(items: ComposeModel, position: Int): Boolean {
        return items is Model
    }

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        // A mismatched item or holder is skipped silently rather than throwing, leaving the view
        // as it was.
        if (items !is Model) {
            return
        }
        if(holder !is ViewHolder) {
            return
        }
        // A single Model.Payload is used as is; with none or several, payload is null and every
        // field is rebound.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        holder.onBind(position, items, payload)
    }

    data class Model(

        override val id: String,
        val number: String,
        val question: String,
        val answer: String,
        val isExpanded: Boolean,
        val colorId: Int?,
        val onClick: ((IComposeController) -> Unit)? = null,

        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((viewTag: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((viewTag: String) -> IComposeVisibilityChangeCallback)? = null,

        ) : ComposeModel() {

        /**
         * Each flag marks one view group that needs rebinding; onBind checks them one by one.
         */
        data class Payload(
            val isNumberChanged: Boolean,
            val isQuestionChanged: Boolean,
            val isAnswerChanged: Boolean,
            val isExpandedChanged: Boolean,
        )

        /**
         * The check is symmetric, so it does not matter which model is old. For example, two
         * models that differ only in isExpanded (false vs true) give Payload(false, false, false,
         * true), and only bindExpansion runs. A non-Model other falls through to the base class
         * result.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            if (other is Model) {
                return Payload(
                    isNumberChanged = number != other.number,
                    isQuestionChanged = question != other.question,
                    isAnswerChanged = answer != other.answer,
                    isExpandedChanged = isExpanded != other.isExpanded,
                )
            }
            return super.getChangePayload(other)
        }
    }

    inner class ViewHolder(
        private val binding: ViewHolderNftFaqBinding,
    ) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {


        /**
         * A null model clears the text. onRecycle uses this path.
         */
        private fun bindAnswer(model: Model?) {
            if (model == null) {
                binding.tvAnswer.text = null
                return
            }
            binding.tvAnswer.text = model.answer
        }

        /**
         * When expanded, the answer is shown with the collapse icon; otherwise it is hidden with
         * the expand icon. A null model hides the answer and removes the icon entirely.
         */
        private fun bindExpansion(model: Model?) {
            if (model == null) {
                binding.tvAnswer.isVisible = false
                binding.ivSymbol.setImageDrawable(null)
                return
            }
            if (model.isExpanded) {
                binding.tvAnswer.isVisible = true
                binding.ivSymbol.setImageResource(R.drawable.ic_nft_faq_collapse)
            } else {
                binding.tvAnswer.isVisible = false
                binding.ivSymbol.setImageResource(R.drawable.ic_nft_faq_expand)
            }
        }

        private fun bindNumber(model: Model?) {
            if (model == null) {
                binding.tvNumber.text = null
                return
            }
            binding.tvNumber.text = model.number
        }

        private fun bindQuestion(model: Model?) {
            if (model == null) {
                binding.tvQuestion.text = null
                return
            }
            binding.tvQuestion.text = model.question
        }

        /**
         * Does nothing when the model or its colorId is null. colorId is resolved as a color
         * resource and applied both to the divider background and as the symbol's color filter. It
         * runs only on full binds.
         */
        private fun bindColor(model: Model?) {
            model ?: return
            model.colorId?.also {
                binding.vDivider.setBackgroundColor(
                    ContextCompat.getColor(binding.root.context, it)
                )
                binding.ivSymbol.setColorFilter(
                    ContextCompat.getColor(binding.root.context, it)
                )
            }
        }

        /**
         * If onClick is null, the tap has no effect.
         */
        private fun onSymbolClicked(
            model: Model,
            delegate: NFTFaqDelegate,
            view: View
        ) {
            model.onClick?.invoke(delegate.composeController)
        }

        /**
         * Clears the text and expansion views through the null paths of the bind helpers; color is
         * not touched here.
         */
        override fun onRecycle() {
            bindNumber(null)
            bindQuestion(null)
            bindAnswer(null)
            bindExpansion(null)
        }

        override fun onBind(
            position: Int,
            model: Model,
            payload: Model.Payload?
        ) {
            // Any exception thrown by the decorator is swallowed, so the rest of the bind still
            // runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is replaced on every bind, including payload binds, so a tap always
            // acts on the most recently bound model.
            binding.ivSymbol.setOnClickListener {
                onSymbolClicked(model, this@NFTFaqDelegate, it)
            }

            // With no payload, every view is bound, including color; with a payload, only the
            // flagged groups are rebound, and color is never rebound.
            if (payload == null) {
                bindColor(model)
                bindNumber(model)
                bindQuestion(model)
                bindAnswer(model)
                bindExpansion(model)
            } else {
                if (payload.isNumberChanged) bindNumber(model)
                if (payload.isQuestionChanged) bindQuestion(model)
                if (payload.isAnswerChanged) bindAnswer(model)
                if (payload.isExpandedChanged) bindExpansion(model)
            }
        }
    }
}
