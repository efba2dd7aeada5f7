/*
 * Supplies the fragment's argument Bundle to NavArgsLazy, and fails with an IllegalStateException
 * naming the fragment when no arguments were set.
 */
package com.veltatra.apkanalyzer.feature.appdetail

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class AppDetailArgumentsProvider(private val owner: Fragment) : () -> Bundle {

    override fun invoke(): Bundle {
        var result =
            checkNotNull(owner.arguments) {
                "Fragment $owner has null arguments"
            }
        return result
    }
}
