/*
 * Small static helpers that join strings and values, fill StringBuilders, compute short arithmetic
 * expressions and wrap a few calls on view, parser and message types. Each method does its work in
 * one expression or a few appends and keeps no state between calls.
 */
package app.util;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import g.a.a.a.c0;
import g.a.a.a.v0.e.q_2;
import g.a.a.a.v0.e.z.b;
import g.a.a.a.v0.m.f1;
import g.a.a.a.v0.m.n1.h;
import g.a.a.a.v0.m.n1.k;
import g.y.c.i;
import g.y.c.v;

import o.l.b.m_2;

import org.xmlpull.v1.XmlPullParser;

/* Shared helpers for string concatenation, builders and small arithmetic. */
public class ViewTextUtils {
    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Example: value 10, subtrahend 4, factor 0.5, addend 1 gives (10 - 4) * 0.5 + 1 = 4.0.
     */
    public static float subtractMultiplyAdd(float value, float subtrahend, float factor, float addend) {
        return (value - subtrahend) * factor + addend;
    }

    /**
     * Multiplication happens before integer division, so truncation comes late: 7, 3, 2, 1 gives
     * 21 / 2 = 10, then 10 + 1 = 11, and a large value * factor can overflow int before the
     * division.
     */
    public static int multiplyDivideAdd(int value, int factor, int divisor, int addend) {
        return value * factor / divisor + addend;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Mutates the caller's builder and returns its entire content, not just the appended part.
     */
    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendBooleanAndString(StringBuilder builder, boolean flag, String suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends only what v.a returns for the runtime class, not the object's own string form.
     */
    public static String appendTypeModelClass(h typeModel, StringBuilder builder) {
        builder.append(v.a(typeModel.getClass()));
        return builder.toString();
    }

    public static String appendTypeModelElementClass(k element, StringBuilder builder) {
        builder.append(v.a(element.getClass()));
        return builder.toString();
    }

    /**
     * getPositionDescription comes from the parser's current state, so the text depends on how far
     * parsing has advanced.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Uses the parent's context, so the inflater reflects that context's theme and configuration.
     */
    public static LayoutInflater inflaterFrom(ViewGroup parent, String parentName, String inflaterName) {
        i.f(parent, parentName);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        i.b(inflater, inflaterName);
        return inflater;
    }

    public static StringBuilder newBuilderWithTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderWithThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder newBuilderWithTypeModel(String prefix, h typeModel, String suffix) {
        return new StringBuilder().append(prefix).append(typeModel).append(suffix);
    }

    public static StringBuilder newBuilderWithTypeModelElement(String prefix, k element, String suffix) {
        return new StringBuilder().append(prefix).append(element).append(suffix);
    }

    /**
     * base is passed to q_2.x, other goes to j on the resulting builder, and l produces the
     * returned value.
     */
    public static q_2 mergeMessages(q_2 base, q_2 other) {
        q_2.c builder = q_2.x(base);
        builder.j(other);
        return builder.l();
    }

    public static boolean checkNestedType(c0.a descriptor) {
        return f1.g(descriptor.n().h().d());
    }

    /**
     * field.d returns a Boolean; unboxing a null value on return would throw NullPointerException.
     */
    public static boolean readFlag(b.b_2 field, int flags, String expressionName) {
        Boolean value = field.d(flags);
        i.d(value, expressionName);
        return value;
    }

    /**
     * capacity only presizes the builder; longer results still grow it and are never cut.
     */
    public static String concatWithCapacity(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }

    public static String appendRecyclerLabel(RecyclerView view, StringBuilder builder) {
        builder.append(view.D());
        return builder.toString();
    }

    public static String concatInt(String text, int value) {
        return text + value;
    }

    public static String concatIntBetween(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Concatenation uses the Uri's toString, and a null uri becomes the text "null".
     */
    public static String concatUri(String text, Uri uri) {
        return text + uri;
    }

    public static String concatObjectBetween(String prefix, m_2 value, String suffix) {
        return prefix + value + suffix;
    }
}
