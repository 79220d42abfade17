package com.dorbetec.core.oss

/**
 * 上传结果
 * @property originalPath 原始路径
 * @property ossPath oss路径
 */
data class OssResult(
    private val originalPath: String,
    private val ossPath: String
) {
    /**
     * 获取原始路径
     */
    fun readOriginalPath(): String = originalPath

    /**
     * 获取oss路径
     */
    fun readOssPath(): String = ossPath
}
