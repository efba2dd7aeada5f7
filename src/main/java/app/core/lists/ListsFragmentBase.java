package app.core.lists;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.veltatra.apkanalyzer.feature.lists.ListsFragment;

import app.cache.AppUtils;
import app.ui.viewmodel.ResourceViewModel;
import app.receiver.TrackedFragment;

import o.a0.a;
import o.p.x;
import p.a.a.c.c.e;
import p.a.a.c.c.g_2;
import p.a.b.b;

/**
 * Lazily creates its component manager and injects the fragment exactly once, on the first attach.
 */
public abstract class ListsFragmentBase<VB extends a, VM extends ResourceViewModel> extends TrackedFragment<VB, VM> implements b {
    public ContextWrapper componentContext;
    /**
     * Guards creation of componentManager in h(); it is final so every thread locks the same
     * object.
     */
    public final Object lock;
    public volatile e componentManager;
    public boolean injected;
    public ListsFragmentBase() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void T(Activity activity) {
        // Marks the lifecycle call as handled, as the base would.
        J = true;
        ContextWrapper viewContextWrapper = this.componentContext;
        // A retained fragment re-attached to another activity would keep a context wrapping the
        // old one, so a different activity fails the check.
        boolean sameActivity = viewContextWrapper == null || e.b(viewContextWrapper) == activity;
        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void inject() {
        // The wrapper is created once; later attaches reuse it and skip injection.
        if (this.componentContext == null) {
            Context baseObj = super.w();
            this.componentContext = new g_2(baseObj, this);
            // The injected flag keeps injection to a single run even if the wrapper is reset.
            if (!this.injected) {
                this.injected = true;
                ((ListsFragmentInjector) h()).inject((ListsFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater g0(Bundle savedInstanceState) {
        LayoutInflater baseInflater = D();
        // Wraps the inflater so views inflated by this fragment can reach the fragment's
        // component.
        return LayoutInflater.from(new g_2(baseInflater, this));
    }

    @Override
    public final Object h() {
        // Double-checked locking; componentManager is volatile so a manager built by one thread is
        // seen whole by others.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new e(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public void U(Context ctx) {
        super.U(ctx);
        inject();
    }

    @Override
    public Context w() {
        // Returns null until inject() has run on attach.
        return this.componentContext;
    }

    @Override
    public x.b x() {
        return AppUtils.getFragmentFactory(this);
    }
}
