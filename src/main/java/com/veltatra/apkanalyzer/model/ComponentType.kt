/*
 * Lists four component kinds; @Keep stops shrinking from removing or renaming them.
 */
package com.veltatra.apkanalyzer.model

import androidx.annotation.Keep

@Keep
enum class ComponentType {
    ACTIVITY, BROADCAST_RECEIVER, CONTENT_PROVIDER, SERVICE
}
