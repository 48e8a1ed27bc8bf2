package uz.uzum.tezkor.codes.di

import uz.uzum.tezkor.codes.presentation.CodesFragment
import uz.uzum.tezkor.phone.di.createComponent
import uz.uzum.tezkor.phone.presentation.PhoneFragment

/** Injects the sheet from the dependencies its parent, the phone screen, hands on (PhoneComponent2.codesComponent). */
fun CodesFragment.injectCodesFragment() {
    val dependencies = (parentFragment as PhoneFragment).createComponent().codesComponent
    CodesComponentProvider.builder().create(this, dependencies).inject(this)
}
