package com.dorbetec.core.oss

/**
 * Oss 配置
 * @property accessKeyId Oss AccessKey ID
 * @property accessKeySecret Oss AccessKey Secret
 * @property securityToken Oss Security Token
 * @property endpoint Oss Endpoint
 * @property host Oss Host
 * @property path Oss Path
 * @property bucketName Oss Bucket Name
 */
data class OssInitConfig(
    private val accessKeyId: String,
    private val accessKeySecret: String,
    private val securityToken: String,
    private val endpoint: String,
    private val host: String,
    private val path: String,
    private val bucketName: String
) {
    /**
     * 获取 Oss AccessKey ID
     */
    fun readAccessKeyId(): String = accessKeyId

    /**
     * 获取 Oss AccessKey Secret
     */
    fun readAccessKeySecret(): String = accessKeySecret

    /**
     * 获取 Oss Security Token
     */
    fun readSecurityToken(): String = securityToken

    /**
     * 获取 Oss Endpoint
     */
    fun readEndpoint(): String = endpoint

    /**
     * 获取 Oss Host
     */
    fun readHost(): String = host

    /**
     * 获取 Oss Path
     */
    fun readPath(): String = path

    /**
     * 获取 Oss Bucket Name
     */
    fun readBucketName(): String = bucketName


    /**
     * 检查是否存在空字段
     */
    fun hasEmptyField(): Boolean {
        // Checks only for empty strings, so whitespace counts as filled. The constructor does not
        // call this; callers must check before building AliOssHelper.
        return accessKeyId.isEmpty()
                || accessKeySecret.isEmpty()
                || securityToken.isEmpty()
                || endpoint.isEmpty()
                || host.isEmpty()
                || path.isEmpty()
                || bucketName.isEmpty()
    }
}
