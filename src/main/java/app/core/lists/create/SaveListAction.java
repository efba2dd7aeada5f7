package app.core.lists.create;

import com.veltatra.apkanalyzer.feature.lists.create.CreateListSheetViewModel;

import g.r_2;
import g.y.b.a;
import g.y.c.j;

import app.databinding.LoginFormBinding;

import o.b.i.l_2;

/**
 * Same save as the click listener, for callers that expect a no-argument function.
 */
public final class SaveListAction extends j implements a {
    public final LoginFormBinding binding;
    public final CreateListSheetFragment sheet;

    @Override
    public Object d() {
        CreateListSheetViewModel vm = CreateListSheetFragment.viewModelOf(sheet);
        l_2 editText = this.binding.input;
        vm.createList(String.valueOf(editText.getText()));
        return r_2.a;
    }

    public SaveListAction(LoginFormBinding binding, CreateListSheetFragment createListSheetFragment) {
        super(0);
        this.binding = binding;
        this.sheet = createListSheetFragment;
    }
}
