package com.dorbetec.main.bean

import com.google.gson.annotations.SerializedName

/**
 * 应用更新实体类
 * @property aid Int? 应用ID
 * @property createTime Int? 创建时间
 * @property deleteTime Int? 删除时间
 * @property desc String? 应用更新详细信息
 * @property downloads Int? 下载数量
 * @property force Int? 强制更新标志
 * @property id Int? 应用发布更新ID
 * @property link String? 应用程序下载链接
 * @property size Long? 应用（apk）大小
 * @property status Int? 状态
 * @property updateTime Int? 更新时间
 * @property version String? 版本名
 */
data class Release(
    @SerializedName("aid")
    var aid: Int? = null,
    @SerializedName("create_time")
    var createTime: Int? = null,
    @SerializedName("delete_time")
    var deleteTime: Int? = null,
    @SerializedName("desc")
    var desc: String? = null,
    @SerializedName("downloads")
    var downloads: Int? = null,
    @SerializedName("force")
    var force: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("size")
    var size: Long? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("update_time")
    var updateTime: Int? = null,
    @SerializedName("version")
    var version: String? = null
)
