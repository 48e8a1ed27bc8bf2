package uz.uzum.tezkor.codes.di

/** The country codes the codes sheet lists (PhoneCodesConfig gives the phone screen's). */
interface CodesListProvider {
    val codeList: List<*>
}
