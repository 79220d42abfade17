package com.dorbetec.mine.data

import app.context.AppContext
import com.dorbetec.database.AppDataBase
import com.dorbetec.mine.bean.EditAddressParam
import com.dorbetec.mine.export.bean.AddressBean
import com.dorbetec.mine.export.bean.RemoteCityBean
import com.dorbetec.mine.export.router.MineARApi
import com.dorbetec.mine.export.services.IAddressService
import entity.City
import result.ApiResult
import javax.inject.Inject

class AddressRepository @Inject constructor() {

    /**
     * @Description  获取地址列表
     */
    suspend fun listAddresses(
        status: Int? = null
    ): ApiResult<List<AddressBean>> {
        // With a null status the query map stays empty, so the server returns its default list.
        val map = mutableMapOf<String, Any>()
        if (status != null) {
            map["status"] = status
        }
        return ApiServices.ready.getAddressList(map)
    }


    /**
     * success runs only after a cached or freshly loaded city table is available, with null when
     * no city has this areaId.
     */
    fun getArea(areaId: String, success: (City?) -> Unit) {
        // Room DAO calls run on the calling thread, so this must not be called from the main
        // thread.
        val cityDao = AppDataBase.getDatabase(AppContext.application).getDao()
        // Local city table is empty: load it first, then look up the area
        if (cityDao.count2() <= 0) {
            (MineARApi.get().getAddressService().navigate().value as IAddressService).updateCity {
                // The lookup waits for updateCity so that it reads the newly loaded rows, not the
                // empty table.
                success.invoke(cityDao.findByAreaId(areaId))
            }
        } else {
            success.invoke(cityDao.findByAreaId(areaId))
        }
    }

    /**
     * @Description  删除收货地址
     */
    suspend fun deleteAddress(id: String): ApiResult<Any> {
        return ApiServices.ready.deleteAddress(id)
    }

    /**
     * 获取地址树
     */
    suspend fun getCityTree() = ApiServices.ready.getCityTree()

    /**
     * 添加收货地址
     */
    suspend fun addAddress(param: EditAddressParam) = ApiServices.ready.addAddress(param)

    /**
     * 修改收货地址
     */
    suspend fun updateAddress(param: EditAddressParam) = ApiServices.ready.updateAddress(param)
}
