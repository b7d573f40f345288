/*
 * del and change find their row by its time key; get returns null when no cut has exactly that
 * time.
 */
package com.jalbedor.ninecut.datapro

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import java.util.Date

/**
 * Access to the NineData table; NineDataDao_Impl implements it. Call off the main thread.
 */
@Dao
interface NineDataDao {
    /**
     * Uses Room's default ABORT strategy, so inserting a second cut with the same time throws.
     */
    @Insert
    fun insert(data: NineData)

    @Delete
    fun del(data: NineData)

    @Update
    fun change(data: NineData)

    @Query("SELECT * FROM Ninedata ORDER BY time DESC")
    fun all(): List<NineData>

    @Query("SELECT * FROM Ninedata WHERE time = :time")
    fun get(time: Date): NineData?
}
