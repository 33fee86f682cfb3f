/*
 * Builds BaseCommand instances through factories that return a new object per call. @JvmStatic
 * lets Java callers write Command.select() rather than going through Command.INSTANCE.
 */
package com.fenlera.v3.omf

object Command {


    @JvmStatic
    fun select(): BaseCommand = BaseCommand.Select()

    @JvmStatic
    fun transmit(apdu: String): BaseCommand = BaseCommand.Transmit(apdu)

    @JvmStatic
    fun balance(): BaseCommand = BaseCommand.Balance()

    /**
     * count is passed through unchecked, so zero or negative values reach Purse as given.
     */
    @JvmStatic
    fun purse(count: Int): BaseCommand = BaseCommand.Purse(count)

    @JvmStatic
    fun trans(count: Int): BaseCommand = BaseCommand.Trans(count)

    @JvmStatic
    fun info(): BaseCommand = BaseCommand.Info()

    @JvmStatic
    fun purchase(apdu: String): BaseCommand = BaseCommand.Purchase(apdu)

    @JvmStatic
    fun load(apdu: String): BaseCommand = BaseCommand.Load(apdu)

    @JvmStatic
    fun unload(): BaseCommand = BaseCommand.Unload()

    @JvmStatic
    fun initPurchase(amount: Int): BaseCommand = BaseCommand.InitPurchase(amount)

    @JvmStatic
    fun initLoad(amount: Int): BaseCommand = BaseCommand.InitLoad(amount)
}
