/*
 * Empty interface with no members; b in this package extends it.
 */
package g.y.c.z;

public interface a {}
