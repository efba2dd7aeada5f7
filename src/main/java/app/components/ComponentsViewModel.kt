package app.components

import android.content.pm.PackageManager
import app.appinfo.CompInfoListData
import app.cache.AppUtils
import app.cache.snackbar.SnackBarData
import app.callback.ActionCallback
import app.pkg.impl.AppInfoReaderFactory
import app.search.apps.CompInfoSearchFilter
import app.search.callback.ItemConsumer
import app.ui.viewmodel.SingleLiveEvent
import app.ui.resource.ResourceProvider
import app.ui.viewmodel.ResourceViewModel
import component.sort.CompInfoSortData
import component.sort.ComponentSortType
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppInfo
import com.veltatra.apkanalyzer.model.CompInfo
import com.veltatra.apkanalyzer.model.ComponentType
import o.h.b.g_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import o.p.p_2

class ComponentsViewModel constructor(
    resourceProvider: ResourceProvider,
    deviceAppInfoWrapper: AppInfoReaderFactory,

    val appInfo: AppInfo,
    val componentType: ComponentType,

    val searchInteractor: CompInfoSearchFilter
) : ResourceViewModel(resourceProvider),
    ActionCallback,
    ItemConsumer<CompInfoSortData> {

    private val loading             = p_2<Boolean>()
    fun loading(): p_2<Boolean> = loading

    private val error               = p_2<Throwable>()
    fun error(): p_2<Throwable> = error

    private val finished            = p_2<Boolean>()
    fun finished(): p_2<Boolean> = finished

    private val message             = p_2<String>()
    fun message(): p_2<String> = message

    private val emptyState          = p_2<Boolean>()
    fun emptyState(): p_2<Boolean> = emptyState

    private val resultEvent         = p_2<CompInfoListData>()
    fun resultEvent(): p_2<CompInfoListData> = resultEvent

    private val sortEvents = SingleLiveEvent<ComponentsEvent>()
    fun sortEvents(): SingleLiveEvent<ComponentsEvent> = sortEvents

    private val navigationEvents = SingleLiveEvent<SnackBarData>()
    fun navigationEvents(): SingleLiveEvent<SnackBarData> = navigationEvents

    private val closeEvents         = p_2<Unit?>()
    fun closeEvents() : p_2<Unit?> = closeEvents
    // region Default

    private val componentsSource = deviceAppInfoWrapper.createReader(appInfo.packageName)
    private val components       = mutableListOf<CompInfo>()
    private var sortData         = CompInfoSortData(ComponentSortType.PACKAGE_NAME, false)
    private val searchFlow by lazy {
        AppUtils.debounce(
            100L,
            g_2.E(this),
            SearchAppFunction(this)
        )
    }
    // endregion Default

    // region Initialize
    init {
        loading.i(true)
        emptyState.i(false)
        finished.i(false)
        g_2.E(this).launch {
            flow {
                emit(
                    when (componentType) {
                        ComponentType.Activity -> componentsSource.getActivities()
                        ComponentType.Services -> componentsSource.getServices()
                        ComponentType.Providers -> componentsSource.getProviders()
                        ComponentType.Receivers -> componentsSource.getReceivers()
                    }
                )
            }.catch {
                // On failure loading is cleared first, then an error is posted and finished is
                // set, so observers never see finished while loading is still on.
                t.a.a.d.a(it)
                loading.i(false)
                // A missing package is turned into a readable message naming the app; other errors
                // pass through unchanged.
                if (it is PackageManager.NameNotFoundException) {
                    error.i(Throwable(getFormattedString(R.string.app_not_found, appInfo.appName)))
                } else error.i(it)
                finished.i(true)
            }.collect {
                // Cleared before filling so a repeated emission never adds duplicates.
                components.clear()
                // An empty result posts a message and the empty state instead of a result, and the
                // search filter keeps its earlier items.
                if (it.isEmpty()) {
                    message.i(resourceProvider.getString(R.string.app_component_not_found))
                    emptyState.i(true)
                    loading.i(false)
                } else {
                    loading.i(false)
                    components.addAll(it)
                    // The false flag marks the first load, while accept posts true for a re-sorted
                    // list.
                    resultEvent.i(CompInfoListData(it, false))
                    searchInteractor.setItems(components)
                }
            }
        }
    }
    // endregion Initialize

    private class SearchAppFunction(private val viewModel: ComponentsViewModel) :
        SuspendFunction<String, List<CompInfo>> {

        override suspend fun invoke(term: String) = viewModel.searchInteractor.search(term)
    }

    // region Methods
    override fun accept(data: CompInfoSortData) {
        sortData = data
        // Each sort uses a second key to order ties, so items with equal primary values keep a
        // stable order. Descending reverses the whole list, tie order included.
        val sortedComponents = when (data.sortType) {
            ComponentSortType.COMPONENT_NAME -> components.sortedWith(
                compareBy(
                    CompInfoMapper.COMPONENT_NAME,
                    CompInfoMapper.PACKAGE_NAME
                )
            )
            ComponentSortType.PACKAGE_NAME -> components.sortedWith(
                compareBy(
                    CompInfoMapper.PACKAGE_NAME,
                    CompInfoMapper.COMPONENT_NAME
                )
            )

            ComponentSortType.EXPORTED -> components.sortedWith(
                compareBy(
                    CompInfoMapper.EXPORTED,
                    CompInfoMapper.PACKAGE_NAME
                )
            )
        }.run {
            if (data.descending) reversed() else this
        }
        // The sorted list replaces the contents of the same list in place, so later sorts start
        // from the last order.
        components.clear()
        components.addAll(sortedComponents)
        // Copies are posted and handed to search so they don't change when the list is re-sorted
        // later.
        resultEvent.i(CompInfoListData(components.toList(), true))
        searchInteractor.setItems(components.toList())
    }
    // endregion Methods

    // region Navigation Events

    override fun run() {
       // The search state is reset before the close event is sent.
       searchInteractor.reset()
       closeEvents.i(Unit)
    }

    // endregion Navigation Events

    interface Factory
}
