// Stand-in for the Qiyu SDK's session manager. No customer-service server is reached: a session opens when the
// chat screen opens (its id is the time it started), keeps the messages sent in it for the screens, and ends when
// endSession is called (the staff side ending it), which tells the session's lifecycle listener.
package com.qiyukf.unicorn.ysfkit.unicorn.session;

import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.ysfkit.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.ysfkit.unicorn.model.EvaluationInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SessionManager {
    /** Status of an open session (0 = none). */
    public static final int STATUS_IN_SESSION = 2;

    private static final SessionManager instance = new SessionManager();

    private final Map<String, Session> sessions = new HashMap<>();
    private final List<Runnable> listeners = new ArrayList<>();

    private static final class Session {
        ConsultSource source;
        long sessionId;
        int status;
        int evaluationState;
        final EvaluationInfo evaluationInfo = new EvaluationInfo();
        final List<Object> messages = new ArrayList<>();
    }

    public static SessionManager getInstance() {
        return instance;
    }

    private static String key(String shopId) {
        return shopId == null ? "-1" : shopId.toLowerCase();
    }

    /** Opens (or keeps) the session with a shop; the evaluation may be given from now on. */
    public synchronized void openSession(String shopId, ConsultSource source) {
        Session session = sessions.get(key(shopId));
        if (session == null || session.status == 0) {
            session = new Session();
            session.sessionId = System.currentTimeMillis();
            session.status = STATUS_IN_SESSION;
            session.evaluationState = 1;
            sessions.put(key(shopId), session);
        }
        session.source = source;
    }

    /** Ends the session: no id and status any more, and its lifecycle listener is told. */
    public void endSession(String shopId) {
        Session session;
        synchronized (this) {
            session = sessions.get(key(shopId));
            if (session == null || session.status == 0) {
                return;
            }
            session.status = 0;
            session.sessionId = 0;
            session.evaluationState = 0;
        }
        if (session.source != null && session.source.sessionLifeCycleOptions != null
                && session.source.sessionLifeCycleOptions.getSessionLifeCycleListener() != null) {
            session.source.sessionLifeCycleOptions.getSessionLifeCycleListener().onSessionEnd();
        }
        changed();
    }

    public synchronized long getSessionId(String shopId) {
        Session session = sessions.get(key(shopId));
        return session == null ? 0 : session.sessionId;
    }

    /** The id of the service session that robot requests go to; 0 when none is open. */
    public long getServiceId(String shopId) {
        return getSessionId(shopId);
    }

    public synchronized boolean hasOpenSession() {
        for (Session session : sessions.values()) {
            if (session.status != 0) {
                return true;
            }
        }
        return false;
    }

    public synchronized int getSessionStatus(String shopId) {
        Session session = sessions.get(key(shopId));
        return session == null ? 0 : session.status;
    }

    public synchronized int getEvaluationState(String shopId) {
        Session session = sessions.get(key(shopId));
        return session == null ? 0 : session.evaluationState;
    }

    public synchronized void setEvaluationState(String shopId, int state) {
        Session session = sessions.get(key(shopId));
        if (session != null) {
            session.evaluationState = state;
        }
    }

    public synchronized EvaluationInfo getEvaluationInfo(String shopId) {
        Session session = sessions.get(key(shopId));
        return session == null ? null : session.evaluationInfo;
    }

    /** Keeps a message or a request sent in the session (a message kept is sent) and tells the screens. */
    public void addMessage(String shopId, Object message) {
        synchronized (this) {
            Session session = sessions.get(key(shopId));
            if (session == null) {
                return;
            }
            session.messages.add(message);
        }
        if (message instanceof IMMessage) {
            ((IMMessage) message).setStatus(MsgStatusEnum.success);
        }
        changed();
    }

    public synchronized List<Object> getMessages(String shopId) {
        Session session = sessions.get(key(shopId));
        return session == null ? new ArrayList<>() : new ArrayList<>(session.messages);
    }

    /** The text messages of the session, in the order sent. */
    public List<IMMessage> getIMMessages(String shopId) {
        List<IMMessage> list = new ArrayList<>();
        for (Object message : getMessages(shopId)) {
            if (message instanceof IMMessage) {
                list.add((IMMessage) message);
            }
        }
        return list;
    }

    public synchronized void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    private void changed() {
        List<Runnable> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Runnable listener : copy) {
            listener.run();
        }
    }

    /** The session's read-receipt setting ("1" = on); the customer-service server sends none here. */
    public String getReadReceipt(String shopId) {
        return null;
    }

    // ---- what the chat message holders ask of the session (no customer-service server: nothing pending, no staff,
    // no robot) ----

    /** Asked by the evaluation card in host mode (evaluation status 2) to open the host's own evaluation screen. */
    public interface SessionListener {
        void requestEvaluation(IMMessage message);
    }

    private SessionListener listener;
    private final List<Object> events = new ArrayList<>();

    public SessionListener getListener() {
        return listener;
    }

    public void setListener(SessionListener listener) {
        this.listener = listener;
    }

    /** A message waiting to be sent when the session opens, or null. */
    public app.ysf.session.PendingMessage getPendingMessage(String shopId) {
        return null;
    }

    /** The staff serving the session, or null when no staff serves it. */
    public app.ysf.session.StaffInfo getStaffInfo(String shopId) {
        return null;
    }

    /** Index of the last message whose options are no longer valid (-1 = none). */
    public long getInvalidMessageIndex(String shopId) {
        return -1;
    }

    /** The robot that answered before the current one (0 = none). */
    public long getLastRobotId(String shopId) {
        return 0;
    }

    /** The robot serving the session now (0 = none). */
    public long getCurrentRobotId(String shopId) {
        return 0;
    }

    /** 1 when the session is served by a robot that takes option messages, else 0. */
    public int getSessionType(String shopId) {
        return 0;
    }

    /** An event the chat sends to the customer-service side (a skill-group choice and the like); kept in order. */
    public synchronized void dispatchEvent(Object event) {
        events.add(event);
    }

    public synchronized List<Object> getDispatchedEvents() {
        return new ArrayList<>(events);
    }
}
