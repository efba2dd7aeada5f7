/*
 * Empty interface whose only content is extending a from this package.
 */
package g.y.c.z;

public interface b extends a {}
