// Stand-in for the Tencent IM cloud: the server side that the IM SDK (com.tencent.imsdk.v2) talks
// to and that the app's own server fills through the IM REST API (accounts, groups). It holds
// accounts, friends, friend requests, groups, conversations and messages in memory, starting from
// the made-up records of the resource /imsdk/seed.json. The V2TIM* managers of this stand-in call it;
// importAccount/importFriend/createGroup/addGroupMember/modifyGroup/dismissGroup are what an app server (or a test) may call, isFriend
// what it may ask, reset() restores the seed.
package com.tencent.imsdk.v2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every record in static maps that all callers share under the class lock. Unlike the real
 * service, which is remote and keeps its data between app runs, this state lasts only as long as
 * the process and is seen by every login in it. Most entry points call seed() first, which runs
 * once after each reset and replays the seed's messages through send(), so seeded threads get
 * sequence numbers, serials and unread counts the same way live messages do. Conversations are not
 * stored but rebuilt on each call by scanning the threads and taking the newest message of each.
 */
public final class ImCloud {
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_USER_NOT_FOUND = 70107;
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int ERR_NO_PERMISSION = 10007;
    static final int ERR_GROUP_ID_IN_USE = 10021;
    static final int ERR_NOT_FRIEND = 30001;
    static final int RESULT_FRIEND_PENDING = 30539;
    static final int RESULT_FRIEND_DENIED = 30516;

    private static final String SEED = "/imsdk/seed.json";

    private static final class Account {
        final V2TIMUserFullInfo profile = new V2TIMUserFullInfo();
        /** friend id -> remark */
        final Map<String, String> friends = new LinkedHashMap<>();
    }

    private static final class Request {
        String from;
        String to;
        String wording;
        int addType;
    }

    private static final class Group {
        final V2TIMGroupInfo info = new V2TIMGroupInfo();
        final List<String> members = new ArrayList<>();
        long nextSeq = 1;
    }

    private static final Map<String, Account> accounts = new LinkedHashMap<>();
    private static final Map<String, Group> groups = new LinkedHashMap<>();
    private static final List<Request> requests = new ArrayList<>();
    /** conversation key ("c2c_a|b" with a < b, or "group_<id>") -> messages, oldest first */
    private static final Map<String, List<V2TIMMessage>> threads = new LinkedHashMap<>();
    /** user id -> (conversation id as that user sees it -> unread count) */
    private static final Map<String, Map<String, Integer>> unread = new HashMap<>();
    private static long serial;
    private static int groupCounter;
    private static boolean seeded;

    private ImCloud() {
    }

    /** Drops everything and loads the seed again. */
    public static synchronized void reset() {
        accounts.clear();
        groups.clear();
        requests.clear();
        threads.clear();
        unread.clear();
        serial = 0;
        groupCounter = 0;
        seeded = false;
        V2TIMManager.getInstance().loggedOut();
        seed();
    }

    /** Creates the account or updates its profile (REST: account_import / portrait_set). */
    public static synchronized void importAccount(String userID, String nickName, String faceUrl,
                                                  Map<String, String> customInfo) {
        seed();
        Account account = account(userID, true);
        account.profile.nickName = nickName;
        account.profile.faceUrl = faceUrl;
        if (customInfo != null) {
            for (Map.Entry<String, String> e : customInfo.entrySet()) {
                account.profile.customInfo.put(e.getKey(), e.getValue().getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    /** Creates a group owned by owner with the given members (REST: create_group). */
    public static synchronized void createGroup(String groupID, String groupType, String name, String faceUrl,
                                                String owner, List<String> members) {
        seed();
        Group group = newGroup(groupID, groupType, name, owner);
        group.info.faceUrl = faceUrl;
        if (members != null) {
            for (String member : members) {
                if (!group.members.contains(member)) {
                    group.members.add(member);
                }
            }
        }
    }

    /** Adds the account to the group, if there is such a group (REST: add_group_member). */
    public static synchronized void addGroupMember(String groupID, String member) {
        seed();
        Group group = groups.get(groupID);
        if (group != null && !group.members.contains(member)) {
            account(member, true);
            group.members.add(member);
        }
    }

    /** Renames the group, if there is such a group, and gives it the picture when one is given (REST: modify_group_base_info). */
    public static synchronized void modifyGroup(String groupID, String name, String faceUrl) {
        seed();
        Group group = groups.get(groupID);
        if (group != null) {
            group.info.groupName = name;
            group.info.faceUrl = faceUrl.isEmpty() ? group.info.faceUrl : faceUrl;
        }
    }

    /** Removes the group and its messages (REST: destroy_group). */
    public static synchronized void dismissGroup(String groupID) {
        seed();
        groups.remove(groupID);
        threads.remove("group_" + groupID);
    }

    /** Makes the two accounts friends of each other, without a request (REST: friend_import). */
    public static synchronized void importFriend(String me, String userID) {
        seed();
        befriend(me, userID, true);
    }

    /** Whether userID is in the friend list of me (REST: friend_check). */
    public static synchronized boolean isFriend(String me, String userID) {
        seed();
        Account mine = accounts.get(me);
        return mine != null && mine.friends.containsKey(userID);
    }

    // ---- what the SDK asks ----

    static synchronized void login(String userID) {
        seed();
        account(userID, true);
    }

    static synchronized V2TIMUserFullInfo profile(String userID) {
        seed();
        Account account = accounts.get(userID);
        return account == null ? null : account.profile.copy();
    }

    static synchronized void setProfile(String userID, V2TIMUserFullInfo info) {
        Account account = account(userID, true);
        if (info.nickName != null) {
            account.profile.nickName = info.nickName;
        }
        if (info.faceUrl != null) {
            account.profile.faceUrl = info.faceUrl;
        }
        if (info.allowType != null) {
            account.profile.allowType = info.allowType;
        }
        if (info.customInfo != null) {
            account.profile.customInfo.putAll(info.customInfo);
        }
    }

    static synchronized V2TIMFriendInfoResult friendInfo(String me, String userID) {
        seed();
        V2TIMFriendInfoResult result = new V2TIMFriendInfoResult();
        V2TIMFriendInfo info = new V2TIMFriendInfo();
        info.setUserID(userID);
        info.friendCustomInfo = new HashMap<>();
        result.friendInfo = info;
        Account other = accounts.get(userID);
        if (other == null) {
            result.resultCode = ERR_USER_NOT_FOUND;
            result.resultInfo = "account not found";
            info.userProfile = new V2TIMUserFullInfo();
            info.userProfile.userID = userID;
            info.userProfile.customInfo = new HashMap<>();
            return result;
        }
        Account mine = account(me, true);
        boolean inMine = mine.friends.containsKey(userID);
        boolean inOther = other.friends.containsKey(me);
        result.relation = inMine && inOther ? V2TIMFriendInfo.V2TIM_FRIEND_RELATION_TYPE_BOTH_WAY
                : inMine ? V2TIMFriendInfo.V2TIM_FRIEND_RELATION_TYPE_IN_MY_FRIEND_LIST
                : inOther ? V2TIMFriendInfo.V2TIM_FRIEND_RELATION_TYPE_IN_OTHER_FRIEND_LIST
                : V2TIMFriendInfo.V2TIM_FRIEND_RELATION_TYPE_NONE;
        if (inMine) {
            info.setFriendRemark(mine.friends.get(userID));
        }
        info.userProfile = other.profile.copy();
        return result;
    }

    static synchronized List<V2TIMFriendInfo> friends(String me) {
        seed();
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String id : account(me, true).friends.keySet()) {
            list.add(friendInfo(me, id).getFriendInfo());
        }
        return list;
    }

    /** Returns the result code: 0 = added, RESULT_FRIEND_PENDING / RESULT_FRIEND_DENIED; -1 = unknown user. */
    static synchronized int addFriend(String me, V2TIMFriendAddApplication application) {
        seed();
        Account other = accounts.get(application.userID);
        if (other == null || application.userID.equals(me)) {
            return -1;
        }
        Account mine = account(me, true);
        boolean both = application.addType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH;
        if (mine.friends.containsKey(application.userID) && (!both || other.friends.containsKey(me))) {
            return 0;
        }
        switch (other.profile.getAllowType()) {
            case V2TIMUserFullInfo.V2TIM_FRIEND_ALLOW_ANY:
                befriend(me, application.userID, both);
                return 0;
            case V2TIMUserFullInfo.V2TIM_FRIEND_DENY_ANY:
                return RESULT_FRIEND_DENIED;
            default:
                removeRequest(me, application.userID);
                Request request = new Request();
                request.from = me;
                request.to = application.userID;
                request.wording = application.addWording;
                request.addType = application.addType;
                requests.add(request);
                return RESULT_FRIEND_PENDING;
        }
    }

    static synchronized List<V2TIMFriendApplication> requestsTo(String me) {
        seed();
        List<V2TIMFriendApplication> list = new ArrayList<>();
        for (Request request : requests) {
            if (request.to.equals(me)) {
                V2TIMFriendApplication application = new V2TIMFriendApplication();
                application.userID = request.from;
                application.addWording = request.wording;
                Account from = accounts.get(request.from);
                if (from != null) {
                    application.nickname = from.profile.nickName;
                }
                list.add(application);
            }
        }
        return list;
    }

    /** Accepts the request of userID to me; false when there is none. */
    static synchronized boolean accept(String me, String userID) {
        for (Request request : requests) {
            if (request.from.equals(userID) && request.to.equals(me)) {
                requests.remove(request);
                befriend(userID, me, request.addType == V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH);
                return true;
            }
        }
        return false;
    }

    static synchronized boolean setRemark(String me, String userID, String remark) {
        Account mine = account(me, true);
        if (!mine.friends.containsKey(userID)) {
            return false;
        }
        mine.friends.put(userID, remark);
        return true;
    }

    /** Creates a group owned by me; returns its id, or null when the id is taken. */
    static synchronized String createGroupBy(String me, String groupType, String groupID, String name) {
        seed();
        if (groupID != null && groups.containsKey(groupID)) {
            return null;
        }
        String id = groupID;
        while (id == null || groups.containsKey(id)) {
            id = "@TGS#" + (++groupCounter);
        }
        newGroup(id, groupType, name, me);
        return id;
    }

    static synchronized List<V2TIMGroupInfo> joinedGroups(String me) {
        seed();
        List<V2TIMGroupInfo> list = new ArrayList<>();
        for (Group group : groups.values()) {
            if (group.members.contains(me)) {
                list.add(groupInfo(group));
            }
        }
        return list;
    }

    /** Null when the group doesn't exist, an empty list when me is not a member. */
    static synchronized List<V2TIMGroupMemberOperationResult> invite(String me, String groupID, List<String> users) {
        seed();
        Group group = groups.get(groupID);
        if (group == null) {
            return null;
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        if (!group.members.contains(me)) {
            return results;
        }
        for (String user : users) {
            int result;
            if (!accounts.containsKey(user)) {
                result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_FAIL;
            } else if (group.members.contains(user)) {
                result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID;
            } else {
                group.members.add(user);
                result = V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC;
            }
            results.add(new V2TIMGroupMemberOperationResult(user, result));
        }
        return results;
    }

    /** Null when the group doesn't exist, an empty list when me is not its owner. */
    static synchronized List<V2TIMGroupMemberOperationResult> kick(String me, String groupID, List<String> users) {
        Group group = groups.get(groupID);
        if (group == null) {
            return null;
        }
        List<V2TIMGroupMemberOperationResult> results = new ArrayList<>();
        if (!me.equals(group.info.owner)) {
            return results;
        }
        for (String user : users) {
            boolean removed = !user.equals(me) && group.members.remove(user);
            results.add(new V2TIMGroupMemberOperationResult(user, removed
                    ? V2TIMGroupMemberOperationResult.OPERATION_RESULT_SUCC
                    : V2TIMGroupMemberOperationResult.OPERATION_RESULT_INVALID));
        }
        return results;
    }

    /**
     * Stores a message from me to receiver or into groupID. Returns 0, or an error code:
     * ERR_USER_NOT_FOUND, ERR_GROUP_NOT_FOUND, ERR_NO_PERMISSION (not a member).
     */
    static int send(String me, V2TIMMessage message, String receiver, String groupID) {
        List<String> receivers = new ArrayList<>();
        synchronized (ImCloud.class) {
            seed();
            String key;
            if (groupID != null && !groupID.isEmpty()) {
                Group group = groups.get(groupID);
                if (group == null) {
                    return ERR_GROUP_NOT_FOUND;
                }
                if (!group.members.contains(me)) {
                    return ERR_NO_PERMISSION;
                }
                key = "group_" + groupID;
                message.groupID = groupID;
                message.seq = group.nextSeq++;
                receivers.addAll(group.members);
            } else {
                if (receiver == null || !accounts.containsKey(receiver)) {
                    return ERR_USER_NOT_FOUND;
                }
                key = c2cKey(me, receiver);
                message.receiver = receiver;
                List<V2TIMMessage> thread = threads.get(key);
                message.seq = thread == null ? 1 : thread.size() + 1;
                receivers.add(receiver);
            }
            Account sender = account(me, true);
            message.sender = me;
            message.nickName = sender.profile.nickName;
            message.faceUrl = sender.profile.faceUrl;
            message.serial = ++serial;
            message.msgID = "msg-" + message.serial;
            message.timestamp = System.currentTimeMillis() / 1000;
            List<V2TIMMessage> thread = threads.get(key);
            if (thread == null) {
                thread = new ArrayList<>();
                threads.put(key, thread);
            }
            thread.add(message);
            receivers.remove(me);
            for (String user : receivers) {
                String conversationID = message.groupID != null ? "group_" + message.groupID : "c2c_" + me;
                Map<String, Integer> counts = unreadOf(user);
                Integer count = counts.get(conversationID);
                counts.put(conversationID, count == null ? 1 : count + 1);
            }
        }
        // Unlike the real service, which pushes messages to clients over the network, delivery
        // here goes straight to the message manager in the same process, once the class lock has
        // been released.
        V2TIMManager.getMessageManager().delivered(message, receivers);
        return 0;
    }

    /** Messages before lastMsg (or the newest ones), newest first, at most count. */
    static synchronized List<V2TIMMessage> history(String me, String userID, String groupID, int count,
                                                   V2TIMMessage lastMsg) {
        seed();
        List<V2TIMMessage> thread = threads.get(groupID != null ? "group_" + groupID : c2cKey(me, userID));
        List<V2TIMMessage> list = new ArrayList<>();
        if (thread == null) {
            return list;
        }
        for (int i = thread.size() - 1; i >= 0 && list.size() < count; i--) {
            V2TIMMessage message = thread.get(i);
            if (lastMsg == null || message.serial < lastMsg.serial) {
                list.add(message);
            }
        }
        return list;
    }

    /** The group's members with their profiles, or null when the group doesn't exist or me is not in it. */
    static synchronized List<V2TIMGroupMemberFullInfo> members(String me, String groupID) {
        Group group = groups.get(groupID);
        if (group == null || !group.members.contains(me)) {
            return null;
        }
        List<V2TIMGroupMemberFullInfo> list = new ArrayList<>();
        for (String id : group.members) {
            V2TIMGroupMemberFullInfo member = new V2TIMGroupMemberFullInfo();
            member.userID = id;
            member.nickName = account(id, true).profile.nickName;
            member.faceUrl = account(id, true).profile.faceUrl;
            list.add(member);
        }
        return list;
    }

    static synchronized boolean isMember(String me, String groupID) {
        Group group = groups.get(groupID);
        return group != null && group.members.contains(me);
    }

    static synchronized void markRead(String me, String conversationID) {
        unreadOf(me).remove(conversationID);
    }

    /** The conversations of me that have messages, the latest first. */
    static synchronized List<V2TIMConversation> conversations(String me) {
        seed();
        List<V2TIMConversation> list = new ArrayList<>();
        for (Map.Entry<String, List<V2TIMMessage>> entry : threads.entrySet()) {
            List<V2TIMMessage> thread = entry.getValue();
            V2TIMMessage last = thread.get(thread.size() - 1);
            V2TIMConversation conversation = new V2TIMConversation();
            if (last.groupID != null) {
                Group group = groups.get(last.groupID);
                if (group == null || !group.members.contains(me)) {
                    continue;
                }
                conversation.type = V2TIMConversation.V2TIM_GROUP;
                conversation.groupID = last.groupID;
                conversation.groupType = group.info.groupType;
                conversation.conversationID = "group_" + last.groupID;
                conversation.showName = group.info.groupName;
                conversation.faceUrl = group.info.faceUrl;
            } else {
                String other;
                if (me.equals(last.sender)) {
                    other = last.receiver;
                } else if (me.equals(last.receiver)) {
                    other = last.sender;
                } else {
                    continue;
                }
                Account mine = account(me, true);
                Account account = accounts.get(other);
                conversation.type = V2TIMConversation.V2TIM_C2C;
                conversation.userID = other;
                conversation.conversationID = "c2c_" + other;
                String remark = mine.friends.get(other);
                String nick = account == null ? null : account.profile.nickName;
                conversation.showName = remark != null && !remark.isEmpty() ? remark
                        : nick != null && !nick.isEmpty() ? nick : other;
                conversation.faceUrl = account == null ? null : account.profile.faceUrl;
            }
            Integer count = unreadOf(me).get(conversation.conversationID);
            conversation.unreadCount = count == null ? 0 : count;
            conversation.lastMessage = last;
            list.add(conversation);
        }
        Collections.sort(list, (a, b) -> Long.compare(b.lastMessage.serial, a.lastMessage.serial));
        return list;
    }

    // ---- internals ----

    private static String c2cKey(String a, String b) {
        return a.compareTo(b) < 0 ? "c2c_" + a + "|" + b : "c2c_" + b + "|" + a;
    }

    private static Map<String, Integer> unreadOf(String user) {
        Map<String, Integer> counts = unread.get(user);
        if (counts == null) {
            counts = new HashMap<>();
            unread.put(user, counts);
        }
        return counts;
    }

    private static Account account(String userID, boolean create) {
        Account account = accounts.get(userID);
        if (account == null && create) {
            account = new Account();
            account.profile.userID = userID;
            account.profile.nickName = "";
            account.profile.faceUrl = "";
            account.profile.customInfo = new HashMap<>();
            accounts.put(userID, account);
        }
        return account;
    }

    private static void befriend(String from, String to, boolean both) {
        account(from, true).friends.put(to, account(from, true).friends.getOrDefault(to, ""));
        if (both) {
            account(to, true).friends.put(from, account(to, true).friends.getOrDefault(from, ""));
        }
        removeRequest(from, to);
    }

    private static void removeRequest(String from, String to) {
        Iterator<Request> it = requests.iterator();
        while (it.hasNext()) {
            Request request = it.next();
            if (request.from.equals(from) && request.to.equals(to)) {
                it.remove();
            }
        }
    }

    private static Group newGroup(String groupID, String groupType, String name, String owner) {
        Group group = new Group();
        group.info.groupID = groupID;
        group.info.groupType = groupType;
        group.info.groupName = name;
        group.info.faceUrl = "";
        group.info.owner = owner;
        group.members.add(owner);
        account(owner, true);
        groups.put(groupID, group);
        return group;
    }

    private static V2TIMGroupInfo groupInfo(Group group) {
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.groupID = group.info.groupID;
        info.groupType = group.info.groupType;
        info.groupName = group.info.groupName;
        info.faceUrl = group.info.faceUrl;
        info.owner = group.info.owner;
        return info;
    }

    private static void seed() {
        if (seeded) {
            return;
        }
        seeded = true;
        JsonObject root;
        try (InputStream in = ImCloud.class.getResourceAsStream(SEED)) {
            if (in == null) {
                return;
            }
            root = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("bad IM seed " + SEED, e);
        }
        for (JsonElement e : array(root, "accounts")) {
            JsonObject o = e.getAsJsonObject();
            Account account = account(o.get("userID").getAsString(), true);
            account.profile.nickName = text(o, "nickName");
            account.profile.faceUrl = text(o, "faceUrl");
            if (o.has("allowType")) {
                account.profile.allowType = o.get("allowType").getAsInt();
            }
            if (o.has("custom")) {
                for (Map.Entry<String, JsonElement> c : o.getAsJsonObject("custom").entrySet()) {
                    account.profile.customInfo.put(c.getKey(), c.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        for (JsonElement e : array(root, "friends")) {
            JsonArray pair = e.getAsJsonArray();
            befriend(pair.get(0).getAsString(), pair.get(1).getAsString(), true);
        }
        for (JsonElement e : array(root, "groups")) {
            JsonObject o = e.getAsJsonObject();
            Group group = newGroup(o.get("groupID").getAsString(), text(o, "type"), text(o, "name"), text(o, "owner"));
            group.info.faceUrl = text(o, "faceUrl");
            for (JsonElement m : array(o, "members")) {
                if (!group.members.contains(m.getAsString())) {
                    group.members.add(m.getAsString());
                }
            }
        }
        for (JsonElement e : array(root, "messages")) {
            JsonObject o = e.getAsJsonObject();
            V2TIMMessage message = o.has("custom")
                    ? V2TIMMessageManager.customMessage(o.get("custom").toString().getBytes(StandardCharsets.UTF_8))
                    : V2TIMMessageManager.textMessage(text(o, "text"));
            send(text(o, "from"), message, o.has("to") ? text(o, "to") : null, o.has("group") ? text(o, "group") : null);
        }
    }

    private static JsonArray array(JsonObject o, String name) {
        return o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }
}
