/*
 * Declares a fixed set of venue configuration values as typed setting delegates held in static
 * fields of one singleton. The static block first builds the property-reference array, then
 * creates the single instance, then creates each setting through a SettingsModel factory and binds
 * it to its matching array entry. Getters read a value by passing the instance and that same array
 * entry back to the delegate. The array position is what ties a field, its binding and its getter
 * together.
 */
package com.taldeno.venues.preferences;

import kotlin.reflect.KProperty;

import settings.SettingsModel;

import delegates.BooleanSetting;
import delegates.IntSetting;
import delegates.LongSetting;
import delegates.StringSetting;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Simple settings for config of venue related things.
 */
public final class VenueConfigPref extends SettingsModel {
    // property metadata handed to each setting delegate, indexed in declaration order
    public static final KProperty[] properties;
    /**
     * Sole instance. The constructor is private, and every setting below is created and bound
     * against this object.
     */
    public static final VenueConfigPref INSTANCE;
    public static final IntSetting minimumBuildCode;
    public static final IntSetting appBannerUpdateIntervalSecs;
    public static final StringSetting statusPointsText;
    public static final StringSetting membershipCardTheme;
    public static final StringSetting availablePointsSpendText;
    public static final StringSetting loginPageBottomText;
    public static final BooleanSetting enableBiometrics;
    public static final BooleanSetting enableMembershipCard;
    public static final BooleanSetting enableDigitalCardDownload;
    public static final StringSetting topBannerMessage;
    public static final StringSetting middleBannerHeader;
    public static final StringSetting middleBannerMessage;
    public static final LongSetting middleBannerDuration;

    static {
        properties = new KProperty[] {
                new MutablePropertyReference1Impl(VenueConfigPref.class, "minimumBuildCode", "getMinimumBuildCode()I", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "appBannerUpdateIntervalSecs", "getAppBannerUpdateIntervalSecs()I", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "statusPointsText", "getStatusPointsText()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "membershipCardTheme", "getMembershipCardTheme()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "availablePointsSpendText", "getAvailablePointsSpendText()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "loginPageBottomText", "getLoginPageBottomText()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "enableBiometrics", "getEnableBiometrics()Z", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "enableMembershipCard", "getEnableMembershipCard()Z", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "enableDigitalCardDownload", "getEnableDigitalCardDownload()Z", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "topBannerMessage", "getTopBannerMessage()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "middleBannerHeader", "getMiddleBannerHeader()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "middleBannerMessage", "getMiddleBannerMessage()Ljava/lang/String;", 0),
                new MutablePropertyReference1Impl(VenueConfigPref.class, "middleBannerDuration", "getMiddleBannerDuration()J", 0)
        };
        // The factory calls below take INSTANCE as their owner, so it has to be assigned before
        // any of them run.
        INSTANCE = new VenueConfigPref();
        // Each setting is created and then immediately bound to the properties entry at its
        // declaration position, 0 through 12. If a bind used the wrong index, the delegate would
        // be tied to another setting's property reference.
        minimumBuildCode = SettingsModel.intSetting(INSTANCE, 0, 7);
        minimumBuildCode.bind(INSTANCE, properties[0]);
        appBannerUpdateIntervalSecs = SettingsModel.intSetting(INSTANCE, 15, 6);
        appBannerUpdateIntervalSecs.bind(INSTANCE, properties[1]);
        statusPointsText = SettingsModel.stringSetting(INSTANCE, "STATUS POINTS", 6);
        statusPointsText.bind(INSTANCE, properties[2]);
        membershipCardTheme = SettingsModel.stringSetting(INSTANCE, "WHITE", 6);
        membershipCardTheme.bind(INSTANCE, properties[3]);
        availablePointsSpendText = SettingsModel.stringSetting(INSTANCE, "Available Points Spend", 6);
        availablePointsSpendText.bind(INSTANCE, properties[4]);
        loginPageBottomText = SettingsModel.stringSetting(INSTANCE, "Your pin code is your in-venue kiosk pin code", 6);
        loginPageBottomText.bind(INSTANCE, properties[5]);
        // Boolean settings are built from the instance alone, unlike the int, string and long
        // factories, which also take a typed value and a number.
        enableBiometrics = SettingsModel.booleanSetting(INSTANCE);
        enableBiometrics.bind(INSTANCE, properties[6]);
        enableMembershipCard = SettingsModel.booleanSetting(INSTANCE);
        enableMembershipCard.bind(INSTANCE, properties[7]);
        enableDigitalCardDownload = SettingsModel.booleanSetting(INSTANCE);
        enableDigitalCardDownload.bind(INSTANCE, properties[8]);
        topBannerMessage = SettingsModel.stringSetting(INSTANCE, "You are offline, check your connection", 6);
        topBannerMessage.bind(INSTANCE, properties[9]);
        middleBannerHeader = SettingsModel.stringSetting(INSTANCE, "It looks like you're offline", 6);
        middleBannerHeader.bind(INSTANCE, properties[10]);
        middleBannerMessage = SettingsModel.stringSetting(INSTANCE, "Check your internet connection and try again", 6);
        middleBannerMessage.bind(INSTANCE, properties[11]);
        // This is the only long setting; its 1500L argument matches the J in the
        // getMiddleBannerDuration()J descriptor at index 12.
        middleBannerDuration = SettingsModel.longSetting(INSTANCE, 1500L, 6);
        middleBannerDuration.bind(INSTANCE, properties[12]);
    }

    /**
     * Private, so INSTANCE stays the only object; it does no work because all setup happens in the
     * static block.
     */
    private VenueConfigPref() {
    }

    /**
     * Reads through the delegate with the same index, 6, that was used when enableBiometrics was
     * bound. Every getter here follows this pattern, so changing an index without changing the
     * matching bind would read against a different property reference.
     */
    public final boolean getEnableBiometrics() {
        return enableBiometrics.getValue(this, properties[6]);
    }

    public final String getMiddleBannerHeader() {
        return middleBannerHeader.getValue(this, properties[10]);
    }

    public final String getMiddleBannerMessage() {
        return middleBannerMessage.getValue(this, properties[11]);
    }

    public final String getStatusPointsText() {
        return statusPointsText.getValue(this, properties[2]);
    }

    /**
     * Index 9 matches both the topBannerMessage entry in the array and its bind call in the static
     * block.
     */
    public final String getTopBannerMessage() {
        return topBannerMessage.getValue(this, properties[9]);
    }

    public final String getAvailablePointsSpendText() {
        return availablePointsSpendText.getValue(this, properties[4]);
    }

    public final boolean getEnableMembershipCard() {
        return enableMembershipCard.getValue(this, properties[7]);
    }
}
