package uz.uzum.tezkor.courier

/** The app's notification resources, shared by the notifications that the features post. */
object NotificationConstants {
    object ChannelIds {
        /** The small icon of every notification of the app. */
        val smallIconRes: Int = R.drawable.ic_notification
        val CHANNEL_ID: Int = smallIconRes
        val requestCode: Int = smallIconRes
    }

    object MenuRes {
        val channelNameRes: Int = R.string.keep_app_alive_channel_name
        val contentTextRes: Int = R.string.keep_app_alive_content_text
    }
}
