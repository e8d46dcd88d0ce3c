package com.alrolio.nativecomponents.dynamicfeatures

import android.content.Context
import android.content.pm.PackageManager

import com.facebook.react.ReactPackage

/**
 * Finds the React packages of the installed dynamic feature modules. A feature names its package
 * class in the app's meta-data, under the feature split's name; splits with no such entry, such as
 * config splits, bring no package.
 */
class DynamicFeaturePackageRegistry(private val context: Context) {

    /**
     * One new package per installed feature, in split order, each made by its no-argument
     * constructor. A class that can't be loaded or made throws to the caller.
     */
    fun loadAllInstalledFeaturePackages(): List<ReactPackage> {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val metaData = info.metaData ?: return emptyList()
        return info.splitNames.orEmpty()
            .filter { metaData.containsKey(it) }
            .map { Class.forName(metaData.getString(it)!!).getDeclaredConstructor().newInstance() as ReactPackage }
    }
}
