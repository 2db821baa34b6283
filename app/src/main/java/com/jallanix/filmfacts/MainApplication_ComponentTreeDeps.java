/*
 * An empty final class with no members, holding no state or behavior.
 */
package com.jallanix.filmfacts;

public final class MainApplication_ComponentTreeDeps {
}
