package app.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.cache.AppUtils;
import app.receiver.TrackedFragment;
import app.ui.viewmodel.ResourceViewModel;

import com.veltatra.apkanalyzer.feature.components.ComponentsFragment;

import o.p.x;

import p.a.a.c.c.e;
import p.a.a.c.c.g_2;
import p.a.b.b;

/**
 * Base for the components screen that performs injection once, on the first attach.
 */
public abstract class ComponentsFragmentBase<VB extends o.a0.a, VM extends ResourceViewModel> extends TrackedFragment<VB, VM> implements b {
    public ContextWrapper contextWrapper;
    public volatile e componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public void T(Activity activity) {
        boolean sameContext = true;
        this.J = true;
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // A retained fragment reattached to another activity would keep a stale wrapper, so this
        // must fail.
        if (contextWrapper2 != null && e.b(contextWrapper2) != activity) {
            sameContext = false;
        }
        AppUtils.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The wrapper doubles as the "already attached" marker; injection runs at most once even
        // if both attach callbacks fire.
        if (this.contextWrapper == null) {
            this.contextWrapper = new g_2(super.w(), this);
            if (!this.injected) {
                this.injected = true;
                ((ComponentsFragmentInjector) h()).inject((ComponentsFragment) this);
            }
        }
    }

    @Override
    public LayoutInflater g0(Bundle bundle) {
        LayoutInflater inflater = D();
        // Inflater is wrapped so layouts inflated by this fragment see the injecting context.
        return LayoutInflater.from(new g_2(inflater, this));
    }

    @Override // p.a.b.b
    public final Object h() {
        // Double-checked locking; the field is volatile so other threads see the fully built
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e(this);
                }
            }
        }
        return this.componentManager.h();
    }

    @Override
    public x.b x() {
        return AppUtils.getFragmentFactory(this);
    }

    @Override
    public void U(Context context) {
        super.U(context);
        injectIfNeeded();
    }

    @Override
    public Context w() {
        // Null until first attach.
        return this.contextWrapper;
    }
}
