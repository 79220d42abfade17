package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One row of the region table "city" (province, city and area of a place), as CityDaoImpl reads and writes it. */
@Entity(tableName = "city")
data class City(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") val rowId: Int? = null,
    val id: String? = null,
    val parentId: String? = null,
    val provinceId: String? = null,
    val provinceName: String? = null,
    val provinceAliasName: String? = null,
    val cityId: String? = null,
    val cityName: String? = null,
    val cityAliasName: String? = null,
    val areaId: String? = null,
    val areaName: String? = null,
    val regionId: String? = null,
    val regionName: String? = null,
    val status: Int? = null
)
