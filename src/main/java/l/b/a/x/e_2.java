/*
 * Empty deprecated class with no fields or methods.
 */
package l.b.a.x;

@Deprecated
public class e_2{

}
