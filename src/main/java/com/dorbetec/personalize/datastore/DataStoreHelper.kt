/*
 * Stores and reads typed settings in a preferences DataStore, one value per string name. Each put
 * method builds a key of its value's type from the name and writes it through edit, which returns
 * the snapshot after the write. The generic put picks a typed writer from the runtime type and
 * blocks until that write finishes. Each get method blocks the caller, reads one snapshot and
 * falls back to the caller's default when the name has no stored value.
 */
package com.dorbetec.personalize.datastore

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object DataStoreHelper {
    /**
     * Returns this same object, so code that reaches the helper through instance shares its state.
     */
    val instance: DataStoreHelper get() = this

    @Suppress("UNCHECKED_CAST")
    fun <T> put(name: String, value: T): Preferences {
        // runBlocking holds the calling thread until the chosen suspend writer has finished its
        // edit.
        return runBlocking {
            // Dispatch uses smart casts on the runtime type: put("volume", 3) goes to putInt and
            // put("ratio", 0.5f) goes to putFloat. A Set<String>, Short or null value falls to the
            // else branch and throws, so string sets must go through putStringSet.
            when (value){
                is Int -> putInt(name, value)
                is String -> putString(name, value)
                is Long -> putLong(name, value)
                is Boolean -> putBoolean(name, value)
                is Double -> putDouble(name, value)
                is Float -> putFloat(name, value)
                else -> throw  IllegalArgumentException("This type cannot be saved to the Data Store")
            }
        }
    }

    suspend fun putInt(name: String, value: Int): Preferences {
        // The edit block changes a mutable copy of the preferences, and the result is the snapshot
        // with the new value already in it.
        return settingsStore.edit {
            it[intPreferencesKey(name)] = value
        }
    }

    suspend fun putString(name: String, value: String): Preferences {
        return settingsStore.edit {
            it[stringPreferencesKey(name)] = value
        }
    }

    suspend fun putLong(name: String, value: Long): Preferences {
        return settingsStore.edit {
            it[longPreferencesKey(name)] = value
        }
    }

    suspend fun putBoolean(name: String, value: Boolean): Preferences {
        return settingsStore.edit {
            it[booleanPreferencesKey(name)] = value
        }
    }

    suspend fun putStringSet(name: String, value: Set<String>): Preferences {
        return settingsStore.edit {
            it[stringSetPreferencesKey(name)] = value
        }
    }

    suspend fun putDouble(name: String, value: Double): Preferences {
        return settingsStore.edit {
            it[doublePreferencesKey(name)] = value
        }
    }

    suspend fun putFloat(name: String, value: Float): Preferences {
        return settingsStore.edit {
            it[floatPreferencesKey(name)] = value
        }
    }

    fun getInt(name: String, default: Int): Int {
        return runBlocking {
            // data is a flow of snapshots, and first() takes the current one and stops collecting.
            // If "count" was never written, getInt("count", 0) returns 0.
            return@runBlocking settingsStore.data.map { prefs ->
                prefs[intPreferencesKey(name)]?:default
            }.first()
        }
    }

    fun getString(name: String, default: String): String {
        return runBlocking {
            return@runBlocking settingsStore.data.map { prefs ->
                prefs[stringPreferencesKey(name)]?:default
            }.first()
        }
    }

    fun getLong(name: String, default: Long): Long {
        return runBlocking {
            return@runBlocking settingsStore.data.map { prefs ->
                prefs[longPreferencesKey(name)]?:default
            }.first()
        }
    }

    fun getBoolean(name: String, default: Boolean): Boolean {
        return runBlocking {
            return@runBlocking settingsStore.data.map { prefs ->
                prefs[booleanPreferencesKey(name)]?:default
            }.first()
        }
    }

    fun getDouble(name: String, default: Double): Double {
        return runBlocking {
            return@runBlocking settingsStore.data.map { prefs ->
                prefs[doublePreferencesKey(name)]?:default
            }.first()
        }
    }

    fun getFloat(name: String, default: Float): Float {
        // Like the other getters, this blocks the calling thread until one snapshot has been read.
        return runBlocking {
            return@runBlocking settingsStore.data.map { prefs ->
                prefs[floatPreferencesKey(name)]?:default
            }.first()
        }
    }

}
