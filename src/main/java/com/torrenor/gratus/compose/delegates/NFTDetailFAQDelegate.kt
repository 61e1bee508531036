/*
 * Renders one numbered FAQ entry, with its question, answer and expand/collapse symbol, as a
 * RecyclerView row in a list of ComposeModel items. The delegate claims Model items, inflates the
 * row binding, and forwards bind, attach, detach, recycle and failed-recycle events to its inner
 * ViewHolder. Model.getChangePayload compares two Models field by field, so a later bind can
 * refresh only the views whose data changed. Clicks on the symbol or the question pass the
 * delegate's controller to the model's onClick callback.
 */
package com.torrenor.gratus.compose.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderNftDetailFaqBinding

/**
 * The inner ViewHolder reaches composeController through this@NFTDetailFAQDelegate and passes it
 * to each model's onClick.
 */
class NFTDetailFAQDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {

    data class Model(
        override val id: String,
        val number: String,
        val question: String,
        val answer: String,
        val isExpanded: Boolean,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {
        data class Payload(
            val isNumberChanged: Boolean,
            val isQuestionChanged: Boolean,
            val isAnswerChanged: Boolean,
            val isExpandedChanged: Boolean,
        )

        /**
         * Each flag is true where this and other differ. For example, if only isExpanded differs,
         * the result is Payload(false, false, false, true), and onBind then runs only
         * bindExpansion. A non-Model other falls back to the base implementation.
         */
        override fun getChangePayload(other: ComposeModel): Any? =
            if (other is Model) {
                Payload(
                    isNumberChanged = number != other.number,
                    isQuestionChanged = question != other.question,
                    isAnswerChanged = answer != other.answer,
                    isExpandedChanged = isExpanded != other.isExpanded
                )
            } else {
                super.getChangePayload(other)
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderNftDetailFaqBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return if (holder is ViewHolder) {
            // If the holder returns null, the base delegate's default answer is used.
            holder.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
        } else {
            super.onFailedToRecycleView(holder)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Attach and detach reach the holder only after the base delegate has handled them.
        if (holder is ViewHolder) {
            holder.onAttached(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolder) {
            holder.onDetached(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ViewHolder) {
            // Clears every bound view so that a reused holder cannot show an earlier row's text or
            // icon.
            holder.onRecycle()
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    override fun onBindViewHolder(
        items: ComposeModel,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        when {
            // Items or holders of another type are skipped without binding anything.
            items !is Model -> return
            holder !is ViewHolder -> return
        }

        // A single Payload in the list is used as is. With none or several, the payload is null
        // and every field is rebound.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()

        holder.onBind(position, items, payload)
    }

    inner class ViewHolder(
        private val binding: ViewHolderNftDetailFaqBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {

        private fun bindAnswer(model: Model?) {
            binding.tvAnswer.text = model?.answer
        }
        private fun bindExpansion(model: Model?) {
            // A null model comes from onRecycle: the answer is hidden and the symbol image is
            // cleared.
            if (model == null) {
                binding.tvAnswer.visibility = View.GONE
                binding.ivSymbol.setImageDrawable(null)
            } else {
                // When expanded, the answer is shown with the minus icon. When collapsed, it is
                // hidden with the add icon. The answer text stays set while hidden because
                // bindAnswer is a separate step.
                if (model.isExpanded) {
                    binding.tvAnswer.visibility = View.VISIBLE
                    binding.ivSymbol.setImageResource(R.drawable.ic_minus_white)
                } else {
                    binding.tvAnswer.visibility = View.GONE
                    binding.ivSymbol.setImageResource(R.drawable.ic_add)
                }
            }
        }
        private fun bindNumber(model: Model?) {
            binding.tvNumber.text = model?.number
        }
        private fun bindQuestion(model: Model?) {
            binding.tvQuestion.text = model?.question
        }
        /**
         * Symbol and question clicks behave the same way. Nothing happens when onClick is null.
         */
        private fun onSymbolClick(model: Model, delegate: NFTDetailFAQDelegate, view: View) {
            model.onClick?.let { it(delegate.composeController) }
        }
        private fun onQuestionClick(model: Model, delegate: NFTDetailFAQDelegate, view: View) {
            model.onClick?.let { it(delegate.composeController) }
        }
        override fun onRecycle() {
            bindNumber(null)
            bindQuestion(null)
            bindAnswer(null)
            bindExpansion(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so binding goes on. The
            // decorator runs on every bind, including payload-only binds.
            runCatching {
                model.rootViewDecorator?.invoke(this.itemView)
            }
            // Listeners are set again on every bind so they capture the current model. Without
            // this, a partial rebind would leave clicks calling an older model's onClick.
            binding.ivSymbol.setOnClickListener { onSymbolClick(model, this@NFTDetailFAQDelegate, it) }
            binding.tvQuestion.setOnClickListener { onQuestionClick(model, this@NFTDetailFAQDelegate, it) }
            // A full bind and recycle's clearing walk the same four steps, one for each field
            // flagged in Payload.
            if (payload == null) {
                bindNumber(model)
                bindQuestion(model)
                bindAnswer(model)
                bindExpansion(model)
            } else {
                if (payload.isNumberChanged) {
                    bindNumber(model)
                }
                if (payload.isQuestionChanged) {
                    bindQuestion(model)
                }
                if (payload.isAnswerChanged) {
                    bindAnswer(model)
                }
                if (payload.isExpandedChanged) {
                    bindExpansion(model)
                }
            }
        }
    }
}
