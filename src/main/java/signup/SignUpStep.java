package signup;

/** The page of the sign-up screen the member is on. */
public enum SignUpStep {
    PHONE_NUMBER,
    ACCOUNT_NUMBER,
    SMS_CODE
}
