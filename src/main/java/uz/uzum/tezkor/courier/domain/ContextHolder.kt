/*
 * Wraps an Android Context so it can be supplied as a ContextProvider.
 */
package uz.uzum.tezkor.courier.domain

import android.content.Context
import debug.ContextProvider

class ContextHolder(private val context: Context) : ContextProvider
