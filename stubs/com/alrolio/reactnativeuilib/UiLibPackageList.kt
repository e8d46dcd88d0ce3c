// Stand-in for the UI library's package list, whose Android code ships only inside its npm package; the UI library brings no packages here.
package com.alrolio.reactnativeuilib

import android.app.Application
import com.facebook.react.ReactPackage

class UiLibPackageList(application: Application) {
    val packageList: List<ReactPackage> = emptyList()
}
