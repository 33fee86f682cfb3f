/*
 * Holds three strings and defines equality, hashing and text over all three, so instances with
 * equal strings match as keys or set members.
 */
package app.tagless2

class OutHistory(
    val inScore: String,
    val outScore: String,
    val inout: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OutHistory) return false

        val that = other

        if (inScore != that.inScore) return false
        if (outScore != that.outScore) return false
        if (inout != that.inout) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the three hashes in field order with multiplier 31, over the same fields that
        // equals compares.
        var result = inScore.hashCode()
        result = result * 31 + outScore.hashCode()
        result = result * 31 + inout.hashCode()
        return result
    }

    override fun toString(): String {
        return "OutHistory(inScore=$inScore, outScore=$outScore, inout=$inout)"
    }
}
