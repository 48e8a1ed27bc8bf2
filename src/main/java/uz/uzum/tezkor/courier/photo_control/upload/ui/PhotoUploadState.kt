/*
 * Bundles a photo upload request with a configuration snapshot, both read-only.
 */
package uz.uzum.tezkor.courier.photo_control.upload.ui

import logistics.LogisticsPhotoApi
import app.courier.home.ConfigSnapshot

interface PhotoUploadState {
    val photoRequest: LogisticsPhotoApi
    val photoInfo: ConfigSnapshot
}
