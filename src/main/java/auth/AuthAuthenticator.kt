package auth

import okhttp3.Authenticator

/** Answers the backend's 401 by refreshing the tokens (AuthAuthenticatorImpl). */
interface AuthAuthenticator : Authenticator
