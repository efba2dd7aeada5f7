package com.veltatra.apkanalyzer.feature.appdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.cache.AppUtils
import app.cache.ItemDiffCallback
import app.cache.gone
import app.cache.visible
import app.component.item.ComponentItem
import app.component.list.ComponentList
import app.databinding.CardImageTextsBinding
import app.databinding.ConstraintImageBinding
import app.databinding.DualRecyclerBinding
import app.databinding.FrameTextBinding
import app.databinding.MaterialCardItemBinding
import app.databinding.RecyclerPairBinding
import app.databinding.SimpleCardPairBinding
import app.databinding.ImageTextsViewBinding
import app.info.actions.item.AppActionItem
import app.info.actions.item.AppActionItemBinder
import app.info.actions.item.AppActionItemInflater
import app.info.actions.item.AppActionItemPredicate
import app.info.actions.list.AppActionList
import app.list.appicon.AppIconItem
import app.list.header.SimpleHeaderItem
import app.list.infocard.SimpleInfoCardItem
import app.ui.carditem.CardClickListener
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import androidx.viewbinding.ViewBinding
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.component.simplecarditem.SimpleCardItemView

// Parts of the detail list's adapter delegates (binding, item test, holder setup, inflater). They do
// what the R8-named Java lambdas of app/list/appicon, app/list/header, app/list/infocard,
// app/component and the app/info/actions set-up classes did; those stay out of the build.

/**
 * The library's view-binding delegate from its four parts, in the order of its constructor (which is
 * Kotlin-internal): binding factory, item test, holder set-up, inflater.
 */
internal inline fun <reified I : T, T, V : ViewBinding> viewBindingDelegate(
    noinline binding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline setup: AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> = adapterDelegateViewBinding(binding, on, layoutInflater, setup)

/** The parent's inflater, so rows inflate with the parent's theme. */
internal val parentInflater: (ViewGroup) -> LayoutInflater = { parent -> LayoutInflater.from(parent.context) }

// App icon row: the icon is the shared element from the apps list, so its transition name is the
// package name; a tap hands the item to the callback.
internal val appIconItemBinding: (LayoutInflater, ViewGroup) -> ConstraintImageBinding = { inflater, parent ->
    val view = inflater.inflate(R.layout.app_icon_item, parent, false)
    ConstraintImageBinding(view as ConstraintLayout, view.findViewById(R.id.imgIcon))
}
internal val isAppIconItem: (Any, List<Any>, Int) -> Boolean = { item, _, _ -> item is AppIconItem }

internal fun appIconItemSetup(
    onClick: (AppIconItem) -> Unit,
): AdapterDelegateViewBindingViewHolder<AppIconItem, ConstraintImageBinding>.() -> Unit = {
    binding.image.setOnClickListener { onClick(item) }
    bind {
        binding.image.transitionName = item.packageName
        Glide.with(context).load(AppUtils.appIconModel(item.packageName)).into(binding.image)
    }
}

// Section header row.
internal val headerItemBinding: (LayoutInflater, ViewGroup) -> FrameTextBinding = { inflater, parent ->
    val view = inflater.inflate(R.layout.simple_header_item, parent, false)
    FrameTextBinding(view as android.widget.FrameLayout, view.findViewById(R.id.txtHeader))
}
internal val isHeaderItem: (Any, List<Any>, Int) -> Boolean = { item, _, _ -> item is SimpleHeaderItem }
internal val headerItemSetup: AdapterDelegateViewBindingViewHolder<SimpleHeaderItem, FrameTextBinding>.() -> Unit = {
    bind { binding.txtHeader.text = item.header }
}

// Info card row (label, value, icon); the clipboard icon shows only for copyable values and hands
// the item to the card's event listener.
internal val infoCardItemBinding: (LayoutInflater, ViewGroup) -> SimpleCardPairBinding = { inflater, parent ->
    val card = inflater.inflate(R.layout.simple_info_card_item_holder, parent, false) as SimpleCardItemView
    SimpleCardPairBinding(card, card)
}
internal val isInfoCardItem: (Any, List<Any>, Int) -> Boolean = { item, _, _ -> item is SimpleInfoCardItem }

internal fun infoCardItemSetup(
    eventListener: SimpleCardItemView.ItemEventListener,
): AdapterDelegateViewBindingViewHolder<SimpleInfoCardItem, SimpleCardPairBinding>.() -> Unit = {
    bind {
        val card = binding.second
        val cardBinding = card.binding as ImageTextsViewBinding
        cardBinding.txtLabel.text = item.label
        cardBinding.txtValue.text = item.value
        item.iconResource?.let { cardBinding.imgIcon.setImageResource(it.iconRes) }
        if (item.copyable) cardBinding.imgClipboard.visible() else cardBinding.imgClipboard.gone()
        cardBinding.imgClipboard.setOnClickListener(CardClickListener(card, item))
        card.eventListener = eventListener
    }
}

// Card of the app's actions: a row per action, each tap handed to the callback. The inner adapter
// belongs to its holder, so cards never share adapter state.
@Suppress("UNCHECKED_CAST")
internal fun appActionListSetup(
    onClick: (AppActionItem) -> Unit,
): AdapterDelegateViewBindingViewHolder<AppActionList, RecyclerPairBinding>.() -> Unit = {
    val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback<Any>(),
        AdapterDelegatesManager(
            viewBindingDelegate<AppActionItem, Any, MaterialCardItemBinding>(
                AppActionItemBinder.INSTANCE as (LayoutInflater, ViewGroup) -> MaterialCardItemBinding,
                AppActionItemPredicate.INSTANCE as (Any, List<Any>, Int) -> Boolean,
                {
                    binding.rootView.setOnClickListener { onClick(item) }
                    bind {
                        binding.imgIcon.setImageResource(item.icon.iconRes)
                        binding.txtText.text = item.text
                    }
                },
                AppActionItemInflater.INSTANCE as (ViewGroup) -> LayoutInflater,
            ),
        ),
    )
    bind {
        binding.recyclerView.adapter = adapter
        adapter.items = item.actions
    }
}

// Card of the component counts (activities, receivers, services, providers); a tap on a row hands
// the item to the callback.
internal val componentListBinding: (LayoutInflater, ViewGroup) -> DualRecyclerBinding = { inflater, parent ->
    val recyclerView = inflater.inflate(R.layout.app_component_list_card_item, parent, false) as RecyclerView
    DualRecyclerBinding(recyclerView, recyclerView)
}
internal val isComponentList: (Any, List<Any>, Int) -> Boolean = { item, _, _ -> item is ComponentList }

internal fun componentListSetup(
    onClick: (ComponentItem) -> Unit,
): AdapterDelegateViewBindingViewHolder<ComponentList, DualRecyclerBinding>.() -> Unit = {
    val adapter = AsyncListDifferDelegationAdapter(
        ItemDiffCallback<Any>(),
        AdapterDelegatesManager(
            viewBindingDelegate<ComponentItem, Any, CardImageTextsBinding>(
                { inflater, parent ->
                    val view = inflater.inflate(R.layout.app_component_item, parent, false)
                    CardImageTextsBinding(
                        view as MaterialCardView,
                        view.findViewById(R.id.imgIcon),
                        view.findViewById(R.id.txtLabel),
                        view.findViewById(R.id.txtValue),
                    )
                },
                { item, _, _ -> item is ComponentItem },
                {
                    binding.rootView.setOnClickListener { onClick(item) }
                    bind {
                        binding.txtLabel.text = item.label
                        binding.txtValue.text = item.value
                        val icon = item.icon
                        if (icon != null) binding.imgIcon.setImageResource(icon.iconRes)
                        else binding.imgIcon.setImageDrawable(null)
                    }
                },
                parentInflater,
            ),
        ),
    )
    bind {
        binding.recyclerView.adapter = adapter
        adapter.items = item.components
    }
}
