package uz.uzum.tezkor.codes.di

import android.content.Context

/** What the codes sheet takes from its host (CodesDependencies). */
interface CodesScreenDependenciesProvider {
    val context: Context
    val codesDependencies: CodesListProvider
}
