/*
 * Serves as the OK button action of the icon error dialog built in IconLoadListener, setting the
 * icon view model's UI state back to Default.
 */
package app.icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogOkAction extends Lambda implements Function0 {
    public final AppIconViewModel viewModel;

    public DialogOkAction(AppIconViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.uiState.setValue(IconState.Default.INSTANCE);
        return Unit.INSTANCE;
    }
}
