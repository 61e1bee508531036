/*
 * Shows a self-pickup option where the user picks a district and then a shop in that district from
 * two dialogs. bind copies the group's districts and locations into fields and wires clicks on the
 * two selectors to the dialogs. Picking a district filters the locations into parallel lists of
 * entries and names, resets the shop label and calls onDistrictSelected. Picking a shop then calls
 * onLocationSelected with the entry at the same index. bind must run before the dialogs can show
 * anything, and the shop dialog stays closed until a district with at least one location has been
 * picked.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.DeliveryMethodGroupResponseModel
import com.torrenor.gratus.api.model.response.PickupDistrictResponseModel
import com.torrenor.gratus.api.model.response.PickupLocationResponseModel
import com.torrenor.gratus.databinding.ViewDeliveryMethodItemSelfPickupBinding
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

@StabilityInferred(parameters = 0)
class DeliveryMethodItemSelfPickupView : FrameLayout {

    lateinit var binding: ViewDeliveryMethodItemSelfPickupBinding

    lateinit var disposable: CompositeDisposable

    var onLocationSelected: ((PickupLocationResponseModel) -> Unit)? = null

    var onDistrictSelected: ((PickupDistrictResponseModel) -> Unit)? = null
    /**
     * Built from districts in the same order, so a dialog index picks the matching district; a
     * null districtName fails the chain, leaving this list null while districts is already set.
     */
    private var districtNames: List<String>? = null

    private var districts: List<PickupDistrictResponseModel>? = null
    private var locations: List<PickupLocationResponseModel>? = null
    /**
     * Parallel to locationNames: entry i here is the location whose name is shown at row i of the
     * shop dialog.
     */
    private var filteredLocations: List<PickupLocationResponseModel>? = null

    private var locationNames: List<String>? = null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, @AttrRes defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }

    private fun initViews() {
        // In the layout editor preview nothing is inflated, and binding and disposable stay
        // uninitialized.
        if (isInEditMode) {
            return
        }
        // Passing this with attachToRoot true adds the inflated layout as the child of this
        // FrameLayout.
        binding = ViewDeliveryMethodItemSelfPickupBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )
        disposable = CompositeDisposable()
    }

    fun bind(deliveryMethod: DeliveryMethodGroupResponseModel) {
        binding.tvPickupTitle.setText(deliveryMethod.groupName)
        // Observable.just runs synchronously without a scheduler, so both fields are set before
        // bind returns.
        disposable += Observable.just(deliveryMethod)
            .map { it.pickupDistrict }
            .doOnNext { districts = it }
            .flatMapIterable { it }
            .map { it.districtName!! }
            .toList()
            .subscribe(
                { districtNames = it },
                {}
            )

        disposable += Observable.just(deliveryMethod)
            .map { it.pickupLocation }
            .subscribe(
                { locations = it },
                {}
            )

        disposable += RxViewUtils.clicks(binding.selectDistrict)
            .subscribe {
                showDistrictDialog()
            }

        disposable += RxViewUtils.clicks(binding.selectShop)
            .subscribe {
                showShopDialog()
            }
    }

    private fun showDistrictDialog() {
        if (districtNames == null || districtNames!!.isEmpty()) {
            return
        }

        AlertDialog.Builder(context)
            .setTitle(R.string.product_common_select_delivery_pickup_shop_district)
            .setItems(districtNames!!.toTypedArray()) { _, which ->
                binding.selectDistrict.binding.tvTitle.text = districtNames?.get(which)
                // A shop chosen earlier may belong to another district, so its label goes back to
                // the prompt.
                binding.selectShop.binding.tvTitle.setText(R.string.product_common_select_delivery_pickup_shop)

                // The index is valid for districts because districtNames was built from it in the
                // same order.
                districts?.get(which)?.let { loadLocationsForDistrict(it) }
            }
            .create().show()
    }

    private fun showShopDialog() {
        if (locationNames == null || locationNames!!.isEmpty()) {
            return
        }

        AlertDialog.Builder(context)
            .setTitle(R.string.product_common_select_delivery_pickup_shop)
            .setItems(locationNames!!.toTypedArray()) { _, which ->
                binding.selectShop.binding.tvTitle.text = locationNames?.get(which)

                // The same index works here because filteredLocations and locationNames are built
                // from one filtered list.
                filteredLocations?.get(which)?.let { notifyLocationSelected(it) }
            }
            .create().show()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)

        // Mirrors the view's selected state onto the radio icon.
        binding.ivRadio.isSelected = selected
    }

    /**
     * For example, with district id 5 and location districtIds 5, 7, 5, filteredLocations holds
     * the first and third entries and locationNames their names in that order.
     */
    private fun loadLocationsForDistrict(district: PickupDistrictResponseModel) {
        // Uses the locations set by bind; none match if bind set none. Locations with a null districtId never match, even
        // when the district's own id is null.
        disposable += Observable.fromIterable(locations.orEmpty())
            .filter { it.districtId != null && it.districtId == district.districtId }
            .toList()
            .doOnSuccess { filteredLocations = it }
            .flattenAsObservable { it }
            .map { it.locationName!! }
            .toList()
            .subscribe(
                { locationNames = it },
                {}
            )

        // Runs after the lists above are replaced, because both chains are synchronous.
        disposable += Observable.just(district)
            .subscribe {
                onDistrictSelected?.invoke(it)
            }
    }

    private fun notifyLocationSelected(location: PickupLocationResponseModel) {
        disposable += Observable.just(location)
            .subscribe {
                onLocationSelected?.invoke(it)
            }
    }
}
