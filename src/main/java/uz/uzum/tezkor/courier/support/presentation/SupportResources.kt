package uz.uzum.tezkor.courier.support.presentation

/** The titles of the support menu's items. */
internal interface SupportResources {
    val documentsTitle: String
    val chatOnlineTitle: String
    val chatOfflineTitle: String
    val fenteNorTitle: String
    val finesTitle: String
    val orderDisposalTitle: String
}
