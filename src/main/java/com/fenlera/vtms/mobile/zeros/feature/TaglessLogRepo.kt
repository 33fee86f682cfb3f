package com.fenlera.vtms.mobile.zeros.feature

/** The flow controller, under the name the payment callbacks use for its log and payment calls. */
typealias TaglessLogRepo = TaglessFlowController
