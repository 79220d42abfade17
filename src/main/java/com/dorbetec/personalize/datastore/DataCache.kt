/*
 * Provides named getters and setters for persisted user and session settings, each pairing a
 * string name from PreferenceKeys with a typed read or write. Booleans, strings and ints go
 * through DataStoreHelper.instance, which receives the key name and a fallback value. Search
 * history is handled here directly against settingsStore as a string-set preference. Reading
 * history returns a Flow that keeps emitting as the store changes, while saving and deleting it
 * run synchronously inside runBlocking.
 */
package com.dorbetec.personalize.datastore

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * 偏好设置Key值
 */
@Suppress("PropertyName", "ConstPropertyName")
object DataCache {

    /**
     * Preferences 有类型安全，将数据存到永久性存储中以键值对的形式保存
     * */
    object PreferenceKeys {

        /**
         * These constant values are the stored key names, so renaming one leaves previously saved
         * data under the old name.
         */
        const val agreePrivacyKey = "isAgreePrivacy"

        const val loginKey = "isLogin"

        const val lastLoginPhoneKey = "lastLoginPhone"

        const val clientInfoKey = "clientInfo"

        const val tokenKey = "token"

        const val nickNameKey = "nickName"

        const val userAvatarKey = "userAvatar"

        const val hideInviteCodeKey = "isHideInviteCode"

        const val searchHistoryKey = "searchHistory"

        const val cityIdKey = "cityId"

        const val inviteCodeKey = "inviteCode"

        const val userIdKey = "userId"

        const val treeKey = "tree"

        const val vipKey = "vip"

        const val hiddenKey = "isHidden"

    }

    fun isAgreePrivacy(): Boolean = DataStoreHelper.instance.getBoolean(
        PreferenceKeys.agreePrivacyKey,
        false
    )

    fun setAgreePrivacy() = DataStoreHelper.instance.put(PreferenceKeys.agreePrivacyKey, true)

    fun isLogin(): Boolean = DataStoreHelper.instance.getBoolean(
        PreferenceKeys.loginKey,
        false
    )

    fun setLogin(login: Boolean) = DataStoreHelper.instance.put(PreferenceKeys.loginKey, login)

    fun getLastLoginPhone(): String = DataStoreHelper.instance.getString(
        PreferenceKeys.lastLoginPhoneKey,
        ""
    )

    fun setLastLoginPhone(phone: String) = DataStoreHelper.instance.put(
        PreferenceKeys.lastLoginPhoneKey,
        phone
    )

    fun getClientInfo(): String = DataStoreHelper.instance.getString(
        PreferenceKeys.clientInfoKey,
        ""
    )

    fun setClientInfo(clientInfo: String) = DataStoreHelper.instance.put(
        PreferenceKeys.clientInfoKey,
        clientInfo
    )

    fun getToken(): String = DataStoreHelper.instance.getString(
        PreferenceKeys.tokenKey,
        ""
    )

    fun setToken(token: String) = DataStoreHelper.instance.put(
        PreferenceKeys.tokenKey,
        token
    )

    fun getNickName(): String = DataStoreHelper.instance.getString(
        PreferenceKeys.nickNameKey,
        ""
    )

    fun setNickName(nickName: String) = DataStoreHelper.instance.put(
        PreferenceKeys.nickNameKey,
        nickName
    )

    fun getUserAvatar(): String = DataStoreHelper.instance.getString(
        PreferenceKeys.userAvatarKey,
        ""
    )

    fun setUserAvatar(avatar: String) = DataStoreHelper.instance.put(
        PreferenceKeys.userAvatarKey,
        avatar
    )

    fun isHideInviteCode(): Boolean = DataStoreHelper.instance.getBoolean(
        PreferenceKeys.hideInviteCodeKey,
        false
    )

    fun setHideInviteCode(hideInviteCode: Boolean) = DataStoreHelper.instance.put(
        PreferenceKeys.hideInviteCodeKey,
        hideInviteCode
    )

    /**
     * Emits again on every change to the store, and emits an empty list when the key is absent.
     */
    fun getSearchHistory(): Flow<List<String>> = settingsStore.data
        .map { prefs ->
            prefs[stringSetPreferencesKey(PreferenceKeys.searchHistoryKey)]?.toList() ?: listOf()
        }

    /**
     * Blocks the calling thread until both the read and the write finish, and keeps at most ten
     * entries with the newest first.
     */
    fun saveSearchHistory(key: String) = runBlocking {
        // first() takes a single snapshot of the current set as a mutable list so it can be
        // reordered before being written back.
        val historySet = settingsStore.data
            .map { prefs ->
                prefs[stringSetPreferencesKey(PreferenceKeys.searchHistoryKey)]?.toMutableList() ?: mutableListOf()
            }
            .first()
        // Removing an existing copy first moves a repeated search to the front instead of storing
        // it twice.
        if (historySet.contains(key)) {
            historySet.remove(key)
        }
        // Example: with ten stored entries and a new term, inserting makes eleven and removeLast
        // brings the count back to ten. With ten entries that already include the term, the
        // removal leaves nine, so this branch inserts without dropping anything.
        if (historySet.size < 10) {
            historySet.add(0, key)
        } else {
            historySet.add(0, key)
            historySet.removeLast()
        }
        settingsStore.edit { prefs ->
            emptySet<String>().toMutableList()
            // Replaces the whole stored set with the reordered list converted to a set.
            prefs[stringSetPreferencesKey(PreferenceKeys.searchHistoryKey)] = historySet.toSet()
        }
    }

    /**
     * Removes the key rather than storing an empty set, so getSearchHistory falls back to its
     * empty list. Like saveSearchHistory, it blocks the caller.
     */
    fun deleteSearchHistory() = runBlocking {
        settingsStore.edit { prefs ->
            prefs.remove(stringSetPreferencesKey(PreferenceKeys.searchHistoryKey))
        }
    }

    fun getCityId(): String = DataStoreHelper.instance.getString(
        PreferenceKeys.cityIdKey,
        ""
    )

    fun setCityId(cityId: String) = DataStoreHelper.instance.put(
        PreferenceKeys.cityIdKey,
        cityId
    )

    fun getInviteCode(): String = DataStoreHelper.instance.getString(
        PreferenceKeys.inviteCodeKey,
        ""
    )

    fun setInviteCode(inviteCode: String) = DataStoreHelper.instance.put(
        PreferenceKeys.inviteCodeKey,
        inviteCode
    )

    fun getUserId(): String = DataStoreHelper.instance.getString(
        PreferenceKeys.userIdKey,
        ""
    )

    fun setUserId(userId: String) = DataStoreHelper.instance.put(
        PreferenceKeys.userIdKey,
        userId
    )

    /**
     * Passes -1 to DataStoreHelper as the fallback for the unset case, and getVip does the same.
     */
    fun getTree(): Int = DataStoreHelper.instance.getInt(
        PreferenceKeys.treeKey,
        -1
    )

    fun setTree(tree: Int) = DataStoreHelper.instance.put(
        PreferenceKeys.treeKey,
        tree
    )

    fun getVip(): Int = DataStoreHelper.instance.getInt(
        PreferenceKeys.vipKey,
        -1
    )

    fun setVip(vip: Int) = DataStoreHelper.instance.put(
        PreferenceKeys.vipKey,
        vip
    )

    fun isHidden(): Boolean {
        return DataStoreHelper.instance.getBoolean(PreferenceKeys.hiddenKey, false)
    }

    fun setHidden(hidden: Boolean) {
        DataStoreHelper.instance.put(PreferenceKeys.hiddenKey, hidden)
    }

}
