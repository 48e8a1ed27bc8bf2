package uz.uzum.tezkor.courier.support.presentation

import android.content.Context
import courier.analytics.R

/**
 * Looks up each title on every call instead of caching it, so it follows this context's current
 * configuration.
 */
internal class SupportResourcesImpl(private val context: Context) : SupportResources {
    override fun getDocumentsTitle(): String = context.getString(R.string.support_documents)
    override fun getChatOnlineTitle(): String = context.getString(R.string.support_chat_online)
    override fun getChatOfflineTitle(): String = context.getString(R.string.support_chat_offline)
    override fun getFenteNorTitle(): String = context.getString(R.string.support_photo_control)
    override fun getFinesTitle(): String = context.getString(R.string.support_fines)
    override fun getOrderDisposalTitle(): String = context.getString(R.string.support_order_disposal)
}
