package auth

import okhttp3.Interceptor

/** Adds the courier's access token to each request of the authorized client. */
interface AuthRequestInterceptor : Interceptor
