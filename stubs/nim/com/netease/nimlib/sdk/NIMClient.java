// Stand-in for the NetEase NIM SDK's NIMClient: the IM cloud runs in this process. Its accounts, friends, teams and
// system-message counts are seeded from stubs/server/data/im.json (the IM accounts the shop server issues tokens
// for); messages sent are kept in memory, handed to the observers and answered back by the queries.
package com.netease.nimlib.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.netease.nimlib.session.IMMessageImpl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NIMClient {
    static final String SEED = "stubs/server/data/im.json";

    private static UserInfoProvider userInfoProvider;
    private static final Map<Class<?>, Object> services = new HashMap<>();
    // cloud state
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, List<String>> friends = new HashMap<>();
    private static final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    private static final Map<String, Integer> systemUnread = new HashMap<>();
    private static final Map<String, List<IMMessage>> messages = new HashMap<>();
    private static final Map<String, Map<String, Recent>> recents = new HashMap<>();
    private static final Map<String, List<Observer<?>>> observers = new HashMap<>();
    private static boolean seeded;
    private static String account;
    private static StatusCode status = StatusCode.UNLOGIN;

    /**
     * In this stub only the LoginInfo is used: the context and options are ignored, and a non-null
     * LoginInfo logs in at once through the stub's AuthService. The real NIM SDK's init also sets
     * up the SDK from the context and options.
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOptions options) {
        if (loginInfo != null) {
            getService(AuthService.class).login(loginInfo);
        }
    }

    public static StatusCode getStatus() {
        return status;
    }

    /** The logged-in account (null when logged out). */
    public static String getCurrentAccount() {
        return account;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        seed();
        if (services.isEmpty()) {
            services.put(AuthService.class, new Auth());
            services.put(AuthServiceObserver.class, (AuthServiceObserver) (o, r) -> observe("online", o, r));
            services.put(MsgService.class, new Msg());
            services.put(MsgServiceObserve.class, new MsgObserve());
            services.put(SystemMessageService.class, (SystemMessageService) () -> unreadSystem());
            services.put(SystemMessageObserver.class, (SystemMessageObserver) (o, r) -> observe("systemUnread", o, r));
            services.put(FriendService.class, new Friends());
            services.put(TeamService.class, new Teams());
            services.put(UserService.class, (UserService) users::get);
        }
        Object service = services.get(clazz);
        if (service == null) {
            // services the stand-in has no cloud for answer nothing
            service = Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, (proxy, method, args) -> {
                Class<?> r = method.getReturnType();
                if (r == boolean.class) return false;
                if (r == int.class || r == long.class || r == short.class || r == byte.class) return r == long.class ? (Object) 0L : (Object) 0;
                return null;
            });
        }
        return (T) service;
    }

    public static void setUserInfoProvider(UserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    // ---- the cloud ----

    private static void seed() {
        if (seeded) {
            return;
        }
        seeded = true;
        File file = new File(SEED);
        if (!file.exists()) {
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            JSONArray accounts = json.optJSONArray("accounts");
            for (int i = 0; accounts != null && i < accounts.length(); i++) {
                JSONObject a = accounts.getJSONObject(i);
                String accid = a.getString("accid");
                tokens.put(accid, a.optString("token"));
                users.put(accid, new User(accid, a.optString("name", accid), a.optString("avatar", null), a.optString("mobile", null)));
            }
            JSONObject friendMap = json.optJSONObject("friends");
            for (Iterator<String> it = friendMap == null ? Collections.<String>emptyIterator() : friendMap.keys(); it.hasNext(); ) {
                String owner = it.next();
                JSONArray list = friendMap.getJSONArray(owner);
                for (int i = 0; i < list.length(); i++) {
                    addFriend(owner, list.getString(i));
                }
            }
            JSONArray teamList = json.optJSONArray("teams");
            for (int i = 0; teamList != null && i < teamList.length(); i++) {
                JSONObject t = teamList.getJSONObject(i);
                TeamImpl team = new TeamImpl(t.getString("tid"), t.optString("name"), t.optString("creator"));
                JSONArray members = t.getJSONArray("members");
                for (int j = 0; j < members.length(); j++) {
                    JSONObject m = members.getJSONObject(j);
                    team.members.add(new Member(team.id, m.getString("account"),
                            TeamMemberType.valueOf(m.optString("type", "Normal")), m.optString("nick", null)));
                }
                teams.put(team.id, team);
            }
            JSONObject unread = json.optJSONObject("systemUnread");
            for (Iterator<String> it = unread == null ? Collections.<String>emptyIterator() : unread.keys(); it.hasNext(); ) {
                String owner = it.next();
                systemUnread.put(owner, unread.getInt(owner));
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad IM seed " + SEED, e);
        }
    }

    private static void addFriend(String a, String b) {
        for (String[] pair : new String[][]{{a, b}, {b, a}}) {
            List<String> list = friends.computeIfAbsent(pair[0], k -> new ArrayList<>());
            if (!list.contains(pair[1])) {
                list.add(pair[1]);
            }
        }
    }

    private static int unreadSystem() {
        Integer count = account == null ? null : systemUnread.get(account);
        return count == null ? 0 : count;
    }

    private static synchronized void observe(String event, Observer<?> observer, boolean register) {
        List<Observer<?>> list = observers.computeIfAbsent(event, k -> new ArrayList<>());
        if (register && !list.contains(observer)) {
            list.add(observer);
        } else if (!register) {
            list.remove(observer);
        }
    }

    @SuppressWarnings("unchecked")
    private static void fire(String event, Object value) {
        List<Observer<?>> list;
        synchronized (NIMClient.class) {
            list = new ArrayList<>(observers.getOrDefault(event, Collections.emptyList()));
        }
        for (Observer<?> observer : list) {
            post(() -> ((Observer<Object>) observer).onEvent(value));
        }
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static boolean isMember(TeamImpl team, String who) {
        for (Member m : team.members) {
            if (m.account.equals(who)) {
                return true;
            }
        }
        return false;
    }

    /** 200 when the logged-in account may send to the session, else the IM error code. */
    private static int checkSession(IMMessage msg) {
        if (account == null) {
            return 1000;
        }
        if (msg.getSessionType() == SessionTypeEnum.Team) {
            TeamImpl team = teams.get(msg.getSessionId());
            return team == null ? 803 : isMember(team, account) ? 200 : 802;
        }
        if (msg.getSessionType() == SessionTypeEnum.P2P && !users.containsKey(msg.getSessionId()) && !tokens.containsKey(msg.getSessionId())) {
            return 404;
        }
        return 200;
    }

    private static synchronized void keep(IMMessage msg, boolean unread) {
        messages.computeIfAbsent(account, k -> new ArrayList<>()).add(msg);
        Map<String, Recent> mine = recents.computeIfAbsent(account, k -> new LinkedHashMap<>());
        String key = msg.getSessionType() + "/" + msg.getSessionId();
        Recent recent = mine.get(key);
        if (recent == null) {
            recent = new Recent(msg.getSessionId(), msg.getSessionType());
            mine.put(key, recent);
        }
        recent.last = msg;
        if (unread) {
            recent.unread++;
        }
        fire("recent", Collections.singletonList((RecentContact) recent));
    }

    static final class Future<T> implements AbortableFuture<T> {
        final int code;
        final T result;

        Future(int code, T result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(RequestCallback<T> callback) {
            if (callback != null) {
                post(() -> {
                    if (code == 200) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailed(code);
                    }
                });
            }
        }

        /**
         * Always false in this stub, since the reply is fixed when the future is made and nothing
         * is in flight; in the real NIM SDK, abort cancels a pending request.
         */
        @Override
        public boolean abort() {
            return false;
        }
    }

    static final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(LoginInfo info) {
            synchronized (NIMClient.class) {
                // a new login ends the session of the account logged in before
                account = null;
                status = StatusCode.UNLOGIN;
                String known = info == null ? null : tokens.get(info.getAccount());
                if (info == null || isEmpty(info.getAccount()) || isEmpty(info.getToken())
                        || known != null && !known.equals(info.getToken())) {
                    return new Future<>(302, null);
                }
                // an account the shop server created since the seed was written: its first token is its password
                tokens.put(info.getAccount(), info.getToken());
                account = info.getAccount();
                status = StatusCode.LOGINED;
            }
            fire("online", status);
            fire("systemUnread", unreadSystem());
            return new Future<>(200, info);
        }

        @Override
        public void logout() {
            synchronized (NIMClient.class) {
                account = null;
                status = StatusCode.UNLOGIN;
            }
            fire("online", status);
        }

        private static boolean isEmpty(String s) {
            return s == null || s.isEmpty();
        }
    }

    static final class Msg implements MsgService {
        @Override
        public InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
            int code = checkSession(msg);
            msg.setStatus(code == 200 ? MsgStatusEnum.success : MsgStatusEnum.fail);
            if (code == 200) {
                keep(msg, false);
            }
            fire("msgStatus", msg);
            return new Future<>(code, null);
        }

        @Override
        public void updateIMMessageStatus(IMMessage msg) {
            fire("msgStatus", msg);
        }

        @Override
        public InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
            if (account == null) {
                return new Future<>(1000, null);
            }
            boolean unread = msg.getDirect() == com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum.In
                    && (msg.getConfig() == null || msg.getConfig().enableUnreadCount);
            keep(msg, unread);
            if (notify) {
                fire("receive", Collections.singletonList(msg));
            }
            return new Future<>(200, null);
        }

        /**
         * No transfer happens in this stub: the message is marked transferred and success is
         * reported at once, whereas the real NIM SDK downloads the attachment from the server.
         */
        @Override
        public AbortableFuture<Void> downloadAttachment(IMMessage msg, boolean thumb) {
            if (msg instanceof IMMessageImpl) {
                // attachments are files on this device: nothing to fetch
                ((IMMessageImpl) msg).setAttachStatus(AttachStatusEnum.transferred);
            }
            fire("msgStatus", msg);
            return new Future<>(200, null);
        }

        @Override
        public InvocationFuture<List<RecentContact>> queryRecentContacts() {
            synchronized (NIMClient.class) {
                List<RecentContact> list = new ArrayList<>(recents.getOrDefault(account, Collections.emptyMap()).values());
                list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
                return new Future<>(account == null ? 1000 : 200, list);
            }
        }

        /**
         * Here the anchor only picks the session: its time and the direction are ignored, and the
         * result is always the newest limit messages of that session. The real NIM SDK pages from
         * the anchor in the given direction. With messages m1 to m5 and a limit of 2, this gives
         * [m4, m5], or [m5, m4] when asc is false.
         */
        @Override
        public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            List<IMMessage> list = new ArrayList<>();
            synchronized (NIMClient.class) {
                for (IMMessage m : messages.getOrDefault(account, Collections.emptyList())) {
                    if (m.getSessionType() == anchor.getSessionType() && m.getSessionId().equals(anchor.getSessionId())) {
                        list.add(m);
                    }
                }
            }
            List<IMMessage> page = new ArrayList<>(list.subList(Math.max(0, list.size() - limit), list.size()));
            if (!asc) {
                Collections.reverse(page);
            }
            return page;
        }

        @Override
        public void clearUnreadCount(String sessionId, SessionTypeEnum sessionType) {
            Recent recent;
            synchronized (NIMClient.class) {
                recent = recents.getOrDefault(account, Collections.emptyMap()).get(sessionType + "/" + sessionId);
                if (recent == null || recent.unread == 0) {
                    return;
                }
                recent.unread = 0;
            }
            fire("recent", Collections.singletonList((RecentContact) recent));
        }
    }

    static final class MsgObserve implements MsgServiceObserve {
        @Override
        public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
            observe("customNotification", observer, register);
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe("receive", observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            observe("msgStatus", observer, register);
        }

        @Override
        public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
            observe("recent", observer, register);
        }
    }

    static final class Friends implements FriendService {
        @Override
        public boolean isMyFriend(String other) {
            return getFriendAccounts().contains(other);
        }

        @Override
        public synchronized List<String> getFriendAccounts() {
            return new ArrayList<>(friends.getOrDefault(account, Collections.emptyList()));
        }
    }

    static final class Teams implements TeamService {
        @Override
        public List<Team> queryTeamListBlock() {
            List<Team> list = new ArrayList<>();
            synchronized (NIMClient.class) {
                for (TeamImpl team : teams.values()) {
                    if (account != null && isMember(team, account)) {
                        list.add(team);
                    }
                }
            }
            return list;
        }

        @Override
        public Team queryTeamBlock(String teamId) {
            return teams.get(teamId);
        }

        @Override
        public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
            TeamImpl team = teams.get(teamId);
            return team == null ? new Future<>(803, null) : new Future<>(200, new ArrayList<>(team.members));
        }

        @Override
        public TeamMember queryTeamMemberBlock(String teamId, String who) {
            TeamImpl team = teams.get(teamId);
            for (Member m : team == null ? Collections.<Member>emptyList() : team.members) {
                if (m.account.equals(who)) {
                    return m;
                }
            }
            return null;
        }
    }

    static final class User implements NimUserInfo {
        final String account;
        final String name;
        final String avatar;
        final String mobile;

        User(String account, String name, String avatar, String mobile) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
            this.mobile = mobile;
        }

        public String getAccount() { return account; }

        public String getName() { return name; }

        public String getAvatar() { return avatar; }

        public String getMobile() { return mobile; }
    }

    static final class TeamImpl implements Team {
        final String id;
        final String name;
        final String creator;
        final List<Member> members = new ArrayList<>();

        TeamImpl(String id, String name, String creator) {
            this.id = id;
            this.name = name;
            this.creator = creator;
        }

        public String getId() { return id; }

        public String getName() { return name; }

        public String getCreator() { return creator; }

        public int getMemberCount() { return members.size(); }
    }

    static final class Member implements TeamMember {
        final String tid;
        final String account;
        final TeamMemberType type;
        final String nick;

        Member(String tid, String account, TeamMemberType type, String nick) {
            this.tid = tid;
            this.account = account;
            this.type = type;
            this.nick = nick;
        }

        public String getTid() { return tid; }

        public String getAccount() { return account; }

        public TeamMemberType getType() { return type; }

        public String getTeamNick() { return nick; }
    }

    static final class Recent implements RecentContact {
        final String contactId;
        final SessionTypeEnum type;
        IMMessage last;
        int unread;

        Recent(String contactId, SessionTypeEnum type) {
            this.contactId = contactId;
            this.type = type;
        }

        public String getContactId() { return contactId; }

        public SessionTypeEnum getSessionType() { return type; }

        public String getContent() { return last.getContent(); }

        public long getTime() { return last.getTime(); }

        public int getUnreadCount() { return unread; }

        public MsgTypeEnum getMsgType() { return last.getMsgType(); }

        public MsgAttachment getAttachment() { return last.getAttachment(); }

        public String getRecentMessageId() { return last.getUuid(); }

        public void setMsgType(int msgType) {
        }

        public void setAttachmentJson(String attachmentJson) {
        }

        public void setMsgStatus(MsgStatusEnum status) {
            last.setStatus(status);
        }
    }
}
