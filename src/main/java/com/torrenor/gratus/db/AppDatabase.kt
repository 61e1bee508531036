/*
 * Room database holding the HomeContent table at schema version 2, with Converters registered for
 * column types Room cannot store directly.
 */
package com.torrenor.gratus.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.torrenor.gratus.model.HomeContent

@Database(entities = [HomeContent::class], version = 2, exportSchema = true)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun homeContentDao(): HomeContentDao
}
