package app.core.lists;

import com.veltatra.apkanalyzer.feature.lists.ListsViewModel;
import com.veltatra.apkanalyzer.model.AppListInfo;

import g.r_2;
import g.y.b.a;
import g.y.c.j;

/**
 * Runs when the delete dialog is confirmed, starting the deletion of the list file.
 */
public final class DeleteListItemAction extends j implements a {
    public final ListsViewModel viewModel;
    public final AppListInfo info;

    @Override
    public Object d() {
        ListsViewModel vm = this.viewModel;
        // Runs the deletion in the view model's scope.
        g.a.a.a.v0.m.o1.c.N(o.h.b.g_2.E(vm), null, null, new DeleteListFileTask(vm, info, null), 3, null);
        return r_2.a;
    }

    public DeleteListItemAction(ListsViewModel viewModel, AppListInfo info) {
        super(0);
        this.viewModel = viewModel;
        this.info = info;
    }
}
