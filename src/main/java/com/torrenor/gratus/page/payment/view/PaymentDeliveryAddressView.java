/*
 * Shows a delivery contact name, phone and address, or a placeholder when there is none. Each bind
 * overload takes a different address source, shows the details container, hides the placeholder
 * and fills the three text fields; bindWithoutAddress swaps the two. Every call sets both
 * visibilities, so the methods can be called in any order and the last call decides what shows.
 * INVISIBLE rather than GONE means the hidden part still takes its layout space.
 */
package com.torrenor.gratus.page.payment.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.api.model.response.MemberAddressResponseModel;
import com.torrenor.gratus.api.model.response.MemberContractAddressResponseModel;
import com.torrenor.gratus.databinding.ViewPaymentDeliveryAddressBinding;
import com.torrenor.gratus.model.subscription.GetMemberContractForRetentionZoneResponse;
import com.torrenor.gratus.utils.AddressUtils;

public class PaymentDeliveryAddressView extends FrameLayout {

    /**
     * Null when constructed in the layout editor, because inflation is skipped there.
     */
    private ViewPaymentDeliveryAddressBinding binding;

    public PaymentDeliveryAddressView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    public PaymentDeliveryAddressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public PaymentDeliveryAddressView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    private void inflateBinding() {
        if (isInEditMode()) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewPaymentDeliveryAddressBinding.inflate(inflater, this, true);
    }

    public void bind(MemberAddressResponseModel memberAddressResponseModel) {
        binding.llContainer.setVisibility(VISIBLE);
        binding.tvNoDefaultAddress.setVisibility(INVISIBLE);

        binding.tvDeliveryName.setText(memberAddressResponseModel.getContactPerson());
        binding.tvDeliveryTel.setText(memberAddressResponseModel.getContactNo());
        // The address line is formatted by AddressUtils using this view's resources.
        binding.tvDeliveryAddress.setText(AddressUtils.getAddressString(memberAddressResponseModel, getResources()));
    }

    public void bindCN(MemberAddressResponseModel memberAddressResponseModel) {
        binding.llContainer.setVisibility(VISIBLE);
        binding.tvNoDefaultAddress.setVisibility(INVISIBLE);

        binding.tvDeliveryName.setText(memberAddressResponseModel.getContactPerson());
        binding.tvDeliveryTel.setText(memberAddressResponseModel.getContactNo());
        // Same as bind(MemberAddressResponseModel), except the address string comes from
        // getAddressStringCN, which takes no resources.
        binding.tvDeliveryAddress.setText(AddressUtils.getAddressStringCN(memberAddressResponseModel));
    }

    public void bind(MemberContractAddressResponseModel addressResponse) {
        binding.llContainer.setVisibility(VISIBLE);
        binding.tvNoDefaultAddress.setVisibility(INVISIBLE);

        binding.tvDeliveryName.setText(addressResponse.getContactPerson());
        binding.tvDeliveryTel.setText(addressResponse.getContactNo());
        // A non-empty locationDesc wins over the formatted address. TextUtils.isEmpty treats null
        // and "" alike, so for a locationDesc of null or "" the AddressUtils string is shown, and
        // for "Block A" the text is exactly "Block A".
        binding.tvDeliveryAddress.setText(TextUtils.isEmpty(addressResponse.getLocationDesc()) ?
                AddressUtils.getAddressString(addressResponse, getResources()) : addressResponse.getLocationDesc());
    }

    public void bind(GetMemberContractForRetentionZoneResponse.Address address) {
        binding.llContainer.setVisibility(VISIBLE);
        binding.tvNoDefaultAddress.setVisibility(INVISIBLE);

        binding.tvDeliveryName.setText(address.getContactPerson());
        binding.tvDeliveryTel.setText(address.getContactNo());
        // Same choice as for contract addresses: locationDesc is shown when it is non-empty,
        // otherwise AddressUtils builds the text.
        binding.tvDeliveryAddress.setText(TextUtils.isEmpty(address.getLocationDesc()) ? AddressUtils.getAddressString(address, getResources()) : address.getLocationDesc());
    }

    /**
     * Takes text that is already formatted, for callers that build it themselves. Values are set
     * as given, and a null clears its field.
     */
    public void bind(String deliveryName, String deliveryTel, String deliveryAddress) {
        binding.llContainer.setVisibility(VISIBLE);
        binding.tvNoDefaultAddress.setVisibility(INVISIBLE);

        binding.tvDeliveryName.setText(deliveryName);
        binding.tvDeliveryTel.setText(deliveryTel);
        binding.tvDeliveryAddress.setText(deliveryAddress);
    }

    /**
     * Only swaps visibility; the previous name, phone and address text stay in the hidden fields.
     */
    public void bindWithoutAddress() {
        binding.llContainer.setVisibility(INVISIBLE);
        binding.tvNoDefaultAddress.setVisibility(VISIBLE);
    }
}
