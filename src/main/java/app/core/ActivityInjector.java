package app.core;

import app.main.MainActivityInjectorTarget;
import p.a.b.a;

/**
 * Joins the main activity injection target with the other activity-level contracts into one base.
 */
public abstract class ActivityInjector
        implements MainActivityInjectorTarget,
        p.a.a.c.c.e.a,
        a
{}
