/*
 * Carries one order's status code and name, its background colour resource id, an expiry value,
 * and tracking and logistics texts.
 */
package com.dorbetec.mall.ui.viewmodel

import androidx.annotation.ColorRes

data class OrderStatusInfo(val status: Int
                    , val statusName: String
                    , @ColorRes val bgColor: Int
                    , val expire: Long
                    , val trackingTime: String
                    , val tracking: String
                    , val logisticsName: String
)
