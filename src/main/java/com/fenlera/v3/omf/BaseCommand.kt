/*
 * Defines the command types the SDK accepts as a sealed hierarchy, so a when over BaseCommand can
 * cover every case. name holds the label each subclass passes up, and some subclasses carry an
 * APDU string, a count or an amount.
 */
package com.fenlera.v3.omf

/**
 * SDK 명령 타입
 */
sealed class BaseCommand(var name: String ="") {
    internal class Select : BaseCommand("Select")
    internal class Transmit(val apdu: String) : BaseCommand("Transmit")
    internal class Balance : BaseCommand("Balance")
    internal class Purse(val count: Int) : BaseCommand("Purse")
    internal class Trans(val count: Int) : BaseCommand("Trans")
    internal class Info : BaseCommand("Info")
    internal class Purchase(val apdu: String) : BaseCommand("Purchase")
    internal class Load(val apdu: String) : BaseCommand("Load")
    internal class Unload : BaseCommand("Unload")
    internal class InitPurchase(val amount: Int) : BaseCommand("InitPurchase")
    internal class InitLoad(val amount: Int) : BaseCommand("InitLoad")
    internal class InitUnload : BaseCommand("InitUnload")
    internal class InitParameter : BaseCommand("InitParameter")
}
