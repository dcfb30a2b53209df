/*
 * Empty deprecated interface with no members; b_2 implements it.
 */
package l.b.a.x;

@Deprecated
public interface f_2 {

}
