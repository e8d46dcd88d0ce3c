// Stand-in for RNSocialPackage, one of the app's own native-component packages, whose code is not in this source. It registers nothing.
package com.alrolio.social

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class RNSocialPackage : ReactPackage by EmptyPackage()
