/*
 * Room database holding the six record tables at schema version 3. It hands out the single DAO and
 * publishes the two migration steps that move older schemas from 1 to 2 and from 2 to 3.
 */
package com.torrenor.gratus.core.inbody

import androidx.room.Database
import androidx.room.RoomDatabase
import com.torrenor.gratus.core.inbody.migration.InbodyMigration1To2
import com.torrenor.gratus.core.inbody.migration.InbodyMigration2To3
import com.torrenor.gratus.core.inbody.model.InbodyBcaJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyBcaTestJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyHeartRateJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyHeartRateTestJsonDto
import com.torrenor.gratus.core.inbody.model.InbodySleepJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyStepJsonDto
import kotlin.jvm.JvmField

/**
 * Raising version without a matching migration makes Room fail on upgrade unless a destructive
 * fallback is configured; every table the DAO queries must be listed here.
 */
@Database(entities = [
    InbodyBcaJsonDto::class,
    InbodyBcaTestJsonDto::class,
    InbodyHeartRateJsonDto::class,
    InbodyHeartRateTestJsonDto::class,
    InbodyStepJsonDto::class,
    InbodySleepJsonDto::class], version = 3, exportSchema = true)
abstract class InbodyDatabase : RoomDatabase() {
    abstract fun inbodyDao(): InbodyDao

    companion object {
        @JvmField
        val MIGRATION_1_2 = InbodyMigration1To2()

        @JvmField
        val MIGRATION_2_3 = InbodyMigration2To3()
    }
}
