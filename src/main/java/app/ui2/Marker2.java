/*
 * An empty interface with no methods, used only to mark the types that implement it.
 */
package app.ui2;

public interface Marker2 {
}
