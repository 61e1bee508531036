/*
 * Upgrades version 1 to 2 by creating the sleep table, keyed by date and time, plus a date index;
 * their definitions must match the entity that Room validates.
 */
package com.torrenor.gratus.core.inbody.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class InbodyMigration1To2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("CREATE TABLE IF NOT EXISTS `sleep` (`date` TEXT NOT NULL, `time` TEXT NOT NULL, `sleep` TEXT NOT NULL, PRIMARY KEY(`date`, `time`))")
        database.execSQL("CREATE INDEX `index_sleep_date` ON `sleep` (`date`)")
    }
}
