/*
 * Turns any model object into an OkHttp request body.
 */
package uz.uzum.tezkor.courier.network

import okhttp3.RequestBody

interface BodySerializer {

    fun serialize(model: Any): RequestBody
}
