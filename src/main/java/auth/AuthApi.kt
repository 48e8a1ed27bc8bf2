package auth

/** The backend's auth service, created from the Retrofit without auth (no calls of its own here). */
interface AuthApi
