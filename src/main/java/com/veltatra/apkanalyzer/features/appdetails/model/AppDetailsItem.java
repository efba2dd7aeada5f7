package com.veltatra.apkanalyzer.features.appdetails.model;

/**
 * One card of the app details list; its class picks the card.
 */
public abstract class AppDetailsItem {
}
