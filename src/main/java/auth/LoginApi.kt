package auth

/** The backend's login service, created from the Retrofit without auth (no calls of its own here). */
interface LoginApi
