package inappupdate

import app.inappupdate.di.InAppUpdateComponent

/**
 * The in-app update feature as the activity graph holds it: its controller, built from the
 * dependencies by [create].
 */
abstract class InAppUpdatePlugin {
    abstract val controller: InAppUpdateController

    companion object {
        fun create(dependencies: InAppUpdateDependencies): InAppUpdatePlugin = InAppUpdateComponent(dependencies)
    }
}
