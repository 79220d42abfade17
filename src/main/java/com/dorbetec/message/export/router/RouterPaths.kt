/*
 * Route strings share the /message/ prefix, e.g. SERVICE_PATH becomes "/message/service".
 */
package com.dorbetec.message.export.router

object RouterPaths {
    const val PREFIX = "/message/"
    const val SERVICE_PATH = "${PREFIX}service"
    const val MESSAGE_PATH = "${PREFIX}message"
    const val DETAIL_PATH = "${PREFIX}detail"
}
