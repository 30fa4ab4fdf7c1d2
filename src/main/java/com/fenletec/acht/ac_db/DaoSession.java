/*
 * Ties five greenDAO DAOs to one database connection and one set of identity scopes. The
 * constructor does three things for each DAO in order. It copies the DAO's config from the shared
 * map and gives the copy an identity scope of the requested type. It builds the DAO on that copy
 * with this session. It then registers the DAO under its entity class, so the session's generic
 * entity calls reach it. Callers fetch DAOs through the getters, and clear() empties all five
 * caches together.
 */
package com.fenletec.acht.ac_db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig cardBeanDaoConfig;
    private final DaoConfig chatUserBeanDaoConfig;
    private final DaoConfig conversationTextBeanDaoConfig;
    private final DaoConfig textMsgBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;

    private final CardBeanDao cardBeanDao;
    private final ChatUserBeanDao chatUserBeanDao;
    private final ConversationTextBeanDao conversationTextBeanDao;
    private final TextMsgBeanDao textMsgBeanDao;
    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map's config is cloned before initIdentityScope, so the scope belongs to this
        // session's copy rather than to the map entry. The map must hold an entry for every one of
        // the five DAO classes. Otherwise get returns null and the clone call throws
        // NullPointerException.
        cardBeanDaoConfig = daoConfigMap.get(CardBeanDao.class).clone();
        cardBeanDaoConfig.initIdentityScope(type);
        chatUserBeanDaoConfig = daoConfigMap.get(ChatUserBeanDao.class).clone();
        chatUserBeanDaoConfig.initIdentityScope(type);
        conversationTextBeanDaoConfig = daoConfigMap.get(ConversationTextBeanDao.class).clone();
        conversationTextBeanDaoConfig.initIdentityScope(type);
        textMsgBeanDaoConfig = daoConfigMap.get(TextMsgBeanDao.class).clone();
        textMsgBeanDaoConfig.initIdentityScope(type);
        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its scope, and each runs on this session's
        // scoped copy, so its cache is the one clear() empties.
        cardBeanDao = new CardBeanDao(cardBeanDaoConfig, this);
        chatUserBeanDao = new ChatUserBeanDao(chatUserBeanDaoConfig, this);
        conversationTextBeanDao = new ConversationTextBeanDao(conversationTextBeanDaoConfig, this);
        textMsgBeanDao = new TextMsgBeanDao(textMsgBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);

        // Registering by entity class lets the base session send insert, update, delete and load
        // calls for a bean to the matching DAO.
        registerDao(CardBean.class, cardBeanDao);
        registerDao(ChatUserBean.class, chatUserBeanDao);
        registerDao(ConversationTextBean.class, conversationTextBeanDao);
        registerDao(TextMsgBean.class, textMsgBeanDao);
        registerDao(UserBean.class, userBeanDao);
    }

    /**
     * Empties the identity scope of each of the five DAOs, so later loads build fresh objects from
     * the database instead of returning cached instances. No rows are changed.
     */
    public void clear() {
        cardBeanDaoConfig.clearIdentityScope();
        chatUserBeanDaoConfig.clearIdentityScope();
        conversationTextBeanDaoConfig.clearIdentityScope();
        textMsgBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
    }

    public CardBeanDao getCardBeanDao() {
        return cardBeanDao;
    }

    public ChatUserBeanDao getChatUserBeanDao() {
        return chatUserBeanDao;
    }

    public ConversationTextBeanDao getConversationTextBeanDao() {
        return conversationTextBeanDao;
    }

    public TextMsgBeanDao getTextMsgBeanDao() {
        return textMsgBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }
}
