// Stand-in for RNGoogleSigninPackage, a vendor React Native package; its Android code ships only inside its npm package, on top of a vendor SDK that no registry here serves. It registers nothing.
package com.reactnativegooglesignin

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class RNGoogleSigninPackage : ReactPackage by EmptyPackage()
