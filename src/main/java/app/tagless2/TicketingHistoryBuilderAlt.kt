/*
 * Writes the processor's ticketing history, converted with toString at invocation time, into a log
 * parameter builder's ticketing-history field.
 */
package app.tagless2

import com.fenlera.vtms.mobile.zeros.feature.log.BusParamBuilder

class TicketingHistoryBuilderAlt(private val processor: BusPaymentProcessor) :
    Function1<BusParamBuilder, Unit> {
    /**
     * Invokes the function with the specified argument.
     */
    override operator fun invoke(builder: BusParamBuilder) {
        builder.ticketingHistory(processor.ticketingHistory.toString())
    }
}
