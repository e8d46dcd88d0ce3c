// Stand-in for the navigation library's React Native host base, which no registry serves (its Android code ships only inside its npm package); React Native's own host does the work.
package com.reactnativenavigation.react

import com.facebook.react.ReactNativeHost
import com.reactnativenavigation.NavigationApplication

abstract class NavigationReactNativeHost(application: NavigationApplication) : ReactNativeHost(application)
