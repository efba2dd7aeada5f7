package app.flow

import kotlinx.coroutines.delay

class DebounceEmitter constructor(
    private val owner: Restarter<Any?>,
    private val value: Any?,
) {
    /**
     * Suspends for the owner's timeout, then passes the held value to the owner's callback.
     */
    suspend fun emit() {
        delay(owner.timeout)
        owner.callback.invoke(value)
    }
}
