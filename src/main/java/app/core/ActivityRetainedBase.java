package app.core;

import p.a.a.b.a;

/**
 * Base for the component that outlives activity recreation; declares no members of its own.
 */
public abstract class ActivityRetainedBase
        implements a,
        p.a.a.c.c.a.a_2,
        p.a.a.c.c.b.d,
        p.a.b.a {}
