/*
 * One card's stored state, written and read as JSON by DummyCardStore.
 */
package app.payment

data class DummyCardData(
    val cardId: String,
    val purseInfo: String,
    val purse: String,
    val transList: ArrayList<String>,
)
