/*
 * Renders one list row where the user enters a mobile phone number and picks a country code from a
 * spinner, with an optional error line and icon. Model holds the display values and two callbacks.
 * getChangePayload turns the differences between two Models into flags, and onBindViewHolder
 * merges those flags so that ViewHolder.onBind rebinds only the flagged parts, or everything when
 * no flags arrive. Each bind removes the holder's previous text watcher before it attaches a new
 * one, and onRecycle resets the views and detaches the watcher. Text edits and spinner selections
 * are passed to the model's lambdas together with the controller.
 */
package com.torrenor.gratus.compose.delegates

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapterDelegate
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.IComposeViewHolder
import com.torrenor.gratus.compose.plugin.tracking.IComposeVisibilityChangeCallback
import com.torrenor.gratus.databinding.ViewHolderReferralCenterFpsMobilePhoneBinding

class ReferralCenterFpsMobilePhoneDelegate(private val composeController: IComposeController) :
    ComposeAdapterDelegate<ComposeModel>() {

    /**
     * All holders of this delegate share this field, and every onBind overwrites it, so it holds
     * the watcher of the row bound last; each holder removes its own watcher through
     * boundTextWatcher, not through this field.
     */
    var textChangeListener: TextWatcher? = null

    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the item
     * view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ViewHolderReferralCenterFpsMobilePhoneBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * countryCodeName is the text shown in the spinner, while countryCodeKey is matched against
     * selectedCountryCode and passed to onCountryCodeClick.
     */
    data class CountryCode(
        val countryCodeName: String,
        val countryCodeKey: String
    )

    /**
     * errorVisibility is a View visibility constant applied to both the error text and the icon,
     * and View.VISIBLE also turns the field orange.
     */
    data class Model(
        override val id: String,
        val title: String,
        val countryCodes: List<CountryCode>,
        val selectedCountryCode: String,
        val placeHolder: String,
        val error: String,
        val errorVisibility: Int,
        val onTextChanged: ((IComposeController, phone: String) -> Unit)? = null,
        val onCountryCodeClick: ((IComposeController, countryCode: String) -> Unit)? = null,
        override val rootViewDecorator: ((View) -> Unit)? = null,
        override val visibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null,
        override val groupVisibilityChangeCallbackId: String? = null,
        override val groupVisibilityChangeCallbackBuilder: ((String) -> IComposeVisibilityChangeCallback)? = null
    ) : ComposeModel() {
        /**
         * Only title, placeHolder, countryCodes, error and errorVisibility are compared, so a
         * change in error text alone gives Payload(false, false, false, true, false), and
         * selectedCountryCode is applied only on a full bind or when countryCodes differ.
         */
        override fun getChangePayload(other: ComposeModel): Any? =
            if (other is Model) {
                Payload(
                    isTitleChanged = title != other.title,
                    isPlaceHolderChanged = placeHolder != other.placeHolder,
                    isCountryCodesChanged = countryCodes != other.countryCodes,
                    isErrorChanged = error != other.error,
                    isErrorVisibilityChanged = errorVisibility != other.errorVisibility
                )
            } else {
                // A different model type falls back to the base class result.
                super.getChangePayload(other)
            }

        data class Payload(
            val isTitleChanged: Boolean,
            val isPlaceHolderChanged: Boolean,
            val isCountryCodesChanged: Boolean,
            val isErrorChanged: Boolean,
            val isErrorVisibilityChanged: Boolean
        )
    }

    /**
     * It is inner so onBind can write the delegate's textChangeListener and pass composeController
     * to the callbacks.
     */
    inner class ViewHolder(private val binding: ViewHolderReferralCenterFpsMobilePhoneBinding) :
        RecyclerView.ViewHolder(binding.root),
        IComposeViewHolder<Model, Model.Payload> {

        /**
         * Both colours are resolved once, when the holder is created, and reused on every bind.
         */
        private val orangeColor: Int = ContextCompat.getColor(itemView.context, R.color.international_orange_engineering)

        private val transparentOrangeColor: Int = ContextCompat.getColor(
            itemView.context,
            R.color.international_orange_engineering_transparency
        )

        /**
         * Captured from the freshly inflated layout before any error styling, so bindErrorState
         * can restore the original look.
         */
        private val defaultHintColors =
            binding.edtMobilePhone.hintTextColors

        private val defaultTintList: ColorStateList? =
            binding.edtMobilePhone.backgroundTintList

        /**
         * The watcher this holder last attached, kept so it can be detached before the next bind
         * or on recycle; otherwise an old model's onTextChanged would still fire.
         */
        private var boundTextWatcher: TextWatcher? = null

        private fun bindTitle(model: Model?) {
            binding.tvTitle.text = model?.title
        }

        private fun bindPlaceHolder(model: Model?) {
            binding.edtMobilePhone.hint = model?.placeHolder
        }

        private fun bindError(model: Model?) {
            binding.tvError.text = model?.error
        }

        /**
         * A null model hides the error views and restores the default colours; a model with any
         * value other than VISIBLE, such as GONE, also restores the defaults but applies that
         * value to the error text and icon.
         */
        private fun bindErrorState(model: Model?) {
            if (model == null) {
                binding.tvError.visibility = View.GONE
                binding.ivError.visibility = View.GONE
                binding.edtMobilePhone.setHintTextColor(defaultHintColors)
                binding.edtMobilePhone.backgroundTintList = defaultTintList
                binding.edtMobilePhone.setTextColor(Color.BLACK)
            } else {
                if (model.errorVisibility == View.VISIBLE) {
                    binding.edtMobilePhone.setHintTextColor(transparentOrangeColor)
                    binding.edtMobilePhone.backgroundTintList = ColorStateList.valueOf(orangeColor)
                    binding.edtMobilePhone.setTextColor(orangeColor)
                } else {
                    binding.edtMobilePhone.setHintTextColor(defaultHintColors)
                    binding.edtMobilePhone.backgroundTintList = defaultTintList
                    binding.edtMobilePhone.setTextColor(Color.BLACK)
                }
                binding.tvError.visibility = model.errorVisibility
                binding.ivError.visibility = model.errorVisibility
            }
        }

        /**
         * The adapter is rebuilt from the names on each call. With keys [a, b] and
         * selectedCountryCode b, spinnerIndex is 1; when no key matches, indexOfFirst gives -1,
         * which is passed to setSelection as is.
         */
        private fun bindCountryCodes(model: Model?) {
            if (model != null) {
                binding.spCountryCode.adapter = ArrayAdapter(
                    itemView.context,
                    android.R.layout.simple_list_item_1,
                    model.countryCodes
                        .map { it.countryCodeName }
                )
                val spinnerIndex = model.countryCodes.indexOfFirst { it.countryCodeKey == model.selectedCountryCode }
                binding.spCountryCode.setSelection(spinnerIndex)
            } else {
                binding.spCountryCode.adapter = null
            }
        }

        /**
         * All bind helpers are called with null to clear the row before it is reused for another
         * item.
         */
        override fun onRecycle() {
            bindTitle(null)
            bindPlaceHolder(null)
            bindError(null)
            bindErrorState(null)
            bindCountryCodes(null)
            binding.edtMobilePhone.removeTextChangedListener(boundTextWatcher)
            boundTextWatcher = null
        }

        override fun onBind(position: Int, model: Model, payload: Model.Payload?) {
            // runCatching discards any exception thrown by the decorator, so the rest of the bind
            // still runs.
            runCatching {
                model.rootViewDecorator?.invoke(itemView)
            }
            // The old watcher is removed before a new one is added, so this holder's EditText
            // never carries more than one watcher from this delegate.
            binding.edtMobilePhone.removeTextChangedListener(boundTextWatcher)
            // The watcher captures this bind's model, so edits go to the onTextChanged lambda of
            // the item that is currently shown.
            textChangeListener = object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null CharSequence forwards nothing.
                    s?.let {
                        model.onTextChanged?.invoke(composeController, s.toString())
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun afterTextChanged(s: Editable?) {

                }
            }
            binding.edtMobilePhone.addTextChangedListener(textChangeListener)
            boundTextWatcher = textChangeListener
            // The listener is replaced on each bind, and getOrNull ignores positions outside the
            // current model's list.
            binding.spCountryCode.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    model.countryCodes.getOrNull(position)?.let {
                        model.onCountryCodeClick?.invoke(composeController, it.countryCodeKey)
                    }
                }
            }
            // Only the flagged parts are rebound; for example, a payload with only
            // isErrorVisibilityChanged re-runs bindErrorState alone. No bind path writes the
            // EditText's typed text.
            payload?.apply {
                if (isTitleChanged) {
                    bindTitle(model)
                }
                if (isPlaceHolderChanged) {
                    bindPlaceHolder(model)
                }
                if (isCountryCodesChanged) {
                    bindCountryCodes(model)
                }
                if (isErrorChanged) {
                    bindError(model)
                }
                if (isErrorVisibilityChanged) {
                    bindErrorState(model)
                }
            } ?: run {
                // Without a payload every part is bound, in the same order that onRecycle clears
                // them.
                bindTitle(model)
                bindPlaceHolder(model)
                bindError(model)
                bindErrorState(model)
                bindCountryCodes(model)
            }
        }
    }

    override fun isForViewType(items: ComposeModel, position: Int): Boolean =
        items is Model

    /**
     * Items of other model types and holders of other classes are ignored, and payload objects
     * that are not Model.Payload are filtered out. For example, [error changed] and [title
     * changed] merge into one payload with both isTitleChanged and isErrorChanged true.
     */
    override fun onBindViewHolder(items: ComposeModel, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        if (items !is Model) {
            return
        }
        if (holder !is ViewHolder) {
            return
        }
        // All Payloads are merged. With none, the holder does a full bind.
        holder.onBind(position, items, payloads.filterIsInstance<Model.Payload>().reduceOrNull { a, b ->
            Model.Payload(
                isTitleChanged = a.isTitleChanged || b.isTitleChanged,
                isPlaceHolderChanged = a.isPlaceHolderChanged || b.isPlaceHolderChanged,
                isCountryCodesChanged = a.isCountryCodesChanged || b.isCountryCodesChanged,
                isErrorChanged = a.isErrorChanged || b.isErrorChanged,
                isErrorVisibilityChanged = a.isErrorVisibilityChanged || b.isErrorVisibilityChanged
            )
        })
    }

    /**
     * After the base handling, our holders reset their views and detach their watcher.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? ViewHolder)?.onRecycle()
    }

    /**
     * For our holders the holder's own answer is returned; other holders get the base class
     * answer.
     */
    override fun onFailedToRecycleView(holder: RecyclerView.ViewHolder): Boolean {
        return (holder as? ViewHolder)?.onFailedToRecycleView(holder) ?: super.onFailedToRecycleView(holder)
    }

    /**
     * The attach event is passed on to our holders after the base class has handled it.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        (holder as? ViewHolder)?.onAttached(holder)
    }

    /**
     * The detach event is passed on to our holders after the base class has handled it.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        (holder as? ViewHolder)?.onDetached(holder)
    }
}
