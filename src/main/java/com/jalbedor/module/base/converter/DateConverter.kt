/*
 * Room uses the two methods as a pair, writing through converterDate and reading through
 * revertDate, so a stored Date comes back equal to the millisecond.
 */
package com.jalbedor.module.base.converter

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room stores a Date as its milliseconds since the epoch.
 */
class DateConverter {
    @TypeConverter
    fun converterDate(date: Date): Long = date.time

    @TypeConverter
    fun revertDate(value: Long): Date = Date(value)
}
