package com.dorbetec.personalize.bean

import com.google.gson.annotations.SerializedName

/**
 * @Desc 设备信息
 */
class ClientInfo {
	/**
	 * 设备型号
	 */
	@SerializedName("model")
	var model: String? = null

	/**
	 * 产品名称
	 */
	@SerializedName("product")
	var product: String? = null

	/**
	 * 版本号
	 */
	@SerializedName("version")
	var version: String? = null

	/**
	 * 平台
	 */
	@SerializedName("platform")
	var platform: String? = null

	/**
	 * 设备编号
	 */
	@SerializedName("device_no")
	var deviceNo: String? = null
}
