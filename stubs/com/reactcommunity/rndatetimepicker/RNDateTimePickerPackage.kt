// Stand-in for RNDateTimePickerPackage, a community React Native package; its Android code ships only as a Gradle module inside its npm package, which no Maven registry serves. It registers nothing.
package com.reactcommunity.rndatetimepicker

import com.alrolio.EmptyPackage
import com.facebook.react.ReactPackage

class RNDateTimePickerPackage : ReactPackage by EmptyPackage()
