/*
 * Two intents: one starts user-info collection, the other account-info collection.
 */
package com.dorbetec.personalize.mvi

sealed class UserIntent : IUiIntent {
    object LoadUserInfoIntent:UserIntent()
    object LoadAccountInfoIntent:UserIntent()
}
