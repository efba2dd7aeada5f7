/*
 * Loads one kind of component (activities, services, providers or receivers) for a single app
 * package as soon as the model is created. The init block runs the matching reader call inside a
 * flow. A failure sets the error LiveData, and an empty result sets the empty state. Otherwise the
 * loaded items fill the components list and are passed through accept, which sorts them, publishes
 * a copy and gives them to the search filter. Search terms reach searchInteractor through a
 * debounced function, and run resets the search before posting a close event.
 */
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
import app.resources.ResourceProvider
import app.ui.viewmodel.ResourceViewModel
import component.sort.CompInfoSortData
import component.sort.ComponentSortType
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppInfo
import com.veltatra.apkanalyzer.model.CompInfo
import com.veltatra.apkanalyzer.model.ComponentType
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import unnamed.CompInfoMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class ComponentsViewModel constructor(
    resourceProvider: ResourceProvider,
    deviceAppInfoWrapper: AppInfoReaderFactory,

    val appInfo: AppInfo,
    val componentType: ComponentType,

    val searchInteractor: CompInfoSearchFilter
) : ResourceViewModel(resourceProvider),
    ActionCallback,
    ItemConsumer<CompInfoSortData> {

    val loading             = MutableLiveData<Boolean>()
    fun loading(): MutableLiveData<Boolean> = loading

    val error               = MutableLiveData<Throwable>()
    fun error(): MutableLiveData<Throwable> = error

    val errorVisible        = MutableLiveData<Boolean>()
    fun errorVisible(): MutableLiveData<Boolean> = errorVisible

    val message             = MutableLiveData<String>()
    fun message(): MutableLiveData<String> = message

    val emptyState          = MutableLiveData<Boolean>()
    fun emptyState(): MutableLiveData<Boolean> = emptyState

    val resultEvent         = MutableLiveData<CompInfoListData>()
    fun resultEvent(): MutableLiveData<CompInfoListData> = resultEvent

    val sortEvents = SingleLiveEvent<ComponentsEvent>()
    fun sortEvents(): SingleLiveEvent<ComponentsEvent> = sortEvents

    val snackbarEvents = SingleLiveEvent<SnackBarData>()
    fun snackbarEvents(): SingleLiveEvent<SnackBarData> = snackbarEvents

    val closeEvents         = MutableLiveData<Unit?>()
    fun closeEvents() : MutableLiveData<Unit?> = closeEvents
    // region Default

    private val componentsSource = deviceAppInfoWrapper.createReader(appInfo.packageName)
    /**
     * The single working list; both the collect in init and accept clear it before refilling it,
     * so items are never duplicated.
     */
    private val components       = mutableListOf<CompInfo>()
    /**
     * Starts as package name ascending, so the first load is ordered that way; each accept
     * overwrites it.
     */
    internal var sortData         = CompInfoSortData(ComponentSortType.PACKAGE_NAME, false)
    /**
     * Built on first access, after construction; wraps SearchAppFunction with AppUtils.debounce
     * using 100L and viewModelScope.
     */
    internal val searchFlow by lazy {
        AppUtils.debounce(
            100L,
            viewModelScope,
            SearchAppFunction(this)
        )
    }
    // endregion Default

    // region Initialize
    init {
        loading.value = true
        emptyState.value = false
        errorVisible.value = false
        // viewModelScope cancels this load when the ViewModel is cleared.
        viewModelScope.launch {
            flow {
                emit(
                    when (componentType) {
                        ComponentType.ACTIVITY -> componentsSource.getActivities()
                        ComponentType.SERVICE -> componentsSource.getServices()
                        ComponentType.CONTENT_PROVIDER -> componentsSource.getProviders()
                        ComponentType.BROADCAST_RECEIVER -> componentsSource.getReceivers()
                    }
                )
            }.catch {
                // On failure loading is cleared first, then an error is posted and errorVisible is
                // set, so observers never see errorVisible while loading is still on.
                Timber.e(it)
                loading.value = false
                // A missing package becomes a Throwable whose message names the app; any other
                // exception is posted unchanged.
                if (it is PackageManager.NameNotFoundException) {
                    error.value = Throwable(getFormattedString(R.string.app_not_found, appInfo.appName))
                } else error.value = it
                errorVisible.value = true
            }.collect {
                components.clear()
                // On an empty result no resultEvent is posted and the search filter receives no
                // items.
                if (it.isEmpty()) {
                    message.value = resourceProvider.getString(R.string.app_component_not_found)
                    emptyState.value = true
                    loading.value = false
                } else {
                    loading.value = false
                    components.addAll(it)
                    // The first load is ordered by the current sort data too, as the sort sheet
                    // shows it.
                    accept(sortData)
                    searchInteractor.setItems(components)
                }
            }
        }
    }
    // endregion Initialize

    private class SearchAppFunction(private val viewModel: ComponentsViewModel) :
        (String) -> Unit {

        /**
         * Forwards each term that the debounced wrapper passes through to the search filter.
         */
        override fun invoke(term: String) { viewModel.searchInteractor.updateQuery(term) }
    }

    // region Methods
    override fun accept(data: CompInfoSortData) {
        sortData = data
        // Each sort type compares by a primary key and then a tie-breaker; for example,
        // COMPONENT_NAME puts two components with the same name in package-name order.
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

            ComponentSortType.EXPORT_STATUS -> components.sortedWith(
                compareBy(
                    CompInfoMapper.EXPORTED,
                    CompInfoMapper.PACKAGE_NAME
                )
            )
        }.run {
            // Reversing the whole list also reverses the tie-break, so ascending [a.Main, b.Main]
            // becomes [b.Main, a.Main].
            if (data.descending) reversed() else this
        }
        // sortedWith returned a new list, so clearing components here does not empty
        // sortedComponents.
        components.clear()
        components.addAll(sortedComponents)
        // toList publishes a snapshot, so later clears and refills of components do not change
        // what observers hold.
        resultEvent.value = CompInfoListData(components.toList(), true)
        searchInteractor.setItems(components.toList())
    }
    // endregion Methods

    // region Navigation Events

    override fun run() {
       // The search filter is reset before closeEvents is posted.
       searchInteractor.reset()
       closeEvents.value = Unit
    }

    // endregion Navigation Events

    interface Factory

    /** The injected factory type (AppComponent's ComponentsListener holder). */
    interface ComponentsListener : Factory
}
