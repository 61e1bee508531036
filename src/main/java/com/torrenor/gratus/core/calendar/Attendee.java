package com.torrenor.gratus.core.calendar;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import com.torrenor.gratus.core.calendar.core.Entity;
import com.torrenor.gratus.core.calendar.core.FieldMapping;
import com.torrenor.gratus.core.calendar.core.IgnoreMapping;

/**
 * @see android.provider.CalendarContract.Attendees
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class Attendee extends Entity {
    /**
     * Get the content URI for attendees table.
     */
    @IgnoreMapping public static Uri uri = CalendarContract.Attendees.CONTENT_URI;

    /**
     * The ID of the event.
     */
    @FieldMapping(columnName = "event_id", physicalType = FieldMapping.PhysicalType.Long) public long eventId;

    /**
     * The ID of the attendee.
     */
    @FieldMapping(columnName = "_id", physicalType = FieldMapping.PhysicalType.Long) public long id;

    /**
     * The attendee's name.
     */
    @FieldMapping(columnName = "attendeeName", physicalType = FieldMapping.PhysicalType.String) public String name;

    /**
     * The attendee's email address.
     */
    @FieldMapping(columnName = "attendeeEmail", physicalType = FieldMapping.PhysicalType.String) public String email;

    /**
     * The relationship of the attendee to the user.
     */
    @FieldMapping(columnName = "attendeeRelationship", physicalType = FieldMapping.PhysicalType.Int) public int relationship;

    /**
     * The type of attendee.
     */
    @FieldMapping(columnName = "attendeeType", physicalType = FieldMapping.PhysicalType.Int) public int type;

    /**
     * The invitation status.
     */
    @FieldMapping(columnName = "attendeeStatus", physicalType = FieldMapping.PhysicalType.String) public String status;
}
