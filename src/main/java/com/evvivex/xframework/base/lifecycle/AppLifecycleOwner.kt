/*
 * Forwards lifecycle events to listeners. Once this object is registered as an observer of a
 * Lifecycle, each ON_CREATE, ON_START, ON_STOP and ON_DESTROY event calls the matching method on
 * every listener, in insertion order.
 */
package com.evvivex.xframework.base.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.cache.callbacks.ActionListener

class AppLifecycleOwner : LifecycleObserver {
    /**
     * This is a public Java field that callers fill directly. It is iterated without a copy, so
     * adding or removing a listener inside a callback throws ConcurrentModificationException.
     */
    @JvmField
    val listeners = mutableListOf<ActionListener>()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreated() {
        listeners.forEach { it.onCreate() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroyed() {
        listeners.forEach { it.onDestroy() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStarted() {
        listeners.forEach { it.onStart() }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStopped() {
        listeners.forEach { it.onStop() }
    }
}
