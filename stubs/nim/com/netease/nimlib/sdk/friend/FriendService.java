// Stand-in for the NetEase NIM SDK's FriendService.
package com.netease.nimlib.sdk.friend;

import java.util.List;

public interface FriendService {
    boolean isMyFriend(String account);

    List<String> getFriendAccounts();
}
