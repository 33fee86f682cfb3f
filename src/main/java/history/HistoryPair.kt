package history

/** One entry of a vehicle's decoded history: the two 12-bit values as decimal text. */
data class HistoryPair(val first: String, val second: String)
