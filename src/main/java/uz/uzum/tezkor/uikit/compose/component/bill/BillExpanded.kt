package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.runtime.I0_2

/** Reads the expanded flag held by [state]. */
private fun isExpanded(state: I0_2<Boolean>): Boolean = state.value
