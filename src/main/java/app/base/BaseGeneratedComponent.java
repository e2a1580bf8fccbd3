package app.base;

import c0.a.a.b.a;

/**
 * An abstract type with no members; its whole contract is the four listed interfaces.
 */
public abstract class BaseGeneratedComponent
        implements
        a,
        c0.a.a.c.c.a.a_2,
        c0.a.a.c.c.b.d,
        c0.a.b.a {
}
