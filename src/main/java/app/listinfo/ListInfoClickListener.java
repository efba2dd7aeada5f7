/*
 * Forwards a click on a row to whatever event handler its ListInfoView holds, passing along the
 * AppListInfo fixed at construction.
 */
package app.listinfo;

import android.view.View;

import com.veltatra.apkanalyzer.component.listinfo.ListInfoView;
import com.veltatra.apkanalyzer.model.AppListInfo;

import app.list.adapter.AppListClickListener;

public final class ListInfoClickListener implements View.OnClickListener {
	public final ListInfoView view;
	public final AppListInfo info;

	public ListInfoClickListener(ListInfoView view, AppListInfo info) {
		this.view = view;
		this.info = info;
	}

	@Override
	public final void onClick(View it) {
		// The handler is read at click time, so one set after this listener was made is still
		// used; with none set, the click does nothing.
		AppListClickListener eventHandler = view.getEventHandler();
		if (eventHandler != null) {
			eventHandler.onItemClick(it, info);
		}
	}
}
