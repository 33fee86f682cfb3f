package com.fenlera.vtms.mobile.zeros.feature

/** The flow controller, under the name the scanners and payment helpers use. */
typealias TaglessFeature = TaglessFlowController
