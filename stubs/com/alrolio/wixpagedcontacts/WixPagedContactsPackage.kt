// Stand-in for WixPagedContactsPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.wixpagedcontacts

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class WixPagedContactsPackage : ReactPackage by EmptyPackage()
