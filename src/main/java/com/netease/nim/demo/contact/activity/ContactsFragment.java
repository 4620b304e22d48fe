/*
 * Builds a one-tab contact picker and sends the stored message to the tapped contact. newInstance
 * puts the type and the message settings into the arguments bundle, and onCreateView reads them
 * back. onCreateView loads the friends or teams from ContactDataProvider and fills items and the
 * shown names in one loop, so a list position indexes both. select turns that position into one
 * account and one name, picks the P2P or Team session type from the fragment type, sends through
 * SendMessageUtil and then calls the host activity.
 */
package com.netease.nim.demo.contact.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.netease.nim.demo.send.SendMessageUtil;
import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.ItemTypes;
import com.netease.nim.uikit.business.contact.core.provider.ContactDataProvider;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of GroupBuddyActivity: the buddies or the teams. Tapping one sends it the message the screen was opened
 * with (if any) and hands the choice back to the screen.
 */
public class ContactsFragment extends Fragment {
    public enum ContactSelectType {
        BUDDY, TEAM
    }

    public ContactSelectType type;
    public int msgType;
    public String msgBody;
    public boolean fromShare;
    /**
     * Filled in the same order as the names given to the adapter, so a row position is also an
     * index here; it is cleared and refilled on every onCreateView.
     */
    public final List<ContactItem> items = new ArrayList<>();

    public static ContactsFragment newInstance(ContactSelectType type, int msgType, String msgBody, boolean fromShare) {
        ContactsFragment fragment = new ContactsFragment();
        Bundle args = new Bundle();
        // The enum goes in as a Serializable and onCreateView casts it back, so the keys written
        // here and read there must stay the same.
        args.putSerializable("type", type);
        args.putInt("msgType", msgType);
        args.putString("msgBody", msgBody);
        args.putBoolean("fromShare", fromShare);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = (ContactSelectType) requireArguments().getSerializable("type");
        msgType = requireArguments().getInt("msgType");
        msgBody = requireArguments().getString("msgBody");
        fromShare = requireArguments().getBoolean("fromShare");
        List<String> names = new ArrayList<>();
        items.clear();
        // BUDDY maps to FRIEND items and any other type to TEAM. Every result is cast to
        // ContactItem, so the cast throws if the provider returns another subclass.
        for (AbsContactItem item : new ContactDataProvider(type == ContactSelectType.BUDDY ? ItemTypes.FRIEND : ItemTypes.TEAM).provide(null)) {
            items.add((ContactItem) item);
            names.add(((ContactItem) item).getContact().getDisplayName());
        }
        ListView list = new ListView(getContext());
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // The position given to the listener matches items because the adapter's names and items
        // were built in the same loop.
        list.setOnItemClickListener((parent, view, position, id) -> select(position));
        return list;
    }

    public void select(int position) {
        ArrayList<String> accounts = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // Only the tapped contact goes into these lists, so sendMsg and onSelected always get
        // exactly one account and one name.
        accounts.add(items.get(position).getContact().getContactId());
        names.add(items.get(position).getContact().getDisplayName());
        SessionTypeEnum sessionType = type == ContactSelectType.BUDDY ? SessionTypeEnum.P2P : SessionTypeEnum.Team;
        // The message is sent before the activity is told of the pick. The cast below throws
        // ClassCastException if the fragment is hosted by any activity other than
        // GroupBuddyActivity.
        SendMessageUtil.sendMsg(requireActivity(), msgType, sessionType, accounts, msgBody, fromShare);
        ((GroupBuddyActivity) requireActivity()).onSelected(accounts, names);
    }
}
