package mac

/**
 * A source of transaction MACs, as CommandBuilder holds it.
 */
interface MacProvider
