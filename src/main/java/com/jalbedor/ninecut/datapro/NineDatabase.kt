/*
 * Keeps one Room database per process in a volatile field: get returns it without locking once it
 * is built, and the lock with its second check makes concurrent first callers build it only once.
 */
package com.jalbedor.ninecut.datapro

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.jalbedor.module.base.converter.DateConverter

/**
 * The app's database of cuts. Room finds the hand-written NineDatabase_Impl by name.
 */
@Database(entities = [NineData::class], version = 1, exportSchema = false)
@TypeConverters(DateConverter::class)
abstract class NineDatabase : RoomDatabase() {
    abstract fun nineDataDao(): NineDataDao

    companion object {
        @Volatile
        private var instance: NineDatabase? = null

        /** The one shared database; its queries must run off the main thread (ThreadUtils). */
        fun get(context: Context): NineDatabase =
            instance ?: synchronized(this) {
                // Room is given the application context, so the shared instance never holds on to
                // an Activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    NineDatabase::class.java,
                    "nine_data.db"
                ).build().also { instance = it }
            }
    }
}
