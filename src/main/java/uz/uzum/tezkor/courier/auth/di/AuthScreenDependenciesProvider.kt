package uz.uzum.tezkor.courier.auth.di

import auth.AuthActivityDependenciesApi

/** Implemented by the activity that hosts the login screen (AuthFragment). */
interface AuthScreenDependenciesProvider {
    val authDependencies: AuthActivityDependenciesApi
}
