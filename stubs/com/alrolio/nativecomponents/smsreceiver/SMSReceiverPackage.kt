// Stand-in for SMSReceiverPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.smsreceiver

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class SMSReceiverPackage : ReactPackage by EmptyPackage()
