package com.veltatra.apkanalyzer.feature.appdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * The library's DslViewBindingListAdapterDelegate from its parts, in its constructor's order. The class is
 * Kotlin-internal in adapterdelegates4-kotlin-dsl-viewbinding 4.3.0 (the Java set-up classes build it directly);
 * adapterDelegateViewBinding builds it from the same parts.
 */
@Suppress("UNCHECKED_CAST")
fun DslViewBindingListAdapterDelegate(
    binding: Function2<*, *, *>,
    on: Function3<*, *, *, *>,
    initializerBlock: Function1<*, *>,
    layoutInflater: Function1<*, *>,
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<Any, Any, ViewBinding>(
    binding as (LayoutInflater, ViewGroup) -> ViewBinding,
    on as (Any, List<Any>, Int) -> Boolean,
    layoutInflater as (ViewGroup) -> LayoutInflater,
    initializerBlock as AdapterDelegateViewBindingViewHolder<Any, ViewBinding>.() -> Unit,
)
