// Stand-in for SendSMSPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.nativecomponents.sendsms

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class SendSMSPackage : ReactPackage by EmptyPackage()
