/*
 * A function object that returns the part of input covered by an IntRange.
 */
package k0.v

public class RangeSubstring(val input: CharSequence) : (IntRange) -> Any? {
    /**
     * The range is inclusive at both ends, as substring(IntRange) reads it.
     */
    override fun invoke(range: IntRange): Any? = input.substring(range)
}
