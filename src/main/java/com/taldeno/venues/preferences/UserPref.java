/*
 * Holds the signed-in member's profile, points, tier, sign-in state and screen size as one
 * persisted singleton, INSTANCE. The static block first fills the KProperty array, then creates
 * INSTANCE, then builds one setting delegate per used slot and binds it to that slot's KProperty.
 * Each getter and setter pair goes to the delegate for one slot and passes that same slot's
 * KProperty. The slot number appears three times per value: in the array fill, in the bind call
 * and in the accessors. All three must agree, or a value is read or written under another
 * property's metadata.
 */
package com.taldeno.venues.preferences;

import delegates.BooleanSetting;
import delegates.FloatSetting;
import delegates.IntSetting;
import delegates.LongSetting;
import delegates.StringSetting;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import settings.SettingsModel;

/**
 * The signed-in member: the server's User fields (slots 0..18, in GetUserOrThemeJob's order), the sign-in
 * state and phone (20..24, 28) and the screen size set at start (19, 25). Slots 26 and 27 are unused.
 */
public final class UserPref extends SettingsModel {
    // property metadata handed to each setting delegate, indexed by slot
    public static final KProperty[] properties;
    // the same array under the name compiled Kotlin gives it (DialogClickHandler reads it so)
    public static final KProperty[] $$delegatedProperties;
    /**
     * The only instance, since the constructor is private. It is created after the KProperty array
     * is filled and before any delegate, because every setting factory receives it as its owner.
     * SplashActivity reads isLoggedIn through it to choose the PIN screen or sign-up.
     */
    public static final UserPref INSTANCE;
    /**
     * Each delegate field is assigned once in the static block. Its setting type matches the
     * return descriptor of its slot's getter: StringSetting for Ljava/lang/String;, IntSetting for
     * I, FloatSetting for F, LongSetting for J and BooleanSetting for Z.
     */
    public static final StringSetting userIdDelegate;
    public static final StringSetting playerAccountNumDelegate;
    public static final StringSetting cmsplayerIdDelegate;
    public static final StringSetting firstNameDelegate;
    public static final StringSetting lastNameDelegate;
    public static final IntSetting totalPointsDelegate;
    /**
     * Both point balances are floats, unlike totalPoints and the tier thresholds, which are ints.
     */
    public static final FloatSetting currentPointBalanceDelegate;
    public static final FloatSetting currentPointBalanceDollarsDelegate;
    public static final IntSetting pointsToQualifyDelegate;
    public static final IntSetting nextTierPointLevelDelegate;
    public static final IntSetting tierLevelDelegate;
    public static final StringSetting tierLevelTextDelegate;
    public static final IntSetting nextTierLevelDelegate;
    public static final StringSetting nextTierLevelTextDelegate;
    public static final StringSetting digitalMemberCardDelegate;
    /**
     * The three time slots (15, 16, 17) and lastPromptTime (24) are longs and start from 0L.
     */
    public static final LongSetting timeLastUpdatedDelegate;
    public static final LongSetting memberExpirationTimeDelegate;
    public static final LongSetting memberSinceTimeDelegate;
    /**
     * This is the only string delegate created with null rather than "".
     */
    public static final StringSetting memberS3ImageFileNameDelegate;
    public static final IntSetting screenWidthDelegate;
    public static final StringSetting pinDelegate;
    /**
     * This is the only delegate whose factory call gets no starting value or trailing argument.
     */
    public static final BooleanSetting loggedInDelegate;
    public static final StringSetting authTokenDelegate;
    public static final IntSetting verificationIdDelegate;
    public static final LongSetting lastPromptTimeDelegate;
    public static final IntSetting screenHeightDelegate;
    /**
     * Bound to slot 28, not 26, so the array index and the accessors for the phone number use 28.
     */
    public static final StringSetting phoneNumberDelegate;

    static {
        // The array has 29 slots but 27 are filled, since 0 to 25 and 28 are assigned. Slots 26
        // and 27 stay null, so any code that walks this array must skip nulls.
        properties = new KProperty[29];
        // Both names hold the same array object, not a copy. Filling properties below therefore
        // also fills $$delegatedProperties.
        $$delegatedProperties = properties;
        // The arguments are the owning class, the property name, the JVM signature of its getter
        // and a flags value of 0. The name and signature describe the accessor pair that uses this
        // slot.
        properties[0] = new MutablePropertyReference1Impl(UserPref.class, "userId", "getUserId()Ljava/lang/String;", 0);
        properties[1] = new MutablePropertyReference1Impl(UserPref.class, "playerAccountNum", "getPlayerAccountNum()Ljava/lang/String;", 0);
        properties[2] = new MutablePropertyReference1Impl(UserPref.class, "cmsplayerId", "getCmsplayerId()Ljava/lang/String;", 0);
        properties[3] = new MutablePropertyReference1Impl(UserPref.class, "firstName", "getFirstName()Ljava/lang/String;", 0);
        properties[4] = new MutablePropertyReference1Impl(UserPref.class, "lastName", "getLastName()Ljava/lang/String;", 0);
        properties[5] = new MutablePropertyReference1Impl(UserPref.class, "totalPoints", "getTotalPoints()I", 0);
        properties[6] = new MutablePropertyReference1Impl(UserPref.class, "currentPointBalance", "getCurrentPointBalance()F", 0);
        properties[7] = new MutablePropertyReference1Impl(UserPref.class, "currentPointBalanceDollars", "getCurrentPointBalanceDollars()F", 0);
        properties[8] = new MutablePropertyReference1Impl(UserPref.class, "pointsToQualify", "getPointsToQualify()I", 0);
        properties[9] = new MutablePropertyReference1Impl(UserPref.class, "nextTierPointLevel", "getNextTierPointLevel()I", 0);
        properties[10] = new MutablePropertyReference1Impl(UserPref.class, "tierLevel", "getTierLevel()I", 0);
        properties[11] = new MutablePropertyReference1Impl(UserPref.class, "tierLevelText", "getTierLevelText()Ljava/lang/String;", 0);
        properties[12] = new MutablePropertyReference1Impl(UserPref.class, "nextTierLevel", "getNextTierLevel()I", 0);
        properties[13] = new MutablePropertyReference1Impl(UserPref.class, "nextTierLevelText", "getNextTierLevelText()Ljava/lang/String;", 0);
        properties[14] = new MutablePropertyReference1Impl(UserPref.class, "digitalMemberCard", "getDigitalMemberCard()Ljava/lang/String;", 0);
        properties[15] = new MutablePropertyReference1Impl(UserPref.class, "timeLastUpdated", "getTimeLastUpdated()J", 0);
        properties[16] = new MutablePropertyReference1Impl(UserPref.class, "memberExpirationTime", "getMemberExpirationTime()J", 0);
        properties[17] = new MutablePropertyReference1Impl(UserPref.class, "memberSinceTime", "getMemberSinceTime()J", 0);
        properties[18] = new MutablePropertyReference1Impl(UserPref.class, "memberS3ImageFileName", "getMemberS3ImageFileName()Ljava/lang/String;", 0);
        properties[19] = new MutablePropertyReference1Impl(UserPref.class, "screenWidth", "getScreenWidth()I", 0);
        properties[20] = new MutablePropertyReference1Impl(UserPref.class, "pin", "getPin()Ljava/lang/String;", 0);
        // The boolean slot's signature names isLoggedIn with return type Z, matching the accessor
        // below rather than a getLoggedIn form.
        properties[21] = new MutablePropertyReference1Impl(UserPref.class, "loggedIn", "isLoggedIn()Z", 0);
        properties[22] = new MutablePropertyReference1Impl(UserPref.class, "authToken", "getAuthToken()Ljava/lang/String;", 0);
        properties[23] = new MutablePropertyReference1Impl(UserPref.class, "verificationId", "getVerificationId()I", 0);
        properties[24] = new MutablePropertyReference1Impl(UserPref.class, "lastPromptTime", "getLastPromptTime()J", 0);
        properties[25] = new MutablePropertyReference1Impl(UserPref.class, "screenHeight", "getScreenHeight()I", 0);
        // Filled directly after 25, leaving 26 and 27 empty.
        properties[28] = new MutablePropertyReference1Impl(UserPref.class, "phoneNumber", "getPhoneNumber()Ljava/lang/String;", 0);
        // INSTANCE must exist before the first delegate line, because each factory and bind call
        // receives it.
        INSTANCE = new UserPref();
        // Each delegate is created and then immediately bound to its slot's KProperty. The string
        // slots start from "", the numeric ones from 0 of their type, and every call except the
        // boolean one ends with the same argument 6.
        userIdDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        userIdDelegate.bind(INSTANCE, properties[0]);
        playerAccountNumDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        playerAccountNumDelegate.bind(INSTANCE, properties[1]);
        cmsplayerIdDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        cmsplayerIdDelegate.bind(INSTANCE, properties[2]);
        firstNameDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        firstNameDelegate.bind(INSTANCE, properties[3]);
        lastNameDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        lastNameDelegate.bind(INSTANCE, properties[4]);
        totalPointsDelegate = SettingsModel.intSetting(INSTANCE, 0, 6);
        totalPointsDelegate.bind(INSTANCE, properties[5]);
        currentPointBalanceDelegate = SettingsModel.floatSetting(INSTANCE, 0f, 6);
        currentPointBalanceDelegate.bind(INSTANCE, properties[6]);
        currentPointBalanceDollarsDelegate = SettingsModel.floatSetting(INSTANCE, 0f, 6);
        currentPointBalanceDollarsDelegate.bind(INSTANCE, properties[7]);
        pointsToQualifyDelegate = SettingsModel.intSetting(INSTANCE, 0, 6);
        pointsToQualifyDelegate.bind(INSTANCE, properties[8]);
        nextTierPointLevelDelegate = SettingsModel.intSetting(INSTANCE, 0, 6);
        nextTierPointLevelDelegate.bind(INSTANCE, properties[9]);
        tierLevelDelegate = SettingsModel.intSetting(INSTANCE, 0, 6);
        tierLevelDelegate.bind(INSTANCE, properties[10]);
        tierLevelTextDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        tierLevelTextDelegate.bind(INSTANCE, properties[11]);
        nextTierLevelDelegate = SettingsModel.intSetting(INSTANCE, 0, 6);
        nextTierLevelDelegate.bind(INSTANCE, properties[12]);
        nextTierLevelTextDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        nextTierLevelTextDelegate.bind(INSTANCE, properties[13]);
        digitalMemberCardDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        digitalMemberCardDelegate.bind(INSTANCE, properties[14]);
        timeLastUpdatedDelegate = SettingsModel.longSetting(INSTANCE, 0L, 6);
        timeLastUpdatedDelegate.bind(INSTANCE, properties[15]);
        memberExpirationTimeDelegate = SettingsModel.longSetting(INSTANCE, 0L, 6);
        memberExpirationTimeDelegate.bind(INSTANCE, properties[16]);
        memberSinceTimeDelegate = SettingsModel.longSetting(INSTANCE, 0L, 6);
        memberSinceTimeDelegate.bind(INSTANCE, properties[17]);
        // Slot 18 is created with null, while every other string slot is created with "".
        memberS3ImageFileNameDelegate = SettingsModel.stringSetting(INSTANCE, null, 6);
        memberS3ImageFileNameDelegate.bind(INSTANCE, properties[18]);
        screenWidthDelegate = SettingsModel.intSetting(INSTANCE, 0, 6);
        screenWidthDelegate.bind(INSTANCE, properties[19]);
        pinDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        pinDelegate.bind(INSTANCE, properties[20]);
        // booleanSetting receives only the owner, unlike the other factories, which also get a
        // starting value and 6.
        loggedInDelegate = SettingsModel.booleanSetting(INSTANCE);
        loggedInDelegate.bind(INSTANCE, properties[21]);
        authTokenDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        authTokenDelegate.bind(INSTANCE, properties[22]);
        verificationIdDelegate = SettingsModel.intSetting(INSTANCE, 0, 6);
        verificationIdDelegate.bind(INSTANCE, properties[23]);
        lastPromptTimeDelegate = SettingsModel.longSetting(INSTANCE, 0L, 6);
        lastPromptTimeDelegate.bind(INSTANCE, properties[24]);
        screenHeightDelegate = SettingsModel.intSetting(INSTANCE, 0, 6);
        screenHeightDelegate.bind(INSTANCE, properties[25]);
        phoneNumberDelegate = SettingsModel.stringSetting(INSTANCE, "", 6);
        // The last bind uses slot 28, which getPhoneNumber and setPhoneNumber also use. Any new
        // slot needs its own index in all three places.
        phoneNumberDelegate.bind(INSTANCE, properties[28]);
    }

    /**
     * Private, so the static INSTANCE is the only object and every delegate is bound to it.
     */
    private UserPref() {
    }

    /**
     * Reads through slot 0's delegate, passing this and properties[0]. Each getter below follows
     * the same pattern with its own slot.
     */
    public final String getUserId() {
        return userIdDelegate.getValue(this, properties[0]);
    }

    /**
     * Writes through the same delegate and KProperty that getUserId reads, so the two stay paired.
     */
    public final void setUserId(String value) {
        userIdDelegate.setValue(this, properties[0], value);
    }

    public final String getPlayerAccountNum() {
        return playerAccountNumDelegate.getValue(this, properties[1]);
    }

    public final void setPlayerAccountNum(String value) {
        playerAccountNumDelegate.setValue(this, properties[1], value);
    }

    public final String getCmsplayerId() {
        return cmsplayerIdDelegate.getValue(this, properties[2]);
    }

    public final void setCmsplayerId(String value) {
        cmsplayerIdDelegate.setValue(this, properties[2], value);
    }

    public final String getFirstName() {
        return firstNameDelegate.getValue(this, properties[3]);
    }

    public final void setFirstName(String value) {
        firstNameDelegate.setValue(this, properties[3], value);
    }

    public final String getLastName() {
        return lastNameDelegate.getValue(this, properties[4]);
    }

    public final void setLastName(String value) {
        lastNameDelegate.setValue(this, properties[4], value);
    }

    /**
     * Slot 5 is an IntSetting, so the value is an int; the float balances are in slots 6 and 7.
     */
    public final int getTotalPoints() {
        return totalPointsDelegate.getValue(this, properties[5]);
    }

    public final void setTotalPoints(int value) {
        totalPointsDelegate.setValue(this, properties[5], value);
    }

    /**
     * Slot 6 is a float; it reads through currentPointBalanceDelegate and properties[6].
     */
    public final float getCurrentPointBalance() {
        return currentPointBalanceDelegate.getValue(this, properties[6]);
    }

    public final void setCurrentPointBalance(float value) {
        currentPointBalanceDelegate.setValue(this, properties[6], value);
    }

    /**
     * Slot 7 is a separate float from slot 6. Setting one does not change the other.
     */
    public final float getCurrentPointBalanceDollars() {
        return currentPointBalanceDollarsDelegate.getValue(this, properties[7]);
    }

    public final void setCurrentPointBalanceDollars(float value) {
        currentPointBalanceDollarsDelegate.setValue(this, properties[7], value);
    }

    public final int getPointsToQualify() {
        return pointsToQualifyDelegate.getValue(this, properties[8]);
    }

    public final void setPointsToQualify(int value) {
        pointsToQualifyDelegate.setValue(this, properties[8], value);
    }

    public final int getNextTierPointLevel() {
        return nextTierPointLevelDelegate.getValue(this, properties[9]);
    }

    public final void setNextTierPointLevel(int value) {
        nextTierPointLevelDelegate.setValue(this, properties[9], value);
    }

    /**
     * Slot 10 is the tier as an int; its text form is slot 11 and is set separately.
     */
    public final int getTierLevel() {
        return tierLevelDelegate.getValue(this, properties[10]);
    }

    public final void setTierLevel(int value) {
        tierLevelDelegate.setValue(this, properties[10], value);
    }

    public final String getTierLevelText() {
        return tierLevelTextDelegate.getValue(this, properties[11]);
    }

    public final void setTierLevelText(String value) {
        tierLevelTextDelegate.setValue(this, properties[11], value);
    }

    /**
     * Slot 12 pairs with slot 13's text in the same way that slots 10 and 11 pair.
     */
    public final int getNextTierLevel() {
        return nextTierLevelDelegate.getValue(this, properties[12]);
    }

    public final void setNextTierLevel(int value) {
        nextTierLevelDelegate.setValue(this, properties[12], value);
    }

    public final String getNextTierLevelText() {
        return nextTierLevelTextDelegate.getValue(this, properties[13]);
    }

    public final void setNextTierLevelText(String value) {
        nextTierLevelTextDelegate.setValue(this, properties[13], value);
    }

    public final String getDigitalMemberCard() {
        return digitalMemberCardDelegate.getValue(this, properties[14]);
    }

    public final void setDigitalMemberCard(String value) {
        digitalMemberCardDelegate.setValue(this, properties[14], value);
    }

    /**
     * Slot 15 is a long and starts from 0L.
     */
    public final long getTimeLastUpdated() {
        return timeLastUpdatedDelegate.getValue(this, properties[15]);
    }

    public final void setTimeLastUpdated(long value) {
        timeLastUpdatedDelegate.setValue(this, properties[15], value);
    }

    public final long getMemberExpirationTime() {
        return memberExpirationTimeDelegate.getValue(this, properties[16]);
    }

    public final void setMemberExpirationTime(long value) {
        memberExpirationTimeDelegate.setValue(this, properties[16], value);
    }

    public final long getMemberSinceTime() {
        return memberSinceTimeDelegate.getValue(this, properties[17]);
    }

    public final void setMemberSinceTime(long value) {
        memberSinceTimeDelegate.setValue(this, properties[17], value);
    }

    /**
     * Reads slot 18, the one string slot whose delegate was created with null instead of "".
     */
    public final String getMemberS3ImageFileName() {
        return memberS3ImageFileNameDelegate.getValue(this, properties[18]);
    }

    public final void setMemberS3ImageFileName(String value) {
        memberS3ImageFileNameDelegate.setValue(this, properties[18], value);
    }

    /**
     * Slot 19 holds the width; the height is slot 25, kept apart from it by the sign-in slots 20
     * to 24.
     */
    public final int getScreenWidth() {
        return screenWidthDelegate.getValue(this, properties[19]);
    }

    public final void setScreenWidth(int value) {
        screenWidthDelegate.setValue(this, properties[19], value);
    }

    /**
     * Reads slot 20 through pinDelegate, whose KProperty names getPin with a String return.
     */
    public final String getPin() {
        return pinDelegate.getValue(this, properties[20]);
    }

    public final void setPin(String value) {
        pinDelegate.setValue(this, properties[20], value);
    }

    /**
     * Slot 21 uses the is-prefixed name recorded in its KProperty. SplashActivity.openNextScreen
     * opens PinActivity when this is true and PhoneSignUpActivity otherwise.
     */
    public final boolean isLoggedIn() {
        return loggedInDelegate.getValue(this, properties[21]);
    }

    /**
     * Writes slot 21; what isLoggedIn returns afterwards decides which screen the splash opens
     * next.
     */
    public final void setLoggedIn(boolean value) {
        loggedInDelegate.setValue(this, properties[21], value);
    }

    /**
     * Slot 22 is a String created with "".
     */
    public final String getAuthToken() {
        return authTokenDelegate.getValue(this, properties[22]);
    }

    public final void setAuthToken(String value) {
        authTokenDelegate.setValue(this, properties[22], value);
    }

    /**
     * Slot 23 is an IntSetting, so the verification id is an int, not a String.
     */
    public final int getVerificationId() {
        return verificationIdDelegate.getValue(this, properties[23]);
    }

    public final void setVerificationId(int value) {
        verificationIdDelegate.setValue(this, properties[23], value);
    }

    /**
     * Slot 24 is a long, like the time slots 15 to 17.
     */
    public final long getLastPromptTime() {
        return lastPromptTimeDelegate.getValue(this, properties[24]);
    }

    public final void setLastPromptTime(long value) {
        lastPromptTimeDelegate.setValue(this, properties[24], value);
    }

    /**
     * Slot 25 pairs with getScreenWidth's slot 19.
     */
    public final int getScreenHeight() {
        return screenHeightDelegate.getValue(this, properties[25]);
    }

    public final void setScreenHeight(int value) {
        screenHeightDelegate.setValue(this, properties[25], value);
    }

    /**
     * Uses properties[28], the same index the static block bound phoneNumberDelegate to.
     */
    public final String getPhoneNumber() {
        return phoneNumberDelegate.getValue(this, properties[28]);
    }

    /**
     * Writes slot 28 through the same delegate and KProperty that getPhoneNumber reads.
     */
    public final void setPhoneNumber(String value) {
        phoneNumberDelegate.setValue(this, properties[28], value);
    }
}
