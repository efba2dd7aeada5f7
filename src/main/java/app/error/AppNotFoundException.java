/*
 * Checked Throwable with one fixed message and no cause, so callers must catch or declare it.
 */
package app.error;

public final class AppNotFoundException extends Throwable {
    public AppNotFoundException() {
        super("Uygulama bulunamad\u0131.");
    }
}
