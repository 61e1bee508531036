/*
 * Renders one text-entry row in a RecyclerView of compose models: a title, an input field with a
 * placeholder, a hint line, and an error line with an icon. The delegate claims every Model item,
 * merges the list's pending payloads into one Payload and passes it to the ViewHolder. The
 * ViewHolder rebinds only the flagged parts, or every part when no payload arrives. Each bind
 * installs a TextWatcher that forwards typed text to the model's onTextChanged along with the
 * controller, and recycling clears the views and removes that watcher. Model.getChangePayload
 * builds the flags by comparing an old and a new model field by field.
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
import com.torrenor.gratus.databinding.ViewHolderReferralCenterFpsIdBinding
import com.torrenor.gratus.utils.visibility

class ReferralCenterFpsIdDelegate(
    private val composeController: IComposeController
) : ComposeAdapterDelegate<ComposeModel>(){
    /**
     * Shared by all holders of this delegate, so each onBind overwrites it; afterwards it holds
     * the watcher of whichever row was bound last.
     */
    var textChangeListener: TextWatcher? = null

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderReferralCenterFpsIdBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * A holder of another type yields null, and so does a null answer from this holder; in both
     * cases the base delegate's answer is returned.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean =
        when (holder) {
            is ViewHolder -> holder.onFailedToRecycleView(holder)
            else -> null
        } ?: super.onFailedToRecycleView(holder)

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

    override fun isForViewType(items: ComposeModel, position: Int): Boolean = items is Model

    /**
     * Only Payload entries count, and their flags are OR-ed together, so [title only, error
     * visibility only] merges into title=true, errorVisibility=true, others false. An empty list,
     * or one with no Payload entries, gives null, which makes onBind bind everything.
     */
    override fun onBindViewHolder(
        items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        (items as? Model)
            ?.let { item ->
                (holder as? ViewHolder)
                    ?.onBind(
                        position,
                        item,
                        payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
                            Model.Payload(
                                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                                isPlaceHolderChanged = a.isPlaceHolderChanged || b.isPlaceHolderChanged,
                                isHintChanged = a.isHintChanged || b.isHintChanged,
                                isErrorChanged = a.isErrorChanged || b.isErrorChanged,
                                isErrorVisibilityChanged = a.isErrorVisibilityChanged || b.isErrorVisibilityChanged
                            )
                        }
                    )
            }
    }

    inner class ViewHolder(
        private val binding: ViewHolderReferralCenterFpsIdBinding
    ) : RecyclerView.ViewHolder(binding.root), IComposeViewHolder<Model, Model.Payload> {
        /**
         * The default hint colours and background tint are read once, when the holder is created
         * and before any bind recolours the field, so bindErrorVisibility can restore them later.
         */
        private val errorColor = ContextCompat.getColor(binding.root.context, R.color.international_orange_engineering)
        private val errorHintColor = ContextCompat.getColor(binding.root.context, R.color.international_orange_engineering_transparency)
        private val defaultHintColors = binding.edtFpsId.hintTextColors
        private val defaultBackgroundTint = binding.edtFpsId.backgroundTintList
        private var boundWatcher: TextWatcher? = null

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // Any exception thrown by the decorator is swallowed, so the rest of the bind still
            // runs.
            runCatching { model.rootViewDecorator?.invoke(itemView) }
            // This watcher captures the model of this bind, so typed text reaches that model's
            // callback, not a later one's.
            textChangeListener = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                // A null sequence or a null onTextChanged callback means nothing is forwarded.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        model.onTextChanged?.invoke(composeController, it.toString())
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
            // Each onBind replaces this holder's previous watcher with the new one.
            binding.edtFpsId.removeTextChangedListener(boundWatcher)
            // The holder keeps its own reference because the shared field can be overwritten by
            // another holder's bind. Removal must target the watcher this holder actually added.
            boundWatcher = textChangeListener
            binding.edtFpsId.addTextChangedListener(boundWatcher)

            // The run block returns Unit, never null, so the full bind below runs only when
            // payload itself is null.
            payload
                ?.run {
                    if (isTitleChanged) {
                        bindTitle(model)
                    }
                    if (isPlaceHolderChanged) {
                        bindPlaceHolder(model)
                    }
                    if (isHintChanged) {
                        bindHint(model)
                    }
                    if (isErrorChanged) {
                        bindError(model)
                    }
                    if (isErrorVisibilityChanged) {
                        bindErrorVisibility(model)
                    }
                }
                ?: run {
                    bindTitle(model)
                    bindPlaceHolder(model)
                    bindHint(model)
                    bindError(model)
                    bindErrorVisibility(model)
                }
        }

        /**
         * Passing null to every binder clears the text and restores the default hidden, uncoloured
         * state.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindPlaceHolder(null)
            bindHint(null)
            bindError(null)
            bindErrorVisibility(null)
            // Removes the watcher this holder added, so the old model's
            // onTextChanged stops receiving input.
            binding.edtFpsId.removeTextChangedListener(boundWatcher)
            boundWatcher = null
        }

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindPlaceHolder(model: Model?) {
            binding.edtFpsId.hint = model?.placeHolder
        }

        /**
         * When a model is present, the hint line's visibility comes from its hint string through
         * the visibility() extension.
         */
        private fun bindHint(model: Model?) {
            if (model == null) {
                binding.tvHint.text = null
                binding.tvHint.visibility = View.GONE
            } else {
                binding.tvHint.text = model.hint
                binding.tvHint.visibility = model.hint.visibility()
            }
        }

        private fun bindError(model: Model?) {
            binding.tvError.text = model?.error
        }

        /**
         * Only View.VISIBLE switches the field to the error colours; INVISIBLE or GONE keep the
         * defaults. The text and icon take errorVisibility as given, so it must be one of View's
         * visibility constants.
         */
        private fun bindErrorVisibility(model: Model?) {
            if (model == null) {
                binding.tvError.visibility = View.GONE
                binding.ivError.visibility = View.GONE
                binding.edtFpsId.setHintTextColor(defaultHintColors)
                binding.edtFpsId.backgroundTintList = defaultBackgroundTint
                binding.edtFpsId.setTextColor(Color.BLACK)
            } else {
                if (model.errorVisibility == View.VISIBLE) {
                    binding.edtFpsId.setHintTextColor(errorHintColor)
                    binding.edtFpsId.backgroundTintList = ColorStateList.valueOf(errorColor)
                    binding.edtFpsId.setTextColor(errorColor)
                } else {
                    binding.edtFpsId.setHintTextColor(defaultHintColors)
                    binding.edtFpsId.backgroundTintList = defaultBackgroundTint
                    binding.edtFpsId.setTextColor(Color.BLACK)
                }
                binding.tvError.visibility = model.errorVisibility
                binding.ivError.visibility = model.errorVisibility

            }
        }
    }

    /**
     * errorVisibility holds a View visibility constant. The callback fields are not compared when
     * building payloads.
     */
    data class Model(
        override val id: String,
        val title: String,
        val placeHolder: String,
        val hint: String,
        val error: String,
        val errorVisibility: Int,
        val onTextChanged: ((IComposeController, String) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
    ) : ComposeModel() {

        /**
         * For example, an old title "A" and a new title "B", with all else equal, give
         * Payload(true, false, false, false, false). If only a callback differs, every flag is
         * false, yet onBind still reruns the decorator and installs a watcher for the new model
         * before it checks the flags. If the other model is not a Model, the base class decides.
         */
        override fun getChangePayload(other: ComposeModel): Any? =
            (other as? Model)
                ?.let {
                    Payload(
                        title != other.title,
                        placeHolder != other.placeHolder,
                        hint != other.hint,
                        error != other.error,
                        errorVisibility != other.errorVisibility
                    )
                }
                ?: super.getChangePayload(other)

        /**
         * Each flag marks one field that differs between two models; onBind rebinds only the
         * fields whose flags are true.
         */
        data class Payload(
            val isTitleChanged: Boolean,
            val isPlaceHolderChanged: Boolean,
            val isHintChanged: Boolean,
            val isErrorChanged: Boolean,
            val isErrorVisibilityChanged: Boolean
        )
    }
}
