package app.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One-shot LiveData: each value set is delivered once, to the first active observer, and is not
 * delivered again when an observer re-subscribes (e.g. after the view is recreated).
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set by each setValue and cleared by the first observer that claims the value.
     */
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With several observers only the first to run gets the value; the rest find pending
        // already false.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // Set before super.setValue because observers are called inside it; post also ends up
        // here, on the main thread.
        pending.set(true)
        super.setValue(value)
    }

    /** Sets the value from any thread; it is delivered on the main thread. */
    fun post(value: T) = postValue(value)

    /** Sets the value on the main thread. */
    fun publish(value: T) = setValue(value)
}
