package com.dorbetec.main.bean

import com.google.gson.annotations.SerializedName

/**
 * oss token bean
 * @property accessKeyId String? 密钥 AccessKeyId
 * @property accessKeySecret String? 密钥 AccessKeySecret
 * @property bucketName String? 上传用的 Bucket Name
 * @property expiration String? 过期时间
 * @property host String? 服务器地址
 * @property path String? 上传路径
 * @property securityToken String? 临时密钥
 * @property stsServer String? Token服务地址
 * @property statusCode Int? 状态码
 */
data class OssTokenBean(
    @SerializedName("AccessKeyId")
    var accessKeyId: String? = null,
    @SerializedName("AccessKeySecret")
    var accessKeySecret: String? = null,
    @SerializedName("BucketName")
    var bucketName: String? = null,
    @SerializedName("Expiration")
    var expiration: String? = null,
    @SerializedName("host")
    var host: String? = null,
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("SecurityToken")
    var securityToken: String? = null,
    @SerializedName("StatusCode")
    var statusCode: Int? = null,
    @SerializedName("StsServer")
    var stsServer: String? = null,
)
