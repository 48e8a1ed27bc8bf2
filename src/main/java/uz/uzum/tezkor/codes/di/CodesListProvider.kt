package uz.uzum.tezkor.codes.di

import app.codes.model2.CodesDomainModel

/** The country codes the codes sheet lists (PhoneCodesConfig gives the phone screen's). */
interface CodesListProvider {
    val codeList: List<CodesDomainModel>
}
