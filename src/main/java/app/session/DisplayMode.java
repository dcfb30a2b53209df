/*
 * Three display states, declared as constants with no further behaviour.
 */
package app.session;

public enum DisplayMode {
    SHOW, COLLAPSE, EXPAND
}
