/*
 * Upgrades version 2 to 3 by adding a nullable integer percent column to sleep; existing rows read
 * NULL there.
 */
package com.torrenor.gratus.core.inbody.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class InbodyMigration2To3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE `sleep` ADD COLUMN `percent` INTEGER")
    }
}
