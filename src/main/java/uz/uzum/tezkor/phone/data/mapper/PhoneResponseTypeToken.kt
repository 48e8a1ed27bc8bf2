/*
 * Gson type token that keeps the generic type List<PhoneResponse> for deserialization.
 */
package uz.uzum.tezkor.phone.data.mapper

import com.google.gson.reflect.TypeToken
import app.codes.model2.PhoneResponse

internal class PhoneResponseTypeToken: TypeToken<List<PhoneResponse>>()
