// Stand-in for the perf-logger React Native package's logger, whose Android code ships only inside its npm package; EngineRN only hands it to PerfLoggerPackage.
package com.reactnativeperflogger

class RNPerfLogger
