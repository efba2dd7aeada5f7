package app.cache

import android.content.res.TypedArray

/** The string at [index] of this styled-attribute array, or null when it is not set. */
fun TypedArray.getStringAttr(index: Int): String? = getString(index)
