/*
 * Contract for filling the application object's injected fields.
 */
package app.core;

import com.veltatra.apkanalyzer.ApkAnalyzerApplication;

public interface ApkInjector {
    void inject(ApkAnalyzerApplication apkAnalyzerApplication);
}
