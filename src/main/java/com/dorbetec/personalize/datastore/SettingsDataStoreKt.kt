/*
 * Exposes one preferences DataStore file named settings, created from the app-wide Application so
 * every caller shares this top-level instance.
 */
package com.dorbetec.personalize.datastore

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import app.context.AppContext

val Application.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

val settingsStore: DataStore<Preferences> = AppContext.application.dataStore
