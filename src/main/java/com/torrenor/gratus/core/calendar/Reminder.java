package com.torrenor.gratus.core.calendar;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import com.torrenor.gratus.core.calendar.core.Entity;
import com.torrenor.gratus.core.calendar.core.FieldMapping;
import com.torrenor.gratus.core.calendar.core.IgnoreMapping;

/**
 * @see android.provider.CalendarContract.Reminders
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class Reminder extends Entity {
    /**
     * Get the content URI for the reminders table.
     */
    @IgnoreMapping public static Uri uri = CalendarContract.Reminders.CONTENT_URI;

    /**
     * ID of the reminder.
     */
    @FieldMapping(columnName = "_id", physicalType = FieldMapping.PhysicalType.Long) public long id;
}
