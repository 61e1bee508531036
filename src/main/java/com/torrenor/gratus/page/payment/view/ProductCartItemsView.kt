/*
 * Renders shopping-cart contents as a vertical list of inflated rows inside this FrameLayout,
 * accepting several response shapes (cart list, product cart, campaign cart). Each public bind
 * entry first clears llItems and llOfferItems, then inflates one header, product, campaign or
 * offer row per input into llItems, in input order. Cart-list rows report edits through lambdas
 * passed to bind, while product and campaign rows post events on an RxBus. In the CN region the
 * product-cart paths group lines under headers taken from each line's first tag. bindCN also fills
 * locationTitleViews, which updateSelectLocationMapForCN reads later, so that update only finds
 * rows after bindCN has run.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.core.view.isVisible
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GetShoppingCartForCampaignResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartForProductResponseModel
import com.torrenor.gratus.api.model.response.GetShoppingCartsForShoppingCartListResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartDataResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartDtlResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartOfferResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.ViewCampaignCartItemBinding
import com.torrenor.gratus.databinding.ViewProductCartHeaderBinding
import com.torrenor.gratus.databinding.ViewProductCartItemBinding
import com.torrenor.gratus.databinding.ViewProductCartItemsBinding
import com.torrenor.gratus.model.CampaignCartLocationModel
import com.torrenor.gratus.page.payment.event.OnCampaignItemModifyEvent
import com.torrenor.gratus.page.payment.event.OnProductItemDeleteEvent
import com.torrenor.gratus.page.payment.event.OnProductItemQuantityChangeEvent
import com.torrenor.gratus.page.payment.event.OnSelectTreatmentLocationEvent
import com.torrenor.gratus.utils.RxBus
import com.torrenor.gratus.utils.RxViewUtils
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class ProductCartItemsView : FrameLayout {

    /**
     * Each of the three constructors calls initBinding, so the layout is inflated whichever
     * constructor the XML inflater or code uses.
     */
    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
    }

    /**
     * Never assigned in edit mode, so any bind call during a layout preview would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ViewProductCartItemsBinding

    private fun initBinding() {
        if (isInEditMode) return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
        // llItems is reachable through the binding.
        binding = ViewProductCartItemsBinding.inflate(inflater, this, true)
    }

    /**
     * Builds a read-only product row: the picker is INVISIBLE so it still takes space, delete is
     * GONE, and a quantity label is shown instead, e.g. qty 2 gives "<common_qty text>: 2".
     */
    private fun addProductItem(cartItem: ShoppingCartDtlResponseModel, imageController: ImageController, currencyManager: CurrencyManager) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ViewProductCartItemBinding.inflate(inflater, binding.llItems, true).apply {
            with(cartItem) {
                // Uses only the first media entry's filePath; a null or empty media list or a null
                // path falls through to the static placeholder.
                multimedia?.firstOrNull()?.filePath?.let {
                    imageController.loadHttpImage(ivProductImage, it, R.drawable.placeholder, 3)
                } ?: run {
                    ivProductImage.setImageResource(R.drawable.placeholder)
                }
                tvBrand.text = brandName
                numberPickerView.visibility = View.INVISIBLE
                tvDelete.visibility = View.GONE
                tvProduct.text = itemTypeName
                tvQuantity.text = "${resources.getText(R.string.common_qty)}: $qty"
                tvQuantity.isVisible = true
                // The displayed price is the discounted unit price formatted with the line's own
                // currency id, not a line total.
                tvPrice.text = currencyManager.format(unitPriceDiscounted, currencyIdPrice)
            }
        }
    }

    /**
     * Offer rows reuse the product row layout with the brand and picker hidden; price, quantity
     * and delete are not set here, so they keep the layout's defaults.
     */
    private fun addOfferItem(offerItem: ShoppingCartOfferResponseModel, imageController: ImageController) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ViewProductCartItemBinding.inflate(inflater, binding.llItems, true).apply {
            with(offerItem) {
                tvProduct.text = offerName
                tvBrand.visibility = View.GONE
                multimedia?.firstOrNull()?.filePath?.let {
                    imageController.loadHttpImage(ivProductImage, it, R.drawable.placeholder, 3)
                } ?: run {
                    ivProductImage.setImageResource(R.drawable.placeholder)
                }
                numberPickerView.visibility = View.GONE
            }
        }
    }

    // Shopping Cart List
    // ============ BEGIN ============ //
    fun bind(responseModel: GetShoppingCartsForShoppingCartListResponseModel,
             imageController: ImageController,
             currencyManager: CurrencyManager,
             onItemQuantityChange: (productItemId: Int?, qty: Int?, shoppingCartTypeId:Int?) -> Unit = { _, _, _ -> },
             onItemDelete: (productItemId: Int?, qty: Int?, shoppingCartTypeId:Int?) -> Unit = { _, _, _ -> },
             applyCodeAction: (ShoppingCartDataResponseModel?) -> Unit,
             applyCodeInternationalAction: (ShoppingCartDataResponseModel?) -> Unit
    ) {
        // Clearing both containers first makes a rebind replace the list instead of appending to
        // it.
        binding.llItems.removeAllViews()
        binding.llOfferItems.removeAllViews()

        // Gathers the non-blank foreignDeliveryRemark of every cart and joins them with newlines,
        // e.g. remarks "A", "" and "B" give "A\nB"; a null cart list gives null, and all-blank
        // remarks give an empty string.
        val foreignDeliveryRemark = responseModel.shoppingCarts
                ?.mapNotNull { it.shoppingCartData?.shoppingCartRemarks }
                ?.filter { !it.foreignDeliveryRemark.isNullOrBlank() }
                ?.joinToString("\n") { it.foreignDeliveryRemark!! }

        // Carts with null data or no detail lines are skipped entirely, so they get neither a
        // header nor rows.
        responseModel.shoppingCarts?.mapNotNull { it.shoppingCartData }?.filter {  !it.shoppingCartDtl.isNullOrEmpty() }?.forEach { cartData ->

            val headerText = cartData.shoppingCartDtl?.firstOrNull()?.tag?.firstOrNull()?.tagDesc ?: ""
            // True only when the first tag of the first line has tagId 193; this one flag picks
            // both whether the joined remark is shown and which apply-code callback the header
            // button calls.
            val showHeaderRemark = cartData.shoppingCartDtl?.firstOrNull()?.tag?.firstOrNull()?.takeIf { it.tagId == 193} != null

            // Headers on this path always show the apply-code button and hand the whole cart data
            // to the chosen callback.
            addCartHeader(headerText,
                    if(showHeaderRemark) foreignDeliveryRemark else null,
                    true,
                    cartData,
                    if (showHeaderRemark) applyCodeInternationalAction else applyCodeAction)

            // The cart's shoppingCartTypeId is passed to every row so the callbacks can tell which
            // cart a line belongs to.
            cartData.shoppingCartDtl?.forEach {
                addEditableProductItem(it, imageController, currencyManager, cartData.shoppingCartTypeId, onItemQuantityChange, onItemDelete)
            }
        }
    }

    /**
     * A null remark leaves tvRemark as the layout defines it; INVISIBLE on tvApplyCode keeps its
     * space so titles align whether or not the button shows.
     */
    private fun addCartHeader(title: String, remark: String? = null, canApplyCode:Boolean = false, model: ShoppingCartDataResponseModel? = null, applyCodeAction: (ShoppingCartDataResponseModel?) -> Unit = {}) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ViewProductCartHeaderBinding.inflate(inflater, binding.llItems, true).apply {
            tvTitle.text = title
            remark?.let { tvRemark.text = it; tvRemark.visibility = View.VISIBLE }
            tvApplyCode.visibility = if (!canApplyCode) View.INVISIBLE else View.VISIBLE
            // The click handler captures the model given at inflation, so the callback receives
            // the cart data as of this bind; the default no-op is what the CN product headers get.
            RxViewUtils.clicks(tvApplyCode).subscribe { applyCodeAction.invoke(model) }
        }
    }

    private fun addEditableProductItem(cartItem: ShoppingCartDtlResponseModel,
                                       imageController: ImageController,
                                       currencyManager: CurrencyManager,
                                       shoppingCartTypeId:Int?,
                                       onItemQuantityChange: (productItemId: Int?, qty: Int?, shoppingCartTypeId:Int?) -> Unit,
                                       onItemDelete: (productItemId: Int?, qty: Int?, shoppingCartTypeId:Int?) -> Unit
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ViewProductCartItemBinding.inflate(inflater, binding.llItems, true).apply {
            with(cartItem) {
                multimedia?.firstOrNull()?.filePath?.let {
                    imageController.loadHttpImage(ivProductImage, it, R.drawable.placeholder, 3)
                } ?: run {
                    ivProductImage.setImageResource(R.drawable.placeholder)
                }
                tvBrand.text = brandName
                numberPickerView.binding.etValue.setText(qty.toString())
                tvProduct.text = itemTypeName
                tvPrice.text = currencyManager.format(unitPriceDiscounted, currencyIdPrice)

                // Only an explicit true makes the row editable; null is treated like false.
                if (isEditable == true) {
                    numberPickerView.visibility = View.VISIBLE
                    tvDelete.visibility = View.VISIBLE
                } else {
                    numberPickerView.visibility = View.INVISIBLE
                    tvDelete.visibility = View.GONE
                }

                // The red border and remark appear only when the line is enabled and carries a
                // non-empty remark.
                if (isEnabled == true && remark.isNullOrEmpty().not()) {
                    tvRemark.visibility = View.VISIBLE
                    tvRemark.text = remark
                    llContainer.setBackgroundResource(R.drawable.shape_rectangle_border_redtheme)
                }

                // Delete reports the line's item id, current quantity and cart type id; removing
                // the row is left to whoever rebinds.
                RxViewUtils.clicks(tvDelete).subscribe {
                    onItemDelete.invoke(itemTypeId, qty, shoppingCartTypeId)
                }
                // The new quantity is computed from the qty captured at bind, e.g. qty 3 sends 4
                // for plus and 2 for minus, with null counted as 0; the picker text itself is not
                // changed here, so it shows the new value only after a rebind.
                RxViewUtils.clicks(numberPickerView.binding.tvPlus).subscribe {
                    onItemQuantityChange(itemTypeId, (qty ?: 0) + 1, shoppingCartTypeId)
                }
                RxViewUtils.clicks(numberPickerView.binding.tvMinus).subscribe {
                    onItemQuantityChange(itemTypeId, (qty ?: 0) - 1, shoppingCartTypeId)
                }
            }
        }
    }
    // ============ END ============ //


    // Product Cart
    // ============ BEGIN ============ //
    fun bindWithoutControl(responseModel: GetShoppingCartForProductResponseModel, imageController: ImageController, currencyManager: CurrencyManager, regionManager: RegionManager) {
        // Same layout as the editable product path but with read-only rows and no event wiring.
        binding.llItems.removeAllViews()
        binding.llOfferItems.removeAllViews()

        if (regionManager.isCN()){
            // CN Site Display Logic --------------------- start
            responseModel.shoppingCartDtl?.let { storage ->
                val result = mutableMapOf<String, MutableList<ShoppingCartDtlResponseModel>>()

                // Group by header
                for (item in storage) {
                    val key = item.tag?.firstOrNull()?.tagDesc ?: ""
                    result.getOrPut(key) { mutableListOf() }.add(item)
                }

                // Add items to the view
                for ((header, items) in result) {
                    // These headers get no remark and an invisible apply-code button, since only
                    // the title is passed.
                    addCartHeader(header)
                    items.forEach {
                        addProductItem(it, imageController, currencyManager)
                    }
                }
            }
            // CN Site Display Logic --------------------- end
        } else {

            // Outside CN the lines are listed flat with no headers.
            responseModel.shoppingCartDtl?.forEach {
                addProductItem(it, imageController, currencyManager)
            }
        }
        
        // Offers are appended after every product row in the same llItems container.
        responseModel.shoppingCartOffer?.forEach {
            addOfferItem(it, imageController)
        }
    }

    /**
     * Campaign carts are never grouped by region; every line is a read-only product row followed
     * by the offers.
     */
    fun bindWithoutControl(responseModel: GetShoppingCartForCampaignResponseModel, imageController: ImageController, currencyManager: CurrencyManager) {
        binding.llItems.removeAllViews()
        binding.llOfferItems.removeAllViews()
        responseModel.shoppingCartDtl?.forEach {
            addProductItem(it, imageController, currencyManager)
        }
        responseModel.shoppingCartOffer?.forEach {
            addOfferItem(it, imageController)
        }
    }

    /**
     * Same grouping as the read-only product path, but rows show pickers and post quantity and
     * delete events on the bus.
     */
    fun bind(responseModel: GetShoppingCartForProductResponseModel, imageController: ImageController, rxBus: RxBus, currencyManager: CurrencyManager, regionManager:RegionManager) {
        binding.llItems.removeAllViews()
        binding.llOfferItems.removeAllViews()

        if (regionManager.isCN()){
            // CN Site Display Logic --------------------- start
            responseModel.shoppingCartDtl?.let { storage ->
                val result = mutableMapOf<String, MutableList<ShoppingCartDtlResponseModel>>()

                // Group by header
                for (item in storage) {
                    val key = item.tag?.firstOrNull()?.tagDesc ?: ""
                    result.getOrPut(key) { mutableListOf() }.add(item)
                }

                // Add items to the view
                for ((_, items) in result) {
                    // The title is the same description as the group key; the response-level
                    // foreign delivery remark is attached only to a group whose first line's first
                    // tag has tagId 193.
                    addCartHeader(
                            title = items.firstOrNull()?.tag?.firstOrNull()?.tagDesc ?: "",
                            remark = if (items.firstOrNull()?.tag?.firstOrNull()?.tagId == 193) responseModel.shoppingCartRemarks?.foreignDeliveryRemark else null
                    )

                    items.forEach {
                        addProductItemWithBus(it, imageController, rxBus, currencyManager)
                    }
                }
            }
            // CN Site Display Logic --------------------- end
        } else {
            // Outside CN the bus-wired rows are added flat with no headers.
            responseModel.shoppingCartDtl?.forEach {
                addProductItemWithBus(it, imageController, rxBus, currencyManager)
            }
        }

        responseModel.shoppingCartOffer?.forEach {
            addOfferItem(it, imageController)
        }
    }

    fun bind(responseModel: GetShoppingCartForCampaignResponseModel, imageController: ImageController, rxBus: RxBus, currencyManager: CurrencyManager) {
        binding.llItems.removeAllViews()
        binding.llOfferItems.removeAllViews()
        // Campaign lines here use the same bus-wired row as product lines, without headers.
        responseModel.shoppingCartDtl?.forEach {
            addProductItemWithBus(it, imageController, rxBus, currencyManager)
        }
        responseModel.shoppingCartOffer?.forEach {
            addOfferItem(it, imageController)
        }
    }

    fun bindCN(
        responseModel: GetShoppingCartForCampaignResponseModel,
        imageController: ImageController,
        rxBus: RxBus,
        currencyManager: CurrencyManager,
        confirmPayment: Boolean,
        campaignCartLocationModelMap: Map<String?, CampaignCartLocationModel>?
    ) {
        binding.llItems.removeAllViews()
        binding.llOfferItems.removeAllViews()
        responseModel.shoppingCartDtl?.forEach {
            // Staff info counts as present when either the number or the name is non-empty; a
            // missing part becomes an empty string, leaving a double space in the text.
            val isShowSuggestedStaff =  !it.suggestedByStaffNo.isNullOrEmpty() || !it.suggestedByStaffName.isNullOrEmpty()
            val suggestedByStaffStart = context.getString(R.string.common_referral_ppl_code)
            val suggestedByStaffMid = it.suggestedByStaffNo ?: ""
            val suggestedByStaffEnd = it.suggestedByStaffName ?: ""
            // HTML text: the referral label, staff number, staff name and a grey "unmodifiable"
            // note; addCampaignCartItem shows it only on sub rows, so a top-level line's info
            // appears on its last sub-line.
            val suggestedByStaffInfo = "$suggestedByStaffStart ${suggestedByStaffMid} ${suggestedByStaffEnd} <font color=#999999>(${context.getString(R.string.common_unmodifiable)})<font>"
            // Blank referral remarks count as absent; sub rows are always passed false, so this
            // remark shows only on top-level rows.
            val isShowRemarkReferral = it.remarkReferral.isNullOrBlank().not()
            val remarkReferral = it.remarkReferral ?: ""
            addCampaignCartItem(
                cartItem = it,
                imageController = imageController,
                rxBus = rxBus,
                currencyManager = currencyManager,
                isSubCart = false,
                bgResource = null,
                confirmPayment = confirmPayment,
                campaignCartLocationModelMap = campaignCartLocationModelMap,
                isShowSuggestedStaff = isShowSuggestedStaff,
                suggestedByStaffInfo = suggestedByStaffInfo,
                isShowRemarkReferral = isShowRemarkReferral,
                remarkReferral = remarkReferral
            )
        }
        responseModel.shoppingCartOffer?.forEach {
            addOfferItem(it, imageController)
        }
    }

    /**
     * Maps each shoppingCartDtlGuid, null included, to that row's location title view; a later row
     * with the same guid replaces the earlier entry.
     */
    private val locationTitleViews: MutableMap<String?, CampaignCartCNLocationSelectTitleView> = hashMapOf()

    /**
     * An unknown guid finds no view and nothing changes.
     */
    fun updateSelectLocationMapForCN(isAllowSelect: Boolean, selectedLocationGuid: String?, selectedLocationName: String?) {
        val view = locationTitleViews[selectedLocationGuid]
        view?.apply {
            setSelectImageVisible(isAllowSelect)
            setLocationTitle(selectedLocationName)
        }
    }

    /**
     * Inflates one campaign row, then recurses for its sub-lines, which are inflated straight into
     * llItems after their parent; the result is a flat list where each parent sits above its sub
     * rows.
     */
    private fun addCampaignCartItem(
        cartItem: ShoppingCartDtlResponseModel,
        imageController: ImageController,
        rxBus: RxBus,
        currencyManager: CurrencyManager,
        isSubCart: Boolean,
        bgResource: Int?,
        confirmPayment: Boolean,
        campaignCartLocationModelMap: Map<String?, CampaignCartLocationModel>?,
        isShowSuggestedStaff: Boolean,
        suggestedByStaffInfo: String?,
        isShowRemarkReferral: Boolean,
        remarkReferral: String?
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ViewCampaignCartItemBinding.inflate(inflater, binding.llItems, true).apply {

            // Top-level rows pass null and keep the layout background; a remark set further down
            // replaces any background chosen here.
            bgResource?.let {
                llContainer.setBackgroundResource(it)
            }

            // Sub rows swap to the alternate image view, and the image and placeholder below go to
            // whichever view is shown.
            if (isSubCart) {
                ivProductImage.visibility = View.GONE
                ivSubProductImage.visibility = View.VISIBLE
            }

            cartItem.multimedia?.firstOrNull()?.filePath?.let { path ->
                val imageView = if (isSubCart) ivSubProductImage else ivProductImage
                imageController.loadHttpImage(imageView, path, R.drawable.placeholder, 3)
            } ?: run {
                if (isSubCart) {
                    ivSubProductImage.setImageResource(R.drawable.placeholder)
                } else {
                    ivProductImage.setImageResource(R.drawable.placeholder)
                }
            }

            tvBrand.text = cartItem.brandName
            numberPickerView.binding.etValue.setText(cartItem.qty.toString())
            tvProduct.text = cartItem.itemTypeName
            tvPrice.text = currencyManager.format(cartItem.unitPriceDiscounted, cartItem.currencyIdPrice)
            tvQuantity.text = "${resources.getText(R.string.common_qty)}: ${cartItem.qty}"
            tvQuantity.isVisible = true
            // this item not support edit qty
            numberPickerView.visibility = View.INVISIBLE
            tvDelete.visibility = View.GONE
            // Modify shows only for option-editable lines when confirmPayment is false; an
            // editable line with confirmPayment true keeps tvModify's layout visibility.
            if (cartItem.isOptionEditable == true) {
                if (confirmPayment?.not() == true) {
                    tvModify.visibility = View.VISIBLE
                }
            } else {
                tvModify.visibility = View.GONE
            }

            if (cartItem.remark.isNullOrEmpty().not()) {
                tvRemark.visibility = View.VISIBLE
                tvRemark.text = cartItem.remark
                //有錯誤時一并修改remark&背景色
                llContainer.setBackgroundResource(R.drawable.shape_rectangle_border_redtheme)
            }

            // Treatment lines show the location title; its state comes from the map entry under
            // this line's guid.
            if (cartItem.isTreatment == true) {
                llItemLocationSelectTitle.visibility = View.VISIBLE

                campaignCartLocationModelMap?.apply {
                    val cnCampaignCartLocationModel = get(cartItem.shoppingCartDtlGuid)
                    cnCampaignCartLocationModel?.apply {
                        val locations = locationList
                        // An empty or missing location list marks the title with a red border;
                        // exactly one location is selected automatically and the selector arrow
                        // hidden.
                        if (locations.isNullOrEmpty()) {
                            llItemLocationSelectTitle.setLocationTitleBackGround(R.drawable.shape_rectangle_rounded_border_red_8dp)
                        } else if (locations.size == 1) {
                            // This writes into the CampaignCartLocationModel held in the caller's
                            // map, so the caller sees the automatic choice.
                            selectLocationModel = locations[0]
                            llItemLocationSelectTitle.setSelectImageVisible(false)
                        }
                        // The title shows the selected location's name, whether chosen
                        // automatically above or already set on the model.
                        selectLocationModel?.run {
                            llItemLocationSelectTitle.setLocationTitle(locationName)
                        }
                    }
                }
            }

            // Every row is registered, treatment or not, so updateSelectLocationMapForCN can reach
            // it by guid.
            locationTitleViews[cartItem.shoppingCartDtlGuid] = llItemLocationSelectTitle

            // Sub-line backgrounds follow position: one sub gets the fully rounded shape; with
            // three, the first gets top corners, the middle a plain colour and the last bottom
            // corners.
            cartItem.shoppingCartSubDtls?.let {
                if (it.isNullOrEmpty().not()) {
                    val size = it.size
                    // Staff info is passed only to the single or last sub-line, and sub-lines
                    // never show the referral remark.
                    it.forEachIndexed{ index, item ->
                        addCampaignCartItem(
                            item,
                            imageController,
                            rxBus,
                            currencyManager,
                            true,
                            when {
                                (size == 1) -> R.drawable.shape_rectangle_solid_f3f3f3_radius_8dp
                                (index == 0) -> R.drawable.shape_rectangle_solid_f3f3f3_top_radius_8dp
                                (index == size-1) -> R.drawable.shape_rectangle_solid_f3f3f3_bottom_radius_8dp
                                else -> R.color.grey_f3f3f3
                            },
                            confirmPayment,
                            campaignCartLocationModelMap,
                            isShowSuggestedStaff && ((size == 1) || (index == size-1)),
                            suggestedByStaffInfo,
                            false,
                            "",
                        )
                    }
                }
            }

            // Staff info is shown only on sub rows, and only when the flag passed for that
            // position is true.
            if (isShowSuggestedStaff && isSubCart) {
                tvItemSuggestStaff.visibility = View.VISIBLE
                tvItemSuggestStaff.setHtml(suggestedByStaffInfo, HtmlHttpImageGetter(tvItemSuggestStaff))
            }

            // The referral remark is rendered as HTML, with HtmlHttpImageGetter used for any
            // images in it.
            if (isShowRemarkReferral) {
                tvRemarkReferral.visibility = View.VISIBLE
                tvRemarkReferral.setHtml(remarkReferral, HtmlHttpImageGetter(tvRemarkReferral))
            } else {
                tvRemarkReferral.visibility  = View.GONE
            }

            RxViewUtils.clicks(tvDelete).subscribe {
                // Delete, modify and quantity events carry the item id taken from cartItem; modify
                // also carries the line guid so listeners can find the exact line.
                rxBus.send(OnProductItemDeleteEvent(cartItem.itemTypeId, cartItem.qty))
            }

            RxViewUtils.clicks(tvModify).subscribe {
                rxBus.send(OnCampaignItemModifyEvent(cartItem.itemTypeId, cartItem.shoppingCartDtlGuid))
            }

            RxViewUtils.clicks(numberPickerView.binding.tvPlus).subscribe {
                rxBus.send(OnProductItemQuantityChangeEvent(cartItem.itemTypeId, (cartItem.qty
                        ?: 0) + 1))
            }

            RxViewUtils.clicks(numberPickerView.binding.tvMinus).subscribe {
                rxBus.send(OnProductItemQuantityChangeEvent(cartItem.itemTypeId, (cartItem.qty
                        ?: 0) - 1))
            }

            // The size is read at click time from the map, so changes made after binding count;
            // one location blocks the event, while a missing map or entry counts as 0 and lets it
            // through.
            RxViewUtils.clicks(llItemLocationSelectTitle).filter {
                val size = campaignCartLocationModelMap?.get(cartItem.shoppingCartDtlGuid)?.locationList?.size ?: 0
                size != 1
            }.subscribe {
                // Carries both the item id and line guid, which match the key later given to
                // updateSelectLocationMapForCN.
                rxBus.send(OnSelectTreatmentLocationEvent(cartItem.itemTypeId,cartItem.shoppingCartDtlGuid))
            }
        }
    }

    /**
     * Same as the editable cart-list row, but events go through the bus without a cart type id,
     * and a remark highlights the row without checking isEnabled.
     */
    private fun addProductItemWithBus(cartItem: ShoppingCartDtlResponseModel, imageController: ImageController, rxBus: RxBus, currencyManager: CurrencyManager) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        ViewProductCartItemBinding.inflate(inflater, binding.llItems, true).apply {
            with(cartItem) {
                multimedia?.firstOrNull()?.filePath?.let {
                    imageController.loadHttpImage(ivProductImage, it, R.drawable.placeholder, 3)
                } ?: run {
                    ivProductImage.setImageResource(R.drawable.placeholder)
                }
                tvBrand.text = brandName
                numberPickerView.binding.etValue.setText(qty.toString())
                tvProduct.text = itemTypeName
                tvPrice.text = currencyManager.format(unitPriceDiscounted, currencyIdPrice)

                // Only an explicit true shows the picker and delete; null or false hides them.
                if (isEditable == true) {
                    numberPickerView.visibility = View.VISIBLE
                    tvDelete.visibility = View.VISIBLE
                    
                } else {
                    numberPickerView.visibility = View.INVISIBLE
                    tvDelete.visibility = View.GONE
                }

                if (remark.isNullOrEmpty().not()) {
                    tvRemark.visibility = View.VISIBLE
                    tvRemark.text = remark
                    //有錯誤時一并修改remark&背景色
                    llContainer.setBackgroundResource(R.drawable.shape_rectangle_border_redtheme)
                }

                RxViewUtils.clicks(tvDelete).subscribe {
                    rxBus.send(OnProductItemDeleteEvent(itemTypeId, qty))
                }
                RxViewUtils.clicks(numberPickerView.binding.tvPlus).subscribe {
                    // Quantities come from the qty captured at bind, null counting as 0, e.g. qty
                    // 1 sends 2 for plus and 0 for minus.
                    rxBus.send(OnProductItemQuantityChangeEvent(itemTypeId, (qty ?: 0) + 1))
                }
                RxViewUtils.clicks(numberPickerView.binding.tvMinus).subscribe {
                    rxBus.send(OnProductItemQuantityChangeEvent(itemTypeId, (qty ?: 0) - 1))
                }
            }
        }
    }
    // ============ END ============ //
}
