package service

/** A Retrofit service of the backend; no endpoint of it is called in this repository. */
interface CourierServiceApi
