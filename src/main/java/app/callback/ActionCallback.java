/*
 * Declares one callback method that takes no arguments and returns nothing.
 */
package app.callback;

public interface ActionCallback {
	void run();
}
