package com.veltatra.apkanalyzer

import keystore.AndroidKeyStoreProvider
import org.junit.runner.notification.RunListener

/** Surefire listener (pom): puts the AndroidKeyStore stand-in in place before any test starts the app. */
class AndroidKeyStoreInstaller : RunListener() {
    init {
        // Building the listener is enough, because it overrides no callbacks.
        AndroidKeyStoreProvider.install()
    }
}
