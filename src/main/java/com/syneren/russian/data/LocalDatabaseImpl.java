/*
 * Abstract Room database type that also implements the app's AppDatabase interface.
 */
package com.syneren.russian.data;

import androidx.room.RoomDatabase;

import data.db.AppDatabase;

public abstract class LocalDatabaseImpl extends RoomDatabase implements AppDatabase {
}
