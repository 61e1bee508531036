package com.torrenor.gratus.core.calendar;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import com.torrenor.gratus.core.calendar.core.Entity;
import com.torrenor.gratus.core.calendar.core.FieldMapping;
import com.torrenor.gratus.core.calendar.core.IgnoreMapping;

/**
 * @see android.provider.CalendarContract.Instances
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class Instance extends Entity {
    /**
     * Get the content URI for instances table.
     */
    @IgnoreMapping public static Uri uri = CalendarContract.Instances.CONTENT_URI;

    /**
     * ID of the Event.
     */
    @FieldMapping(columnName = "event_id", physicalType = FieldMapping.PhysicalType.Long) public long eventId;

    /**
     * ID of the Instance.
     */
    @FieldMapping(columnName = "_id", physicalType = FieldMapping.PhysicalType.Long) public long id;

    /**
     * The beginning time of the event instance, in UTC milliseconds from the epoch.
     */
    @FieldMapping(columnName = "begin", physicalType = FieldMapping.PhysicalType.Long) public long begin;

    /**
     * The ending time of the event instance, in UTC milliseconds from the epoch.
     */
    @FieldMapping(columnName = "end", physicalType = FieldMapping.PhysicalType.Long) public long end;

    /**
     * The Julian day for the beginning of the instance's time range to display.
     */
    @FieldMapping(columnName = "startDay", physicalType = FieldMapping.PhysicalType.Int) public long startDay;

    /**
     * The end Julian day of the instance.
     */
    @FieldMapping(columnName = "endDay", physicalType = FieldMapping.PhysicalType.Int) public long endDay;

    /**
     * The beginning minute of the event instance, measured from midnight in the UTC time zone.
     */
    @FieldMapping(columnName = "startMinute", physicalType = FieldMapping.PhysicalType.Int) public long startMinute;

    /**
     * The ending minute of the event instance, measured from midnight in the UTC time zone.
     */
    @FieldMapping(columnName = "endMinute", physicalType = FieldMapping.PhysicalType.Int) public long endMinute;
}
