/*
 * Exposes a nullable photo bitmap and the upload state, plus confirm, retry and dialog-hide
 * actions.
 */
package uz.uzum.tezkor.courier.photo_control.upload.ui

import android.graphics.Bitmap

interface FenteNorView {
    fun getPhotoBitmap(): Bitmap?
    fun confirmUpload()
    fun retryUpload()
    fun getUploadState(): PhotoUploadState
    fun hideDialog()
}
