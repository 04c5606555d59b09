/*
 * Stand-in for the Tencent IM service behind the IM SDK (com.tencent.TIM*), which can't be had
 * here: accounts with profiles and friends, groups with members and their messages, and the files
 * sent in them, all in memory. This process is one device: TIMManager logs one user in, and the
 * SDK classes call in here; what other users do (a doctor on another phone) is done with the
 * public methods below (post, createGroupAs, group), which tests use. Callbacks are posted to the
 * main thread, as the SDK's are.
 */
package com.tencent;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps all service state in one replaceable instance whose methods are synchronized on it, and
 * reset swaps in a fresh instance and logs this device out. Login creates an account on first use,
 * as do friend adds and group calls that name members, each with an empty friend set that
 * addFriend fills in both directions. Each method the SDK calls takes the logged-in user and
 * checks it, and group calls also check membership through memberOf. Answers come through
 * callbacks posted to the main looper, so they arrive after the call returns. send stores the
 * message in its group's list and keeps each file element's bytes under a counter-based uuid,
 * which download hands back as a copy. post stores another member's message the same way and
 * passes it to this device's listeners until one returns true. history takes up to count messages
 * from just before a given message, or from the end when none is given.
 */
public final class ImCloud {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_USER_SIG_INVALID = 70001;
    public static final int ERR_NOT_MEMBER = 10007;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_JOIN_NEEDS_APPROVAL = 10013;
    public static final int ERR_GROUP_ID_IN_USE = 10021;
    public static final int ERR_FILE_NOT_FOUND = 6004;

    /** A group: its settings, members (in the order they joined) and messages. */
    public static final class Group {
        public final String id;
        public final String name;
        public final String type;
        public final String owner;
        public final String introduction;
        public final TIMGroupAddOpt addOption;
        public final Map<String, TIMGroupMemberRoleType> members = new LinkedHashMap<>();
        public final List<TIMMessage> messages = new ArrayList<>();

        Group(String id, String name, String type, String owner, String introduction, TIMGroupAddOpt addOption) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.owner = owner;
            this.introduction = introduction;
            this.addOption = addOption;
        }
    }

    private static ImCloud instance = new ImCloud();

    private final Map<String, TIMUserProfile> accounts = new HashMap<>();
    private final Map<String, Set<String>> friends = new HashMap<>();
    private final Map<String, Group> groups = new LinkedHashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private ImCloud() {
    }

    public static ImCloud get() {
        return instance;
    }

    /** An empty service, and this device logged out. */
    public static synchronized void reset() {
        instance = new ImCloud();
        TIMManager.getInstance().setLoginUser(null);
    }

    public synchronized Group group(String id) {
        return groups.get(id);
    }

    private TIMUserProfile account(String id) {
        TIMUserProfile profile = accounts.get(id);
        if (profile == null) {
            profile = new TIMUserProfile(id);
            accounts.put(id, profile);
            friends.put(id, new LinkedHashSet<String>());
        }
        return profile;
    }

    /** Another user makes a group with the given members. */
    public synchronized Group createGroupAs(String owner, String id, TIMGroupAddOpt addOption, String... members) {
        Group group = new Group(id, id, "ChatRoom", owner, "", addOption);
        group.members.put(owner, TIMGroupMemberRoleType.Owner);
        for (String member : members) {
            account(member);
            if (!group.members.containsKey(member)) group.members.put(member, TIMGroupMemberRoleType.Normal);
        }
        groups.put(id, group);
        return group;
    }

    /** Another member sends a message to a group; this device gets it when its user is in the group. */
    public synchronized TIMMessage post(String sender, String groupId, TIMElem... elems) {
        TIMMessage message = new TIMMessage();
        for (TIMElem elem : elems) message.addElement(elem);
        Group group = groups.get(groupId);
        store(sender, group, message);
        String me = TIMManager.getInstance().getLoginUser();
        if (me != null && group.members.containsKey(me)) {
            final List<TIMMessage> news = new ArrayList<>();
            news.add(message);
            main(() -> {
                for (TIMMessageListener listener : TIMManager.getInstance().listeners) {
                    if (listener.onNewMessages(news)) break;
                }
            });
        }
        return message;
    }

    /** A file kept by the service, as another member's upload. */
    public synchronized TIMFileElem upload(String fileName, byte[] bytes) {
        TIMFileElem elem = new TIMFileElem();
        elem.setFileName(fileName);
        elem.uuid = "file-" + (files.size() + 1);
        files.put(elem.uuid, bytes);
        return elem;
    }

    private void store(String sender, Group group, TIMMessage message) {
        message.sender = sender;
        message.status = TIMMessageStatus.SendSucc;
        message.conversation = new TIMConversation(TIMConversationType.Group, group.id);
        group.messages.add(message);
    }

    private static void main(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static void fail(final TIMCallBack callBack, final int code, final String desc) {
        main(() -> callBack.onError(code, desc));
    }

    private static <T> void fail(final TIMValueCallBack<T> callBack, final int code, final String desc) {
        main(() -> callBack.onError(code, desc));
    }

    private static void ok(final TIMCallBack callBack) {
        main(callBack::onSuccess);
    }

    private static <T> void ok(final TIMValueCallBack<T> callBack, final T value) {
        main(() -> callBack.onSuccess(value));
    }

    // What the SDK of this device asks for.

    synchronized void login(String identifier, String userSig, TIMCallBack callBack) {
        // Any non-empty signature is accepted here, whereas the real service checks that the
        // UserSig was signed for this identifier with the app's key and refuses the login
        // otherwise.
        if (identifier == null || identifier.isEmpty() || userSig == null || userSig.isEmpty()) {
            fail(callBack, ERR_USER_SIG_INVALID, "用户签名无效");
            return;
        }
        account(identifier);
        TIMManager.getInstance().setLoginUser(identifier);
        ok(callBack);
    }

    synchronized void setNickName(String user, String nickName, TIMCallBack callBack) {
        if (user == null) {
            fail(callBack, ERR_NOT_LOGGED_IN, "未登录");
            return;
        }
        account(user).nickName = nickName == null ? "" : nickName;
        ok(callBack);
    }

    synchronized void friends(String user, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        if (user == null) {
            fail(callBack, ERR_NOT_LOGGED_IN, "未登录");
            return;
        }
        List<TIMUserProfile> list = new ArrayList<>();
        for (String id : friends.get(user)) list.add(accounts.get(id));
        ok(callBack, list);
    }

    synchronized void profiles(String user, List<String> ids, TIMValueCallBack<List<TIMUserProfile>> callBack) {
        if (user == null) {
            fail(callBack, ERR_NOT_LOGGED_IN, "未登录");
            return;
        }
        List<TIMUserProfile> list = new ArrayList<>();
        for (String id : ids) {
            if (accounts.containsKey(id)) list.add(accounts.get(id));
        }
        ok(callBack, list);
    }

    synchronized void addFriend(String user, String id, TIMValueCallBack<TIMUserProfile> callBack) {
        if (user == null) {
            fail(callBack, ERR_NOT_LOGGED_IN, "未登录");
            return;
        }
        friends.get(user).add(id);
        friends.get(account(id).identifier).add(user);
        ok(callBack, accounts.get(id));
    }

    synchronized void createGroup(String user, TIMGroupManager.CreateGroupParam param, TIMValueCallBack<String> callBack) {
        if (user == null) {
            fail(callBack, ERR_NOT_LOGGED_IN, "未登录");
            return;
        }
        String id = param.groupId == null ? "@TGS#" + (groups.size() + 1) : param.groupId;
        if (groups.containsKey(id)) {
            fail(callBack, ERR_GROUP_ID_IN_USE, "群组 ID 已被使用");
            return;
        }
        Group group = new Group(id, param.groupName, param.groupType, user, param.introduction, param.addOption);
        group.members.put(user, TIMGroupMemberRoleType.Owner);
        for (TIMGroupMemberInfo member : param.members) {
            account(member.getUser());
            if (!group.members.containsKey(member.getUser())) group.members.put(member.getUser(), member.getRole());
        }
        groups.put(id, group);
        ok(callBack, id);
    }

    synchronized void groupInfo(String user, List<String> ids, TIMValueCallBack<List<TIMGroupDetailInfo>> callBack) {
        if (user == null) {
            fail(callBack, ERR_NOT_LOGGED_IN, "未登录");
            return;
        }
        List<TIMGroupDetailInfo> list = new ArrayList<>();
        for (String id : ids) {
            Group group = groups.get(id);
            if (group == null) {
                fail(callBack, ERR_GROUP_NOT_FOUND, "群组不存在");
                return;
            }
            list.add(new TIMGroupDetailInfo(group.owner, group.introduction));
        }
        ok(callBack, list);
    }

    synchronized void members(String user, String groupId, TIMValueCallBack<List<TIMGroupMemberInfo>> callBack) {
        Group group = memberOf(user, groupId, callBack);
        if (group == null) return;
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (Map.Entry<String, TIMGroupMemberRoleType> entry : group.members.entrySet()) {
            TIMGroupMemberInfo info = new TIMGroupMemberInfo();
            info.setUser(entry.getKey());
            info.setRoleType(entry.getValue());
            list.add(info);
        }
        ok(callBack, list);
    }

    synchronized void join(String user, String groupId, TIMCallBack callBack) {
        Group group = groups.get(groupId);
        if (user == null) {
            fail(callBack, ERR_NOT_LOGGED_IN, "未登录");
        } else if (group == null) {
            fail(callBack, ERR_GROUP_NOT_FOUND, "群组不存在");
        } else if (group.members.containsKey(user)) {
            ok(callBack);
        } else if (group.addOption != TIMGroupAddOpt.TIM_GROUP_ADD_ANY) {
            fail(callBack, ERR_JOIN_NEEDS_APPROVAL, "加群需要群主同意");
        } else {
            group.members.put(user, TIMGroupMemberRoleType.Normal);
            ok(callBack);
        }
    }

    synchronized void invite(String user, String groupId, List<String> ids, TIMValueCallBack<List<TIMGroupMemberResult>> callBack) {
        Group group = memberOf(user, groupId, callBack);
        if (group == null) return;
        List<TIMGroupMemberResult> results = new ArrayList<>();
        for (String id : ids) {
            account(id);
            if (!group.members.containsKey(id)) group.members.put(id, TIMGroupMemberRoleType.Normal);
            results.add(new TIMGroupMemberResult(id));
        }
        ok(callBack, results);
    }

    synchronized void send(String user, TIMConversation conversation, TIMMessage message, TIMValueCallBack<TIMMessage> callBack) {
        // Only group conversations can be sent to here, whereas the real SDK also sends one-to-one
        // (C2C) messages.
        if (conversation.getType() != TIMConversationType.Group) {
            message.status = TIMMessageStatus.SendFail;
            fail(callBack, ERR_GROUP_NOT_FOUND, "只支持群聊");
            return;
        }
        Group group = memberOf(user, conversation.getPeer(), callBack);
        if (group == null) {
            message.status = TIMMessageStatus.SendFail;
            return;
        }
        for (int i = 0; i < message.getElementCount(); i++) {
            if (message.getElement(i) instanceof TIMFileElem) {
                TIMFileElem file = (TIMFileElem) message.getElement(i);
                try {
                    file.uuid = "file-" + (files.size() + 1);
                    files.put(file.uuid, Files.readAllBytes(new File(file.getPath()).toPath()));
                } catch (IOException e) {
                    message.status = TIMMessageStatus.SendFail;
                    fail(callBack, ERR_FILE_NOT_FOUND, "文件无法读取");
                    return;
                }
            }
        }
        store(user, group, message);
        ok(callBack, message);
    }

    synchronized void history(String user, TIMConversation conversation, int count, TIMMessage last, TIMValueCallBack<List<TIMMessage>> callBack) {
        Group group = memberOf(user, conversation.getPeer(), callBack);
        if (group == null) return;
        int end = last == null ? group.messages.size() : Math.max(0, group.messages.indexOf(last));
        ok(callBack, new ArrayList<>(group.messages.subList(Math.max(0, end - count), end)));
    }

    synchronized void download(String uuid, TIMValueCallBack<byte[]> callBack) {
        byte[] bytes = uuid == null ? null : files.get(uuid);
        if (bytes == null) fail(callBack, ERR_FILE_NOT_FOUND, "文件不存在");
        else ok(callBack, bytes.clone());
    }

    private <T> Group memberOf(String user, String groupId, TIMValueCallBack<T> callBack) {
        Group group = groups.get(groupId);
        if (user == null) {
            fail(callBack, ERR_NOT_LOGGED_IN, "未登录");
        } else if (group == null) {
            fail(callBack, ERR_GROUP_NOT_FOUND, "群组不存在");
        } else if (!group.members.containsKey(user)) {
            fail(callBack, ERR_NOT_MEMBER, "不是群成员");
        } else {
            return group;
        }
        return null;
    }
}
