package app.tagless2

/**
 * Scores are Strings here, unlike the Double scores in BusPositionInfo.
 */
data class DevicesScore(
    val inScore:  String,
    val outScore: String
)
