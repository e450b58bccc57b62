/*
 * Searches from startIndex for the first position where any of strings occurs, and returns that
 * index paired with the matched string's length, or null if none occurs. As a function object it
 * fits where a (CharSequence, Int) -> Pair<Int, Int>? is expected.
 */
package k0.v

public class AnyStringFinder(val strings: List<String>, val ignoreCase: Boolean) : (CharSequence, Int) -> Pair<Int, Int>? {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        // A single case-sensitive string takes the plain indexOf path; the result pairs the match
        // start with the string length.
        if (!ignoreCase && strings.size == 1) {
            val singleString = strings.single()
            val stringIndex = sequence.indexOf(singleString, startIndex, ignoreCase = false)
            return if (stringIndex < 0) null else stringIndex to singleString.length
        }

        // A negative start is treated as 0; the range includes sequence.length, so an empty string
        // can match at the end.
        val indices = (if (startIndex < 0) 0 else startIndex)..sequence.length

        // Example: strings ["ab", "b"] searched in "xab" from 0 give no match at 0 and a match of
        // "ab" at 1, so the result is (1, 2).
        for (index in indices) {
            // When several strings match at one index, the earliest in the list wins.
            val matchingString = strings.firstOrNull { it.regionMatches(0, sequence, index, it.length, ignoreCase = ignoreCase) }
            if (matchingString != null)
                return index to matchingString.length
        }
        return null
    }
}
