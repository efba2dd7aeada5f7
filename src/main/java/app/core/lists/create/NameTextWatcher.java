/*
 * Text watcher for the list-name field of the create-list sheet; only afterTextChanged acts,
 * pushing its results into the sheet's view model.
 */
package app.core.lists.create;

import android.text.Editable;
import android.text.TextWatcher;

import com.veltatra.apkanalyzer.feature.lists.create.CreateListSheetViewModel;

import app.cache.inputerror.InputError;

public final class NameTextWatcher implements TextWatcher {
    public final CreateListSheetFragment sheet;

    public NameTextWatcher(CreateListSheetFragment createListSheetFragment) {
        this.sheet = createListSheetFragment;
    }

    /**
     * Left empty; the state only needs updating once an edit is complete.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    // Enables saving for a non-blank name and clears the input error.
    @Override
    public void afterTextChanged(Editable editable) {
        // The view model is fetched on each edit rather than held by the watcher.
        CreateListSheetViewModel vm = CreateListSheetFragment.viewModelOf(this.sheet);
        String editableString = String.valueOf(editable);
        // For example, "  " trims to "" giving length 0 and false, while " a " trims to "a" giving
        // length 1 and true.
        vm.getCreateEnabled().setValue(kotlin.text.StringsKt.trim(editableString).toString().length() > 0);
        // Posted on every edit, including one that leaves the name blank.
        vm.getErrorEvent().setValue(new InputError(false, null));
    }
}
