package com.dorbetec.mine.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One invite poster: background is one of the share config's images.
 */
@Parcelize
data class ShareBean(
    val nickname: String? = null,
    val avatar: String? = null,
    val background: String? = null,
    val inviteCode: String? = null,
    val inviteUrl: String? = null
) : Parcelable
