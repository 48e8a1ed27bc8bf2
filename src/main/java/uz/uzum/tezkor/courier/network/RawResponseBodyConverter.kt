/*
 * Retrofit converter that hands back the response body unread, wrapped in RawResponseBody.
 */
package uz.uzum.tezkor.courier.network

import okhttp3.ResponseBody
import retrofit2.Converter

internal class RawResponseBodyConverter : Converter<ResponseBody, RawResponseBody> {

    override fun convert(value: ResponseBody) = RawResponseBody(value)
}
