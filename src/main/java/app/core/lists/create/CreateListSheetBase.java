package app.core.lists.create;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.cache.AppUtils;
import app.ui.viewmodel.BottomSheetViewModelFragment;
import app.ui.viewmodel.ResourceViewModel;

import o.a0.a;
import o.p.x;
import p.a.a.c.c.e;
import p.a.a.c.c.g_2;
import p.a.b.b;

/**
 * Lazily creates its component manager and injects the sheet exactly once, on the first attach.
 */
public abstract class CreateListSheetBase<VB extends a, VM extends ResourceViewModel> extends BottomSheetViewModelFragment<VB, VM> implements b {
    public ContextWrapper componentContext;
    public final Object lock;
    public volatile e componentManager;
    public boolean injected;
    public CreateListSheetBase() {
        this.lock = new Object();
        this.injected = false;
    }

    @Override
    public void T(Activity activity) {
        J = true;
        ContextWrapper viewContextWrapper = this.componentContext;
        // A retained sheet re-attached to another activity would keep a stale context, so a
        // different activity fails the check.
        boolean sameActivity = viewContextWrapper == null || e.b(viewContextWrapper) == activity;
        AppUtils.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
    }

    // Wraps the context once and injects the sheet on first attach.
    public final void inject() {
        // The wrapper is created once; later attaches reuse it and skip injection.
        if (this.componentContext == null) {
            Context baseObj = super.w();
            this.componentContext = new g_2(baseObj, this);
            if (!this.injected) {
                this.injected = true;
                ((CreateListSheetInjector) h()).inject((CreateListSheetFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater g0(Bundle savedInstanceState) {
        // Unlike the lists fragment, this wraps the inflater from the bottom sheet base so its own
        // setup is kept.
        LayoutInflater baseInflater = super.g0(savedInstanceState);
        return LayoutInflater.from(new g_2(baseInflater, this));
    }

    @Override
    public final Object h() {
        // Double-checked locking; the volatile field makes the built manager visible to other
        // threads.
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
