/*
 * Adapter factory that hands every lookup to an AdapterCreator.
 */
package com.squareup.moshi

import adapters.AdapterCreator
import java.lang.reflect.Type

internal class B_2 : JsonAdapter.Factory {

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var a: AdapterCreator

    override fun create(type: Type, annotations: Set<Annotation?>, moshi: Moshi): JsonAdapter<*>? {
        return a.create(type, annotations, moshi)
    }
}
