/*
 * Supplies the support menu titles from Android string resources. Each property is a getter, so
 * every read calls Context.getString again and reflects the context's current configuration
 * instead of a value cached at construction.
 */
package uz.uzum.tezkor.courier.support.presentation

import android.content.Context
import courier.analytics.R

internal class SupportResourcesImpl(private val context: Context) : SupportResources {
    override val documentsTitle: String get() = context.getString(R.string.support_documents)
    override val chatOnlineTitle: String get() = context.getString(R.string.support_chat_online)
    override val chatOfflineTitle: String get() = context.getString(R.string.support_chat_offline)
    override val fenteNorTitle: String get() = context.getString(R.string.support_photo_control)
    override val finesTitle: String get() = context.getString(R.string.support_fines)
    override val orderDisposalTitle: String get() = context.getString(R.string.support_order_disposal)
}
