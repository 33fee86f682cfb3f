/*
 * Fills a BusParamBuilder with ticketing details. These are the history store's pair deques, the
 * given position, the ticketing history as text, and both scores truncated to whole numbers.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

class TicketingParamSetter(private val owner: BusPaymentProcessor, private val position: String) : (BusParamBuilder) -> Unit {
    override fun invoke(builder: BusParamBuilder) {
        builder.`vehicleHistory`(owner.historyStore.getPairDeques())
        builder.`ticketingPosition`(this.position)
        builder.`ticketingHistory`(owner.ticketingHistory.toString())
        builder.`inScore`(owner.scores.first.toInt().toString())
        builder.`outScore`(owner.scores.second.toInt().toString())
        val ticketingScores = owner.ticketingScores
        // The ticketScores field is set only when the owner has ticketing scores; when they are
        // null, that builder field stays unset.
        if (ticketingScores != null) {
            builder.`ticketScores`(ticketingScores)
        }
    }
}
