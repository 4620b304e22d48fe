/*
 * Holds a login's credentials alongside push and account-ownership flags and an exchanges string,
 * and renders them as readable text.
 */
package app.ysf.auth;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class LoginState2 {
    public boolean hisAccount;
    public LoginInfo loginInfo;
    public boolean push;
    public String exchanges;

    public LoginInfo getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfo loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean getHisAccount() {
        return hisAccount;
    }

    @Override
    public String toString() {
        // Each value goes on its own line separated by CRLF; a null loginInfo or exchanges prints
        // as "null".
        return "auth: " + loginInfo + "\r\nexchanges: " + exchanges + "\r\npush: " + push + "\r\nisHisAccount: " + hisAccount;
    }
}
