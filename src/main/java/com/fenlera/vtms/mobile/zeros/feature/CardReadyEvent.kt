package com.fenlera.vtms.mobile.zeros.feature

/** The card is ready; the rail processor starts its card-ready step. */
object CardReadyEvent : ResultBase()
