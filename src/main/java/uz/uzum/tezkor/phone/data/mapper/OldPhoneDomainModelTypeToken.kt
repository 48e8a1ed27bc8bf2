/*
 * Gson type token that keeps the generic type List<OldPhoneDomainModel> for deserialization.
 */
package uz.uzum.tezkor.phone.data.mapper

import com.google.gson.reflect.TypeToken
import app.codes.model2.OldPhoneDomainModel

internal class OldPhoneDomainModelTypeToken: TypeToken<List<OldPhoneDomainModel>>()
