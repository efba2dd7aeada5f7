package app.core;

import p.a.b.a;

/**
 * Base for the view-model component; it adds no members.
 */
public abstract class ViewModelInjectorBase implements p.a.a.c.b.c.b, a
{

}
