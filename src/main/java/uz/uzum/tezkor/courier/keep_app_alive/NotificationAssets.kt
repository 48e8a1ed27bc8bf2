/*
 * Describes the text, icon and tap intent the keep-alive notification shows.
 */
package uz.uzum.tezkor.courier.keep_app_alive

import android.app.PendingIntent

interface NotificationAssets {
    val channelName: String
    val contentText: String
    val smallIconRes: Int
    val contentIntent: PendingIntent
}
