/*
 * Shows the rows of SettingsViewModel.items in a RecyclerView through a ListDelegationAdapter,
 * whose three delegates each pick their rows with a matcher, then inflate, bind and set them up.
 * Clicks on simple rows reach onItemClicked, which opens an email composer for feedback or the
 * store page for rating and ignores every other item.
 */
package com.veltatra.apkanalyzer.feature.settings

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.cache.observe
import app.cache.setup
import app.databinding.ToolbarListBinding
import app.settings.SettingsFragmentBase
import app.settings.adapter.HeaderInflaterProvider
import app.settings.adapter.HeaderBinderSetup
import app.settings.adapter.ItemInflaterProvider
import app.settings.adapter.HeaderMatcher
import app.settings.adapter.SimpleHeaderBinder
import app.settings.adapter.SimpleItemBinder
import app.settings.adapter.SimpleItemListenerSetup
import app.settings.adapter.SimpleItemMatcher
import app.settings.adapter.SwitchInflaterProvider
import app.settings.adapter.SwitchItemBinder
import app.settings.adapter.SwitchItemListenerSetup
import app.settings.adapter.SwitchItemMatcher
import app.settings.item.SettingsItem
import app.settings.item.SettingsItemClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.veltatra.apkanalyzer.R

/**
 * The settings tab: a list of header, switch and simple rows, each drawn by the delegate that
 * app/settings/adapter holds for it.
 */
class SettingsFragment : SettingsFragmentBase<ToolbarListBinding, SettingsViewModel>(), SettingsItemClickListener {

    /**
     * Lazy and held by the fragment, so a recreated view reuses the same adapter and its items;
     * only the simple-row setup receives this fragment, which is why those rows' clicks land in
     * onItemClicked.
     */
    private val adapter by lazy {
        ListDelegationAdapter<List<Any>>(
            delegate(SimpleHeaderBinder.INSTANCE, HeaderMatcher.INSTANCE, HeaderBinderSetup.INSTANCE, HeaderInflaterProvider.INSTANCE),
            delegate(SimpleItemBinder.INSTANCE, SimpleItemMatcher.INSTANCE, SimpleItemListenerSetup(this), ItemInflaterProvider.INSTANCE),
            delegate(SwitchItemBinder.INSTANCE, SwitchItemMatcher.INSTANCE, SwitchItemListenerSetup.INSTANCE, SwitchInflaterProvider.INSTANCE)
        )
    }

    override val screenName: String
        get() = "Settings"

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ToolbarListBinding =
        ToolbarListBinding.inflate(inflater, container, false)

    /**
     * viewModels scopes the model to this fragment, and .value creates it now.
     */
    override fun createViewModel(): SettingsViewModel = viewModels<SettingsViewModel>().value

    override fun onBindingReady(binding: ToolbarListBinding) {
        binding.recyclerView.setup()
        binding.recyclerView.adapter = adapter
    }

    override fun setupObservers() {
        observe(viewModel.items) { items ->
            adapter.items = items
            // notifyDataSetChanged rebinds every row, since the whole list is replaced and the
            // adapter gets no per-item changes.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * "Feedback" opens an email composer whose subject is the app's name and version; "Rate app"
     * opens this app's Play Store page (the web page when no store app is there).
     */
    override fun onItemClicked(item: SettingsItem) {
        val context = requireContext()
        if (item is SettingsItem.SettingsFeedbackItem) {
            // The version is read again on each click from this app's own package info.
            val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
            // ACTION_SENDTO with a bare mailto: URI lets only email apps answer and leaves the
            // address for the user to fill in.
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT, "${getString(R.string.app_name)} $versionName"))
            return
        }
        if (item !is SettingsItem.SettingsRateAppItem) return
        // runCatching turns any failure of startActivity, such as ActivityNotFoundException when
        // no app handles market: URIs, into isSuccess false.
        val opened = runCatching {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
        }.isSuccess
        if (!opened) {
            // The fallback keeps the same id query, so both URIs point at this package's page.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
        }
    }

    /**
     * Takes setup before inflater and hands them to the library in its own order, inflater first
     * and then the setup block; the unchecked casts need each argument to already be a function of
     * the listed shape.
     */
    @Suppress("UNCHECKED_CAST")
    private fun delegate(binding: Any, on: Any, setup: Any, inflater: Any): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<Any, Any, ViewBinding>(
            binding as (LayoutInflater, ViewGroup) -> ViewBinding,
            on as (Any, List<Any>, Int) -> Boolean,
            inflater as (ViewGroup) -> LayoutInflater,
            setup as AdapterDelegateViewBindingViewHolder<Any, ViewBinding>.() -> Unit
        )
}
