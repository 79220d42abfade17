package event

import com.dorbetec.mine.export.bean.AddressBean

/**
 * Posted on FlowBus by the address list in select mode; the order confirmation takes the address.
 */
data class AddressSelectedEvent(val address: AddressBean)
