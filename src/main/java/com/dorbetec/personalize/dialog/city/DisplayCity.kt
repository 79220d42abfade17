/*
 * Turns City records into name and code pairs for a picker list. Each factory reads a different
 * name and id pair (province, city or area), maps nulls to empty strings, and starts every entry
 * unselected.
 */
package com.dorbetec.personalize.dialog.city

import entity.City

data class DisplayCity(
    val name: String,
    val code: String,
    var selected: Boolean = false
) {

    companion object {
        fun fromProvinces(provinces: List<City>) = provinces.map {
            DisplayCity(it.provinceName.orEmpty(), it.provinceId.orEmpty())
        }

        fun fromCities(cities: List<City>): List<DisplayCity> = cities.map {
            DisplayCity(it.cityName.orEmpty(), it.cityId.orEmpty())
        }

        fun fromAreas(areas: List<City>): List<DisplayCity> = areas.map {
            DisplayCity(it.areaName.orEmpty(), it.areaId.orEmpty())
        }
    }
}
