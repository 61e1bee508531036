package com.torrenor.gratus.core.model;

/**
 * The signed-in user (or guest) as stored in preferences: the tokens of the session and the
 * member's profile fields the screens show. Gson writes and reads it whole.
 */
public class UserData {

    public String accessToken;
    public String refreshToken;
    public String tokenType;
    public long expiresIn;
    /**
     * Epoch seconds when the access token was stored.
     */
    public long accessTokenTimestamp;
    /**
     * A user with no session yet is a guest, as after {@link #reset} with true.
     */
    public boolean isGuest = true;

    public String memberCodeWem;
    public long memberId = -1;
    public String memberName;
    public String memberTelNo;
    public String telNo;
    public String telNoCountryCode;
    public String memberEmail;
    public int birthYear;
    public int birthMonth;
    public int birthDay;
    public String gender;
    public String staffId;

    /**
     * Forgets the session and the profile, leaving a user that is a guest or not as given.
     */
    public void reset(boolean isGuest) {
        accessToken = null;
        refreshToken = null;
        tokenType = null;
        expiresIn = 0;
        accessTokenTimestamp = 0;
        this.isGuest = isGuest;
        memberCodeWem = null;
        memberId = -1;
        memberName = null;
        memberTelNo = null;
        telNo = null;
        telNoCountryCode = null;
        memberEmail = null;
        birthYear = 0;
        birthMonth = 0;
        birthDay = 0;
        gender = null;
        staffId = null;
    }
}
