package app.city

import androidx.room.Dao
import androidx.room.Query
import entity.City
import kotlinx.coroutines.flow.Flow

@Dao
interface CityDao : BaseDao<City> {

    /**
     * The Flow emits again whenever the city table changes, starting with the current rows.
     */
    @Query("SELECT * FROM city where parentId = :parentId")
    fun findByParentId(parentId: String): Flow<List<City>>

    @Query("SELECT count(_id) FROM city")
    fun count2(): Int

    /**
     * The return type is non-null, so a missing areaId cannot yield null; use a nullable City to
     * detect absence.
     */
    @Query("SELECT * FROM city where areaId=:areaId limit 1")
    fun findByAreaId(areaId: String): City

    @Query("DELETE FROM city")
    fun deleteAll()
}
