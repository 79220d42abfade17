/*
 * Room database holding the City table, exposed through one lazily built, process-wide instance.
 */
package com.dorbetec.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.city.CityDao
import entity.City

/**
 * 数据库类（集成业务数据表与其Dao）
 */
@Database(entities = [City::class], version = 1)
abstract class AppDataBase : RoomDatabase() {

    abstract fun getDao(): CityDao

    companion object {
        @Volatile
        private var instance: AppDataBase? = null

        fun getDatabase(context: Context): AppDataBase {
            // The volatile read skips the lock once the database is built. The second check inside
            // synchronized keeps two threads from each building one.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context): AppDataBase {
            // Uses the application context so the singleton keeps no activity alive; queries are
            // also allowed on the main thread.
            return Room.databaseBuilder(
                context.applicationContext,
                AppDataBase::class.java,
                "xinongji.db"
            ).allowMainThreadQueries()
                .build()
        }

    }
}
