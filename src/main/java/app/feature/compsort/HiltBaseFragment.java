package app.feature.compsort;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import o.p.x;

import app.receiver.TrackedActivity;
import app.cache.AppUtils;
import app.ui.viewmodel.ResourceViewModel;

public abstract class HiltBaseFragment<VB extends o.a0.a, VM extends ResourceViewModel> extends TrackedActivity<VB, VM> implements p.a.b.b {
    public ContextWrapper contextWrapper;
    public volatile p.a.a.c.c.e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        this.J = true;
        ContextWrapper currentWrapper = this.contextWrapper;
        boolean sameContext = true;
        // A second attach is accepted only if the existing wrapper's base context is the same
        // activity.
        if (currentWrapper != null && p.a.a.c.c.e.b(currentWrapper) != activity) {
            sameContext = false;
        }
        AppUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public LayoutInflater g0(Bundle bundle) {
        LayoutInflater inflater = super.g0(bundle);
        // Wraps the inflater so inflated views see the fragment-aware context.
        return LayoutInflater.from(new p.a.a.c.c.g_2(inflater, this));
    }

    @Override
    public final Object h() {
        // Double-checked locking: the volatile field plus the lock ensure only one component
        // manager is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new p.a.a.c.c.e(this);
                }
            }
        }
        return this.componentManager.h();
    }

    // Wraps the base context once and injects this fragment on first attach.
    public final void injectIfNeeded() {
        // Runs from both attach callbacks; the null check makes the second call a no-op, so
        // injection happens once.
        if (this.contextWrapper == null) {
            this.contextWrapper = new p.a.a.c.c.g_2(super.w(), this);
            if (!this.injected) {
                this.injected = true;
                ((FragmentInjector) h()).injectCompSortSheet((CompSortSheet) this);
            }
        }
    }

    @Override
    public void U(Context context) {
        super.U(context);
        injectIfNeeded();
    }

    @Override
    public Context w() {
        // Null until the first attach has run injectIfNeeded.
        return this.contextWrapper;
    }

    @Override
    public x.b x() {
        return AppUtils.getFragmentFactory(this);
    }
}
