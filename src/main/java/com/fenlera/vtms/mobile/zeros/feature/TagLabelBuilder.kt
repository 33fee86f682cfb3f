package com.fenlera.vtms.mobile.zeros.feature

/** Sent to every processor when the tagless settings are loaded. */
object TagLabelBuilder : ResultBase()
