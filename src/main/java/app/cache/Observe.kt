package app.cache

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Observes [liveData] for as long as this owner's lifecycle is active. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    // LiveData removes this observer when the owner is destroyed.
    liveData.observe(this, Observer { observer(it) })
}
