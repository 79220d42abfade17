/*
 * Generic Room DAO giving entity DAOs insert, update and delete methods; inserts replace any
 * existing row whose primary key conflicts.
 */
package app.city

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

@Dao
interface BaseDao<T> {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(t: T)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(t: List<T>)

    @Update
    fun update(t: T)

    @Delete
    fun delete(t: T)

    @Delete
    fun deleteList(list: List<T>)
}
