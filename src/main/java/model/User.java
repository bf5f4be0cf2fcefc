/*
 * Holds a user's id, type, nickname and VIP flag, which isVip returns.
 */
package model;

public class User {
    public int userId;
    public int userType;
    public String nickname;
    public boolean vip;

    public boolean isVip() {
        return vip;
    }
}
