/*
 * Zero-argument callback that, when invoked, starts a coroutine running DeleteListFileTask for the
 * given list entry and returns Unit.
 */
package app.core.lists;

import com.veltatra.apkanalyzer.feature.lists.ListsViewModel;
import com.veltatra.apkanalyzer.model.AppListInfo;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteListItemAction extends Lambda<Unit> implements Function0<Unit> {
    public final ListsViewModel viewModel;
    public final AppListInfo info;

    @Override
    public Unit invoke() {
        // launch returns at once; the deletion continues asynchronously and is cancelled if the
        // view model is cleared first.
        ListsViewModel vm = this.viewModel;
        // Runs the deletion in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteListFileTask(vm, info));
        return Unit.INSTANCE;
    }

    public DeleteListItemAction(ListsViewModel viewModel, AppListInfo info) {
        // The Lambda superclass takes the arity, zero here to match Function0.
        super(0);
        this.viewModel = viewModel;
        this.info = info;
    }
}
