/*
 * Zero-argument callback that reads the current text of the binding's input field and passes it to
 * createList on the sheet's view model.
 */
package app.core.lists.create;

import com.veltatra.apkanalyzer.feature.lists.create.CreateListSheetViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.databinding.LoginFormBinding;

import androidx.appcompat.widget.AppCompatEditText;

public final class SaveListAction extends Lambda<Unit> implements Function0<Unit> {
    public final LoginFormBinding binding;
    public final CreateListSheetFragment sheet;

    @Override
    public Unit invoke() {
        // The view model and text are read when the callback runs, not when it is built, so the
        // latest edits are used.
        CreateListSheetViewModel vm = CreateListSheetFragment.viewModelOf(sheet);
        AppCompatEditText editText = this.binding.input;
        // The text is passed untrimmed, unlike the blank check in NameTextWatcher.
        vm.createList(String.valueOf(editText.getText()));
        return Unit.INSTANCE;
    }

    public SaveListAction(LoginFormBinding binding, CreateListSheetFragment createListSheetFragment) {
        // Arity zero, matching Function0.
        super(0);
        this.binding = binding;
        this.sheet = createListSheetFragment;
    }
}
