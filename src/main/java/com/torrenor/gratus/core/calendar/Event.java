package com.torrenor.gratus.core.calendar;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import com.torrenor.gratus.core.calendar.core.Entity;
import com.torrenor.gratus.core.calendar.core.FieldMapping;
import com.torrenor.gratus.core.calendar.core.IgnoreMapping;

/**
 * @see android.provider.CalendarContract.Events
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class Event extends Entity {
    /**
     * Get the content URI for the events table.
     */
    @IgnoreMapping public static Uri uri = CalendarContract.Events.CONTENT_URI;

    /**
     * ID of the event.
     */
    @FieldMapping(columnName = "_id", physicalType = FieldMapping.PhysicalType.Long) public long id;
}
