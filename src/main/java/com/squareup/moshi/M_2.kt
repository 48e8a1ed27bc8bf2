package com.squareup.moshi

import java.lang.reflect.Type

/**
 * Returns the raw [Class] of this [Type].
 *
 * This method relies on [Types.getRawType].
 */
internal fun Type.rawType(): Class<*> = Types.getRawType(this)
