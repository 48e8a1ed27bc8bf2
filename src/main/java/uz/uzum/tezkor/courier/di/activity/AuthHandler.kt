/*
 * Implements AuthHandlerContract around an AuthRepository and adds no members of its own.
 */
package uz.uzum.tezkor.courier.di.activity

import auth.AuthRepository
import uitest.AuthHandlerContract

class AuthHandler(
    private val authRepository: AuthRepository
) : AuthHandlerContract
