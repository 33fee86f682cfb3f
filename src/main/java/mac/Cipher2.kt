package mac

/**
 * The MAC cipher the open-door and pass models hold; MacVerifier implements it.
 */
interface Cipher2 : MacGenerator
