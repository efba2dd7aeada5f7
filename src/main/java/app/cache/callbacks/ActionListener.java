/*
 * Callbacks for confirm, cancel, dismiss and neutral outcomes, one method each.
 */
package app.cache.callbacks;

public interface ActionListener {

	void onConfirm();

	void onCancel();

	void onDismiss();

	void onNeutral();
}
