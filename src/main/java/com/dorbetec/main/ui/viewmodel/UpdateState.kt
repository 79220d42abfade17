/*
 * Models update status as either the Idle singleton or an UpdateSuccess that carries the message,
 * force flag and APK URL.
 */
package com.dorbetec.main.ui.viewmodel

sealed class UpdateState {

    object Idle: UpdateState()
    data class UpdateSuccess(
        val updateMessage: String,
        val force: Boolean,
        val apkUrl: String,
    ) : UpdateState() {
        /**
         * Prints force under the label isForce rather than the property name.
         */
        override fun toString(): String {
            return "SUCCESS(updateMessage=$updateMessage, isForce=$force, apkUrl=$apkUrl)"
        }
    }
}
