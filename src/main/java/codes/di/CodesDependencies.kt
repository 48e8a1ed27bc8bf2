/*
 * Gives the codes screen a context and passes the list provider it was built with straight through
 * as codesDependencies.
 */
package codes.di

import android.content.Context
import uz.uzum.tezkor.codes.di.CodesListProvider
import uz.uzum.tezkor.codes.di.CodesScreenDependenciesProvider

class CodesDependencies(
    override val context: Context,
    private val codesConfig: CodesListProvider,
) : CodesScreenDependenciesProvider {
    override val codesDependencies: CodesListProvider get() = codesConfig
}
