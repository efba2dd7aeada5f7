/*
 * Empty generic subclass of k whose first type argument is b itself.
 */
package l.c.a;

public final class b<TranscodeType> extends k<b<TranscodeType>, TranscodeType> {
}
