package app.base;

import c0.a.b.a;

/**
 * An abstract type with no members; it only ties the two listed interfaces together.
 */
public abstract class BaseWidgetComponent implements c0.a.a.c.b.d.b, a {
}
