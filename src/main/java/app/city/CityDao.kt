/*
 * Room DAO for city rows that adds lookups by parent or area id, a row count and a full table wipe
 * to the inherited write methods.
 */
package app.city

import androidx.room.Dao
import androidx.room.Query
import entity.City
import kotlinx.coroutines.flow.Flow

@Dao
interface CityDao : BaseDao<City> {

    /**
     * The returned Flow emits again whenever the city table changes.
     */
    @Query("SELECT * FROM city where parentId = :parentId")
    fun findByParentId(parentId: String): Flow<List<City>>

    @Query("SELECT count(_id) FROM city")
    fun count2(): Int

    /**
     * Null when no row has this areaId.
     */
    @Query("SELECT * FROM city where areaId=:areaId limit 1")
    fun findByAreaId(areaId: String): City?

    @Query("DELETE FROM city")
    fun deleteAll()
}
