/*
 * Declares an abstract class with no members, so it can only be subclassed.
 */
package com.ixvarex.galaxysurvivalio.mi;

public abstract class EmptyBaseB
{
}
