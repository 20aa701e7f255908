/*
 * Changes the given builder: join(new StringBuilder("x"), "y", "z") returns xyz, and sb keeps it.
 */
package text;

/** An outlined string join: sb, then a, then b. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
