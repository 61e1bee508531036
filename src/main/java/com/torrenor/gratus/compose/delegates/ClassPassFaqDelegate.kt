/*
 * Renders one FAQ row (a question, an answer and an expand icon) in a compose-style RecyclerView
 * list. ClassPassFaqDelegate accepts only Model items, inflates a ViewHolder and forwards
 * RecyclerView lifecycle callbacks to it. Model.getChangePayload compares two Models field by
 * field and returns a Payload of change flags. onBindViewHolder passes at most one such Payload to
 * onBind, which then rebinds only the flagged parts, or every part when no payload is given.
 * onRecycle clears both texts and collapses the row, so a reused holder shows nothing left over
 * from its last item.
 */
package com.torrenor.gratus.compose.delegates

import android.annotation.SuppressLint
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
import com.torrenor.gratus.databinding.ViewHolderClassPassFaqBinding

class ClassPassFaqDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>() {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderClassPassFaqBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // For this delegate's ViewHolder, the holder's own answer is returned. A holder of any
        // other type falls back to the base class.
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

    /**
     * The parameter is a single ComposeModel despite its plural name, and only Model instances are
     * claimed.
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
        // Items or holders of any other type are skipped silently rather than throwing.
        if (items !is Model) {
            return
        }
        if (holder !is ViewHolder) {
            return
        }
        // A single Model.Payload is applied as is. When none or several are found, onBind does a
        // full bind.
        val payload = payloads.filterIsInstance<Model.Payload>().singleOrNull()
        holder.onBind(position, items, payload)
    }

    data class Model(
        override val id: String,
        val question: String,
        val answer: String,
        val isSelected: Boolean,
        val onClick: ((IComposeController) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((key: String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((key: String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * For example, if only isSelected differs, the result is Payload(false, false, true), so
         * onBind only swaps the icon and answer visibility. A non-Model argument is left to the
         * base class.
         */
        override fun getChangePayload(other: ComposeModel): Any? {
            return if (other is Model) {
                Payload(
                    isQuestionChanged = question != other.question,
                    isAnswerChanged = answer != other.answer,
                    isSelectedChanged = isSelected != other.isSelected
                )
            } else {
                super.getChangePayload(other)
            }
        }

        data class Payload(
            val isQuestionChanged: Boolean,
            val isAnswerChanged: Boolean,
            val isSelectedChanged: Boolean
        )
    }

    inner class ViewHolder(
        private val binding: ViewHolderClassPassFaqBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {
        /**
         * A null model clears the text. onRecycle relies on this to reset the row.
         */
        private fun bindAnswer(model: Model?) {
            if (null == model) {
                binding.tvAnswer.text = null
            } else {
                binding.tvAnswer.text = model.answer
            }
        }

        /**
         * Only a selected model shows the minus icon and the answer. A null or unselected model
         * shows the plus icon and hides the answer, so the row is collapsed by default.
         */
        private fun bindSelection(model: Model?) {
            if (model?.isSelected == true) {
                binding.ivFaq.setImageResource(R.drawable.minus_qty)
                binding.tvAnswer.visibility = View.VISIBLE
            } else {
                binding.ivFaq.setImageResource(R.drawable.plus_qty)
                binding.tvAnswer.visibility = View.GONE
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindQuestion(model: Model?) {
            if (null == model) {
                binding.tvFaq.text = null
            } else {
                binding.tvFaq.text = model.question
            }
        }

        override fun onRecycle() {
            bindQuestion(null)
            bindAnswer(null)
            bindSelection(null)
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so the rest of the bind still
            // runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }

            // The listener is replaced on every bind, partial binds included, so a click always
            // uses the latest model's onClick. A null onClick makes the click do nothing.
            binding.root.setOnClickListener {
                model.onClick?.invoke(composeController)
            }

            if (null == payload) {
                bindQuestion(model)
                bindAnswer(model)
                bindSelection(model)
            } else {
                // Each flag rebinds only its own part. A payload with all flags false leaves every
                // view as it was.
                if (payload.isQuestionChanged) {
                    bindQuestion(model)
                }
                if (payload.isAnswerChanged) {
                    bindAnswer(model)
                }
                if (payload.isSelectedChanged) {
                    bindSelection(model)
                }
            }
        }
    }
}
