/*
 * Room data access for six wearable record tables (bca, bca_test, heart_rate, heart_rate_test,
 * step, sleep). Writes go through overloaded insert methods, picked by entity type. Reads either
 * filter by an exact date string or take a whole table, and return Flowable streams that Room
 * re-emits whenever the queried table changes. Deletes clear an entire table. Whole-table loads
 * exist only for bca, heart_rate, step and sleep, not for the two test tables.
 */
package com.torrenor.gratus.core.inbody

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.torrenor.gratus.core.inbody.model.InbodyBcaJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyBcaTestJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyHeartRateJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyHeartRateTestJsonDto
import com.torrenor.gratus.core.inbody.model.InbodySleepJsonDto
import com.torrenor.gratus.core.inbody.model.InbodyStepJsonDto
import io.reactivex.Flowable

@Dao
interface InbodyDao {

    /**
     * With REPLACE, a row whose primary key already exists is removed and written again, so
     * inserting a bca record with the same date and time again overwrites the earlier values
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inbodyBcaJsonDto: InbodyBcaJsonDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inbodyBcaTestJsonDto: InbodyBcaTestJsonDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inbodyHeartRateJsonDto: InbodyHeartRateJsonDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inbodyHeartRateTestJsonDto: InbodyHeartRateTestJsonDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inbodyStepJsonDto: InbodyStepJsonDto)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inbodySleepJsonDto: InbodySleepJsonDto)

    /**
     * Date is matched by plain string equality, so the caller must use the exact text format of
     * the stored rows; a date with no rows yields an empty list, not an error.
     */
    @Query("SELECT * FROM bca WHERE date = :date")
    fun loadBca(date: String): Flowable<List<InbodyBcaJsonDto>>

    @Query("SELECT * FROM bca_test WHERE date = :date")
    fun loadBcaTest(date: String): Flowable<List<InbodyBcaTestJsonDto>>

    @Query("SELECT * FROM heart_rate WHERE date = :date")
    fun loadHeartRate(date: String): Flowable<List<InbodyHeartRateJsonDto>>

    @Query("SELECT * FROM heart_rate_test WHERE date = :date")
    fun loadHeartRateTest(date: String): Flowable<List<InbodyHeartRateTestJsonDto>>

    @Query("SELECT * FROM step WHERE date = :date")
    fun loadStep(date: String): Flowable<List<InbodyStepJsonDto>>

    @Query("SELECT * FROM sleep WHERE date = :date")
    fun loadSleep(date: String): Flowable<List<InbodySleepJsonDto>>

    @Query("SELECT * FROM bca")
    fun loadAllBca(): Flowable<List<InbodyBcaJsonDto>>

    @Query("SELECT * FROM heart_rate")
    fun loadAllHeartRate(): Flowable<List<InbodyHeartRateJsonDto>>

    @Query("SELECT * FROM step")
    fun loadAllStep(): Flowable<List<InbodyStepJsonDto>>

    @Query("SELECT * FROM sleep")
    fun loadAllSleep(): Flowable<List<InbodySleepJsonDto>>

    /**
     * There is no WHERE clause, so every row in the table is removed.
     */
    @Query("DELETE FROM bca")
    fun deleteBca()

    @Query("DELETE FROM heart_rate")
    fun deleteHeartRate()

    @Query("DELETE FROM step")
    fun deleteStep()

    @Query("DELETE FROM sleep")
    fun deleteSleep()

    @Query("DELETE FROM bca_test")
    fun deleteBcaTest()

    @Query("DELETE FROM heart_rate_test")
    fun deleteHeartRateTest()
}
