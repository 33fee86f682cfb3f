package com.fenlera.vtms.mobile.zeros.feature

/** The open-door watcher sends its scores as the TaglessOpenScores event. */
typealias TaglessTaskOpenScores = TaglessOpenScores
