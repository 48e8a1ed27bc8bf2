package uz.uzum.tezkor.courier.balance_top_up.choose_type_top_up_balance.ui

import androidx.fragment.app.Fragment

/**
 * Takes no arguments; each call creates a new fragment instance.
 */
fun newInstance(): Fragment = ChooseTypeTopUpBalanceFragment()
