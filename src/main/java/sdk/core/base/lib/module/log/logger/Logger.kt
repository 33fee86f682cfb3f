package sdk.core.base.lib.module.log.logger

/** A class's debug lines ("{}" placeholders), written through slf4j. */
class Logger(private val delegate: org.slf4j.Logger) {
    fun debug(format: String, vararg args: Any?) {
        delegate.debug(format, *args)
    }
}
