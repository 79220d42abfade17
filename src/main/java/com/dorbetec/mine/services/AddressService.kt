/*
 * Gives a router-registered address service whose network calls go through a repository fetched
 * lazily from the Hilt singleton component. updateCity looks at the local city table and, only
 * when it holds no rows, requests the remote city tree. It then flattens that tree depth-first and
 * stores the rows before calling the callback. getDefault asks for addresses with the default
 * status and hands the first one to its callback.
 */
package com.dorbetec.mine.services

import android.content.Context
import app.context.AppContext
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorbetec.database.AppDataBase
import com.dorbetec.mine.data.AddressRepository
import com.dorbetec.mine.export.bean.AddressBean
import com.dorbetec.mine.export.bean.RemoteCityBean
import com.dorbetec.mine.export.consts.AddressStatus
import com.dorbetec.mine.export.services.IAddressService
import com.dorbetec.personalize.flow.RequestScopeHelper
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import entity.City

@Route(path = "/mine/addressService")
class AddressService : IAddressService {

    /**
     * The entry point lets this class, which Hilt does not inject, still obtain the repository
     * from the singleton graph.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryEntryPoint {
        fun provideRepository(): AddressRepository
    }

    /**
     * Resolved on first use, so AppContext.application must already be set before any request
     * method runs.
     */
    private val mAddressRepository by lazy {
        EntryPoints.get(AppContext.application, RepositoryEntryPoint::class.java).provideRepository()
    }

    override fun init(context: Context?) {}

    // The city tree is only fetched while the local city table is still empty
    override fun updateCity(success: (() -> Unit)?) {
        // If any row already exists, nothing is fetched and success is never called.
        if (AppDataBase.getDatabase(AppContext.application).getDao().count2() == 0) {
            RequestScopeHelper.request({ mAddressRepository.getCityTree() }) {
                onSuccess {
                    // A null response body skips both the insert and the callback.
                    it?.let {
                        // Top-level entries get parent id "0", and each child gets its parent's
                        // id.
                        val list = flattenCities("0", it)
                        AppDataBase.getDatabase(AppContext.application).getDao().insertList(list)
                        success?.invoke()
                    }
                }
                // Failures are dropped silently, so callers cannot tell a failure apart from a
                // skipped fetch.
                onFail { _, _ -> }
            }
        }
    }

    // Turns the nested city tree into flat rows, each pointing at its parent's id
    private fun flattenCities(parentId: String, list: List<RemoteCityBean>): List<City> {
        val result = mutableListOf<City>()
        for (bean in list) {
            result.add(
                City(
                    id = bean.id,
                    parentId = parentId,
                    provinceId = bean.provinceId,
                    provinceName = bean.province,
                    provinceAliasName = bean.provinceAliasName,
                    cityId = bean.cityId,
                    cityName = bean.city,
                    cityAliasName = bean.cityAliasName,
                    areaId = bean.areaId,
                    areaName = bean.area,
                    regionId = bean.regionId,
                    regionName = bean.region,
                    status = bean.status
                )
            )
            // Children are added right after their parent, so A{B{D}, C} flattens to A, B, D, C; a
            // null or empty child list adds nothing.
            bean.child?.takeIf { it.isNotEmpty() }?.let { childList ->
                result.addAll(
                    flattenCities(
                        parentId = bean.id ?: "",
                        list = childList
                    )
                )
            }
        }
        return result
    }

    override fun getDefault(success: (AddressBean) -> Unit) {
        RequestScopeHelper.request({ mAddressRepository.listAddresses(AddressStatus.DEFAULT.status) }) {
            onSuccess { list ->
                list?.firstOrNull()?.let {
                    success.invoke(it)
                }
            }
        }
    }
}
