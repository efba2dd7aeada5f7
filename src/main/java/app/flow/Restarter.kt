package app.flow

/**
 * What a [DebounceEmitter] needs from the function that launched it: how long to wait and what to
 * call with the value afterwards.
 */
interface Restarter<T> {
    /**
     * How long the emitter waits before passing the value to callback.
     */
    val timeout: Long
    val callback: (T) -> Unit
}
