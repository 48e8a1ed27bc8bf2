package com.onesignal

import android.content.pm.PackageInfo

/**
 * Pairs a success flag with package info that may be null.
 */
internal data class GetPackageInfoResult(
    val successful: Boolean,
    val packageInfo: PackageInfo?,
)
