// Stand-in for the NIM UI kit's ContactDataProvider: friends and teams of the logged-in account.
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import java.util.ArrayList;
import java.util.List;

public class ContactDataProvider {
    private final int[] itemTypes;

    public ContactDataProvider(int... itemTypes) {
        this.itemTypes = itemTypes;
    }

    public List<AbsContactItem> provide(TextQuery query) {
        List<AbsContactItem> items = new ArrayList<>();
        for (int type : itemTypes) {
            if (type == ItemTypes.FRIEND) {
                for (String account : NIMClient.getService(FriendService.class).getFriendAccounts()) {
                    add(items, query, contact(account, IContact.Type.Friend, UserInfoHelper.getUserName(account)), type);
                }
            } else if (type == ItemTypes.TEAM) {
                for (Team team : NIMClient.getService(TeamService.class).queryTeamListBlock()) {
                    add(items, query, contact(team.getId(), IContact.Type.Team, team.getName()), type);
                }
            }
        }
        return items;
    }

    private static void add(List<AbsContactItem> items, TextQuery query, IContact contact, int type) {
        if (query == null || contact.getDisplayName().contains(query.text)) {
            items.add(new ContactItem(contact, type));
        }
    }

    private static IContact contact(String id, int type, String name) {
        return new IContact() {
            public String getContactId() { return id; }

            public int getContactType() { return type; }

            public String getDisplayName() { return name == null ? id : name; }
        };
    }
}
