/*
 * Room database class whose four abstract methods hand out the data access objects, with Room
 * supplying their implementations.
 */
package com.dalmeto.cash.db;

import androidx.room.RoomDatabase;

import app.chat.data.ChatDao;
import app.profile.BaseUserDao;
import app.contacts2.ConversationDao;
import app.chat.data.WalletRepository;

public abstract class AppDb extends RoomDatabase {

    public abstract ConversationDao accountDao();
    public abstract BaseUserDao ruleDao();
    public abstract WalletRepository tagDao();
    public abstract ChatDao recordDao();
}
