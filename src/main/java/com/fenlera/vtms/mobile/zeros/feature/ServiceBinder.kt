package com.fenlera.vtms.mobile.zeros.feature

import android.os.Binder

/** The binder TaglessService hands to its clients: it gives them the service itself. */
class ServiceBinder(val service: TaglessService) : Binder()
