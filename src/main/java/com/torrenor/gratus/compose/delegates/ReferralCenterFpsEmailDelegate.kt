/*
 * Renders one email-entry row in a RecyclerView: a title, an input whose hint and colors follow an
 * error state, and an error label with an icon. The adapter routes each Model to an inner
 * ViewHolder and passes along a Model.Payload built by getChangePayload, so only the changed parts
 * are rebound; when there is no single payload, the whole row is bound. Each bind replaces the
 * input's text watcher, which forwards text changes to the model's onTextChanged along with the
 * controller given to the delegate. Recycling clears the texts, resets the error look and removes
 * the watcher, so a reused holder carries no earlier row's callback.
 */
package com.torrenor.gratus.compose.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterFpsEmailBinding

class ReferralCenterFpsEmailDelegate(private val composeController: IComposeController) : ComposeAdapterDelegate<ComposeModel>() {
    /**
     * Shared by every ViewHolder of this delegate because they are inner classes. Each onBind
     * overwrites it with its own watcher, so it holds the watcher of whichever row was bound last.
     */
    var textChangeListener: TextWatcher? = null


    data class Model(
        override val id: String,
        val title: String,
        val placeHolder: String,
        val error: String,
        val errorVisibility: Int,
        val onTextChanged: ((IComposeController, String) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {

        /**
         * Each flag is true where the field differs between the two models. For example, the same
         * title with the error going from one message to another gives isTitleChanged false and
         * isErrorChanged true. The onTextChanged callback and the decorator fields are not
         * compared.
         */
        override fun getChangePayload(other: ComposeModel) = if (other is Model) {
            Model.Payload(
                isTitleChanged = this.title != other.title,
                isPlaceHolderChanged = this.placeHolder != other.placeHolder,
                isErrorChanged = this.error != other.error,
                isErrorVisibilityChanged = this.errorVisibility != other.errorVisibility
            )
        } else {
            super.getChangePayload(other)
        }

        data class Payload(
            val isTitleChanged: Boolean,
            val isPlaceHolderChanged: Boolean,
            val isErrorChanged: Boolean,
            val isErrorVisibilityChanged: Boolean
        )
    }

    /**
     * Claims every Model item, whatever its position.
     */
    override fun isForViewType(items: ComposeModel, position: Int) = items is Model

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderReferralCenterFpsEmailBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val model = items as? Model ?: return
        val composeHolder = holder as? ViewHolder ?: return

        // A single Model.Payload is used as is. With none or several, onBind does a full bind.
        val payload = payloads.filterIsInstance<Model.Payload>()
            .singleOrNull()

        composeHolder.onBind(position, model, payload)
    }

    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        // Uses the holder's own answer when it is this delegate's ViewHolder; for any other holder
        // type it falls back to the base behaviour.
        return ((holder as? ViewHolder)?.onFailedToRecycleView(holder))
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

    inner class ViewHolder(private val binding: ViewHolderReferralCenterFpsEmailBinding) : RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<ReferralCenterFpsEmailDelegate.Model, ReferralCenterFpsEmailDelegate.Model.Payload> {

        private val orangeColor = ContextCompat.getColor(binding.root.context, R.color.international_orange_engineering)
        private val orangeTransparentColor = ContextCompat.getColor(binding.root.context, R.color.international_orange_engineering_transparency)
        /**
         * Captured once from the layout's initial state, so the non-error look can be restored
         * after bindErrorState has tinted the input orange.
         */
        private val defaultHintColors = binding.edtEmail.hintTextColors
        private val defaultBackgroundTint = binding.edtEmail.backgroundTintList
        /**
         * The watcher this holder has currently attached to edtEmail. It is kept so it can be
         * removed before another is added and on recycle.
         */
        private var boundTextListener: TextWatcher? = null

        private fun bindError(model: Model?) {
            binding.tvError.text = model?.error
        }

        private fun bindErrorState(model: Model?) {
            // The visibility is copied as is into both the error text and the icon, so INVISIBLE
            // keeps their space while GONE collapses it. Any value other than VISIBLE gets the
            // default colors.
            model?.run {
                if (model.errorVisibility == View.VISIBLE) {
                    binding.edtEmail.setHintTextColor(orangeTransparentColor)
                    binding.edtEmail.backgroundTintList = ColorStateList.valueOf(orangeColor)
                    binding.edtEmail.setTextColor(orangeColor)
                } else {
                    binding.edtEmail.setHintTextColor(defaultHintColors)
                    binding.edtEmail.backgroundTintList = defaultBackgroundTint
                    binding.edtEmail.setTextColor(Color.BLACK)
                }
                binding.tvError.visibility = model.errorVisibility
                binding.ivError.visibility = model.errorVisibility
            } ?: binding.let {
                binding.tvError.visibility = View.GONE
                it.ivError.visibility = View.GONE
                binding.edtEmail.setHintTextColor(defaultHintColors)
                binding.edtEmail.backgroundTintList = defaultBackgroundTint
                binding.edtEmail.setTextColor(Color.BLACK)
            }
        }

        private fun bindPlaceHolder(model: Model?) {
            binding.edtEmail.hint = model?.placeHolder
        }

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        override fun onRecycle() {
            bindTitle(null)
            bindPlaceHolder(null)
            bindError(null)
            bindErrorState(null)
            // After this, the recycled holder's input no longer reports edits to the previous
            // model's callback.
            binding.edtEmail.removeTextChangedListener(boundTextListener)
            boundTextListener = null
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is caught and dropped, so the rest of the bind
            // still runs.
            model.rootViewDecorator?.runCatching { this(itemView) }

            // The old watcher must be removed first. A TextView keeps every watcher added to it,
            // so without this each rebind would stack another one and a single edit would fire
            // several callbacks.
            binding.edtEmail.removeTextChangedListener(boundTextListener)
            textChangeListener = object : TextWatcher {
                // Forwards the full current text, not just the changed range. If the model has no
                // onTextChanged, edits are ignored.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.run {
                        model.onTextChanged?.invoke(composeController, this.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            }

            boundTextListener = textChangeListener
            binding.edtEmail.addTextChangedListener(boundTextListener)

            // A null payload means onBindViewHolder found no single payload, so everything is
            // bound; otherwise only the flagged parts are. Because bindError and bindErrorState
            // are separate, a changed message alone does not retint the input.
            if (payload == null) {
                bindTitle(model)
                bindPlaceHolder(model)
                bindError(model)
                bindErrorState(model)
            } else {
                if (payload.isTitleChanged) {
                    bindTitle(model)
                }
                if (payload.isPlaceHolderChanged) {
                    bindPlaceHolder(model)
                }
                if (payload.isErrorChanged) {
                    bindError(model)
                }
                if (payload.isErrorVisibilityChanged) {
                    bindErrorState(model)
                }
            }
        }
    }
}
