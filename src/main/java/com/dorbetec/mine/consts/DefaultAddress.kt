package com.dorbetec.mine.consts

/**
 * @Description 1否 2是
 */
enum class DefaultAddress(val status: Int) {
    YES(2),NO(1)

}
