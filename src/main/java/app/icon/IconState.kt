/*
 * UI states for the icon screen, with Default as the only case.
 */
package app.icon

internal sealed class IconState {
    object Default : IconState()
}
