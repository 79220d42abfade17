package event

import com.dorbetec.mine.export.bean.AddressBean

/**
 * Posted on FlowBus when an address is picked from the address list.
 */
data class AddressSelectedEvent(val address: AddressBean)
