/*
 * Empty class whose instance is passed when building the application component.
 */
package app.core.lists;

public final class ListsModule {}
