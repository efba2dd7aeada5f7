/*
 * Holds one value and, after the owner's timeout, passes it to the owner's callback, either in the
 * caller's coroutine or in a new one.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceEmitter constructor(
    private val owner: Restarter<Any?>,
    private val value: Any?,
) {
    suspend fun emit() {
        // If the coroutine is cancelled during this delay, the callback never runs.
        delay(owner.timeout)
        owner.callback.invoke(value)
    }

    /** Runs [emit] in a new coroutine of [scope]. */
    fun launchIn(scope: CoroutineScope): Job = scope.launch { emit() }
}
