package l.b.a.x;

import l.b.a.h_2;
import l.b.a.j_2;

/**
 * Adds no members of its own, so implementers owe only what h_2 and j_2 declare.
 */
@Deprecated
public interface d_2 extends h_2, j_2 {

}
