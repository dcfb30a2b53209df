/*
 * Deprecated marker interface with no members; e_2 in this package implements it.
 */
package l.b.a.w;

@Deprecated
public interface c_2 {
}
