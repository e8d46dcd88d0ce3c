// Stand-in for the navigation library's package, which no registry serves (its Android code ships only inside its npm package). It registers nothing.
package com.reactnativenavigation

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class NavigationPackage : ReactPackage by EmptyPackage()
