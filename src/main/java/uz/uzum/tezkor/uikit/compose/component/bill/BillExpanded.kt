package uz.uzum.tezkor.uikit.compose.component.bill

import androidx.compose.runtime.MutableState

/** Reads the expanded flag held by [state]. */
private fun isExpanded(state: MutableState<Boolean>): Boolean = state.value
